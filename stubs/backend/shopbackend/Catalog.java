// Small replacement of the app's backend, written for this project: catalogue, categories, reviews,
// cart and favourites.
package shopbackend;

import com.google.gson.JsonElement;

import java.util.*;
import java.util.stream.Collectors;

import static shopbackend.ShopServer.*;

/**
 * Keeps an in-memory catalogue and answers the catalogue, category, review, cart and favourites
 * routes. The constructor parses categories, products and reviews from the server's seed JSON with
 * GSON, while cart rows and favourites start empty and live only in memory. routes() registers one
 * handler per path on the ShopServer; each handler reads a Req and returns a map built with m(), a
 * list paged through page(), or throws what fail() returns. under() finds products in a category
 * by walking pid links upward. spec() falls back to the first spec, or to a default spec built
 * from the product, when no unique matches. Cart rows marked buyNow are left out of rows() but
 * still found by row(), and line() reprices a row from the current catalogue. Reviews are listed
 * last-added first and scored as good (4 and up), middle (3 up to 4) or poor (under 3).
 */
class Catalog {
    static class Cat { int id, pid; String cate_name; }
    static class Spec { String suk, unique, price, image; int stock; }
    static class Product {
        int id, cate_id, stock, sales, is_new, is_hot;
        String store_name, image, price, ot_price, unit_name, description, video_link = "";
        List<Spec> specs = new ArrayList<>();
    }
    static class Review {
        int uid, product_id;
        double product_score, service_score;
        String nickname, avatar, suk, comment, add_time;
        List<String> pics = new ArrayList<>();
    }
    static class CartRow { int id, uid, product_id, cart_num; String unique; boolean buyNow; }
    /** An order line (also used for a cart row): what the app calls a cartInfo item. */
    static class Line {
        int id, product_id, cart_num, is_reply;
        String unique, spec, suk, price, image, store_name;
    }

    final ShopServer s;
    final Map<Integer, Cat> cats = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final List<CartRow> cart = new ArrayList<>();
    final Map<Integer, LinkedHashSet<Integer>> favourites = new HashMap<>();

    Catalog(ShopServer s) {
        this.s = s;
        for (Cat c : GSON.fromJson(s.seed.get("categories"), Cat[].class)) cats.put(c.id, c);
        for (Product p : GSON.fromJson(s.seed.get("products"), Product[].class)) products.put(p.id, p);
        reviews.addAll(Arrays.asList(GSON.fromJson(s.seed.get("reviews"), Review[].class)));
    }

    void routes() {
        s.on("GET", "api/products", this::products);
        s.on("GET", "api/product/detail/*", this::detail);
        s.on("GET", "api/product/hot", r -> page(products.values().stream().filter(p -> p.is_hot == 1).map(this::brief)
                .collect(Collectors.toList()), r, 10));
        s.on("GET", "api/category", this::categories);
        s.on("GET", "api/reply/list/*", this::replyList);
        s.on("GET", "api/reply/config/*", this::replyConfig);
        s.on("POST", "api/cart/add", this::cartAdd);
        s.on("GET", "api/cart/count", r -> m("count", r.uid == null ? 0 : rows(r.uid).stream().mapToInt(c -> c.cart_num).sum()));
        s.on("GET", "api/cart/list", r -> m("valid", page(rows(r.uid()).stream().map(c -> item(line(c)))
                .collect(Collectors.toList()), r, 20), "invalid", List.of()));
        s.on("POST", "api/cart/num", this::cartNum);
        s.on("POST", "api/cart/del", this::cartDel);
        s.on("POST", "api/collect/add", r -> collect(r, List.of(r.need("id", "商品不存在"))));
        s.on("POST", "api/collect/all", r -> collect(r, Arrays.asList(r.need("id", "请选择商品").split(","))));
        s.on("POST", "api/collect/del", this::collectDel);
        s.on("GET", "api/collect/user", this::collectList);
    }

    // ---------------------------------------------------------------- products

    Product product(Object id) {
        Product p = products.get(toInt(String.valueOf(id)));
        if (p == null) throw fail("商品不存在");
        return p;
    }

    /** The spec with this unique; "" (or unknown) means the first spec, or the product itself when it has none. */
    Spec spec(Product p, String unique) {
        for (Spec sp : p.specs) if (sp.unique.equals(unique)) return sp;
        if (!p.specs.isEmpty()) return p.specs.get(0);
        Spec sp = new Spec();
        sp.suk = "默认";
        sp.unique = "";
        sp.price = p.price;
        sp.image = p.image;
        sp.stock = p.stock;
        return sp;
    }

