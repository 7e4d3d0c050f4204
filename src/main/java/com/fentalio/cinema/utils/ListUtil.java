package com.fentalio.cinema.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    /**
     * Splits list into consecutive groups of size elements; the last group may be smaller. E.g.
     * 7 items by 3 give [3, 3, 1].
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> groups = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            groups.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return groups;
    }
}
