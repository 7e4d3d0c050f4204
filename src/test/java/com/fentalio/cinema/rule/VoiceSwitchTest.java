/*
 * Sets three voice switches, posts one room message of each of five types to R001, and compares
 * the exact list of spoken strings. Only roomPayService, switched on with 0, and urgeRemind, with
 * no switch set, are expected to be heard. moneyReceipt stays unset and silent, and the two types
 * switched to 1 are not spoken either.
 */
package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.Outside;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

/**
 * FloatService's voice switch per room message type (AppConstant.MSG_TYPE_KEY_MAP; 0 = speak): unset switches
 * speak, except money receipt and room pay service, which are silent until switched on.
 */
public class VoiceSwitchTest extends AppTest {
    @After
    public void quiet() {
        Outside.quiet();
    }

    private void roomMessage(String type) throws Exception {
        post("/admin/roomMessage", "{\"r_code\":\"R001\",\"type\":\"" + type + "\",\"message\":\"" + type + "\"}");
    }

    @Test
    public void eachMessageTypeFollowsItsSwitch() throws Exception {
        Outside.listen();
        loginAndBindRoom();
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putInt("KEY_HALL_ROOM_PAY_SERVICE", 0)
                .putInt("KEY_HALL_APPOINTMENT_PLAY", 1).putInt("KEY_HALL_CLOCK_VOICE_PLAY", 1).commit();
        // Messages are posted only once the device has subscribed for R001, so none is sent before
        // it listens.
        assertTrue(host.waitFor(() -> Outside.subscribedTo("1000000|1000001|R001:urgeRemind"), 10000));
        roomMessage("moneyReceipt");
        roomMessage("roomPayService");
        roomMessage("addAppointment");
        roomMessage("startWork");
        roomMessage("urgeRemind");
        // urgeRemind is posted last, so the test waits for it as the sign that handling is done
        // before comparing the whole list.
        assertTrue("spoken: " + Outside.spoken, host.waitFor(() -> Outside.said("urgeRemind"), 30000));
        String twice = ", , , , , ,再播报一遍 , , , , , ,";
        // Each spoken message is six commas, its text, the repeat phrase and the text again. That
        // is two readings per message, in posting order.
        assertEquals(Arrays.asList(",,,,,,roomPayService" + twice + "roomPayService", ",,,,,,urgeRemind" + twice + "urgeRemind"), Outside.spoken);
    }
}
