package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.fentalio.cinema.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;

/** Job 22: a lost network shows the network dialog and banner; its return dismisses them. */
public class NetworkTest extends AppTest {
    private void signal(boolean available) {
        ConnectivityManager cm = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(100);
        for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (available) cb.onAvailable(network);
            else cb.onLost(network);
        }
        host.pump();
    }

    @Test
    public void lostNetworkShowsDialogUntilItIsBack() {
        loginWithAccount();
        signal(false);
        assertEquals("网络连接失败，请检查网络", text("tv_message"));
        waitForView("tvNetError");
        signal(true);
        assertTrue(host.screen(), host.waitFor(() -> !host.screen().contains("tv_message") && !host.screen().contains("tvNetError"), 10000));
    }
}
