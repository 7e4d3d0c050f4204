package com.fentalio.cinema.job;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.constant.AppGlobalData;

import org.junit.After;
import org.junit.Before;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Steps of the big-screen tests (flow board, hall): the board opened after a login, the stand-in's admin and
 * REST paths, and the lines printed on System.out (the speech stand-in's "TTS: ...", the stand-in's "subscribe ...").
 */
public abstract class BoardSteps extends AppTest {
    protected final List<String> lines = new CopyOnWriteArrayList<>();
    private PrintStream systemOut;

    @Before
    public void listen() {
        systemOut = System.out;
        System.setOut(new PrintStream(systemOut, true) {
            @Override
            public void println(String line) {
                lines.add(String.valueOf(line));
                super.println(line);
            }
        });
    }

    @After
    public void stopListening() {
        System.setOut(systemOut);
    }

    /** Logs in with a device account, starts that launcher entry and waits until its socket has subscribed `tag`. */
    protected <T extends Activity> T openBoard(Class<T> board, String tag) {
        loginWithAccount();
        host.launch(host.launcher(board.getSimpleName()));
        T a = waitForActivity(board);
        waitForOut("subscribe ", tag);
        return a;
    }

    protected void waitForOut(String start, String part) {
        assertTrue("no output " + start + "…" + part, host.waitFor(() -> lines.stream().anyMatch(l -> l.startsWith(start) && l.contains(part)), 20000));
    }

    protected boolean spoken(String part) {
        return lines.stream().anyMatch(l -> l.startsWith("TTS: ") && l.contains(part));
    }

    /** POSTs to the stand-in as this device (its token), e.g. what another terminal does on /admin/... */
    protected static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cinema.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("access_token", AppGlobalData.accessToken);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A reception terminal arranges that technician for that room (pushes clockPage, roomPage, startWork). */
    protected static void arrange(String empId, String rCode) throws Exception {
        String r = post("/lavipeditum/arrangeTechnician", "{\"r_code\":\"" + rCode + "\",\"target_emp_id\":\"" + empId
                + "\",\"technician_type\":\"pick\",\"projectList\":[{\"md_code\":\"MD001\"}]}");
        assertTrue(r, r.contains("\"code\":200"));
    }

    /** The texts shown inside the view with that id, in order, separated by "|". */
    protected String texts(String id) {
        StringBuilder sb = new StringBuilder("|");
        collect(host.find(id), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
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
