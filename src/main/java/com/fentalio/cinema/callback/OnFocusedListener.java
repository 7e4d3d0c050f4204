/*
 * Focus callback passing a type string together with a CommonType value.
 */
package com.fentalio.cinema.callback;

import com.fentalio.cinema.bean.CommonType;

public interface OnFocusedListener {
    void onFocused(String type, CommonType commonType);
}
