/*
 * Robolectric tests for the tab-4 supply screens: supplier onboarding, the supplier list, sales
 * statistics, the user's inquiries, and purchase requests with their detail and publishing
 * screens. Each test first creates its data over HTTP through the api and server helpers inherited
 * from AppTest. It then opens or builds the activity and asserts on view texts, visibility, toasts
 * and the intents the screen starts. The private helpers act on whichever dialog was shown last,
 * so each must be called right after the click that opened that dialog. Failure paths run inside
 * via(...) with another backend base, and the same action is then repeated against the normal
 * backend.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/** Tab 4 supply screens: supplier onboarding and list, statistics, inquiries and purchase requests. */
public class SupplyTest extends AppTest {
    /**
     * Seeded from the clock so that tags built from it differ between runs. For example, a clock
     * ending in 1234567 ms gives a seed of 12345670, and the first incrementAndGet returns
     * 12345671.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 10000000L * 10);
    /**
     * Granted to the application shadow before image slots are tapped, so the camera and gallery
     * flows driven by shoot and the picker clicks can go ahead.
     */
    private static final String[] PERMS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    // ---------------------------------------------------------------- helpers

    /** Picks entry i of the latest SlideDialog. */
    private static void slide(int i) {
        // Only correct when called straight after the click that opened the picker. The index is
        // the NumberPicker value, so slide(2) after tapping textType selects the entry asserted as
        // 协会.
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.pickerView)).setValue(i);
        d.findViewById(R.id.tv_agree).performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals s, or null when
     * none matches. Callers dereference the result directly, so a missing label fails the test
     * with a NullPointerException.
     */
    private static View withText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), s);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The month is zero-based as in DatePickerDialog.updateDate, so pickDate(2027, 11, 31) means
     * 31 December 2027. Idling the main looper lets the screen react to the positive button before
     * the next getLatestDialog call; this is how the second picker for the range end is found.
     */
    private static void pickDate(int y, int m, int d) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The hour is on a 24-hour clock, so pickTime(18, 0) is read back as 18:00. The looper is
     * idled for the same reason as in pickDate.
     */
    private static void pickTime(int h, int m) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(h, m);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A slash is appended only after the first two counts. Three tabs therefore give a string such
     * as "2/1/1", and any tab past the third would be appended without a separator.
     */
    private static String tabCounts(Activity a) {
        XTabLayout tabs = a.findViewById(R.id.tab_layout);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) s.append(text(tabs.getTabAt(i).getCustomView(), R.id.tab_count)).append(i < 2 ? "/" : "");
        return s.toString();
    }

    /**
     * Creates a purchase request with one product line for each name. All lines share the same
     * fixed fields and have an empty purchase_quantity, which is why the detail screen later shows
     * an empty tv_num. The new id is returned as a String, so callers parse it back to int for
     * server.offer and for the "id" extra.
     */
    private static String purchase(String token, String title, String start, String end, String... names) throws Exception {
        JSONArray lines = new JSONArray();
        for (String n : names) lines.put(new JSONObject().put("product_classification", "组件").put("product_name", n)
                .put("product_model", "M1").put("purchase_quantity", "").put("unit", "块").put("delivery_date", "2030-1-2")
                .put("transportation_method", "汽运").put("delivery_location", "北京").put("isExpand", false));
        JSONObject r = api("POST", "api/product/enquiry_apply", token, new JSONObject().put("title", title).put("start_time", start)
                .put("end_time", end).put("contact_name", "钱七").put("contact_phone", "13900000009").put("remark", "请联系我")
                .put("product_list", lines).toString());
        return String.valueOf(r.getJSONObject("data").getInt("id"));
    }

    /** Pulls up the list's footer and lets its load-more run out; false when load-more is off or still running. */
    private static boolean loadMore(Activity a) {
        // The two simulated seconds let the layout finish its load-more cycle. Without them, the
        // next autoLoadMore would still see the footer busy and return false, whether or not more
        // pages exist.
        boolean started = ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return started;
    }

    /**
     * Formats the current time plus the offset in the default time zone. For example,
     * at(-3600000L) is one hour ago and at(86400000L) is one day ahead.
     */
    private static String at(long offsetMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMs));
    }

    // ---------------------------------------------------------------- supplier onboarding

    private static JSONObject apply(String token, String name) throws Exception {
        // Returns the raw response so callers can check both status and msg; a second call for the
        // same user yields the already-submitted message. The license company name is name plus a
        // fixed suffix, and a later test reads it back after a licence upload.
        return api("POST", "api/supplier/apply", token, new JSONObject().put("logo", "l.png").put("business_license_img", "b.png")
                .put("recommend_type", "2").put("recommend_name", "李推荐").put("recommend_phone", "13911112222").put("name", name)
                .put("type", "1").put("supplier_type", "1").put("province", 110000).put("city", 110100).put("district", 110101)
                .put("address", "光华路9号").put("contacts_name", "孙八").put("contacts_phone", "13933334444")
                .put("license_company_name", name + "有限公司").put("license_taxes_number", "91110000TAX0001").put("bank_name", "建设银行")
                .put("bank_account_name", name).put("bank_account", "6227000011112222").put("authorization_start_time", "2025-01-01")
                .put("authorization_end_time", "2027-12-31").toString());
    }

    @Test
    public void newSupplierApplicationIsFilledAndSubmitted() throws Exception {
        newUser();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        SupplierOnboardPageActivity a = open(SupplierOnboardPageActivity.class, null);
        // A fresh user has no application on file, so the status card stays hidden and the form is
        // editable.
        assertEquals(View.GONE, a.findViewById(R.id.topCard).getVisibility());
        a.findViewById(R.id.textType).performClick();
        slide(2);
        assertEquals("协会", text(a, R.id.textType));
        a.findViewById(R.id.textChooseShop).performClick();
        slide(1);
        assertEquals("贸易商", text(a, R.id.textChooseShop));
        a.findViewById(R.id.textChooseVendor).performClick();
        slide(1);
        assertEquals("储能类", text(a, R.id.textChooseVendor));
        a.findViewById(R.id.textChooseArea).performClick();
        // The area picker has no button id used here, so its confirm label is found by text.
        // Confirming the default selection gives the first province, city and district.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", text(a, R.id.textChooseArea));
        int[] ids = {R.id.ed_des, R.id.ed_contact, R.id.ed_shop, R.id.ed_address, R.id.ed_name, R.id.ed_phone, R.id.ed_name_one,
                R.id.ed_phone_one, R.id.ed_bank, R.id.ed_account, R.id.ed_card, R.id.ed_no, R.id.ed_authorizer, R.id.ed_number};
        String[] values = {"周推荐", "13955556666", "新能光伏", "建国路1号", "吴九", "13977778888", "郑十", "13977779999", "工商银行",
                "新能光伏", "6222000011112222", "102100000001", "吴九", "13977778888"};
        for (int i = 0; i < ids.length; i++) type(a, ids[i], values[i]);
        a.findViewById(R.id.tv_commits).performClick();
        // All text fields are filled, but the images and the credit code are still missing, so
        // commit is refused with the fill-in toast.
        assertEquals("请补充相关信息再试", toast());

        a.findViewById(R.id.imageLogo).performClick();
        shoot(a);
        a.findViewById(R.id.imageLicence).performClick();
        shoot(a);
        type(a, R.id.ed_code, "91110101MA0000001X");
        RecyclerView quals = a.findViewById(R.id.imageAptitude), letters = a.findViewById(R.id.imageAttorney);
        item(quals, 0).performClick();
        shoot(a);
        assertEquals(2, count(quals));
        item(letters, 0).performClick();
        shoot(a);
        item(letters, 1).performClick();
        shoot(a);
        assertEquals(3, count(letters));
        item(letters, 0).findViewById(R.id.imaDelete).performClick();
        assertEquals(2, count(letters));
        // One tap on ed_expiration opens a start picker and then an end picker. The two dates are
        // joined with "~".
        a.findViewById(R.id.ed_expiration).performClick();
        pickDate(2025, 0, 1);
        pickDate(2027, 11, 31);
        assertEquals("2025-01-01~2027-12-31", text(a, R.id.ed_expiration));

        a.findViewById(R.id.tv_commits).performClick();
        settle();
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(a.isFinishing());
        // The stored record holds codes, not labels. The ids 110000/110100/110101 show that the
        // picked area names were resolved against the loaded area list; compare the onboarding
        // test where that list fails to load.
        JSONObject d = api("GET", "api/supplier/info", token(), null).getJSONObject("data");
        assertEquals(0, d.getInt("verify_state"));
        assertEquals(3, d.getInt("recommend_type"));
        assertEquals("2|2|110000|110100|110101", d.getString("type") + "|" + d.getString("supplier_type") + "|" + d.getInt("province")
                + "|" + d.getInt("city") + "|" + d.getInt("district"));
        assertEquals("91110101MA0000001X|6222000011112222|2025-01-01|2027-12-31", d.getString("license_taxes_number") + "|" + d.getString("bank_account") + "|" + d.getString("authorization_start_time")
                + "|" + d.getString("authorization_end_time"));
        assertEquals(1, d.getJSONArray("qualification_images").length());
        assertEquals(1, d.getJSONArray("authorization_letter_images").length());
        assertTrue(d.getString("logo").startsWith("http"));
    }

    @Test
    public void existingApplicationShowsPendingRejectedAndApprovedStates() throws Exception {
        String phone = newUser();
        String name = "状态供应商" + phone;
        // The application goes in directly over the API so the screen opens on an existing record.
        // verify_state values come from server.supplierReview: 2 rejects and 1 approves.
        assertEquals(200, apply(token(), name).getInt("status"));
        assertEquals("您已提交过入驻申请", apply(token(), name).getString("msg"));
        SupplierOnboardPageActivity a = open(SupplierOnboardPageActivity.class, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.topCard).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_commits).getVisibility());
        assertEquals(name + "|企业|生产厂家|光伏类|北京市 北京市 东城区", text(a, R.id.ed_shop) + "|" + text(a, R.id.textType) + "|"
                + text(a, R.id.textChooseShop) + "|" + text(a, R.id.textChooseVendor) + "|" + text(a, R.id.textChooseArea));

        server.supplierReview(phone, 2, "执照不清晰");
        a = open(SupplierOnboardPageActivity.class, null);
        assertEquals("您的入驻申请被拒绝", text(a, R.id.text_status));
        assertEquals(View.VISIBLE, a.findViewById(R.id.topCardOne).getVisibility());
        assertEquals("执照不清晰", text(a, R.id.text_refuse));
        assertEquals("重新提交", text(a, R.id.tv_commits));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_commits).getVisibility());
        // resubmitting needs the licence again; the stand-in answers with the application on file
        a.findViewById(R.id.tv_commits).performClick();
        // A rejected application cannot be resubmitted as it stands; the screen asks for the
        // licence image again.
        assertEquals("请上传正确的营业执照", toast());
        shadowOf(a.getApplication()).grantPermissions(PERMS);
        a.findViewById(R.id.imageLicence).performClick();
        shoot(a);
        // The licence upload fills the unit name and credit code from the stored application, and
        // the authorization range survives unchanged.
        assertEquals(name + "有限公司|91110000TAX0001", text(a, R.id.ed_unit_name) + "|" + text(a, R.id.ed_code));
        assertEquals("2025-01-01~2027-12-31", text(a, R.id.ed_expiration));
        a.findViewById(R.id.tv_commits).performClick();
        settle();
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(a.isFinishing());
        JSONObject d = api("GET", "api/supplier/info", token(), null).getJSONObject("data");
        assertEquals("2025-01-01|2027-12-31", d.getString("authorization_start_time") + "|" + d.getString("authorization_end_time"));

        server.supplierReview(phone, 1, null);
        a = open(SupplierOnboardPageActivity.class, null);
        assertEquals("您的入驻申请已通过", text(a, R.id.text_status));
        // Once approved, the form is again read-only with the commit button hidden.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_commits).getVisibility());
    }

    @Test
    public void onboardingOutlivesMissingAreaListPathlessPickRecreationAndUnreadableUpload() throws Exception {
        newUser();
        grantCameraAndStorage();
        ActivityController<SupplierOnboardPageActivity> c = Robolectric.buildActivity(SupplierOnboardPageActivity.class);
        // Setup runs against a base where the area list request fails, so the screen has no area
        // ids to resolve names against.
        via(backendUnder("/nowhere"), () -> {
            c.setup();
            settle();
        });
        SupplierOnboardPageActivity a = c.get();
        // the area list did not load: the picked names are shown, no id is resolved
        a.findViewById(R.id.textChooseArea).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", text(a, R.id.textChooseArea));

        // a gallery answer from a provider without a file path column is dropped
        a.findViewById(R.id.imageLogo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        // The file lives in the app's external pictures directory, so FileProvider can serve it.
        // The content URI it produces has no file path column for the screen to read.
        File foreign = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "foreign.png");
        picture(foreign);
        // The authority must match the one the FileProvider is registered under, otherwise
        // getUriForFile throws.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(a, "com.shop.nengyuanshangcheng.fileprovider", foreign)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the system recreates the screen while the camera is open; the photo is still uploaded
        a.findViewById(R.id.imageLicence).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        // next returns the camera intent. The last segment of its EXTRA_OUTPUT URI names the file
        // the screen expects, and picture writes a real PNG there before the result arrives.
        Intent camera = next(a);
        picture(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()));
        Bundle state = new Bundle();
        // Saving state and destroying the activity while the camera is out mimics process-side
        // recreation. The pending photo target has to travel in the Bundle for the later result to
        // be handled.
        c.saveInstanceState(state).pause().stop().destroy();
        ActivityController<SupplierOnboardPageActivity> again = Robolectric.buildActivity(SupplierOnboardPageActivity.class).setup(state);
        settle();
        SupplierOnboardPageActivity recreated = again.get();
        // The original camera intent is answered on the recreated activity with null data, since
        // the photo was written to EXTRA_OUTPUT.
        shadowOf(recreated).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        assertEquals("上传成功", toast());

        // an upload answer that is no JSON closes the loading dialog
        recreated.findViewById(R.id.imageLogo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textCamera).performClick();
        Intent logo = next(recreated);
        picture(new File(recreated.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) logo.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()));
        via(backendUnder("/img"), () -> {
            shadowOf(recreated).receiveResult(logo, Activity.RESULT_OK, null);
            settle();
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Activities built by hand are torn down explicitly so they do not leak into later tests.
        again.pause().stop().destroy();
    }

    /**
     * The result of mkdirs is ignored; an existing directory is fine. A real 40x30 PNG is written
     * so that decoding the picked file succeeds.
     */
    private static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---------------------------------------------------------------- suppliers list, statistics

    @Test
    public void supplierListSearchesAndLoadsMore() throws Exception {
        // A tag unique to this run keeps suppliers from earlier runs out of the search. Eleven
        // suppliers make the search span two pages of 10, with one row left for page 2.
        String tag = "检索" + PHONES.incrementAndGet();
        for (int i = 0; i < 11; i++) {
            String phone = newUser();
            assertEquals(200, apply(token(), tag + "供应商" + i).getInt("status"));
            server.supplierReview(phone, 1, null);
        }
        // Counts every approved supplier on the backend, including those from other tests and
        // runs, and the screen is expected to show this total in tv_search before any search.
        int approved = api("GET", "api/supplier/getList?page=1&limt=10", null, null).getJSONObject("data").getInt("count");
        TenantsReferrersActivity a = open(TenantsReferrersActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recyclerList);
        assertEquals(String.valueOf(approved), text(a, R.id.tv_search));
        assertEquals(10, count(rv));

        type(a, R.id.et_search, tag);
        a.findViewById(R.id.textSearch).performClick();
        settle();
        assertEquals(10, count(rv));
        // a new search while the next page of this one is still on its way shows the new results alone
        Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        more.setAccessible(true);
        ((OnLoadMoreListener) more.get(a.findViewById(R.id.smart_refresh))).onLoadMore(a.findViewById(R.id.smart_refresh));
        type(a, R.id.et_search, tag + "供应商3");
        a.findViewById(R.id.textSearch).performClick();
        settle();
        assertEquals(1, count(rv));
        assertEquals(tag + "供应商3", text(item(rv, 0), R.id.tv_name));

        type(a, R.id.et_search, tag);
        a.findViewById(R.id.textSearch).performClick();
        settle();
        assertEquals(10, count(rv));
        View row = item(rv, 0);
        assertTrue(text(row, R.id.tv_name).startsWith(tag));
        assertEquals("地址：北京市 北京市 东城区光华路9号", text(row, R.id.tv_address));
        assertEquals("推荐人：李推荐|电话：13911112222", text(row, R.id.tv_recommend_name) + "|" + text(row, R.id.tv_recommend_phone));
        // a refused load-more ends, so the next one can run
        via(backendUnder("/nowhere"), () -> assertTrue(loadMore(a)));
        assertEquals("接口不存在", toast());
        // Page 2 adds the single remaining supplier, giving 10 + 1 = 11 rows.
        assertTrue(loadMore(a));
        assertEquals(11, count(rv));
        // past the last page load-more stops
        assertTrue(loadMore(a));
        assertFalse(loadMore(a));

        type(a, R.id.et_search, "没有这个供应商");
        ((EditText) a.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.emptyRelative).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void statisticsAreComputedFromPaidOrders() throws Exception {
        newUser();
        String t = token();
        // A default address is needed before orders can be created.
        int address = api("POST", "api/address/edit", t, "{\"real_name\":\"赵六\",\"phone\":\"13900000000\",\"detail\":\"一号\",\"is_default\":1,"
                + "\"address\":{\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"city_id\":110100}}").getJSONObject("data").getInt("id");
        // Two orders are placed, for quantities 2 and 1.
        for (int n = 2; n >= 1; n--) {
            String cart = api("POST", "api/cart/add", t, "{\"productId\":\"607\",\"cartNum\":" + n + ",\"new\":1,\"uniqueId\":\"\"}")
                    .getJSONObject("data").getString("cartId");
            String key = api("POST", "api/order/confirm", t, "{\"cartId\":\"" + cart + "\"}").getJSONObject("data").getString("orderKey");
            String order = api("POST", "api/order/create/" + key, t, "{\"addressId\":" + address + "}")
                    .getJSONObject("data").getJSONObject("result").getString("orderId");
            // only the first order (2 x 380.00) is paid; the unpaid one does not count
            if (n == 2) advance(t, order, 1);
        }
        StatisticsSecondActivity a = open(StatisticsSecondActivity.class, null);
        // Today's figures come from the single paid order, 2 × 380.00 = 760, counted once; the
        // header shows 760, not 760.00. Yesterday has nothing, and the month total equals today's.
        assertEquals("760/1 0/0 760/1", text(a, R.id.text_today) + "/" + text(a, R.id.text_today_num) + " " + text(a, R.id.text_yesterday)
                + "/" + text(a, R.id.text_yesterday_num) + " " + text(a, R.id.text_month) + "/" + text(a, R.id.text_month_num));
        RecyclerView rv = a.findViewById(R.id.recyclerText);
        assertEquals(1, count(rv));
        View row = item(rv, 0);
        // The daily row formats the amount with two decimals and is keyed by today's date in
        // yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 1 760.00",
                text(row, R.id.date) + " " + text(row, R.id.num) + " " + text(row, R.id.price));
        // A backend whose statistics answer cannot be used leaves the daily list empty and shows
        // the failure toast.
        via(backendUnder("/img"), () -> assertEquals(0, count(open(StatisticsSecondActivity.class, null).findViewById(R.id.recyclerText))));
        assertEquals("数据加载失败", toast());
    }

    // ---------------------------------------------------------------- inquiries and purchase requests

    @Test
    public void myInquiriesHaveTabsWithCountsAndOpenProductAndContact() throws Exception {
        newUser();
        RequestForQuotationActivity none = open(RequestForQuotationActivity.class, null);
        // With no inquiries the empty view shows and every tab count is 0.
        assertEquals(View.VISIBLE, none.findViewById(R.id.ln_empty).getVisibility());
        assertEquals("0/0/0", tabCounts(none));
        // Two inquiries are saved and only the first is quoted, which gives counts 2, 1 and 1
        // across the three tabs.
        String quoted = api("POST", "api/enquiry/save", token(), "{\"product_id\":\"604\"}").getJSONObject("data").getString("number");
        api("POST", "api/enquiry/save", token(), "{\"product_id\":\"606\"}");
        server.quote(quoted);

        RequestForQuotationActivity a = open(RequestForQuotationActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertEquals("2/1/1", tabCounts(a));
        assertEquals(2, count(rv));
        // A failed load-more still ends. The next one runs and returns nothing, after which
        // load-more is off and the list keeps its 2 rows.
        via(backendUnder("/img"), () -> assertTrue(loadMore(a)));
        assertTrue(loadMore(a));
        assertFalse(loadMore(a));
        assertEquals(2, count(rv));
        ((XTabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).getCustomView().performClick();
        settle();
        assertEquals(1, count(rv));
        View row = item(rv, 0);
        assertEquals("询价单号：" + quoted + "|已报价|工商业储能柜", text(row, R.id.tv_order_num) + "|" + text(row, R.id.tv_status) + "|"
                + text(row, R.id.textName));
        // A row click opens the product detail, passing the product id as a String extra.
        row.performClick();
        Intent next = next(a);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("604", next.getStringExtra(ConstantValues.PUT_ID));
        row.findViewById(R.id.tv_contact).performClick();
        assertEquals(AboutActivity.class.getName(), started(a));
    }

    @Test
    public void myPurchasesShowTabsCountdownsAndOpenDetail() throws Exception {
        newUser();
        String t = token();
        // The time windows produce one not-started, one running and one ended request relative to
        // now.
        purchase(t, "未开始采购", at(86400000L), at(2 * 86400000L), "甲");
        String running = purchase(t, "进行中采购", at(-3600000L), at(86400000L), "乙");
        purchase(t, "已结束采购", at(-2 * 86400000L), at(-86400000L), "丙");
        server.offer(Integer.parseInt(running), 0, null, "100", 5, 1, null);
        ActivityController<MyPurchasesPageActivity> c = Robolectric.buildActivity(MyPurchasesPageActivity.class).setup();
        settle();
        MyPurchasesPageActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Tab counts are taken after the first load finishes; the all tab lists all three
        // requests.
        assertEquals("3/2/1", tabCounts(a));
        assertEquals(3, count(rv));
        View ended = item(rv, 0), run = item(rv, 1), later = item(rv, 2);
        // Idling runs the posted countdown work so tv_more shows real text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("本次询价已结束|本次询价未开始", text(ended, R.id.tv_more) + "|" + text(later, R.id.tv_more));
        // The running request ends one day after it was created, so just under 24 hours remain.
        // The regex accepts 22 or 23 hours to allow for time spent between creation and rendering;
        // for example, ten seconds later the text reads 0天23时59分5x秒.
        assertTrue(text(run, R.id.tv_more), text(run, R.id.tv_more).matches("倒计时：0天2[23]时\\d\\d分\\d\\d秒"));
        assertEquals("已报价|报价数量：        1", text(run, R.id.tv_status) + "|" + text(run, R.id.tv_count));
        assertEquals(View.GONE, ended.findViewById(R.id.tv_count).getVisibility());
        run.findViewById(R.id.tv_detail).performClick();
        Intent next = next(a);
        assertEquals(PurchaseDetailsPageActivity.class.getName(), next.getComponent().getClassName());
        // The request id reaches the detail screen as an int extra named "id".
        assertEquals(Integer.parseInt(running), next.getIntExtra("id", -1));
        via(backendUnder("/nowhere"), () -> assertTrue(loadMore(a)));
        assertTrue(loadMore(a));
        assertFalse(loadMore(a));
        assertEquals(3, count(rv));
        // the quoted tab asks for the same path as the all tab
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(10000);
            via("http://127.0.0.1:" + silent.getLocalPort(), () -> {
                ((XTabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).getCustomView().performClick();
                try (Socket s = silent.accept()) {
                    assertEquals("GET /api/product/enquiry_list?status=1&page=1&limit=10 HTTP/1.1",
                            new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                }
            });
        }
        // The silent socket is already closed at this point, so the request fails and the screen
        // is left to settle.
        settle();
        ((XTabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().performClick();
        settle();
        assertEquals(2, count(rv));
        // The publish button starts the post-purchase screen.
        a.findViewById(R.id.textPurchase).performClick();
        assertEquals(PostPurchasePageActivity.class.getName(), started(a));
        c.pause().stop().destroy();
    }

    @Test
    public void switchingTabsDropsPagesOfTheTabLeftAndSurvivesAFailedLoad() throws Exception {
        newUser();
        String t = token();
        // Eleven running requests and eleven unquoted inquiries, plus one quoted of each, give 12
        // rows in the all tab and 1 in the quoted tab.
        for (int i = 0; i < 11; i++) {
            purchase(t, "采购" + i, at(-3600000L), at(86400000L), "甲");
            api("POST", "api/enquiry/save", t, "{\"product_id\":\"604\"}");
        }
        server.offer(Integer.parseInt(purchase(t, "已报价采购", at(-3600000L), at(86400000L), "乙")), 0, null, "100", 5, 1, null);
        server.quote(api("POST", "api/enquiry/save", t, "{\"product_id\":\"606\"}").getJSONObject("data").getString("number"));
        Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        more.setAccessible(true);
        for (Class<? extends Activity> screen : java.util.Arrays.asList(MyPurchasesPageActivity.class, RequestForQuotationActivity.class)) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
            settle();
            Activity a = c.get();
            RecyclerView rv = a.findViewById(R.id.recycler_view);
            // The first page shows 10 of the 12 rows, so a page-2 request can be started next
            // through the reflected listener.
            assertEquals(10, count(rv));
            ((OnLoadMoreListener) more.get(a.findViewById(R.id.smart_refresh))).onLoadMore(a.findViewById(R.id.smart_refresh));
            ((XTabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).getCustomView().performClick();
            settle();
            // Only the quoted tab's single row may remain; rows from the page-2 answer of the tab
            // just left must not be appended. The screen name in the message identifies which of
            // the two screens failed.
            assertEquals(screen.getSimpleName(), 1, count(rv));
            // a tab whose list does not load leaves a list that scrolls
            ((XTabLayout) a.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView().performClick();
            settle();
            // A fixed measure and layout give the RecyclerView a real size, so scrollBy actually
            // drives its layout manager over whatever the failed tab left behind.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 500);
            via(backendUnder("/nowhere"), () -> {
                ((XTabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().performClick();
                settle();
            });
            rv.scrollBy(0, 3000);
            c.pause().stop().destroy();
        }
    }

    @Test
    public void publishPurchaseWithProductRows() throws Exception {
        newUser();
        ActivityController<MyPurchasesPageActivity> c = Robolectric.buildActivity(MyPurchasesPageActivity.class).setup();
        settle();
        // A fresh user has no purchases. This screen stays alive so its reload can be checked
        // after publishing.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.ln_empty).getVisibility());
        // The intent is built from the purchases screen, which lets its list react when publishing
        // succeeds.
        PostPurchasePageActivity a = open(PostPurchasePageActivity.class, new Intent(c.get(), PostPurchasePageActivity.class));
        a.findViewById(R.id.commits).performClick();
        assertEquals("请您补全相关信息再试", toast());
        type(a, R.id.ed_name, "办公楼光伏采购");
        type(a, R.id.ed_contact, "钱七");
        type(a, R.id.ed_phone, "13900000009");
        a.findViewById(R.id.tv_start).performClick();
        pickDate(2030, 0, 1);
        pickTime(9, 30);
        // tv_start takes a date and then a time. The seconds are not picked, so the pattern allows
        // any two digits.
        assertTrue(text(a, R.id.tv_start).matches("2030-01-01 09:30:\\d\\d"));
        a.findViewById(R.id.tv_end).performClick();
        pickDate(2030, 1, 1);
        pickTime(18, 0);
        assertTrue(text(a, R.id.tv_end).startsWith("2030-02-01 18:00:"));

        RecyclerView rv = a.findViewById(R.id.recycler);
        a.findViewById(R.id.addBtn).performClick();
        Dialog row = ShadowDialog.getLatestDialog();
        ((EditText) row.findViewById(R.id.ed_name)).setText("单晶组件");
        row.findViewById(R.id.saves).performClick();
        // A row with only a name is refused and its dialog stays open.
        assertEquals("请您补全相关信息再试", toast());
        assertTrue(row.isShowing());
        ((EditText) row.findViewById(R.id.ed_type)).setText("组件");
        ((EditText) row.findViewById(R.id.tv_model)).setText("550W");
        ((EditText) row.findViewById(R.id.ed_buy)).setText("100");
        ((EditText) row.findViewById(R.id.ed_unit)).setText("块");
        row.findViewById(R.id.tv_date).performClick();
        pickDate(2030, 2, 5);
        ((EditText) row.findViewById(R.id.ed_transport)).setText("汽运");
        ((EditText) row.findViewById(R.id.ed_area)).setText("北京");
        row.findViewById(R.id.saves).performClick();
        a.findViewById(R.id.addBtn).performClick();
        row = ShadowDialog.getLatestDialog();
        ((EditText) row.findViewById(R.id.ed_type)).setText("逆变器");
        ((EditText) row.findViewById(R.id.ed_name)).setText("组串逆变器");
        // A second row with only type and name is accepted, giving two rows.
        row.findViewById(R.id.saves).performClick();
        assertEquals(2, count(rv));

        item(rv, 0).findViewById(R.id.tv_edit).performClick();
        row = ShadowDialog.getLatestDialog();
        // The edit dialog is prefilled from the stored row, including the picked delivery date.
        assertEquals("单晶组件|2030-3-5", ((EditText) row.findViewById(R.id.ed_name)).getText() + "|" + text(row.getWindow().getDecorView(), R.id.tv_date));
        ((EditText) row.findViewById(R.id.ed_buy)).setText("120");
        row.findViewById(R.id.saves).performClick();
        View first = item(rv, 0);
        assertEquals(View.GONE, first.findViewById(R.id.linearCommon).getVisibility());
        first.findViewById(R.id.tv_expand).performClick();
        // The row view is looked up again after the click because the toggle rebinds it.
        first = item(rv, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.linearCommon).getVisibility());
        assertEquals("收起详情|120", text(first, R.id.tv_expand) + "|" + text(first, R.id.tv_num));
        item(rv, 1).findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting a row asks for confirmation first; the row is removed only after sure is
        // pressed.
        assertEquals("删除商品", text(confirm.getWindow().getDecorView(), R.id.title));
        confirm.findViewById(R.id.sure).performClick();
        assertEquals(1, count(rv));

        via(backendUnder("/img"), () -> {
            a.findViewById(R.id.commits).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
            settle();
        });
        assertEquals("发布失败，请稍后再试", toast());
        // A failed publish keeps the screen open so the user can try again.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.commits).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        settle();
        assertEquals("发布成功", toast());
        assertTrue(a.isFinishing());
        // EventBus "5" reloaded the list
        assertEquals(1, count(c.get().findViewById(R.id.recycler_view)));
        // The newest purchase is taken as the first item of the list and then fetched in full. The
        // stored line shows the edited quantity 120 and the single remaining row.
        JSONObject p = api("GET", "api/product/getInfo/" + api("GET", "api/product/enquiry_list?page=1&limit=10", token(), null)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getInt("id"), token(), null).getJSONObject("data");
        JSONObject line = p.getJSONArray("product_list").getJSONObject(0);
        assertEquals("办公楼光伏采购|1|单晶组件|120|2030-3-5|北京", p.getString("title") + "|" + p.getJSONArray("product_list").length() + "|"
                + line.getString("product_name") + "|" + line.getInt("purchase_quantity") + "|" + line.getString("delivery_date") + "|"
                + line.getString("delivery_location"));
        c.pause().stop().destroy();
    }

    @Test
    public void purchaseDetailShowsLinesAndOffers() throws Exception {
        newUser();
        // Two product lines are created. Both offers go to line index 0, so the second line has
        // none.
        String id = purchase(token(), "详情采购", at(-3600000L), at(86400000L), "单晶组件", "逆变器");
        server.offer(Integer.parseInt(id), 0, "甲供应商", "850.5", 100, 10, "2030-05-01");
        server.offer(Integer.parseInt(id), 0, null, "900", 50, 5, null);
        PurchaseDetailsPageActivity a = open(PurchaseDetailsPageActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PurchaseDetailsPageActivity.class).putExtra("id", Integer.parseInt(id)));
        // The order number is "CG" followed by the request id, and labels are padded with spaces
        // to line up.
        assertEquals("已报价|询价单号：CG" + id + "|询价名称：        详情采购|联系人：            钱七", text(a, R.id.textStatus) + "|"
                + text(a, R.id.tv_order) + "|" + text(a, R.id.tv_name) + "|" + text(a, R.id.tv_contact));
        RecyclerView rv = a.findViewById(R.id.recyclerQuote);
        assertEquals(2, count(rv));
        assertEquals("未报价", text(item(rv, 1), R.id.tv_status));
        View first = item(rv, 0);
        // tv_num is empty because the purchase helper leaves purchase_quantity blank.
        assertEquals("已报价|单晶组件|", text(first, R.id.tv_status) + "|" + text(first, R.id.tv_name) + "|" + text(first, R.id.tv_num));
        // The offers panel starts collapsed; ima_backs expands it, and the row is then looked up
        // again.
        assertEquals(View.GONE, first.findViewById(R.id.linearCommons).getVisibility());
        first.findViewById(R.id.ima_backs).performClick();
        first = item(rv, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.linearCommons).getVisibility());
        RecyclerView offers = first.findViewById(R.id.quoteRecycler);
        assertEquals(2, count(offers));
        View offer = item(offers, 0);
        // The price is shown with two decimals, so 850.5 becomes 850.50. Offers are numbered from
        // 1 in tv_current.
        assertEquals("报价1|供应商：甲供应商|报价金额：850.50|可供数量：100|起订量：10|到货日期：2030-05-01", text(offer, R.id.tv_current) + "|"
                + text(offer, R.id.tv_supplier) + "|" + text(offer, R.id.tv_price) + "|" + text(offer, R.id.tv_num) + "|"
                + text(offer, R.id.tv_min) + "|" + text(offer, R.id.tv_date));
        offer.findViewById(R.id.tv_contact).performClick();
        // The contact link on an offer opens the same screen as the contact link on an inquiry.
        assertEquals(AboutActivity.class.getName(), started(a));
    }
}
