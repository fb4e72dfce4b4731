/*
 * Drives the shop's order, logistics, review and refund screens under Robolectric against a
 * running backend, checking both what each screen shows and what the backend then reports. Every
 * test first calls newUserWithAddress, which fills the token and addressId fields that post, get
 * and order depend on. Orders are then built over HTTP in the same steps the app uses (cart add,
 * confirm, create) and moved to the wanted status before the screen is opened. Screens are driven
 * by clicks and dialog buttons, the test waits for list rows or toasts, and the result is
 * cross-checked through the same HTTP helpers. The last group replaces or cuts off server answers
 * to reach replies the backend never gives on its own.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab3.PayToActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** Orders, logistics, reviews and refunds (OrderList, OrderDetail, Logistics, Review, OrderBack, OrderBackDetail, RequestReturn). */
public class OrderTest extends AppTest {
    /**
     * Bearer for every post and get below; it stays null until newUserWithAddress runs, so a test
     * must call that first.
     */
    private String token;
    /**
     * Id of the new user's default address, which order() sends to order/create; it stays 0 until
     * newUserWithAddress has run.
     */
    private int addressId;

    // ------------------------------------------------------------------ backend set-up over HTTP

    private JSONObject post(String path, JSONObject body) throws Exception { return ok(api("POST", path, token, body.toString())); }

    /**
     * Same path as post, but with no request body and the GET method.
     */
    private JSONObject get(String path) throws Exception { return ok(api("GET", path, token, null)); }

    /** Registers a fresh user with one address and logs the app in as that user. */
    private void newUserWithAddress() throws Exception {
        // The phone number newUser returns is reused as the address phone.
        String phone = newUser();
        // Read after newUser, so every later request carries this user's token.
        token = token();
        // is_default 1 makes this the user's default address, and the id it returns is kept for
        // order creation.
        addressId = post("api/address/edit", new JSONObject().put("real_name", "王五").put("phone", phone).put("detail", "测试路9号")
                .put("is_default", 1).put("address", new JSONObject().put("province", "北京市").put("city", "北京市")
                        .put("district", "东城区").put("city_id", 110100))).getJSONObject("data").getInt("id");
    }

    /** An order of one 7kW charger (1999.00) brought to status 0 待付款 .. 4 已完成 the way the app and back office do. */
    private String order(int status) throws Exception {
        // new=1 adds one unit of product 605 as a fresh cart line, and its cartId feeds the
        // confirm step.
        String cartId = post("api/cart/add", new JSONObject().put("cartNum", 1).put("new", 1).put("productId", "605")
                .put("uniqueId", "").put("virtual_type", 0)).getJSONObject("data").getString("cartId");
        // Confirm is only used for its orderKey, so addressId can be 0 here; the real address is
        // given at create.
        String key = post("api/order/confirm", new JSONObject().put("addressId", 0).put("cartId", cartId).put("new", 1)
                .put("shipping_type", 1)).getJSONObject("data").getString("orderKey");
        // The key is part of the path, and the order number comes back nested under data.result.
        String id = post("api/order/create/" + key, new JSONObject().put("addressId", addressId).put("from", "app").put("invoice_id", "")
                .put("mark", "").put("new", 1).put("shipping_type", 1)).getJSONObject("data").getJSONObject("result").getString("orderId");
        // The order leaves create unpaid (status 0), and advance moves it on to the wanted status.
        advance(token, id, status);
        return id;
    }

    /**
     * Tests read its numeric id, its first cartInfo line and _status._type from this object.
     */
    private JSONObject detail(String orderId) throws Exception { return get("api/order/detail/" + orderId).getJSONObject("data"); }

    /**
     * Each order holds exactly one cart line, so index 0 is the charger; its unique value keys the
     * review screen.
     */
    private JSONObject line(String orderId) throws Exception { return detail(orderId).getJSONArray("cartInfo").getJSONObject(0); }

