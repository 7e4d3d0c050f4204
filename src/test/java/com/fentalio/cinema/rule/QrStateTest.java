package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.utils.NetUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LoginActivity's QR state switch: refused, invalid or no state → a new QR; expired → polling stops until refresh.
 * A small backend of its own answers the QR calls with the states the test queues (the stand-in's QR expires only
 * after 3 minutes).
 */
public class QrStateTest extends AppTest {
    private final Queue<String> states = new ConcurrentLinkedQueue<>();
    private final AtomicInteger qrs = new AtomicInteger(), checks = new AtomicInteger();

    @Test
    public void qrStatesRegenerateOrStopPolling() throws Exception {
        String images = System.getProperty("cinema.server");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lavipeditum/login/", x -> {
            JSONObject r = new JSONObject();
            if (x.getRequestURI().getPath().endsWith("/generateQRCode")) {
                r.put("id", "q" + qrs.incrementAndGet());
                r.put("url", images + "/static/qr-" + r.get("id") + ".png");
            } else {
                checks.incrementAndGet();
                String s = states.poll();
                r.put("state", s == null ? "new" : s.isEmpty() ? null : s);
            }
            JSONObject answer = new JSONObject();
            answer.put("code", 200);
            answer.put("result", r);
            byte[] b = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        try {
            System.setProperty("cinema.server", "http://127.0.0.1:" + server.getAddress().getPort());
            NetUtils.init();
            host.launch(host.launcher(""));
            assertTrue(host.waitFor(() -> qrs.get() == 1, 10000));
            for (String state : new String[]{"refused", "invalid", ""}) {
                int n = qrs.get();
                states.add(state);
                assertTrue("no new QR after " + state, host.waitFor(() -> qrs.get() == n + 1, 10000));
            }

            states.add("expired");
            assertTrue(host.waitFor(() -> host.screen().contains("二维码已失效 请刷新"), 10000));
            assertTrue(host.find("btn_refresh").isFocused());
            int n = checks.get();
            assertFalse("still polling", host.waitFor(() -> checks.get() > n, 5000));
            host.click("btn_refresh");
            assertTrue("no polling after refresh", host.waitFor(() -> checks.get() > n, 10000));
            assertEquals(5, qrs.get());
        } finally {
            server.stop(0);
        }
    }
}
