package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.RoomSelectActivity;
import com.fentalio.cinema.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Job 3: the management phone scans the TV's QR code and confirms; the TV goes on to the room list. */
public class QrLoginTest extends AppTest {
    @Test
    public void scannedAndConfirmedQrLogsIn() throws Exception {
        host.launch(host.launcher(""));
        ImageView qr = (ImageView) waitForView("iv_qrcode");
        host.waitFor(() -> qr.getDrawable() != null, 10000);
        String id = ReflectionHelpers.getField(host.top(), "qrcodeId");
        // the TV is used for something else a moment; the code shown is still checked afterwards
        host.away();

        assertEquals(200, post("/admin/qr/scan", "{\"id\":\"" + id + "\"}").getIntValue("code"));
        host.waitFor(() -> host.screen().contains("已扫码 请稍等"), 10000);
        assertEquals("已扫码\n请稍等", text("tv_hint_bottom"));

        assertEquals(200, post("/admin/qr/confirm", "{\"id\":\"" + id + "\",\"account\":\"ROOM02\"}").getIntValue("code"));
        waitForActivity(RoomSelectActivity.class);
        assertEquals("门店：门店01", text("tvComp"));
        waitForView("llWrap");
        assertEquals("qrcode", PreferencesUtils.getInstance().getString("KEY_LOGIN_TYPE"));
    }
}
