// Small replacement of the app's backend, written for this project: checkout, orders, refunds,
// addresses, invoice headers and invoice records, statistics.
package shopbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopbackend.Catalog.Line;

import java.util.*;
import java.util.stream.Collectors;

import static shopbackend.ShopServer.*;

class Orders {
    static final String[] TITLE = {"待付款", "待发货", "待收货", "待评价", "已完成"};
    static final String[] MSG = {"请尽快完成付款", "商家未发货，请耐心等待", "商家已发货，请注意查收", "已收货，快去评价一下吧", "交易完成，感谢您的支持"};

    static class Order {
        int id, uid, status, is_invoice;
        String order_id, add_time, pay_time, real_name, user_phone, user_address, mark, total_price, pay_type = "未支付",
                payment_img, delivery_name = "", delivery_id = "";
        List<Line> lines = new ArrayList<>();
        List<String> take_images = new ArrayList<>();
        List<String[]> trace = new ArrayList<>();
        Header invoice;
        boolean deleted;
    }
    static class Refund {
        int id, uid, status = 1, refund_num;
        String order_id, add_time, reason, mark, img, refund_price;
        Order order;
        List<Line> lines = new ArrayList<>();
    }
    static class Address { int id, uid, city_id, is_default; String real_name, phone, province, city, district, detail; }
    static class Header {
        int id, uid, header_type, type, is_default;
        String name, email, drawer_phone, address, bank, card_number, duty_number, tell;
    }

    final ShopServer s;
    final Catalog c;
    final Map<String, Object[]> checkouts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Header> headers = new ArrayList<>();

    Orders(ShopServer s) {
        this.s = s;
        this.c = s.catalog;
    }

    void routes() {
        s.on("POST", "api/order/confirm", this::confirm);
        s.on("POST", "api/order/computed/*", r -> {
            String total = money(total(checkout(r)));
            return m("result", m("total_price", total, "pay_price", total, "pay_postage", "0.00"));
        });
        s.on("POST", "api/order/create/*", this::create);
        s.on("GET", "api/order/cashier/*/order", this::cashier);
        s.on("POST", "api/order/pay", this::pay);
        s.on("GET", "api/order/detail/*", r -> full(order(r.uid(), r.arg(0))));
        s.on("GET", "api/order/list", this::list);
        s.on("GET", "api/order/data", r -> counts(r.uid()));
        s.on("POST", "api/order/cancel", this::cancel);
        s.on("POST", "api/order/del", this::del);
        s.on("POST", "api/order/take", this::take);
        s.on("GET", "api/order/express/*", this::express);
        s.on("POST", "api/order/product", r -> Catalog.item((Line) line(r.uid(), r.need("unique", "商品不存在"))[1]));
        s.on("POST", "api/order/comment", this::comment);
        s.on("POST", "api/order/refund/cart_info", this::refundCartInfo);
        s.on("GET", "api/order/refund/reason", r -> s.config.get("refund_reasons"));
        s.on("POST", "api/order/refund/apply/*", this::refundApply);
        s.on("GET", "api/order/refund/list", this::refundList);
        s.on("GET", "api/order/refund/detail/*", r -> refundObj(refund(r.uid(), r.arg(0))));
        s.on("POST", "api/order/refund/cancel/*", this::refundCancel);
        s.on("GET", "api/address/list", r -> page(addressesOf(r.uid()), r, 20));
        s.on("GET", "api/address/default", r -> addressesOf(r.uid()).stream().filter(a -> a.is_default == 1).findFirst().orElse(null));
        s.on("POST", "api/address/default/set", this::addressDefault);
        s.on("POST", "api/address/del", this::addressDel);
        s.on("POST", "api/address/edit", this::addressEdit);
        s.on("GET", "api/v2/invoice", r -> page(headersOf(r.uid()), r, 30));
        s.on("POST", "api/v2/invoice/save", this::headerSave);
        s.on("GET", "api/v2/invoice/del/*", this::headerDel);
        s.on("GET", "api/v2/order/invoice_list", this::invoiceList);
        s.on("GET", "api/v2/order/invoice_detail/*", this::invoiceDetail);
        s.on("GET", "api/admin/order/statistics", this::statistics);
        s.on("GET", "api/admin/order/data", this::daily);
    }

