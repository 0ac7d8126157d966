// Stands in for the shop's backend: the API on api.mall.example and s.mall.example, the STS token on api.shop.example and the OSS/file host file.shop.example.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * In-memory backend seeded from /backend/seed.json. Every API call is a POST to /main/&lt;endpoint&gt; and is
 * answered with HTTP 200 and the {res_code, res_desc, res_content} envelope; PUT/GET of other paths are the
 * OSS object store. Tests read and change state through the public members below.
 */
public class MallServer {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "0000", EXPIRED = "0001", ERROR = "1001", BUCKET = "your-bucket-name";
    static final long PAY_WINDOW = 15 * 60 * 1000L, CODE_LIFE = 5 * 60 * 1000L;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    /** Wallet deductions: preview key, name, a_type, order-draft key, order field. */
    static final String[][] DEDUCT = {
            {"canUseConsum", "消费金", "2", "o_use_consum", "o_xfj"},
            {"canUseRedpacket", "红包", "4", "o_use_redpacket", "o_hb"},
            {"canUseWelfare", "福利金", "3", "o_use_welfare", "o_flj"}};
    static final String[] ACCOUNT_NAMES = {"", "", "消费金", "福利金", "红包"};
    static final String[] ADDR_KEYS = {"u_addr_name", "u_addr_phone", "u_addr_province", "u_addr_city",
            "u_addr_district", "u_addr_street", "u_addr_detail", "c_desc"};

    private HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    public JsonObject seed;
    public List<JsonObject> shops, wares, coupons, classify;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    public final Map<String, String[]> codes = new HashMap<>();
    public final Map<String, JsonObject> carts = new HashMap<>();
    public final List<JsonObject> addresses = new ArrayList<>(), cartLines = new ArrayList<>(), orders = new ArrayList<>(),
            afterSales = new ArrayList<>(), tickets = new ArrayList<>(), footmarks = new ArrayList<>(),
            ledger = new ArrayList<>(), notices = new ArrayList<>(), applications = new ArrayList<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    interface Handler { Object run(Req r); }

