package com.fentalio.cinema.rule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.utils.NetUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LoginActivity's QR state switch: refused, invalid or no state → a new QR; expired → polling stops until refresh.
 * A small backend of its own answers the QR calls with the states the test queues (the stand-in's QR expires only
 * after 3 minutes).
 */
public class QrStateTest extends AppTest {
    /** State to answer once per QR id, and checks per QR id (pollers of earlier tests' screens may call too). */
    private final Map<String, String> states = new ConcurrentHashMap<>();
    private final Map<String, Integer> checks = new ConcurrentHashMap<>();
    private final AtomicInteger qrs = new AtomicInteger();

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
                String id = JSON.parseObject(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("id");
                checks.merge(id, 1, Integer::sum);
                String s = states.remove(id);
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
            String[] answers = {"refused", "invalid", "", "expired"};
            for (int i = 0; i < answers.length; i++) {
                String id = "q" + (i + 1);
                assertTrue("QR " + id + " not shown and polled", host.waitFor(() -> checks.containsKey(id), 10000));
                states.put(id, answers[i]);
            }
            assertTrue(host.waitFor(() -> host.screen().contains("二维码已失效 请刷新"), 10000));
            assertTrue(host.find("btn_refresh").isFocused());
            int n = checks.get("q4");
            // one check may still be on its way; a running poller would make three in 6 s
            assertFalse("still polling", host.waitFor(() -> checks.get("q4") > n + 1, 6000));
            host.click("btn_refresh");
            assertTrue("no new QR polled after refresh", host.waitFor(() -> checks.containsKey("q5"), 10000));
        } finally {
            server.stop(0);
        }
    }
}