    // ---------------------------------------------------------------- checkout

    private Object confirm(Req r) {
        int uid = r.uid();
        List<Integer> ids = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (String id : r.need("cartId", "请选择商品").split(",")) {
            Catalog.CartRow row = c.row(uid, toInt(id));
            ids.add(row.id);
            items.add(Catalog.item(c.line(row)));
        }
        // 0 (not chosen yet) is accepted; any other id must be one of the user's addresses
        int addressId = r.i("addressId");
        if (addressId != 0 && addressesOf(uid).stream().noneMatch(a -> a.id == addressId)) throw fail("收货地址不存在");
        String key = UUID.randomUUID().toString().replace("-", "");
        checkouts.put(key, new Object[]{uid, ids});
        return m("cartInfo", items, "orderKey", key);
    }

    @SuppressWarnings("unchecked")
    List<Catalog.CartRow> checkout(Req r) {
        Object[] ck = checkouts.get(r.arg(0));
        if (ck == null || (int) ck[0] != r.uid()) throw fail("订单已过期，请刷新当前页面");
        List<Catalog.CartRow> rows = new ArrayList<>();
        for (int id : (List<Integer>) ck[1]) rows.add(c.row(r.uid(), id));
        return rows;
    }

    double total(List<Catalog.CartRow> rows) { return rows.stream().mapToDouble(x -> num(c.line(x).price) * x.cart_num).sum(); }

    private Object create(Req r) {
        int uid = r.uid();
        List<Catalog.CartRow> rows = checkout(r);
        Address a = addressesOf(uid).stream().filter(x -> x.id == r.i("addressId")).findFirst().orElseThrow(() -> fail("请选择收货地址"));
        for (Catalog.CartRow row : rows)
            if (row.cart_num > c.spec(c.product(row.product_id), row.unique).stock) throw fail("当前商品库存不足");
        Order o = new Order();
        o.id = s.id();
        o.uid = uid;
        o.order_id = "wx" + now("yyyyMMddHHmmss") + o.id;
        o.add_time = now();
        o.real_name = a.real_name;
        o.user_phone = a.phone;
        o.user_address = a.province + a.city + a.district + " " + a.detail;
        o.mark = r.s("mark");
        o.total_price = money(total(rows));
        for (Catalog.CartRow row : rows) {
            Line l = c.line(row);
            l.id = s.id();
            l.unique = "L" + l.id;
            o.lines.add(l);
            stock(l, -l.cart_num);
        }
        o.trace.add(new String[]{"订单已提交，等待付款", now()});
        orders.add(0, o);
        c.cart.removeAll(rows);
        checkouts.remove(r.arg(0));
        headersOf(uid).stream().filter(x -> x.id == r.i("invoice_id")).findFirst()
                .ifPresent(h -> o.invoice = GSON.fromJson(GSON.toJson(h), Header.class));
        r.msg = "订单创建成功";
        return m("result", m("orderId", o.order_id, "key", r.arg(0)));
    }

    void stock(Line l, int delta) {
        Catalog.Product p = c.product(l.product_id);
        Catalog.Spec sp = c.spec(p, l.spec);
        if (!p.specs.isEmpty()) sp.stock += delta;
        p.stock += delta;
        p.sales -= delta;
    }

    // ---------------------------------------------------------------- orders

    Order order(int uid, String orderId) {
        for (Order o : orders) if (o.uid == uid && !o.deleted && (o.order_id.equals(orderId) || String.valueOf(o.id).equals(orderId))) return o;
        throw fail("订单不存在");
    }

    Map<String, Object> statusObj(Order o) {
        return m("_type", o.status, "_title", TITLE[o.status], "_msg", MSG[o.status], "_payType", o.pay_type);
    }

    Map<String, Object> full(Order o) {
        return m("id", o.id, "order_id", o.order_id, "_add_time", o.add_time, "add_time", o.add_time, "pay_time", o.pay_time,
                "_status", statusObj(o), "total_price", o.total_price, "pay_price", o.total_price,
                "total_num", o.lines.stream().mapToInt(l -> l.cart_num).sum(), "real_name", o.real_name,
                "user_phone", o.user_phone, "user_address", o.user_address, "mark", o.mark, "delivery_name", o.delivery_name,
                "delivery_id", o.delivery_id, "payment_img", o.payment_img,
                "cartInfo", o.lines.stream().map(Catalog::item).collect(Collectors.toList()));
    }

