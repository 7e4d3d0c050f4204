// Stands in for the Android host (a TV box) under Robolectric: starts the activities and services the app
// asks for, ends finished ones, and gives a user's input (clicks, keys, text, pushes, settings).
package com.fentalio.cinema.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class Host {
    public final Application app;
    /** What the host shows besides the windows: toasts, intents for other programs, errors. */
    public final List<String> toasts = new ArrayList<>(), intents = new ArrayList<>(), errors = new ArrayList<>();
    public Consumer<String> out = s -> { };
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int toastsSeen, startId;

    public Host(Application app) {
        this.app = app;
        // a TV is driven by its remote: no touch mode
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // media plays as on a TV: any source (the chime) prepares at once and plays a short while
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The launcher entry of the manifest named by its class (the app's own one, without a label of its own, for ""). */
    public Intent launcher(String entry) {
        for (ResolveInfo ri : app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0)) {
            boolean own = ri.activityInfo.labelRes == 0 && ri.activityInfo.nonLocalizedLabel == null;
            if (entry.isEmpty() ? own : ri.activityInfo.name.endsWith("." + entry)) {
                return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(app.getPackageName(), ri.activityInfo.name);
            }
        }
        throw new IllegalArgumentException("no launcher entry " + entry);
    }

    public Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    public Service service(String className) {
        ServiceController<? extends Service> c = services.get(className);
        return c == null ? null : c.get();
    }

    public void launch(Intent intent) {
        try {
            ComponentName cn = intent.getComponent();
            if (cn == null) {
                ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
                cn = ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
            if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
                report(intents, "intent for another program: " + intent.toUri(0));
                return;
            }
            ActivityController<? extends Activity> running = runningSingleTask(cn);
            if (running != null) {
                toFront(running, intent);
                pump();
                return;
            }
            ActivityController<? extends Activity> top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            if (top != null) top.pause();
            activities.add(Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), intent).setup());
            if (top != null) top.stop();
        } catch (Throwable t) {
            error(t);
        }
        pump();
    }

    /** The running instance of a singleTask activity, or null. */
    private ActivityController<? extends Activity> runningSingleTask(ComponentName cn) throws Exception {
        if (app.getPackageManager().getActivityInfo(cn, 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return null;
        for (ActivityController<? extends Activity> c : activities) {
            if (c.get().getClass().getName().equals(cn.getClassName()) && !c.get().isFinishing()) return c;
        }
        return null;
    }

    /** As Android starts a singleTask activity that runs: the activities above it finish, it gets the intent and comes to the front. */
    private void toFront(ActivityController<? extends Activity> running, Intent intent) {
        List<ActivityController<? extends Activity>> above = new ArrayList<>(activities.subList(activities.indexOf(running) + 1, activities.size()));
        activities.removeAll(above);
        if (!above.isEmpty()) {
            above.get(above.size() - 1).pause();
            running.restart();
        }
        running.newIntent(intent);
        if (!above.isEmpty()) running.resume().topActivityResumed(true);
        for (int i = above.size() - 1; i >= 0; i--) above.get(i).stop().destroy();
    }

    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> c = services.get(name);
        if (c == null) {
            services.put(name, c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
        }
        c.withIntent(intent).startCommand(0, ++startId);
    }

    private void stopService(String name) {
        ServiceController<? extends Service> c = services.remove(name);
        if (c != null) c.destroy();
    }

    /** The system binds (on) or unbinds (off) the app's accessibility service as the setting changes. */
    public void accessibility(boolean on) throws Exception {
        String name = app.getPackageManager().queryIntentServices(new Intent("android.accessibilityservice.AccessibilityService")
                .setPackage(app.getPackageName()), 0).get(0).serviceInfo.name;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                on ? app.getPackageName() + "/" + name : "");
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, on ? 1 : 0);
        if (on && !services.containsKey(name)) {
            services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create());
        } else if (!on) {
            stopService(name);
        }
        pump();
    }

    /** The TV's network is lost (off) or back (on): the system reports it, on its own thread, to the network callbacks the app registered. */
    public void network(boolean available) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(100);
        Thread connectivity = new Thread(() -> {
            for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                if (available) cb.onAvailable(network);
                else cb.onLost(network);
            }
        }, "ConnectivityThread");
        connectivity.setUncaughtExceptionHandler((t, e) -> error(e));
        connectivity.start();
        try {
            connectivity.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        pump();
    }

    /** The user leaves the app (HOME) and comes back to it: the front screen stops, then starts and resumes again. */
    public void away() {
        ActivityController<? extends Activity> c = activities.get(activities.size() - 1);
        c.pause().stop();
        pump();
        c.restart().resume().topActivityResumed(true);
        pump();
    }

    /** A push as the push service delivers it: the broadcast MyReceiver is registered for. */
    public void push(String json) throws Exception {
        JSONObject extras = new JSONObject(json);
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, extras.optString("message"))
                .putExtra(JPushInterface.EXTRA_EXTRA, extras.toString()));
        pump();
    }

    /** The TV switched off and on: every screen and service ends, then the system delivers BOOT_COMPLETED to the app's receivers. */
    public void boot() {
        shutdown();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        pump();
    }

    /** Runs what the app asked of the host: started activities and services, finished ones, toasts. */
    public void pump() {
        for (boolean busy = true; busy; ) {
            busy = false;
            idle(0);
            try {
                for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; busy = true) startService(i);
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; busy = true) launch(i);
                for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; busy = true) stopService(i.getComponent().getClassName());
                for (String name : new ArrayList<>(services.keySet())) {
                    if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                        stopService(name);
                        busy = true;
                    }
                }
                for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
                    if (c.get().isFinishing()) {
                        finish(c);
                        busy = true;
                    }
                }
            } catch (Throwable t) {
                error(t);
            }
        }
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            report(toasts, "toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toastsSeen)), "text"));
        }
    }

    /** Switches the TV off: ends every activity (the front one first) and service, so none of their timers runs on. */
    public void shutdown() {
        for (boolean front = true; !activities.isEmpty(); front = false) {
            ActivityController<? extends Activity> c = activities.remove(activities.size() - 1);
            try {
                if (front) c.pause().stop();
                c.destroy();
            } catch (Throwable t) {
                error(t);
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            try {
                stopService(name);
            } catch (Throwable t) {
                error(t);
            }
        }
    }

    private void finish(ActivityController<? extends Activity> c) {
        boolean wasTop = c == activities.get(activities.size() - 1);
        if (wasTop) c.pause();
        activities.remove(c);
        if (wasTop && !activities.isEmpty()) activities.get(activities.size() - 1).restart().resume().topActivityResumed(true);
        c.stop().destroy();
    }

    private void idle(long ms) {
        try {
            if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
            else shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable t) {
            error(t);
        }
    }

    /** Lets that much time pass: the main looper runs, replies arrive, timers fire. */
    public void waitMs(long ms) {
        waitFor(() -> false, ms);
    }

    /** Lets time pass until the condition holds or the time is up; says whether it holds. A view it looks up that is not shown yet: not yet. */
    public boolean waitFor(BooleanSupplier condition, long ms) {
        pump();
        for (long end = System.currentTimeMillis() + ms; !holds(condition); pump()) {
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(20);
        }
        return true;
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NotShown e) {
            return false;
        }
    }

    /** No shown view has that id (yet). */
    public static class NotShown extends IllegalArgumentException {
        NotShown(String idName) {
            super("no shown view with id " + idName);
        }
    }

    /** Shown windows, the front one last: the top activity's, dialogs, the overlay, toasts. */
    public List<View> windows() {
        List<View> shown = new ArrayList<>();
        Activity top = top();
        for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            boolean otherActivity = type(v) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && (top == null || v != top.getWindow().getDecorView());
            if (v.isShown() && !otherActivity) shown.add(v);
        }
        return shown;
    }

    private static int type(View window) {
        return ((WindowManager.LayoutParams) window.getLayoutParams()).type;
    }

    /** The window that takes keys. */
    public View front() {
        View front = null;
        for (View v : windows()) {
            if ((((WindowManager.LayoutParams) v.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) front = v;
        }
        return front;
    }

    /** The shown view with that id name, from the front window back. */
    public View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new NotShown(idName);
    }

    public void click(String idName) {
        find(idName).performClick();
        pump();
    }

    public void text(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        pump();
    }

    public void focus(String idName) {
        find(idName).requestFocus();
        pump();
    }

    /** A remote-control key to the front window; unhandled arrows move the focus as the system does. */
    public void key(int code) {
        View root = front();
        long now = SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        int dir = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = root.findFocus();
        if (!handled && dir != 0 && focused == null) {
            root.restoreDefaultFocus();
        } else if (!handled && dir != 0 && focused.focusSearch(dir) != null) {
            focused.focusSearch(dir).requestFocus(dir);
        }
        pump();
    }

    /** The top activity's class and each shown window's views with an id or a text. */
    public String screen() {
        StringBuilder sb = new StringBuilder("activity " + (top() == null ? "-" : top().getClass().getName()) + "\n");
        for (View w : windows()) {
            int type = type(w);
            sb.append("window ").append(type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY ? "overlay"
                    : type == WindowManager.LayoutParams.TYPE_TOAST ? "toast"
                    : type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "activity" : "dialog").append('\n');
            print(w, "  ", sb);
        }
        return sb.toString();
    }

    private void print(View v, String indent, StringBuilder sb) {
        if (!v.isShown()) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (v.getId() > 0 || !text.isEmpty()) {
            sb.append(indent).append(v.getId() > 0 ? app.getResources().getResourceEntryName(v.getId()) : "-")
                    .append(' ').append(v.getClass().getSimpleName()).append(text.isEmpty() ? "" : " \"" + text + "\"")
                    .append(v.isFocused() ? " [focused]" : "").append('\n');
            indent += "  ";
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent, sb);
        }
    }

    /** A picture of the front window. */
    public void shot(String file) throws Exception {
        View root = front();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream o = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    public void error(Throwable t) {
        StringBuilder sb = new StringBuilder("error: " + t);
        StackTraceElement[] st = t.getStackTrace();
        for (int i = 0, app = 0; i < st.length && app < 2; i++) {
            if (st[i].getClassName().startsWith("com.fentalio")) app++;
            if (i < 4 || app > 0) sb.append("\n    at ").append(st[i]);
        }
        for (Throwable c = t.getCause(); c != null; c = c.getCause()) sb.append("\n  caused by: ").append(c);
        report(errors, sb.toString());
    }

    private void report(List<String> list, String line) {
        list.add(line);
        out.accept(line);
    }
}
