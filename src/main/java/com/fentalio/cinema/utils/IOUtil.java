package com.fentalio.cinema.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    /**
     * Closes each non-null stream; a failing close is logged and the rest are still closed.
     */
    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.e("closeIO", e);
            }
        }
    }
}
