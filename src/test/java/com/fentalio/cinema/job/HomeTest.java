package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.TechnicianActivity;

import org.junit.Test;

/** Job 6: the home screen shows the bound room and its tiles open their screens. */
public class HomeTest extends AppTest {
    @Test
    public void homeShowsRoomAndOpensTechnicians() {
        loginAndBindRoom();
        assertEquals("VIP01", text("roomName"));
        waitForView("tv_hint_bottom");
        assertEquals("登录码：8421", text("tv_hint_bottom"));
        host.click("rlChooseEmp");
        waitForActivity(TechnicianActivity.class);
        assertEquals("选技师", text("tvTitle"));
    }
}
