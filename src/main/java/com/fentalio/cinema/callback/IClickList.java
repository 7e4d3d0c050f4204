/*
 * Click callback receiving a typed list with clicked position, plus click2.
 */
package com.fentalio.cinema.callback;

import java.util.List;

public interface IClickList<T> {
    void clicking(List<T> t, int position);
    void click2();
}
