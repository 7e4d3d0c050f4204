/*
 * Seeds preferences with the backend's login answer and a saved room, then starts the app two
 * ways. A boot with accessibility on brings up only the overlay window and no activity. A launcher
 * start goes straight to HomeActivity for the saved room, with no login or room list in between.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.HomeActivity;
import com.fentalio.cinema.utils.PreferencesUtils;

import org.junit.Test;

/** Job 2: a TV with a saved login and room opens home at once, or only its overlay when the TV is switched on. */
public class ResumeSessionTest extends AppTest {
    @Test
    public void savedSessionOpensHomeOrOverlay() throws Exception {
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        // The saved login is the backend's own "result" JSON, so the resumed session carries the
        // account data the backend really returns.
        prefs.commitString("loginRes", post("/lavipeditum/login/deviceLogin",
                "{\"device_account\":\"ROOM01\",\"device_password\":\"123456\"}").getString("result"));
        // The room's QR image points at the server named by the cinema.server property, so the
        // home screen can load it.
        prefs.commitString("room_info", "{\"r_code\":\"R002\",\"r_name\":\"VIP02\",\"rt_code\":\"RT01\",\"qrCode\":\""
                + System.getProperty("cinema.server") + "/static/room-R002.png\"}");

        host.accessibility(true);
        host.boot();
        assertNull("a screen came up", host.top());
        assertTrue(host.screen(), host.screen().contains("window overlay"));

        host.launch(host.launcher(""));
        waitForActivity(HomeActivity.class);
        assertEquals("VIP02", text("roomName"));
        waitForView("tv_hint_bottom");
        assertEquals("登录码：8421", text("tv_hint_bottom"));
    }
}
