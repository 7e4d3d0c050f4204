// Stands in for the shop's backend (not part of the app): the shop's state and rules, loaded from data.json.
package com.fentalio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

class Shop {

    static final String[] COUNTERS = {"appointment_num", "award_num", "compensation_num", "extratime_num",
            "inservice_num", "normal_offduty_num", "nowork_num", "offduty_num", "overtime_num",
            "release_offduty_num", "vacancy_num", "vacation_offduty_num"};
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("deviceLogin", "generateQRCode", "checkQRCode"));
    static final long QR_LIFE = 3 * 60 * 1000L;

    final JSONObject data;
    final String c, s;
    final Map<String, JSONObject> emps = new LinkedHashMap<>(), rooms = new LinkedHashMap<>(), projects = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, JSONObject> qrs = new HashMap<>();
    final Map<String, JSONArray> orders = new HashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    final File uploads = new File(System.getProperty("stub.uploads", "target/stub-uploads"));
    /** Sends (tag, data) to the sockets subscribed to tag. */
    BiConsumer<String, String> pusher = (t, d) -> { };
    /** http://host:port of the request being handled; "/static/..." strings are handed out under it. */
    String base = "";
    int deck = 1;

    Shop(String file) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), Feature.OrderedField);
        c = data.getJSONObject("chain").getString("c_code");
        s = data.getJSONObject("shop").getString("shop_id");
        for (Object o : data.getJSONArray("clocks")) {
            JSONObject d = (JSONObject) o;
            for (Object e : d.getJSONArray("empList")) {
                JSONObject emp = (JSONObject) e;
                for (String k : new String[]{"d_code", "d_name", "d_type_code", "d_type_name"}) emp.put(k, d.get(k));
                emps.put(emp.getString("emp_id"), emp);
            }
        }
        for (Object o : data.getJSONArray("rooms")) {
            JSONObject r = (JSONObject) o;
            r.put("c_code", c);
            r.put("shop_id", s);
            for (Object t : data.getJSONArray("roomTypes"))
                if (((JSONObject) t).getString("rt_code").equals(r.getString("rt_code"))) r.put("rt_name", ((JSONObject) t).get("rt_name"));
            rooms.put(r.getString("r_code"), r);
        }
        for (Object o : data.getJSONArray("projects")) projects.put(((JSONObject) o).getString("md_code"), (JSONObject) o);
    }

    static JSONObject ok(Object result) {
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("msg", "ok");
        r.put("result", result);
        return r;
    }

    static JSONObject fail(int code, String msg) {
        JSONObject r = ok(null);
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    static JSONObject list(Object list) {
        JSONObject r = new JSONObject(true);
        r.put("list", list);
        return r;
    }

    String id() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    String out(Object o) {
        return JSON.toJSONString(o).replace("\"/static/", "\"" + base + "/static/");
    }

    void push(String tag, Object o) {
        pusher.accept(tag, out(o));
    }

    String tag(String suffix) {
        return c + "|" + s + suffix;
    }

    // ---- REST: /lavipeditum/... (and the empty path "/")

    synchronized JSONObject foot(String path, JSONObject b, String token) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!OPEN.contains(name) && (token == null || !tokens.containsKey(token))) return fail(403, "登录已失效，请重新登录");
        switch (name) {
            case "deviceLogin": return login(b.getString("device_account"), b.getString("device_password"));
            case "generateQRCode": {
                JSONObject q = new JSONObject(true);
                q.put("id", id());
                q.put("url", "/static/qr-" + q.getString("id") + ".png");
                q.put("state", "new");
                q.put("time", System.currentTimeMillis());
                qrs.put(q.getString("id"), q);
                return ok(copy(q, "time"));
            }
            case "checkQRCode": {
                JSONObject q = qr(b.getString("id"));
                if (q == null) {
                    q = new JSONObject(true);
                    q.put("id", b.getString("id"));
                    q.put("state", "invalid");
                }
                return ok(copy(q, "time"));
            }
            case "getRoomTypeList": return ok(list(data.get("roomTypes")));
            case "getRoomList": return ok(list(roomList()));
            case "getOrderRoomList": {
                JSONObject r = list(roomList());
                for (String k : new String[]{"inclean_num", "inuse_num", "unpaid_num", "vacancy_num"}) r.put(k, 0);
                for (Object o : r.getJSONArray("list")) {
                    JSONObject room = (JSONObject) o;
                    inc(r, room.getString("room_status") + "_num");
                    if ("unpaid".equals(room.getString("room_order_status"))) inc(r, "unpaid_num");
                }
                return ok(r);
            }
            case "getClockEmpListByRCode": {
                List<String> mds = b.getJSONArray("list") == null ? null : b.getJSONArray("list").toJavaList(String.class);
                return ok(clocks(e -> mds == null || mds.stream().anyMatch(md -> does(e, md))));
            }
            case "getClockEmpListByProject": return ok(clocks(e -> does(e, b.getString("md_code"))));
            case "getEmployeeById": {
                JSONObject e = emps.get(b.getString("emp_id"));
                return ok(e == null ? null : emp(e));
            }
            case "getManagerDetailById": return ok(projects.get(b.getString("md_code")));
            case "getManagerTypeList": return ok(list(filter(data.getJSONArray("projectTypes"), b)));
            case "getDisplayTypeList": return ok(list(filter(data.getJSONArray("displayTypes"), b)));
            case "getManagerDetailList": return ok(projectList(b.containsKey("requestData") ? b.getJSONObject("requestData") : b));
            case "getDisplayDetailList": return ok(projectList(b));
            case "arrangeTechnician": return arrange(b);
            case "arrangeRoundMultiTechnician": return arrangeRound(b);
            case "getGuestOrderByRcode": {
                JSONObject r = new JSONObject(true);
                r.put("deck_version", "v" + deck);
                JSONArray list = new JSONArray();
                JSONArray order = orders.get(b.getString("r_code"));
                if (order != null) {
                    JSONObject o = new JSONObject(true);
                    o.put("r_code", b.getString("r_code"));
                    o.put("technicianList", order);
                    list.add(o);
                }
                r.put("list", list);
                return ok(r);
            }
            case "getRoomById": return ok(rooms.containsKey(b.getString("r_code")) ? room(rooms.get(b.getString("r_code"))) : new JSONObject());
            case "getShopRuleSelfHelp": return ok(data.get("shopRules"));
            case "getAppletValidCode": {
                JSONObject r = new JSONObject();
                r.put("code", data.getString("appletValidCode"));
                return ok(r);
            }
            case "": return ok("ok");
            case "getSimpleDeckList": case "getProjectByDeck": return ok(new JSONObject());
            default: return fail(404, "未知接口 " + path);
        }
    }

    JSONObject login(String account, String password) {
        for (Object o : data.getJSONArray("accounts")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("account").equalsIgnoreCase(account)) {
                return a.getString("password").equals(password) ? ok(loginRes(a.getString("account"))) : fail(500, "密码错误");
            }
        }
        return fail(500, "账号不存在");
    }

    JSONObject loginRes(String account) {
        JSONObject r = new JSONObject(true);
        r.putAll(data.getJSONObject("chain"));
        r.putAll(data.getJSONObject("shop"));
        String token = "tok-" + id();
        tokens.put(token, account);
        r.put("device_token", token);
        return r;
    }

    JSONObject qr(String id) {
        JSONObject q = id == null ? null : qrs.get(id);
        if (q != null && ("new".equals(q.getString("state")) || "scaned".equals(q.getString("state")))
                && System.currentTimeMillis() - q.getLongValue("time") > QR_LIFE) q.put("state", "expired");
        return q;
    }

    static JSONObject copy(JSONObject o, String... drop) {
        JSONObject v = (JSONObject) o.clone();
        for (String k : drop) v.remove(k);
        return v;
    }

    /** An emp as handed out: without its project list, with its over-time state. */
    static JSONObject emp(JSONObject e) {
        JSONObject v = copy(e, "md_codes");
        if ("inservice".equals(e.getString("chime_normal_status")) && e.getLongValue("technician_end_time") < System.currentTimeMillis())
            v.put("chime_time_status", "overtime");
        return v;
    }

    static boolean does(JSONObject e, String md) {
        return e.getJSONArray("md_codes") != null && e.getJSONArray("md_codes").contains(md);
    }

    static void inc(JSONObject o, String k) {
        if (o.containsKey(k)) o.put(k, o.getIntValue(k) + 1);
    }

    /** All clocks with the emps that pass; every counter is counted from the emps' states. */
    JSONObject clocks(Predicate<JSONObject> keep) {
        JSONObject r = new JSONObject(true);
        r.put("c_code", c);
        r.put("shop_id", s);
        r.put("version", "v" + deck);
        for (String k : COUNTERS) r.put(k, 0);
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("clocks")) {
            JSONObject d = copy((JSONObject) o, "empList");
            JSONArray el = new JSONArray();
            for (String k : COUNTERS) d.put(k, 0);
            for (Object x : ((JSONObject) o).getJSONArray("empList")) {
                JSONObject e = (JSONObject) x;
                if (!keep.test(e)) continue;
                JSONObject v = emp(e);
                el.add(v);
                if ("Y".equals(v.getString("fake"))) continue;
                String st = v.getString("chime_normal_status");
                inc(d, st + "_num");
                if ("offduty".equals(st)) inc(d, (v.getString("chime_offduty_status") == null ? "normal" : v.getString("chime_offduty_status")) + "_offduty_num");
                if (v.getString("chime_time_status") != null) inc(d, v.getString("chime_time_status") + "_num");
                if (v.getString("chime_location_status") != null) inc(d, v.getString("chime_location_status") + "_num");
                if ("Y".equals(v.getString("chime_appointment"))) inc(d, "appointment_num");
            }
            if (el.isEmpty()) continue;
            for (String k : COUNTERS) r.put(k, r.getIntValue(k) + d.getIntValue(k));
            d.put("empList", el);
            list.add(d);
        }
        r.put("list", list);
        return r;
    }

    /** Items whose fields equal the body's (non-empty) fields of the same names. */
    static List<Object> filter(JSONArray items, JSONObject b) {
        List<Object> r = new ArrayList<>();
        for (Object o : items) {
            JSONObject i = (JSONObject) o;
            boolean keep = true;
            for (String k : new String[]{"mt_code", "mt_type", "status", "feature", "dt_sys_code"}) {
                String want = b.getString(k);
                if (want != null && !want.isEmpty() && i.containsKey(k) && !want.equals(i.getString(k))) keep = false;
            }
            if (keep) r.add(o);
        }
        return r;
    }

    JSONObject projectList(JSONObject b) {
        JSONObject emp = emps.get(b.getString("emp_id"));
        List<Object> list = new ArrayList<>();
        for (Object o : filter(data.getJSONArray("projects"), b)) {
            JSONObject p = (JSONObject) o;
            if (b.getString("emp_id") != null && (emp == null || !does(emp, p.getString("md_code")))) continue;
            if ("Y".equals(b.getString("show_detail"))) {
                if (p.getString("dt_sys_code") == null) continue;
                p = copy(p);
                for (Object t : data.getJSONArray("displayTypes"))
                    if (((JSONObject) t).getString("sys_code").equals(p.getString("dt_sys_code"))) p.put("dt_name", ((JSONObject) t).get("dt_name"));
            }
            list.add(p);
        }
        JSONObject r = list(list);
        r.put("deck_version", "v" + deck);
        return r;
    }

    JSONObject room(JSONObject r) {
        JSONObject v = copy(r);
        JSONArray order = orders.get(r.getString("r_code"));
        int n = 0;
        if (order != null) for (Object t : order) if ("inservice".equals(((JSONObject) t).getString("technician_status"))) n++;
        v.put("technician_num", n);
        String st = r.getString("room_status");
        v.put("room_color_status", "inclean".equals(st) ? "yellow" : "inuse".equals(st) && n > 0 ? "red"
                : "unpaid".equals(r.getString("room_order_status")) ? "blue" : "green");
        return v;
    }

    List<Object> roomList() {
        List<Object> r = new ArrayList<>();
        for (JSONObject room : rooms.values()) r.add(room(room));
        return r;
    }

    // ---- arranging technicians

    String unavailable(JSONObject e) {
        if (!"Y".equals(e.getString("enabled")) || "Y".equals(e.getString("fake"))) return e.getString("e_code") + "号技师不可安排";
        if (!"vacancy".equals(e.getString("chime_normal_status"))) return e.getString("e_code") + "号技师不是空闲状态";
        return null;
    }

    JSONObject project(JSONObject b) {
        JSONArray l = b.getJSONArray("projectList");
        return l == null || l.isEmpty() ? null : projects.get(l.getJSONObject(0).getString("md_code"));
    }

    JSONObject arrange(JSONObject b) {
        JSONObject room = rooms.get(b.getString("r_code")), p = project(b);
        JSONObject e = emps.get(b.getString("target_emp_id") != null ? b.getString("target_emp_id") : b.getString("emp_id"));
        if (room == null) return fail(500, "房间不存在");
        if (p == null) return fail(500, "请选择项目");
        if (e == null) return fail(500, "技师不存在");
        String why = unavailable(e);
        if (why != null) return fail(500, why);
        start(e, room, p, b.getString("technician_type") == null ? "pick" : b.getString("technician_type"));
        changed(room, Arrays.asList(e), "startWork");
        JSONObject r = ok(new JSONObject());
        r.put("msg", "安排成功");
        return r;
    }

    JSONObject arrangeRound(JSONObject b) {
        JSONObject room = rooms.get(b.getString("r_code")), p = project(b);
        if (room == null) return fail(500, "房间不存在");
        if (p == null) return fail(500, "请选择项目");
        String gender = b.getString("genderLimit");
        List<JSONObject> free = new ArrayList<>();
        for (JSONObject e : emps.values())
            if (e.getString("d_code").equals(b.getString("d_code")) && unavailable(e) == null && does(e, p.getString("md_code"))
                    && (gender == null || "N".equals(gender) || gender.equals(e.getString("gender")))) free.add(e);
        free.sort((x, y) -> Integer.compare(x.getIntValue("chime_round_num"), y.getIntValue("chime_round_num")));
        int n = Math.max(1, b.getIntValue("number"));
        if (free.size() < n) return fail(500, "空闲技师不足，可安排" + free.size() + "位");
        List<JSONObject> chosen = free.subList(0, n);
        for (JSONObject e : chosen) start(e, room, p, "round");
        changed(room, chosen, "startWork");
        return ok("ok");
    }

    void start(JSONObject e, JSONObject room, JSONObject p, String type) {
        long now = System.currentTimeMillis();
        e.put("chime_normal_status", "inservice");
        e.put("chime_clock_status", "N");
        e.put("technician_type", type);
        e.put("r_code", room.getString("r_code"));
        e.put("r_name", room.getString("r_name"));
        e.put("arrange_time", now);
        e.put("technician_end_time", now + p.getIntValue("md_cost") * 60000L);
        e.put("chime_arrange_num", e.getIntValue("chime_arrange_num") + 1);
        String k = "round".equals(type) ? "chime_round_num" : "chime_pick_num";
        e.put(k, String.valueOf(e.getIntValue(k) + 1));
        JSONObject t = emp(e), md = new JSONObject(true);
        for (String f : new String[]{"md_code", "md_name", "md_cost", "mt_code", "md_price"}) md.put(f, p.get(f));
        md.put("project_status", "inservice");
        t.put("technician_status", "inservice");
        t.put("projectList", new JSONArray(Arrays.asList(md)));
        orders.computeIfAbsent(room.getString("r_code"), x -> new JSONArray()).add(t);
        room.put("room_status", "inuse");
        room.put("room_order_status", "unpaid");
    }

    /** The deck moved on: push the boards, and per emp the start/finish messages. */
    void changed(JSONObject room, List<JSONObject> es, String type) {
        deck++;
        JSONObject cm = new JSONObject(), cl = new JSONObject();
        cl.put("clockList", clocks(e -> true).get("list"));
        cm.put("clockMap", cl);
        push(tag("|clockPage"), cm);
        JSONObject rp = new JSONObject();
        rp.put("roomList", roomList());
        push(tag("|roomPage"), rp);
        for (JSONObject e : es) {
            String ec = e.getString("e_code"), rn = room.getString("r_name");
            if ("startWork".equals(type)) {
                JSONObject m = new JSONObject(true);
                m.put("c_code", c);
                m.put("shop_id", s);
                m.put("type", "televisionBeginWork");
                for (String k : new String[]{"emp_id", "d_code", "e_code", "r_code", "r_name", "technician_type"}) m.put(k, e.get(k));
                m.put("text", "请" + ec + "号技师到" + rn + "房间上钟");
                m.put("date", System.currentTimeMillis());
                push(tag("|startWork"), m);
            }
            JSONObject m = new JSONObject(true);
            m.put("emp_id", e.getString("emp_id"));
            m.put("message", ec + ("startWork".equals(type) ? "号技师已安排上钟" : "号技师已下钟"));
            push(tag("|" + room.getString("r_code") + ":" + type), m);
        }
        JSONObject rt = new JSONObject();
        rt.put("r_code", room.getString("r_code"));
        push(tag(":realtime:room"), rt);
    }

    // ---- admin paths: what the management phone and other terminals do

    synchronized JSONObject admin(String name, JSONObject b) {
        switch (name) {
            case "qr/scan": case "qr/confirm": case "qr/refuse": {
                JSONObject q = qr(b.getString("id"));
                if (q == null) return fail(404, "二维码不存在");
                if (!"new".equals(q.getString("state")) && !"scaned".equals(q.getString("state"))) return fail(500, "二维码已" + q.getString("state"));
                if (name.equals("qr/confirm")) {
                    JSONObject a = null;
                    for (Object o : data.getJSONArray("accounts"))
                        if (((JSONObject) o).getString("account").equalsIgnoreCase(b.getString("account"))) a = (JSONObject) o;
                    if (a == null) return fail(500, "账号不存在");
                    q.put("contentMap", loginRes(a.getString("account")));
                }
                q.put("state", name.equals("qr/scan") ? "scaned" : name.equals("qr/confirm") ? "confirmed" : "refused");
                return ok(copy(q, "time"));
            }
            case "finish": {
                JSONObject e = emps.get(b.getString("emp_id"));
                if (e == null || !"inservice".equals(e.getString("chime_normal_status"))) return fail(500, "技师不在服务中");
                JSONObject room = rooms.get(e.getString("r_code"));
                for (Object o : orders.getOrDefault(room.getString("r_code"), new JSONArray())) {
                    JSONObject t = (JSONObject) o;
                    if (t.getString("emp_id").equals(e.getString("emp_id")) && "inservice".equals(t.getString("technician_status"))) {
                        t.put("technician_status", "finish");
                        for (Object md : t.getJSONArray("projectList")) ((JSONObject) md).put("project_status", "finish");
                    }
                }
                e.put("chime_normal_status", "vacancy");
                for (String k : new String[]{"r_code", "r_name", "technician_end_time", "technician_type", "chime_clock_status"}) e.remove(k);
                changed(room, Arrays.asList(e), "finishWork");
                return ok(emp(e));
            }
            case "room": {
                JSONObject room = rooms.get(b.getString("r_code"));
                if (room == null) return fail(500, "房间不存在");
                for (String k : new String[]{"room_status", "room_order_status", "room_bell_status"}) if (b.containsKey(k)) room.put(k, b.get(k));
                if ("vacancy".equals(b.getString("room_status"))) {
                    orders.remove(room.getString("r_code"));
                    room.remove("room_order_status");
                }
                JSONObject rp = new JSONObject();
                rp.put("roomList", roomList());
                push(tag("|roomPage"), rp);
                return ok(room(room));
            }
            case "validcode": {
                data.put("appletValidCode", b.getString("code"));
                JSONObject m = new JSONObject();
                m.put("code", b.getString("code"));
                push(tag(":room:applet:validcode"), m);
                return ok(m);
            }
            case "version": {
                data.getJSONObject("version").putAll(b);
                return ok(data.get("version"));
            }
            case "roomMessage": {
                JSONObject m = copy(b, "type");
                m.put("text", b.getString("message"));
                push(tag("|" + b.getString("r_code") + ":" + b.getString("type")), m);
                return ok(m);
            }
            default: return fail(404, "未知接口 /admin/" + name);
        }
    }

    // ---- update check and log upload (SERVER_URL paths)

    /** The current version as the legacy update file: [{verCode (a number), verName, url}]. */
    synchronized String versionList() {
        JSONObject v = data.getJSONObject("version"), r = new JSONObject(true);
        r.put("verCode", v.getIntValue("verCode"));
        r.put("verName", v.get("verName"));
        r.put("url", v.get("url"));
        return out(new JSONArray(Arrays.asList(r)));
    }

    synchronized JSONObject uploadToken() {
        JSONObject r = new JSONObject();
        r.put("token", id());
        uploadTokens.add(r.getString("token"));
        return ok(r);
    }

    synchronized JSONObject upload(String token, String key, byte[] body) throws IOException {
        if (token == null || !uploadTokens.contains(token)) return fail(403, "上传凭证无效");
        if (key == null || key.isEmpty()) return fail(500, "缺少key");
        File f = new File(uploads, key.replaceAll("[^A-Za-z0-9._/-]", "_").replace("..", "_").replaceAll("^/+", ""));
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(body);
        }
        JSONObject r = new JSONObject();
        r.put("key", key);
        return ok(r);
    }
}
