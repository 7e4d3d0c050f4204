/*
 * Drives one session through remote keys and checks which screen is on top after each key: MENU
 * does nothing on the room list or over the settings, opens SettingActivity from home, BACK
 * returns home, and HOME hands a home intent to another program, as recorded in host.intents.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.HomeActivity;
import com.fentalio.cinema.activity.SettingActivity;

import org.junit.Test;

/** Job 24: MENU opens the settings except where it is turned off, BACK closes a screen, HOME leaves the app. */
public class RemoteKeysTest extends AppTest {
    @Test
    public void menuBackAndHomeKeys() {
        loginWithAccount();
        Activity roomSelect = host.top();
        host.key(KeyEvent.KEYCODE_MENU);
        assertSame("no settings from the room list", roomSelect, host.top());

        // Picking the first room is what leads to HomeActivity, the screen where MENU is expected
        // to open the settings.
        host.click("llWrap");
        waitForActivity(HomeActivity.class);
        host.key(KeyEvent.KEYCODE_MENU);
        SettingActivity setting = waitForActivity(SettingActivity.class);
        host.key(KeyEvent.KEYCODE_MENU);
        assertSame("no settings over the settings", setting, host.top());

        host.key(KeyEvent.KEYCODE_BACK);
        waitForActivity(HomeActivity.class);
        // Leaving the app is checked only through the intent handed outward, compared in its URI
        // form as host.intents records it.
        host.key(KeyEvent.KEYCODE_HOME);
        assertTrue(host.intents.toString(), host.intents.contains("intent for another program: "
                + "#Intent;action=android.intent.action.MAIN;category=android.intent.category.HOME;launchFlags=0x10000000;end"));
    }
}
