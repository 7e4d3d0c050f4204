/*
 * Click callback taking any number of string arguments, including none.
 */
package com.fentalio.cinema.callback;

public interface IClickParams {
    void clicking(String ... arr);
}
