// Small replacement of the app's backend, written for this project: price inquiries, purchase requests
// with supplier offers, supplier applications and the legacy supplier list.
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import static shopbackend.ShopServer.*;

class Supply {
    static class Inquiry { int id, uid, product_id, status; String number, add_time; }

    final ShopServer s;
    /**
     * Every record here lives only in these in-memory lists, filled from the seed at start, so all
     * inquiries, purchase requests and applications are lost when the process stops, unlike a real
     * backend that keeps its records stored.
     */
    final List<Inquiry> inquiries = new ArrayList<>();
    /** Purchase requests: the posted body plus id, no, uid, add_time, offers inside product_list[i].offer_list. */
    final List<JsonObject> purchases = new ArrayList<>();
    /** Supplier applications: the posted body plus uid, verify_state, verify_msg and derived fields. */
    final List<JsonObject> suppliers = new ArrayList<>();

    Supply(ShopServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("suppliers")) suppliers.add(derive(e.getAsJsonObject()));
    }

    void routes() {
        s.on("POST", "api/enquiry/save", this::inquire);
        s.on("GET", "api/enquiry/list", this::inquiryList);
        s.on("POST", "api/product/enquiry_apply", this::purchase);
        s.on("GET", "api/product/enquiry_list", this::purchaseList);
        s.on("GET", "api/product/getInfo/*", r -> purchase(r.uid(), toInt(r.arg(0))));
        s.on("GET", "api/supplier/getList", this::supplierList);
        s.on("GET", "api/supplier/info", r -> mine(r.uid()) == null ? m("verify_state", -1) : mine(r.uid()));
        s.on("GET", "api/supplier/getTypeList", r -> m("list", s.config.get("2".equals(r.q("type")) ? "supplier_types" : "shop_types")));
        s.on("POST", "api/supplier/apply", this::apply);
    }

    static Map<String, Object> stats(List<Integer> statuses) {
        long quoted = statuses.stream().filter(x -> x != 0).count();
        return m("allCount", statuses.size(), "unQuotedCount", statuses.size() - quoted, "quotedCount", quoted);
    }

    // ---------------------------------------------------------------- inquiries

    private Object inquire(Req r) {
        Catalog.Product p = s.catalog.product(r.need("product_id", "商品不存在"));
        Inquiry i = new Inquiry();
        i.id = s.id();
        i.uid = r.uid();
        i.product_id = p.id;
        i.number = "XJ" + i.id;
        i.add_time = now();
        inquiries.add(0, i);
        r.msg = "询价已提交，请等待报价";
        return m("number", i.number);
    }

    private Object inquiryList(Req r) {
        int uid = r.uid();
        List<Inquiry> mine = inquiries.stream().filter(i -> i.uid == uid).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Inquiry i : mine)
            if (r.q("status") == null || i.status == r.qi("status", 0)) {
                Catalog.Product p = s.catalog.product(i.product_id);
                list.add(m("id", i.id, "number", i.number, "status", i.status, "image", p.image, "store_name", p.store_name,
                        "add_time", i.add_time, "product_id", p.id));
            }
        return m("list", page(list, r, 10), "statistics", stats(mine.stream().map(i -> i.status).collect(Collectors.toList())));
    }

    Object quote(String number) {
        Inquiry i = inquiries.stream().filter(x -> x.number.equals(number)).findFirst().orElseThrow(() -> fail("询价单不存在"));
        i.status = 1;
        s.addMessage(i.uid, "询价已报价", "您的询价 " + i.number + "（" + s.catalog.product(i.product_id).store_name + "）已报价，请联系客服获取详情");
        return m("number", number, "status", 1);
    }

    // ---------------------------------------------------------------- purchase requests

    private Object purchase(Req r) {
        JsonObject p = r.body.deepCopy();
        r.need("title", "请输入采购标题");
        r.need("start_time", "请选择开始时间");
        r.need("end_time", "请选择截止时间");
        r.need("contact_name", "请输入联系人");
        r.need("contact_phone", "请输入联系电话");
        JsonArray lines = p.has("product_list") && p.get("product_list").isJsonArray() ? p.getAsJsonArray("product_list") : new JsonArray();
        if (lines.size() == 0) throw fail("请添加采购产品");
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            l.remove("isExpand");
            l.addProperty("purchase_quantity", toInt(l.has("purchase_quantity") ? l.get("purchase_quantity").getAsString() : "0"));
            l.add("offer_list", new JsonArray());
        }
        int id = s.id();
        p.addProperty("id", id);
        p.addProperty("no", "CG" + id);
        p.addProperty("uid", r.uid());
        p.addProperty("status", 0);
        p.addProperty("add_time", now());
        purchases.add(0, p);
        r.msg = "发布成功";
        return m("id", id);
    }

    JsonObject purchase(int uid, int id) {
        for (JsonObject p : purchases) if (p.get("id").getAsInt() == id && p.get("uid").getAsInt() == uid) return p;
        throw fail("采购单不存在");
    }

    /** 0 not started, 1 running, 2 ended. */
    static int expire(JsonObject p) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return now.compareTo(p.get("start_time").getAsString()) < 0 ? 0 : now.compareTo(p.get("end_time").getAsString()) < 0 ? 1 : 2;
    }

    static int offers(JsonObject p) {
        int n = 0;
        for (JsonElement l : p.getAsJsonArray("product_list")) n += l.getAsJsonObject().getAsJsonArray("offer_list").size();
        return n;
    }

    private Object purchaseList(Req r) {
        int uid = r.uid();
        List<JsonObject> mine = purchases.stream().filter(p -> p.get("uid").getAsInt() == uid).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (JsonObject p : mine)
            if (r.q("status") == null || p.get("status").getAsInt() == r.qi("status", 0))
                list.add(m("id", p.get("id").getAsInt(), "no", p.get("no").getAsString(), "status", p.get("status").getAsInt(),
                        "title", p.get("title").getAsString(), "start_time", p.get("start_time").getAsString(),
                        "end_time", p.get("end_time").getAsString(), "offer_num", offers(p), "is_expire", expire(p),
                        "add_time", p.get("add_time").getAsString()));
        return m("list", page(list, r, 10), "statistics", stats(mine.stream().map(p -> p.get("status").getAsInt()).collect(Collectors.toList())));
    }

    Object offer(int id, int line, String supplier, String price, int num, int min, String date) {
        JsonObject p = purchases.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElseThrow(() -> fail("采购单不存在"));
        JsonArray lines = p.getAsJsonArray("product_list");
        if (line < 0 || line >= lines.size()) throw fail("采购产品不存在");
        JsonObject o = new JsonObject();
        o.addProperty("supplier_name", supplier == null ? "示例光伏科技有限公司" : supplier);
        o.addProperty("offer_price", money(num(price)));
        o.addProperty("offer_num", num);
        o.addProperty("min_num", min);
        o.addProperty("delivery_date", date == null ? now("yyyy-MM-dd") : date);
        lines.get(line).getAsJsonObject().getAsJsonArray("offer_list").add(o);
        p.addProperty("status", 1);
        s.addMessage(p.get("uid").getAsInt(), "采购报价通知", "您的采购 " + p.get("no").getAsString() + " 收到新的报价");
        return p;
    }

    // ---------------------------------------------------------------- suppliers

    JsonObject mine(int uid) {
        for (JsonObject x : suppliers) if (x.get("uid").getAsInt() == uid) return x;
        return null;
    }

    /** Fills what the app reads but does not send: image URLs, region text, image lists. */
    JsonObject derive(JsonObject x) {
        for (String k : new String[]{"qualification_images", "authorization_letter_images"})
            if (!x.has(k) || !x.get(k).isJsonArray()) x.add(k, new JsonArray());
        x.add("logo_url", x.get("logo"));
        x.add("business_license_img_url", x.get("business_license_img"));
        x.addProperty("city_name_string", s.region(x.get("province").getAsInt()) + " " + s.region(x.get("city").getAsInt()) + " "
                + s.region(x.get("district").getAsInt()));
        if (!x.has("verify_msg")) x.addProperty("verify_msg", "");
        return x;
    }

    private Object supplierList(Req r) {
        String name = r.q("name");
        List<Object> list = new ArrayList<>();
        for (JsonObject x : suppliers)
            if (x.get("verify_state").getAsInt() == 1 && (name == null || x.get("name").getAsString().contains(name)))
                list.add(m("logo", x.get("logo"), "name", x.get("name"), "city_name_string", x.get("city_name_string"),
                        "address", x.get("address"), "recommend_name", x.get("recommend_name"), "recommend_phone", x.get("recommend_phone")));
        return m("count", list.size(), "list", page(list, r, 10));
    }

    private Object apply(Req r) {
        int uid = r.uid();
        JsonObject old = mine(uid);
        if (old != null && old.get("verify_state").getAsInt() != 2) throw fail("您已提交过入驻申请");
        for (String[] k : new String[][]{{"logo", "请上传店铺logo"}, {"business_license_img", "请上传营业执照"},
                {"recommend_name", "请输入推荐人"}, {"recommend_phone", "请输入推荐人电话"}, {"name", "请输入店铺名称"},
                {"address", "请输入详细地址"}, {"type", "请选择店铺类型"}, {"supplier_type", "请选择供应商类型"},
                {"contacts_name", "请输入联系人"}, {"contacts_phone", "请输入联系电话"},
                {"license_company_name", "请输入企业名称"}, {"license_taxes_number", "请输入税号"},
                {"bank_name", "请输入开户银行"}, {"bank_account_name", "请输入开户名称"}, {"bank_account", "请输入银行账号"}})
            r.need(k[0], k[1]);
        if (r.i("province") == 0 || r.i("city") == 0 || r.i("district") == 0) throw fail("请选择所在地区");
        JsonObject x = r.body.deepCopy();
        x.addProperty("uid", uid);
        x.addProperty("verify_state", 0);
        x.addProperty("verify_msg", "");
        x.addProperty("recommend_type", r.i("recommend_type"));
        if (old != null) suppliers.remove(old);
        suppliers.add(derive(x));
        r.msg = "提交成功，请等待审核";
        return null;
    }

    Object review(int uid, int state, String msg) {
        JsonObject x = mine(uid);
        if (x == null) throw fail("该用户没有入驻申请");
        x.addProperty("verify_state", state);
        x.addProperty("verify_msg", state == 2 ? (msg == null ? "资料不完整，请重新提交" : msg) : "");
        s.addMessage(uid, "入驻审核结果", state == 1 ? "您的供应商入驻申请已通过" : "您的供应商入驻申请被拒绝：" + x.get("verify_msg").getAsString());
        return x;
    }

    /** Legacy LAN call (own envelope): approved suppliers with goods of their category. */
    Object legacy(Req r) {
        String kw = r.q("keywords");
        List<Object> list = new ArrayList<>();
        for (JsonObject x : suppliers)
            if (x.get("verify_state").getAsInt() == 1 && (kw == null || x.get("name").getAsString().contains(kw))) {
                List<Object> goods = s.catalog.products.values().stream()
                        .filter(p -> s.catalog.under(p.cate_id, x.get("supplier_type").getAsInt()))
                        .map(p -> m("goodsThumb", p.image, "shopPrice", p.price, "goodsName", p.store_name, "goodsId", String.valueOf(p.id)))
                        .collect(Collectors.toList());
                list.add(m("logo", x.get("logo"), "supplierName", x.get("name"), "shopAddress", x.get("city_name_string").getAsString()
                        + " " + x.get("address").getAsString(), "goodsInfo", goods));
            }
        int size = r.qi("page_size", 13), page = Math.max(1, r.qi("page", 1)), from = Math.min(list.size(), (page - 1) * size);
        return m("result", true, "msg", "ok", "data", m("data", list.subList(from, Math.min(list.size(), from + size))));
    }
}
