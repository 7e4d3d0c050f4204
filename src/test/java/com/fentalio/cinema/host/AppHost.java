// Stands in for the Android host (a TV box): runs the app under Robolectric and takes a user's commands
// from standard input (README, "Start the app"). Not a test: run.sh runs it through JUnitCore.
package com.fentalio.cinema.host;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * TV qualifiers resolve resources as on a 960×540dp landscape screen, and native graphics let shot
 * draw real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        Host host = new Host(RuntimeEnvironment.getApplication());
        // Host reports (toasts, foreign intents, errors) are printed as they happen.
        host.out = System.out::println;
        // An exception on any thread is recorded and printed, and the session goes on.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> host.error(e));
        // app.entry selects a launcher entry by class-name suffix; an empty value selects the
        // app's own entry.
        host.launch(host.launcher(System.getProperty("app.entry", "")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        // The loop ends at the end of input or on "quit".
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // At most three parts, so text keeps its spaces: "text et_mobile room 01" gives a[2] =
            // "room 01".
            String[] a = line.trim().split("\\s+", 3);
            // Blank lines and lines starting with # are skipped without being echoed.
            if (a[0].isEmpty() || a[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (a[0]) {
                    case "click": host.click(a[1]); break;
                    case "text": host.text(a[1], a.length > 2 ? a[2] : ""); break;
                    case "focus": host.focus(a[1]); break;
                    // "key DPAD_UP" is looked up as KEYCODE_DPAD_UP.
                    case "key": host.key(KeyEvent.keyCodeFromString("KEYCODE_" + a[1])); break;
                    case "wait": host.waitMs(Long.parseLong(a[1])); break;
                    case "screen": System.out.print(host.screen()); break;
                    case "shot": host.shot(a[1]); break;
                    // Everything after "push" is the JSON, spaces included.
                    case "push": host.push(line.trim().substring(4).trim()); break;
                    case "boot": host.boot(); break;
                    case "network": host.network("on".equals(a[1])); break;
                    case "accessibility": host.accessibility("on".equals(a[1])); break;
                    case "launch": host.launch(host.launcher(a.length > 1 ? a[1] : "")); break;
                    default: System.out.println("commands: click|text|focus <id>, key <KEYCODE name>, wait <ms>, screen,"
                            + " shot <file.png>, push <json>, boot, network on|off, accessibility on|off, launch [entry], quit");
                }
            } catch (Throwable t) {
                // A failing command, including one with a missing argument, is reported, and the
                // next line is read.
                host.error(t);
            }
        }
    }
}
