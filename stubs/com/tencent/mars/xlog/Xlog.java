/*
 * appenderOpen closes any open file, keeps the config and creates the log folder. log then opens
 * the day's file in append mode on the first line of each new day and flushes after every line.
 * pubkey, cachedir, cachedays, mode and the compression settings are stored but never read.
 */
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in: Tencent Mars xlog is not served; appends plain-text lines to a dated file, no compression. */
public class Xlog implements Log.LogImp {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public static final int AppednerModeAsync = 0;
    public static final int ZLIB_MODE = 0;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E"};

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private static XLogConfig config;
    private static boolean consoleOpen;
    private static BufferedWriter writer;
    private static String writerDay;

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static synchronized void appenderOpen(XLogConfig logConfig) {
        closeWriter();
        config = logConfig;
        new File(config.logdir).mkdirs();
    }

    /** Lines at or above the configured level go to {@code <logdir>/<nameprefix>_yyyyMMdd.xlog}; each line written through to the file. */
    @Override
    public void log(int level, String tag, String msg) {
        synchronized (Xlog.class) {
            if (config == null || level < config.level) {
                return;
            }
            if (consoleOpen) {
                android.util.Log.println(level + android.util.Log.VERBOSE, tag, String.valueOf(msg));
            }
            Date now = new Date();
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
            try {
                if (!day.equals(writerDay)) {
                    closeWriter();
                    writer = new BufferedWriter(new FileWriter(new File(config.logdir, config.nameprefix + "_" + day + ".xlog"), true));
                    writerDay = day;
                }
                writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                        + " " + LEVEL_NAMES[level] + " " + tag + " " + msg + "\n");
                writer.flush();
            } catch (IOException e) {
                android.util.Log.e("Xlog", "write failed", e);
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
        }
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                android.util.Log.e("Xlog", "close failed", e);
            }
            writer = null;
            writerDay = null;
        }
    }
}
