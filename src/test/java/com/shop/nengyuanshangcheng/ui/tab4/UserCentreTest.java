/*
 * Robolectric tests for the Me tab and the screens it opens: menu and shortcut routing, shipping
 * addresses, invoice headers and records, favourites, messages, certification, avatar upload,
 * cache size, agreements and the about page. Each test seeds its state through the backend with
 * the inherited helpers (newUser, token, api, placeOrder, header). It then builds the activity,
 * clicks and types into its views, and checks both the screen and what the backend now stores.
 * Loads run asynchronously, so checks poll with waitFor, and next or started read the intent
 * launched most recently. Failure paths run a block under via with a base that answers without
 * JSON or refuses the connection.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.CacheManager;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.ui.LoginActivity;
import com.shop.nengyuanshangcheng.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Extends AppTest, which supplies the backend handle, the login state and the view helpers (count,
 * item, text, type, toast, settle) used by every test.
 */
public class UserCentreTest extends AppTest {

    /** A shipping address, and an unpaid order of product 602 (with the invoice header, if not 0); returns the order id. */
    static String placeOrder(String token, int headerId) throws Exception {
        // Saves a new default address, with id 0 and is_default 1, and reads back its id. Confirm
        // and create both need that id, so this call must come first.
        int address = api("POST", "api/address/edit", token, "{\"real_name\":\"赵六\",\"phone\":\"13900000009\",\"is_default\":1,\"id\":0,"
                + "\"detail\":\"测试路9号\",\"address\":{\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"city_id\":110100}}")
                .getJSONObject("data").getInt("id");
        // Puts one unit of product 602 in the cart. The returned cartId is a string and is quoted
        // when it goes into the confirm body.
        String cart = api("POST", "api/cart/add", token, "{\"productId\":\"602\",\"cartNum\":1,\"new\":1,\"uniqueId\":\"\"}")
                .getJSONObject("data").getString("cartId");
        // Confirm consumes the address id and the cart id and yields the orderKey that create
        // needs. The four calls must run in this order because each one uses the previous answer.
        String key = api("POST", "api/order/confirm", token, "{\"addressId\":" + address + ",\"cartId\":\"" + cart + "\",\"new\":1,\"shipping_type\":1}")
                .getJSONObject("data").getString("orderKey");
        // The key goes in the path. With invoice_id 0 the order has no header. Nothing pays the
        // order, so the orderId returned from data.result is left unpaid.
        return api("POST", "api/order/create/" + key, token, "{\"addressId\":" + address + ",\"invoice_id\":" + headerId + "}")
                .getJSONObject("data").getJSONObject("result").getString("orderId");
    }

    /**
     * Saves an invoice header from raw JSON and returns its id, which placeOrder accepts as
     * headerId.
     */
    static int header(String token, String json) throws Exception {
        return api("POST", "api/v2/invoice/save", token, json).getJSONObject("data").getInt("id");
    }

    /**
     * Child lists are empty, so onAddressPicked gets a province with no lower levels, as for a
     * place missing from the loaded region list.
     */
    static ProvinceEntity province(String name) { return new ProvinceEntity(name, new ArrayList<>()); }

    static CityEntity city(String name) { return new CityEntity(name, new ArrayList<>()); }

    /** Opens MainActivity on the Me tab and waits for the menu grid. */
    static View me(MainActivity main) {
        // Clicking the tab is what adds MeFragment, so the fragment lookup has to come after it.
        main.findViewById(R.id.main_tab4).performClick();
        Fragment me = null;
        // Keeps the last MeFragment found. If there is none, me stays null and getView throws, so
        // a missing fragment fails the test at once.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) me = f;
        View v = me.getView();
        RecyclerView grid = v.findViewById(R.id.recyclerSet);
        // The menu grid fills after an asynchronous load, and later reads of its items need at
        // least one row.
        waitFor(() -> count(grid) > 0);
        return v;
    }