    boolean under(int cateId, int ancestor) {
        for (Cat c = cats.get(cateId); c != null; c = cats.get(c.pid)) if (c.id == ancestor) return true;
        return false;
    }

    Map<String, Object> brief(Product p) {
        return m("id", p.id, "image", p.image, "store_name", p.store_name, "price", p.price, "ot_price", p.ot_price,
                "unit_name", p.unit_name, "sales", p.sales, "stock", p.stock);
    }

    private Object products(Req r) {
        int cid = r.qi("cid", 0), sid = r.qi("sid", 0);
        String kw = r.q("keyword"), po = r.q("priceOrder"), so = r.q("salesOrder");
        List<Product> list = products.values().stream()
                .filter(p -> cid <= 0 || under(p.cate_id, cid))
                .filter(p -> sid <= 0 || p.cate_id == sid)
                .filter(p -> kw == null || kw.isEmpty() || p.store_name.contains(kw))
                .filter(p -> r.qi("news", 0) != 1 || p.is_new == 1)
                .collect(Collectors.toList());
        Comparator<Product> by = null;
        if ("asc".equals(po) || "desc".equals(po)) by = Comparator.comparingDouble(p -> num(p.price));
        if ("asc".equals(so) || "desc".equals(so)) by = Comparator.comparingInt(p -> p.sales);
        if (by != null) list.sort("desc".equals(po) || "desc".equals(so) ? by.reversed() : by);
        return page(list.stream().map(this::brief).collect(Collectors.toList()), r, 10);
    }

    private Object detail(Req r) {
        Product p = product(r.arg(0));
        Map<String, Object> values = new LinkedHashMap<>();
        for (Spec sp : p.specs) values.put(sp.suk, sp);
        List<Review> rs = reviewsOf(p.id);
        boolean collected = r.uid != null && favourites.getOrDefault(r.uid, new LinkedHashSet<>()).contains(p.id);
        List<Object> goods = products.values().stream().filter(o -> o.id != p.id).limit(12).map(this::brief).collect(Collectors.toList());
        return m("productAttr", p.specs.isEmpty() ? List.of() : List.of(m("attr_name", "规格",
                        "attr_values", p.specs.stream().map(x -> x.suk).collect(Collectors.toList()))),
                "productValue", values,
                "storeInfo", m("id", p.id, "store_name", p.store_name, "price", p.price, "ot_price", p.ot_price, "stock", p.stock,
                        "unit_name", p.unit_name, "fsales", p.sales, "description", p.description, "video_link", p.video_link,
                        "slider_image", List.of(p.image), "image", p.image, "userCollect", collected),
                "reply", rs.isEmpty() ? null : review(rs.get(0)),
                "replyCount", rs.size(), "replyChance", chance(rs), "good_list", goods);
    }

    private Object categories(Req r) {
        List<Object> list = new ArrayList<>();
        for (Cat top : cats.values()) {
            if (top.pid != 0) continue;
            List<Object> groups = new ArrayList<>();
            for (Cat g : cats.values()) {
                if (g.pid != top.id) continue;
                List<Object> leaves = cats.values().stream().filter(l -> l.pid == g.id)
                        .map(l -> m("id", l.id, "cate_name", l.cate_name)).collect(Collectors.toList());
                groups.add(m("id", g.id, "cate_name", g.cate_name, "children", leaves));
            }
            list.add(m("id", top.id, "cate_name", top.cate_name, "children", groups));
        }
        return m("list", list);
    }

    // ---------------------------------------------------------------- reviews

    List<Review> reviewsOf(int productId) {
        List<Review> rs = reviews.stream().filter(x -> x.product_id == productId).collect(Collectors.toList());
        Collections.reverse(rs);
        return rs;
    }

    static Map<String, Object> review(Review x) {
        return m("avatar", x.avatar, "nickname", x.nickname, "add_time", x.add_time, "suk", x.suk, "comment", x.comment,
                "product_score", x.product_score, "service_score", x.service_score, "pics", x.pics);
    }

    static String chance(List<Review> rs) {
        return rs.isEmpty() ? "100" : String.valueOf(100 * rs.stream().filter(x -> x.product_score >= 4).count() / rs.size());
    }

    private Object replyList(Req r) {
        int type = r.qi("type", 0);
        return page(reviewsOf(product(r.arg(0)).id).stream()
                .filter(x -> type == 0 || type == 1 && x.product_score >= 4 || type == 2 && x.product_score >= 3 && x.product_score < 4
                        || type == 3 && x.product_score < 3)
                .map(Catalog::review).collect(Collectors.toList()), r, 20);
    }

