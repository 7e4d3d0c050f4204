package com.fentalio.cinema;

import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.stubserver.StubServer;

import org.robolectric.util.ReflectionHelpers;

/**
 * MainApp for tests: each test gets a fresh stand-in backend and a process whose static state starts as a
 * new process's does (Robolectric keeps the app's statics from one test to the next).
 */
public class TestApp extends MainApp {
    @Override
    public void onCreate() {
        try {
            System.setProperty("cinema.server", "http://127.0.0.1:" + StubServer.start(0, "stubs/server/data.json"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        haveInit = false;
        AppGlobalData.reset();
        AppGlobalData.accessToken = "";
        AppGlobalData.compId = "";
        AppGlobalData.logoutFlag = false;
        AppGlobalData.roomAppletValid = false;
        ReflectionHelpers.setStaticField(com.fentalio.cinema.view.FloatWindowManager.class, "mFloatView", null);
        ReflectionHelpers.setStaticField(com.fentalio.cinema.view.FloatWindowManager.class, "mWindowManager", null);
        ReflectionHelpers.setStaticField(com.fentalio.cinema.utils.ActivityManage.class, "instance", null);
        // the screens of earlier tests stay registered for pushes there
        ReflectionHelpers.setStaticField(android.support.v4.content.LocalBroadcastManager.class, "mInstance", null);
        // and FileProvider keeps the directories of the first test
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
        com.fentalio.cinema.activity.BaseActivity.mediaBufferQueue.clear();
        com.fentalio.cinema.view.FloatService.mediaBufferQueue.clear();
        super.onCreate();
    }
}