    @Test
    public void meLoggedOutShowsLoginEntryMenuAdAndPlates() {
        // No newUser call runs before this, so the tab shows its logged-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = me(main);
        assertEquals(View.VISIBLE, v.findViewById(R.id.noneLoginLinear).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.loginLinear).getVisibility());
        v.findViewById(R.id.textGoLogin).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));

        RecyclerView grid = v.findViewById(R.id.recyclerSet);
        // Ten entries when logged out. Logging in adds an eleventh, the exit entry checked in the
        // next test.
        assertEquals(10, count(grid));
        assertEquals("协议查看", text(item(grid, 4), R.id.textDes));
        // Grid index i is menu type i+1. For example, i=1 is type 2 and opens AboutActivity, and
        // i=4 is type 5 and opens AgreementViewPageActivity. Every other index sends the user to
        // LoginActivity.
        for (int i = 0; i < 10; i++) { // every type but 2 (contact) and 5 (agreements) needs login
            item(grid, i).performClick();
            assertEquals(i == 1 ? AboutActivity.class.getName() : i == 4 ? AgreementViewPageActivity.class.getName()
                    : LoginActivity.class.getName(), started(main));
        }

        RecyclerView plates = v.findViewById(R.id.recyclerPlate);
        // The plates and the first ad card load separately, so the wait covers both, and it
        // expects exactly four plates.
        waitFor(() -> count(plates) == 4 && v.findViewById(R.id.CardAdOne).getVisibility() == View.VISIBLE);
        assertEquals("需求征集", text(item(plates, 0), R.id.itemText));
    }

    @Test
    public void meLoggedInShowsHeaderBadgesAndRoutesMenuAndShortcuts() throws Exception {
        String phone = newUser();
        // One unpaid order, which is the source of the badge "1" on tv_num below.
        placeOrder(token(), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = me(main);
        waitFor(() -> text(v, R.id.tv_username).equals("账号：" + phone));
        assertEquals(View.VISIBLE, v.findViewById(R.id.loginLinear).getVisibility());
        // Given the eleven-digit phone from newUser, substring(7) keeps its last four digits,
        // which the default nickname ends with.
        assertEquals("昵称：用户" + phone.substring(7), text(v, R.id.tv_nickname));
        assertEquals("企业名称：新用户科技有限公司", text(v, R.id.tv_company));
        assertEquals("1", text(v, R.id.tv_num)); // the unpaid order
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_num).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tv_num_one).getVisibility());
        assertEquals("1", text(v, R.id.tv_msg_num)); // the welcome message

        RecyclerView grid = v.findViewById(R.id.recyclerSet);
        // Logged in, the grid has eleven entries; the last one is exit.
        waitFor(() -> count(grid) == 11);
        // Entry i of routes is the activity expected for grid index i, for indices 0 to 9. Index
        // 10 is the exit entry and is checked on its own below.
        Class<?>[] routes = {InvoicePageActivity.class, AboutActivity.class, BookmarkProductPageActivity.class, AddressListActivity.class,
                AgreementViewPageActivity.class, TenantsReferrersActivity.class, SupplierOnboardPageActivity.class,
                StatisticsSecondActivity.class, RequestForQuotationActivity.class, MyPurchasesPageActivity.class};
        for (int i = 0; i < routes.length; i++) {
            item(grid, i).performClick();
            assertEquals(routes[i].getName(), started(main));
        }
        assertEquals("退出登录", text(item(grid, 10), R.id.textDes));
        item(grid, 10).performClick();
        // Exit only opens a confirmation dialog. It is dismissed without confirming, so the
        // session stays logged in for the shortcut checks that follow.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textExit));
        ShadowDialog.getLatestDialog().dismiss();

        // shortcuts and types are parallel arrays. Shortcut i must open OrderListActivity with
        // PUT_ID types[i], so textMore maps to 9.
        int[] shortcuts = {R.id.ln_order1, R.id.ln_order2, R.id.ln_order3, R.id.ln_order4, R.id.textMore};
        int[] types = {0, 1, 2, 3, 9};
        for (int i = 0; i < shortcuts.length; i++) {
            v.findViewById(shortcuts[i]).performClick();
            Intent list = next(main);
            assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getIntExtra(ConstantValues.PUT_ID, -1));
        }
        // ln_order5 is left out of the arrays because it opens OrderBackActivity rather than the
        // order list.
        v.findViewById(R.id.ln_order5).performClick();
        assertEquals(OrderBackActivity.class.getName(), started(main));
        v.findViewById(R.id.iv_vip).performClick();
        // The VIP badge opens product 598, passed as a string extra under PUT_ID.
        assertEquals("598", next(main).getStringExtra(ConstantValues.PUT_ID));
        v.findViewById(R.id.imaNotification).performClick();
        assertEquals(MessageNotificationPageActivity.class.getName(), started(main));
    }

    @Test
    public void meCompanyPromptFollowsTheAccount() throws Exception {
        newUser();
        // The controller is kept so the same activity can be paused and resumed after the account
        // changes.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        View v = me(c.get());
        waitFor(() -> text(v, R.id.tv_company).equals("企业名称：新用户科技有限公司"));
        String other = freshPhone();
        // The second account has no company, so after the switch the header should show the
        // certification prompt.
        server.addUser(other, "123456"); // no company
        loginAs(other);
        // The header text changes only after this pause and resume. Logging in alone does not
        // update the shown view.
        c.pause().resume();
        // The prompt is matched exactly, including its padding spaces.
        waitFor(() -> text(v, R.id.tv_company).equals("  企业认证>  "));
        v.findViewById(R.id.tv_company).performClick();
        assertEquals(BusinessCertificationActivity.class.getName(), started(c.get()));
    }

    @Test
    public void mePlateAsksBeforeJumping() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView plates = me(main).findViewById(R.id.recyclerPlate);
        waitFor(() -> count(plates) == 4);
        item(plates, 0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm dialog names the target plate. Its message is read through the window's
        // decor view.
        assertEquals("您确认要跳转到需求征集吗", text(ask.getWindow().getDecorView(), R.id.tv_dialog_message));
        ask.findViewById(R.id.btn_cancel).performClick();
        // Cancel closes the dialog and does not jump anywhere.
        assertFalse(ask.isShowing());
        // A fresh click opens a new dialog, so the confirm button is read from the latest dialog
        // again.
        item(plates, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("跳转微信小程序失败", toast()); // the SDK finds no WeChat here
        item(plates, 1).performClick(); // 成果库 opens its own app when present
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The confirmed jump for plate 1 launches an intent into another package rather than an
        // activity of this app.
        assertEquals("com.shop.share", next(main).getComponent().getPackageName());
    }

    @Test
    public void addressAddRefusesEmptyNameAndSavesPickedRegion() throws Exception {
        newUser();
        String token = token();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // A new user has no addresses, so the empty state appears once the list has loaded.
        waitFor(() -> list.findViewById(R.id.noAddressLinear).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.addBtn).performClick();
        assertEquals(AddAddressActivity.class.getName(), started(list));

        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        assertEquals("添加地址", text(add, R.id.tv_title));
        // The form is still empty, so saving stops at the first missing field, the name, and shows
        // its toast.
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写姓名", toast());
        // areaBean is private and filled asynchronously with the region list. It is read by
        // reflection so the picker opens only after it has data.
        Field regions = AddAddressActivity.class.getDeclaredField("areaBean");
        regions.setAccessible(true);
        // The supplier passed to waitFor cannot throw checked exceptions, so reflective failures
        // are rethrown as RuntimeException.
        waitFor(() -> { try { return regions.get(add) != null; } catch (Exception e) { throw new RuntimeException(e); } });
        type(add, R.id.et_name, "钱七");
        type(add, R.id.et_tel, "13900000008");
        add.findViewById(R.id.tv_location).performClick();
        AddressPicker picker = (AddressPicker) ShadowDialog.getLatestDialog();
        // setDefaultValue moves the wheels to this province, city and county, so the confirm click
        // below picks those three.
        picker.getWheelLayout().setDefaultValue("广东省", "深圳市", "福田区");
        ((ViewGroup) picker.getTitleView().getParent()).getChildAt(2).performClick(); // 确定
        assertEquals("广东省深圳市福田区", text(add, R.id.tv_location));
        type(add, R.id.et_address, "科技园2栋");
        add.findViewById(R.id.tv_confirm).performClick();
        waitFor(add::isFinishing);

        // Only one address exists, so entry 0 is the one just saved. The expected city_id 440300
        // is resolved from the picked names through the loaded region list, and is_default comes
        // back as 1.
        JSONObject saved = api("GET", "api/address/list", token, null).getJSONArray("data").getJSONObject(0);
        assertEquals("钱七 广东省 深圳市 福田区 科技园2栋 440300 1", saved.getString("real_name") + " " + saved.getString("province") + " "
                + saved.getString("city") + " " + saved.getString("district") + " " + saved.getString("detail") + " "
                + saved.getInt("city_id") + " " + saved.getInt("is_default"));
    }

    @Test
    public void addressPickOutsideServerListKeepsNoOldLevels() throws Exception {
        newUser();
        // The order's address is the only one, so the list shows one row whose region is the
        // Beijing one saved by placeOrder.
        placeOrder(token(), 0); // 赵六, 北京市北京市东城区
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 1);
        item(rv, 0).findViewById(R.id.edit).performClick();
        // next(list) is the edit intent from the row, so the form opens prefilled with the old
        // region.
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, next(list)).setup().get();
        settle(); // the region list
        // Called directly rather than through the picker, with a city absent from the region list
        // and a null county.
        edit.onAddressPicked(province("广东省"), city("东莞市"), null); // a city the list lacks, with no county level
        assertEquals("广东省东莞市", text(edit, R.id.tv_location));
        edit.findViewById(R.id.tv_confirm).performClick();
        // Saving is refused and the activity stays open. The old county and city id are not kept
        // for the new, unresolved pick.
        waitFor(() -> "请选择所在地区".equals(toast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void addressListSetsDefaultEditsDeletesAndPicks() throws Exception {
        newUser();
        String token = token();
        placeOrder(token, 0); // first address 赵六, the default
        // A second address that is not the default; the list shows it at index 1.
        api("POST", "api/address/edit", token, "{\"real_name\":\"周九\",\"phone\":\"13900000007\",\"is_default\":0,\"id\":0,\"detail\":\"人民路1号\","
                + "\"address\":{\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"city_id\":310100}}");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rv) == 2);
        assertEquals("收货人：周九", text(item(rv, 1), R.id.tv_name));
        assertEquals("收货地址：上海市上海市浦东新区人民路1号", text(item(rv, 1), R.id.tv_address));

        // imageSure makes this row the default. The change is confirmed by polling the backend's
        // default address rather than the screen.
        item(rv, 1).findViewById(R.id.imageSure).performClick();
        waitFor(() -> { try { return api("GET", "api/address/default", token, null).getJSONObject("data").getString("real_name").equals("周九"); }
                        catch (Exception e) { throw new RuntimeException(e); } });

        // Row 0 is still the first address after the default moved.
        item(rv, 0).findViewById(R.id.edit).performClick();
        Intent edit = next(list);
        // The contact extra carries the province, city and district joined without separators.
        assertEquals("北京市北京市东城区", edit.getStringExtra("contact"));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        // An edit intent switches the title to the edit form and prefills the name.
        assertEquals("修改地址", text(add, R.id.tv_title));
        assertEquals("赵六", text(add, R.id.et_name));
        type(add, R.id.et_name, "吴十");
        add.findViewById(R.id.tv_confirm).performClick();
        waitFor(add::isFinishing);
        JSONObject edited = api("GET", "api/address/list", token, null).getJSONArray("data").getJSONObject(0);
        // Only the name changed, so the stored province and district stay as they were.
        assertEquals("吴十 北京市 东城区", edited.getString("real_name") + " " + edited.getString("province") + " " + edited.getString("district"));

        item(rv, 0).findViewById(R.id.delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the shorter list and the success toast, since they arrive after the
        // delete answer.
        waitFor(() -> count(rv) == 1 && "删除成功".equals(toast()));
        assertEquals(1, api("GET", "api/address/list", token, null).getJSONArray("data").length());

        // A plain row click picks the address rather than editing it. The activity finishes with
        // result code 9007 and the remaining row, the second address, in the name extra.
        item(rv, 0).performClick(); // pick for checkout
        assertTrue(list.isFinishing());
        assertEquals(9007, shadowOf(list).getResultCode());
        assertEquals("周九", shadowOf(list).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void invoiceRecordsListAndDetail() throws Exception {
        newUser();
        String token = token();
        int h = header(token, "{\"header_type\":\"1\",\"type\":\"1\",\"name\":\"个人张三\",\"email\":\"z@example.com\",\"drawer_phone\":\"13900000006\",\"is_default\":1}");
        // Three orders with the same header h: one stays unpaid, one is advanced to state 1, and
        // one is advanced to state 4 and then deleted.
        String unpaid = placeOrder(token, h), orderId = placeOrder(token, h), deleted = placeOrder(token, h);
        advance(token, orderId, 1);
        // a finished order that the user deletes leaves the list, an unpaid one is not on it
        advance(token, deleted, 4);
        assertEquals("删除成功", api("POST", "api/order/del", token, "{\"uni\":\"" + deleted + "\"}").getString("msg"));
        // The admin endpoint refuses the unpaid order, so only orderId should appear in the
        // records list.
        assertEquals("订单未支付", api("GET", "admin/invoice?order_id=" + unpaid, null, null).getString("msg"));
        InvoicePageActivity page = Robolectric.buildActivity(InvoicePageActivity.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.recyclerRecord);
        // Exactly one row: the unpaid order and the deleted one are both absent.
        waitFor(() -> count(rv) == 1);
        View r = item(rv, 0);
        // The row shows product 602's name and price, the not-yet-issued state and the personal
        // ordinary kind taken from header h.
        assertEquals("双面双玻组件 ¥920.00 未开票 个人普通发票", text(r, R.id.textName) + " " + text(r, R.id.textPrice) + " "
                + text(r, R.id.textStatus) + " " + text(r, R.id.textInvoice));
        r.findViewById(R.id.textDes).performClick();
        Intent open = next(page);
        assertEquals(orderId, open.getStringExtra("order_id"));

        // Issued before the detail page opens, so its first load already shows the issued state.
        server.issueInvoice(orderId);
        InvoiceDetailsPageActivity detail = Robolectric.buildActivity(InvoiceDetailsPageActivity.class, open).setup().get();
        // ln_weiqueren becoming visible marks that the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.ln_weiqueren).getVisibility() == View.VISIBLE);
        // Header, phone and email come from header h, and the item count and price from the one
        // unit of product 602.
        assertEquals("已开票 增值税电子普通发票 个人张三 13900000006 z@example.com 共1件商品 " + orderId + " ¥920.00",
                text(detail, R.id.textTopTitle) + " " + text(detail, R.id.invoice_type) + " " + text(detail, R.id.invoice_header) + " "
                        + text(detail, R.id.invoice_phone) + " " + text(detail, R.id.invoice_email) + " " + text(detail, R.id.text_count) + " "
                        + text(detail, R.id.tv_pay_order) + " " + text(detail, R.id.tv_pay_price));
        RecyclerView goods = detail.findViewById(R.id.recycler_view_goods);
        item(goods, 0).performClick();
        // The goods row opens the product that placeOrder bought.
        assertEquals("602", next(detail).getStringExtra(ConstantValues.PUT_ID));
    }

    @Test
    public void invoiceHeaderAddPersonalAndCompanyKinds() throws Exception {
        newUser();
        String token = token();
        AddInvoicePageActivity add = Robolectric.buildActivity(AddInvoicePageActivity.class).setup().get();
        // The message in the toast comes back from the server's refusal, so waitFor polls for it.
        add.findViewById(R.id.tv_save).performClick(); // no name: the server refuses
        waitFor(() -> "请输入发票抬头".equals(toast()));
        // The special type is chosen while unit is selected; switching back to personal must reset
        // it to the ordinary electronic kind checked below.
        add.findViewById(R.id.imageUnit).performClick(); // special type chosen for a unit, then back to personal
        add.findViewById(R.id.et_tel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeOne).performClick();
        add.findViewById(R.id.imagePerson).performClick();
        assertEquals("增值税电子普通发票", text(add, R.id.et_tel));
        type(add, R.id.et_name, "个人李四");
        type(add, R.id.et_email, "l@example.com");
        // The phone typed here is stored as drawer_phone, as checked against entry 0 below.
        type(add, R.id.et_phone, "13900000004"); // 手机号码, shown as the header's phone
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);

        add = Robolectric.buildActivity(AddInvoicePageActivity.class).setup().get();
        add.findViewById(R.id.imageUnit).performClick();
        // Choosing unit shows the tax number row.
        assertEquals(View.VISIBLE, add.findViewById(R.id.linearTax).getVisibility());
        type(add, R.id.et_name, "普通企业有限公司");
        type(add, R.id.et_tax, "91110000000000001X");
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);

        add = Robolectric.buildActivity(AddInvoicePageActivity.class).setup().get();
        add.findViewById(R.id.imageUnit).performClick();
        add.findViewById(R.id.et_tel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeOne).performClick();
        assertEquals("增值税电子专用发票", text(add, R.id.et_tel));
        // The bank rows appear only after the special type is picked for a unit.
        assertEquals(View.VISIBLE, add.findViewById(R.id.linearBanks).getVisibility());
        type(add, R.id.et_name, "专票企业有限公司");
        type(add, R.id.et_tax, "91110000000000002X");
        type(add, R.id.et_bank, "示例银行");
        type(add, R.id.et_Account, "6222000011112222");
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);

        // Builds name, header_type and type for each saved header. With this test's inputs, 11 is
        // personal ordinary, 21 is unit ordinary and 22 is unit special, in the order they were
        // saved.
        JSONArray saved = api("GET", "api/v2/invoice", token, null).getJSONArray("data");
        StringBuilder kinds = new StringBuilder();
        for (int i = 0; i < saved.length(); i++) {
            JSONObject o = saved.getJSONObject(i);
            kinds.append(o.getString("name")).append(o.getInt("header_type")).append(o.getInt("type")).append(' ');
        }
        assertEquals("个人李四11 普通企业有限公司21 专票企业有限公司22 ", kinds.toString());
        assertEquals("13900000004", saved.getJSONObject(0).getString("drawer_phone"));
        // The bank account typed for the special header is stored as card_number on entry 2.
        assertEquals("6222000011112222", saved.getJSONObject(2).getString("card_number"));
    }

    @Test
    public void invoiceHeadersEditDeleteAndPick() throws Exception {
        newUser();
        String token = token();
        header(token, "{\"header_type\":\"1\",\"type\":\"1\",\"name\":\"个人王五\",\"email\":\"w@example.com\",\"drawer_phone\":\"13900000005\",\"is_default\":1}");
        header(token, "{\"header_type\":\"2\",\"type\":\"2\",\"name\":\"专票企业\",\"duty_number\":\"91110000000000003X\",\"is_default\":0}");
        // With extra tag "1" the page lists headers in recyclerHeader, and a row click returns a
        // pick to the caller.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InvoicePageActivity.class).putExtra("tag", "1");
        InvoicePageActivity page = Robolectric.buildActivity(InvoicePageActivity.class, start).setup().get();
        RecyclerView rv = page.findViewById(R.id.recyclerHeader);
        waitFor(() -> count(rv) == 2);
        assertEquals("个人王五 联系邮箱 w@example.com 联系电话 13900000005 个人普通发票", text(item(rv, 0), R.id.textName) + " "
                + text(item(rv, 0), R.id.textEmail) + " " + text(item(rv, 0), R.id.textPhone) + " " + text(item(rv, 0), R.id.invoiceType));
        // text_show is visible only on the header saved with is_default 1.
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.text_show).getVisibility());
        assertEquals(View.GONE, item(rv, 1).findViewById(R.id.text_show).getVisibility());
        page.findViewById(R.id.tv_invoice).performClick();
        assertEquals(AddInvoicePageActivity.class.getName(), started(page));

        item(rv, 1).findViewById(R.id.textEdit).performClick();
        // next(page) is the edit intent from the second row, so the form opens with that header's
        // fields.
        AddInvoicePageActivity edit = Robolectric.buildActivity(AddInvoicePageActivity.class, next(page)).setup().get();
        assertEquals("编辑发票", text(edit, R.id.tv_title));
        assertEquals("专票企业", text(edit, R.id.et_name));
        // A unit special header shows both the tax row and the bank rows when edited.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linearTax).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linearBanks).getVisibility());
        // relativeOne keeps the type at unit special, as the invoiceType check after the save
        // shows.
        edit.findViewById(R.id.et_tel).performClick(); // the type can be changed
        ShadowDialog.getLatestDialog().findViewById(R.id.relativeOne).performClick();
        type(edit, R.id.et_name, "专票企业有限公司");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(() -> edit.isFinishing() && text(item(rv, 1), R.id.textName).equals("专票企业有限公司")); // EventBus "2" reloads
        assertEquals("企业专用发票", text(item(rv, 1), R.id.invoiceType));

        item(rv, 0).findViewById(R.id.textDel).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the shorter list and the toast, since they arrive after the delete
        // answer.
        waitFor(() -> count(rv) == 1 && "已删除".equals(toast()));
        assertEquals(1, api("GET", "api/v2/invoice", token, null).getJSONArray("data").length());

        // Only the unit special header remains. Picking it finishes with result code 9009, its
        // kind as name and its positive id.
        item(rv, 0).performClick(); // pick for checkout
        assertTrue(page.isFinishing());
        assertEquals(9009, shadowOf(page).getResultCode());
        assertEquals("企业专用发票", shadowOf(page).getResultIntent().getStringExtra("name"));
        assertTrue(shadowOf(page).getResultIntent().getIntExtra("id", 0) > 0);
    }

    @Test
    public void favouritesListManageRemoveAndOpen() throws Exception {
        newUser();
        String token = token();
        // One call collects all three products; ids are comma-separated in one string.
        api("POST", "api/collect/all", token, "{\"category\":\"product\",\"id\":\"601,602,603\"}");
        BookmarkProductPageActivity page = Robolectric.buildActivity(BookmarkProductPageActivity.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.helpList);
        RecyclerView hot = page.findViewById(R.id.hotRecycler);
        // The favourites list and the suggestions below it load separately, so the wait covers
        // both.
        waitFor(() -> count(rv) == 3 && count(hot) > 0);
        assertEquals("当前共3件商品", text(page, R.id.textNum));
        // Row 0 is product 603, the last id collected, and its PUT_ID opens that product.
        assertEquals("组串式并网逆变器 ¥5200.00", text(item(rv, 0), R.id.tv_name) + " " + text(item(rv, 0), R.id.tv_price));
        item(rv, 0).performClick();
        assertEquals("603", next(page).getStringExtra(ConstantValues.PUT_ID));

        // Manage mode relabels the button to cancel and shows the bottom bar and a selector on
        // every row.
        page.findViewById(R.id.text_manager).performClick();
        assertEquals("取消", text(page, R.id.text_manager));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ln_car_bot).getVisibility());
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.iv_sel).getVisibility());
        page.findViewById(R.id.textClose).performClick();
        // Removing with nothing selected only shows the toast and removes nothing.
        assertEquals("请选择产品", toast());
        item(rv, 0).findViewById(R.id.iv_sel).performClick();
        page.findViewById(R.id.textClose).performClick();
        // After one removal both the count label and the list drop to two, and the backend count
        // agrees on the next line.
        waitFor(() -> text(page, R.id.textNum).equals("当前共2件商品") && count(rv) == 2);
        assertEquals(2, api("GET", "api/collect/user?page=1&limit=15", token, null).getJSONObject("data").getInt("count"));

        page.findViewById(R.id.iv_sel_all).performClick();
        page.findViewById(R.id.textClose).performClick();
        // Removing every entry hides the list and shows the empty view in NestedScroll.
        waitFor(() -> page.findViewById(R.id.NestedScroll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void messagesListLoadMoreAndDetailMarksRead() throws Exception {
        String phone = newUser(); // the welcome message
        String token = token();
        // Eleven messages plus the welcome message make twelve. The first page shows ten, newest
        // first.
        for (int i = 1; i <= 11; i++) server.message(phone, "通知" + i, "内容" + i);
        MessageNotificationPageActivity page = Robolectric.buildActivity(MessageNotificationPageActivity.class).setup().get();
        RecyclerView rv = page.findViewById(R.id.recyclerMsg);
        waitFor(() -> count(rv) == 10);
        assertEquals("通知11 内容11", text(item(rv, 0), R.id.title) + " " + text(item(rv, 0), R.id.des));
        // view_status is shown on unread rows.
        assertEquals(View.VISIBLE, item(rv, 0).findViewById(R.id.view_status).getVisibility());
        SmartRefreshLayout more = page.findViewById(R.id.smart_refresh);
        // a load-more that fails ends: refused, answered with no JSON, not connected
        SettingPrefences.getIntance().setTokenValue("expired");
        more.autoLoadMore();
        waitFor(() -> more.getState() == RefreshState.None);
        // The real token is restored first, so the next two failures come only from the broken
        // base URLs.
        SettingPrefences.getIntance().setTokenValue(token);
        for (String broken : new String[]{backendUnder("/img"), closedServer()}) {
            via(broken, () -> {
                more.autoLoadMore();
                waitFor(() -> more.getState() == RefreshState.None);
            });
        }
        more.autoLoadMore();
        // Twelve rows: ten from page one and two from page two.
        waitFor(() -> count(rv) == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer closes
        // Page two held two rows, fewer than ten, so no further load starts.
        assertFalse(more.autoLoadMore()); // the last page was short: no more pages

        item(rv, 0).performClick();
        // The click clears the unread mark on the row at once, before the detail page opens.
        assertEquals(View.GONE, item(rv, 0).findViewById(R.id.view_status).getVisibility());
        Intent open = next(page);
        MessageDetailsPageActivity detail = Robolectric.buildActivity(MessageDetailsPageActivity.class, open).setup().get();
        waitFor(() -> text(detail, R.id.tv_notice).equals("通知11"));
        assertEquals("内容11", text(detail, R.id.tv_content));
        // The time line begins with its fixed prefix followed by a year starting with 20.
        assertTrue(text(detail, R.id.tv_time).startsWith("通知于20"));
        // After one of the twelve messages is opened, service_num reads eleven.
        assertEquals(11, api("GET", "api/user", token, null).getJSONObject("data").getInt("service_num"));
    }

    /** Fills in the certification form and saves; returns the toast. */
    static String certify(BusinessCertificationActivity cert) {
        type(cert, R.id.et_name, "区域测试有限公司");
        type(cert, R.id.et_tel, "王五");
        type(cert, R.id.et_location, "园区路3号");
        // Clearing toasts first means the one returned belongs to this save.
        ShadowToast.reset();
        cert.findViewById(R.id.tv_save).performClick();
        // Lets the save's answer arrive before the toast is read.
        settle();
        return toast();
    }

    @Test
    public void certificationRefusesAnAreaItCouldNotResolve() throws Exception {
        newUser();
        // With the connection refused the region list never loads, so the picked names cannot be
        // resolved and the save is refused.
        via(closedServer(), () -> { // the region list fails
            BusinessCertificationActivity cert = Robolectric.buildActivity(BusinessCertificationActivity.class).setup().get();
            settle();
            cert.onAddressPicked(province("北京市"), city("北京市"), new CountyEntity("朝阳区"));
            assertEquals("请填写相关信息后再试", certify(cert));
        });

        BusinessCertificationActivity cert = Robolectric.buildActivity(BusinessCertificationActivity.class).setup().get();
        settle(); // the region list
        cert.onAddressPicked(province("北京市"), city("北京市"), new CountyEntity("朝阳区"));
        // The second pick replaces the first. The county resolved for the first pick must not be
        // kept, so this save is refused too.
        cert.onAddressPicked(province("广东省"), city("东莞市"), null); // then a city the list lacks, with no county level
        assertEquals("请填写相关信息后再试", certify(cert));
    }

    @Test
    public void avatarUploadOrCompressionFailureIsShown() throws Exception {
        newUser();
        // Permissions are granted before the camera is chosen.
        grantCameraAndStorage();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The same camera round runs twice, once against each broken base.
        for (String broken : new String[]{backendUnder("/img"), closedServer()}) { // the upload answered with no JSON, then not connected
            via(broken, () -> {
                info.findViewById(R.id.iv_head).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
                Intent camera = next(info);
                // The camera intent names its output file. Its last path segment is used to write
                // three bytes there, so a photo exists when the result arrives.
                Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                Files.write(new File(info.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
                // Clearing toasts means the wait sees only this round's failure toast.
                ShadowToast.reset();
                shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
                waitFor(() -> "上传失败".equals(toast()));
                // After the failure, the latest dialog, the loading one, must be closed.
                assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
            });
        }

        ContentValues row = new ContentValues(); // a picked picture, with no room for its compressed copy
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "big.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The MediaStore row gives a real file path through its DATA column, and 200 KB is written
        // at that path.
        Uri picked = info.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = info.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[200 * 1024]);
        }
        // A plain file takes the luban_disk_cache name in the cache folder, so compression has
        // nowhere to put its copy and fails with the compression toast.
        assertTrue(new File(info.getCacheDir(), "luban_disk_cache").createNewFile());
        info.findViewById(R.id.iv_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        shadowOf(info).receiveResult(next(info), Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> "图片压缩失败".equals(toast()));

        // Registers PathlessGallery under the test.gallery authority, so the content URI below
        // resolves to it.
        Robolectric.setupContentProvider(PathlessGallery.class, "test.gallery");
        info.findViewById(R.id.iv_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        shadowOf(info).receiveResult(next(info), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/1")));
        // With no path to read, no upload starts, and the latest dialog is left closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // nothing to upload, and no crash
    }

    /** A gallery whose rows have no file path column. */
    public static class PathlessGallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the projection asks for, the cursor has only _id, so a read of the DATA
            // column finds no column.
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            c.addRow(new Object[]{1});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void clearCacheDialogCountsFilesInSubfolders() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The file sits in a subfolder of the cache folder, so the shown size proves that nested
        // files are counted.
        File cached = new File(about.getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        // Exactly 3 × 1024 × 1024 bytes, which the dialog shows as 3 MB.
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        CacheManager.showClearCacheDialog(about);
        assertEquals("缓存大小：3 MB", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    @Test
    public void agreementTabsLoadTheirPages() throws Exception {
        AgreementViewPageActivity page = Robolectric.buildActivity(AgreementViewPageActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // Tab 0 loads the user protocol page on start. Selecting tab 1 loads the other page, and
        // selecting tab 0 again reloads the first.
        assertEquals("https://www.store.example/user_protocol.html", shadowOf(web).getLastLoadedUrl());
        XTabLayout tabs = page.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertEquals("https://www.store.example/protocol.html", shadowOf(web).getLastLoadedUrl());
        tabs.getTabAt(0).select();
        assertEquals("https://www.store.example/user_protocol.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutDialsBothNumbersAndSavesQrAfterPermissionDialog() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv_tel).performClick();
        Intent dial = next(about);
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
        assertEquals(Intent.ACTION_DIAL + " tel:400-000-0001", dial.getAction() + " " + dial.getData());
        about.findViewById(R.id.tv_tels).performClick();
        assertEquals("tel:400-000-0002", next(about).getData().toString());

        // Tapping the QR code first shows a dialog that explains why the save is needed.
        about.findViewById(R.id.iv_qr_code).performClick();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(text(explain.getWindow().getDecorView(), R.id.content).contains("保存客服二维码图片"));
        // The storage permission is granted before agreeing, so the save runs right after the
        // dialog closes.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        explain.findViewById(R.id.agree).performClick();
        assertFalse(explain.isShowing());
        waitFor(() -> "保存成功".equals(toast()));
        // The first broadcast asks the media scanner to index the saved copy, whose file must not
        // be empty.
        Intent scan = shadowOf(about.getApplication()).getBroadcastIntents().get(0); // the copy in DCIM went to the gallery
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(new File(scan.getData().getPath()).length() > 0);

        // The storage is marked mounted so the public DCIM folder is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // with a DCIM folder that takes no files
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The existing DCIM entry has to be removed so that the link can take its name.
        assertTrue(dcim.delete());
        // DCIM becomes a link to /proc, where no file can be created, so the next save has to
        // fail.
        Files.createSymbolicLink(dcim.toPath(), Paths.get("/proc"));
        // Clears the earlier success toast so the wait sees only the failure.
        ShadowToast.reset();
        about.findViewById(R.id.iv_qr_code).performClick();
        waitFor(() -> "保存失败".equals(toast()));
    }
}
