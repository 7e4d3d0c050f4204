package com.fentalio.cinema.jpush;

public class JpushUtil {

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
