/*
 * Turns one hiding switch on at a time through preferences and reads the hall board's flow list.
 * With KEY_HALL_NO_WORK_SHOW at 1, 16 is listed and 15 is not, yet the not-at-work heading still
 * counts one. With only KEY_HALL_OFF_DUTY_SHOW at 1 and an arrangement made at the backend, 15
 * comes back and 16 is hidden, while the off-duty heading counts one.
 */
package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.activity.HallActivity;
import com.fentalio.cinema.job.BoardSteps;
import com.fentalio.cinema.utils.PreferencesUtils;

import org.junit.Test;

/** The hall hides not-at-work (15) and off-duty (16) technicians by their own switches (HallActivity.isDeleteFlag); the counts stay. */
public class HallHidingRuleTest extends BoardSteps {
    @Test
    public void eachSwitchHidesItsTechnicians() throws Exception {
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        prefs.commitInt("KEY_HALL_NO_WORK_SHOW", 1);
        openBoard(HallActivity.class, "|clockPage");
        assertTrue(host.waitFor(() -> texts("rvFlow").contains("|16|"), 10000));
        assertFalse(texts("rvFlow"), texts("rvFlow").contains("|15|"));
        assertEquals("不在班(1)", text("tv_state_nowork"));

        prefs.commitInt("KEY_HALL_NO_WORK_SHOW", 0);
        prefs.commitInt("KEY_HALL_OFF_DUTY_SHOW", 1);
        arrange("E1001", "R001", "MD001");
        // The arrangement changes the board's data, and the list is read again under the new
        // switches.
        assertTrue(host.waitFor(() -> texts("rvFlow").contains("|15|"), 10000));
        assertFalse(texts("rvFlow"), texts("rvFlow").contains("|16|"));
        assertEquals("停牌(1)", text("tv_state_offduty"));
    }
}
