// Stands in for the Android host (a TV box): runs the app under Robolectric and takes a user's commands
// from standard input (README, "Start the app"). Not a test: run by run.sh through JUnitCore.
package com.fentalio.cinema.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int toastsSeen, startId;

    @Test
    public void run() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> error(e));
        String entry = System.getProperty("app.entry", "");
        Intent launcher = null;
        for (ResolveInfo ri : app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0)) {
            if (launcher == null || (!entry.isEmpty() && ri.activityInfo.name.endsWith("." + entry))) {
                launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(app.getPackageName(), ri.activityInfo.name);
            }
        }
        launch(launcher);
        pump();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+", 3);
            if (a[0].isEmpty() || a[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                if (!command(a, line.trim().substring(a[0].length()).trim())) break;
            } catch (Throwable t) {
                error(t);
            }
            pump();
        }
    }

    private boolean command(String[] a, String rest) throws Exception {
        switch (a[0]) {
            case "click": find(a[1]).performClick(); break;
            case "text": ((EditText) find(a[1])).setText(a.length > 2 ? a[2] : ""); break;
            case "focus": find(a[1]).requestFocus(); break;
            case "key": key(KeyEvent.keyCodeFromString("KEYCODE_" + a[1])); break;
            case "wait":
                for (long end = System.currentTimeMillis() + Long.parseLong(a[1]); System.currentTimeMillis() < end; ) {
                    Thread.sleep(20);
                    idle(20);
                    pump();
                }
                break;
            case "screen": screen(); break;
            case "shot": shot(a[1]); break;
            case "push": {
                JSONObject extras = new JSONObject(rest);
                app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                        .putExtra(JPushInterface.EXTRA_MESSAGE, extras.optString("message"))
                        .putExtra(JPushInterface.EXTRA_EXTRA, extras.toString()));
                break;
            }
            case "accessibility": accessibility("on".equals(a[1])); break;
            case "quit": return false;
            default: System.out.println("commands: click|text|focus <id>, key <KEYCODE>, wait <ms>, screen, shot <png>, push <json>, accessibility on|off, quit");
        }
        return true;
    }

    /** The system binds (on) or unbinds (off) the app's accessibility service as the setting changes. */
    private void accessibility(boolean on) throws Exception {
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("android.accessibilityservice.AccessibilityService").setPackage(app.getPackageName()), 0);
        String name = found.get(0).serviceInfo.name;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                on ? app.getPackageName() + "/" + name : "");
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, on ? 1 : 0);
        ServiceController<? extends Service> c = services.get(name);
        if (on && c == null) {
            services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create());
        } else if (!on && c != null) {
            services.remove(name).destroy();
        }
    }

    private void launch(Intent intent) throws Exception {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            cn = ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            System.out.println("intent for another program: " + intent.toUri(0));
            return;
        }
        ActivityController<? extends Activity> top = top();
        if (top != null) top.pause();
        activities.add(Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), intent).setup());
        if (top != null) top.stop();
    }

    private void startService(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> c = services.get(name);
        if (c == null) {
            services.put(name, c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
        }
        c.withIntent(intent).startCommand(0, ++startId);
    }

    /** Runs what the app asked of the host: started activities and services, finished ones, toasts. */
    private void pump() {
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
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
    }

    private void stopService(String name) {
        ServiceController<? extends Service> c = services.remove(name);
        if (c != null) c.destroy();
    }

    private void finish(ActivityController<? extends Activity> c) {
        boolean wasTop = c == top();
        if (wasTop) c.pause();
        activities.remove(c);
        if (wasTop && top() != null) top().restart().resume().topActivityResumed(true);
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

    private ActivityController<? extends Activity> top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Shown windows, the front one last: the activity's, its dialogs, the overlay, toasts. */
    private static List<View> windows() {
        List<View> shown = new ArrayList<>();
        for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (v.isShown()) shown.add(v);
        }
        return shown;
    }

    private static View front() {
        View front = null;
        for (View v : windows()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) front = v;
        }
        return front;
    }

    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (id != 0 && v != null && v.isShown()) return v;
        }
        throw new IllegalArgumentException("no shown view with id " + idName);
    }

    private void key(int code) {
        View root = front();
        long now = android.os.SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        int dir = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = root.findFocus();
        if (!handled && dir != 0) {
            View next = focused == null ? null : focused.focusSearch(dir);
            if (next != null) next.requestFocus(dir);
        }
    }

    private void screen() {
        ActivityController<? extends Activity> top = top();
        System.out.println("activity " + (top == null ? "-" : top.get().getClass().getName()));
        for (View w : windows()) {
            int type = ((WindowManager.LayoutParams) w.getLayoutParams()).type;
            System.out.println("window " + (type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY ? "overlay"
                    : type == WindowManager.LayoutParams.TYPE_TOAST ? "toast"
                    : type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "activity" : "dialog"));
            print(w, "  ");
        }
    }

    private void print(View v, String indent) {
        if (!v.isShown()) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (v.getId() > 0 || !text.isEmpty()) {
            String id = v.getId() > 0 ? app.getResources().getResourceEntryName(v.getId()) : "-";
            System.out.println(indent + id + " " + v.getClass().getSimpleName()
                    + (text.isEmpty() ? "" : " \"" + text + "\"") + (v.isFocused() ? " [focused]" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    private void shot(String file) throws Exception {
        View root = front();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void error(Throwable t) {
        System.out.println("error: " + t);
        for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("  caused by: " + c);
    }
}
