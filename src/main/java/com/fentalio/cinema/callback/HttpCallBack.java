/*
 * Reports a named request's outcome: typed data, or code and message.
 */
package com.fentalio.cinema.callback;

public interface HttpCallBack<T> {
    void success(String requestName, T data);
    void failed(String requestName, int code, String message);
}
