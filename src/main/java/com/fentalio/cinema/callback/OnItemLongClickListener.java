/*
 * Long-press callback that receives only the pressed item's position.
 */
package com.fentalio.cinema.callback;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
