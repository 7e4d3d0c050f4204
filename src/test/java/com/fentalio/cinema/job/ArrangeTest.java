/*
 * Three keyboard-and-click scenarios run on the host after loginAndBindRoom: picking a technician
 * and checking its details, arranging a project for a technician, and arranging a project with two
 * round technicians. Each scenario waits for the next screen or view before it sends more input,
 * because the screens load their lists asynchronously. The arrangements are verified on the
 * technician screen through inService, which searches the text dump returned by host.screen().
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.HomeActivity;
import com.fentalio.cinema.activity.ProjectActivity;
import com.fentalio.cinema.activity.SelectProjectActivity;
import com.fentalio.cinema.activity.TechnicianActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.regex.Pattern;

/** Jobs 7-9: choose a technician, arrange it with a project; arrange a project with round technicians. */
public class ArrangeTest extends AppTest {
    @Test
    public void chooseTechnicianShowsDetails() {
        loginAndBindRoom();
        host.click("rlChooseEmp");
        waitForActivity(TechnicianActivity.class);
        // Waits until a technician cell holds focus, so the DPAD and ENTER keys that follow reach
        // the grid instead of an earlier view.
        waitForFocus(R.id.llEmpItemBase);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // the details of the focused technician, 9, come from getEmployeeById
        assertTrue(host.screen(), host.waitFor(() -> "力道：重".equals(text("tvIntensityName")), 10000));
        assertEquals("9", text("tvEmpCode"));
        assertEquals("擅长：泰式足疗", text("tvExcellent"));
        // ENTER on the focused cell opens its detail dialog, where the introduction appears.
        // positiveButton then carries that technician to SelectProjectActivity, which shows the
        // code in empInfo.
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("手法有力", text("tvIntroduction"));
        host.click("positiveButton");
        waitForActivity(SelectProjectActivity.class);
        assertEquals("9", text("empInfo"));
    }

    @Test
    public void pickTechnicianAndArrangeProject() {
        loginAndBindRoom();
        host.click("rlPickEmp");
        waitForActivity(TechnicianActivity.class);
        waitForFocus(R.id.llEmpItemBase);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_ENTER);
        waitForActivity(SelectProjectActivity.class);
        waitForView("llBase");
        // the screen marks its first project 500 ms after the list came (here the focus may stay on the skills)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        if (host.front().findFocus().getId() != R.id.llBase) host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("经典足疗", text("tvComment"));
        // The first ENTER selects the focused project and shows its name. The second ENTER
        // confirms the arrangement, which brings up the 安排成功 message.
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("【A1】中式足疗", text("tvProjectName"));
        host.key(KeyEvent.KEYCODE_ENTER);
        waitForView("tv_message");
        assertEquals("安排成功", text("tv_message"));
        host.click("positiveButton");
        // After the confirmation the app returns to the technician screen. The cell for technician
        // 9 is polled for up to 10 s until it shows as arranged.
        waitForActivity(TechnicianActivity.class);
        assertTrue(host.screen(), host.waitFor(() -> inService("9"), 10000));
    }

    @Test
    public void arrangeProjectWithRoundTechnicians() {
        loginAndBindRoom();
        host.click("rlProject");
        waitForActivity(ProjectActivity.class);
        waitForView("tvComment");
        assertTrue(host.screen(), host.waitFor(() -> "经典足疗".equals(text("tvComment")), 10000));
        // One DPAD_DOWN moves from the first project to the second, and ENTER picks it, so
        // tvComment changes to that project.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_ENTER);
        assertEquals("全身精油", text("tvComment"));
        host.click("positiveButton");
        waitForView("tvClockName");
        assertEquals("SPA技师", text("tvClockName"));
        // Each ivAdd click raises the count of round technicians by one. The count is polled
        // because tvChooseNum may update after the click returns.
        host.click("ivAdd");
        host.click("ivAdd");
        assertTrue(host.screen(), host.waitFor(() -> "2".equals(text("tvChooseNum")), 5000));
        host.click("btnConfirm");
        waitForView("tv_message");
        assertEquals("安排成功", text("tv_message"));
        host.click("negativeButton");
        waitForActivity(HomeActivity.class);
        host.click("rlChooseEmp");
        waitForActivity(TechnicianActivity.class);
        // Both round technicians given by the arrangement, 21 and 22, must show as in service.
        assertTrue(host.screen(), host.waitFor(() -> inService("21") && inService("22"), 10000));
        // BACK to the home screen, BACK again: the app ends (返回首页 left no second home screen behind)
        host.key(KeyEvent.KEYCODE_BACK);
        waitForActivity(HomeActivity.class);
        host.key(KeyEvent.KEYCODE_BACK);
        // A null top activity means no screen remains after the second BACK. The screen dump
        // serves as the failure message.
        assertNull(host.screen(), host.top());
    }

    /** The technician's cell shows it arranged: in service, its clock not started yet. */
    private boolean inService(String eCode) {
        // eCode goes into the pattern unquoted, so it must hold no regex metacharacters. A match
        // has the form "21", then whitespace, then tvBottomText, one word token, and finally
        // "(未起钟)" in quotes.
        return Pattern.compile("\"" + eCode + "\"\\s+tvBottomText \\w+ \"\\(未起钟\\)\"").matcher(host.screen()).find();
    }
}
