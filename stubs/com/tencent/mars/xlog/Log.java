/*
 * Each level method goes to log. log uses the most recently set LogImp, or otherwise logcat. For
 * example, LEVEL_WARNING 3 plus VERBOSE 2 gives priority 5, WARN.
 */
package com.tencent.mars.xlog;

/** Stand-in: Tencent Mars xlog is not served; routes to the set LogImp, else to android.util.Log. */
public class Log {
    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderClose();
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }

    public static void v(String tag, String msg) {
        log(Xlog.LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Xlog.LEVEL_ERROR, tag, msg);
    }

    private static void log(int level, String tag, String msg) {
        if (logImp != null) {
            logImp.log(level, tag, msg);
        } else {
            // LEVEL_VERBOSE..LEVEL_ERROR map onto android.util.Log.VERBOSE..ERROR
            android.util.Log.println(level + android.util.Log.VERBOSE, tag, String.valueOf(msg));
        }
    }
}
