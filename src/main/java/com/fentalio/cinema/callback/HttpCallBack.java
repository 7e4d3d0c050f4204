package com.fentalio.cinema.callback;

/**
 * A request reports success with the parsed T, or failure with a code.
 */
public interface HttpCallBack<T> {
    void success(String json, T data);
    void failed(String json, int code, String message);
}