    private Object cashier(Req r) {
        Order o = order(r.uid(), r.arg(0));
        if (o.status != 0) throw fail("订单已支付");
        return m("order_id", o.order_id, "pay_price", o.total_price, "offline_pay_status", true);
    }

    private Object pay(Req r) {
        Order o = order(r.uid(), r.need("uni", "订单不存在"));
        String img = r.need("payment_img", "请上传付款凭证");
        if (o.status != 0) throw fail("订单已支付");
        o.status = 1;
        o.payment_img = img;
        o.pay_type = "对公转账";
        o.pay_time = now();
        o.trace.add(0, new String[]{"已上传付款凭证，等待商家发货", now()});
        r.msg = "支付成功";
        return m("result", m("order_id", o.order_id));
    }

    List<Order> ordersOf(int uid) { return orders.stream().filter(o -> o.uid == uid && !o.deleted).collect(Collectors.toList()); }

    private Object list(Req r) {
        int type = r.qi("type", 9);
        return page(ordersOf(r.uid()).stream().filter(o -> type == 9 || o.status == type).map(this::full).collect(Collectors.toList()), r, 10);
    }

    /** Order counts (order/data; also api/user orderStatusNum), all as strings. */
    Map<String, Object> counts(int uid) {
        List<Order> mine = ordersOf(uid);
        int[] n = new int[5];
        for (Order o : mine) n[o.status]++;
        long applying = refunds.stream().filter(x -> x.uid == uid && x.status == 1).count();
        long refunded = refunds.stream().filter(x -> x.uid == uid && x.status == 2).count();
        return m("order_count", String.valueOf(mine.size()),
                "sum_price", money(mine.stream().filter(o -> o.status > 0).mapToDouble(o -> num(o.total_price)).sum()),
                "unpaid_count", "" + n[0], "unshipped_count", "" + n[1], "received_count", "" + n[2], "evaluated_count", "" + n[3],
                "complete_count", "" + n[4], "refunding_count", "" + applying, "refunded_count", "" + refunded,
                "refund_count", "" + applying);
    }

    private Object cancel(Req r) {
        Order o = order(r.uid(), r.need("id", "订单不存在"));
        if (o.status != 0) throw fail("该订单无法取消");
        for (Line l : o.lines) stock(l, l.cart_num);
        orders.remove(o);
        r.msg = "取消成功";
        return null;
    }

    private Object del(Req r) {
        Order o = order(r.uid(), r.need("uni", "订单不存在"));
        if (o.status != 4) throw fail("该订单无法删除");
        o.deleted = true;
        r.msg = "删除成功";
        return null;
    }

    private Object take(Req r) {
        Order o = order(r.uid(), r.need("uni", "订单不存在"));
        if (o.status != 2) throw fail("订单状态错误");
        if (r.body.get("take_images") != null && r.body.get("take_images").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("take_images")) o.take_images.add(e.getAsString());
        o.status = 3;
        o.trace.add(0, new String[]{"已签收，感谢使用", now()});
        r.msg = "收货成功";
        return null;
    }

    private Object express(Req r) {
        Order o = order(r.uid(), r.arg(0));
        List<Object> list = o.trace.stream().map(t -> m("status", t[0], "time", t[1])).collect(Collectors.toList());
        return m("order", full(o), "express", m("result", m("list", list)));
    }

    /** {order, line} for a line unique among the user's orders. */
    Object[] line(int uid, String unique) {
        for (Order o : ordersOf(uid)) for (Line l : o.lines) if (l.unique.equals(unique)) return new Object[]{o, l};
        throw fail("商品不存在");
    }