    /**
     * Two answer shapes are accepted: data may be a bare array, or an object holding list, as
     * refund/list answers (see the data.list read further down).
     */
    private int count(String path) throws Exception {
        Object data = get(path).get("data");
        return (data instanceof JSONArray ? (JSONArray) data : ((JSONObject) data).getJSONArray("list")).length();
    }

    // ------------------------------------------------------------------ screen helpers

    /** The screen's own view with this id, outside its lists (goods rows reuse tv_appraise and tv_refund). */
    private static View own(Activity a, int id) {
        // Breadth-first walk from the window's decor view, so views nearer the root are found
        // before deeper ones.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(a.getWindow().getDecorView()));
        // The only exit is a match; an id that is absent empties the deque, and pop then throws
        // NoSuchElementException.
        while (true) {
            View v = todo.pop();
            if (v.getId() == id) return v;
            // RecyclerView subtrees are never entered, so a row's tv_appraise or tv_refund can't
            // shadow the screen's own button.
            if (v instanceof ViewGroup && !(v instanceof RecyclerView))
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
    }

    // ------------------------------------------------------------------ order list

    @Test
    public void listShowsTabsWithCountsRefreshesAndLoadsMore() throws Exception {
        // 11 unpaid orders plus one each in statuses 1 to 4 makes 15 orders, more than one page of
        // 10.
        newUserWithAddress();
        for (int i = 0; i < 11; i++) order(0);
        for (int s = 1; s <= 4; s++) order(s);
        // PUT_ID 9 opens the all-orders tab, the same type=9 the backend list uses.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra(ConstantValues.PUT_ID, 9));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 10);
        // The total counts only the four paid orders: 4 × 1999.00 = 7996.00, while the order count
        // includes all 15.
        waitFor(() -> text(list, R.id.textNum).equals("消费订单：15  总消费：¥7996.00"));
        XTabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tab badges in tab order: all 15, unpaid 11, and one each for to-ship, to-receive and
        // to-review.
        String[] counts = {"15", "11", "1", "1", "1"};
        for (int i = 0; i < 5; i++) assertEquals(counts[i], text(tabs.getTabAt(i).getCustomView(), R.id.tab_count));
        // The newest order (created last, status 4) heads the list, so row 0 reads 已完成.
        assertEquals("已完成", text(item(rv, 0), R.id.tv_status));
        assertEquals("7kW交流充电桩", text(item((RecyclerView) item(rv, 0).findViewById(R.id.recycler_view_goods), 0), R.id.tv_name));

        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh);
        refresh.autoLoadMore();
        // Moves the main looper's clock on so the layout's delayed load-more work runs before the
        // wait for the second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second page adds the last 5 orders: 10 + 5 = 15 rows.
        waitFor(() -> count(rv) == 15);
        // Lets the load-more finish settling before the refresh is started, so the two don't
        // overlap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refresh reloads only the first page, so the list drops back from 15 rows to 10.
        waitFor(() -> count(rv) == 10);

        // The unpaid tab holds 11 orders, so again only the first page of 10 is shown.
        tabs.getTabAt(1).getCustomView().performClick();
        waitFor(() -> count(rv) == 10);
        assertEquals("待付款", text(item(rv, 0), R.id.tv_status));
        for (int tab = 2; tab <= 4; tab++) {
            tabs.getTabAt(tab).getCustomView().performClick();
            waitFor(() -> count(rv) == 1);
            assertEquals(new String[]{"待发货", "待收货", "待评价"}[tab - 2], text(item(rv, 0), R.id.tv_status));
            // The cancel/delete button shows only for unpaid and finished orders, never in these
            // three middle tabs.
            assertEquals(View.GONE, item(rv, 0).findViewById(R.id.tv_quxiao).getVisibility());
        }
    }