    static class Req {
        JsonObject b, user;
        String uid, sid;
        com.sun.net.httpserver.Headers h;
    }

    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(ERROR, msg); }

    // ---------------------------------------------------------------- lifecycle

    public static MallServer start(int port) throws IOException {
        MallServer m = new MallServer();
        m.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        m.server.createContext("/", m::exchange);
        m.load();
        m.routes();
        m.server.start();
        return m;
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        MallServer m = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(m.url());
    }

    private void load() throws IOException {
        try (InputStreamReader in = new InputStreamReader(MallServer.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = in.read(buf)) > 0; ) sb.append(buf, 0, n);
            seed = JsonParser.parseString(sb.toString().replace("https://file.shop.example/", url() + "/")).getAsJsonObject();
        }
        shops = objs(seed.get("shops"));
        wares = objs(seed.get("wares"));
        coupons = objs(seed.get("coupons"));
        classify = objs(seed.get("classify"));
    }

    // ---------------------------------------------------------------- test-facing state

    /** The last SMS code generated for the phone, or null. */
    public synchronized String smsCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** Marks an unpaid order paid, as the payment provider's notify would (test only). */
    public synchronized void markPaid(String orderNo) {
        JsonObject o = order(orderNo);
        if (o == null || i(o, "o_status") != 1) throw new IllegalStateException("no unpaid order " + orderNo);
        paid(o, 6);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(s(u, "u_phone"))).findFirst().orElse(null);
    }

    public synchronized JsonObject order(String orderNo) { return find(orders, "o_no", orderNo); }

    public synchronized List<JsonObject> addresses(String userId) { return mine(addresses, userId); }

    public synchronized List<JsonObject> favourites(String userId) { return mine(footmarks, userId); }

    public synchronized List<JsonObject> cart(String userId) { return mine(cartLines, userId); }

    public synchronized List<JsonObject> orders(String userId) { return mine(orders, userId); }

    public synchronized List<JsonObject> tickets(String userId) { return mine(tickets, userId); }

    public synchronized List<JsonObject> afterSales(String userId) { return mine(afterSales, userId); }

    public synchronized List<JsonObject> notices(String userId) { return mine(notices, userId); }

    public synchronized double balance(String userId, int aType) { return sum(userId, aType, 1) - sum(userId, aType, 2); }

    static List<JsonObject> mine(List<JsonObject> l, String uid) {
        return l.stream().filter(x -> uid.equals(s(x, "c_belong_to"))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.startsWith("/main/") && "POST".equals(method)) {
                String ep = path.substring(6);
                JsonObject b = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (ep.equals("apkController/aliyunToken")) {
                    send(ex, 200, "application/json", GSON.toJson(stsToken(b, ex)).getBytes(StandardCharsets.UTF_8));
                } else if (routes.containsKey(ep)) {
                    send(ex, 200, "application/json;charset=utf-8", GSON.toJson(call(ep, b, ex)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
            } else if ("PUT".equals(method)) {
                String key = objectKey(path);
                // Real OSS checks each PUT's Authorization signature or STS security token before
                // it stores anything. This stub stores the body under the derived key without
                // reading any credential header, so a client's signing is never tested here.
                files.put(key, in);
                long crc = crc64(in);
                // For a simple PUT, OSS returns the uppercase hex MD5 of the body as the ETag.
                // This stub puts the CRC-64 there instead, so a client that compares the ETag with
                // its own MD5 of the upload will see a mismatch. Only the x-oss-hash-crc64ecma
                // header carries the value OSS would give.
                ex.getResponseHeaders().set("ETag", "\"" + Long.toHexString(crc).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", "req" + nextId(""));
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc));
                ex.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method) && files.containsKey(objectKey(path))) {
                send(ex, 200, "application/octet-stream", files.get(objectKey(path)));
            } else if ("GET".equals(method) && path.startsWith("/img/")) {
                // The seed's shop and product pictures (/img/...) are all one small plain placeholder.
                try (java.io.InputStream png = MallServer.class.getResourceAsStream("/backend/placeholder.png")) {
                    send(ex, 200, "image/png", png.readAllBytes());
                }
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Object key from a path-style (/bucket/key) or plain (/key) OSS path. */
    static String objectKey(String path) {
        String k = path.replaceFirst("^/+", "");
        return k.startsWith(BUCKET + "/") ? k.substring(BUCKET.length() + 1) : k;
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] data) {
        long c = -1L;
        for (byte x : data) {
            c ^= (x & 0xff);
            for (int k = 0; k < 8; k++) c = (c >>> 1) ^ (0xC96C5795D7870F42L & -(c & 1));
        }
        return ~c;
    }

    private synchronized JsonObject stsToken(JsonObject b, HttpExchange ex) {
        String sid = first(s(b, "session_id"), ex.getRequestHeaders().getFirst("sessionId"));
        if (!sessions.containsKey(sid)) return o("StatusCode", 403, "msg", "登录已过期");
        // Alibaba Cloud STS issues credentials that OSS can verify and that expire as requested.
        // Here AccessKeyId, AccessKeySecret and SecurityToken are random hex that nothing checks,
        // and Expiration is always one hour ahead. Only the session id is read from the body or
        // headers; every other request field is ignored.
        return o("StatusCode", 200, "AccessKeyId", "STS." + nextId(""), "AccessKeySecret", hex(16), "SecurityToken", hex(32),
                "Expiration", Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(), "msg", "ok");
    }

    private synchronized JsonObject call(String ep, JsonObject b, HttpExchange ex) {
        Req r = new Req();
        r.b = b;
        r.h = ex.getRequestHeaders();
        r.sid = first(s(b, "session_id"), s(b, "sessionId"), r.h.getFirst("sessionId"));
        r.uid = sessions.get(r.sid);
        r.user = r.uid == null ? null : users.get(r.uid);
        if (r.user == null && !open.contains(ep)) return envelope(EXPIRED, "登录已过期，请重新登录！", null);
        try {
            Object res = routes.get(ep).run(r);
            return envelope(OK, res instanceof String ? (String) res : "成功", res);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    static JsonObject envelope(String code, String desc, Object content) {
        return o("res_code", code, "res_desc", desc, "res_sys", "", "res_content", content);
    }

    private void on(String path, boolean isOpen, Handler h) {
        routes.put(path, h);
        if (isOpen) open.add(path);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Sign-in and account
        on("register/sendCode", true, r -> sendCode(s(r.b, "u_phone")));
        on("login/sendCode", true, r -> sendCode(s(r.b, "u_phone")));
        on("register/checkCode", true, r -> {
            String phone = s(r.b, "u_phone");
            checkCode(phone, s(r.b, "smsCode"));
            JsonObject u = userByPhone(phone);
            if (u == null) u = newUser(phone);
            u.addProperty("device_id", s(r.b, "device_id"));
            return login(u, newSession(u));
        });
        on("register/autoLogin", false, r -> {
            r.user.addProperty("device_id", s(r.b, "device_id"));
            return login(r.user, r.sid);
        });
        // The providers' code exchange: the code stands for the provider's user id. Unbound, it answers a new user to bind.
        for (String[] p : new String[][]{{"login/wxLogin", "req_wechat_code", "openid"}, {"zfbLogin/zfbAuth", "auth_code", "u_a_user_id"}})
            on(p[0], true, r -> {
                String id = s(r.b, p[1]);
                if (id.isEmpty()) throw fail("授权失败，请重试");
                JsonObject u = users.values().stream().filter(x -> id.equals(s(x, p[2]))).findFirst().orElse(null);
                if (u == null) return p[2].equals("openid") ? o("isNew", 1, "userInfo", o("openid", id)) : o("isNew", 1, "u_a_user_id", id);
                u.addProperty("device_id", s(r.b, "device_id"));
                return login(u, newSession(u));
            });
        // Binding a phone to a WeChat (openid) or Alipay (u_a_user_id) account: the SMS code vouches for the phone.
        for (String[] p : new String[][]{{"login/createUserByPhone", "openid"}, {"zfbLogin/createUserByPhone", "u_a_user_id"}})
            on(p[0], true, r -> {
                String phone = s(r.b, "u_phone");
                checkCode(phone, s(r.b, "smsCode"));
                JsonObject u = userByPhone(phone);
                if (u == null) u = newUser(phone);
                u.addProperty(p[1], s(r.b, p[1]));
                u.addProperty("device_id", s(r.b, "device_id"));
                return login(u, newSession(u));
            });
        on("register/qureyBind", false, r -> o("isBind", s(r.user, "openid").isEmpty() && s(r.user, "u_a_user_id").isEmpty() ? 0 : 1,
                "WXName", s(r.user, "openid"), "ZFBName", s(r.user, "u_a_user_id"), "isBindCode", s(r.user, "boundCode")));
        on("qrcode/bingding", false, r -> {
            String code = s(r.b, "s_intro_code");
            if (!s(r.user, "boundCode").isEmpty()) throw fail("您已绑定过推广码");
            boolean known = strs(seed.get("introCodes")).contains(code)
                    || users.values().stream().anyMatch(u -> u != r.user && code.equals(s(u, "u_intro_code")));
            if (code.isEmpty() || !known) throw fail("推广码无效");
            r.user.addProperty("boundCode", code);
            return "绑定成功";
        });
        on("personalSettings/sendCode", false, r -> {
            JsonObject owner = userByPhone(s(r.b, "u_phone"));
            if (owner != null && owner != r.user) throw fail("该手机号已被注册");
            return sendCode(s(r.b, "u_phone"));
        });
        on("personalSettings/changePhoneNumber", false, r -> {
            String phone = s(r.b, "new_phone");
            JsonObject owner = userByPhone(phone);
            if (owner != null && owner != r.user) throw fail("该手机号已被注册");
            checkCode(phone, s(r.b, "smsCode"));
            r.user.addProperty("u_phone", phone);
            sessions.remove(r.sid);
            return o("user_id", r.uid, "session_id", newSession(r.user));
        });
        on("personalSettings/saveFilePath", false, r -> {
            r.user.addProperty("u_pic", s(r.b, "u_pic"));
            return bump(r.user, "保存成功");
        });
        on("personalSettings/nickname", false, r -> {
            checkVersion(r.b, r.user);
            r.user.addProperty("u_ali_name", s(r.b, "u_ali_name"));
            r.user.getAsJsonArray("user_accounts").get(0).getAsJsonObject().addProperty("u_a_name", s(r.b, "u_ali_name"));
            return bump(r.user, "修改成功");
        });
        for (String p : new String[]{"signature", "gender", "birthday"})
            on("personalSettings/" + p, false, r -> {
                checkVersion(r.b, r.user);
                JsonArray ext = r.user.getAsJsonArray("biz_ext_items");
                JsonObject item = find(objs(ext), "c_ext_name", s(r.b, "c_ext_name"));
                if (item == null) ext.add(item = o("c_ext_name", s(r.b, "c_ext_name"), "c_create_time", now(), "c_valid", true));
                item.addProperty("c_ext_value", s(r.b, "c_ext_value"));
                return bump(r.user, "修改成功");
            });

        // Addresses
        on("userAddr/queryAddress", false, r -> {
            List<JsonObject> l = addresses(r.uid);
            l.sort(Comparator.comparing(a -> !bo(a, "u_addr_main")));
            return l;
        });
        on("userAddr/queryDefaultAddressById", false, r ->
                addresses(r.uid).stream().filter(a -> bo(a, "u_addr_main")).findFirst().orElse(null));
        on("userAddr/createAddress", false, r -> {
            if (s(r.b, "u_addr_name").isEmpty() || s(r.b, "u_addr_phone").isEmpty()) throw fail("请填写收货人和手机号");
            JsonObject a = o("_id", nextId("A"), "c_belong_to", r.uid, "c_version", 1, "c_create_time", now(), "c_valid", true);
            addresses.add(a);
            saveAddress(a, r);
            return "添加成功";
        });
        on("userAddr/updateAddress", false, r -> {
            JsonObject a = mineById(addresses, r.uid, "_id", s(r.b, "_id"), "地址不存在");
            if (r.b.has("c_version") && i(r.b, "c_version") != i(a, "c_version")) throw fail("地址已被修改，请刷新后重试");
            a.addProperty("c_version", i(a, "c_version") + 1);
            saveAddress(a, r);
            return "修改成功";
        });
        on("userAddr/delAddress", false, r -> {
            JsonObject a = mineById(addresses, r.uid, "_id", s(r.b, "_id"), "地址不存在");
            addresses.remove(a);
            List<JsonObject> left = addresses(r.uid);
            if (bo(a, "u_addr_main") && !left.isEmpty()) left.get(0).addProperty("u_addr_main", true);
            return "删除成功";
        });

        // Home, classification and wares
        on("apiAppCoupon/getAppFirstPageConfigData", true, r -> config("front_banner", "front_classify", "front_hotword", "front_recommend", "front_rollstore"));
        on("optimization/home", true, r -> config("optimization_banner", "optimization_topclassify", "optimization_rolladvertising",
                "optimization_classify", "optimization_subject", "optimization_welfare"));
        on("apiAppCoupon/getAppFirstPageData", true, r -> {
            String id = s(r.b, "shopClassifyId");
            double[] me = loc(r);
            List<Object[]> feed = new ArrayList<>();
            for (JsonObject sh : shops)
                if (id.isEmpty() || strs(sh.get("home")).contains(id))
                    feed.add(new Object[]{km(me, sh), o("dataType", 1, "dataId", s(sh, "subjectId"), "dataName", s(sh, "shopName"),
                            "dataImage", s(sh, "shopPic"), "dataClassify", s(sh, "shopTypeName"), "dataDistance", dist(km(me, sh)))});
            for (JsonObject c : coupons)
                if (id.isEmpty() || strs(c.get("home")).contains(id)) {
                    JsonObject sh = shop(s(c, "shopId"));
                    feed.add(new Object[]{km(me, sh), o("dataType", 3, "dataId", s(c, "couponId"), "dataName", s(c, "couponName"),
                            "dataImage", first(strs(c.get("couponImages"))), "dataPrice", s(c, "couponPrice"),
                            "dataDiscountPrice", s(c, "couponDiscountPrice"), "dataClassify", s(sh, "shopTypeName"), "dataDistance", dist(km(me, sh)))});
                }
            feed.sort(Comparator.comparingDouble(x -> (Double) x[0]));
            return page(feed.stream().map(x -> x[1]).collect(Collectors.toList()), i(r.b, "pageIndex"), i(r.b, "pageSize"));
        });
        on("classiFication/query_classifcation_first", true, r -> classifyChildren(r.b));
        on("classiFication/query_classifcation_childs", true, r -> classifyChildren(r.b));
        on("optimization/classifyDetail", true, r -> {
            String id = s(r.b, "relationId");
            List<JsonObject> l = goods(w -> id.isEmpty() ? bo(w, "recommend") : inClass(w.get("w_classify_ids"), id));
            l.sort(Comparator.comparingInt(w -> -i(w, "w_sell_count")));
            return page(l.stream().map(w -> o("id", s(w, "_id"), "_id", s(w, "_id"), "w_group", s(w, "w_group"), "w_name", s(w, "w_name"),
                    "w_max_pics", first(strs(w.get("w_max_pics"))), "w_discount_price", s(w, "w_discount_price"),
                    "w_price", d(w, "w_price"), "w_stock", i(w, "w_stock"))).collect(Collectors.toList()), i(r.b, "pageIndex"), i(r.b, "pageSize"));
        });
        on("optimiZation/queryWareClassifyId", true, r -> page(goods(w -> inClass(w.get("w_classify_ids"), s(r.b, "req_w_classify_id")))
                .stream().map(MallServer::product).collect(Collectors.toList()), i(r.b, "pageIndex"), i(r.b, "pageSize")));
        on("optimiZation/queryWare", true, r -> {
            String q = s(r.b, "w_name").toLowerCase();
            return page(goods(w -> (s(w, "w_name") + " " + s(w, "c_desc")).toLowerCase().contains(q))
                    .stream().map(MallServer::product).collect(Collectors.toList()), i(r.b, "pageIndex"), i(r.b, "pageSize"));
        });
        on("optimiZation/fetchWare", true, this::wareDetail);
        on("optimiZation/fetchServiceWare", true, this::wareDetail);
        on("apiAppCoupon/getAppCouponDetailData", true, r -> {
            JsonObject c = byId(coupons, "couponId", s(r.b, "couponId"), "优惠券不存在"), sh = shop(s(c, "shopId")), info = c.deepCopy();
            for (String[] k : new String[][]{{"shopName", "shopName"}, {"shopImage", "shopPic"}, {"shopPhone", "shopPhone"},
                    {"shopAddress", "shopAddr"}, {"shopDoBusinessTime", "shopTime"}, {"shopLatitude", "shopLatitude"}, {"shopLongitude", "shopLongitude"}})
                info.addProperty(k[0], s(sh, k[1]));
            JsonObject fav = r.user == null ? null : favourite(r.uid, s(c, "couponId"));
            List<JsonObject> rec = coupons.stream().filter(x -> x != c && (s(x, "shopId").equals(s(c, "shopId"))
                    || s(x, "couponType").equals(s(c, "couponType")))).map(this::couponSummary).collect(Collectors.toList());
            return o("couponInfo", info, "whetherFavorite", fav != null, "collectionId", fav == null ? "" : s(fav, "u_f_id"), "couponRecommendList", rec);
        });

        // Shops
        on("apiShopList/initGoodShopPage", true, r -> {
            JsonObject res = shopPage(r, x -> true, null);
            res.add("otherContent", o("bannerAndClassifyInfo", config("goodshop_banner", "goodshop_classify", "goodshop_recommend", "goodshop_rollsearch")));
            return res;
        });
        on("apiShopList/queryStoreListByConfigClassify", true, r -> shopPage(r, x -> strs(x.get("groups")).contains(s(r.b, "shopClassifyId")), null));
        on("apiShopList/queryStoreListByClassify", true, r -> shopPage(r, x -> inClass(x.get("classify"), s(r.b, "shopClassifyId")), null));
        on("apiShopList/getMiddleClassifyList", true, r -> {
            int type = i(r.b, "goodShopMiddleClassifyType");
            Comparator<JsonObject> by = type == 1 ? Comparator.comparingDouble(x -> -d(x, "shopCostPercent"))
                    : type == 2 ? Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed()
                    : type == 3 ? Comparator.comparingInt(x -> -i(x, "sales")) : null;
            return shopPage(r, x -> type != 4 || bo(x, "plus"), by);
        });
        on("apiShopList/searchShopList", true, r -> {
            String q = s(r.b, "searchContent").toLowerCase();
            return shopPage(r, x -> (s(x, "shopName") + " " + s(x, "shopTypeName") + " " + String.join(" ", strs(x.get("shopTags")))
                    + " " + wares.stream().filter(w -> s(w, "c_belong_to_subject").equals(s(x, "subjectId"))).map(w -> s(w, "w_name"))
                    .collect(Collectors.joining(" "))).toLowerCase().contains(q), null);
        });
        on("apiShopDetail/queryNearShop", true, r -> {
            JsonObject here = byId(shops, "subjectId", s(r.b, "subjectId"), "店铺不存在");
            double[] at = {d(here, "shopLatitude"), d(here, "shopLongitude")};
            List<JsonObject> l = shops.stream().filter(x -> x != here).sorted(Comparator.comparingDouble(x -> km(at, x)))
                    .limit(10).map(x -> shopItem(x, loc(r))).collect(Collectors.toList());
            return page(l, 1, 0);
        });
        on("apiShopDetail/queryLikeShop", true, r -> {
            JsonObject here = byId(shops, "subjectId", s(r.b, "subjectId"), "店铺不存在");
            List<JsonObject> l = shops.stream().filter(x -> x != here && (s(x, "shopTypeName").equals(s(here, "shopTypeName"))
                    || s(superOf(first(strs(x.get("classify")))), "_id").equals(s(superOf(first(strs(here.get("classify")))), "_id"))))
                    .sorted(Comparator.comparingInt(x -> -i(x, "sales"))).limit(10).map(x -> shopItem(x, loc(r))).collect(Collectors.toList());
            return page(l, 1, 0);
        });
        on("apiShopDetail/fetchShopDetail", true, r -> {
            JsonObject sh = byId(shops, "subjectId", s(r.b, "subjectId"), "店铺不存在"), res = sh.deepCopy();
            JsonObject fav = r.user == null ? null : favourite(r.uid, s(sh, "subjectId"));
            res.addProperty("shopLatitude", s(sh, "shopLatitude"));
            res.addProperty("shopLongitude", s(sh, "shopLongitude"));
            res.addProperty("shopDistance", dist(km(loc(r), sh)));
            res.addProperty("collection", fav != null);
            res.addProperty("userFootMarkId", fav == null ? "" : s(fav, "u_f_id"));
            res.addProperty("shopState", 1);
            res.add("shopWares", tree(wares.stream().filter(w -> s(w, "c_belong_to_subject").equals(s(sh, "subjectId")))
                    .map(w -> o("wareId", s(w, "_id"), "wareName", s(w, "w_name"), "wareImageUrl", first(strs(w.get("w_max_pics"))),
                            "warePrice", num(w, "w_discount_price"), "wareGroup", s(w, "w_group"), "wareType", i(w, "w_type")))
                    .collect(Collectors.toList())));
            res.add("couponList", tree(coupons.stream().filter(c -> s(c, "shopId").equals(s(sh, "subjectId")))
                    .map(this::couponSummary).collect(Collectors.toList())));
            return res;
        });
        on("subjectDetails/feachMerchantInfor", true, r -> {
            JsonObject sh = byId(shops, "subjectId", s(r.b, "s_id"), "店铺不存在");
            return o("s_id", s(sh, "subjectId"), "s_environment_tags", sh.get("s_environment_tags"), "s_special_tags", sh.get("s_special_tags"),
                    "s_license_pics", sh.get("shopLicensePics"), "q_choice", bo(sh, "shopQualifications"), "s_time", s(sh, "shopTime"));
        });

        // Favourites
        on("footMark/createFootMark", false, r -> {
            String target = s(r.b, "_id");
            if (shop(target) == null && item(target) == null) throw fail("收藏对象不存在");
            JsonObject f = favourite(r.uid, target);
            if (f == null) footmarks.add(f = o("u_f_id", nextId("F"), "c_belong_to", r.uid, "target", target,
                    "u_f_type", r.b.has("u_f_type") ? i(r.b, "u_f_type") : 1, "u_f_classify", i(r.b, "u_f_classify"),
                    "s_id", s(r.b, "s_id"), "c_create_time", now(), "seq", seq));
            return s(f, "u_f_id");
        });
        on("footMark/deleteFootMark", false, r -> {
            String id = s(r.b, "_id");
            JsonObject f = find(favourites(r.uid), "u_f_id", id);
            if (f == null) f = favourite(r.uid, id);
            if (f == null) throw fail("收藏不存在");
            footmarks.remove(f);
            return "取消收藏";
        });
        on("apiUserFootMark/getFootMarkList", false, r -> {
            int type = r.b.has("userFootMarkType") ? i(r.b, "userFootMarkType") : 1, cls = i(r.b, "userFootMarkClassify");
            double[] me = loc(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : favourites(r.uid)) {
                if (i(f, "u_f_type") != type) continue;
                JsonObject w = ware(s(f, "target")), sh = shop(s(f, "target"));
                if (cls == 2 && sh != null) {
                    JsonObject row = shopItem(sh, me);
                    for (String k : new String[]{"shopLatitude", "shopLongitude"}) row.addProperty(k, s(sh, k));
                    row.addProperty("shopDistance", km(me, sh));
                    row.addProperty("shopCostPercent", d(sh, "shopCostPercent"));
                    row.addProperty("u_f_id", s(f, "u_f_id"));
                    rows.add(0, row);
                } else if (cls != 2 && w != null) {
                    rows.add(0, o("u_f_id", s(f, "u_f_id"), "w_id", s(w, "_id"), "subjectId", s(w, "_id"), "wareGroup", s(w, "w_group"),
                            "w_group", s(w, "w_group"), "w_name", s(w, "w_name"), "w_pics", first(strs(w.get("w_max_pics"))),
                            "w_discount_price", s(w, "w_discount_price"), "w_price", d(w, "w_price")));
                }
            }
            return page(rows, i(r.b, "pageIndex"), i(r.b, "pageSize"));
        });

        // Cart
        on("cart/addCartItem", false, r -> {
            JsonObject w = byId(wares, "_id", s(r.b, "c_i_ware_id"), "商品不存在");
            int n = i(r.b, "c_i_ware_num"), stock = i(w, "w_stock");
            if (n < 1) throw fail("数量错误");
            if (stock != -2 && stock <= 0) throw fail("商品已售罄");
            cartOf(r.uid);
            JsonObject line = cart(r.uid).stream().filter(l -> s(l, "w_id").equals(s(w, "_id")) && s(l, "w_desc").equals(s(r.b, "req_c_i_desc")))
                    .findFirst().orElse(null);
            if (line == null) cartLines.add(line = o("c_i_id", nextId("L"), "c_belong_to", r.uid, "w_id", s(w, "_id"),
                    "w_desc", s(r.b, "req_c_i_desc"), "w_num", 0));
            int total = i(line, "w_num") + n;
            line.addProperty("w_num", stock == -2 ? total : Math.min(total, stock));
            return "添加成功";
        });
        on("cart/fetchCartWithBelongTo", false, r -> {
            JsonObject c = cartOf(r.uid);
            Map<String, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonObject l : cart(r.uid)) {
                JsonObject w = ware(s(l, "w_id"));
                if (w == null) continue;
                JsonObject sh = shop(s(w, "c_belong_to_subject"));
                byShop.computeIfAbsent(s(sh, "subjectId"), k -> o("s_id", k, "s_name", s(sh, "shopName"), "s_pic", s(sh, "shopPic"),
                        "w_numbers", 0, "shop", new JsonArray())).getAsJsonArray("shop")
                        .add(o("c_i_id", s(l, "c_i_id"), "w_id", s(w, "_id"), "w_group", s(w, "w_group"), "w_name", s(w, "w_name"),
                                "w_pic", first(strs(w.get("w_max_pics"))), "w_desc", s(l, "w_desc"), "w_price", d(w, "w_price"),
                                "w_discount_price", s(w, "w_discount_price"), "w_num", i(l, "w_num"), "w_stock", i(w, "w_stock")));
            }
            return o("cart_id", s(c, "cart_id"), "c_version", i(c, "c_version"), "info", new ArrayList<>(byShop.values()));
        });
        on("cart/settlement", false, r -> {
            double all = 0, disc = 0, xfj = 0;
            int n = 0;
            for (JsonObject it : objs(r.b.get("item"))) {
                JsonObject w = byId(wares, "_id", s(it, "w_id"), "商品不存在");
                int k = i(it, "w_num");
                n += k;
                all += d(w, "w_price") * k;
                disc += num(w, "w_discount_price") * k;
                xfj += d(w, "give_xfj") * k;
            }
            return o("w_all_num", n, "w_all_price", r2(all), "w_discount_all_price", r2(disc), "get_all_consumption", r2(xfj),
                    "c_version", i(cartOf(r.uid), "c_version"));
        });
        on("cart/updateCartItem", false, r -> {
            JsonObject c = cartOf(r.uid), line = mineById(cartLines, r.uid, "c_i_id", s(r.b, "req_c_i_id"), "购物车商品不存在");
            if (i(r.b, "c_version") != i(c, "c_version")) throw fail("购物车已更新，请刷新");
            JsonObject w = byId(wares, "_id", s(line, "w_id"), "商品不存在");
            int n = i(r.b, "c_i_ware_num"), stock = i(w, "w_stock");
            if (n < 1 || (stock != -2 && n > stock)) throw fail("库存不足");
            line.addProperty("w_num", n);
            c.addProperty("c_version", i(c, "c_version") + 1);
            return o("c_version", i(c, "c_version"));
        });
        on("cart/delCartItem", false, r -> {
            List<String> ids = strs(r.b.get("req_c_i_idss"));
            cartLines.removeIf(l -> s(l, "c_belong_to").equals(r.uid) && ids.contains(s(l, "c_i_id")));
            return "删除成功";
        });
        on("cart/queryCartNumbers", false, r -> o("w_number", cart(r.uid).stream().mapToInt(l -> i(l, "w_num")).sum()));

        // Ordering
        on("order/fillInOrder", false, r -> preview(r, java.util.Collections.singletonList(line(ware(s(r.b, "shop_id")), i(r.b, "w_num")))));
        on("order/tiktokOrder", false, r -> preview(r, java.util.Collections.singletonList(line(coupon(s(r.b, "shop_id")), i(r.b, "w_num")))));
        on("order/fillInOrders", false, r -> {
            List<String> ids = strs(r.b.get("shop_ids"));
            List<Object[]> lines = cart(r.uid).stream().filter(l -> ids.contains(s(l, "w_id")))
                    .map(l -> line(ware(s(l, "w_id")), i(l, "w_num"))).collect(Collectors.toList());
            if (lines.isEmpty()) throw fail("请选择商品");
            return preview(r, lines);
        });
        on("order/createOrderFront", false, this::createOrder);
        on("order/queryOrder", false, r -> {
            int st = i(r.b, "o_status");
            return orderPage(r, o -> st <= 0 || (st == 7 ? i(o, "o_status") == 7 || i(o, "o_status") == 8
                    : st == 10 ? i(o, "o_status") == 10 || i(o, "o_promotes") >= 4 : i(o, "o_status") == st));
        });
        on("order/searchOrder", false, r -> {
            String q = s(r.b, "searchContent").toLowerCase();
            return orderPage(r, o -> (s(o, "o_no") + " " + s(o, "s_name") + " " + objs(o.get("biz_order_items")).stream()
                    .map(x -> s(x, "o_i_ware_name")).collect(Collectors.joining(" "))).toLowerCase().contains(q));
        });
        on("order/fetchOrder", false, r -> {
            expire();
            return view(mineById(orders, r.uid, "_id", s(r.b, "o_id"), "订单不存在"));
        });
        on("order/userCancelOrder", false, r -> {
            JsonObject o = myOrder(r);
            if (i(o, "o_status") != 1) throw fail("该订单不能取消");
            cancel(o);
            return "取消成功";
        });
        on("userGetGoldInfo/orderCheckGet", false, r -> {
            JsonObject o = myOrder(r);
            if (i(o, "o_status") != 7 && i(o, "o_status") != 8) throw fail("该订单不能确认收货");
            o.addProperty("o_status", 9);
            o.addProperty("o_recv_package_time", now());
            o.addProperty("afterSale", true);
            if (d(o, "o_pro_xfj") > 0) addLedger(r.uid, 2, 1, d(o, "o_pro_xfj"), s(o, "s_name"), s(o, "s_pics"), d(o, "o_total_price"), d(o, "o_real_price"));
            return "确认收货成功";
        });
        on("order/queryOrderClassify", false, r -> {
            expire();
            int[] n = new int[4];
            for (JsonObject o : orders(r.uid)) {
                int st = i(o, "o_status");
                if (st == 1) n[0]++;
                if (st == 6) n[1]++;
                if (st == 7 || st == 8) n[2]++;
                if (st == 10 || i(o, "o_promotes") >= 4) n[3]++;
            }
            return n[0] + "," + n[1] + "," + n[2] + "," + n[3];
        });

        // Payment: the providers cannot be reached, so these only hand out request data and leave the order unpaid.
        on("alipayPaymentController/alipayPayment", false, r -> {
            JsonObject o = unpaid(r, s(r.b, "out_trade_no"));
            // An Alipay app-pay order string carries the trade fields as JSON in biz_content,
            // alongside charset, sign_type, timestamp and version, and is signed with the
            // merchant's RSA key. This one sets out_trade_no and total_amount as top-level
            // parameters and its sign is random hex, so Alipay's SDK cannot pay with it. The order
            // stays at status 1 until markPaid is called.
            return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + s(o, "o_no") + "&total_amount="
                    + String.format("%.2f", d(o, "o_real_price")) + "&sign=" + hex(16);
        });
        on("wxPay/wxAppPay", false, r -> {
            JsonObject o = unpaid(r, s(r.b, "payOutTradeNo"));
            // With WeChat Pay, prepay_id comes from the unified-order call and sign is computed
            // over the other fields with the merchant key. Here appid and mch_id are fixed,
            // prepay_id is built from the order number and sign is random hex, so the WeChat SDK
            // would reject it. The order is left unpaid.
            return o("appid", "wxstandin", "mch_id", "1000000000", "prepay_id", "wx" + s(o, "o_no"), "nonce_str", hex(8),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "packageValue", "Sign=WXPay", "sign", hex(16));
        });
        on("userGetGoldInfo/zeroBuyOnline", false, r -> {
            expire();
            JsonObject o = mineById(orders, r.uid, "_id", s(r.b, "orderId"), "订单不存在");
            if (i(o, "o_status") != 1 || d(o, "o_real_price") > 0.0001) throw fail("该订单需要支付");
            paid(o, -1);
            return "支付成功";
        });

        // After-sale
        on("afterSale/applyFor", false, r -> {
            JsonObject o = mineById(orders, r.uid, "_id", s(r.b, "orderId"), "订单不存在");
            int st = i(o, "o_status"), type = i(r.b, "type");
            if (!(st == 6 && type == 0) && !(st == 9 && (type == 1 || type == 3) && bo(o, "afterSale")))
                throw fail("该订单不能申请售后");
            List<JsonObject> items = r.b.has("itemsList") ? objs(r.b.get("itemsList")) : objs(o.get("biz_order_items"));
            double all = 0, part = 0;
            for (JsonObject x : objs(o.get("biz_order_items"))) all += d(x, "o_i_ware_real_price") * i(x, "o_i_ware_num");
            for (JsonObject x : items) part += d(x, "o_i_ware_real_price") * i(x, "o_i_ware_num");
            double share = all <= 0 ? 1 : part / all;
            JsonObject sh = shop(s(o, "c_belong_to_subject"));
            afterSales.add(o("id", nextId("S"), "asNo", "AS" + nextId(""), "orderId", s(o, "_id"), "c_belong_to", r.uid,
                    "status", 0, "type", type, "reason", s(r.b, "reason"), "detailReason", s(r.b, "detailReason"),
                    "vounchers", s(r.b, "vounchers"), "createTime", now(), "endTime", "", "packageNo", "",
                    "totalPrice", String.format("%.2f", share * d(o, "o_real_price")), "fljPrice", String.format("%.2f", share * d(o, "o_flj")),
                    "hongbaoPrice", String.format("%.2f", share * d(o, "o_hb")), "phone", sh == null ? s(seed, "hotline") : s(sh, "shopPhone"),
                    "subjectImg", s(o, "s_pics"), "subjectName", s(o, "s_name"), "wareItems", items, "prevStatus", st));
            o.addProperty("o_promotes", 4);
            o.addProperty("a_status", 0);
            o.addProperty("as_type", type);
            if (type == 0) o.addProperty("o_status", 10);
            return "提交成功";
        });
        on("afterSale/singleDetail", false, r -> {
            List<JsonObject> l = afterSales(r.uid).stream().filter(a -> s(a, "orderId").equals(s(r.b, "orderId"))).collect(Collectors.toList());
            if (l.isEmpty()) throw fail("售后记录不存在");
            return l.get(l.size() - 1);
        });
        on("afterSale/revocationApplyFor", false, r -> afterSaleStep(r, 8, 0, 1));
        on("afterSale/sendbackGoods", false, r -> afterSaleStep(r, 2, 1));
        on("afterSale/userSureGetFoods", false, r -> afterSaleStep(r, 9, 5));

        // Tickets (purchased coupons)
        on("ticket/userTotalTicket", false, r -> {
            int st = i(r.b, "status");
            List<JsonObject> l = tickets(r.uid).stream().filter(t -> i(t, "titcketStatus") == st || (st == 0 && i(t, "titcketStatus") == 2))
                    .collect(Collectors.toList());
            java.util.Collections.reverse(l);
            return page(l, i(r.b, "skip"), i(r.b, "limit"));
        });
        on("ticket/userTicketCount", false, r -> String.valueOf(tickets(r.uid).stream().filter(t -> i(t, "titcketStatus") == 0).count()));
        on("ticket/userCancelTicket", false, r -> {
            JsonObject t = mineById(tickets, r.uid, "id", s(r.b, "ticketId"), "优惠券不存在");
            if (i(t, "titcketStatus") != 0) throw fail("该优惠券不能退款");
            t.addProperty("titcketStatus", 2);
            t.addProperty("updateTime", now());
            return "已申请退款";
        });

        // Wallet and notices
        on("assetsRunningController/query_purse", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int t : new int[]{2, 3, 4})
                l.add(o("_id", r.uid + "-" + t, "a_type", t, "a_type_name", ACCOUNT_NAMES[t], "c_belong_to", r.uid,
                        "a_balance", r2(balance(r.uid, t)), "grandtotal", r2(sum(r.uid, t, 1)), "used", r2(sum(r.uid, t, 2))));
            return o("list", l);
        });
        on("myWalletController/queryBillingDetails", false, r -> {
            int t = i(r.b, "a_r_type");
            List<JsonObject> l = mine(ledger, r.uid).stream().filter(e -> i(e, "a_type") == t).collect(Collectors.toList());
            double pay = l.stream().filter(e -> i(e, "priceType") == 2).mapToDouble(e -> d(e, "orderPrice")).sum();
            java.util.Collections.reverse(l);
            JsonObject res = page(l, i(r.b, "pageIndex"), i(r.b, "pageSize"));
            res.add("otherContent", o("total_payment", r2(pay), "use", r2(sum(r.uid, t, 2)), "get", r2(sum(r.uid, t, 1))));
            return res;
        });
        on("redbagConfig/redbagMess", false, r -> {
            List<JsonObject> l = notices(r.uid).stream().filter(n -> !bo(n, "delivered")).collect(Collectors.toList());
            l.forEach(n -> n.addProperty("delivered", true));
            return l;
        });

        // Expansion partner programme and app version
        on("agentSubject/queryExpandSubject", false, r -> {
            JsonObject a = find(applications, "c_belong_to", r.uid);
            return a == null ? o("isAgentSubject", false, "status", 0, "sRejectDesc", "", "cVersion", 0, "subjectId", "") : a;
        });
        on("agentSubject/userApplySubject", false, r -> {
            if (s(r.b, "userName").isEmpty() || s(r.b, "sPhone").length() != 11) throw fail("请填写姓名和11位手机号");
            JsonObject a = find(applications, "c_belong_to", r.uid);
            if (a == null) applications.add(a = o("subjectId", nextId("B"), "c_belong_to", r.uid, "isAgentSubject", true, "cVersion", 0));
            else if (i(a, "status") != 3) throw fail("您已提交过申请");
            else if (i(r.b, "cVersion") != i(a, "cVersion")) throw fail("申请已更新，请刷新后重试");
            for (String k : new String[]{"userName", "sPhone", "sIntroCode"}) a.addProperty(k, s(r.b, k));
            a.addProperty("status", 1);
            a.addProperty("sRejectDesc", "");
            a.addProperty("cVersion", i(a, "cVersion") + 1);
            return "提交成功";
        });
        on("apkController/getNearestApk", true, r -> seed.getAsJsonObject("appVersion"));
    }

    // ---------------------------------------------------------------- users and codes

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[sms] " + phone + " " + code);
        return "验证码已发送";
    }

    private void checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_LIFE) throw fail("验证码已过期，请重新获取");
        if (!c[0].equals(code)) throw fail("验证码错误");
        codes.remove(phone);
    }

    private JsonObject newUser(String phone) {
        String id = nextId("U");
        JsonObject u = o("_id", id, "u_phone", phone, "u_pic", "", "u_intro_code", "Y" + id.substring(1), "u_ali_name", "",
                "c_version", 1, "c_struct_version", 1, "c_create_time", now(), "c_valid", true, "c_del", false,
                "biz_ext_items", new JsonArray(), "user_roles", new JsonArray(), "boundCode", "",
                "user_accounts", List.of(o("u_a_name", "用户" + phone.substring(7), "u_a_type", 1, "c_create_time", now(), "c_valid", true)));
        users.put(id, u);
        for (JsonObject g : objs(seed.get("newUserGifts"))) {
            addLedger(id, i(g, "a_type"), 1, d(g, "count"), s(g, "name"), "", 0, 0);
            notices.add(o("c_belong_to", id, "name", s(g, "name"), "count", d(g, "count"), "startTime", now(), "endTime", "", "delivered", false));
        }
        return u;
    }

    private String newSession(JsonObject u) {
        String sid = hex(16);
        sessions.put(sid, s(u, "_id"));
        return sid;
    }

    private static JsonObject login(JsonObject u, String sid) {
        return o("session_id", sid, "user_id", s(u, "_id"), "phone", s(u, "u_phone"), "isNew", 0, "u_a_user_id", "",
                "info", o("total", 1, "list", List.of(u)));
    }

    private static void checkVersion(JsonObject b, JsonObject u) {
        if (i(b, "c_version") != i(u, "c_version")) throw fail("资料已被修改，请重新登录后再试");
    }

    private static String bump(JsonObject u, String msg) {
        u.addProperty("c_version", i(u, "c_version") + 1);
        u.addProperty("c_update_time", now());
        return msg;
    }

    private void saveAddress(JsonObject a, Req r) {
        for (String k : ADDR_KEYS) if (r.b.has(k)) a.addProperty(k, s(r.b, k));
        boolean main = bo(r.b, "u_addr_main") || addresses(r.uid).size() == 1;
        if (main) addresses(r.uid).forEach(x -> x.addProperty("u_addr_main", x == a));
        else a.addProperty("u_addr_main", false);
        if (addresses(r.uid).stream().noneMatch(x -> bo(x, "u_addr_main"))) addresses(r.uid).get(0).addProperty("u_addr_main", true);
        a.addProperty("c_update_time", now());
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject shop(String id) { return find(shops, "subjectId", id); }

    JsonObject ware(String id) { return find(wares, "_id", id); }

    JsonObject coupon(String id) { return find(coupons, "couponId", id); }

    /** A ware or a coupon: the things an order can hold. */
    JsonObject item(String id) { return ware(id) != null ? ware(id) : coupon(id); }

    private JsonObject config(String... keys) {
        JsonObject c = seed.getAsJsonObject("config"), res = new JsonObject();
        for (String k : keys) res.add(k, c.has(k) ? c.get(k) : new JsonArray());
        return res;
    }

    private JsonObject classifyChildren(JsonObject b) {
        int type = i(b, "clf_type");
        String parent = s(b, "clf_super").isEmpty() ? "root" : s(b, "clf_super");
        return page(classify.stream().filter(c -> s(c, "clf_super").equals(parent) && (type <= 0 || i(c, "clf_type") == type))
                .collect(Collectors.toList()), 1, i(b, "limit"));
    }

    private JsonObject superOf(String id) {
        JsonObject c = find(classify, "_id", id);
        return c == null ? null : find(classify, "_id", s(c, "clf_super"));
    }

    /** Whether ids hold the class id or one of its descendants. */
    private boolean inClass(JsonElement ids, String id) {
        for (String x : strs(ids))
            for (String c = x; c != null && !c.isEmpty() && !c.equals("root"); c = s(find(classify, "_id", c), "clf_super"))
                if (c.equals(id)) return true;
        return false;
    }

    private List<JsonObject> goods(Predicate<JsonObject> p) {
        return wares.stream().filter(w -> i(w, "w_type") != 2 && p.test(w)).collect(Collectors.toList());
    }

    static JsonObject product(JsonObject w) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"_id", "w_group", "w_name", "c_desc", "w_max_pics", "w_content_pics", "w_discount_price", "w_price",
                "w_stock", "w_type", "w_sell_count", "c_belong_to_subject", "w_classify_ids"})
            p.add(k, w.get(k));
        return p;
    }

    private Object wareDetail(Req r) {
        JsonObject w = byId(wares, "_id", s(r.b, "req_w_id"), "商品不存在"), sh = shop(s(w, "c_belong_to_subject")), p = w.deepCopy();
        JsonObject fav = r.user == null ? null : favourite(r.uid, s(w, "_id"));
        List<JsonObject> specs = wares.stream().filter(x -> s(x, "w_group").equals(s(w, "w_group"))).map(x -> o("name", s(x, "spec"),
                "price", num(x, "w_discount_price"), "yprice", d(x, "w_price"), "value", i(x, "w_stock"), "wId", s(x, "_id"),
                "specificationPic", first(strs(x.get("w_max_pics"))))).collect(Collectors.toList());
        p.add("biz_ext_items", tree(List.of(o("name", s(w, "specName"), "shuzu", specs))));
        p.add("wareAttributeList", w.get("attrs"));
        p.addProperty("s_name", s(sh, "shopName"));
        p.addProperty("s_pic", s(sh, "shopPic"));
        p.addProperty("s_phone", s(sh, "shopPhone"));
        p.addProperty("s_w_number", wares.stream().filter(x -> s(x, "c_belong_to_subject").equals(s(sh, "subjectId"))).count());
        p.addProperty("favorites", fav != null);
        p.addProperty("footmark_id", fav == null ? "" : s(fav, "u_f_id"));
        return p;
    }

    private JsonObject couponSummary(JsonObject c) {
        JsonObject sh = shop(s(c, "shopId"));
        return o("couponId", s(c, "couponId"), "couponName", s(c, "couponName"), "couponImage", first(strs(c.get("couponImages"))),
                "couponPrice", s(c, "couponPrice"), "couponDiscountPrice", s(c, "couponDiscountPrice"), "couponType", s(c, "couponType"),
                "shopId", s(c, "shopId"), "shopName", s(sh, "shopName"), "couponCreateTime", s(c, "couponCreateTime"));
    }

    private JsonObject shopItem(JsonObject sh, double[] me) {
        return o("subjectId", s(sh, "subjectId"), "shopName", s(sh, "shopName"), "shopPic", s(sh, "shopPic"),
                "shopTypeName", s(sh, "shopTypeName"), "shopTags", sh.get("shopTags"), "stringDistance", dist(km(me, sh)));
    }

    private JsonObject shopPage(Req r, Predicate<JsonObject> p, Comparator<JsonObject> by) {
        double[] me = loc(r);
        List<JsonObject> l = shops.stream().filter(p).sorted(by != null ? by : Comparator.comparingDouble(x -> km(me, x)))
                .map(x -> shopItem(x, me)).collect(Collectors.toList());
        return page(l, i(r.b, "pageIndex"), i(r.b, "pageSize"));
    }

    private JsonObject favourite(String uid, String target) {
        return favourites(uid).stream().filter(f -> s(f, "target").equals(target) && i(f, "u_f_type") == 1).findFirst().orElse(null);
    }

    private JsonObject cartOf(String uid) {
        return carts.computeIfAbsent(uid, k -> o("cart_id", nextId("C"), "c_version", 1));
    }

    // ---------------------------------------------------------------- pricing and orders

    static boolean isCoupon(JsonObject it) { return it.has("couponId"); }

    static double unitPrice(JsonObject it) { return num(it, isCoupon(it) ? "couponDiscountPrice" : "w_discount_price"); }

    static double listPrice(JsonObject it) { return num(it, isCoupon(it) ? "couponPrice" : "w_price"); }

    static String stockKey(JsonObject it) { return isCoupon(it) ? "couponStock" : "w_stock"; }

    static Object[] line(JsonObject it, int n) {
        if (it == null) throw fail("商品不存在");
        if (n < 1) throw fail("购买数量错误");
        int st = i(it, stockKey(it));
        if (st != -2 && st < n) throw fail(st <= 0 ? "商品已售罄" : "库存不足");
        return new Object[]{it, n};
    }

    /** Prices the lines and offers each wallet account with a balance as a deduction; sel says which are chosen. */
    private JsonObject quote(String uid, List<Object[]> lines, Predicate<String[]> sel) {
        double total = 0, orig = 0, xfj = 0;
        for (Object[] l : lines) {
            JsonObject it = (JsonObject) l[0];
            int n = (Integer) l[1];
            total += unitPrice(it) * n;
            orig += listPrice(it) * n;
            xfj += d(it, "give_xfj") * n;
        }
        total = r2(total);
        double left = total;
        JsonArray tips = new JsonArray();
        JsonObject used = new JsonObject();
        for (String[] t : DEDUCT) {
            double max = r2(Math.min(balance(uid, Integer.parseInt(t[2])), total));
            if (max <= 0) continue;
            boolean chosen = sel.test(t);
            tips.add(o("type", t[0], "name", t[1], "price", max, "select", chosen));
            if (!chosen) continue;
            double u = r2(Math.min(max, left));
            left = r2(left - u);
            used.addProperty(t[4], u);
        }
        return o("price", total, "sumSubject", left, "proTinyTip", tips, "canReturnConsum", r2(xfj), "orig", r2(orig), "used", used);
    }

    private Object preview(Req r, List<Object[]> lines) {
        JsonObject q = quote(r.uid, lines, t -> r.b.has(t[0]) && d(r.b, t[0]) > 0);
        q.remove("orig");
        q.remove("used");
        return q;
    }

    private Object createOrder(Req r) {
        JsonObject b = r.b;
        List<Object[]> lines = new ArrayList<>();
        for (JsonObject x : objs(b.get("itemsList"))) lines.add(line(item(s(x, "o_i_ware_id")), i(x, "o_i_ware_num")));
        if (lines.isEmpty()) throw fail("请选择商品");
        JsonObject head = (JsonObject) lines.get(0)[0];
        boolean coupon = isCoupon(head);
        if (!coupon && s(b, "o_addr_name").isEmpty()) throw fail("请先选择收货地址");
        JsonObject q = quote(r.uid, lines, t -> d(b, t[3]) > 0), used = q.getAsJsonObject("used");
        if (Math.abs(d(q, "sumSubject") - d(b, "o_real_price")) > 0.005) throw fail("价格已变动，请重新下单");
        JsonObject sh = shop(coupon ? s(head, "shopId") : s(head, "c_belong_to_subject"));
        List<JsonObject> items = new ArrayList<>();
        double xfj = 0;
        for (int k = 0; k < lines.size(); k++) {
            JsonObject it = (JsonObject) lines.get(k)[0], src = objs(b.get("itemsList")).get(k);
            int n = (Integer) lines.get(k)[1], st = i(it, stockKey(it));
            if (st != -2) it.addProperty(stockKey(it), st - n);
            xfj += d(it, "give_xfj") * n;
            items.add(o("_id", nextId("I"), "o_i_ware_id", coupon ? s(it, "couponId") : s(it, "_id"), "w_group", s(it, "w_group"),
                    "o_i_ware_name", s(it, coupon ? "couponName" : "w_name"), "c_desc", s(src, "c_desc"), "o_i_ware_num", n,
                    "o_i_ware_price", listPrice(it), "o_i_ware_real_price", unitPrice(it),
                    "o_i_ware_max_pics", it.get(coupon ? "couponImages" : "w_max_pics")));
        }
        List<JsonObject> discounts = new ArrayList<>();
        String no = "YY" + System.currentTimeMillis() + nextId("");
        for (String[] t : DEDUCT)
            if (d(used, t[4]) > 0) {
                discounts.add(o("name", t[1], "price", d(used, t[4]), "type", Integer.parseInt(t[2])));
                addLedger(r.uid, Integer.parseInt(t[2]), 2, d(used, t[4]), s(sh, "shopName"), s(sh, "shopPic"), d(q, "price"), d(q, "sumSubject"));
            }
        JsonObject o = o("_id", nextId("O"), "o_no", no, "c_belong_to", r.uid, "c_belong_to_subject", s(sh, "subjectId"),
                "c_create_time", now(), "c_update_time", now(), "deadline", System.currentTimeMillis() + PAY_WINDOW,
                "o_status", 1, "o_pay_type", 0, "o_total_price", d(q, "orig"), "o_price", d(q, "price"), "o_real_price", d(q, "sumSubject"),
                "o_discounts_price", r2(d(q, "orig") - d(q, "sumSubject")), "subject_discount", discounts,
                "o_xfj", d(used, "o_xfj"), "o_hb", d(used, "o_hb"), "o_flj", d(used, "o_flj"), "o_pro_xfj", r2(xfj),
                "o_online", true, "c_struct_version", coupon ? 5 : 1, "s_name", s(sh, "shopName"), "s_pics", s(sh, "shopPic"),
                "s_phone", s(sh, "shopPhone"), "s_addr", s(sh, "shopAddr"), "o_addr", s(b, "o_addr"), "o_addr_name", s(b, "o_addr_name"),
                "o_addr_phone", s(b, "o_addr_phone"), "biz_order_items", items, "o_package_no", "", "o_send_package_time", "",
                "o_recv_package_time", "", "afterSale", false, "o_promotes", 0, "a_status", 0, "as_type", 0, "c_valid", true);
        orders.add(o);
        List<String> bought = new ArrayList<>();
        for (JsonObject x : objs(b.get("itemsList"))) bought.add(s(x, "req_c_i_ids"));
        cartLines.removeIf(l -> s(l, "c_belong_to").equals(r.uid) && bought.contains(s(l, "c_i_id")));
        return o("order_id", s(o, "_id"), "order_no", no);
    }

    /** Cancels unpaid orders whose payment window has passed. */
    private void expire() {
        for (JsonObject o : orders)
            if (i(o, "o_status") == 1 && o.get("deadline").getAsLong() < System.currentTimeMillis()) cancel(o);
    }

    /** Unpaid order to cancelled: deductions go back to the wallet and stock is released. */
    private void cancel(JsonObject o) {
        o.addProperty("o_status", 11);
        o.addProperty("c_update_time", now());
        for (String[] t : DEDUCT)
            if (d(o, t[4]) > 0) addLedger(s(o, "c_belong_to"), Integer.parseInt(t[2]), 1, d(o, t[4]), s(o, "s_name") + "(退回)", s(o, "s_pics"), 0, 0);
        for (JsonObject x : objs(o.get("biz_order_items"))) {
            JsonObject it = item(s(x, "o_i_ware_id"));
            if (it != null && i(it, stockKey(it)) != -2) it.addProperty(stockKey(it), i(it, stockKey(it)) + i(x, "o_i_ware_num"));
        }
    }

    /** The paid transition: goods wait for delivery; a coupon order issues one ticket per unit and is done. */
    private void paid(JsonObject o, int payType) {
        o.addProperty("o_pay_type", payType);
        o.addProperty("c_update_time", now());
        boolean coupon = i(o, "c_struct_version") == 5;
        JsonObject sh = shop(s(o, "c_belong_to_subject"));
        for (JsonObject x : objs(o.get("biz_order_items"))) {
            JsonObject it = item(s(x, "o_i_ware_id"));
            int n = i(x, "o_i_ware_num");
            if (it == null) continue;
            String salesKey = coupon ? "couponSalesVolume" : "w_sell_count";
            it.addProperty(salesKey, i(it, salesKey) + n);
            for (int k = 0; coupon && k < n; k++) {
                int days = i(it, "validDays");
                tickets.add(o("id", nextId("T"), "ticketNo", String.valueOf(100000000000L + random.nextInt(900000000) * 1000L + seq % 1000),
                        "c_belong_to", s(o, "c_belong_to"), "orderNo", s(o, "o_no"), "type", i(it, "couponType"), "titcketStatus", 0,
                        "wareName", s(it, "couponName"), "warePic", first(strs(it.get("couponImages"))), "minPic", it.get("couponImages"),
                        "wareDesc", s(it, "couponDetailInfo"), "startTime", now(),
                        "endTime", days > 0 ? TIME.format(Instant.now().plusSeconds(days * 86400L)) : "",
                        "discountPrice", s(it, "couponDiscountPrice"), "yprice", s(it, "couponPrice"),
                        "payPrice", String.format("%.2f", d(o, "o_real_price") / totalUnits(o)),
                        "useXfj", String.format("%.2f", d(o, "o_xfj") / totalUnits(o)), "proXfj", String.format("%.2f", d(it, "give_xfj")),
                        "createTime", now(), "updateTime", now(), "subjectName", s(sh, "shopName"), "subjectAddress", s(sh, "shopAddr"),
                        "subjectPhone", s(sh, "shopPhone"), "latitude", s(sh, "shopLatitude"), "longitude", s(sh, "shopLongitude")));
            }
        }
        o.addProperty("o_status", coupon ? 9 : 6);
    }

    static int totalUnits(JsonObject o) {
        return Math.max(1, objs(o.get("biz_order_items")).stream().mapToInt(x -> i(x, "o_i_ware_num")).sum());
    }

    private JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("deadline");
        v.addProperty("countDown", i(o, "o_status") == 1 ? Math.max(0, o.get("deadline").getAsLong() - System.currentTimeMillis()) : 0);
        return v;
    }

    private JsonObject orderPage(Req r, Predicate<JsonObject> p) {
        expire();
        List<JsonObject> l = orders(r.uid).stream().filter(p).map(this::view).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return page(l, i(r.b, "skip"), i(r.b, "limit"));
    }

    private JsonObject myOrder(Req r) {
        JsonObject o = mineById(orders, r.uid, "_id", s(r.b, "o_id"), "订单不存在");
        if (!s(r.b, "o_no").isEmpty() && !s(r.b, "o_no").equals(s(o, "o_no"))) throw fail("订单不存在");
        expire();
        return o;
    }

    private JsonObject unpaid(Req r, String orderNo) {
        expire();
        JsonObject o = mineById(orders, r.uid, "o_no", orderNo, "订单不存在");
        if (i(o, "o_status") != 1) throw fail("订单已支付或已取消");
        return o;
    }

    /** Moves the user's after-sale record (body "id") to status to, from one of the statuses from. */
    private String afterSaleStep(Req r, int to, int... from) {
        JsonObject a = mineById(afterSales, r.uid, "id", s(r.b, "id"), "售后记录不存在"), o = find(orders, "_id", s(a, "orderId"));
        if (java.util.Arrays.stream(from).noneMatch(f -> f == i(a, "status"))) throw fail("当前状态不能进行此操作");
        a.addProperty("status", to);
        if (to == 2) a.addProperty("packageNo", s(r.b, "no"));
        if (to == 8 && i(a, "type") == 0) o.addProperty("o_status", i(a, "prevStatus"));
        o.addProperty("a_status", to);
        return "操作成功";
    }

    // ---------------------------------------------------------------- wallet

    private void addLedger(String uid, int type, int priceType, double price, String name, String pic, double orderPrice, double realPrice) {
        ledger.add(o("c_belong_to", uid, "a_type", type, "priceType", priceType, "price", r2(price), "name", name, "picUrl", pic,
                "orderPrice", r2(orderPrice), "realPrice", r2(realPrice), "createTime", now(), "type", type));
    }

    private double sum(String uid, int type, int priceType) {
        return mine(ledger, uid).stream().filter(e -> i(e, "a_type") == type && i(e, "priceType") == priceType).mapToDouble(e -> d(e, "price")).sum();
    }

    // ---------------------------------------------------------------- JSON and misc helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], tree(kv[k + 1]));
        return j;
    }

    static JsonElement tree(Object v) { return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v); }

    static JsonObject page(List<?> all, int page, int size) {
        page = Math.max(1, page);
        if (size <= 0) size = Math.max(1, all.size());
        int pages = Math.max(1, (all.size() + size - 1) / size);
        List<?> part = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return o("list", new ArrayList<>(part), "totalPage", pages, "total", pages, "totalCount", pages, "currPage", page, "pageSize", size);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) { return num(o, k); }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) { return (int) Math.round(num(o, k)); }

    static boolean bo(JsonObject o, String k) { return s(o, k).equals("true") || s(o, k).equals("1"); }

    static List<JsonObject> objs(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    static List<String> strs(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.isJsonNull() ? "" : x.getAsString());
        return l;
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        return l.stream().filter(x -> s(x, k).equals(v)).findFirst().orElse(null);
    }

    static JsonObject byId(List<JsonObject> l, String k, String v, String missing) {
        JsonObject x = find(l, k, v);
        if (x == null) throw fail(missing);
        return x;
    }

    static JsonObject mineById(List<JsonObject> l, String uid, String k, String v, String missing) {
        return byId(mine(l, uid), k, v, missing);
    }

    static String first(List<String> l) { return l.isEmpty() ? "" : l.get(0); }

    static String first(String... v) {
        for (String x : v) if (x != null && !x.isEmpty()) return x;
        return "";
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static String now() { return TIME.format(Instant.now()); }

    private String nextId(String prefix) { return prefix + (++seq); }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < bytes; k++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    /** The user's position: body keys first, else the latitude/longitude headers; with no fix, the seed's city centre. */
    double[] loc(Req r) {
        String lat = first(s(r.b, "userLatitude"), s(r.b, "u_latitude"), r.h.getFirst("latitude"));
        String lng = first(s(r.b, "userLongitude"), s(r.b, "u_longitude"), r.h.getFirst("longitude"));
        try {
            double[] at = {Double.parseDouble(lat), Double.parseDouble(lng)};
            if (at[0] != 0 || at[1] != 0) return at;
        } catch (NumberFormatException ignored) {
        }
        return new double[]{d(seed, "centerLatitude"), d(seed, "centerLongitude")};
    }

    /** Great-circle distance in km from a position to a shop. */
    static double km(double[] at, JsonObject shop) {
        double la1 = Math.toRadians(at[0]), la2 = Math.toRadians(d(shop, "shopLatitude"));
        double dla = la2 - la1, dlo = Math.toRadians(d(shop, "shopLongitude") - at[1]);
        double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String dist(double km) { return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km); }
}
