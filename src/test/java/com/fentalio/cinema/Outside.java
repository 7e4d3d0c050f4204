package com.fentalio.cinema;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What happens outside the app in the job and rule tests: the other terminals' actions on the stand-in's admin
 * paths, and what the TV says (the speech stand-in prints "TTS: text").
 */
public class Outside {
    /** Texts spoken since listen(), in order; the stand-in's socket.io subscriptions since then. */
    public static final List<String> spoken = new ArrayList<>(), subscribed = new ArrayList<>();
    private static PrintStream out;

    /** Starts collecting the spoken texts and subscriptions (until quiet()). */
    public static void listen() {
        spoken.clear();
        subscribed.clear();
        out = System.out;
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.startsWith("TTS: ")) {
                    synchronized (spoken) {
                        spoken.add(line.substring(5));
                    }
                } else if (line != null && line.startsWith("subscribe ")) {
                    synchronized (spoken) {
                        subscribed.add(line);
                    }
                }
                super.println(line);
            }
        });
    }

    public static void quiet() {
        if (out != null) System.setOut(out);
        out = null;
    }

    /** Whether a socket.io client has subscribed to that tag. */
    public static boolean subscribedTo(String tag) {
        synchronized (spoken) {
            for (String s : subscribed) if (s.contains(tag + ",") || s.contains(tag + "]")) return true;
        }
        return false;
    }

    /** Whether a spoken text contains that part. */
    public static boolean said(String part) {
        synchronized (spoken) {
            for (String s : spoken) if (s.contains(part)) return true;
        }
        return false;
    }
}
