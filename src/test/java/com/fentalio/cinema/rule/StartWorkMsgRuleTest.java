/*
 * Exercises FlowActivity on televisionBeginWork push messages in three ways: filterEmp called
 * directly against a hand-built clock list, handleMsg on a running board, and the cleanup a board
 * runs over rows stored before it opened. Each test reads the PushMsg table through the app's own
 * greenDAO session. Where it matters, the test also checks what was spoken or shown in the message
 * list.
 */
package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.fentalio.cinema.MainApp;
import com.fentalio.cinema.activity.FlowActivity;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.PushMsgDao;
import com.fentalio.cinema.bean.v2.Clock;
import com.fentalio.cinema.constant.AppGlobalData;
import com.fentalio.cinema.job.BoardSteps;
import com.fentalio.cinema.Outside;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Which start-work messages the flow board stores, lists and speaks (BaseActivity.filterEmp/handleMsg, FlowActivity.cleanMsg). */
public class StartWorkMsgRuleTest extends BoardSteps {

    /**
     * Builds a message for the current customer and shop from AppGlobalData. emp_id and e_code
     * always carry the same value. A null date leaves the message undated, which is the "没有时间"
     * case in the timing test.
     */
    private static PushMsg msg(String dCode, String empId, String text, Long date) {
        PushMsg m = new PushMsg();
        m.setType("televisionBeginWork");
        m.setC_code(AppGlobalData.custId);
        m.setShop_id(AppGlobalData.shopId);
        m.setD_code(dCode);
        m.setEmp_id(empId);
        m.setE_code(empId);
        m.setR_name("VIP01");
        m.setText(text);
        m.setDate(date == null ? null : new Date(date));
        return m;
    }

    /**
     * Uses the running application's DAO session, so the test sees exactly the rows the board
     * writes and deletes.
     */
    private PushMsgDao dao() {
        return ((MainApp) host.app).getDaoSession().getPushMsgDao();
    }

    /**
     * Lists emp_ids in the order loadAll returns them. The assertions compare its toString, such
     * as "[E1, E2, E3]", so they depend on that order.
     */
    private List<String> storedEmps() {
        List<String> emps = new ArrayList<>();
        for (PushMsg m : dao().loadAll()) emps.add(m.getEmp_id());
        return emps;
    }

    /** A message matches on d_code and emp_id; every match is stored; only an in-service, not clock-started one is to be spoken. */
    @Test
    public void filterEmpMatchesClockAndServiceState() {
        FlowActivity flow = openBoard(FlowActivity.class, "|startWork");
        // fastjson accepts the single-quoted keys and values. E4 sits only under D02, so a D01
        // message for E4 finds no match.
        List<Clock> clocks = JSON.parseArray("[{'d_code':'D01','empList':["
                + "{'emp_id':'E1','chime_normal_status':'inservice','chime_clock_status':'N'},"
                + "{'emp_id':'E2','chime_normal_status':'inservice','chime_clock_status':'Y'},"
                + "{'emp_id':'E3','chime_normal_status':'vacancy'}]},"
                + "{'d_code':'D02','empList':[{'emp_id':'E4','chime_normal_status':'inservice'}]}]", Clock.class);
        // E1 is the only case that is in service with chime_clock_status N. E2 is already clocked
        // (Y) and E3 is vacant, so both return false. Both still match on d_code and emp_id, so
        // both are stored.
        assertTrue(flow.filterEmp(msg("D01", "E1", "a", null), clocks, true));
        assertFalse(flow.filterEmp(msg("D01", "E2", "b", null), clocks, true));
        assertFalse(flow.filterEmp(msg("D01", "E3", "c", null), clocks, true));
        // E4 exists only under D02 and E9 appears in no list, so neither message matches and
        // neither is stored.
        assertFalse(flow.filterEmp(msg("D01", "E4", "d", null), clocks, true));
        assertFalse(flow.filterEmp(msg("D02", "E9", "e", null), clocks, true));
        // Only the three D01 matches reach the table; the two unmatched messages leave no row.
        assertEquals("[E1, E2, E3]", storedEmps().toString());
    }

    /** Messages dated within ±10 minutes are spoken, others (and undated ones) only stored, one row per technician. */
    @Test
    public void onlyMessagesWithinTenMinutesAreSpoken() {
        loginWithAccount();
        arrangeBeforeBoard();
        host.launch(host.launcher("FlowActivity"));
        FlowActivity flow = waitForActivity(FlowActivity.class);
        // Messages are handled only once the board shows one technician in service. This means
        // E1001's arrangement is already part of the board's state when they arrive.
        assertTrue(host.waitFor(() -> text("tv_state_inservice").equals("上钟(1)"), 10000));
        long now = System.currentTimeMillis();
        // The window is 600000 ms either side of now: 11 minutes is 660000 ms and falls outside
        // it, while 9 minutes is 540000 ms and falls inside.
        flow.handleMsg(msg("D01", "E1001", "十一分钟前", now - 11 * 60000));
        flow.handleMsg(msg("D01", "E1001", "十一分钟后", now + 11 * 60000));
        flow.handleMsg(msg("D01", "E1001", "没有时间", null));
        flow.handleMsg(msg("D01", "E1001", "九分钟前", now - 9 * 60000));
        flow.handleMsg(msg("D01", "E1001", "九分钟后", now + 9 * 60000));
        assertTrue(Outside.spoken.toString(), host.waitFor(() -> spoken("九分钟前") && spoken("九分钟后"), 20000));
        assertFalse(Outside.spoken.toString(), spoken("十一分钟") || spoken("没有时间"));
        // All five messages are for E1001, and the assertions expect each one to replace that
        // single row. The last one handled, "九分钟后", is the one left.
        assertEquals(1, dao().loadAll().size());
        assertEquals("九分钟后", dao().loadAll().get(0).getText());
    }

    /** After the clock list loads, stored messages whose technician is not serving under that clock are deleted. */
    @Test
    public void cleanMsgKeepsOnlyServingTechnicians() {
        loginWithAccount();
        arrangeBeforeBoard();
        long now = System.currentTimeMillis();
        // These rows are inserted before the board exists. Only E1001 has an arrangement under
        // clock D01, so E1002 and E2001 are expected to be removed.
        dao().insert(msg("D01", "E1001", "a", now));
        dao().insert(msg("D01", "E1002", "b", now));
        dao().insert(msg("D01", "E2001", "c", now));
        host.launch(host.launcher("FlowActivity"));
        waitForActivity(FlowActivity.class);
        // The cleanup happens some time after launch, so the test polls for up to 10 s instead of
        // checking right away.
        assertTrue(host.waitFor(() -> storedEmps().size() == 1, 10000));
        assertEquals("[E1001]", storedEmps().toString());
        // The kept row must also reach the rvMsg list together with its room name, and the removed
        // technicians must not appear there.
        assertTrue(host.waitFor(() -> texts("rvMsg").contains("|E1001|VIP01|"), 5000));
        assertFalse(texts("rvMsg"), texts("rvMsg").contains("E1002") || texts("rvMsg").contains("E2001"));
    }

    /** E1001 (8, clock D01) serves in VIP01 before the board opens: no board hears that arrangement. */
    private void arrangeBeforeBoard() {
        // arrange declares a checked Exception. Wrapping it lets the tests call this helper
        // without declaring throws, while any failure still fails the test.
        try {
            arrange("E1001", "R001", "MD001");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
