package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.RoomSelectActivity;
import com.fentalio.cinema.utils.PreferencesUtils;

import org.junit.Test;

/** Job 4: account login refuses an empty account, shows the server's word on a wrong password, then logs in. */
public class AccountLoginTest extends AppTest {
    @Test
    public void accountLoginChecksThenLogsIn() {
        host.launch(host.launcher(""));
        host.click("btnExchange");
        // the account form stays after leaving the app and coming back
        host.away();
        host.text("et_mobile", "");
        host.click("ll_login_btn");
        assertEquals("账号不能为空", text("tv_msg"));

        host.text("et_mobile", "room01");
        host.text("et_password", "654321");
        host.click("ll_login_btn");
        host.waitFor(() -> text("tv_msg").startsWith("账号登录失败"), 10000);
        assertEquals("账号登录失败，密码错误", text("tv_msg"));

        host.text("et_password", "123456");
        host.click("ll_login_btn");
        waitForActivity(RoomSelectActivity.class);
        assertEquals("ROOM01", PreferencesUtils.getInstance().getString("mobile"));
    }
}
