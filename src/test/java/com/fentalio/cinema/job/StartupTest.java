/*
 * Checks the started app in two steps. First, a PushMsg inserted through the app's DAO session
 * reads back with its text. Then the first screen's QR image gets a drawable within 10 seconds,
 * which needs an answer from the backend.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.MainApp;
import com.fentalio.cinema.bean.PushMsg;
import com.fentalio.cinema.bean.PushMsgDao;

import org.junit.Test;

/** Job 1: the started app has its message table and reaches its backend from the first screen. */
public class StartupTest extends AppTest {
    @Test
    public void startedAppHasMessageTableAndBackend() {
        PushMsgDao dao = ((MainApp) host.app).getDaoSession().getPushMsgDao();
        PushMsg msg = new PushMsg();
        msg.setText("请8号技师到VIP01房间上钟");
        dao.insert(msg);
        assertEquals("请8号技师到VIP01房间上钟", dao.loadAll().get(0).getText());

        host.launch(host.launcher(""));
        ImageView qr = (ImageView) waitForView("iv_qrcode");
        // The result of waitFor is not asserted here; the assertNotNull that follows gives the
        // failure its message.
        host.waitFor(() -> qr.getDrawable() != null, 10000);
        assertNotNull("no QR from the backend", qr.getDrawable());
    }
}
