/*
 * Four scenarios, each starting from a TV that is logged in with a bound room, with focus moved by
 * remote keys. A disabled or absent technician is refused on the grid, and again on the project
 * screen. A technician arranged elsewhere at the backend is refused, and the deck version goes
 * from v1 to v2. The clock counters are capped by the number of free technicians. Project display
 * mode "2" lists projects by display type.
 */
package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.HomeActivity;
import com.fentalio.cinema.activity.ProjectActivity;
import com.fentalio.cinema.activity.SelectProjectActivity;
import com.fentalio.cinema.activity.TechnicianActivity;
import com.fentalio.cinema.constant.AppGlobalData;

import org.junit.Test;

import java.time.Duration;

/** The rules arranging rests on: who may be arranged, the round counters, the project display switch. */
public class ArrangeRuleTest extends AppTest {
    @Test
    public void disabledOrAbsentTechnicianNotArranged() {
        loginAndBindRoom();
        host.click("rlPickEmp");
        waitForActivity(TechnicianActivity.class);
        waitForFocus(R.id.llEmpItemBase);
        // Three DPAD_RIGHT moves from the first card reach technician 18 and one more reaches 15,
        // so the grid's order decides which refusal message appears.
        for (int i = 0; i < 3; i++) host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("18 is not enabled", "当前技师不可选", text("tv_message"));
        host.click("positiveButton");
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("15 is not at work", "当前技师不在班", text("tv_message"));
        host.click("positiveButton");
        // The refusals closed by positiveButton must leave the grid on top, with no project screen
        // opened.
        assertTrue(host.top() instanceof TechnicianActivity);
        // the project screen checks again before it asks the backend
        host.launch(new Intent(host.app, SelectProjectActivity.class)
                .putExtra("KEY_EMP", "{\"emp_id\":\"E1006\",\"e_code\":\"18\",\"enabled\":\"N\",\"d_code\":\"D01\",\"d_name\":\"足疗技师\"}"));
        selectFirstProject();
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("当前员工不可安排", text("tv_message"));
    }

    @Test
    public void busyTechnicianRefusedAndDeckMovesOn() throws Exception {
        loginAndBindRoom();
        host.click("rlPickEmp");
        waitForActivity(TechnicianActivity.class);
        waitForFocus(R.id.llEmpItemBase);
        assertEquals("v1", AppGlobalData.deck_version);
        // E1002 is arranged into room R002 at the backend, while the grid keeps the list it loaded
        // earlier.
        arrange("E1002", "R002", "MD001");
        // the screen still shows 9 free
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_ENTER);
        waitForActivity(SelectProjectActivity.class);
        selectFirstProject();
        host.key(KeyEvent.KEYCODE_ENTER);
        waitForView("tv_message");
        // This refusal comes from the backend and names the technician's code, 9.
        assertEquals("安排技师失败,9号技师不是空闲状态", text("tv_message"));
        host.click("positiveButton");
        waitForActivity(TechnicianActivity.class);
        // After the refusal a newer deck arrives, which shows as deck_version v2.
        assertTrue(host.waitFor(() -> "v2".equals(AppGlobalData.deck_version), 10000));
    }

    @Test
    public void roundCountUpToFreeTechniciansOfOneClock() throws Exception {
        loginAndBindRoom();
        // 8 and 12 of 足疗技师 and 31 of 学徒 do 修脚; 8 is taken by another room
        arrange("E1001", "R002", "MD003");
        host.click("rlProject");
        waitForActivity(ProjectActivity.class);
        waitForView("tvComment");
        // Waits until the project list shows the first project's comment 经典足疗, so that focus
        // starts on the first card.
        assertTrue(host.screen(), host.waitFor(() -> "经典足疗".equals(text("tvComment")), 10000));
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Two moves right and ENTER pick the third project card, and positiveButton confirms it,
        // after which the clock groups load.
        host.key(KeyEvent.KEYCODE_ENTER);
        host.click("positiveButton");
        // Two groups offer the project: 足疗技师, whose only free technician is 12 because 8 is taken,
        // and 学徒 with 31.
        assertTrue(host.screen(), host.waitFor(() -> ((ViewGroup) host.find("rvClock")).getChildCount() == 2, 10000));
        assertEquals("足疗技师", text(0, R.id.tvClockName));
        assertEquals("学徒", text(1, R.id.tvClockName));
        clock(0, R.id.ivAdd).performClick();
        counts("1", "0");
        clock(0, R.id.ivAdd).performClick();
        // 足疗技师 has one free technician, so a second add is refused with a toast and the count
        // stays 1.
        waitForToast("此牌组暂无空闲技师可安排");
        counts("1", "0");
        clock(1, R.id.ivAdd).performClick();
        // Adding to 学徒 resets the first row to 0, so only one group holds a count at a time.
        counts("0", "1");
        clock(1, R.id.ivSub).performClick();
        counts("0", "0");
        host.click("btnConfirm");
        // With both counts at 0, no group is chosen, and confirming asks for one.
        waitForToast("请选择牌组");
    }

    @Test
    public void projectDisplayTwoShowsDisplayTypes() {
        loginAndBindRoom();
        waitForView("tv_hint_bottom");
        // the shop's rules have come (project_display "1"); the customer-display mode instead
        AppGlobalData.projectDisplay = "2";
        host.click("rlProject");
        waitForActivity(ProjectActivity.class);
        assertTrue(host.screen(), host.waitFor(() -> host.screen().contains("\"新品\""), 10000));
        assertTrue(host.screen().contains("\"招牌推荐\""));
        // 修脚 has no display type, so it is under neither heading.
        assertFalse("修脚 has no display type", host.screen().contains("修脚"));
        host.key(KeyEvent.KEYCODE_BACK);
        waitForActivity(HomeActivity.class);
        host.click("rlPickEmp");
        waitForActivity(TechnicianActivity.class);
        waitForFocus(R.id.llEmpItemBase);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_ENTER);
        waitForActivity(SelectProjectActivity.class);
        assertTrue(host.screen(), host.waitFor(() -> host.screen().contains("\"新品\""), 10000));
        assertTrue(host.screen().contains("\"招牌推荐\""));
    }

    /** On the project screen of a technician: the remote's focus onto the first project, ENTER selects it. */
    private void selectFirstProject() {
        waitForView("llBase");
        // the screen marks its first project 500 ms after the list came (here the focus may stay on the skills)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // If the focus is still on the skills, one DPAD_RIGHT moves it onto the project list.
        if (host.front().findFocus().getId() != R.id.llBase) host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("【A1】中式足疗", text("tvProjectName"));
    }

    private View clock(int row, int id) {
        // Finds the view with the given id in a row of rvClock, with rows counted from 0.
        return ((ViewGroup) host.find("rvClock")).getChildAt(row).findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) clock(row, id)).getText().toString();
    }

    private void counts(String first, String second) {
        // Counts change after the taps are handled, so both rows are polled for up to 5 seconds.
        assertTrue(host.screen(), host.waitFor(() -> first.equals(text(0, R.id.tvChooseNum)) && second.equals(text(1, R.id.tvChooseNum)), 5000));
    }
}
