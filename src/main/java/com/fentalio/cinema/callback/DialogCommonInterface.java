/*
 * Callback pair for a two-button dialog: cancel and confirm.
 */
package com.fentalio.cinema.callback;

public interface DialogCommonInterface {
    void dialogCommonCancel();
    void dialogCommonConfirm();
}
