/*
 * Logs in and checks that the room list puts each room-type heading before its rooms. It then
 * binds VIP02, and later A03 through the settings' bind button. After each bind it checks the home
 * title, the stored room_info and the socket rooms on the backend that the overlay has joined.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.corundumstudio.socketio.SocketIOServer;
import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.HomeActivity;
import com.fentalio.cinema.activity.RoomSelectActivity;
import com.fentalio.cinema.activity.SettingActivity;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;


/** Job 5: the room list grouped by room type; the chosen room is kept, and a new one is listened to by the overlay. */
public class RoomBindTest extends AppTest {
    @Test
    public void bindsRoomAndRebindsOverlay() {
        loginWithAccount();
        assertTrue(host.screen(), host.screen().matches("(?s).*\"足疗房\".*\"VIP01\".*\"VIP02\".*\"A03\".*\"SPA房\".*\"SPA01\".*"));
        clickItem("rvRoom", "VIP02");
        waitForActivity(HomeActivity.class);
        assertEquals("VIP02", text("roomName"));
        assertEquals("R002", JSON.parseObject(PreferencesUtils.getInstance().getString("room_info")).getString("r_code"));
        // The overlay joins asynchronously, so the listener count is polled for up to 10 seconds
        // rather than read once.
        assertTrue("overlay not on VIP02", host.waitFor(() -> listeners("R002") > 0, 10000));

        host.key(KeyEvent.KEYCODE_MENU);
        waitForActivity(SettingActivity.class);
        host.click("btnBind");
        waitForActivity(RoomSelectActivity.class);
        waitForView("llWrap");
        clickItem("rvRoom", "A03");
        waitForActivity(HomeActivity.class);
        assertEquals("A03", text("roomName"));
        // Both conditions must hold at once: the overlay has joined R003 and left R002, so a
        // subscription left on the old room fails the test.
        assertTrue("overlay not moved to A03", host.waitFor(() -> listeners("R003") > 0 && listeners("R002") == 0, 10000));
    }

    /** Sockets subscribed at the backend to the room's start-work messages. */
    private static int listeners(String room) {
        // The backend's Socket.IO server is read from StubServer's static field "running".
        SocketIOServer io = ReflectionHelpers.getStaticField(StubServer.class, "running");
        // The socket room's name joins 1000000, 1000001 and the room code, e.g. R002 gives
        // "1000000|1000001|R002:startWork".
        return io.getRoomOperations("1000000|1000001|" + room + ":startWork").getClients().size();
    }
}
