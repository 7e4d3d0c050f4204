package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.Outside;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.HomeActivity;
import com.fentalio.cinema.activity.SelectProjectActivity;
import com.fentalio.cinema.activity.TechnicianActivity;
import com.fentalio.cinema.view.FloatWindowManager;

import org.junit.After;
import org.junit.Test;

/**
 * Job 18: with the accessibility service on, the overlay lists the room's technicians after an arrangement and
 * shows when the screen pauses; the room's messages are spoken.
 */
public class OverlayTest extends AppTest {
    @After
    public void quiet() {
        Outside.quiet();
    }

    @Test
    public void overlayListsArrangedTechnicianAndSpeaksRoomMessages() throws Exception {
        loginAndBindRoom();
        host.accessibility(true);
        host.click("rlPickEmp");
        waitForActivity(TechnicianActivity.class);
        waitForView("llEmpItemBase");
        host.key(KeyEvent.KEYCODE_ENTER);
        waitForActivity(SelectProjectActivity.class);
        waitForView("llBase");
        host.click("llBase");
        host.click("btnConfirm");
        waitForView("negativeButton");
        host.click("negativeButton");
        waitForActivity(HomeActivity.class);
        // filled, but hidden while a screen of the app is in front
        View overlay = FloatWindowManager.getmFloatView();
        assertTrue(host.waitFor(() -> overlay.findViewById(R.id.tv_emp_id) != null, 10000));
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        // POWER runs the screen's pause steps: the overlay shows
        host.key(KeyEvent.KEYCODE_POWER);
        assertEquals("技师8", text("tv_emp_id"));
        assertEquals("中式足疗", text("tv_project_1"));

        Outside.listen();
        // a message with nothing to say does not hold up the next one
        post("/admin/roomMessage", "{\"r_code\":\"R001\",\"type\":\"urgeRemind\",\"message\":\"\"}");
        post("/admin/roomMessage", "{\"r_code\":\"R001\",\"type\":\"urgeRemind\",\"message\":\"VIP01催钟\"}");
        assertTrue("spoken: " + Outside.spoken, host.waitFor(() -> Outside.said("VIP01催钟, , , , , ,再播报一遍 , , , , , ,VIP01催钟"), 10000));
    }
}
