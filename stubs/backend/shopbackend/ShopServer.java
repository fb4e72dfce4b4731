// Small replacement of the app's backend, written for this project: HTTP skeleton, routing, the
// {status,msg,data} envelope, users/auth/SMS, config and content, upload,
// static images, and the back-office (admin) actions.
package shopbackend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Status of every refusal for a missing or unknown token; the app logs out on any non-200 from api/user. */
    public static final int NOT_LOGGED_IN = 410000;

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }
    static Fail fail(String msg) { return new Fail(400, msg); }

    interface H { Object run(Req r) throws Exception; }

    /** One request: path arguments (the '*' segments), query, JSON body or multipart fields, caller. */
    static class Req {
        List<String> args = new ArrayList<>();
        Map<String, String> q = new HashMap<>(), fields = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] file;
        String fileName, msg = "ok";
        Integer uid;

        int uid() {
            if (uid == null) throw new Fail(NOT_LOGGED_IN, "登录已过期，请重新登录");
            return uid;
        }
        String arg(int i) { return args.get(i); }
        String q(String k) { return q.get(k); }
        int qi(String k, int d) { try { return Integer.parseInt(q.get(k).trim()); } catch (Exception e) { return d; } }
        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String k) { return toInt(s(k)); }
        String need(String k, String msg) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw fail(msg);
            return v.trim();
        }
    }

    static class User {
        int uid, province, city, district;
        String phone, password, nickname, avatar, enterprise_name, contacts_name, address;
    }
    static class Msg { int id, uid, look; String title, content, add_time; }

    final HttpServer http;
    final String base;
    final JsonObject seed, config;
    public final SmsGateway sms = new SmsGateway();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final List<JsonObject> adLog = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Object[]> routes = new ArrayList<>();
    final Catalog catalog;
    final Orders orders;
    final Supply supply;
    int nextId = 1000;

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] a) {
        ShopServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("Shop backend listening on " + s.base + "/");
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopbackend/seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${BASE}", base)).getAsJsonObject();
        }
        config = seed.getAsJsonObject("config");
        for (User u : GSON.fromJson(seed.get("users"), User[].class)) users.put(u.uid, u);
        for (Msg m : GSON.fromJson(seed.get("messages"), Msg[].class)) addMessage(m.uid, m.title, m.content);
        catalog = new Catalog(this);
        orders = new Orders(this);
        supply = new Supply(this);
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    int id() { return ++nextId; }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, H h) { routes.add(new Object[]{method, pattern.split("/"), h}); }

    private void routes() {
        on("POST", "api/verify", this::verify);
        on("POST", "api/register", this::register);
        on("POST", "api/login", this::login);
        on("POST", "api/reset", this::reset);
        on("GET", "api/user", this::user);
        on("POST", "api/user/edit", this::editUser);
        on("POST", "api/user/saveEnterprise", this::saveEnterprise);
        on("GET", "api/menu/user", r -> m("routine_my_menus", config.get("menus")));
        on("GET", "api/v2/getPublicConfig", r -> m("openScreenImage", config.get("openScreenImage").getAsString()));
        on("GET", "api/v2/index", this::index);
        on("GET", "api/v2/getAdList/*", r -> ads(r.arg(0), null));
        on("GET", "api/v2/getAdList", r -> ads(r.q("pid"), r.q("cate_id")));
        on("POST", "api/v2/saveLog", r -> { adLog.add(r.body); return null; });
        on("GET", "api/v2/article/getList", this::articles);
        on("GET", "api/v2/article/detail/*", this::article);
        on("GET", "api/city_list", r -> seed.get("regions"));
        on("GET", "api/v2/getCorporatePayConfig", r -> m("config", config.get("corporate")));
        on("POST", "api/v2/upload/image", this::upload);
        on("GET", "api/user/message_system/list", this::messageList);
        on("GET", "api/user/message_system/detail/*", this::messageDetail);
        catalog.routes();
        orders.routes();
        supply.routes();
        // back-office, as HTTP for a person; the same public methods serve tests
        on("*", "admin/ship", r -> ship(r.q("order_id"), r.q("delivery_name"), r.q("delivery_id")));
        on("*", "admin/refund", r -> refund(r.q("order_id")));
        on("*", "admin/invoice", r -> issueInvoice(r.q("order_id")));
        on("*", "admin/quote", r -> quote(r.q("number")));
        on("*", "admin/offer", r -> offer(r.qi("id", 0), r.qi("line", 0), r.q("supplier_name"), r.q("offer_price"),
                r.qi("offer_num", 1), r.qi("min_num", 1), r.q("delivery_date")));
        on("*", "admin/supplier_review", r -> supplierReview(r.q("phone"), r.qi("state", 1), r.q("msg")));
        on("*", "admin/message", r -> message(r.q("phone"), r.q("title"), r.q("content")));
        on("*", "admin/product", r -> addProduct(r.q("name"), r.qi("cate_id", 0), r.q("price"), r.qi("sales", 0), r.qi("is_new", 0) == 1));
    }

    // ---------------------------------------------------------------- back-office (state changes only)

    /** Ships a paid order (待发货 → 待收货) with courier name and number (defaults if null). */
    public synchronized Object ship(String orderId, String company, String number) { return orders.ship(orderId, company, number); }
    /** Marks a refund application (its refund order id) as refunded. */
    public synchronized Object refund(String refundOrderId) { return orders.refund(refundOrderId); }
    /** Marks the invoice of an order as issued. */
    public synchronized Object issueInvoice(String orderId) { return orders.issueInvoice(orderId); }
    /** Quotes a price inquiry (its number, e.g. XJ1001): status 待报价 → 已报价. */
    public synchronized Object quote(String number) { return supply.quote(number); }
    /** Adds a supplier offer to product line {@code line} of purchase request {@code id}. */
    public synchronized Object offer(int id, int line, String supplierName, String price, int num, int minNum, String deliveryDate) {
        return supply.offer(id, line, supplierName, price, num, minNum, deliveryDate);
    }
    /** Reviews the supplier application of the user with this phone: state 1 approved, 2 rejected (with msg). */
    public synchronized Object supplierReview(String phone, int state, String msg) { return supply.review(userByPhone(phone).uid, state, msg); }
    /** Sends a system message to the user with this phone. */
    public synchronized Object message(String phone, String title, String content) {
        return addMessage(userByPhone(phone).uid, title, content);
    }
    /** Adds a user without company certification (as seed user 2; the app's register always certifies). */
    public synchronized User addUser(String phone, String password) {
        User u = new User();
        u.uid = id();
        u.phone = phone;
        u.password = password;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        users.put(u.uid, u);
        return u;
    }

    /** Adds a product without specs (stock 100) to leaf category cateId; returns its id. */
    public synchronized int addProduct(String name, int cateId, String price, int sales, boolean isNew) {
        Catalog.Product p = new Catalog.Product();
        p.id = id();
        p.cate_id = cateId;
        p.store_name = name;
        p.price = p.ot_price = price;
        p.sales = sales;
        p.is_new = isNew ? 1 : 0;
        p.stock = 100;
        p.unit_name = "件";
        p.image = base + "/img/p" + p.id + ".png";
        p.description = "<p>" + name + "</p>";
        catalog.products.put(p.id, p);
        return p.id;
    }

    User userByPhone(String phone) { return Optional.ofNullable(findUser(phone)).orElseThrow(() -> fail("用户不存在")); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            // the raw request target: "//api/..." must not be read as a host
            String uri = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]+", "");
            int qm = uri.indexOf('?');
            String path = URLDecoder.decode(qm < 0 ? uri : uri.substring(0, qm), "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
            Req r = new Req();
            String raw = qm < 0 ? null : uri.substring(qm + 1);
            if (raw != null) for (String kv : raw.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) r.q.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            synchronized (this) {
                if (path.startsWith("img/") || path.startsWith("upload/")) {
                    out = path.startsWith("img/") ? png(path) : files.get(path);
                    type = path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "image/png";
                    if (out == null) out = png(path);
                } else {
                    if (ct.startsWith("multipart/")) multipart(in, ct, r);
                    else if (in.length > 0) {
                        JsonElement b = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                        if (b.isJsonObject()) r.body = b.getAsJsonObject();
                    }
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth != null) r.uid = tokens.get(auth.replaceFirst("^Bearer\\s+", "").trim());
                    out = GSON.toJson(handle(ex.getRequestMethod(), path, r)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = GSON.toJson(m("status", 500, "msg", "服务器错误", "message", "服务器错误", "data", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Finds the route and wraps its answer in the envelope (the legacy LAN call has its own envelope). */
    Object handle(String method, String path, Req r) {
        if ("get_all_supplier".equals(r.q("action"))) return supply.legacy(r);
        String[] p = path.split("/");
        for (Object[] rt : routes) {
            String[] pat = (String[]) rt[1];
            if (!(rt[0].equals("*") || rt[0].equals(method)) || pat.length != p.length) continue;
            List<String> args = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) {
                if (pat[i].equals("*")) args.add(p[i]);
                else ok = pat[i].equals(p[i]);
            }
            if (!ok) continue;
            r.args = args;
            try {
                Object data = ((H) rt[2]).run(r);
                return m("status", 200, "msg", r.msg, "data", data);
            } catch (Fail f) {
                return m("status", f.status, "msg", f.getMessage(), "message", f.getMessage(), "data", null);
            } catch (Exception e) {
                e.printStackTrace();
                return m("status", 500, "msg", "服务器错误", "message", "服务器错误", "data", null);
            }
        }
        return m("status", 404, "msg", "接口不存在", "message", "接口不存在", "data", null);
    }

    /** Minimal multipart/form-data: text fields into r.fields, the first file part into r.file. */
    static void multipart(byte[] in, String ct, Req r) {
        String boundary = "--" + ct.replaceFirst(".*boundary=", "").replace("\"", "").trim();
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                if (r.file == null) {
                    r.file = value.getBytes(StandardCharsets.ISO_8859_1);
                    r.fileName = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                }
            } else r.fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** A tiny generated picture, its colour taken from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(name.hashCode() & 0xFFFFFF | 0x404040);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String now(String pattern) { return new SimpleDateFormat(pattern).format(new Date()); }

    static String now() { return now("yyyy-MM-dd HH:mm"); }

    /** One page of a list: 1-based page, limit (or the app's typo limt), def when absent. */
    static <T> List<T> page(List<T> all, Req r, int def) {
        int limit = r.qi("limit", r.qi("limt", def)), page = Math.max(1, r.qi("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** Region name by its id, or "" if unknown. */
    String region(int v) {
        for (JsonElement p : seed.getAsJsonArray("regions")) {
            Deque<JsonObject> todo = new ArrayDeque<>(List.of(p.getAsJsonObject()));
            while (!todo.isEmpty()) {
                JsonObject o = todo.pop();
                if (o.get("v").getAsInt() == v) return o.get("n").getAsString();
                if (o.has("c")) for (JsonElement c : o.getAsJsonArray("c")) todo.push(c.getAsJsonObject());
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- users, auth, SMS

    User findUser(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Object verify(Req r) {
        String phone = r.need("phone", "请输入手机号"), type = r.s("type");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if ("register".equals(type) && findUser(phone) != null) throw fail("该手机号已注册");
        if ("reset".equals(type) && findUser(phone) == null) throw fail("该手机号未注册");
        sms.send(phone, type);
        r.msg = "验证码已发送";
        return null;
    }

    private void checkCode(String phone, String type, String code) {
        if (!sms.use(phone, type, code)) throw fail("验证码错误或已过期");
    }

    private Object register(Req r) {
        String phone = r.need("account", "请输入手机号"), code = r.need("captcha", "请输入验证码");
        String pwd = r.need("password", "请输入密码");
        if (!pwd.equals(r.s("again_password"))) throw fail("两次输入的密码不一致");
        if (findUser(phone) != null) throw fail("该手机号已注册");
        String company = r.need("enterprise_name", "请输入企业名称"), contact = r.need("contacts_name", "请输入联系人");
        String address = r.need("address", "请输入详细地址");
        checkCode(phone, "register", code);
        User u = addUser(phone, pwd);
        u.enterprise_name = company;
        u.contacts_name = contact;
        u.province = r.i("province");
        u.city = r.i("city");
        u.district = r.i("district");
        u.address = address;
        addMessage(u.uid, "欢迎使用能源商城", "您的账号已注册成功，祝您采购愉快。");
        r.msg = "注册成功";
        return null;
    }

    private Object login(Req r) {
        User u = findUser(r.need("account", "请输入手机号"));
        if (u == null || !u.password.equals(r.s("password"))) throw fail("账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid);
        r.msg = "登录成功";
        return m("token", token, "uid", u.uid);
    }

    private Object reset(Req r) {
        String phone = r.need("account", "请输入手机号");
        User u = findUser(phone);
        if (u == null) throw fail("该手机号未注册");
        String pwd = r.need("password", "请输入新密码");
        checkCode(phone, "reset", r.need("captcha", "请输入验证码"));
        u.password = pwd;
        r.msg = "修改成功";
        return null;
    }

    private Object user(Req r) {
        User u = users.get(r.uid());
        Map<String, Object> counts = orders.counts(u.uid);
        return m("uid", u.uid, "nickname", u.nickname, "phone", u.phone,
                "avatar", u.avatar == null ? "" : u.avatar, "avatar_url", u.avatar == null ? "" : u.avatar,
                "enterprise_name", u.enterprise_name, "service_num", (int) messages.stream().filter(x -> x.uid == u.uid && x.look == 0).count(),
                "orderStatusNum", m("unpaid_count", counts.get("unpaid_count"), "unshipped_count", counts.get("unshipped_count"),
                        "received_count", counts.get("received_count"), "evaluated_count", counts.get("evaluated_count"),
                        "refund_count", counts.get("refund_count")));
    }

    private Object editUser(Req r) {
        User u = users.get(r.uid());
        u.nickname = r.need("nickname", "请输入昵称");
        if (r.s("avatar") != null && !r.s("avatar").isEmpty()) u.avatar = r.s("avatar");
        r.msg = "修改成功";
        return null;
    }

    private Object saveEnterprise(Req r) {
        User u = users.get(r.uid());
        u.enterprise_name = r.need("enterprise_name", "请输入企业名称");
        u.contacts_name = r.need("contacts_name", "请输入联系人");
        u.address = r.need("address", "请输入详细地址");
        u.province = r.i("province");
        u.city = r.i("city");
        u.district = r.i("district");
        r.msg = "认证成功";
        return null;
    }

    // ---------------------------------------------------------------- config, content, ads

    private Object index(Req r) {
        List<Object> cats = new ArrayList<>();
        for (JsonElement id : config.getAsJsonArray("homeCategories")) {
            Catalog.Cat c = catalog.cats.get(id.getAsInt());
            cats.add(m("id", c.id, "cate_name", c.cate_name));
        }
        return m("appAuditSwitch", config.get("appAuditSwitch").getAsString(),
                "articleList", m("list", articleList(1)), "navList", config.get("navList"),
                "adLeftList", config.get("adLeftList"), "adRightList", config.get("adRightList"),
                "adLongList", config.get("adLongList"), "categoryList", cats);
    }

    private List<JsonObject> articleList(int cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles"))
            if (e.getAsJsonObject().get("cid").getAsInt() == cid) list.add(e.getAsJsonObject());
        return list;
    }

    private Object ads(String pid, String cateId) {
        JsonArray all = seed.getAsJsonObject("ads").getAsJsonArray(pid);
        List<JsonElement> list = new ArrayList<>();
        if (all != null) for (JsonElement e : all)
            if (cateId == null || !e.getAsJsonObject().has("cate_id") || e.getAsJsonObject().get("cate_id").getAsString().equals(cateId)) list.add(e);
        return m("list", list);
    }

    private Object articles(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject a : page(articleList(r.qi("cid", 1)), r, 10))
            out.add(m("id", a.get("id").getAsInt(), "title", a.get("title").getAsString(), "add_time", a.get("add_time").getAsString(),
                    "content", a.get("content").getAsString().replaceAll("<[^>]*>", "")));
        return m("list", out);
    }

    private Object article(Req r) {
        for (JsonElement e : seed.getAsJsonArray("articles"))
            if (e.getAsJsonObject().get("id").getAsString().equals(r.arg(0))) return m("info", e);
        throw fail("公告不存在");
    }

    // ---------------------------------------------------------------- upload

    private Object upload(Req r) {
        r.uid();
        if (r.file == null || r.file.length == 0) throw fail("请选择图片");
        String ext = String.valueOf(r.fileName).toLowerCase().matches(".*\\.jpe?g") ? ".jpg" : ".png";
        String path = "upload/" + id() + ext, url = base + "/" + path;
        files.put(path, r.file);
        r.msg = "上传成功";
        Map<String, Object> data = m("name", url, "url", url);
        if ("business".equals(r.fields.get("filename"))) {
            // OCR STAND-IN (no licence recognition service here): nothing is read from the image. It answers
            // with what the user already has on file (earlier application, else the company name of the
            // account), "" where nothing is on file, so the user types it; result true lets the form submit.
            User u = users.get(r.uid);
            JsonObject old = supply.mine(u.uid);
            String company = old != null ? old.get("license_company_name").getAsString() : u.enterprise_name != null ? u.enterprise_name : "";
            String tax = old != null ? old.get("license_taxes_number").getAsString() : "";
            data.put("ocr", m("result", true, "msg", "OCR替身：未识别图片，仅回填已有资料", "license_company_name", company,
                    "license_taxes_number", tax, "license_info", GSON.toJson(m("stand_in", true, "source", "资料回填，非图片识别"))));
        }
        return data;
    }

    // ---------------------------------------------------------------- system messages

    Msg addMessage(int uid, String title, String content) {
        Msg m = new Msg();
        m.id = id();
        m.uid = uid;
        m.title = title;
        m.content = content;
        m.add_time = now();
        messages.add(0, m);
        return m;
    }

    private Object messageList(Req r) {
        List<Msg> mine = new ArrayList<>();
        for (Msg m : messages) if (m.uid == r.uid()) mine.add(m);
        return m("list", page(mine, r, 10));
    }

    private Object messageDetail(Req r) {
        for (Msg m : messages)
            if (m.uid == r.uid() && String.valueOf(m.id).equals(r.arg(0))) {
                m.look = 1;
                return m;
            }
        throw fail("消息不存在");
    }
}
