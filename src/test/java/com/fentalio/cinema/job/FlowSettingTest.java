/*
 * Opens the flow board and its settings screen, hides the 学徒 clock group, adds one column and one
 * voice repeat, then saves. Back on the board, the test checks that the group is gone, the grid
 * has 10 spans and the stored voice times are 3. An arrangement is then announced with the extra
 * repeat.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fentalio.cinema.activity.FlowActivity;
import com.fentalio.cinema.activity.FlowSettingActivity;
import com.fentalio.cinema.utils.PreferencesUtils;
import com.fentalio.cinema.Outside;

import org.junit.Test;

/** Job 14: flow-board settings (clock groups, columns, voice times) are saved on leaving and the board uses them. */
public class FlowSettingTest extends BoardSteps {
    @Test
    public void settingsAreSavedAndUsedByTheBoard() throws Exception {
        openBoard(FlowActivity.class, "|startWork");
        host.click("tvFull");
        waitForActivity(FlowSettingActivity.class);
        assertTrue(host.waitFor(() -> texts("rvFlow").contains("|学徒|"), 10000));
        // Tapping the 学徒 item deselects that group, so after saving the board lists only the other
        // groups.
        clickItem("rvFlow", "学徒");
        host.click("llSplitCntAdd");
        host.click("llVoiceTimesAdd");
        host.click("tvSave");

        waitForActivity(FlowActivity.class);
        assertTrue(host.waitFor(() -> texts("rvFlow").startsWith("|足疗技师|"), 10000));
        assertFalse(texts("rvFlow"), texts("rvFlow").contains("学徒"));
        assertEquals(10, ((GridLayoutManager) ((RecyclerView) host.find("rv_flow")).getLayoutManager()).getSpanCount());
        // One click on llVoiceTimesAdd raises the stored value from the default of 2 to 3.
        assertEquals(3, PreferencesUtils.getInstance().getInt("KEY_VOICE_TIMES"));
        arrange("E1001", "R001", "MD001");
        assertTrue(Outside.spoken.toString(), host.waitFor(() -> spoken("请8号技师到VIP01房间上钟"), 20000));
        // With 3 voice times the spoken text holds two 再播报一遍 repeats. The expected string stops at
        // 请8号, so it matches once the third announcement has begun.
        assertTrue(Outside.spoken.toString(), spoken("上钟, , , , , ,再播报一遍 , , , , , ,请8号技师到VIP01房间上钟, , , , , ,再播报一遍 , , , , , ,请8号"));
    }
}