    private Object comment(Req r) {
        Object[] ol = line(r.uid(), r.need("unique", "商品不存在"));
        Order o = (Order) ol[0];
        Line l = (Line) ol[1];
        if (o.status != 3) throw fail("订单状态错误");
        if (l.is_reply == 1) throw fail("该商品已评价");
        Catalog.Review v = new Catalog.Review();
        ShopServer.User u = s.users.get(o.uid);
        v.uid = u.uid;
        v.product_id = l.product_id;
        v.nickname = u.nickname;
        v.avatar = u.avatar == null ? "" : u.avatar;
        v.suk = l.suk;
        v.comment = r.need("comment", "请填写评价内容");
        v.product_score = num(r.s("product_score"));
        v.service_score = num(r.s("service_score"));
        if (r.body.get("pics") != null && r.body.get("pics").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("pics")) v.pics.add(e.getAsString());
        v.add_time = now();
        c.reviews.add(v);
        l.is_reply = 1;
        if (o.lines.stream().allMatch(x -> x.is_reply == 1)) o.status = 4;
        r.msg = "评价成功";
        return null;
    }

    Object ship(String orderId, String company, String number) {
        Order o = orders.stream().filter(x -> x.order_id.equals(orderId)).findFirst().orElseThrow(() -> fail("订单不存在"));
        if (o.status != 1) throw fail("订单不是待发货状态");
        o.status = 2;
        o.delivery_name = company == null ? "顺丰速运" : company;
        o.delivery_id = number == null ? "SF" + now("yyyyMMdd") + o.id : number;
        o.trace.add(0, new String[]{"商家已发货，" + o.delivery_name + " 运单号 " + o.delivery_id, now()});
        s.addMessage(o.uid, "订单发货通知", "您的订单 " + o.order_id + " 已发货，" + o.delivery_name + " " + o.delivery_id);
        return full(o);
    }

    // ---------------------------------------------------------------- refunds

    private Object refundCartInfo(Req r) {
        Order o = order(r.uid(), r.need("id", "订单不存在"));
        return m("cartInfo", refundLines(o, r).stream().map(Catalog::item).collect(Collectors.toList()));
    }

    /** The order lines named by cart_ids [{cart_id, cart_num}] (all lines when none matches), with the asked quantity. */
    List<Line> refundLines(Order o, Req r) {
        List<Line> out = new ArrayList<>();
        Map<Integer, Integer> want = new HashMap<>();
        if (r.body.get("cart_ids") != null && r.body.get("cart_ids").isJsonArray())
            for (JsonElement e : r.body.getAsJsonArray("cart_ids")) {
                JsonObject x = e.getAsJsonObject();
                want.put(x.has("cart_id") ? x.get("cart_id").getAsInt() : 0, x.has("cart_num") ? x.get("cart_num").getAsInt() : 0);
            }
        for (Line l : o.lines) if (want.containsKey(l.id)) out.add(copy(l, want.get(l.id)));
        if (out.isEmpty()) for (Line l : o.lines) out.add(copy(l, want.size() == 1 ? want.values().iterator().next() : l.cart_num));
        return out;
    }

    static Line copy(Line l, int num) {
        Line x = GSON.fromJson(GSON.toJson(l), Line.class);
        x.cart_num = num > 0 && num <= l.cart_num ? num : l.cart_num;
        return x;
    }

    private Object refundApply(Req r) {
        int uid = r.uid();
        Order o = order(uid, r.arg(0));
        if (o.status == 0) throw fail("订单未支付，无法退款");
        if (refunds.stream().anyMatch(x -> x.order == o && x.status == 1)) throw fail("该订单已在退款中");
        String reason = r.need("text", "请选择退款原因");
        Refund f = new Refund();
        f.id = s.id();
        f.uid = uid;
        f.order = o;
        f.order_id = "RF" + now("yyyyMMddHHmmss") + f.id;
        f.add_time = now();
        f.lines = refundLines(o, r);
        f.reason = reason;
        f.mark = r.s("refund_reason_wap_explain");
        f.img = r.s("refund_reason_wap_img");
        f.refund_num = f.lines.stream().mapToInt(l -> l.cart_num).sum();
        f.refund_price = money(f.lines.stream().mapToDouble(l -> num(l.price) * l.cart_num).sum());
        refunds.add(0, f);
        r.msg = "申请成功";
        return m("order_id", f.order_id);
    }

    Refund refund(int uid, String id) {
        for (Refund f : refunds) if (f.uid == uid && f.order_id.equals(id)) return f;
        throw fail("退款单不存在");
    }

