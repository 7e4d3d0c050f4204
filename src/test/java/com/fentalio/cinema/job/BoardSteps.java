package com.fentalio.cinema.job;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.Outside;

import org.junit.After;
import org.junit.Before;


/**
 * Steps of the big-screen tests (flow board, hall): the board opened after a login, the stand-in's admin and
 * REST paths, and the lines printed on System.out (the speech stand-in's "TTS: ...", the stand-in's "subscribe ...").
 */
public abstract class BoardSteps extends AppTest {
    @Before
    public void listen() {
        Outside.listen();
    }

    @After
    public void stopListening() {
        Outside.quiet();
    }

    /** Logs in with a device account, starts that launcher entry and waits until its socket has subscribed `tag`. */
    protected <T extends Activity> T openBoard(Class<T> board, String tag) {
        loginWithAccount();
        host.launch(host.launcher(board.getSimpleName()));
        T a = waitForActivity(board);
        assertTrue("not subscribed " + tag, host.waitFor(() -> Outside.subscribedTo(tag), 20000));
        return a;
    }

    protected static boolean spoken(String part) {
        return Outside.said(part);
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

}
