package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.Outside;
import com.fentalio.cinema.activity.BaseActivity;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.dialog.DialogAuth;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 23: the re-auth dialog, shown on a screen as a caller would, lets the account (password) or the management
 * phone (QR) through and then calls its caller's confirm.
 */
public class DialogAuthTest extends AppTest {
    private int confirmed;

    private DialogAuth show() {
        DialogAuth auth = new DialogAuth((BaseActivity) host.top(), new DialogCommonInterface() {
            @Override
            public void dialogCommonCancel() {
            }

            @Override
            public void dialogCommonConfirm() {
                confirmed++;
            }
        });
        auth.show();
        host.pump();
        return auth;
    }

    @Test
    public void accountOrQrLoginConfirms() throws Exception {
        loginAndBindRoom();
        DialogAuth auth = show();
        host.click("positiveButton");
        assertEquals("扫码登录", text("positiveButton"));
        // the cached account (ROOM01) is used; only its password is asked
        host.text("et_password", "000000");
        host.click("ll_login_btn");
        assertTrue(host.waitFor(() -> text("tv_msg").equals("账号登录失败，密码错误"), 10000));
        host.text("et_password", "123456");
        host.click("ll_login_btn");
        assertTrue(host.waitFor(() -> confirmed == 1, 10000));
        assertFalse(auth.isShowing());

        DialogAuth qr = show();
        assertTrue(host.waitFor(() -> ReflectionHelpers.getField(qr, "qrcodeId") != null, 10000));
        // the management phone scans the code and confirms it
        post("/admin/qr/confirm", "{\"id\":\"" + ReflectionHelpers.getField(qr, "qrcodeId") + "\",\"account\":\"ROOM01\"}");
        assertTrue(host.waitFor(() -> confirmed == 2, 10000));
        assertFalse(qr.isShowing());
    }
}
