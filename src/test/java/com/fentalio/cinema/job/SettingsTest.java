/*
 * Logs in with a bound room, opens the settings with MENU and checks the result against the
 * default SharedPreferences. Tapping the second urge-remind row, shown as 不播报, stores 1 under
 * KEY_HALL_URGE_REMIND_PLAY. Logging out returns to LoginActivity with loginRes, room_info and
 * password removed and the overlay view gone.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.R;
import com.fentalio.cinema.activity.LoginActivity;
import com.fentalio.cinema.activity.SettingActivity;
import com.fentalio.cinema.view.FloatWindowManager;

import org.junit.Test;

/** Job 25: the settings store a voice switch; logout forgets the session and closes the overlay. */
public class SettingsTest extends AppTest {
    @Test
    public void voiceSwitchIsStoredAndLogoutForgetsSession() {
        loginAndBindRoom();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host.app);
        assertNotNull(prefs.getString("loginRes", null));
        assertNotNull(FloatWindowManager.getmFloatView());
        host.key(KeyEvent.KEYCODE_MENU);
        waitForActivity(SettingActivity.class);
        assertEquals("VIP01", text("tvRoomName"));

        RecyclerView urgeRemind = (RecyclerView) host.find("rvUrgeRemind");
        // The row is taken by index 1, so at least two rows must be laid out; its state label
        // starts as 不播报.
        assertEquals("不播报", ((TextView) urgeRemind.getChildAt(1).findViewById(R.id.tv_state)).getText().toString());
        urgeRemind.getChildAt(1).performClick();
        // Lets the click's posted work run before the stored value is read.
        host.pump();
        assertEquals(1, prefs.getInt("KEY_HALL_URGE_REMIND_PLAY", 0));

        host.click("llLoginOut");
        waitForActivity(LoginActivity.class);
        assertNull(prefs.getString("loginRes", null));
        assertNull(prefs.getString("room_info", null));
        assertNull(prefs.getString("password", null));
        assertNull("overlay closed", FloatWindowManager.getmFloatView());
    }
}
