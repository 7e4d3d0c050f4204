/*
 * The four static fields only record what setDebugMode and init receive; nothing in this stub
 * reads them.
 */
package com.qihoo.linker.logcollector;

import android.content.Context;

import com.qihoo.linker.logcollector.upload.HttpParameters;

/** Stand-in: LogCollector (com.qihoo.linker) is not served; keeps the settings and never uploads. */
public class LogCollector {
    private static boolean debugMode;
    private static Context context;
    private static String uploadUrl;
    private static HttpParameters parameters;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context c, String url, HttpParameters params) {
        context = c;
        uploadUrl = url;
        parameters = params;
    }
}