    private Object replyConfig(Req r) {
        List<Review> rs = reviewsOf(product(r.arg(0)).id);
        return m("sum_count", rs.size(), "good_count", rs.stream().filter(x -> x.product_score >= 4).count(),
                "in_count", rs.stream().filter(x -> x.product_score >= 3 && x.product_score < 4).count(),
                "poor_count", rs.stream().filter(x -> x.product_score < 3).count(), "reply_chance", chance(rs),
                "reply_star", money(rs.stream().mapToDouble(x -> x.product_score).average().orElse(5)).replaceAll("0$", ""));
    }

    // ---------------------------------------------------------------- cart

    List<CartRow> rows(int uid) {
        List<CartRow> list = cart.stream().filter(c -> c.uid == uid && !c.buyNow).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    CartRow row(int uid, int id) {
        for (CartRow c : cart) if (c.uid == uid && c.id == id) return c;
        throw fail("购物车商品不存在");
    }

    /** A cart row seen as an order line (prices from the current catalogue). */
    Line line(CartRow c) {
        Product p = product(c.product_id);
        Spec sp = spec(p, c.unique);
        Line l = new Line();
        l.id = c.id;
        l.product_id = p.id;
        l.cart_num = c.cart_num;
        l.unique = l.spec = sp.unique;
        l.suk = sp.suk;
        l.price = sp.price;
        l.image = sp.image;
        l.store_name = p.store_name;
        return l;
    }

    /** The app's cartInfo item for a line. */
    static Map<String, Object> item(Line l) {
        Map<String, Object> attr = m("suk", l.suk, "price", l.price, "image", l.image, "unique", l.unique);
        return m("id", l.id, "product_id", l.product_id, "unique", l.unique, "cart_num", l.cart_num, "sum_price", l.price,
                "truePrice", l.price, "is_reply", l.is_reply,
                "productInfo", m("id", l.product_id, "image", l.image, "store_name", l.store_name, "price", l.price, "attrInfo", attr),
                "attrInfo", attr);
    }

    private Object cartAdd(Req r) {
        int uid = r.uid(), num = r.i("cartNum");
        boolean buyNow = r.i("new") == 1;
        Product p = product(r.s("productId"));
        Spec sp = spec(p, String.valueOf(r.s("uniqueId")));
        if (num < 1) throw fail("请选择数量");
        CartRow row = null;
        if (!buyNow) for (CartRow c : cart) if (c.uid == uid && !c.buyNow && c.product_id == p.id && c.unique.equals(sp.unique)) row = c;
        if ((row == null ? 0 : row.cart_num) + num > sp.stock) throw fail("当前商品库存不足");
        if (row == null) {
            row = new CartRow();
            row.id = s.id();
            row.uid = uid;
            row.product_id = p.id;
            row.unique = sp.unique;
            row.buyNow = buyNow;
            cart.add(row);
        }
        row.cart_num += num;
        r.msg = "添加购物车成功";
        return m("cartId", String.valueOf(row.id));
    }

    private Object cartNum(Req r) {
        CartRow c = row(r.uid(), r.i("id"));
        int n = r.i("number");
        if (n < 1) throw fail("数量不能小于1");
        if (n > spec(product(c.product_id), c.unique).stock) throw fail("当前商品库存不足");
        c.cart_num = n;
        return null;
    }

    private Object cartDel(Req r) {
        int uid = r.uid();
        for (String id : r.need("ids", "请选择商品").split(",")) cart.remove(row(uid, toInt(id)));
        r.msg = "删除成功";
        return null;
    }

    // ---------------------------------------------------------------- favourites

    private Object collect(Req r, List<String> ids) {
        LinkedHashSet<Integer> fav = favourites.computeIfAbsent(r.uid(), k -> new LinkedHashSet<>());
        for (String id : ids) fav.add(product(id).id);
        r.msg = "收藏成功";
        return null;
    }

    private Object collectDel(Req r) {
        LinkedHashSet<Integer> fav = favourites.computeIfAbsent(r.uid(), k -> new LinkedHashSet<>());
        JsonElement ids = r.body.get("id");
        if (ids == null || ids.isJsonNull()) throw fail("请选择商品");
        if (ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) fav.remove(toInt(e.getAsString()));
        else for (String id : ids.getAsString().split(",")) fav.remove(toInt(id));
        r.msg = "取消收藏成功";
        return null;
    }

    private Object collectList(Req r) {
        List<Object> list = new ArrayList<>();
        for (int id : favourites.getOrDefault(r.uid(), new LinkedHashSet<>())) {
            Product p = products.get(id);
            list.add(0, m("product_id", p.id, "image", p.image, "store_name", p.store_name, "price", p.price, "is_fail", false));
        }
        return m("count", list.size(), "list", page(list, r, 15));
    }
}
