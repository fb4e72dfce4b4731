/*
 * Exercises the home tab and product screens against the test backend: home sections, category
 * tabs, paging, search, product detail, cart, favourites, price inquiry, ratings, announcements,
 * supplier shops, and late replies that arrive out of order. Expected values are mostly read from
 * the same backend through api(...) and compared with the views, so list sizes are not fixed in
 * the test except where fixtures are added with server.addProduct. The private helpers build a
 * screen and wait for its first load. failedLoadMore and loadMore are used as a pair: a failed
 * page must end the footer, and a later pull-up must still load. Race tests keep one request
 * pending with holding, let a newer request finish, then release the old one and check that its
 * reply is ignored.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.ui.LoginActivity;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab2.GoodsListTypeActivity;
import com.shop.nengyuanshangcheng.ui.tab3.CreateOrderActivity;
import com.shop.nengyuanshangcheng.ui.tab4.BusinessCertificationActivity;
import com.youth.banner.Banner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

public class HomeProductTest extends AppTest {

    /**
     * Fetches the whole matching list in one page of up to 1000 and returns its size, giving the
     * number of rows that paging could reach.
     */
    private static int total(String query) throws Exception { return api("GET", "api/products?page=1&limit=1000&" + query, null, null).getJSONArray("data").length(); }

    /** Pulls up as a user does; the footer animation needs looper time (bounded: the banners reschedule forever). */
    private static void loadMore(SmartRefreshLayout layout, BooleanSupplier loaded) {
        layout.autoLoadMore();
        // At most 30 steps of 100 ms, which is 3 s of simulated time, stopping early once the
        // condition holds; waitFor then checks the condition again through the shared helper.
        for (int i = 0; i < 30 && !loaded.getAsBoolean(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(loaded);
    }

    /**
     * Builds MainActivity, takes its HomeFragment and returns that fragment's view only after both
     * the product grid and the nav grid have rows, so callers always start from a loaded page.
     */
    private static View home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        View v = home.getView();
        waitFor(() -> count(v.findViewById(R.id.recycler_view_common)) > 0 && count(v.findViewById(R.id.recyclerGrid)) > 0);
        return v;
    }

    private static GoodsDetailActivity detail(String id) {
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(ConstantValues.PUT_ID, id)).setup().get();
        // goodsBean becomes non-null once the detail reply has been applied, so callers can read
        // detail views right away.
        waitFor(() -> a.goodsBean != null);
        return a;
    }

    /** A pull-up answered by the backend under root ("/gone": status 404; "/img": a picture); the footer must finish. */
    private static void failedLoadMore(SmartRefreshLayout layout, String root) throws Exception {
        via(backendUnder(root), () -> {
            // Checked under the failing backend, so the only page request of the pull-up gets the
            // failing reply.
            closed(layout);
            // autoLoadMore must report that it started, or the state check below would prove
            // nothing.
            assertTrue(layout.autoLoadMore());
            // Three seconds of main-looper time let the failed reply and its handling run while
            // the failing backend is still in place.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        });
        settle();
        // RefreshState.None means the footer did not stay in its loading state after the failure.
        assertEquals(RefreshState.None, layout.getState());
    }

    /**
     * The Banner's first child is its ViewPager, and the page count is read from that pager's
     * adapter.
     */
    private static int pagerCount(View banner) { return ((ViewPager) ((Banner) banner).getChildAt(0)).getAdapter().getCount(); }

    @Test
    public void homeShowsBannerMarqueeNavAndAds() throws Exception {
        View home = home();
        Banner banner = home.findViewById(R.id.banner);
        // The banner adapter is set only after the ad reply arrives, so the test waits for it
        // before counting pages.
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        // One banner page per ad in the pid=2, cate_id=20 list.
        assertEquals(api("GET", "api/v2/getAdList?pid=2&cate_id=20", null, null).getJSONObject("data").getJSONArray("list").length(), pagerCount(banner));
        // The banner images are also stored in SettingPrefences.
        assertTrue(SettingPrefences.getIntance().getBanner().contains("banner1.png"));
        // a page change of the banner is logged (saveLog)
        java.lang.reflect.Field f = server.getClass().getDeclaredField("adLog");
        f.setAccessible(true);
        List<?> log = (List<?>) f.get(server);
        int logged = log.size();
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(1);
        waitFor(() -> log.size() == logged + 1);

        JSONObject index = api("GET", "api/v2/index", null, null).getJSONObject("data");
        // The marquee shows the title of the first article in the index.
        assertEquals(index.getJSONObject("articleList").getJSONArray("list").getJSONObject(0).getString("title"), text(home, R.id.scrollText));
        RecyclerView nav = home.findViewById(R.id.recyclerGrid);
        JSONArray navList = index.getJSONArray("navList");
        // One nav cell per navList entry, with the first cell labelled by the first entry's name.
        assertEquals(navList.length(), count(nav));
        assertEquals(navList.getJSONObject(0).getString("name"), text(item(nav, 0), R.id.text));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearAdOne).getVisibility());
        assertEquals(index.getJSONArray("adRightList").length(), pagerCount(home.findViewById(R.id.adTwo)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearAdTwo).getVisibility());
        JSONArray cats = index.getJSONArray("categoryList");
        // text3 shows the name of the fourth category (index 3).
        assertEquals(cats.getJSONObject(3).getString("cate_name"), text(home, R.id.text3));

        item(nav, 0).performClick();
        Intent open = next((Activity) home.getContext());
        assertEquals(GoodsListTypeActivity.class.getName(), open.getComponent().getClassName());
        // category_id arrives as a string in the index and must be passed on as the int extra cid.
        assertEquals(Integer.parseInt(navList.getJSONObject(0).getString("category_id")), open.getIntExtra("cid", 0));
        assertEquals(navList.getJSONObject(0).getString("name"), open.getStringExtra("name"));
    }

    @Test
    public void homeCategoryTabsSwitchTheGridAndOpenAProduct() throws Exception {
        View home = home();
        RecyclerView grid = home.findViewById(R.id.recycler_view_common);
        JSONArray cats = api("GET", "api/v2/index", null, null).getJSONObject("data").getJSONArray("categoryList");
        int[] tabs = {R.id.linearOne, R.id.linearTwo, R.id.linearThree, R.id.linearFour};
        // For each of the four tabs, the expected first page is the category's products with limit
        // 10. The wait checks both the row count and the first name, so an earlier tab's rows
        // cannot pass.
        for (int i = 0; i < 4; i++) {
            String cid = "cid=" + cats.getJSONObject(i).getInt("id");
            JSONArray expected = api("GET", "api/products?page=1&limit=10&" + cid, null, null).getJSONArray("data");
            home.findViewById(tabs[i]).performClick();
            waitFor(() -> count(grid) == expected.length()
                    && text(item(grid, 0), R.id.tv_name).equals(expected.optJSONObject(0).optString("store_name")));
        }
        // After the loop the last tab clicked (the fourth, text3) is the one in red.
        assertEquals(home.getResources().getColor(R.color.red), ((TextView) home.findViewById(R.id.text3)).getCurrentTextColor());

        // The first product of the fourth category must be the row opened, and its int id must
        // arrive as a string extra.
        JSONObject first = api("GET", "api/products?page=1&limit=10&cid=" + cats.getJSONObject(3).getInt("id"), null, null).getJSONArray("data").getJSONObject(0);
        item(grid, 0).performClick();
        Intent open = next((Activity) home.getContext());
        assertEquals(GoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(first.getInt("id")), open.getStringExtra(ConstantValues.PUT_ID));
    }

    @Test
    public void homeLoadsMoreProducts() throws Exception {
        // Three more products make the default list (cid=-1) long enough for paging to be seen.
        for (int i = 0; i < 3; i++) server.addProduct("首页分页商品" + i, 111, "10.00", 0, false);
        View home = home();
        RecyclerView grid = home.findViewById(R.id.recycler_view_common);
        assertEquals(10, count(grid));
        // One more page can add at most 10 rows. With 13 products this gives 13; with 25 it gives
        // 20.
        int expected = Math.min(20, total("cid=-1"));
        // a failed pull-up ends its footer, and the next one loads the page
        failedLoadMore(home.findViewById(R.id.smart_refresh), "/gone");
        // The failed page must leave the first 10 rows untouched.
        assertEquals(10, count(grid));
        loadMore(home.findViewById(R.id.smart_refresh), () -> count(grid) == expected);
    }

    @Test
    public void homeSearchByButtonAndImeActionAndEmptyKeyword() {
        View home = home();
        Activity main = (Activity) home.getContext();
        EditText search = home.findViewById(R.id.et_search);
        search.setText("组件");
        // The search button passes the box text to SearchGoodsActivity as PUT_NAME.
        home.findViewById(R.id.tv_search).performClick();
        Intent open = next(main);
        assertEquals(SearchGoodsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("组件", open.getStringExtra(ConstantValues.PUT_NAME));

        search.setText("  逆变器 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The IME search action trims the keyword: "  逆变器 " arrives as "逆变器".
        assertEquals("逆变器", next(main).getStringExtra(ConstantValues.PUT_NAME));

        // an empty keyword is passed on as is: the search page then lists every product
        search.setText("");
        // The empty keyword is still sent rather than blocked.
        home.findViewById(R.id.tv_search).performClick();
        open = next(main);
        assertEquals("", open.getStringExtra(ConstantValues.PUT_NAME));
        SearchGoodsActivity all = Robolectric.buildActivity(SearchGoodsActivity.class, open).setup().get();
        RecyclerView grid = all.findViewById(R.id.recycler_view_goods);
        // The unfiltered search shows a full first page of 10.
        waitFor(() -> count(grid) == 10);
    }

    @Test
    public void homeOpensCustomerServiceAndAnnouncements() {
        View home = home();
        Activity main = (Activity) home.getContext();
        home.findViewById(R.id.contactHead).performClick();
        Intent kf = next(main);
        assertEquals(KFConsultationPageActivity.class.getName(), kf.getComponent().getClassName());
        home.findViewById(R.id.relativeCommon).performClick();
        // relativeCommon opens the announcement list.
        assertEquals(AnnouncementListActivity.class.getName(), started(main));

        KFConsultationPageActivity page = Robolectric.buildActivity(KFConsultationPageActivity.class, kf).setup().get();
        // The customer-service page shows a dialog as soon as it opens.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The chat page is loaded from /mobile/chat with a query string.
        assertTrue(url, url.contains("/mobile/chat?"));
    }

    @Test
    public void searchLoadsMoreAndShowsEmptyState() throws Exception {
        // A keyword made unique with nanoTime means that only the 11 products added here match: a
        // full page of 10 plus one row on page 2.
        String key = "检索" + System.nanoTime();
        int last = 0;
        for (int i = 0; i < 11; i++) last = server.addProduct(key + "号" + i, 311, "99.00", 5, false);
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class,
                new Intent().putExtra(ConstantValues.PUT_NAME, key)).setup().get();
        RecyclerView grid = search.findViewById(R.id.recycler_view_goods);
        waitFor(() -> count(grid) == 10);
        View first = item(grid, 0);
        // Rows show the price with ¥, the unit after a slash and the sales count for the fixture
        // price 99.00 and sales 5.
        assertEquals("¥99.00", text(first, R.id.tv_price));
        assertEquals("/件", text(first, R.id.tv_uint));
        assertEquals("已售5件", text(first, R.id.textSales));
        failedLoadMore(search.findViewById(R.id.smart_refresh), "/gone");
        // Two kinds of failure are checked: a 404 reply and a reply that is a picture instead of
        // JSON.
        failedLoadMore(search.findViewById(R.id.smart_refresh), "/img");
        // an edited but unsearched box does not change the keyword of the next page
        ((EditText) search.findViewById(R.id.et_search)).setText("组件");
        // Reaching 11 rows shows that page 2 still used the original keyword.
        loadMore(search.findViewById(R.id.smart_refresh), () -> count(grid) == 11);

        ((EditText) search.findViewById(R.id.et_search)).setText(key + "不存在");
        // A keyword with no match shows the empty view and hides the grid.
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> search.findViewById(R.id.emptyRelative).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, grid.getVisibility());

        EditText box = search.findViewById(R.id.et_search);
        // The suffix 号10 matches only the last product added, whose id was kept in last.
        box.setText(key + "号10");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> grid.getVisibility() == View.VISIBLE && count(grid) == 1);
        item(grid, 0).performClick();
        // Opening that single row must pass that id.
        assertEquals(String.valueOf(last), next(search).getStringExtra(ConstantValues.PUT_ID));
    }

    @Test
    public void detailShowsSpecsPriceReviewsAndRecommendedPages() throws Exception {
        // Fixture 601 has two specs, reviews and recommended goods.
        GoodsDetailActivity a = detail("601");
        JSONObject data = api("GET", "api/product/detail/601", null, null).getJSONObject("data");
        assertEquals("单晶硅光伏组件", text(a, R.id.tv_name));
        assertEquals("¥860.00", text(a, R.id.tv_price));
        assertEquals("550W", text(a, R.id.textUnit));
        // The spec count appears both in the summary text and as one row per spec.
        assertEquals("共2种规格可选", text(a, R.id.textNum));
        assertEquals(2, count(a.findViewById(R.id.recycler)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.relative_comment).getVisibility());
        assertEquals("用户评价(" + data.getInt("replyCount") + ")", text(a, R.id.text_appraise));
        assertEquals(data.getString("replyChance") + "%好评率", text(a, R.id.text_positive));
        // The description HTML is loaded with loadDataWithBaseURL, so its body is read from the
        // shadow.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.web_shop_desc)).getLastLoadDataWithBaseURL().data.contains("高效单晶PERC组件"));

        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // Idling lets the pager create its ExampleFragment pages before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<?> pages = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ExampleFragment).collect(java.util.stream.Collectors.toList());
        RecyclerView rec = ((ExampleFragment) pages.get(0)).getView().findViewById(R.id.recyclerGrid);
        // The first recommended page holds 6 goods and the second the rest; 9 goods would give 6
        // and 3.
        assertEquals(6, count(rec));
        int rest = data.getJSONArray("good_list").length() - 6;
        assertEquals(rest, count(((ExampleFragment) pages.get(1)).getView().findViewById(R.id.recyclerGrid)));
        item(rec, 0).performClick();
        JSONObject good = data.getJSONArray("good_list").getJSONObject(0);
        // Clicking a recommended item opens the detail for that good's id.
        assertEquals(String.valueOf(good.getInt("id")), next(a).getStringExtra(ConstantValues.PUT_ID));

        a.findViewById(R.id.text_positive).performClick();
        Intent ratings = next(a);
        assertEquals(ProductRatingsPageActivity.class.getName(), ratings.getComponent().getClassName());
        // The ratings screen gets the product id as the string extra id.
        assertEquals("601", ratings.getStringExtra("id"));

        // Fixture 604 has a zero price. The price text is replaced, an inquiry button is shown,
        // and both the cart button and the spec row are hidden.
        GoodsDetailActivity zero = detail("604");
        assertEquals("询价获取", text(zero, R.id.tv_price));
        assertEquals(View.VISIBLE, zero.findViewById(R.id.tv_inquiry).getVisibility());
        assertEquals(View.GONE, zero.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(View.GONE, zero.findViewById(R.id.relativeSelect).getVisibility());
    }

    @Test
    public void cartNeedsLoginThenCertification() throws Exception {
        GoodsDetailActivity a = detail("605");
        a.findViewById(R.id.tv_confirm).performClick();
        // Without a login, both the cart and the favourite buttons send the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(a));
        a.findViewById(R.id.ln_collect).performClick();
        assertEquals(LoginActivity.class.getName(), started(a));

        // "139" plus the first 8 digits of nanoTime gives an 11-digit phone that has not been used
        // before, so the new user is not certified.
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        server.addUser(phone, "123456");
        loginAs(phone);
        GoodsDetailActivity b = detail("605");
        b.findViewById(R.id.tv_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling the certification dialog starts nothing.
        assertNull(next(b));
        b.findViewById(R.id.tv_buy).performClick();
        // Buy asks for certification too, and its certify button opens
        // BusinessCertificationActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.certifyButton).performClick();
        assertEquals(BusinessCertificationActivity.class.getName(), started(b));
    }

    @Test
    public void addToCartWithoutSpecsRaisesTheBadge() throws Exception {
        String token = loginAs("13800000001");
        // The badge is checked against the server's count from before the add, so earlier tests'
        // cart rows do not matter.
        int before = api("GET", "api/cart/count?numType=0", token, null).getJSONObject("data").getInt("count");
        GoodsDetailActivity a = detail("605");
        // The detail screen loads the certification flag in the background, and the cart action
        // relies on it.
        waitFor(() -> SettingPrefences.getIntance().getIsAuthentication());
        // Product 605 has no specs, so the tap adds it straight to the cart without a popup.
        assertEquals(View.GONE, a.findViewById(R.id.relativeSelect).getVisibility());
        a.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> text(a, R.id.tv_num).equals(String.valueOf(before + 1)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void specPopupAddsTheChosenSpecAndQuantity() throws Exception {
        String token = loginAs("13800000001");
        int before = api("GET", "api/cart/count?numType=0", token, null).getJSONObject("data").getInt("count");
        GoodsDetailActivity a = detail("601");
        waitFor(() -> SettingPrefences.getIntance().getIsAuthentication());
        a.findViewById(R.id.tv_confirm).performClick();
        // A product with specs opens a PopupWindow instead of adding at once.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView();
        assertEquals("单晶硅光伏组件", text(v, R.id.tv_pop_name));
        // Choosing the second spec updates the popup's price and stock from that spec.
        item(v.findViewById(R.id.recycler_view_spe), 1).findViewById(R.id.tv_spe).performClick();
        assertEquals("￥960.00", text(v, R.id.tv_pop_price));
        assertEquals("库存 200台", text(v, R.id.tv_count));
        v.findViewById(R.id.button_jia).performClick();
        v.findViewById(R.id.button_jia).performClick();
        v.findViewById(R.id.button_jian).performClick();
        v.findViewById(R.id.button_jia).performClick();
        // Starting from 1, plus, plus, minus, plus gives 2, 3, 2, 3.
        assertEquals("3", text(v, R.id.et_num));
        v.findViewById(R.id.tv_confirm).performClick();
        assertFalse(pop.isShowing());
        waitFor(() -> text(a, R.id.tv_num).equals(String.valueOf(before + 3)));
        // The cart row carries the chosen spec's unique key, s601b.
        assertTrue(api("GET", "api/cart/list?page=1&limit=100", token, null).toString().contains("\"unique\":\"s601b\""));

        // a typed quantity above the stock is refused by the server
        a.findViewById(R.id.relativeSelect).performClick();
        v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) v.findViewById(R.id.et_num)).setText("999");
        v.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "当前商品库存不足".equals(toast()));
        // The refused add leaves the badge unchanged.
        assertEquals(String.valueOf(before + 3), text(a, R.id.tv_num));
        // one too long for an int is refused: the field goes back to the quantity that would be sent
        a.findViewById(R.id.relativeSelect).performClick();
        v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) v.findViewById(R.id.et_num)).setText("12345678901");
        // The field shows 1 again, the quantity that would be sent.
        assertEquals("1", text(v, R.id.et_num));
    }

    @Test
    public void buyNowOpensCreateOrderWithTheNewCartId() throws Exception {
        String token = loginAs("13800000001");
        int before = api("GET", "api/cart/count?numType=0", token, null).getJSONObject("data").getInt("count");
        GoodsDetailActivity a = detail("602");
        waitFor(() -> SettingPrefences.getIntance().getIsAuthentication());
        a.findViewById(R.id.tv_buy).performClick();
        // The order screen starts only after the server reply, so the test waits for a started
        // activity.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = next(a);
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("news", 0));
        // news=1 marks the buy-now path, and cartId must be a positive number sent as a string.
        assertTrue(Integer.parseInt(order.getStringExtra("cartId")) > 0);
        // the buy-now row is not a cart row
        assertEquals(before, api("GET", "api/cart/count?numType=0", token, null).getJSONObject("data").getInt("count"));
    }

    @Test
    public void favouriteAndUnfavourite() throws Exception {
        loginAs("13800000001");
        // A fresh product makes sure the heart starts unselected.
        int id = server.addProduct("收藏测试商品", 121, "50.00", 0, false);
        GoodsDetailActivity a = detail(String.valueOf(id));
        View heart = a.findViewById(R.id.imaHeart);
        // The heart's tag holds the drawable id it shows, which lets the test read its state.
        assertEquals(R.drawable.detail_two, heart.getTag());
        a.findViewById(R.id.ln_collect).performClick();
        waitFor(() -> heart.getTag().equals(R.drawable.detail_two_select));
        assertEquals("收藏成功", toast());
        // A new detail screen reads the favourite state from the server, so the change is checked
        // as saved, not just drawn.
        assertEquals(R.drawable.detail_two_select, detail(String.valueOf(id)).findViewById(R.id.imaHeart).getTag());

        a.findViewById(R.id.ln_collect).performClick();
        waitFor(() -> heart.getTag().equals(R.drawable.detail_two));
        assertEquals("取消收藏成功", toast());
        assertEquals(R.drawable.detail_two, detail(String.valueOf(id)).findViewById(R.id.imaHeart).getTag());
    }

    @Test
    public void priceInquiryForAZeroPriceProduct() throws Exception {
        String token = loginAs("13800000001");
        GoodsDetailActivity a = detail("604");
        a.findViewById(R.id.tv_inquiry).performClick();
        // After a successful inquiry the detail screen finishes itself.
        waitFor(a::isFinishing);
        assertEquals("询价已提交，请等待报价", toast());
        // The newest inquiry is first in the list and must name product 604.
        JSONObject newest = api("GET", "api/enquiry/list?page=1&limit=10", token, null).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(604, newest.getInt("product_id"));
    }

    @Test
    public void ratingsCountPerFilterAndListEach() throws Exception {
        ProductRatingsPageActivity a = Robolectric.buildActivity(ProductRatingsPageActivity.class,
                new Intent().putExtra("id", "603")).setup().get();
        JSONObject counts = api("GET", "api/reply/config/603", null, null).getJSONObject("data");
        // The "all" tab label comes from sum_count, and the wait ends once the config reply has
        // been applied.
        waitFor(() -> text(a, R.id.text_0).equals("全部(" + counts.optInt("sum_count") + ")"));
        assertEquals("好评率" + counts.getString("reply_chance") + "%", text(a, R.id.text_rate));
        String[] keys = {"sum_count", "good_count", "in_count", "poor_count"};
        int[] tabs = {R.id.text_0, R.id.text_1, R.id.text_2, R.id.text_3};
        RecyclerView list = a.findViewById(R.id.recyclerAppraise);
        // The loop runs from the poor filter down to all, so the list ends on the full filter.
        // Each tab label must end with its count in brackets.
        for (int i = 3; i >= 0; i--) {
            int n = counts.getInt(keys[i]);
            assertTrue(text(a, tabs[i]).endsWith("(" + n + ")"));
            a.findViewById(tabs[i]).performClick();
            settle();
            // an empty filter shows the empty view
            if (n == 0) assertEquals(View.VISIBLE, a.findViewById(R.id.noMsgLinear).getVisibility());
            else assertTrue(list.getVisibility() == View.VISIBLE && count(list) == n);
        }
        // The fixture has at least one medium and one poor reply, so those filters take the list
        // branch.
        assertTrue(counts.getInt("in_count") > 0 && counts.getInt("poor_count") > 0);
    }

    @Test
    public void announcementsLoadMoreAndOpenTheDetail() throws Exception {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerAnnouncement);
        // The first page of announcements has 10 rows.
        waitFor(() -> count(rv) == 10);
        JSONObject first = api("GET", "api/v2/article/getList?cid=1&page=1&limit=10", null, null).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        View row = item(rv, 0);
        assertEquals(first.getString("title"), text(row, R.id.tv_title));
        assertEquals(first.getString("content"), text(row, R.id.tv_content));
        // all is the full list size in one page of 100, the number the pull-ups must reach.
        int all = api("GET", "api/v2/article/getList?cid=1&page=1&limit=100", null, null).getJSONObject("data").getJSONArray("list").length();
        failedLoadMore(list.findViewById(R.id.smart_refresh), "/gone");
        loadMore(list.findViewById(R.id.smart_refresh), () -> count(rv) == all);

        item(rv, 0).performClick();
        Intent open = next(list);
        assertEquals(first.getInt("id"), open.getIntExtra("id", -1));
        AnnouncementDetailsActivity detail = Robolectric.buildActivity(AnnouncementDetailsActivity.class, open).setup().get();
        // The detail title arrives after its reply, so the test waits for it.
        waitFor(() -> text(detail, R.id.tv_name).equals(first.optString("title")));
        assertEquals("发布时间：" + first.getString("add_time"), text(detail, R.id.tv_time));
        String html = shadowOf((WebView) detail.findViewById(R.id.tv_content)).getLastLoadDataWithBaseURL().data;
        // The body HTML must contain a max-width: 100% rule and the article image path.
        assertTrue(html, html.contains("max-width: 100%") && html.contains("/img/art1.png"));
    }

    @Test
    public void supplierShopListSearchGoodsAndShopDetail() throws Exception {
        // The supplier list uses the Store endpoint with an action parameter and page_size 13. The
        // keyword goes last, so a search appends to it.
        String legacy = ConstantValues.Store + "?action=get_all_supplier&page=1&page_size=13&keywords=";
        JSONArray shops = api("GET", legacy, null, null).getJSONObject("data").getJSONArray("data");
        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == shops.length());
        View shop = item(rv, 0);
        assertEquals(shops.getJSONObject(0).getString("supplierName"), text(shop, R.id.tv_name));
        RecyclerView goods = shop.findViewById(R.id.recycler_view_goods);
        // The goods count label must match the number of goods rows in that shop's card.
        assertEquals("共" + count(goods) + "件商品", text(shop, R.id.tv_goods_num));
        item(goods, 0).performClick();
        Intent open = next(list);
        assertEquals(GoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        // The shop's first goodsId is passed as the detail id.
        assertEquals(shops.getJSONObject(0).getJSONArray("goodsInfo").getJSONObject(0).getString("goodsId"), open.getStringExtra(ConstantValues.PUT_ID));

        EditText box = list.findViewById(R.id.et_search);
        box.setText("储能");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JSONArray found = api("GET", legacy + "%E5%82%A8%E8%83%BD", null, null).getJSONObject("data").getJSONArray("data");
        // The list must equal the backend's result for the keyword, and the first shop's name must
        // contain it.
        waitFor(() -> count(rv) == found.length() && list.mList.get(0).getSupplierName().contains("储能"));
        box.setText("没有这家");
        list.findViewById(R.id.tv_search).performClick();
        // A name with no match shows the empty view.
        waitFor(() -> list.findViewById(R.id.emptyRelative).getVisibility() == View.VISIBLE);

        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtra(ConstantValues.PUT_ID, list.mList.get(0))).setup().get();
        assertEquals(found.getJSONObject(0).getString("supplierName"), text(detail, R.id.tv_name));
        // The address is shown after the 地址： prefix.
        assertEquals("地址：" + found.getJSONObject(0).getString("shopAddress"), text(detail, R.id.tv_address));
    }

    @Test
    public void homeTabsBeforeTheIndexAndAnIndexWithoutArticles() throws Exception {
        // the index request failed: the category tabs have nothing to load yet
        MainActivity[] main = new MainActivity[1];
        // A one-slot array takes the activity out of the lambda, which can only assign to an
        // effectively final variable.
        via(backendUnder("/gone"), () -> main[0] = Robolectric.buildActivity(MainActivity.class).setup().get());
        settle();
        // Clicking a tab before any category has loaded must not throw; settle runs whatever it
        // schedules.
        main[0].findViewById(R.id.linearOne).performClick();
        settle();

        // no announcement: the rest of the index still fills the page
        java.lang.reflect.Field f = server.getClass().getDeclaredField("seed");
        f.setAccessible(true);
        JsonObject seed = (JsonObject) f.get(server);
        JsonElement articles = seed.get("articles");
        seed.add("articles", new JsonArray());
        try {
            View home = home();
            JSONArray cats = api("GET", "api/v2/index", null, null).getJSONObject("data").getJSONArray("categoryList");
            // Without articles, the categories still reach text3.
            assertEquals(cats.getJSONObject(3).getString("cate_name"), text(home, R.id.text3));
        } finally {
            seed.add("articles", articles);
        }
    }

    @Test
    public void homeTabChangeDropsThePendingPageOfTheOldTab() throws Exception {
        for (int i = 0; i < 3; i++) server.addProduct("首页换页商品" + i, 111, "10.00", 0, false);
        View home = home();
        RecyclerView grid = home.findViewById(R.id.recycler_view_common);
        int cid = api("GET", "api/v2/index", null, null).getJSONObject("data").getJSONArray("categoryList").getJSONObject(0).getInt("id");
        int tab = api("GET", "api/products?page=1&limit=10&cid=" + cid, null, null).getJSONArray("data").length();
        // Holds the default list's (cid=-1) page-2 request open while the tab is switched.
        ServerSocket held = holding(() -> pullUp(home.findViewById(R.id.smart_refresh)));
        home.findViewById(R.id.linearOne).performClick();
        waitFor(() -> count(grid) == tab);
        // The held request was the old list's page 2.
        assertTrue(release(held).contains("cid=-1&page=2"));
        settle();
        // Its late reply must be dropped: the grid keeps exactly the tab's rows and does not
        // append the old list.
        assertEquals(tab, count(grid));
    }

    @Test
    public void newSearchEncodesItsKeywordAndDropsThePendingPage() throws Exception {
        String key = "换词" + System.nanoTime();
        for (int i = 0; i < 11; i++) server.addProduct(key + "号" + i, 311, "99.00", 5, false);
        // A keyword with & checks encoding, because an unencoded & would split the query and
        // change the keyword.
        server.addProduct(key + "&乙", 311, "99.00", 5, false);
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class,
                new Intent().putExtra(ConstantValues.PUT_NAME, key)).setup().get();
        RecyclerView grid = search.findViewById(R.id.recycler_view_goods);
        waitFor(() -> count(grid) == 10);
        ServerSocket held = holding(() -> pullUp(search.findViewById(R.id.smart_refresh)));
        // A fixed 1080x300 layout gives the RecyclerView a real size, so scrollBy can bind rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 300);
        ((EditText) search.findViewById(R.id.et_search)).setText(key + "&乙");
        search.findViewById(R.id.tv_search).performClick();
        // the old rows are gone at once: a scroll while the new search runs binds none of them
        grid.scrollBy(0, 3000);
        // No row is bound even after the scroll.
        assertNull(item(grid, 0));
        waitFor(() -> count(grid) == 1);
        assertEquals(key + "&乙", text(item(grid, 0), R.id.tv_name));
        // The held request was the old keyword's page 2, released only after the new search
        // finished.
        assertTrue(release(held).contains("page=2"));
        settle();
        // The late page must not be appended to the single new result.
        assertEquals(1, count(grid));
    }

    @Test
    public void ratingsDropTheLateReplyOfAnEarlierFilter() throws Exception {
        ProductRatingsPageActivity a = Robolectric.buildActivity(ProductRatingsPageActivity.class,
                new Intent().putExtra("id", "603")).setup().get();
        settle();
        int all = api("GET", "api/reply/config/603", null, null).getJSONObject("data").getInt("sum_count");
        RecyclerView list = a.findViewById(R.id.recyclerAppraise);
        // The poor filter's request (type=3) is held while the all filter is chosen.
        ServerSocket held = holding(() -> a.findViewById(R.id.text_3).performClick());
        a.findViewById(R.id.text_0).performClick();
        waitFor(() -> count(list) == all);
        assertTrue(release(held).contains("type=3"));
        settle();
        // The late poor-filter reply must not replace the all list.
        assertEquals(all, count(list));
    }

    @Test
    public void shopListKeepsItsKeywordEncodesItAndEndsAFailedPullUp() throws Exception {
        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        settle();
        int shops = count(rv);
        EditText box = list.findViewById(R.id.et_search);
        // an edited but unsearched box does not change the keyword of the next page
        box.setText("储能");
        ServerSocket held = holding(() -> pullUp(list.findViewById(R.id.smart_refresh)));
        // The page-2 request still carries the empty keyword of the last search.
        assertTrue(release(held).contains("keywords=&page=2"));
        settle();
        // That page added nothing, and the row count is unchanged.
        assertEquals(shops, count(rv));
        failedLoadMore(list.findViewById(R.id.smart_refresh), "/img");

        // An unencoded & would leave the keyword as the earlier 储能 search, which found shops, so
        // the empty view shows that the & was sent as part of the keyword.
        box.setText("储能&");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.findViewById(R.id.emptyRelative).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailHeartBeforeTheDetailAndPricesInACommaLocale() throws Exception {
        loginAs("13800000001");
        GoodsDetailActivity[] a = new GoodsDetailActivity[1];
        // Built under the 404 backend, the detail never loads and goodsBean stays null.
        via(backendUnder("/gone"), () -> a[0] = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(ConstantValues.PUT_ID, "601")).setup().get());
        settle();
        a[0].findViewById(R.id.ln_collect).performClick();
        // Tapping the heart before the detail has loaded leaves its tag unset.
        assertNull(a[0].findViewById(R.id.imaHeart).getTag());

        Locale locale = Locale.getDefault();
        // The German locale uses a comma as the decimal separator, and the price must still be
        // formatted with a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("询价获取", a[0].CalculateCurrentPrice("0"));
            // A zero price becomes the inquiry label, and 12.5 is padded to two decimals.
            assertEquals("12.50", a[0].CalculateCurrentPrice("12.5"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void customerServiceGetsTheCameraPhotoWhenTheResultHasNoData() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        // A resolvable camera activity lets the page offer an image-capture intent in its chooser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        KFConsultationPageActivity page = Robolectric.buildActivity(KFConsultationPageActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        Uri[][] got = new Uri[1][];
        // The file-chooser callback stores the returned URIs in got.
        chrome.onShowFileChooser(web, uris -> got[0] = uris, null);
        Intent chooser = next(page);
        // The capture intent is the first initial intent of the chooser, and it names the output
        // file the photo should go to.
        Intent shot = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A result with an empty Intent carries no data URI, so the page must fall back to the
        // capture file.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertNotNull(got[0]);
        assertEquals("file", got[0][0].getScheme());
        // The returned file URI must name the same file as the capture output.
        assertEquals(output.getLastPathSegment(), got[0][0].getLastPathSegment());
    }

    @Test
    public void changePwdSecondCodeStopsTheFirstCountdown() throws Exception {
        org.robolectric.android.controller.ActivityController<ChangePwdActivity> c = Robolectric.buildActivity(ChangePwdActivity.class).setup();
        ChangePwdActivity a = c.get();
        type(a, R.id.et_tel, "13800000002");
        a.findViewById(R.id.tv_send).performClick();
        // The second tap asks for a second code while the first countdown is running.
        a.findViewById(R.id.tv_send).performClick();
        settle();
        assertTrue(text(a, R.id.tv_send).endsWith("s后重发"));
        // Destroying the screen and then advancing the main looper by 61 s lets any countdown that
        // is still scheduled run.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // no countdown is left to finish on the closed screen
        assertTrue(text(a, R.id.tv_send).endsWith("s后重发"));
    }
}
