package com.fentalio.cinema;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** POSTs the JSON body to a path of the stand-in backend; its answer. */
    public static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("cinema.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toString("UTF-8");
        }
    }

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
