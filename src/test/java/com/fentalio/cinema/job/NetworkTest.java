package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fentalio.cinema.AppTest;

import org.junit.Test;

/** Job 22: a lost network shows the network dialog and banner; its return dismisses them. */
public class NetworkTest extends AppTest {
    @Test
    public void lostNetworkShowsDialogUntilItIsBack() {
        loginWithAccount();
        // the login screen that ended no longer listens: one callback for the one screen
        assertEquals(1, shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks().size());
        host.network(false);
        assertEquals("网络连接失败，请检查网络", text("tv_message"));
        waitForView("tvNetError");
        host.network(true);
        assertTrue(host.screen(), host.waitFor(() -> !host.screen().contains("tv_message") && !host.screen().contains("tvNetError"), 10000));
    }
}
