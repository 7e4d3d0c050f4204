// Stands in for the shop's backend (not part of the app): REST, static files and socket.io on one port.
package com.fentalio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

/** Usage: StubServer &lt;port, 0 = a free one&gt; [data.json]. Prints "PORT n" first. */
public class StubServer {

    static final String JSON_TYPE = "application/json; charset=utf-8";

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("PORT " + port);
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
    }

    static SocketIOServer running;

    /** Starts a server with fresh state from the data file (stopping one this process started before); the port. */
    public static synchronized int start(int port, String dataFile) throws Exception {
        stop();
        Shop shop = new Shop(dataFile);
        if (port == 0) {
            try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = ss.getLocalPort();
            }
        }
        Configuration conf = new Configuration();
        conf.setHostname("127.0.0.1");
        conf.setPort(port);
        conf.setAllowCustomRequests(true);
        conf.setMaxHttpContentLength(32 << 20);
        SocketIOServer io = new SocketIOServer(conf);
        Http http = new Http(shop, port);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline p) {
                super.addSocketioHandlers(p);
                // every request that is not /socket.io reaches here instead of the wrong-url blocker
                p.addBefore(WRONG_URL_HANDLER, "stubHttp", http);
            }
        });
        // Android's org.json sends the payload as a JSON string, plain-JVM org.json as an object
        io.addEventListener("subscribe", Object.class, (client, data, ack) -> {
            JSONObject o = data instanceof String ? JSON.parseObject((String) data) : (JSONObject) JSON.toJSON(data);
            List<String> tags = o == null || o.getJSONArray("subscribes") == null ? null : o.getJSONArray("subscribes").toJavaList(String.class);
            if (tags != null) for (String t : tags) client.joinRoom(t);
            System.out.println("subscribe " + client.getSessionId() + " " + tags);
            if (ack.isAckRequested()) ack.sendAckData("ok");
        });
        shop.pusher = (tag, data) -> {
            System.out.println("push " + tag + " " + (data.length() > 160 ? data.substring(0, 160) + "…" : data));
            io.getRoomOperations(tag).sendEvent("listener", new Object[]{tag, data});
        };
        io.start();
        running = io;
        return port;
    }

    public static synchronized void stop() {
        if (running != null) running.stop();
        running = null;
    }

    @ChannelHandler.Sharable
    static class Http extends SimpleChannelInboundHandler<FullHttpRequest> {
        final Shop shop;
        final int port;

        Http(Shop shop, int port) {
            this.shop = shop;
            this.port = port;
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
            QueryStringDecoder q = new QueryStringDecoder(req.uri());
            String path = q.path();
            byte[] body = new byte[req.content().readableBytes()];
            req.content().readBytes(body);
            Object out;
            String[] type = {JSON_TYPE};
            try {
                out = route(req, q, path, body, type);
            } catch (Exception e) {
                e.printStackTrace();
                out = Shop.fail(500, "服务器错误 " + e).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
            System.out.println(req.method() + " " + req.uri() + (out == null ? " 404" : ""));
            FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, out == null ? HttpResponseStatus.NOT_FOUND : HttpResponseStatus.OK,
                    Unpooled.wrappedBuffer(out == null ? "not found\n".getBytes(StandardCharsets.US_ASCII) : (byte[]) out));
            res.headers().set(HttpHeaderNames.CONTENT_TYPE, out == null ? "text/plain" : type[0]);
            res.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, res.content().readableBytes());
            if (HttpUtil.isKeepAlive(req)) {
                res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
                ctx.writeAndFlush(res);
            } else {
                ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
            }
        }

        /** The answer's bytes (type[0] set for non-JSON ones), or null for an unknown path. */
        Object route(FullHttpRequest req, QueryStringDecoder q, String path, byte[] body, String[] type) throws IOException {
            Object out;
            synchronized (shop) {
                shop.base = "http://" + req.headers().get(HttpHeaderNames.HOST, "127.0.0.1:" + port);
                JSONObject b = body.length == 0 ? new JSONObject() : null;
                if (b == null && !path.equals("/message/image/upload")) {
                    try {
                        b = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        b = null;
                    }
                }
                String token = req.headers().get("access_token", req.headers().get("accessToken"));
                if (path.startsWith("/static/") && path.endsWith(".png")) {
                    out = png(path.substring(8, path.length() - 4));
                    type[0] = "image/png";
                } else if (path.equals("/static/app.apk")) {
                    out = "stand-in apk\n".getBytes(StandardCharsets.US_ASCII);
                    type[0] = "application/vnd.android.package-archive";
                } else if (path.equals("/foot-bath-room/dingdong.mp3")) {
                    out = new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};
                    type[0] = "audio/mpeg";
                } else if (path.equals("/message/image/upload")) {
                    out = shop.upload(param(q, "token"), param(q, "key"), body);
                } else if (path.equals("/message/image/uploadtoken")) {
                    out = shop.uploadToken();
                } else if (path.equals("/static/version.json")) {
                    out = shop.versionList().getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/message/device/update/get")) {
                    out = Shop.ok(shop.data.get("version"));
                } else if (path.startsWith("/shop/get/foot/")) {
                    out = Shop.ok(new JSONObject());
                } else if (b == null && (path.startsWith("/admin/") || path.startsWith("/lavipeditum/"))) {
                    out = Shop.fail(400, "数据格式错误");
                } else if (path.startsWith("/admin/")) {
                    out = shop.admin(path.substring(7), b);
                } else if (path.startsWith("/lavipeditum/") || path.equals("/")) {
                    out = shop.foot(path, b, token);
                } else {
                    out = null;
                }
                if (out instanceof JSONObject) out = shop.out(out).getBytes(StandardCharsets.UTF_8);
            }
            return out;
        }

        static String param(QueryStringDecoder q, String name) {
            List<String> v = q.parameters().get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
    }

    /** A small picture per name; "qr-..." names get a QR-like pattern. */
    static byte[] png(String name) throws IOException {
        int n = 21, k = 6;
        Random r = new Random(name.hashCode());
        boolean qr = name.startsWith("qr-");
        Color ink = qr ? Color.BLACK : Color.getHSBColor(r.nextFloat(), 0.5f, 0.8f);
        BufferedImage img = new BufferedImage(n * k, n * k, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int fx = x < 7 ? x : x - (n - 7), fy = y < 7 ? y : y - (n - 7);
                boolean finder = fx >= 0 && fx < 7 && fy >= 0 && fy < 7 && (x < 7 || y < 7);
                boolean on = finder ? Math.max(Math.abs(fx - 3), Math.abs(fy - 3)) != 2 : qr ? r.nextBoolean() : (x + y) % 7 != 0;
                for (int i = 0; i < k * k; i++) img.setRGB(x * k + i % k, y * k + i / k, on ? ink.getRGB() : Color.WHITE.getRGB());
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }
}
