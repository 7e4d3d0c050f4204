package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.activity.HallActivity;

import org.junit.Test;

/**
 * Jobs 13 and 17: the hall lists technicians and rooms grouped by type with counts, and redraws from its roomPage and
 * clockPage subscriptions alone (it does not poll).
 */
public class HallBoardTest extends BoardSteps {
    @Test
    public void hallRedrawsOnRoomAndClockPushes() throws Exception {
        openBoard(HallActivity.class, "|roomPage");
        assertTrue(host.waitFor(() -> text("tv_room_status_inclean").equals("待打扫(1)"), 10000));
        assertEquals("|足疗房|VIP01|0/2|VIP02|0/2|A03|0/4|SPA房|SPA01|0/1|", texts("rvRoom"));
        assertEquals("空闲(3)", text("tv_room_status_vacancy"));
        assertEquals("上钟(0)", text("tv_state_inservice"));

        post("/admin/room", "{\"r_code\":\"R101\",\"room_status\":\"inclean\"}");
        assertTrue(host.waitFor(() -> text("tv_room_status_inclean").equals("待打扫(2)"), 10000));
        assertEquals("空闲(2)", text("tv_room_status_vacancy"));

        arrange("E2001", "R002", "MD001");
        assertTrue(host.waitFor(() -> text("tv_state_inservice").equals("上钟(1)"), 10000));
        assertEquals("空闲(6)", text("tv_state_vacancy"));
        assertTrue(host.waitFor(() -> text("tv_room_status_inuse").equals("使用中(1)"), 10000));
    }
}
