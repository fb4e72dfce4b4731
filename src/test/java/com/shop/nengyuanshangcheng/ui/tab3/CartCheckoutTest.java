/*
 * Drives the cart, checkout, payment and payment-success screens against the test backend. Backend
 * state is prepared with direct api calls as another client would make them; screens are then
 * built with Robolectric, and their views, toasts, launched intents and the resulting server
 * records are checked. newOrder follows the same two steps as the checkout screen: confirm returns
 * an orderKey, and create with that key returns the order id. Tests start with newUser and token
 * so each cart and order belongs to a fresh user; the answering test replaces the backend with a
 * scripted one that records each request.
 */
package com.shop.nengyuanshangcheng.ui.tab3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.shop.nengyuanshangcheng.ui.tab4.AddressListActivity;
import com.shop.nengyuanshangcheng.ui.tab4.InvoicePageActivity;
import com.shop.nengyuanshangcheng.ui.tab4.OrderDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class CartCheckoutTest extends AppTest {

    // ---------------------------------------------------------------- backend calls as another client would make them

    private static int addToCart(String token, int productId, String unique, int num) throws Exception {
        // uniqueId selects the product's spec; "" is used for products without one, as with 605.
        JSONObject r = api("POST", "api/cart/add", token, "{\"cartNum\":" + num + ",\"new\":0,\"productId\":\"" + productId
                + "\",\"uniqueId\":\"" + unique + "\",\"virtual_type\":0}");
        // A refused add has no data object, so getJSONObject throws and the test fails at setup
        // instead of at a later assertion.
        return r.getJSONObject("data").getInt("cartId");
    }

    private static void addAddress(String token, String name, int isDefault) throws Exception {
        // is_default 1 makes this the default address. The checkout screen shows province, city,
        // district and detail joined, which is why detail is the name followed by 家.
        api("POST", "api/address/edit", token, "{\"real_name\":\"" + name + "\",\"phone\":\"13911112222\",\"is_default\":" + isDefault
                + ",\"id\":0,\"detail\":\"" + name + "家\",\"address\":{\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"city_id\":110100}}");
    }

    private static JSONArray cartRows(String token) {
        // status=1 asks for the cart's rows; the tests read only "valid", and limit 20 exceeds any
        // cart built here.
        return api("GET", "api/cart/list?page=1&limit=20&status=1", token, null).optJSONObject("data").optJSONArray("valid");
    }

    /** A pending order of one 605 (1999.00) for this user, made as the checkout screen makes it. */
    private static String newOrder(String token) throws Exception {
        // The address is made the default before confirm, which is sent with addressId 0; create
        // then uses the default's id read back from the server.
        addAddress(token, "王五", 1);
        int cartId = addToCart(token, 605, "", 1);
        String key = api("POST", "api/order/confirm", token, "{\"addressId\":0,\"cartId\":\"" + cartId + "\",\"new\":0,\"shipping_type\":1}")
                .getJSONObject("data").getString("orderKey");
        int addressId = api("GET", "api/address/default", token, null).getJSONObject("data").getInt("id");
        return api("POST", "api/order/create/" + key, token, "{\"addressId\":" + addressId + ",\"from\":\"app\",\"invoice_id\":\"\",\"mark\":\"\","
                + "\"new\":0,\"phone\":\"13911112222\",\"real_name\":\"王五\",\"shipping_type\":1}")
                .getJSONObject("data").getJSONObject("result").getString("orderId");
    }

    // ---------------------------------------------------------------- screen helpers

    private static MainActivity openCart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the third tab shows the cart page inside MainActivity.
        main.findViewById(R.id.main_tab3).performClick();
        return main;
    }

    // ---------------------------------------------------------------- cart

    @Test
    public void loggedOutCartShowsEmptyStateHotProductsAndGoesHome() {
        MainActivity main = openCart();
        // The hot list loads asynchronously; a user who is not logged in sees the empty state and
        // hot products without the bottom bar.
        waitFor(() -> count(main.findViewById(R.id.hotRecycler)) > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_empty).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeHot).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ln_car_bot).getVisibility());
        View hot = item(main.findViewById(R.id.hotRecycler), 0);
        assertEquals("户用光储一体机", text(hot, R.id.tv_name));
        assertEquals("¥29800.00", text(hot, R.id.tv_price));
        hot.performClick();
        Intent detail = next(main);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("598", detail.getStringExtra(ConstantValues.PUT_ID));

        // tv_to_main switches back to the first tab rather than starting another activity.
        main.findViewById(R.id.tv_to_main).performClick();
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.main_tab1)).isChecked());

        // a view made again (the page detached and attached) lists the hot products once
        int hots = count(main.findViewById(R.id.hotRecycler));
        Fragment cart = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CartListFragment).findFirst().get();
        main.getSupportFragmentManager().beginTransaction().detach(cart).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(cart).commitNow();
        settle();
        assertEquals(hots, count(cart.getView().findViewById(R.id.hotRecycler)));
    }

    @Test
    public void cartRowsSelectOneOrAllWithTotal() throws Exception {
        newUser();
        String token = token();
        // 601 costs 860.00 per unit and is added twice; 605 costs 1999.00, which gives the totals
        // checked below.
        addToCart(token, 601, "s601a", 2);
        addToCart(token, 605, "", 1);
        MainActivity main = openCart();
        waitFor(() -> count(main.findViewById(R.id.recycler_view_cart)) == 2);
        assertEquals("2", text(main, R.id.text_buy_count));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_car_bot).getVisibility());
        // Rows come newest first, so index 1 is the 601 row added first.
        View row = item(main.findViewById(R.id.recycler_view_cart), 1); // newest first: 605, then 601
        assertEquals("单晶硅光伏组件", text(row, R.id.tv_name));
        assertEquals("属性: 550W", text(row, R.id.tv_spe));
        assertEquals("¥860.00", text(row, R.id.tv_price));
        assertEquals("2", text(row, R.id.tv_num));

        // Selecting only this row gives 2 × 860 = 1720.00; select-all adds 1999 for 3719.00, and a
        // second select-all clears both to 0.00.
        row.findViewById(R.id.iv_sel_all).performClick();
        assertEquals("￥1720.00", text(main, R.id.tv_all_price));
        main.findViewById(R.id.iv_sel_all).performClick();
        assertEquals("￥3719.00", text(main, R.id.tv_all_price));
        main.findViewById(R.id.iv_sel_all).performClick();
        assertEquals("￥0.00", text(main, R.id.tv_all_price));
    }

    @Test
    public void cartQuantityChangesButNotBelowOne() throws Exception {
        newUser();
        String token = token();
        int cartId = addToCart(token, 601, "s601a", 1);
        MainActivity main = openCart();
        waitFor(() -> count(main.findViewById(R.id.recycler_view_cart)) == 1);
        // Selecting first makes tv_all_price follow the row's quantity changes.
        main.findViewById(R.id.iv_sel_all).performClick();
        View row = item(main.findViewById(R.id.recycler_view_cart), 0);
        row.findViewById(R.id.tv_jia).performClick();
        assertEquals("2", text(row, R.id.tv_num));
        assertEquals("￥1720.00", text(main, R.id.tv_all_price));
        // Waiting on the server's cart_num shows each tap is sent, not only shown.
        waitFor(() -> cartRows(token).optJSONObject(0).optInt("cart_num") == 2);
        // From 2, the first minus gives 1 and the second is held at 1 by the floor, so the total
        // returns to 860.00.
        row.findViewById(R.id.tv_jian).performClick();
        row.findViewById(R.id.tv_jian).performClick();
        assertEquals("1", text(row, R.id.tv_num));
        assertEquals("￥860.00", text(main, R.id.tv_all_price));
        waitFor(() -> cartRows(token).optJSONObject(0).optInt("cart_num") == 1);
        // the backend refuses a quantity below 1 as well
        JSONObject zero = api("POST", "api/cart/num", token, "{\"id\":" + cartId + ",\"number\":0}");
        assertEquals("数量不能小于1", zero.getString("msg"));
    }

    @Test
    public void cartManageModeMovesToFavouritesAndDeletes() throws Exception {
        newUser();
        String token = token();
        addToCart(token, 601, "s601a", 1);
        addToCart(token, 603, "s603a", 1);
        MainActivity main = openCart();
        waitFor(() -> count(main.findViewById(R.id.recycler_view_cart)) == 2);
        main.findViewById(R.id.text_manager).performClick();
        assertEquals("取消", text(main, R.id.text_manager));
        assertEquals(View.VISIBLE, main.findViewById(R.id.textDelete).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_confirm).getVisibility());
        main.findViewById(R.id.textDelete).performClick();
        // With nothing selected, delete refuses with a toast.
        assertEquals("请选择产品", toast());

        // Index 0 is 603 because rows are newest first.
        item(main.findViewById(R.id.recycler_view_cart), 0).findViewById(R.id.iv_sel_all).performClick(); // 603
        main.findViewById(R.id.textCollect).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        JSONArray favourites = api("GET", "api/collect/user?page=1&limit=15", token, null).getJSONObject("data").getJSONArray("list");
        assertEquals(1, favourites.length());
        assertEquals(603, favourites.getJSONObject(0).getInt("product_id"));

        // The selection stays on 603 after collecting, so this delete removes that row and leaves
        // 601.
        main.findViewById(R.id.textDelete).performClick();
        waitFor(() -> count(main.findViewById(R.id.recycler_view_cart)) == 1);
        assertEquals("1", text(main, R.id.text_buy_count));
        assertEquals(1, cartRows(token).length());
        assertEquals(601, cartRows(token).getJSONObject(0).getInt("product_id"));

        main.findViewById(R.id.text_manager).performClick();
        assertEquals("管理", text(main, R.id.text_manager));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_confirm).getVisibility());
    }

    @Test
    public void cartCheckoutNeedsASelection() throws Exception {
        newUser();
        String token = token();
        int first = addToCart(token, 601, "s601a", 1);
        int second = addToCart(token, 605, "", 2);
        MainActivity main = openCart();
        waitFor(() -> count(main.findViewById(R.id.recycler_view_cart)) == 2);
        main.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择产品", toast());
        // next returns null here, so no activity was launched by the refused confirm.
        assertNull(next(main));

        main.findViewById(R.id.iv_sel_all).performClick();
        main.findViewById(R.id.tv_confirm).performClick();
        Intent order = next(main);
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // Ids are joined in row order, newest first; the price is 860 + 2 × 1999 = 4858.00.
        assertEquals(second + "," + first, order.getStringExtra("cartId"));
        assertEquals(0, order.getIntExtra("news", -1));
        assertEquals("4858.00", order.getStringExtra("price"));
    }

    // ---------------------------------------------------------------- checkout

    @Test
    public void checkoutShowsDefaultAddressPicksAnotherAndInvoiceThenSubmits() throws Exception {
        newUser();
        String token = token();
        addAddress(token, "赵六", 1);
        addAddress(token, "孙七", 0);
        api("POST", "api/v2/invoice/save", token, "{\"address\":\"\",\"bank\":\"\",\"card_number\":\"\",\"drawer_phone\":\"13911112222\","
                + "\"duty_number\":\"\",\"email\":\"a@b.cn\",\"header_type\":\"1\",\"is_default\":1,\"name\":\"个人\",\"tell\":\"\",\"type\":\"1\"}");
        int first = addToCart(token, 601, "s601a", 2);
        int second = addToCart(token, 605, "", 1);
        int other = addToCart(token, 607, "", 1);
        // Only two of the three cart ids go to checkout, so the third row must still be in the
        // cart after the order.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("cartId", first + "," + second).putExtra("news", 0).putExtra("price", "3719.00");
        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, start).setup().get();
        waitFor(() -> text(order, R.id.tv_all_price).equals("￥3719.00"));
        waitFor(() -> text(order, R.id.tv_name).equals("赵六"));
        assertEquals("13911112222", text(order, R.id.tv_tel));
        assertEquals("北京市北京市东城区赵六家", text(order, R.id.tv_address));
        assertEquals("￥3719.00", text(order, R.id.text_all_price));
        assertEquals(2, count(order.findViewById(R.id.recycler_view)));
        View line = item(order.findViewById(R.id.recycler_view), 0);
        assertEquals("单晶硅光伏组件", text(line, R.id.tv_name));
        assertEquals("x2", text(line, R.id.tv_num));
        assertEquals("属性: 550W", text(line, R.id.tv_spe));

        // another address, from the address list
        order.findViewById(R.id.ln_address).performClick();
        Intent pick = next(order);
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        waitFor(() -> count(list.findViewById(R.id.recycler_view)) == 2);
        // The list's order is not relied on; the row named as the non-default address is picked.
        int at = text(item(list.findViewById(R.id.recycler_view), 0), R.id.tv_name).equals("孙七") ? 0 : 1;
        item(list.findViewById(R.id.recycler_view), at).performClick();
        // Tapping a row returns the address as the result and finishes the list.
        assertTrue(list.isFinishing());
        type(order, R.id.tv_all_price, ""); // to see confirm and computed run again
        // receiveResult hands the list's result code and intent to the checkout screen as its
        // activity result.
        shadowOf(order).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("孙七", text(order, R.id.tv_name));

        // an invoice header, from the invoice page
        order.findViewById(R.id.relative_voice).performClick();
        Intent voice = next(order);
        assertEquals(InvoicePageActivity.class.getName(), voice.getComponent().getClassName());
        // The checkout screen opens the invoice page with tag "1".
        assertEquals("1", voice.getStringExtra("tag"));
        InvoicePageActivity invoices = Robolectric.buildActivity(InvoicePageActivity.class, voice).setup().get();
        waitFor(() -> count(invoices.findViewById(R.id.recyclerHeader)) == 1);
        item(invoices.findViewById(R.id.recyclerHeader), 0).performClick();
        shadowOf(order).receiveResult(voice, shadowOf(invoices).getResultCode(), shadowOf(invoices).getResultIntent());
        // Header type 1 with name 个人 is shown as 个人普通发票.
        assertEquals("个人普通发票", text(order, R.id.voiceName));

        type(order, R.id.voiceRemark, "请工作日送货");
        // Waiting for the total to be filled again lets the screen finish recomputing after the
        // remark is typed.
        waitFor(() -> text(order, R.id.tv_all_price).equals("￥3719.00"));
        // a submit that cannot reach the server says so
        via(closedServer(), () -> {
            order.findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> "网络异常，请稍后重试".equals(toast()));
        });
        order.findViewById(R.id.tv_confirm).performClick();
        waitFor(order::isFinishing);
        Intent pay = next(order);
        assertEquals(PayToActivity.class.getName(), pay.getComponent().getClassName());
        JSONObject created = api("GET", "api/order/detail/" + pay.getStringExtra("orderId"), token, null).getJSONObject("data");
        assertEquals("孙七", created.getString("real_name"));
        assertEquals("请工作日送货", created.getString("mark"));
        assertEquals("3719.00", created.getString("pay_price"));
        // _type 0 means the order is still unpaid, and its two cart lines are the two ids passed
        // in.
        assertEquals(0, created.getJSONObject("_status").getInt("_type"));
        assertEquals(2, created.getJSONArray("cartInfo").length());
        // its invoice record is listed once it is paid
        String records = "api/v2/order/invoice_list?page=1&limit=30";
        // No invoice record exists before payment; advancing the order with 1 makes it appear.
        assertEquals(0, api("GET", records, token, null).getJSONArray("data").length());
        advance(token, created.getString("order_id"), 1);
        assertEquals(created.getString("order_id"), api("GET", records, token, null).getJSONArray("data").getJSONObject(0)
                .getJSONObject("order").getString("order_id"));
        // the ordered rows left the cart, the other stayed
        JSONArray left = cartRows(token);
        assertEquals(1, left.length());
        // The cart row left out of the order is the one still in the cart.
        assertEquals(other, left.getJSONObject(0).getInt("id"));
    }

    @Test
    public void checkoutWithoutAddressIsRefused() throws Exception {
        newUser();
        String token = token();
        int cartId = addToCart(token, 605, "", 1);
        // No price extra is passed, so the 1999.00 shown must come from the server's confirm
        // reply.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("cartId", String.valueOf(cartId)).putExtra("news", 0);
        CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, start).setup().get();
        waitFor(() -> text(order, R.id.tv_all_price).equals("￥1999.00"));
        // The placeholder 请选择地址 shows the user has no address.
        waitFor(() -> text(order, R.id.tv_name).equals("请选择地址"));
        order.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择地址！", toast());
        assertNull(next(order));
        // The refused submit leaves the cart row in place.
        assertEquals(1, cartRows(token).length());
        // another user's cart rows or address cannot be used
        newUser();
        String stranger = token();
        addAddress(stranger, "周八", 1);
        int strangerAddress = api("GET", "api/address/default", stranger, null).getJSONObject("data").getInt("id");
        String confirm = "{\"addressId\":%d,\"cartId\":\"%d\",\"new\":0,\"shipping_type\":1}";
        // Confirm rejects a cart id belonging to another user, and another user's address id is
        // rejected as missing.
        assertEquals("购物车商品不存在", api("POST", "api/order/confirm", stranger, String.format(confirm, 0, cartId)).getString("msg"));
        assertEquals("收货地址不存在", api("POST", "api/order/confirm", token, String.format(confirm, strangerAddress, cartId)).getString("msg"));
    }

    @Test
    public void checkoutAsksForTheKeyWithTheDefaultAddressAndNeedsIt() throws Exception {
        // a server with a default address (id 5) that refuses the confirm request; it records each request
        List<String> requests = new CopyOnWriteArrayList<>();
        answering(r -> {
            requests.add(r);
            return r.startsWith("/api/address/default ") ? "{\"status\":200,\"msg\":\"ok\",\"data\":{\"id\":5,\"real_name\":\"赵六\","
                    + "\"phone\":\"13911112222\",\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"detail\":\"一号\"}}"
                    : "{\"status\":400,\"msg\":\"购物车商品不存在\"}";
        }, () -> {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                    .putExtra("cartId", "1").putExtra("news", 0).putExtra("price", "1.00");
            CreateOrderActivity order = Robolectric.buildActivity(CreateOrderActivity.class, start).setup().get();
            waitFor(() -> "购物车商品不存在".equals(toast()));
            settle();
            assertEquals("赵六", text(order, R.id.tv_name));
            List<String> confirms = requests.stream().filter(r -> r.startsWith("/api/order/confirm ")).collect(Collectors.toList());
            assertEquals(1, confirms.size());
            // A recorded request is its path, a space, then its body; parsing from the first space
            // yields the confirm body, whose addressId must be the default's 5.
            assertEquals(5, new JSONObject(confirms.get(0).substring(confirms.get(0).indexOf(' '))).getInt("addressId"));
            // without an order key the order is not sent
            order.findViewById(R.id.tv_confirm).performClick();
            settle();
            assertEquals("未获取到订单信息", toast());
            assertTrue(requests.stream().noneMatch(r -> r.startsWith("/api/order/create")));
        });
    }

    // ---------------------------------------------------------------- pay

    private static PayToActivity openPay(String orderId) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PayToActivity.class).putExtra("orderId", orderId);
        PayToActivity pay = Robolectric.buildActivity(PayToActivity.class, start).setup().get();
        // Price and account both come from the server, so the screen is ready only when both are
        // filled.
        waitFor(() -> !text(pay, R.id.textPrice).isEmpty() && !text(pay, R.id.textAccount).isEmpty());
        return pay;
    }

    @Test
    public void payWithCameraReceiptLeadsToSuccess() throws Exception {
        newUser();
        String token = token();
        String orderId = newOrder(token);
        PayToActivity pay = openPay(orderId);
        assertEquals("1999.00", text(pay, R.id.textPrice));
        assertEquals("公司名称：示例能源商城有限公司", text(pay, R.id.textUnit));
        assertEquals("开 户 行：示例银行北京分行", text(pay, R.id.textBank));
        assertEquals("账 号：6222 0000 1111 2222", text(pay, R.id.textAccount));

        // Permissions are granted before the tap so that the picture dialog can proceed.
        grantCameraAndStorage();
        pay.findViewById(R.id.rl_pic).performClick();
        File shot = shoot(pay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_pic).getVisibility());

        pay.findViewById(R.id.tv_confirm).performClick();
        waitFor(pay::isFinishing);
        Intent success = next(pay);
        assertEquals(PaymentSuccessPageActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(orderId, success.getStringExtra("order_id"));
        JSONObject paid = api("GET", "api/order/detail/" + orderId, token, null).getJSONObject("data");
        assertEquals(1, paid.getJSONObject("_status").getInt("_type"));
        assertEquals("对公转账", paid.getJSONObject("_status").getString("_payType"));
        // the upload is the Luban-compressed JPEG of the shot
        byte[] uploaded = new URL(paid.getString("payment_img")).openStream().readAllBytes();
        // 0xFF 0xD8 opens every JPEG; a file smaller than the shot shows compression took place.
        assertTrue(uploaded[0] == (byte) 0xFF && uploaded[1] == (byte) 0xD8);
        assertTrue(uploaded.length < shot.length());
    }

    @Test
    public void payNeedsAnUploadedReceipt() throws Exception {
        newUser();
        String token = token();
        String orderId = newOrder(token);
        PayToActivity pay = openPay(orderId);
        pay.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传回执单", toast());

        // from the gallery: the picked picture's file path comes from the media store
        grantCameraAndStorage();
        // (a picked item that the media store has no row for is dropped)
        pay.findViewById(R.id.rl_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        // The media-store id has no row, so no file path is found, the pick is dropped and iv_pic
        // stays gone.
        shadowOf(pay).receiveResult(next(pay), Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999999")));
        assertEquals(View.GONE, pay.findViewById(R.id.iv_pic).getVisibility());
        pay.findViewById(R.id.rl_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        pickPicture(pay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_del).getVisibility());

        // removing the photo makes confirm refuse again
        pay.findViewById(R.id.iv_del).performClick();
        assertEquals(View.GONE, pay.findViewById(R.id.iv_pic).getVisibility());
        // Clearing the toasts means the assertion below passes only if this tap shows the refusal
        // again.
        ShadowToast.reset();
        pay.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传回执单", toast());
        assertNull(next(pay));
        assertEquals(0, api("GET", "api/order/detail/" + orderId, token, null).getJSONObject("data").getJSONObject("_status").getInt("_type"));
        // the backend refuses a payment without a voucher too
        assertEquals("请上传付款凭证", api("POST", "api/order/pay", token, "{\"payment_img\":\"\",\"paytype\":\"bank\",\"type\":0,\"uni\":\"" + orderId + "\"}").getString("msg"));
    }

    /** Takes the camera shot that the screen asked for: a small picture written where the camera would. */
    private static Intent cameraShot(PayToActivity pay) throws Exception {
        pay.findViewById(R.id.rl_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        Intent camera = next(pay);
        // The file name comes from the EXTRA_OUTPUT Uri the screen passed to the camera, placed in
        // the app's pictures directory, where the shot is read back after the result.
        File shot = new File(pay.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A 40 by 30 PNG stands for the shot; writing it before the result is delivered
            // mirrors a camera saving the file first.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Toasts are cleared so that the next toast checked belongs to this shot's upload.
        ShadowToast.reset();
        return camera;
    }

    @Test
    public void payKeepsTheShotOverARecreateAndShowsFailures() throws Exception {
        newUser();
        String token = token();
        String orderId = newOrder(token);
        ActivityController<PayToActivity> screen = Robolectric.buildActivity(PayToActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayToActivity.class).putExtra("orderId", orderId)).setup();
        settle();
        grantCameraAndStorage();
        // the system recreates the screen while the camera is in front
        Intent camera = cameraShot(screen.get());
        // recreate() replaces the instance while the camera is in front; the upload toast on the
        // new instance shows the output path outlived the recreate.
        PayToActivity pay = screen.recreate().get();
        settle();
        shadowOf(pay).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功".equals(toast()));

        // paid meanwhile elsewhere: the refusal is shown and the screen stays
        advance(token, orderId, 1);
        pay.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "订单已支付".equals(toast()));
        assertFalse(pay.isFinishing());

        // the server out of reach: payment and upload say so, and the loading dialog goes
        via(closedServer(), () -> {
            pay.findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> "网络异常，请稍后重试".equals(toast()));
            // iv_del drops the uploaded photo so that a new shot is taken; under the closed server
            // its upload fails, and the loading dialog must close.
            pay.findViewById(R.id.iv_del).performClick();
            shadowOf(pay).receiveResult(cameraShot(pay), Activity.RESULT_OK, null);
            waitFor(() -> "上传失败".equals(toast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    // ---------------------------------------------------------------- payment success

    @Test
    public void paymentSuccessShowsOrderOpensItAndGoesHome() throws Exception {
        newUser();
        String token = token();
        String orderId = newOrder(token);
        advance(token, orderId, 1);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PaymentSuccessPageActivity.class).putExtra("order_id", orderId);
        PaymentSuccessPageActivity page = Robolectric.buildActivity(PaymentSuccessPageActivity.class, start).setup().get();
        // The order id text is filled from the server, so its appearance means the page has
        // loaded.
        waitFor(() -> text(page, R.id.textViewOrderId).equals(orderId));
        assertEquals("对公转账", text(page, R.id.textViewOrderType));
        assertEquals("1999.00", text(page, R.id.textViewOrderMoney));
        assertFalse(text(page, R.id.textViewOrderTime).isEmpty());

        page.findViewById(R.id.buttonConfirm).performClick();
        Intent detail = next(page);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        waitFor(() -> text(shown, R.id.tv_pay_order).equals(orderId));

        page.findViewById(R.id.buttonBackHome).performClick();
        Intent home = next(page);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home sets the static main_act to 2; it is reset to 0 afterwards because other
        // tests share that static.
        assertEquals(2, ConstantValues.main_act);
        assertTrue(page.isFinishing());
        ConstantValues.main_act = 0;
    }
}
