package com.fentalio.cinema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentalio.cinema.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Base of the job tests: the app as its host runs it (Host), against a fresh stand-in backend (TestApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
public abstract class AppTest {
    protected Host host;

    @Before
    public void startHost() {
        host = new Host(RuntimeEnvironment.getApplication());
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> host.error(e));
    }

    /** Ends the test's activities and services (their timers would act on the next test's state), then checks for errors. */
    @After
    public void noErrors() {
        host.shutdown();
        assertEquals("errors", new ArrayList<String>(), host.errors);
    }

    /** Waits (up to 10 s) until the top activity is of that class. */
    protected <T> T waitForActivity(Class<T> cls) {
        assertTrue("no " + cls.getSimpleName() + " came up:\n" + host.screen(), host.waitFor(() -> cls.isInstance(host.top()), 10000));
        return cls.cast(host.top());
    }

    /** Waits (up to 10 s) until a shown view with that id exists. */
    protected View waitForView(String id) {
        View[] v = {null};
        assertTrue("no " + id + ":\n" + host.screen(), host.waitFor(() -> (v[0] = host.find(id)) != null, 10000));
        return v[0];
    }

    /** Waits (up to 10 s) until a toast with that text shows. */
    protected void waitForToast(String text) {
        assertTrue("no toast " + text + " in " + host.toasts, host.waitFor(() -> host.toasts.contains("toast: " + text), 10000));
    }

    protected String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Account login from the launcher through the login screen (job 4) to the room list. */
    protected void loginWithAccount() {
        host.launch(host.launcher(""));
        host.click("btnExchange");
        host.text("et_mobile", "room01");
        host.text("et_password", "123456");
        host.click("ll_login_btn");
        waitForActivity(com.fentalio.cinema.activity.RoomSelectActivity.class);
        waitForView("llWrap");
    }

    /** Logs in and binds the first room (VIP01): the home screen comes up. */
    protected void loginAndBindRoom() {
        loginWithAccount();
        host.click("llWrap");
        waitForActivity(com.fentalio.cinema.activity.HomeActivity.class);
    }

    /** POSTs a JSON body to the stand-in backend as this device (its token), e.g. on an admin path what another terminal does; its answer. */
    protected static JSONObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cinema.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("access_token", com.fentalio.cinema.constant.AppGlobalData.accessToken);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JSON.parseObject(in.useDelimiter("\\A").next());
        }
    }

    /** Another terminal (the reception) arranges that technician with that project for that room. */
    protected static void arrange(String empId, String rCode, String mdCode) throws Exception {
        JSONObject r = post("/lavipeditum/document/arrangeTechnician", "{\"r_code\":\"" + rCode + "\",\"target_emp_id\":\"" + empId
                + "\",\"technician_type\":\"pick\",\"projectList\":[{\"md_code\":\"" + mdCode + "\"}]}");
        assertEquals(r.toJSONString(), 200, r.getIntValue("code"));
    }

    /** Waits (up to 10 s) until the remote's focus is on a view with that id. */
    protected void waitForFocus(int id) {
        assertTrue(host.screen(), host.waitFor(() -> {
            View f = host.front().findFocus();
            return f != null && f.getId() == id;
        }, 10000));
    }

    /** Clicks the item showing that text inside the view with that id (the text's nearest clickable holder). */
    protected void clickItem(String id, String text) {
        View v = find(host.find(id), text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertTrue("no item " + text + " in " + id, v != null);
        v.performClick();
        host.pump();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
