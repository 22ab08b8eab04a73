package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the app's backend, which cannot be had: a plain HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) that keeps its state in memory and answers every path the app calls
 * (model.api.WeiyouApi, ApiClient, ApiService, PayApi, RobotApi and model.api2.ApiClient) with the
 * envelope and the JSON the beans parse. What the app saves, it lists back; nothing is canned per
 * test. The app reaches it through the system property api.host (e.g. http://127.0.0.1:8123),
 * which takes the place of every API host.
 *
 * Envelope: {"sta":0,"errcode":0,"msg":""} (pay host: {"status":0,"msg":""}) beside each reply's
 * own fields. Calls other than login, captcha, SMS code, register, splash and upgrade need a known
 * access_token; an unknown one is answered with errcode 4001.
 *
 * The default user (phone {@link #DEFAULT_PHONE}, token {@link #DEFAULT_TOKEN}; its first login
 * sets its password) has no robots, no groups, has paid for nothing and has no trial days; the pay
 * status answer is always unpaid. Only a test's own call records a purchase or trial:
 * {@link #grantPermission}, {@link #grantTrial}; or gives a prepaid plan, change-group tickets or a
 * coupon: {@link #grantPrepaid}, {@link #grantTickets}, {@link #grantCoupon}.
 * Tests seed robots, groups and any list with
 * {@link #seedRobot}, {@link #seedGroup} and {@link #seed}, and read what the app saved with
 * {@link #list} and {@link #object}. Files (an app package, an image) are served from {@link #seedFile},
 * a picture uploaded to material/add_pic at /files/ plus its mid; a group's files are list("groupfile", gid);
 * the upgrade answers the newest seeded list("release", "android"), the splash the newest
 * list("splash", "android") (else no ad), user data the last list("renew", uid). SMS code and
 * register refuse an empty phone number, register an empty password.
 *
 * Paths answered (all under /wyzs unless said):
 * main host: api/v1/geetest/register, api/v1/user/sms_code (the code is always {@link #SMS_CODE}),
 * api/v1/user/register, api/v1/user/login, api/v1/upgrade, api/v1/splash/config;
 * api/v1/ipad/: userdata, reply_num/config, alive/config, robot/info, robot/start, robot/stop,
 * robot/delete, robot/create, robot/status, robotcfg/get|update, group/management, groups, groups/get, group/delete, group/migration, user/account/close|start|delete,
 * robot/add_group_members/get|groups|add_group|update_verify_text|switch|delete_group,
 * robot/verify_friend/get|set, robot/auto_reply/list|save|update|remove|time/get|time/set|
 * new_friend_status/get|new_friend_status/set, robot/friend/list, robot/friend/auto_reply/save,
 * robot/add_member/list|save|update|remove, mgroup_sync/groups|save, groupfile/list|on_off|remove,
 * gtalk/list|detail|save|remove|settings/get|settings/set, message/list,
 * timednotice/list|save|update|remove, checkin/list|detail|save|update|remove,
 * group/setting/smartchat/get|set, group/setting/morning/status/get|set,
 * group/kickout/setting, group/kickout/setting/save, group/kickoutmember,
 * group/blacklist, group/blacklist/add, group/blacklist/delete_one,
 * material/list|add|update|add_pic|add_appmsg|add_attach|add_voice|add_video|rename_pic|
 * rename_voice|rename_video|remove, group/grouping/list|add|update|remove,
 * auto_reply/list|save|update|remove, member/exit_notify/get|set, card/list|recent_used|
 * recent_used/remove, group/member, group/deletemember, group/member/level,
 * group/statistics/inactivemember, inviter, group/statistics/all, complaint/suspect|exitlist|latest|
 * exit_complaint|exit_repeal|re_repeal|repeal|on_off, massmessage/settings|detail|save|update|
 * status/set, private/massmessage/settings|detail|save|update|status/set|send, mass/friends/get,
 * person_fun/config; api/v2/ipad/: group/statistics/history, massmessage/list|send|delete,
 * private/massmessage/delete, private/massmsgsta/list;
 * pay host: pay/api/v2/wxpay/order/price|place (the price of each plan and month in {@link #PRICES},
 * less the best coupon held, or the one the order names), pay/api/wxpay/order/pay|status,
 * pay/api/alipay/order/pay, pay/api/permission/group/card/get (the tickets held),
 * pay/api/permission/group/exchange (spends a ticket per group moved; ipad group/migration moves an
 * abnormal group free), pay/api/permission/group/open (spends prepaid plans that only a test's
 * grantPrepaid gives; the stand-in sells none);
 * kefu host: /customer/api/v1/robot.
 */
public final class StandInServer {
    public static final String DEFAULT_PHONE = "13800000000";
    public static final String DEFAULT_TOKEN = "stand-in-token";
    public static final String SMS_CODE = "123456";

    private final HttpServer server;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    /** Lists and objects of every feature, keyed "kind/scope" (scope: gid, rid or uid). */
    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    /** One user of the stand-in. */
    private static final class Account {
        String uid;
        String phone;
        String password;
        String token;
        String nickname;
        /** 1 in service, 2 paused (the app's UserDataManager.isUserActive() is true for 2). */
        int status = 1;
        int trialLeftDays;
        /** Prepaid plans ({id, duration, count}); only a test's grantPrepaid adds them. */
        final JsonArray permAccounts = new JsonArray();
        /** Change-group tickets by id (10001 ultimate, 10002 advanced, 10003 basic); only grantTickets adds them. */
        final Map<Integer, Integer> tickets = new HashMap<>();
        /** Coupons ({id, type, discount, destination, end, desc}); only a test's grantCoupon adds them. */
        final JsonArray coupons = new JsonArray();
        final Map<String, JsonObject> robots = new LinkedHashMap<>();
        final Map<String, JsonObject> groups = new LinkedHashMap<>();
    }

    /** A request: the path, its query and JSON body merged, and the caller's account. */
    private static final class Req {
        String path;
        JsonObject p = new JsonObject();
        Account a;
        /** An uploaded file (multipart body): its name and bytes. */
        String fileName;
        byte[] file;
    }

    private interface Route {
        JsonObject handle(Req r);
    }

    /** An answer with sta 1 and the given error code. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Starts on 127.0.0.1 at the given port; 0 takes a free port.
     */
    public StandInServer(int port) throws IOException {
        reset();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/wyzs/static/", this::serveImage);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the system property api.host. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the stand-in until the process ends: args[0] is the port (default: a free one). */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server: " + s.url());
    }

    // ---------------------------------------------------------------- calls for tests

    /** Forgets all that was stored: only the default user is left, with nothing, as at start. */
    public synchronized void reset() {
        accounts.clear();
        byToken.clear();
        lists.clear();
        objects.clear();
        files.clear();
        Account account = newAccount(DEFAULT_PHONE, null);
        account.token = DEFAULT_TOKEN;
        byToken.put(DEFAULT_TOKEN, account);
    }

    /** Gives the default user a robot. */
    public synchronized void seedRobot(String rid, String nickname) {
        accounts.get(DEFAULT_PHONE).robots.put(rid, robot(rid, nickname));
    }

    /** Gives the default user the use of an official robot (owner 0), which the user does not own. */
    public synchronized void seedOfficialRobot(String rid, String nickname) {
        JsonObject robot = robot(rid, nickname);
        robot.addProperty("owner", 0);
        accounts.get(DEFAULT_PHONE).robots.put(rid, robot);
    }

    /** Gives the default user a group it manages, served by robot rid. */
    public synchronized void seedGroup(String gid, String name, String rid) {
        accounts.get(DEFAULT_PHONE).groups.put(gid, group(gid, name, rid));
    }

    /** Records a purchase: permission id for 30 days on the group (or robot) with this id. */
    public synchronized void grantPermission(String gidOrRid, int id) {
        Account account = accounts.get(DEFAULT_PHONE);
        JsonObject target = account.groups.containsKey(gidOrRid) ? account.groups.get(gidOrRid) : account.robots.get(gidOrRid);
        if (target == null) throw new IllegalArgumentException("no group or robot " + gidOrRid);
        permit(target, id);
    }

    /** Gives the group or robot 30 days of the permission id. */
    private static void permit(JsonObject target, int id) {
        JsonObject permission = new JsonObject();
        permission.addProperty("id", id);
        permission.addProperty("deadline", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30L * 86400000L)));
        permission.addProperty("leftDays", "30");
        permission.addProperty("perm_days", 30);
        JsonArray permissions = new JsonArray();
        permissions.add(permission);
        target.add("permission", permissions);
    }

    /** Records a trial of the given days for the default user. */
    public synchronized void grantTrial(int days) {
        accounts.get(DEFAULT_PHONE).trialLeftDays = days;
    }

    /** Gives the default user count prepaid plans of this permission id and duration (days). */
    public synchronized void grantPrepaid(int id, int duration, int count) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", id);
        plan.addProperty("duration", duration);
        plan.addProperty("count", count);
        accounts.get(DEFAULT_PHONE).permAccounts.add(plan);
    }

    /** Gives the default user count change-group tickets of this id (10001 ultimate, 10002 advanced, 10003 basic). */
    public synchronized void grantTickets(int id, int count) {
        accounts.get(DEFAULT_PHONE).tickets.merge(id, count, Integer::sum);
    }

    /**
     * Gives the default user a coupon for 30 days and returns its id: type 1 takes discount off an
     * order of at least destination, 2 takes the price down to discount times it (at most
     * discount x destination off), 3 takes discount off.
     */
    public synchronized String grantCoupon(int type, float discount, float destination) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", newId("coupon-"));
        coupon.addProperty("type", type);
        coupon.addProperty("discount", discount);
        coupon.addProperty("destination", destination);
        coupon.addProperty("end", System.currentTimeMillis() / 1000 + 30L * 86400L);
        coupon.addProperty("desc", type == 1 ? "满" + destination + "减" + discount : type == 2 ? "打" + discount * 10 + "折" : "立减" + discount);
        accounts.get(DEFAULT_PHONE).coupons.add(coupon);
        return str(coupon, "id");
    }

    /** Adds an item (JSON text) to a list, e.g. seed("members", gid, "{username:'u1',nickname:'A'}"). */
    public synchronized void seed(String kind, String scope, String json) {
        list(kind, scope).add(new JsonParser().parse(json));
    }

    /**
     * The live list of a kind ("auto", "notice", "checkin", "gtalk", "material", "grouping",
     * "mass", "pmass", "rp1", "rp2", "rp4", "friends", "members", "kicked", "blacklist", "groupfile", ...)
     * for a scope (gid, rid, or the uid for per-user lists; "checkins", who checked in, for a cid).
     */
    public synchronized JsonArray list(String kind, String scope) {
        return lists.computeIfAbsent(kind + "/" + scope, k -> new JsonArray());
    }

    /** The live object of a kind ("rp0", "smartchat", "morning", "kickout", "groupfile", ...). */
    public synchronized JsonObject object(String kind, String scope) {
        return objects.get(kind + "/" + scope);
    }

    /** Serves the bytes as a file at the path (e.g. "/files/app.apk"); url() + path downloads it. */
    public synchronized void seedFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public synchronized String defaultUid() {
        return accounts.get(DEFAULT_PHONE).uid;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(exchange.getRequestURI().getPath());
        }
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        String answer;
        try {
            answer = answer(exchange).toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("sta", 1);
            error.addProperty("errcode", 500);
            error.addProperty("msg", String.valueOf(e));
            answer = error.toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Images the answers point at (the QR codes of the official robot, of a robot's log-in and of customer service): the stand-in has no real codes, so a 1x1 PNG. */
    private void serveImage(HttpExchange exchange) throws IOException {
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    private synchronized JsonObject answer(HttpExchange exchange) throws IOException {
        Req r = new Req();
        r.path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.p.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null && type.contains("json")) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) r.p.add(e.getKey(), e.getValue());
            }
        } else if (body.length > 0 && type != null && type.contains("multipart")) {
            // one file part (WeiyouApi.uploadMaterial): bytes read 1:1 as ISO-8859-1 text between its headers and the next boundary
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
            int name = text.indexOf("filename=\"") + 10;
            int start = text.indexOf("\r\n\r\n", name) + 4;
            r.fileName = new String(text.substring(name, text.indexOf('"', name)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            r.file = text.substring(start, text.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
        }
        boolean pay = r.path.startsWith("/wyzs/pay/");
        Route route = routes.get(r.path);
        JsonObject out;
        try {
            if (route == null) throw new Fail(404, "no such path " + r.path);
            if (needsToken(r.path)) {
                r.a = byToken.get(s(r, "access_token"));
                if (r.a == null) throw new Fail(4001, "access token expired");
            }
            out = route.handle(r);
            if (out == null) out = new JsonObject();
            if (pay) {
                out.addProperty("status", 0);
            } else {
                out.addProperty("sta", 0);
                out.addProperty("errcode", 0);
            }
            if (!out.has("msg")) out.addProperty("msg", "");
        } catch (Fail f) {
            out = new JsonObject();
            if (pay) {
                out.addProperty("status", 1);
            } else {
                out.addProperty("sta", 1);
                out.addProperty("errcode", f.code);
            }
            out.addProperty("msg", f.getMessage());
        }
        return out;
    }

    private static boolean needsToken(String path) {
        return path.startsWith("/wyzs/api/v1/ipad/") || path.startsWith("/wyzs/api/v2/ipad/")
                || path.startsWith("/wyzs/pay/") || path.startsWith("/customer/");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private static String s(Req r, String key) {
        JsonElement e = r.p.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(Req r, String key, int def) {
        String v = s(r, key);
        if (v == null || v.isEmpty()) return def;
        if ("true".equals(v)) return 1;
        if ("false".equals(v)) return 0;
        return (int) Double.parseDouble(v);
    }

    private static long l(Req r, String key, long def) {
        String v = s(r, key);
        // a day sent as yyyy-MM-dd (statistics history start/end) is read as its epoch seconds
        if (v != null && v.matches("\\d{4}-\\d{2}-\\d{2}")) return java.time.LocalDate.parse(v).toEpochDay() * 86400L;
        return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v);
    }

    private static JsonArray arr(Req r, String key) {
        JsonElement e = r.p.get(key);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive() && e.getAsString().startsWith("[")) return new JsonParser().parse(e.getAsString()).getAsJsonArray();
        JsonArray one = new JsonArray();
        one.add(e);
        return one;
    }

    private static JsonObject obj(Req r, String key) {
        JsonElement e = r.p.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private JsonObject object(String kind, String scope, String defaults) {
        return objects.computeIfAbsent(kind + "/" + scope, k -> new JsonParser().parse(defaults).getAsJsonObject());
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    /** No password: none sent, or the MD5 digest of an empty one (the app sends the digest). */
    private static boolean isEmptyPassword(String password) {
        return password == null || password.isEmpty() || "d47674ac2c7e54972b55dccb0338e717".equals(password);
    }

    private static JsonObject find(JsonArray list, String idKey, String id) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && id != null && id.equals(str(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Appends each item of data with a new id; answers {"ids":[..]}. */
    private JsonObject save(JsonArray list, JsonArray data, String idKey, String prefix) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : data) {
            JsonObject item = e.getAsJsonObject();
            String id = newId(prefix);
            item.addProperty(idKey, id);
            list.add(item);
            ids.add(id);
        }
        return with("ids", ids);
    }

    /** Replaces the items of the list that have the ids of the given ones. */
    private static JsonObject update(JsonArray list, JsonArray data, String idKey) {
        for (JsonElement e : data) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, idKey);
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).isJsonObject() && id != null && id.equals(str(list.get(k).getAsJsonObject(), idKey))) list.set(k, item);
            }
        }
        return null;
    }

    /** Removes the items whose idKey is one of ids. */
    private static JsonObject remove(JsonArray list, JsonArray ids, String idKey) {
        List<String> gone = new ArrayList<>();
        for (JsonElement e : ids) gone.add(e.getAsString());
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && gone.contains(str(e.getAsJsonObject(), idKey))) it.remove();
        }
        return null;
    }

    private static JsonArray filter(JsonArray list, String key, String value) {
        if (value == null) return list;
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        }
        return out;
    }

    private Account newAccount(String phone, String password) {
        Account account = new Account();
        account.uid = newId("u");
        account.phone = phone;
        account.password = password;
        account.nickname = phone;
        accounts.put(phone, account);
        return account;
    }

    private JsonObject loginResult(Account account) {
        if (account.token == null) {
            account.token = newId("token-");
            byToken.put(account.token, account);
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", account.uid);
        user.addProperty("nickname", account.nickname);
        user.addProperty("headImgUrl", "");
        user.addProperty("access_token", account.token);
        user.addProperty("ipadFlag", 0);
        return with("user", user);
    }

    private static JsonArray values(Map<String, JsonObject> map) {
        JsonArray out = new JsonArray();
        for (JsonObject o : map.values()) out.add(o);
        return out;
    }

    private static JsonArray groupsOf(Account a, String rid) {
        JsonArray out = new JsonArray();
        for (JsonObject g : a.groups.values()) if (rid == null || rid.equals(str(g, "rid"))) out.add(g);
        return out;
    }

    private static JsonObject statusOf(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    // ---------------------------------------------------------------- routes

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    private void routes() {
        String v1 = "/wyzs/api/v1/ipad/";
        String v2 = "/wyzs/api/v2/ipad/";
        JsonPrimitive zero = new JsonPrimitive(0);

        // login, main host
        on("/wyzs/api/v1/geetest/register", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("gt", "stand-in");
            data.addProperty("challenge", newId("challenge-"));
            data.addProperty("success", 1);
            return with("data", data);
        });
        on("/wyzs/api/v1/user/sms_code", r -> {
            if (s(r, "phoneNumber") == null || s(r, "phoneNumber").isEmpty()) throw new Fail(1002, "phone number missing");
            return null;
        });
        on("/wyzs/api/v1/user/register", r -> {
            if (!SMS_CODE.equals(s(r, "code"))) throw new Fail(1003, "wrong code");
            String phone = s(r, "phoneNumber");
            if (phone == null || phone.isEmpty()) throw new Fail(1002, "phone number missing");
            if (isEmptyPassword(s(r, "password"))) throw new Fail(1010, "password missing");
            Account account = accounts.get(phone);
            if ("register".equals(s(r, "from"))) {
                if (account != null) throw new Fail(1004, "phone number already registered");
                account = newAccount(phone, s(r, "password"));
            } else {
                if (account == null) throw new Fail(1005, "no such user");
                account.password = s(r, "password");
            }
            return loginResult(account);
        });
        on("/wyzs/api/v1/user/login", r -> {
            Account account = accounts.get(s(r, "phoneNumber"));
            if (account == null) throw new Fail(1005, "no such user");
            if (account.password == null) account.password = s(r, "password");
            if (!account.password.equals(s(r, "password"))) throw new Fail(1001, "wrong password");
            return loginResult(account);
        });
        on("/wyzs/api/v1/upgrade", r -> {
            // the newest release seeded as list("release", "android") when newer than vc
            JsonArray releases = list("release", "android");
            if (releases.size() > 0) {
                JsonObject last = copy(releases.get(releases.size() - 1).getAsJsonObject());
                if (last.get("versionCode").getAsInt() > i(r, "vc", 0)) return last;
            }
            JsonObject o = new JsonObject();
            o.addProperty("versionCode", i(r, "vc", 0));
            o.addProperty("versionName", s(r, "vn"));
            o.addProperty("downloadUrl", "");
            o.addProperty("title", "");
            o.addProperty("des", "");
            o.addProperty("upgradeType", 0);
            return o;
        });
        on("/wyzs/api/v1/splash/config", r -> {
            // the newest splash seeded as list("splash", "android"), else no ad
            JsonArray splashes = list("splash", "android");
            if (splashes.size() > 0) return copy(splashes.get(splashes.size() - 1).getAsJsonObject());
            JsonObject o = new JsonObject();
            o.addProperty("url", "");
            o.addProperty("jumpUrl", "");
            return o;
        });

        // user data, robots, groups
        on(v1 + "userdata", r -> {
            Account a = r.a;
            JsonObject o = new JsonObject();
            JsonObject user = new JsonObject();
            user.addProperty("headImgUrl", "");
            user.addProperty("nickname", a.nickname);
            user.addProperty("status", a.status);
            user.addProperty("trialLeftDays", a.trialLeftDays);
            user.addProperty("vip", false);
            o.add("user", user);
            o.add("robot", values(a.robots));
            JsonObject buy = new JsonObject();
            buy.add("robot", new JsonParser().parse("{\"count\":0,\"usageCount\":" + a.robots.size() + "}"));
            buy.add("group", new JsonParser().parse("{\"count\":0,\"usageCount\":" + a.groups.size() + "}"));
            o.add("buy", buy);
            o.add("permAccount", a.permAccounts);
            // plans and the feature ids each gives (100 smart chat, 101-104 auto replies, 105 timed notice, 107 check-in,
            // 108 member, 109 group file, 110 kick out, 111 group topic, 113 complaint); a feature
            // belongs to the cheapest of advanced (6) and ultimate (2) that has it; the basic levels
            // 3, 4, 5 give what 1 gives; upgrades (7-9), change-group tickets (10001-10003) and the
            // private robot (21) give no group feature
            o.add("permInfo", new JsonParser().parse("["
                    + "{\"id\":1,\"featureIds\":[108,109],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":3,\"featureIds\":[108,109],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":4,\"featureIds\":[108,109],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":5,\"featureIds\":[108,109],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":6,\"featureIds\":[105,107,108,109,110],\"featureBelongIds\":[105,107,108,109,110],\"featureMsg\":\"\"},"
                    + "{\"id\":2,\"featureIds\":[100,101,102,103,104,105,107,108,109,110,111,113],\"featureBelongIds\":[100,101,102,103,104,111,113],\"featureMsg\":\"\"},"
                    + "{\"id\":10,\"featureIds\":[100,101,102,103,104,105,107,108,109,110,111,113],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":7,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"},{\"id\":8,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":9,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"},{\"id\":21,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":10001,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"},{\"id\":10002,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"},"
                    + "{\"id\":10003,\"featureIds\":[],\"featureBelongIds\":[],\"featureMsg\":\"\"}]"));
            o.add("threeDaysEntry", new JsonParser().parse("{\"ios\":0,\"android\":0}"));
            o.add("coupon_info", a.coupons);
            o.addProperty("disableMenu", 0);
            JsonObject group = new JsonObject();
            // the user's own groups are manageGroups; "groups" (run through a grouping) would list them twice
            group.add("groups", new JsonArray());
            group.add("manageGroups", values(a.groups));
            group.add("inviteManageGroups", new JsonArray());
            o.add("group", group);
            JsonArray renew = list("renew", a.uid);
            o.add("renew_data", renew.size() > 0 ? renew.get(renew.size() - 1) : JsonNull.INSTANCE);
            o.addProperty("isNoticeDead", 0);
            return o;
        });
        on(v1 + "reply_num/config", r -> with("data", new JsonParser().parse("{\"keywordNum\":5,\"newMemberNum\":5}")));
        on(v1 + "alive/config", r -> with("data", new JsonParser().parse("{\"imgUrl\":\"" + url() + "/wyzs/static/alive_qr.png\",\"imgVer\":0}")));
        on(v1 + "robot/info", r -> {
            JsonArray robots = new JsonArray();
            for (JsonObject robot : r.a.robots.values()) {
                JsonObject item = new JsonObject();
                item.add("robot", robot);
                item.add("groups", groupsOf(r.a, str(robot, "rid")));
                robots.add(item);
            }
            return with("robots", robots);
        });
        on(v1 + "robot/start", r -> {
            robotStatus(r, 0);
            return qrCode(s(r, "rid"));
        });
        on(v1 + "robot/stop", r -> robotStatus(r, 3));
        on(v1 + "robot/create", r -> {
            String rid = newId("r");
            JsonObject robot = robot(rid, "robot " + rid);
            r.a.robots.put(rid, robot);
            return qrCode(rid);
        });
        on(v1 + "robot/status", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject robot : r.a.robots.values()) {
                if (s(r, "rid") != null && !s(r, "rid").equals(str(robot, "rid"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("rid", str(robot, "rid"));
                item.addProperty("nickname", str(robot, "nickname"));
                item.add("status", robot.get("status"));
                item.addProperty("failCode", 0);
                out.add(item);
            }
            return with("status", out);
        });
        on(v1 + "robotcfg/get", r -> with("desc", object("robotcfg", s(r, "rid"), "{\"age\":0,\"sex\":\"\",\"like\":\"\",\"unlike\":\"\"}")));
        on(v1 + "robotcfg/update", r -> {
            objects.put("robotcfg/" + s(r, "rid"), obj(r, "desc"));
            return null;
        });
        on(v1 + "group/management", r -> {
            // an empty rid (the side menu's 添加群 names no robot) means the user's own named robot
            String rid = s(r, "rid");
            if (rid == null || rid.isEmpty()) {
                for (JsonObject robot : r.a.robots.values()) {
                    String nickname = str(robot, "nickname");
                    if (robot.get("owner").getAsInt() != 0 && nickname != null && !nickname.isEmpty()) {
                        rid = str(robot, "rid");
                        break;
                    }
                }
            }
            for (JsonElement e : arr(r, "gids")) {
                String gid = e.getAsString();
                JsonObject group = r.a.groups.get(gid);
                if (group == null) {
                    group = group(gid, gid, rid);
                    r.a.groups.put(gid, group);
                }
                group.addProperty("rid", rid);
            }
            return null;
        });
        on(v1 + "robot/delete", r -> {
            for (JsonElement e : arr(r, "rids")) r.a.robots.remove(e.getAsString());
            return null;
        });
        on(v1 + "group/delete", r -> {
            for (JsonElement e : arr(r, "gids")) r.a.groups.remove(e.getAsString());
            return null;
        });
        on(v1 + "groups", r -> {
            String q = s(r, "q");
            String id = s(r, "id"); // the group picker (ApiClient.getGroups) sends its robot's rid as id
            JsonArray out = new JsonArray();
            for (JsonObject g : r.a.groups.values()) {
                if (id != null && !id.isEmpty() && !id.equals(str(g, "rid"))) continue;
                if (q == null || q.isEmpty() || String.valueOf(str(g, "name")).contains(q)) out.add(g);
            }
            return with("groups", out);
        });
        on(v1 + "group/migration", r -> {
            JsonObject from = r.a.groups.get(s(r, "oldGid"));
            JsonObject to = r.a.groups.get(s(r, "newGid"));
            if (from == null || to == null) throw new Fail(1006, "no such group");
            to.add("permission", from.get("permission"));
            from.add("permission", new JsonArray());
            return null;
        });
        on(v1 + "user/account/close", r -> {
            r.a.status = 2;
            return null;
        });
        on(v1 + "user/account/start", r -> {
            r.a.status = 1;
            return null;
        });
        on(v1 + "user/account/delete", r -> {
            accounts.remove(r.a.phone);
            byToken.remove(r.a.token);
            return null;
        });

        // robot private 0: pull members into groups
        on(v1 + "robot/add_group_members/get", r -> with("data", rp0(s(r, "rid"))));
        on(v1 + "robot/add_group_members/groups", r -> {
            JsonArray added = rp0(s(r, "rid")).getAsJsonArray("groups");
            JsonArray out = new JsonArray();
            for (JsonObject g : r.a.groups.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("gid", str(g, "gid"));
                item.addProperty("nickname", str(g, "name"));
                item.addProperty("status", 0);
                item.addProperty("added", find(added, "gid", str(g, "gid")) != null ? 1 : 0);
                out.add(item);
            }
            return with("data", out);
        });
        on(v1 + "robot/add_group_members/add_group", r -> {
            JsonArray groups = rp0(s(r, "rid")).getAsJsonArray("groups");
            for (JsonElement e : arr(r, "gids")) {
                String gid = e.getAsString();
                if (find(groups, "gid", gid) != null) continue;
                JsonObject g = r.a.groups.get(gid);
                JsonObject item = new JsonObject();
                item.addProperty("gid", gid);
                item.addProperty("nickname", g == null ? gid : str(g, "name"));
                item.addProperty("status", 1);
                item.addProperty("added", 0);
                groups.add(item);
            }
            return null;
        });
        on(v1 + "robot/add_group_members/update_verify_text", r -> {
            rp0(s(r, "rid")).addProperty("verify_text", s(r, "verify_text"));
            return null;
        });
        on(v1 + "robot/add_group_members/switch", r -> {
            JsonObject g = find(rp0(s(r, "rid")).getAsJsonArray("groups"), "gid", s(r, "gid"));
            if (g != null) g.addProperty("status", i(r, "status", 0));
            return null;
        });
        on(v1 + "robot/add_group_members/delete_group", r -> remove(rp0(s(r, "rid")).getAsJsonArray("groups"), arr(r, "gid"), "gid"));

        // robot private 1: verify friends
        on(v1 + "robot/verify_friend/get", r -> {
            // each robot has its one greeting, off and empty until the user fills it
            JsonArray list = list("rp1", s(r, "rid"));
            if (list.size() == 0) list.add(new JsonParser().parse("{\"pid\":\"" + newId("p") + "\",\"respType\":\"composite\",\"status\":0,\"resp\":[]}"));
            return with("data", list);
        });
        on(v1 + "robot/verify_friend/set", r -> {
            JsonArray list = list("rp1", s(r, "rid"));
            for (JsonElement e : arr(r, "data")) {
                JsonObject item = e.getAsJsonObject();
                String pid = str(item, "pid");
                if (pid == null || pid.isEmpty() || find(list, "pid", pid) == null) {
                    if (pid == null || pid.isEmpty()) item.addProperty("pid", newId("p"));
                    list.add(item);
                } else {
                    update(list, with2(item), "pid");
                }
            }
            return null;
        });

        // robot private 2: friend auto replies
        on(v1 + "robot/auto_reply/list", r -> {
            JsonObject o = with("data", list("rp2", s(r, "rid")));
            o.addProperty("max_auto_num", 10);
            return o;
        });
        on(v1 + "robot/auto_reply/save", r -> save(list("rp2", s(r, "rid")), arr(r, "data"), "aid", "a"));
        on(v1 + "robot/auto_reply/update", r -> update(list("rp2", s(r, "rid")), arr(r, "data"), "aid"));
        on(v1 + "robot/auto_reply/remove", r -> remove(list("rp2", s(r, "rid")), arr(r, "aids"), "aid"));
        // times of day as the app sends them (DateUtils.getTime): epoch milliseconds of today at that hour
        on(v1 + "robot/auto_reply/time/get", r -> statusOf(object("rp2time", s(r, "rid"), "{\"startTime\":" + today(8) + ",\"endTime\":" + today(21) + "}")));
        on(v1 + "robot/auto_reply/time/set", r -> {
            JsonObject o = object("rp2time", s(r, "rid"), "{}");
            o.addProperty("startTime", l(r, "startTime", 0));
            o.addProperty("endTime", l(r, "endTime", 0));
            return null;
        });
        on(v1 + "robot/auto_reply/new_friend_status/get", r -> statusOf(object("rp2status", s(r, "rid"), "{\"status\":0}")));
        on(v1 + "robot/auto_reply/new_friend_status/set", r -> {
            object("rp2status", s(r, "rid"), "{}").addProperty("status", i(r, "status", 0));
            return null;
        });
        on(v1 + "robot/friend/list", r -> {
            JsonArray all = list("friends", s(r, "rid"));
            int on = 0;
            for (JsonElement e : all) if (e.getAsJsonObject().get("status").getAsInt() == 1) on++;
            JsonObject o = with("data", filter(all, "status", s(r, "status")));
            o.addProperty("total_num", all.size());
            o.addProperty("status_on_num", on);
            return o;
        });
        on(v1 + "robot/friend/auto_reply/save", r -> {
            JsonArray all = list("friends", s(r, "rid"));
            for (JsonElement e : arr(r, "data")) {
                JsonObject f = find(all, "fid", str(e.getAsJsonObject(), "fid"));
                if (f != null) f.add("status", e.getAsJsonObject().get("status"));
            }
            return null;
        });

        // robot private 4: pull members by keyword
        on(v1 + "robot/add_member/list", r -> {
            JsonObject o = with("data", list("rp4", s(r, "rid")));
            o.addProperty("maxNum", 10);
            return o;
        });
        on(v1 + "robot/add_member/save", r -> save(list("rp4", s(r, "rid")), arr(r, "data"), "pid", "p"));
        on(v1 + "robot/add_member/update", r -> update(list("rp4", s(r, "rid")), arr(r, "data"), "pid"));
        on(v1 + "robot/add_member/remove", r -> remove(list("rp4", s(r, "rid")), arr(r, "pids"), "pid"));

        // multi-group sync
        on(v1 + "mgroup_sync/groups", r -> {
            JsonObject data = new JsonObject();
            JsonArray robots = new JsonArray();
            for (JsonObject robot : r.a.robots.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("rid", str(robot, "rid"));
                item.addProperty("nickname", str(robot, "nickname"));
                robots.add(item);
            }
            JsonArray groups = new JsonArray();
            for (JsonObject g : r.a.groups.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("gid", str(g, "gid"));
                item.addProperty("nickname", str(g, "name"));
                groups.add(item);
            }
            JsonArray keywords = new JsonArray();
            for (JsonElement e : list("rp2", String.valueOf(s(r, "rid")))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(e.getAsJsonObject(), "aid"));
                item.addProperty("trigger", str(e.getAsJsonObject(), "trigger"));
                keywords.add(item);
            }
            data.add("robot", robots);
            data.add("groups", groups);
            data.add("keywords", keywords);
            return with("data", data);
        });
        on(v1 + "mgroup_sync/save", r -> {
            String scope = s(r, "gid") != null ? s(r, "gid") : s(r, "rid");
            JsonObject record = new JsonObject();
            record.addProperty("sync_type", s(r, "sync_type"));
            record.addProperty("grouping", i(r, "grouping", 0));
            record.add("gids", arr(r, "gids"));
            list("sync", scope).add(record);
            return null;
        });

        // group files
        on(v1 + "groupfile/list", r -> with("data", groupFile(s(r, "gid"))));
        on(v1 + "groupfile/on_off", r -> {
            groupFile(s(r, "gid")).addProperty("status", i(r, "status", 0));
            return null;
        });
        on(v1 + "groupfile/remove", r -> remove(list("groupfile", s(r, "gid")), arr(r, "path"), "path"));

        // group topics
        on(v1 + "gtalk/list", r -> {
            JsonArray all = list("gtalk", s(r, "gid"));
            String last = s(r, "last_tid");
            JsonArray out = new JsonArray();
            boolean after = last == null || last.isEmpty();
            for (JsonElement e : all) {
                if (after) out.add(e);
                else if (last.equals(str(e.getAsJsonObject(), "talk_id"))) after = true;
            }
            return with("data", out);
        });
        on(v1 + "gtalk/detail", r -> with("data", find(list("gtalk", s(r, "gid")), "talk_id", s(r, "talk_id"))));
        on(v1 + "gtalk/save", r -> {
            JsonArray data = arr(r, "data");
            for (JsonElement e : data) {
                JsonObject item = e.getAsJsonObject();
                if (!item.has("read_count")) item.addProperty("read_count", "0");
                if (!item.has("messages")) item.add("messages", new JsonArray());
            }
            return save(list("gtalk", s(r, "gid")), data, "talk_id", "t");
        });
        on(v1 + "gtalk/remove", r -> remove(list("gtalk", s(r, "gid")), arr(r, "ids"), "talk_id"));
        on(v1 + "gtalk/settings/get", r -> statusOf(object("gtalksettings", s(r, "gid"),
                "{\"data\":[{\"switch_type\":1,\"status\":0},{\"switch_type\":2,\"status\":0},{\"switch_type\":0,\"status\":0}]}")));
        on(v1 + "gtalk/settings/set", r -> {
            object("gtalksettings", s(r, "gid"), "{}").add("data", arr(r, "data"));
            return null;
        });
        on(v1 + "message/list", r -> with("data", list("messages", s(r, "gid"))));

        // timed notices
        on(v1 + "timednotice/list", r -> {
            JsonObject o = with("data", list("notice", s(r, "gid")));
            o.addProperty("max_notice_num", 5);
            return o;
        });
        on(v1 + "timednotice/save", r -> save(list("notice", s(r, "gid")), arr(r, "data"), "nid", "n"));
        on(v1 + "timednotice/update", r -> update(list("notice", s(r, "gid")), arr(r, "data"), "nid"));
        on(v1 + "timednotice/remove", r -> remove(list("notice", s(r, "gid")), arr(r, "ids"), "nid"));

        // check-in
        // type 0 asks for the running check-ins, 1 for the ended ones: those whose end date (epoch seconds) is before today
        on(v1 + "checkin/list", r -> {
            long today = today(0) / 1000;
            JsonArray asked = new JsonArray();
            for (JsonElement e : list("checkin", s(r, "gid"))) {
                if ((e.getAsJsonObject().get("endDate").getAsLong() < today) == (i(r, "type", 0) == 1)) asked.add(e);
            }
            JsonObject o = with("data", asked);
            o.addProperty("maxCheckinNum", 5);
            return o;
        });
        // the app asks by cid alone; who checked in is the list "checkins"/cid of {nickname, time "yyyy-MM-dd HH:mm"}
        on(v1 + "checkin/detail", r -> {
            JsonObject item = null;
            for (Map.Entry<String, JsonArray> e : lists.entrySet()) {
                if (item == null && e.getKey().startsWith("checkin/")) item = find(e.getValue(), "cid", s(r, "cid"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("trigger", item == null ? "" : str(item, "trigger"));
            data.addProperty("summary", "");
            for (String key : new String[]{"startDate", "endDate", "startTime", "endTime"}) {
                data.add(key, item != null && item.has(key) ? item.get(key) : zero);
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Map<String, Integer> counts = new LinkedHashMap<>();
            JsonArray todayList = new JsonArray();
            JsonArray records = list("checkins", s(r, "cid"));
            for (JsonElement e : records) {
                counts.merge(str(e.getAsJsonObject(), "nickname"), 1, Integer::sum);
                if (str(e.getAsJsonObject(), "time").startsWith(today)) todayList.add(e);
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray rankList = new JsonArray();
            for (Map.Entry<String, Integer> e : ranked) {
                JsonObject user = new JsonObject();
                user.addProperty("nickname", e.getKey());
                user.addProperty("count", e.getValue());
                rankList.add(user);
            }
            data.addProperty("totalPersonCount", counts.size());
            data.addProperty("totalCheckinCount", records.size());
            data.addProperty("todayPersonCount", todayList.size());
            data.add("todayList", todayList);
            data.add("rankList", rankList);
            return with("data", data);
        });
        on(v1 + "checkin/save", r -> {
            JsonArray one = new JsonArray();
            one.add(obj(r, "data"));
            JsonArray ids = save(list("checkin", s(r, "gid")), one, "cid", "c").getAsJsonArray("ids");
            return with("cid", ids.get(0));
        });
        on(v1 + "checkin/update", r -> {
            JsonArray one = new JsonArray();
            one.add(obj(r, "data"));
            return update(list("checkin", s(r, "gid")), one, "cid");
        });
        on(v1 + "checkin/remove", r -> remove(list("checkin", s(r, "gid")), arr(r, "cid"), "cid"));

        // group settings
        on(v1 + "group/setting/smartchat/get", r -> statusOf(object("smartchat", s(r, "gid"), "{\"status\":0,\"startTime\":28800000,\"endTime\":75600000}")));
        on(v1 + "group/setting/smartchat/set", r -> {
            JsonObject o = object("smartchat", s(r, "gid"), "{}");
            o.addProperty("status", i(r, "status", 0));
            o.addProperty("startTime", l(r, "startTime", 0));
            o.addProperty("endTime", l(r, "endTime", 0));
            return null;
        });
        on(v1 + "group/setting/morning/status/get", r -> statusOf(object("morning", s(r, "gid"), "{\"status\":0}")));
        on(v1 + "group/setting/morning/status/set", r -> {
            object("morning", s(r, "gid"), "{}").addProperty("status", i(r, "status", 0));
            return null;
        });

        // kick-out
        on(v1 + "group/kickout/setting", r -> statusOf(kickOut(s(r, "gid"))));
        on(v1 + "group/kickout/setting/save", r -> {
            kickOut(s(r, "gid")).add("data", arr(r, "data"));
            return null;
        });
        on(v1 + "group/kickoutmember", r -> with("kickOutMembers", list("kicked", s(r, "gid"))));
        on(v1 + "group/blacklist", r -> with("blacklist", list("blacklist", s(r, "gid"))));
        on(v1 + "group/blacklist/add", r -> {
            String gid = s(r, "gid");
            String uid = s(r, "uid");
            JsonObject kicked = find(list("kicked", gid), "uid", uid);
            if (kicked != null) kicked.addProperty("inBlacklist", 1);
            if (find(list("blacklist", gid), "uid", uid) == null) {
                JsonObject item = new JsonObject();
                item.addProperty("uid", uid);
                item.addProperty("nickname", kicked == null ? uid : str(kicked, "nickname"));
                item.addProperty("name", kicked == null ? uid : str(kicked, "nickname"));
                item.addProperty("addTime", System.currentTimeMillis() / 1000);
                list("blacklist", gid).add(item);
            }
            return null;
        });
        on(v1 + "group/blacklist/delete_one", r -> {
            String gid = s(r, "gid");
            JsonObject kicked = find(list("kicked", gid), "uid", s(r, "uid"));
            if (kicked != null) kicked.addProperty("inBlacklist", 0);
            return remove(list("blacklist", gid), arr(r, "uid"), "uid");
        });

        // materials, per user
        on(v1 + "material/list", r -> {
            JsonArray all = list("material", r.a.uid);
            float used = 0;
            for (JsonElement e : all) {
                JsonObject mate = e.getAsJsonObject().getAsJsonObject("mate");
                if (mate != null && mate.has("size")) used += mate.get("size").getAsFloat();
            }
            JsonObject o = with("data", filter(all, "mtype", s(r, "mtype")));
            o.add("config", new JsonParser().parse("{\"maxAppmsgCount\":20}"));
            o.addProperty("total_size", 1.0e8f);
            o.addProperty("used_size", used);
            return o;
        });
        // keeps the uploaded picture and serves it at /files/<mid>
        on(v1 + "material/add_pic", r -> {
            JsonObject item = material("pic", 1, "");
            String path = "/files/" + str(item, "mid");
            files.put(path, r.file);
            JsonObject mate = item.getAsJsonObject("mate");
            mate.addProperty("title", r.fileName);
            mate.addProperty("name", r.fileName);
            mate.addProperty("url", url() + path);
            mate.addProperty("thumb", url() + path);
            mate.addProperty("size", r.file.length);
            list("material", r.a.uid).add(item);
            return copy(item);
        });
        // the text tab (WeiyouApi.addMaterial/updateMaterial) sends a text's title as "id", its text as "url"
        on(v1 + "material/add", r -> {
            JsonObject item = material("text", 1, "");
            item.getAsJsonObject("mate").addProperty("title", s(r, "id"));
            item.getAsJsonObject("mate").addProperty("text", s(r, "url"));
            list("material", r.a.uid).add(item);
            return null;
        });
        on(v1 + "material/update", r -> {
            JsonObject item = find(list("material", r.a.uid), "mid", s(r, "mid"));
            if (item == null) throw new Fail(1007, "no such material");
            item.getAsJsonObject("mate").addProperty("title", s(r, "id"));
            item.getAsJsonObject("mate").addProperty("text", s(r, "url"));
            return null;
        });
        for (String kind : new String[]{"appmsg", "attach", "voice", "video"}) {
            on(v1 + "material/add_" + kind, r -> {
                JsonObject item = find(list("material", r.a.uid), "mid", s(r, "mid"));
                if (item == null) throw new Fail(1007, "no such material");
                item.addProperty("type", 1);
                return null;
            });
        }
        for (String kind : new String[]{"pic", "voice", "video"}) {
            on(v1 + "material/rename_" + kind, r -> {
                for (JsonElement e : arr(r, "data")) {
                    JsonObject item = find(list("material", r.a.uid), "mid", str(e.getAsJsonObject(), "mid"));
                    if (item == null) continue;
                    item.getAsJsonObject("mate").addProperty("name", str(e.getAsJsonObject(), "name"));
                    item.getAsJsonObject("mate").addProperty("title", str(e.getAsJsonObject(), "name"));
                }
                return null;
            });
        }
        on(v1 + "material/remove", r -> remove(list("material", r.a.uid), arr(r, "mid"), "mid"));

        // group groupings, per user
        on(v1 + "group/grouping/list", r -> {
            JsonObject o = with("data", list("grouping", r.a.uid));
            o.addProperty("maxNum", 10);
            return o;
        });
        on(v1 + "group/grouping/add", r -> {
            JsonArray one = new JsonArray();
            one.add(obj(r, "data"));
            return save(list("grouping", r.a.uid), one, "ggid", "gg");
        });
        on(v1 + "group/grouping/update", r -> {
            JsonArray one = new JsonArray();
            one.add(obj(r, "data"));
            return update(list("grouping", r.a.uid), one, "ggid");
        });
        on(v1 + "group/grouping/remove", r -> remove(list("grouping", r.a.uid), arr(r, "ggid"), "ggid"));

        // group auto replies
        on(v1 + "auto_reply/list", r -> {
            JsonObject o = with("data", filter(list("auto", s(r, "gid")), "auto_type", s(r, "auto_type")));
            o.addProperty("extra_auto_num", 0);
            o.addProperty("max_auto_num", 10);
            return o;
        });
        on(v1 + "auto_reply/save", r -> save(list("auto", s(r, "gid")), arr(r, "data"), "aid", "a"));
        on(v1 + "auto_reply/update", r -> update(list("auto", s(r, "gid")), arr(r, "data"), "aid"));
        on(v1 + "auto_reply/remove", r -> remove(list("auto", s(r, "gid")), arr(r, "aids"), "aid"));
        on(v1 + "member/exit_notify/get", r -> {
            JsonObject o = object("exitnotify", s(r, "gid"), "{\"status\":0,\"resp\":[]}");
            JsonObject out = statusOf(o);
            out.add("data", copy(o));
            return out;
        });
        on(v1 + "member/exit_notify/set", r -> {
            JsonObject o = object("exitnotify", s(r, "gid"), "{}");
            o.addProperty("status", i(r, "status", 0));
            o.add("resp", arr(r, "resp"));
            return null;
        });

        // cards, per user
        on(v1 + "card/list", r -> with("cardList", list("cards", r.a.uid)));
        on(v1 + "card/recent_used", r -> with("cardList", list("recentcards", r.a.uid)));
        on(v1 + "card/recent_used/remove", r -> remove(list("recentcards", r.a.uid), arr(r, "cid"), "cid"));

        // members
        on(v1 + "group/member", r -> {
            JsonObject o = with("members", list("members", s(r, "gid")));
            o.addProperty("modifyLevel", 1);
            return o;
        });
        on(v1 + "group/deletemember", r -> remove(list("members", s(r, "gid")), arr(r, "usernames"), "username"));
        on(v1 + "group/member/level", r -> {
            JsonObject m = find(list("members", s(r, "gid")), "username", s(r, "username"));
            if (m == null) throw new Fail(1008, "no such member");
            m.addProperty("level", i(r, "level", 0));
            return with("code", zero);
        });
        on(v1 + "group/statistics/inactivemember", r -> {
            int day = i(r, "day", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : list("members", s(r, "gid"))) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("dayCount") && m.get("dayCount").getAsInt() >= day) out.add(m);
            }
            return with("data", out);
        });
        on(v1 + "inviter", r -> with("result", list("inviters", s(r, "gid"))));

        // statistics: what the stand-in knows of a group, nothing counted
        on(v1 + "group/statistics/all", r -> {
            JsonObject g = r.a.groups.get(s(r, "gid"));
            JsonObject o = new JsonObject();
            o.addProperty("name", g == null ? "" : str(g, "name"));
            o.add("overview", overview());
            o.add("keywords", new JsonArray());
            o.add("health", new JsonParser().parse("{\"score\":0,\"average\":0,\"details\":[]}"));
            o.add("message", new JsonParser().parse("{\"types\":[],\"average\":0}"));
            JsonObject user = new JsonParser().parse("{\"types\":[],\"average\":0,\"enterMembers\":[]}").getAsJsonObject();
            user.add("exitMembers", list("exits", s(r, "gid")));
            o.add("user", user);
            o.add("activeTime", new JsonParser().parse("{\"seg\":[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0],\"average\":[]}"));
            return o;
        });
        on(v2 + "group/statistics/history", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("start", l(r, "start", 0));
            o.addProperty("end", l(r, "end", 0));
            o.add("overview", overview());
            o.add("activeMembers", new JsonArray());
            o.add("keywords", new JsonArray());
            o.add("activeTime", new JsonParser().parse("[0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]"));
            for (String key : new String[]{"user", "health", "message"}) o.add(key, new JsonParser().parse("{\"dates\":[],\"data\":[]}"));
            o.add("exitMembers", list("exits", s(r, "gid")));
            o.add("enterMembers", new JsonArray());
            return o;
        });

        // complaints
        on(v1 + "complaint/suspect", r -> {
            JsonObject o = with("data", list("suspects", s(r, "gid")));
            o.add("noid_members", new JsonArray());
            return o;
        });
        on(v1 + "complaint/exitlist", r -> with("data", list("exits", s(r, "gid"))));
        on(v1 + "complaint/latest", r -> {
            JsonObject o = with("data", list("latest", s(r, "gid")));
            o.add("on_off", object("complaint", s(r, "gid"), "{\"on_off\":0}").get("on_off"));
            return o;
        });
        on(v1 + "complaint/exit_complaint", r -> repeal(list("exits", s(r, "gid")), r, "nickname", 0));
        on(v1 + "complaint/exit_repeal", r -> repeal(list("exits", s(r, "gid")), r, "nickname", 1));
        on(v1 + "complaint/re_repeal", r -> repeal(list("latest", s(r, "gid")), r, "sender_nickname", 0));
        on(v1 + "complaint/repeal", r -> repeal(list("latest", s(r, "gid")), r, "sender_nickname", 1));
        on(v1 + "complaint/on_off", r -> {
            object("complaint", s(r, "gid"), "{}").addProperty("on_off", i(r, "status", 0));
            return null;
        });

        // mass messages to groups, per user
        on(v1 + "massmessage/settings", r -> massList(list("mass", r.a.uid)));
        on(v1 + "massmessage/detail", r -> with("data", find(list("mass", r.a.uid), "mmid", s(r, "mmid"))));
        on(v1 + "groups/get", r -> {
            JsonObject data = new JsonObject();
            JsonArray groups = new JsonArray();
            for (JsonObject g : r.a.groups.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("gid", str(g, "gid"));
                item.addProperty("groupName", str(g, "name"));
                item.addProperty("status", 0);
                groups.add(item);
            }
            JsonArray grouping = new JsonArray();
            for (JsonElement e : list("grouping", r.a.uid)) {
                JsonObject item = new JsonObject();
                item.addProperty("ggid", str(e.getAsJsonObject(), "ggid"));
                item.addProperty("groupName", str(e.getAsJsonObject(), "title"));
                item.addProperty("status", 0);
                grouping.add(item);
            }
            data.add("groups", groups);
            data.add("grouping", grouping);
            data.addProperty("limits", 0);
            return with("data", data);
        });
        on(v1 + "massmessage/save", r -> massSave(list("mass", r.a.uid), r));
        on(v1 + "massmessage/update", r -> massUpdate(list("mass", r.a.uid), r));
        on(v1 + "massmessage/status/set", r -> massStatus(list("mass", r.a.uid), r));
        on(v2 + "massmessage/list", r -> with("data", madeOn(list("mass", r.a.uid), r)));
        on(v2 + "massmessage/send", r -> null);
        on(v2 + "massmessage/delete", r -> remove(list("mass", r.a.uid), arr(r, "mmid"), "mmid"));

        // mass messages to friends, per user
        on(v1 + "private/massmessage/settings", r -> massList(list("pmass", r.a.uid)));
        on(v1 + "private/massmessage/detail", r -> with("data", find(list("pmass", r.a.uid), "mmid", s(r, "mmid"))));
        on(v1 + "private/massmessage/save", r -> massSave(list("pmass", r.a.uid), r));
        on(v1 + "private/massmessage/update", r -> massUpdate(list("pmass", r.a.uid), r));
        on(v1 + "private/massmessage/status/set", r -> massStatus(list("pmass", r.a.uid), r));
        on(v1 + "private/massmessage/send", r -> null);
        on(v2 + "private/massmessage/delete", r -> remove(list("pmass", r.a.uid), arr(r, "mmid"), "mmid"));
        on(v2 + "private/massmsgsta/list", r -> with("data", madeOn(list("pmass", r.a.uid), r)));
        on(v1 + "mass/friends/get", r -> {
            JsonObject data = new JsonObject();
            data.add("friendGrouping", list("friendgrouping", s(r, "rid")));
            data.add("friendLabelClass", list("friendlabel", s(r, "rid")));
            data.addProperty("friendListType", 0);
            data.addProperty("maxSelectedNum", 100);
            JsonObject o = with("data", data);
            o.addProperty("maxSelectedNum", 100);
            return o;
        });
        on(v1 + "person_fun/config", r -> with("data", new JsonParser().parse("{\"disableMassMsg\":\"\"}")));

        // customer service host
        on("/customer/api/v1/robot", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", url() + "/wyzs/static/customer_qr.png");
            o.addProperty("alias", "");
            return o;
        });

        // pay host: nothing is ever paid here
        on("/wyzs/pay/api/v2/wxpay/order/price", r -> {
            float total = price(arr(r, "goods_detail"));
            // each coupon held with what it takes off this order, the best first: the app picks that one
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonElement e : r.a.coupons) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                coupon.addProperty("order_discount", orderDiscount(coupon, total));
                coupons.add(coupon);
            }
            coupons.sort((x, y) -> Float.compare(y.get("order_discount").getAsFloat(), x.get("order_discount").getAsFloat()));
            boolean best = !coupons.isEmpty() && coupons.get(0).get("order_discount").getAsFloat() > 0;
            JsonObject data = new JsonObject();
            data.addProperty("totalFee", total);
            data.addProperty("des", "");
            JsonArray list = new JsonArray();
            coupons.forEach(list::add);
            data.add("coupons", list);
            data.addProperty("coupon_discount", best ? coupons.get(0).get("order_discount").getAsFloat() : 0);
            data.addProperty("selectedCid", best ? str(coupons.get(0), "id") : "");
            return with("data", data);
        });
        on("/wyzs/pay/api/v2/wxpay/order/place", r -> {
            JsonObject order = new JsonObject();
            order.addProperty("orderId", newId("order-"));
            float total = price(arr(r, "goods_detail"));
            JsonObject coupon = find(r.a.coupons, "id", s(r, "coupon_id"));
            if (coupon != null) total -= orderDiscount(coupon, total);
            order.addProperty("totalFee", total);
            order.add("goods_detail", arr(r, "goods_detail"));
            order.addProperty("coupon_id", s(r, "coupon_id"));
            list("orders", r.a.uid).add(order);
            JsonObject data = new JsonObject();
            data.add("orderId", order.get("orderId"));
            data.add("totalFee", order.get("totalFee"));
            return with("data", data);
        });
        on("/wyzs/pay/api/wxpay/order/pay", r -> {
            JsonObject data = new JsonObject();
            // Fixed placeholders: a real answer carries WeChat Pay's signed prepay fields, so the
            // WeChat SDK cannot start a payment with these.
            for (String key : new String[]{"appId", "partnerId", "prepayId", "nonceStr", "timeStamp", "sign"}) data.addProperty(key, "stand-in");
            data.addProperty("packageValue", "Sign=WXPay");
            return with("data", data);
        });
        // The orderInfo is a placeholder, not a signed Alipay order string, so no Alipay payment
        // can start from it.
        on("/wyzs/pay/api/alipay/order/pay", r -> with("data", new JsonParser().parse("{\"orderInfo\":\"stand-in\"}")));
        on("/wyzs/pay/api/wxpay/order/status", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("sta", 0);
            data.addProperty("order_id", s(r, "order_id"));
            return with("data", data);
        });
        // one plan of the id and duration for each group
        on("/wyzs/pay/api/permission/group/open", r -> {
            JsonObject wanted = r.p.getAsJsonObject("permission");
            JsonArray gids = wanted.getAsJsonArray("gids");
            for (JsonElement e : r.a.permAccounts) {
                JsonObject plan = e.getAsJsonObject();
                if (plan.get("id").getAsInt() != wanted.get("id").getAsInt()
                        || plan.get("duration").getAsInt() != wanted.get("duration").getAsInt()) continue;
                if (plan.get("count").getAsInt() < gids.size()) break;
                plan.addProperty("count", plan.get("count").getAsInt() - gids.size());
                for (JsonElement gid : gids) {
                    if (r.a.groups.containsKey(gid.getAsString())) permit(r.a.groups.get(gid.getAsString()), plan.get("id").getAsInt());
                }
                return null;
            }
            throw new Fail(1, "no prepaid plan");
        });
        on("/wyzs/pay/api/permission/group/card/get", r -> {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", i(r, "id", 0));
            ticket.addProperty("count", r.a.tickets.getOrDefault(i(r, "id", 0), 0));
            return with("data", with2(ticket));
        });
        on("/wyzs/pay/api/permission/group/exchange", r -> {
            JsonArray done = new JsonArray();
            for (JsonElement e : arr(r, "groups")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject from = r.a.groups.get(str(change, "oldGid"));
                JsonObject to = r.a.groups.get(str(change, "newGid"));
                if (from == null || to == null || from.getAsJsonArray("permission").size() == 0) continue;
                // one ticket of the plan's kind per group, as ChangeGroupActivity names it; none, no move
                int plan = from.getAsJsonArray("permission").get(0).getAsJsonObject().get("id").getAsInt();
                int ticket = plan == 2 ? 10001 : plan == 6 ? 10002 : 10003;
                if (r.a.tickets.getOrDefault(ticket, 0) == 0) continue;
                r.a.tickets.merge(ticket, -1, Integer::sum);
                to.add("permission", from.get("permission"));
                from.add("permission", new JsonArray());
                done.add(change);
            }
            return with("data", with("groups", done));
        });
    }

    private static JsonArray with2(JsonObject item) {
        JsonArray one = new JsonArray();
        one.add(item);
        return one;
    }

    /**
     * The stand-in's price list: per group and month for the plans bought with a duration (basic
     * levels 1, 3, 4, 5, advanced 6, ultimate 2, enterprise 10; per robot for the private robot 21);
     * per group for an upgrade (7 basic to advanced, 8 basic to ultimate, 9 advanced to ultimate) and
     * per change-group ticket (10001-10003), which have no duration.
     */
    private static final Map<Integer, Float> PRICES = new HashMap<>();

    static {
        int[] ids = {1, 3, 4, 5, 6, 2, 10, 21, 7, 8, 9, 10001, 10002, 10003};
        float[] prices = {10, 15, 20, 25, 50, 100, 300, 30, 200, 500, 300, 50, 30, 20};
        for (int n = 0; n < ids.length; n++) PRICES.put(ids[n], prices[n]);
    }

    /** What the goods (id, count, duration in months; 1003 is three days) cost together. */
    private static float price(JsonArray goodsDetail) {
        float total = 0;
        for (JsonElement e : goodsDetail) {
            JsonObject goods = e.getAsJsonObject();
            int id = goods.get("id").getAsInt();
            if (!PRICES.containsKey(id)) throw new Fail(1, "no such plan " + id);
            int duration = goods.has("duration") ? goods.get("duration").getAsInt() : 1;
            float months = (id >= 7 && id <= 9) || id > 10000 ? 1 : duration == 1003 ? 0.1f : duration;
            total += PRICES.get(id) * months * (goods.has("count") ? goods.get("count").getAsInt() : 1);
        }
        return Math.round(total * 100) / 100f;
    }

    /** What the coupon takes off an order of this total (see grantCoupon). */
    private static float orderDiscount(JsonObject coupon, float total) {
        float discount = coupon.get("discount").getAsFloat();
        float destination = coupon.get("destination").getAsFloat();
        switch (coupon.get("type").getAsInt()) {
            case 1:
                return total >= destination ? Math.min(discount, total) : 0;
            case 2:
                return Math.round(Math.min(total * (1 - discount), discount * destination) * 100) / 100f;
            default:
                return Math.min(discount, total);
        }
    }

    /** A robot as user data lists it: online (status 0; 3 = offline), owned, no permission. */
    private static JsonObject robot(String rid, String nickname) {
        JsonObject robot = new JsonObject();
        robot.addProperty("rid", rid);
        robot.addProperty("headImgUrl", "");
        robot.addProperty("nickname", nickname);
        robot.addProperty("status", 0);
        robot.addProperty("fullOfFriends", 0);
        robot.addProperty("owner", 1);
        robot.addProperty("pay_status", 0);
        robot.add("permission", new JsonArray());
        return robot;
    }

    /** A group the user manages (level 1) on its own robot, with no permission. */
    private static JsonObject group(String gid, String name, String rid) {
        JsonObject group = new JsonObject();
        group.addProperty("gid", gid);
        group.addProperty("name", name);
        group.addProperty("rid", rid);
        group.addProperty("level", 1);
        group.addProperty("robotType", 1);
        group.addProperty("invalidType", 0);
        group.add("permission", new JsonArray());
        return group;
    }

    /** The stand-in has no phone to scan a code: a created or started robot is online at once. */
    private JsonObject qrCode(String rid) {
        JsonObject o = new JsonObject();
        o.addProperty("rid", rid);
        o.addProperty("codeUrl", url() + "/wyzs/static/robot_qr.png");
        return o;
    }

    private JsonObject robotStatus(Req r, int status) {
        JsonObject robot = r.a.robots.get(s(r, "rid"));
        if (robot == null) throw new Fail(1009, "no such robot");
        robot.addProperty("status", status);
        return null;
    }

    private JsonObject rp0(String rid) {
        return object("rp0", rid, "{\"max_groups\":10,\"verify_text\":\"\",\"groups\":[]}");
    }

    private JsonObject groupFile(String gid) {
        JsonObject o = object("groupfile", gid, "{\"status\":0,\"file_num\":0,\"note_url\":\"\",\"total_size\":0,\"files\":[]}");
        // the files are list("groupfile", gid); their count and total size are counted afresh
        o.add("files", list("groupfile", gid));
        float total = 0;
        for (JsonElement e : o.getAsJsonArray("files")) total += e.getAsJsonObject().get("size").getAsFloat();
        o.addProperty("file_num", o.getAsJsonArray("files").size());
        o.addProperty("total_size", total);
        return o;
    }

    private JsonObject kickOut(String gid) {
        return object("kickout", gid, "{\"roleTip\":\"\",\"data\":["
                + "{\"trigger\":20,\"status\":0,\"resp\":\"\",\"keyword\":\"\",\"maxKeywordNum\":10,\"blackStatus\":0,\"matchType\":\"fuzzy\",\"including_weapp_and_link\":0,\"detail\":["
                + "{\"option\":\"lineCount\",\"enable\":0,\"count\":\"10\",\"sec\":\"\"},{\"option\":\"charCount\",\"enable\":0,\"count\":\"200\",\"sec\":\"\"},"
                + "{\"option\":\"msgSpeed\",\"enable\":0,\"count\":\"5\",\"sec\":\"10\"}]},"
                + "{\"trigger\":31,\"status\":0,\"resp\":\"\",\"keyword\":\"\",\"maxKeywordNum\":10,\"blackStatus\":0,\"matchType\":\"fuzzy\",\"including_weapp_and_link\":0,\"detail\":[]},"
                + "{\"trigger\":32,\"status\":0,\"resp\":\"\",\"keyword\":\"\",\"maxKeywordNum\":10,\"blackStatus\":0,\"matchType\":\"fuzzy\",\"including_weapp_and_link\":0,\"detail\":[]},"
                + "{\"trigger\":50,\"status\":0,\"resp\":\"\",\"keyword\":\"\",\"maxKeywordNum\":10,\"blackStatus\":0,\"matchType\":\"fuzzy\",\"including_weapp_and_link\":0,\"detail\":[]}]}");
    }

    private JsonObject material(String mtype, int type, String url) {
        JsonObject item = new JsonObject();
        String mid = newId("m");
        item.addProperty("mid", mid);
        item.addProperty("mtype", mtype);
        item.addProperty("type", type);
        item.addProperty("needAlert", 0);
        JsonObject mate = new JsonObject();
        mate.addProperty("title", mid);
        mate.addProperty("name", mid);
        mate.addProperty("url", url == null ? "" : url);
        mate.addProperty("thumb", "");
        mate.addProperty("text", "");
        mate.addProperty("size", 0);
        mate.addProperty("length", 0);
        mate.addProperty("time", System.currentTimeMillis() / 1000);
        item.add("mate", mate);
        return item;
    }

    private static JsonObject overview() {
        return new JsonParser().parse("{\"userCount\":0,\"enterMemNum\":0,\"exitMemNum\":0,\"activeMemNum\":0,\"msgCount\":0,\"last\":0,"
                + "\"average\":{\"user\":0,\"msg\":0,\"activeMemNum\":0,\"enterMemNum\":0,\"exitMemNum\":0,\"last\":0}}").getAsJsonObject();
    }

    private static JsonObject repeal(JsonArray list, Req r, String key, int repeal) {
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (s(r, key) != null && s(r, key).equals(str(item, key))) item.addProperty("repeal", repeal);
        }
        return null;
    }

    private static JsonObject massList(JsonArray list) {
        JsonObject o = with("data", list);
        o.addProperty("max_mass_content_count", 10);
        return o;
    }

    private JsonObject massSave(JsonArray list, Req r) {
        JsonObject data = obj(r, "data");
        if (!data.has("status")) data.addProperty("status", 1);
        data.addProperty("time", System.currentTimeMillis() / 1000);
        return save(list, with2(data), "mmid", "mm");
    }

    /** An edit keeps the time the message was made. */
    private static JsonObject massUpdate(JsonArray list, Req r) {
        JsonObject data = obj(r, "data");
        JsonObject made = find(list, "mmid", str(data, "mmid"));
        if (made != null && made.has("time")) data.add("time", made.get("time"));
        return update(list, with2(data), "mmid");
    }

    /** The messages made on the day that starts at the "time" asked (epoch seconds). */
    private static JsonArray madeOn(JsonArray list, Req r) {
        long day = l(r, "time", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            long time = e.getAsJsonObject().has("time") ? e.getAsJsonObject().get("time").getAsLong() : 0;
            if (time >= day && time < day + 86400) out.add(e);
        }
        return out;
    }

    /** Today at the hour, in epoch milliseconds of the local time zone. */
    private static long today(int hour) {
        return java.time.LocalDate.now().atTime(hour, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject massStatus(JsonArray list, Req r) {
        JsonObject item = find(list, "mmid", s(r, "mmid"));
        if (item != null) item.addProperty("status", i(r, "status", 0));
        return null;
    }
}