    @Test
    public void listCancelsUnpaidOrderAfterConfirm() throws Exception {
        newUserWithAddress();
        order(0);
        // PUT_ID 0 opens straight on the unpaid tab.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra(ConstantValues.PUT_ID, 0));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 1);
        TextView cancel = item(rv, 0).findViewById(R.id.tv_quxiao);
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog, so the backend still lists the order as
        // unpaid.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, count("api/order/list?type=0"));
        cancel.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After a confirmed cancel the unpaid tab falls to its empty view.
        waitFor(() -> list.findViewById(R.id.ln_empty).getVisibility() == View.VISIBLE);
        // A cancelled order no longer appears even under the all-orders type.
        assertEquals(0, count("api/order/list?type=9"));
    }

    @Test
    public void listDeletesFinishedOrder() throws Exception {
        newUserWithAddress();
        order(4);
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra(ConstantValues.PUT_ID, 9));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 1);
        TextView delete = item(rv, 0).findViewById(R.id.tv_quxiao);
        // For a finished order the same button deletes it, and the pay button is hidden.
        assertEquals("删除订单", delete.getText().toString());
        assertEquals(View.GONE, item(rv, 0).findViewById(R.id.tv_fukuan).getVisibility());
        // Deleting asks for no confirmation: the click alone clears the order and sets the count
        // to 0.
        delete.performClick();
        waitFor(() -> text(list, R.id.textNum).startsWith("消费订单：0"));
        assertEquals(0, count("api/order/list?type=9"));
    }

    @Test
    public void listPaysAndOpensOrder() throws Exception {
        newUserWithAddress();
        String id = order(0);
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra(ConstantValues.PUT_ID, 0));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 1);
        // The pay button hands the order number to the payment screen under the key orderId.
        item(rv, 0).findViewById(R.id.tv_fukuan).performClick();
        Intent pay = next(list);
        assertEquals(PayToActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("orderId"));
        // A tap on the row itself opens the order detail, again under orderId.
        item(rv, 0).performClick();
        Intent detail = next(list);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("orderId"));
    }

    // ------------------------------------------------------------------ order detail

    private OrderDetailActivity openDetail(String id) {
        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("orderId", id));
        // Waits for the single goods row, so the detail answer has been applied before callers
        // assert on it.
        waitFor(() -> count(d.findViewById(R.id.recycler_view_goods)) == 1);
        return d;
    }

    @Test
    public void detailShowsButtonsPerStatus() throws Exception {
        newUserWithAddress();
        // Both arrays are indexed by status 0 to 4; null means that text is not checked, and for
        // cancel it also means the button must be hidden.
        String[] cancel = {"取消订单", null, "查看物流", null, "删除订单"};
        String[] pay = {"立即付款", null, "确认收货", "再次购买", "再次购买"};
        for (int s = 0; s <= 4; s++) {
            String id = order(s);
            OrderDetailActivity d = openDetail(id);
            View root = d.getWindow().getDecorView();
            assertEquals(id, text(root, R.id.tv_pay_order));
            assertEquals("王五", text(root, R.id.tv_name));
            assertEquals("¥ 1999.00", text(root, R.id.tv_pay_price));
            // Status 1 (待发货) hides the whole bottom bar, so its button checks are skipped.
            assertEquals(s == 1 ? View.GONE : View.VISIBLE, d.findViewById(R.id.ln_order_bot).getVisibility());
            if (pay[s] != null) assertEquals(pay[s], text(root, R.id.tv_pay));
            if (s != 1) assertEquals(cancel[s] == null ? View.GONE : View.VISIBLE, d.findViewById(R.id.tv_cancel).getVisibility());
            if (cancel[s] != null) assertEquals(cancel[s], text(root, R.id.tv_cancel));
            // The receipt-voucher block shows only while the order awaits receipt (status 2).
            assertEquals(s == 2 ? View.VISIBLE : View.GONE, d.findViewById(R.id.linear_add_two).getVisibility());
            // The courier name appears once the order has shipped.
            if (s >= 2) assertEquals("顺丰速运", text(root, R.id.tv_send_unit));
            View item = item(d.findViewById(R.id.recycler_view_goods), 0);
            // The row's review button shows only at status 3, and its refund button in no status.
            assertEquals(s == 3 ? View.VISIBLE : View.GONE, item.findViewById(R.id.tv_appraise).getVisibility());
            assertEquals(View.GONE, item.findViewById(R.id.tv_refund).getVisibility());
        }
    }

    @Test
    public void detailCancelsUnpaidOrder() throws Exception {
        newUserWithAddress();
        OrderDetailActivity d = openDetail(order(0));
        d.findViewById(R.id.tv_cancel).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A confirmed cancel closes the detail screen.
        waitFor(d::isFinishing);
        assertEquals(0, count("api/order/list?type=9"));
    }

    /** Pay (待付款), view logistics (待收货) and review an item (待评价) open their screens for this order. */
    @Test
    public void detailOpensPaymentLogisticsAndReview() throws Exception {
        newUserWithAddress();
        String[] ids = {order(0), order(2), order(3)};
        OrderDetailActivity d = openDetail(ids[0]);
        d.findViewById(R.id.tv_pay).performClick();
        Intent next = next(d);
        assertEquals(PayToActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ids[0], next.getStringExtra("orderId"));
        d = openDetail(ids[1]);
        // At status 2 the cancel slot reads 查看物流, so this click opens logistics.
        d.findViewById(R.id.tv_cancel).performClick();
        next = next(d);
        assertEquals(LogisticsInformationPageActivity.class.getName(), next.getComponent().getClassName());
        // The logistics screen takes the order number under order_id, not orderId.
        assertEquals(ids[1], next.getStringExtra("order_id"));
        d = openDetail(ids[2]);
        item(d.findViewById(R.id.recycler_view_goods), 0).findViewById(R.id.tv_appraise).performClick();
        next = next(d);
        assertEquals(ReviewPageActivity.class.getName(), next.getComponent().getClassName());
        // Review is keyed by the cart line's unique value, not by the order number.
        assertEquals(line(ids[2]).getString("unique"), next.getStringExtra("unique"));
    }

    @Test
    public void detailConfirmsReceiptOnlyWithVoucher() throws Exception {
        newUserWithAddress();
        String id = order(2);
        OrderDetailActivity d = openDetail(id);
        // Confirming receipt without a picture is refused with a toast, and the order is not
        // changed.
        d.findViewById(R.id.tv_pay).performClick();
        assertEquals("请上传收货凭证", toast());
        d.findViewById(R.id.tv_shou_ima).performClick();
        pickPicture(d);
        // The delete icon appearing shows the voucher picture was taken up.
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_del).getVisibility());
        d.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> text(d, R.id.tv_pay).equals("再次购买"));
        // Once receipt is confirmed the order is at status 3 (待评价), matching the status 3 column
        // above: 再次购买 and a visible review button.
        assertEquals(3, detail(id).getJSONObject("_status").getInt("_type"));
        assertEquals(View.VISIBLE, item(d.findViewById(R.id.recycler_view_goods), 0).findViewById(R.id.tv_appraise).getVisibility());
    }

    @Test
    public void detailDeletesFinishedOrder() throws Exception {
        newUserWithAddress();
        OrderDetailActivity d = openDetail(order(4));
        d.findViewById(R.id.tv_cancel).performClick();
        waitFor(d::isFinishing);
        assertEquals(0, count("api/order/list?type=9"));
    }

    @Test
    public void detailBuysAgain() throws Exception {
        newUserWithAddress();
        OrderDetailActivity d = openDetail(order(4));
        // Reset to 0 so the value 2 asserted below can only have come from this click.
        ConstantValues.main_act = 0;
        d.findViewById(R.id.tv_pay).performClick();
        // Buying again starts the main screen with main_act set to 2 and closes the detail.
        assertEquals(MainActivity.class.getName(), started(d));
        assertEquals(2, ConstantValues.main_act);
        assertTrue(d.isFinishing());
    }

    // ------------------------------------------------------------------ logistics and review

    @Test
    public void logisticsShowsCourierTimelineAndHotProducts() throws Exception {
        newUserWithAddress();
        String id = order(2);
        LogisticsInformationPageActivity l = open(LogisticsInformationPageActivity.class, new Intent().putExtra("order_id", id));
        // The expected hot-product count comes from the backend itself, so the assertion follows
        // whatever it currently lists.
        int hot = count("api/product/hot?page=1&limit=10");
        // The courier timeline has 3 entries, and the hot list must match the backend's count.
        waitFor(() -> count(l.findViewById(R.id.recycler_logistics)) == 3 && count(l.findViewById(R.id.hotRecycler)) == hot);
        View root = l.getWindow().getDecorView();
        assertEquals("快递公司：顺丰速运", text(root, R.id.tv_send_unit));
        // The tracking number shown is the backend's SF-prefixed order number.
        assertEquals("快递单号：SF" + id, text(root, R.id.tv_send_number));
        assertTrue(text(item(l.findViewById(R.id.recycler_logistics), 0), R.id.tv_content).startsWith("商家已发货"));
        assertEquals("7kW交流充电桩", text(item(l.findViewById(R.id.productRecycler), 0), R.id.tv_name));
    }

    @Test
    public void reviewNeedsCommentAndTakesStarsAndPhoto() throws Exception {
        newUserWithAddress();
        String id = order(3);
        ReviewPageActivity r = open(ReviewPageActivity.class, new Intent().putExtra("unique", line(id).getString("unique")));
        waitFor(() -> count(r.findViewById(R.id.recycler)) == 1);
        assertEquals("7kW交流充电桩", text(item(r.findViewById(R.id.recycler), 0), R.id.tv_name));
        // Found with own, because the goods row also carries a tv_appraise view.
        View submit = own(r, R.id.tv_appraise);
        submit.performClick();
        // Submitting without a comment is refused with a toast.
        assertEquals("请填写您的想法", toast());
        ((com.willy.ratingbar.BaseRatingBar) r.findViewById(R.id.rat_one)).setRating(4);
        ((com.willy.ratingbar.BaseRatingBar) r.findViewById(R.id.rat_two)).setRating(5);
        // The order number makes the comment unique, so the backend entry can be told apart from
        // other reviews of product 605.
        String comment = "充电稳定" + id;
        ((EditText) r.findViewById(R.id.edits)).setText(comment);
        // The photo goes through upload and then pickPicture before the review is submitted.
        r.findViewById(R.id.upload).performClick();
        pickPicture(r);
        submit.performClick();
        waitFor(r::isFinishing);
        // A submitted review moves the order to status 4, so the to-review list empties.
        assertEquals(4, detail(id).getJSONObject("_status").getInt("_type"));
        assertEquals(0, count("api/order/list?type=3"));
        JSONArray reviews = get("api/reply/list/605?page=1&limit=20&type=0").getJSONArray("data");
        // The first reply listed is taken as this one, and the comment check confirms it.
        JSONObject mine = reviews.getJSONObject(0);
        assertEquals(comment, mine.getString("comment"));
        // product_score carries the first rating bar (4); the second bar's 5 is not checked here.
        assertEquals(4, mine.getInt("product_score"));
        assertTrue(mine.getJSONArray("pics").getString(0).contains("/upload/"));
    }

    // ------------------------------------------------------------------ refunds

    private String applyRefund(String orderId, String explain) throws Exception {
        // The path takes the numeric order id and uni takes the order number; the returned
        // order_id is what the refund screens receive as PUT_ID.
        return post("api/order/refund/apply/" + detail(orderId).getInt("id"), new JSONObject().put("cart_ids", new JSONArray()
                .put(new JSONObject().put("cart_id", -1).put("cart_num", 1))).put("refund_reason_wap_explain", explain)
                .put("refund_type", 0).put("text", "商品质量问题").put("uni", orderId)).getJSONObject("data").getString("order_id");
    }

    @Test
    public void refundsListByStatusShowDetailAndCancel() throws Exception {
        newUserWithAddress();
        // One refund is left pending on a paid order; the other, on a shipped order, is completed
        // on the server.
        String applying = applyRefund(order(1), "外壳破损");
        server.refund(applyRefund(order(2), "不需要了"));
        OrderBackActivity back = open(OrderBackActivity.class, new Intent());
        RecyclerView rv = back.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        XTabLayout tabs = back.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs).getChildAt(2).performClick();
        waitFor(() -> count(rv) == 1);
        assertEquals("已退款", text(item(rv, 0), R.id.tv_status));
        ((ViewGroup) tabs).getChildAt(1).performClick();
        waitFor(() -> count(rv) == 1 && text(item(rv, 0), R.id.tv_status).equals("申请中"));
        assertEquals("订单号：" + applying, text(item(rv, 0), R.id.text_order));
        // The refund row shows its price with a full-width ￥ sign, unlike the ¥ sign of the order
        // screens.
        assertEquals("￥1999.00", text(item(rv, 0), R.id.text_all_price));
        item(rv, 0).performClick();
        // A row tap hands the refund's order_id to the refund detail under PUT_ID.
        Intent next = next(back);
        assertEquals(applying, next.getStringExtra(ConstantValues.PUT_ID));

        // The captured intent is reused to open the detail, as the app would.
        OrderBackDetailActivity d = open(OrderBackDetailActivity.class, next);
        waitFor(() -> count(d.findViewById(R.id.recycler_view_goods)) == 1);
        View root = d.getWindow().getDecorView();
        // The chosen reason and the user's explanation are shown in separate fields.
        assertEquals("商品质量问题", text(root, R.id.tv_application_des));
        assertEquals("外壳破损", text(root, R.id.tv_user_des));
        // The pending block shows while the refund is still unconfirmed, and it holds the cancel
        // button.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ln_weiqueren).getVisibility());
        d.findViewById(R.id.tv_cancel).performClick();
        waitFor(d::isFinishing);
        assertEquals("取消成功", toast());
        // The refund list reloads after the detail closes, so the pending tab empties.
        waitFor(() -> back.findViewById(R.id.ln_empty).getVisibility() == View.VISIBLE);
        // After cancelling, the backend lists one refund under refund_status=0.
        assertEquals(1, count("api/order/refund/list?refund_status=0"));
    }

    @Test
    public void refundRequestTakesReasonExplanationAndPhoto() throws Exception {
        newUserWithAddress();
        String id = order(1);
        // The refund screen takes the numeric order id as a string, the order number as order_id,
        // and the quantity as cart_num.
        Intent start = new Intent().putExtra("cart_num", 1).putExtra("id", String.valueOf(detail(id).getInt("id"))).putExtra("order_id", id);
        RequestReturnPageActivity r = open(RequestReturnPageActivity.class, start);
        waitFor(() -> count(r.findViewById(R.id.recycler_view_goods)) == 1);
        assertEquals("1", text(r, R.id.text_num));
        // own picks the screen's submit button rather than the row's tv_refund.
        own(r, R.id.tv_refund).performClick();
        // Submitting before a reason is chosen only toasts.
        waitFor(() -> "请选择退款原因".equals(toast()));
        // Each round taps the chooser; an empty picker dialog is dismissed and the wait retries
        // until the reasons have loaded.
        waitFor(() -> {  // the reasons come in their own request: reopen the picker until it lists them
            r.findViewById(R.id.text_choose).performClick();
            if (((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.pickerView)).getDisplayedValues() != null) return true;
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        Dialog pop = ShadowDialog.getLatestDialog();
        ((NumberPicker) pop.findViewById(R.id.pickerView)).setValue(2);
        pop.findViewById(R.id.tv_agree).performClick();
        assertEquals("发错货", text(r, R.id.text_choose));
        ((EditText) r.findViewById(R.id.refund_remark)).setText("型号不对");
        r.findViewById(R.id.ima_upload).performClick();
        pickPicture(r);
        own(r, R.id.tv_refund).performClick();
        waitFor(r::isFinishing);
        // A successful request closes the screen and opens the refund list.
        assertEquals(OrderBackActivity.class.getName(), started(r));
        // The new refund is listed under refund_status=1 with reason, remark and uploaded image.
        JSONObject refund = get("api/order/refund/list?refund_status=1").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("发错货", refund.getString("refund_reason"));
        assertEquals("型号不对", refund.getString("mark"));
        assertTrue(refund.getJSONArray("refund_img").getString(0).contains("/upload/"));

        // The same intent opens a second request for the already refunded order.
        RequestReturnPageActivity again = open(RequestReturnPageActivity.class, start);
        own(again, R.id.tv_refund).performClick();
        // With no reason picked, the answer is the in-refund toast rather than the reason prompt,
        // and the screen stays open.
        waitFor(() -> "该订单已在退款中".equals(toast()));
        assertFalse(again.isFinishing());
    }

    // ------------------------------------------------------------------ answers the shop's backend does not give

    /** Answers the screen's open gallery pick with a new small picture and runs until its upload's loading dialog has closed. */
    private static void pickUntilDialogCloses(Activity a) throws Exception {
        // The dialog showing now is remembered, so only a newer loading dialog can end the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "pick" + System.nanoTime() + ".png");
        // Inserting a MediaStore row yields a content URI that has a DATA path the screen can read
        // back.
        Uri picked = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = a.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            // The parent directory may not exist yet, so it is created before the file is written.
            new File(c.getString(0)).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(c.getString(0))) {
                // An 8×8 PNG is enough to give the upload a real file.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Answers the activity's pending gallery request with the new URI.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(picked));
        // Waits until a newer dialog has appeared and closed; if no dialog is ever shown, waitFor
        // decides when to give up.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A pick whose row is gone, an upload answered without the file's name and one that finds no server leave each screen usable. */
    @Test
    public void picksWithoutPathOrUploadAnswerLeaveScreensUsable() throws Exception {
        newUserWithAddress();
        // Three orders, one for each picking screen: a paid one for the refund request, a shipped
        // one for the voucher, and a received one for the review.
        String paid = order(1), shipped = order(2), received = order(3);
        Activity[] screens = {openDetail(shipped),
                open(ReviewPageActivity.class, new Intent().putExtra("unique", line(received).getString("unique"))),
                open(RequestReturnPageActivity.class, new Intent().putExtra("cart_num", 1)
                        .putExtra("id", String.valueOf(detail(paid).getInt("id"))).putExtra("order_id", paid))};
        // Upload controls in the same order as screens.
        int[] uploads = {R.id.tv_shou_ima, R.id.upload, R.id.ima_upload};
        // Integer.MAX_VALUE as the row id gives a content URI that has no row behind it.
        Uri gone = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.MAX_VALUE);
        for (int i = 0; i < 3; i++) {
            Activity a = screens[i];
            View upload = a.findViewById(uploads[i]);
            upload.performClick();
            // The first pick points at the missing row, and the screen gets no file path.
            shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(gone));
            upload.performClick();
            // Second pick: the upload request is answered with status 200 and a message but no
            // data.
            answering(r -> "{\"status\":200,\"msg\":\"上传成功\"}", () -> pickUntilDialogCloses(a));
            // On the detail screen the delete icon is pressed before the third pick.
            if (i == 0) a.findViewById(R.id.iv_del).performClick();
            upload.performClick();
            // Third pick: requests go to a server that is closed.
            via(closedServer(), () -> pickUntilDialogCloses(a));
        }
    }

    /** Both lists keep to the last tab picked while an earlier tab's answer is on its way, stay whole when scrolled during a
     * refresh, and end their load-more when the server refuses it. */
    @Test
    public void listsKeepToLastTabScrollWhileRefreshingAndEndRefusedLoadMore() throws Exception {
        newUserWithAddress();
        // One order is left with a pending refund and another with a completed one, so both lists
        // have exactly two entries.
        applyRefund(order(1), "外壳破损");
        server.refund(applyRefund(order(2), "不需要了"));
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra(ConstantValues.PUT_ID, 9));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh);
        // A 200-pixel-high layout gives the two rows room to scroll, which an unlaid-out
        // RecyclerView would not.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 200);
        // The layout's refresh listener is read by reflection and called directly, starting a
        // reload without the pull gesture.
        Field pulled = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        pulled.setAccessible(true);
        ((OnRefreshListener) pulled.get(refresh)).onRefresh(refresh);
        // Scrolls while that reload is in flight; the list must still end with both rows.
        rv.scrollBy(0, 1000);
        waitFor(() -> count(rv) == 2);
        XTabLayout tabs = list.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).getCustomView().performClick();
        // The to-ship tab is tapped and then at once the to-receive tab; only the last tab's
        // answer may remain.
        tabs.getTabAt(3).getCustomView().performClick();
        settle();
        assertEquals(1, count(rv));
        // The shipped order (status 2) is the one that reads 待收货.
        assertEquals("待收货", text(item(rv, 0), R.id.tv_status));

        OrderBackActivity back = open(OrderBackActivity.class, new Intent());
        RecyclerView backs = back.findViewById(R.id.recycler_view);
        waitFor(() -> count(backs) == 2);
        ((ViewGroup) back.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        ((ViewGroup) back.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        settle();
        assertEquals(1, count(backs));
        assertEquals("已退款", text(item(backs, 0), R.id.tv_status));

        // A token the backend refuses makes the next page request fail.
        SettingPrefences.getIntance().setTokenValue("expired");
        for (SmartRefreshLayout layout : new SmartRefreshLayout[]{refresh, back.findViewById(R.id.smart_refresh)}) {
            // Clears earlier toasts so only this layout's expiry toast can satisfy the wait.
            ShadowToast.reset();
            layout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitFor(() -> "登录已过期，请重新登录".equals(toast()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // State None shows the refused load-more was ended, not left spinning.
            assertEquals(RefreshState.None, layout.getState());
        }
    }

    @Test
    public void refundCancelRefusedByTheShopIsShown() throws Exception {
        newUserWithAddress();
        String id = applyRefund(order(1), "外壳破损");
        OrderBackDetailActivity d = open(OrderBackDetailActivity.class, new Intent().putExtra(ConstantValues.PUT_ID, id));
        // The refund completes only after the screen opened, so it still offers cancel.
        server.refund(id);
        d.findViewById(R.id.tv_cancel).performClick();
        // The shop's refusal is shown as a toast, and the screen stays open.
        waitFor(() -> "退款已完成，无法取消".equals(toast()));
        assertFalse(d.isFinishing());
    }

    @Test
    public void logisticsAnswerWithoutTrackingIsShown() throws Exception {
        // The logistics request is answered with an order but an empty express object, so there is
        // no tracking data.
        answering(r -> "{\"status\":200,\"msg\":\"ok\",\"data\":{\"order\":{\"delivery_name\":\"顺丰速运\",\"delivery_id\":\"SF1\",\"cartInfo\":[]},"
                + "\"express\":{}}}", () -> open(LogisticsInformationPageActivity.class, new Intent().putExtra("order_id", "1")));
        // An answer without tracking data is reported as a failure toast.
        assertEquals("物流信息获取失败", toast());
    }
}
