/*
 * Drives the category tab and the per-group product list against the test backend under
 * Robolectric. openTab builds MainActivity, switches to the second tab and returns the
 * GoodsTypeFragment's view once categories are bound; the browser tests then check that left-list
 * taps and right-list scrolls keep one category selected. searchMade seeds 21 products once into
 * the static token and made fields, opens the group list and searches for them. expected rebuilds
 * from made what the first page should show under a given order or filter, so the search,
 * new-only, sort and detail tests compare the screen against that model.
 */
package com.shop.nengyuanshangcheng.ui.tab2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CategoryTest extends AppTest {

    /**
     * Set by each openTab call; allGoodsOpensListByGroupAndItemBySub reads launched intents from
     * it, so openTab must run before next(main).
     */
    private MainActivity main;

    /** Opens tab 2 and waits for the categories. */
    private View openTab() {
        // setup() takes the activity through create, start and resume, so the tab bar exists and
        // can take the click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab2).performClick();
        View root = null;
        // The last GoodsTypeFragment found wins; if none is attached, root stays null and the next
        // line fails the test with a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof GoodsTypeFragment) root = f.getView();
        RecyclerView left = root.findViewById(R.id.recycler_view_title);
        // Categories arrive asynchronously, so the method returns only once at least one left row
        // is bound.
        waitFor(() -> count(left) > 0);
        return root;
    }

    /**
     * Measuring with EXACTLY specs and laying out at the origin gives the RecyclerView a w by h
     * viewport, so getChildCount then covers the rows that fit; shown uses a 20000-pixel height so
     * that a whole page is laid out.
     */
    private static void layout(RecyclerView rv, int w, int h) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, w, h);
    }

    /** The shown names of a recycler's children (tv_name, or tv_right_title for groups). */
    private static String names(RecyclerView rv, int id) {
        // Only attached children are read, in child order, joined with commas; three rows give
        // "a,b,c", and an empty recycler gives "".
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) b.append(i == 0 ? "" : ",").append(text(rv.getChildAt(i), id));
        return b.toString();
    }

    /** The left categories with the selected one in brackets. */
    private static String selection(RecyclerView left) {
        // Idling the main looper first lets selection changes posted by a click or scroll reach
        // the rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < left.getChildCount(); i++) {
            View row = left.getChildAt(i);
            // A row counts as selected when its view_tab indicator is visible; every such row is
            // bracketed, so each expected string also asserts that exactly one row is selected.
            boolean sel = row.findViewById(R.id.view_tab).getVisibility() == View.VISIBLE;
            b.append(i == 0 ? "" : ",").append(sel ? "[" : "").append(text(row, R.id.tv_name)).append(sel ? "]" : "");
        }
        return b.toString();
    }

    @Test
    public void browserShowsCategoriesGroupsAndSyncsSelection() {
        View root = openTab();
        RecyclerView left = root.findViewById(R.id.recycler_view_title), right = root.findViewById(R.id.recycler_view_type);
        assertEquals("商品分类", text(root, R.id.tv_title));
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        // The banner's first child is taken as its ViewPager; the count of one recorded here is
        // what the reattach check compares against.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        assertEquals("[光伏发电],储能设备,充电设施", selection(left));
        // Four groups across three categories; because the second category's first group is at
        // position 2, the first category owns positions 0 and 1.
        assertEquals(4, count(right));
        shadowOf(Looper.getMainLooper()).idle();
        View group = right.getChildAt(0);
        assertEquals("光伏组件", text(group, R.id.tv_right_title));
        assertEquals("全部商品,单晶组件,双面组件", names(group.findViewById(R.id.recycler_view_ner), R.id.tv_name));

        // a tap on the left jumps to the category's first group
        left.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the second category's first group, so the tap scrolled it to the top.
        assertEquals(2, ((LinearLayoutManager) right.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals("光伏发电,[储能设备],充电设施", selection(left));
        // scrolling the right list moves the selection to the category of the first whole group
        right.scrollBy(0, -10000);
        assertEquals("[光伏发电],储能设备,充电设施", selection(left));
        right.scrollBy(0, 10000);
        assertEquals("光伏发电,[储能设备],充电设施", selection(left));
        // the last category, which the list cannot bring to the top, stays the selected one
        right.scrollBy(0, -10000);
        left.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("光伏发电,储能设备,[充电设施]", selection(left));

        // a view made again (the page detached and attached) shows the categories and banner once
        Fragment page = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GoodsTypeFragment).findFirst().get();
        // commitNow detaches and reattaches synchronously, destroying and recreating the
        // fragment's view; counts equal to the first load show the data was not appended a second
        // time.
        main.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        settle();
        assertEquals(3, count(page.getView().findViewById(R.id.recycler_view_title)));
        assertEquals(4, count(page.getView().findViewById(R.id.recycler_view_type)));
        ViewPager again = (ViewPager) ((ViewGroup) page.getView().findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, again.getAdapter().getCount());
    }

    @Test
    public void categoriesWithoutGroupsAreShownAndSelectable() throws Exception {
        // a server whose categories have one group, none, and no children field
        String cats = "{\"status\":200,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":1,\"cate_name\":\"甲\",\"children\":"
                + "[{\"id\":11,\"cate_name\":\"甲一\",\"children\":[]}]},{\"id\":2,\"cate_name\":\"乙\",\"children\":[]},{\"id\":3,\"cate_name\":\"丙\"}]}}";
        // Every request other than the category list gets a status-404 reply, so only the three
        // category shapes are loaded.
        answering(r -> r.startsWith("/api/category ") ? cats : "{\"status\":404,\"msg\":\"\"}", () -> {
            RecyclerView left = openTab().findViewById(R.id.recycler_view_title);
            settle();
            assertEquals("[甲],乙,丙", selection(left));
            left.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("甲,[乙],丙", selection(left));
            left.getChildAt(2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("甲,乙,[丙]", selection(left));
        });
    }

    @Test
    public void allGoodsOpensListByGroupAndItemBySub() {
        View root = openTab();
        shadowOf(Looper.getMainLooper()).idle();
        // The first group's inner list; its row 0 is 全部商品 and the rows after it are the group's
        // leaves.
        RecyclerView items = ((RecyclerView) root.findViewById(R.id.recycler_view_type)).getChildAt(0).findViewById(R.id.recycler_view_ner);
        items.getChildAt(0).performClick();
        Intent all = next(main);
        assertEquals(GoodsListTypeActivity.class.getName(), all.getComponent().getClassName());
        // The 全部商品 row sends the group's id as cid with sid 0, while a leaf row sends its own id
        // as sid with cid 0; each intent sets exactly one of the two.
        assertEquals("11|0|光伏组件", all.getIntExtra("cid", 0) + "|" + all.getIntExtra("sid", 0) + "|" + all.getStringExtra("name"));
        GoodsListTypeActivity list = Robolectric.buildActivity(GoodsListTypeActivity.class, all).setup().get();
        assertEquals("光伏组件", text(list.getWindow().getDecorView(), R.id.textName));
        // the group's products from both its leaves, none of another group
        waitFor(() -> shown(list).containsAll(List.of("单晶硅光伏组件", "双面双玻组件", "光伏支架套件")));
        // A product of another group must not appear, so the list is filtered by the group rather
        // than showing everything.
        assertFalse(shown(list).contains("组串式并网逆变器"));

        items.getChildAt(1).performClick();
        Intent sub = next(main);
        assertEquals("0|111|单晶组件", sub.getIntExtra("cid", 0) + "|" + sub.getIntExtra("sid", 0) + "|" + sub.getStringExtra("name"));
        GoodsListTypeActivity subList = Robolectric.buildActivity(GoodsListTypeActivity.class, sub).setup().get();
        waitFor(() -> shown(subList).contains("单晶硅光伏组件"));
        assertFalse(shown(subList).contains("双面双玻组件"));
    }

    /** The product names the list shows, in order. */
    private static List<String> shown(GoodsListTypeActivity a) {
        // Idling, then laying out before reading, binds rows delivered since the last call;
        // otherwise newly loaded products would be missing from the result.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.recycler_view_goods);
        layout(rv, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) names.add(text(rv.getChildAt(i), R.id.tv_name));
        return names;
    }

    // 21 products of this run in leaf 312 (group 充电桩): name, price, sales, new, id
    private static String token;
    /**
     * Each row is name, price as Double, sales, isNew and server id, indexed 0 to 4; it is static
     * and filled once alongside token, so every search test in the same JVM shares the same 21
     * products in insertion order.
     */
    private static final List<Object[]> made = new ArrayList<>();

    /** Opens the list of group 充电桩 as 全部商品 does and searches for this run's products. */
    private GoodsListTypeActivity searchMade() {
        if (token == null) {
            // nanoTime modulo 100000 makes the keyword unlikely to match products left by earlier
            // runs, so a search returns only this run's products.
            token = "测试桩" + System.nanoTime() % 100000 + "号";
            for (int i = 1; i <= 21; i++) {
                // i*37%90+10 gives 21 distinct prices from 10 to 99 because 37 and 90 share no
                // factor, e.g. i=1 gives 47.00 and i=2 gives 84.00; i=5 is forced to 0.00 so it
                // sorts first and shows 询价获取.
                String price = i == 5 ? "0.00" : (i * 37 % 90 + 10) + ".00";
                // Sales i*53%97 are distinct for i up to 21 because 97 is prime (i=2 gives 9), and
                // every third product is new, 7 in all; with no ties, each sort has exactly one
                // expected order.
                int id = server.addProduct(token + "-" + i, 312, price, i * 53 % 97, i % 3 == 0);
                made.add(new Object[]{token + "-" + i, Double.valueOf(price), i * 53 % 97, i % 3 == 0, id});
            }
        }
        GoodsListTypeActivity a = Robolectric.buildActivity(GoodsListTypeActivity.class,
                new Intent().putExtra("cid", 31).putExtra("name", "充电桩")).setup().get();
        waitFor(() -> !shown(a).isEmpty());
        ((EditText) a.findViewById(R.id.et_search)).setText(token);
        a.findViewById(R.id.tv_search).performClick();
        // expected caps at 20 names, so after the search 20 of the 21 products show and the 21st
        // needs a load-more.
        waitFor(() -> shown(a).equals(expected(null, false)));
        return a;
    }

    /** The first page of this run's products: filtered to new ones, sorted by the comparator (null: as added). */
    private static List<String> expected(Comparator<Object[]> order, boolean onlyNew) {
        List<Object[]> list = new ArrayList<>();
        for (Object[] p : made) if (!onlyNew || (Boolean) p[3]) list.add(p);
        if (order != null) list.sort(order);
        List<String> names = new ArrayList<>();
        // With all 21 products only 20 are kept; with onlyNew the 7 new ones all fit.
        for (Object[] p : list.subList(0, Math.min(20, list.size()))) names.add((String) p[0]);
        return names;
    }

    @Test
    public void searchFindsProductsAndLoadsMore() throws Exception {
        GoodsListTypeActivity a = searchMade();
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        // a load-more that cannot reach the server ends its spinner; the next one gets the page
        via(closedServer(), () -> {
            // The load-more must first leave the None state; idleFor advances looper time in 100
            // ms steps until the failed request returns the layout to None.
            refresh.autoLoadMore();
            assertNotEquals(RefreshState.None, refresh.getState());
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return refresh.getState() == RefreshState.None;
            });
        });
        refresh.autoLoadMore();
        // The second load-more appends the 21st product at index 20.
        waitFor(() -> shown(a).size() == 21);
        assertEquals(token + "-21", shown(a).get(20));
        // a keyword nothing matches (searched from the keyboard) shows the empty view
        EditText search = a.findViewById(R.id.et_search);
        search.setText(token + "无");
        // IME_ACTION_SEARCH runs the search from the keyboard, without tapping tv_search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> a.findViewById(R.id.emptyRelative).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.recycler_view_goods).getVisibility());
        // a keyword with the signs a query string uses is searched as typed
        String signs = "插头+A&B #" + System.nanoTime() % 100000;
        server.addProduct(signs, 312, "10.00", 0, false);
        search.setText(signs);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shown(a).equals(List.of(signs)));
    }

    @Test
    public void newToggleShowsOnlyNewProducts() {
        GoodsListTypeActivity a = searchMade();
        TextView tvNew = a.findViewById(R.id.tv_new);
        tvNew.performClick();
        waitFor(() -> shown(a).equals(expected(null, true)));
        assertEquals(a.getResources().getColor(R.color.red), tvNew.getCurrentTextColor());
        tvNew.performClick();
        waitFor(() -> shown(a).equals(expected(null, false)));
        assertEquals(a.getResources().getColor(R.color.text_gray1), tvNew.getCurrentTextColor());
    }

    @Test
    public void priceAndSalesSortsCycleAndExcludeEachOther() throws Exception {
        GoodsListTypeActivity a = searchMade();
        // price compares p[1] and sales compares p[2]; reversed() gives the descending order that
        // a second tap should show.
        Comparator<Object[]> price = Comparator.comparing(p -> (Double) p[1]), sales = Comparator.comparing(p -> (Integer) p[2]);
        ImageView priceUp = a.findViewById(R.id.topPriceIma), priceDown = a.findViewById(R.id.bottomPriceIma);
        View priceSort = a.findViewById(R.id.textPrice), salesSort = a.findViewById(R.id.textCount);
        // tapped while a load-more is on its way, the sort shows its first page alone
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        // pullUp starts a load-more that stays in flight until release, so the sort tap lands in
        // between; the page must then equal the price-ordered first page with no load-more rows
        // appended.
        ServerSocket held = holding(() -> pullUp(refresh));
        priceSort.performClick();
        release(held);
        settle();
        assertEquals(expected(price, false), shown(a));
        assertEquals("询价获取", text(((RecyclerView) a.findViewById(R.id.recycler_view_goods)).getChildAt(0), R.id.tv_price));
        // Taps cycle ascending (top arrow tinted), descending (bottom arrow tinted), then unsorted
        // (neither), which restores insertion order.
        assertTrue(priceUp.getColorFilter() != null && priceDown.getColorFilter() == null);
        priceSort.performClick();
        waitFor(() -> shown(a).equals(expected(price.reversed(), false)));
        assertTrue(priceUp.getColorFilter() == null && priceDown.getColorFilter() != null);
        priceSort.performClick();
        waitFor(() -> shown(a).equals(expected(null, false)));
        assertTrue(priceUp.getColorFilter() == null && priceDown.getColorFilter() == null);

        priceSort.performClick();
        waitFor(() -> shown(a).equals(expected(price, false)));
        // sales sorting drops the price order and restarts its cycle
        salesSort.performClick();
        waitFor(() -> shown(a).equals(expected(sales, false)));
        assertTrue(priceUp.getColorFilter() == null && priceDown.getColorFilter() == null);
        assertNotNull(((ImageView) a.findViewById(R.id.topCountIma)).getColorFilter());
        salesSort.performClick();
        waitFor(() -> shown(a).equals(expected(sales.reversed(), false)));
        priceSort.performClick();
        waitFor(() -> shown(a).equals(expected(price, false)));
        assertNull(((ImageView) a.findViewById(R.id.bottomCountIma)).getColorFilter());
    }

    @Test
    public void productOpensItsDetail() {
        GoodsListTypeActivity a = searchMade();
        RecyclerView rv = a.findViewById(R.id.recycler_view_goods);
        View item = rv.getChildAt(1);
        // made.get(1) is the second product, whose sales are 2*53%97 = 9, so the row reads 已售9件;
        // the detail intent carries its server id as a string.
        assertEquals("已售" + made.get(1)[2] + "件", text(item, R.id.textSales));
        item.performClick();
        Intent detail = next(a);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(made.get(1)[4]), detail.getStringExtra(ConstantValues.PUT_ID));
    }
}
