/*
 * Callback with two separate parameterless click actions, click1 and click2.
 */
package com.fentalio.cinema.callback;

public interface IClick {
    void click1();
    void click2();
}
