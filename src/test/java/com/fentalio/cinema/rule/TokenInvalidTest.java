/*
 * Seeds a saved login whose device token has expired, plus a bound room, then starts the launcher
 * activity. The first request is refused with 403, so the test expects the error toast, then
 * LoginActivity with its QR code view. Both saved entries must then read back as null.
 */
package com.fentalio.cinema.rule;

import static org.junit.Assert.assertNull;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.activity.LoginActivity;
import com.fentalio.cinema.utils.PreferencesUtils;

import org.junit.Test;

/** BaseActivity.tokenInvalid: a request refused with 403 (token no longer valid) ends the saved session. */
public class TokenInvalidTest extends AppTest {
    @Test
    public void refusedTokenDropsSessionAndShowsLogin() {
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        // Only the login and room entries are seeded; the run depends on the device token being
        // refused.
        prefs.commitString("loginRes", "{\"c_code\":\"1000000\",\"s_code\":\"1000001\",\"shop_id\":\"1000001\",\"device_token\":\"tok-expired\"}");
        prefs.commitString("room_info", "{\"r_code\":\"R001\",\"r_name\":\"VIP01\",\"rt_code\":\"RT01\"}");
        host.launch(host.launcher(""));
        waitForToast("获取门店自助点单参数失败，403-登录已失效，请重新登录");
        waitForActivity(LoginActivity.class);
        waitForView("iv_qrcode");
        // Null, not an empty value, shows that the session keys were removed.
        assertNull(prefs.getString("loginRes"));
        assertNull(prefs.getString("room_info"));
    }
}
