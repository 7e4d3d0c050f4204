/*
 * Single parameterless callback invoked when an action is cancelled.
 */
package com.fentalio.cinema.callback;

public interface OnCancelListener {
    void cancel();
}
