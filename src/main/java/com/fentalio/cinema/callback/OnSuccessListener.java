/*
 * Parameterless callback signalling that an operation finished successfully.
 */
package com.fentalio.cinema.callback;

public interface OnSuccessListener {
    void success();
}
