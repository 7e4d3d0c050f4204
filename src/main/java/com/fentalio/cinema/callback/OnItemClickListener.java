/*
 * Item click callback that receives only the clicked item's position.
 */
package com.fentalio.cinema.callback;

public interface OnItemClickListener {
    void onItemClick(int position);
}