    Map<String, Object> refundObj(Refund f) {
        boolean done = f.status == 2;
        return m("order_id", f.order_id, "_add_time", f.add_time, "refund_reason", f.reason, "mark", f.mark,
                "refund_img", f.img == null || f.img.isEmpty() ? null : List.of(f.img), "refund_num", f.refund_num,
                "refund_price", f.refund_price, "real_name", f.order.real_name, "user_phone", f.order.user_phone,
                "total_price", f.refund_price, "pay_price", f.refund_price, "source_order_id", f.order.order_id,
                "_status", m("_type", done ? -2 : -1, "_title", done ? "已退款" : "申请中",
                        "_msg", done ? "退款已完成，款项将原路退回" : "退款申请中，等待商家审核", "_payType", f.order.pay_type),
                "cartInfo", f.lines.stream().map(Catalog::item).collect(Collectors.toList()));
    }

    private Object refundList(Req r) {
        int st = r.qi("refund_status", 0), uid = r.uid();
        return m("list", page(refunds.stream().filter(f -> f.uid == uid && (st == 0 || f.status == st)).map(this::refundObj)
                .collect(Collectors.toList()), r, 10));
    }

    private Object refundCancel(Req r) {
        Refund f = refund(r.uid(), r.arg(0));
        if (f.status != 1) throw fail("退款已完成，无法取消");
        refunds.remove(f);
        r.msg = "取消成功";
        return null;
    }

    Object refund(String refundOrderId) {
        Refund f = refunds.stream().filter(x -> x.order_id.equals(refundOrderId)).findFirst().orElseThrow(() -> fail("退款单不存在"));
        if (f.status != 1) throw fail("退款单不是申请中状态");
        f.status = 2;
        s.addMessage(f.uid, "退款通知", "您的退款 " + f.order_id + " 已退款 ¥" + f.refund_price);
        return refundObj(f);
    }

    // ---------------------------------------------------------------- addresses

    List<Address> addressesOf(int uid) { return addresses.stream().filter(a -> a.uid == uid).collect(Collectors.toList()); }

