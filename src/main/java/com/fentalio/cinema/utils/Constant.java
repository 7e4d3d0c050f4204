package com.fentalio.cinema.utils;

import com.fentalio.cinema.MainApp;

public class Constant {

    /**
     * xlog 日志目录: filesDir/log. Set when this class is first used, which MainApp does only
     * after appContext is assigned; null if that ever comes first.
     */
    public static final String XLOG_PATH = MainApp.appContext == null ? null : MainApp.appContext.getFilesDir() + "/log";
}
