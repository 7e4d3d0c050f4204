/*
 * Opens the hall and its settings screen, then hides the SPA房 room type, the off-duty technicians
 * and the SPA技师 group, and adds one room column before saving. Back in the hall, the test checks
 * the room list, the 6-span room grid, which technicians are visible and the vacancy total, then
 * reads the two saved preference values.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fentalio.cinema.activity.HallActivity;
import com.fentalio.cinema.activity.HallSettingActivity;
import com.fentalio.cinema.utils.PreferencesUtils;

import org.junit.Test;

/** Job 15: hall settings (room types, room columns, off-duty technicians) are saved on leaving and the hall uses them. */
public class HallSettingTest extends BoardSteps {
    @Test
    public void settingsAreSavedAndUsedByTheHall() throws Exception {
        openBoard(HallActivity.class, "|roomPage");
        host.click("tvFull");
        waitForActivity(HallSettingActivity.class);
        assertTrue(host.waitFor(() -> texts("rvRoomType").contains("|SPA房|"), 10000));
        // Deselects the SPA房 type, so after saving rvRoom lists only the 足疗房 group and its three
        // rooms.
        clickItem("rvRoomType", "SPA房");
        // Choosing 不显示 is stored as 1 under KEY_HALL_OFF_DUTY_SHOW, which is checked at the end.
        clickItem("rvOffDutyShow", "不显示");
        clickItem("rvFlow", "SPA技师");
        // One click on llHallRoomCntAdd makes the room grid 6 columns wide, matching the stored
        // KEY_HALL_ROOM_CNT.
        host.click("llHallRoomCntAdd");
        host.click("tvSave");

        waitForActivity(HallActivity.class);
        assertTrue(host.waitFor(() -> texts("rvRoom").equals("|足疗房|VIP01|0/2|VIP02|0/2|A03|0/4|"), 10000));
        assertEquals(6, ((GridLayoutManager) ((RecyclerView) host.find("rv_room")).getLayoutManager()).getSpanCount());
        // Technician 15 must appear while 16 must not. The hall's technician list is redrawn after
        // saving, so the check is polled.
        assertTrue(host.waitFor(() -> texts("rvFlow").contains("|15|"), 10000));
        assertFalse(texts("rvFlow"), texts("rvFlow").contains("|16|"));
        // the totals count the shown technician groups only (SPA技师's two are hidden)
        assertFalse(texts("rvFlow"), texts("rvFlow").contains("SPA技师"));
        // The vacancy total drops from 空闲(6), shown on the unfiltered hall, to 空闲(5) under these
        // settings.
        assertEquals("空闲(5)", text("tv_state_vacancy"));
        assertEquals(1, PreferencesUtils.getInstance().getInt("KEY_HALL_OFF_DUTY_SHOW"));
        assertEquals(6, PreferencesUtils.getInstance().getInt("KEY_HALL_ROOM_CNT"));
    }
}