    Address address(int uid, int id) {
        return addressesOf(uid).stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> fail("地址不存在"));
    }

    void makeDefault(Address a) {
        for (Address x : addressesOf(a.uid)) x.is_default = x == a ? 1 : 0;
    }

    private Object addressDefault(Req r) {
        makeDefault(address(r.uid(), r.i("id")));
        r.msg = "设置成功";
        return null;
    }

    private Object addressDel(Req r) {
        Address a = address(r.uid(), r.i("id"));
        addresses.remove(a);
        List<Address> rest = addressesOf(a.uid);
        if (a.is_default == 1 && !rest.isEmpty()) rest.get(0).is_default = 1;
        r.msg = "删除成功";
        return null;
    }

    private Object addressEdit(Req r) {
        int uid = r.uid();
        JsonObject area = r.body.get("address") != null && r.body.get("address").isJsonObject() ? r.body.getAsJsonObject("address") : new JsonObject();
        Req ar = new Req();
        ar.body = area;
        Address a = r.i("id") == 0 ? new Address() : address(uid, r.i("id"));
        a.real_name = r.need("real_name", "请输入收货人姓名");
        a.phone = r.need("phone", "请输入联系电话");
        a.detail = r.need("detail", "请输入详细地址");
        a.province = ar.need("province", "请选择所在地区");
        a.city = ar.need("city", "请选择所在地区");
        a.district = ar.need("district", "请选择所在地区");
        a.city_id = ar.s("city_id") != null ? ar.i("city_id") : ar.i("cityId");
        if (a.id == 0) {
            a.id = s.id();
            a.uid = uid;
            addresses.add(a);
        }
        if (r.i("is_default") == 1 || addressesOf(uid).size() == 1) makeDefault(a);
        r.msg = "保存成功";
        return m("id", a.id);
    }

    // ---------------------------------------------------------------- invoice headers and records

    List<Header> headersOf(int uid) { return headers.stream().filter(h -> h.uid == uid).collect(Collectors.toList()); }

    private Object headerSave(Req r) {
        int uid = r.uid(), id = r.i("id");
        Header h = id == 0 ? new Header() : headersOf(uid).stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("抬头不存在"));
        h.header_type = r.i("header_type") == 2 ? 2 : 1;
        h.type = h.header_type == 2 && r.i("type") == 2 ? 2 : 1;
        h.name = r.need("name", "请输入发票抬头");
        if (h.header_type == 2) h.duty_number = r.need("duty_number", "请输入税号");
        h.email = r.s("email");
        h.drawer_phone = r.s("drawer_phone");
        h.address = r.s("address");
        h.bank = r.s("bank");
        h.card_number = r.s("card_number");
        h.tell = r.s("tell");
        h.is_default = r.i("is_default");
        if (h.id == 0) {
            h.id = s.id();
            h.uid = uid;
            headers.add(h);
        }
        if (h.is_default == 1) for (Header x : headersOf(uid)) x.is_default = x == h ? 1 : 0;
        r.msg = "保存成功";
        return m("id", h.id);
    }

    private Object headerDel(Req r) {
        int uid = r.uid();
        if (!headers.removeIf(h -> h.uid == uid && String.valueOf(h.id).equals(r.arg(0)))) throw fail("抬头不存在");
        r.msg = "删除成功";
        return null;
    }

    /** Invoice records: the orders filed with an invoice header, listed once paid (dated at payment). */
    private Object invoiceList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Order o : ordersOf(r.uid()))
            if (o.invoice != null && o.pay_time != null)
                list.add(m("add_time", o.pay_time, "is_invoice", o.is_invoice, "header_type", o.invoice.header_type, "type", o.invoice.type,
                        "name", o.invoice.name, "order", m("order_id", o.order_id, "pay_price", o.total_price,
                                "cartInfo", o.lines.stream().map(Catalog::item).collect(Collectors.toList()))));
        return page(list, r, 30);
    }

    private Object invoiceDetail(Req r) {
        Order o = order(r.uid(), r.arg(0));
        Header i = o.invoice;
        if (i == null) throw fail("该订单未申请发票");
        return m("invoice", m("is_invoice", o.is_invoice, "add_time", o.pay_time != null ? o.pay_time : o.add_time, "type", i.type,
                        "header_type", i.header_type, "name", i.name, "drawer_phone", i.drawer_phone, "email", i.email, "duty_number", i.duty_number),
                "cartInfo", o.lines.stream().map(Catalog::item).collect(Collectors.toList()), "order_id", o.order_id,
                "_status", statusObj(o), "pay_price", o.total_price);
    }

    Object issueInvoice(String orderId) {
        Order o = orders.stream().filter(x -> x.order_id.equals(orderId) && x.invoice != null).findFirst().orElseThrow(() -> fail("该订单未申请发票"));
        if (o.pay_time == null) throw fail("订单未支付");
        o.is_invoice = 1;
        s.addMessage(o.uid, "发票开具通知", "订单 " + orderId + " 的发票已开具");
        return m("order_id", orderId, "is_invoice", 1);
    }

    // ---------------------------------------------------------------- statistics (paid orders of the user)

    List<Order> paid(int uid) { return ordersOf(uid).stream().filter(o -> o.pay_time != null).collect(Collectors.toList()); }

    private Object statistics(Req r) {
        List<Order> paid = paid(r.uid());
        Calendar cal = Calendar.getInstance();
        String today = now("yyyy-MM-dd"), month = now("yyyy-MM");
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        Map<String, Object> out = new LinkedHashMap<>(counts(r.uid()));
        for (String[] k : new String[][]{{"today", today}, {"pro", yesterday}, {"month", month}}) {
            List<Order> in = paid.stream().filter(o -> o.pay_time.startsWith(k[1])).collect(Collectors.toList());
            out.put(k[0] + "Price", (int) Math.round(in.stream().mapToDouble(o -> num(o.total_price)).sum()));
            out.put(k[0] + "Count", in.size());
        }
        return out;
    }

    private Object daily(Req r) {
        Map<String, double[]> days = new TreeMap<>(Comparator.reverseOrder());
        for (Order o : paid(r.uid())) {
            double[] d = days.computeIfAbsent(o.pay_time.substring(0, 10), k -> new double[2]);
            d[0]++;
            d[1] += num(o.total_price);
        }
        List<Object> list = new ArrayList<>();
        days.forEach((k, d) -> list.add(m("time", k, "count", (int) d[0], "price", money(d[1]))));
        return page(list, r, 15);
    }
}
