/*
 * Robolectric end-to-end tests of the account flows: splash and guide, SMS codes, registration,
 * login, password reset, profile editing, company certification and logout. Each test builds
 * activities with setup, drives them by clicking views and runs posted work by idling the main
 * looper. Answers from the server inherited from AppTest are awaited with waitFor, then read back
 * from toasts, view text and the SettingPrefences singleton. The helpers click, toastAfter and
 * sendCode keep the order of action, idle and wait in one place, and meTab and me reach the
 * MeFragment inside MainActivity's pager.
 */
package com.shop.nengyuanshangcheng;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.ui.LoginActivity;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.RegisterActivity;
import com.shop.nengyuanshangcheng.ui.SplashGifActivity;
import com.shop.nengyuanshangcheng.ui.YindaoyeActivity;
import com.shop.nengyuanshangcheng.ui.tab1.ChangePwdActivity;
import com.shop.nengyuanshangcheng.ui.tab4.BusinessCertificationActivity;
import com.shop.nengyuanshangcheng.ui.tab4.MeFragment;
import com.shop.nengyuanshangcheng.ui.tab4.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Inherits server, waitFor and the view and toast helpers from AppTest.
 */
public class AccountTest extends AppTest {

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a new toast after the action (the app's answer to a request). */
    private static String toastAfter(Runnable action) {
        // The toasts are reset first, so a toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return toast();
    }

    /** Clicks send on a screen with a countdown button and waits for the server's code. */
    private static void sendCode(Activity a, String phone) {
        click(a, R.id.tv_send);
        // The button is disabled only after a 200 answer, so this waits for the server to accept
        // the send.
        waitFor(() -> !a.findViewById(R.id.tv_send).isClickable());
        assertNotNull(server.sms.lastCode(phone));
        // One second of looper time makes the countdown tick once, so the label must read 50 to 59
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(a, R.id.tv_send), text(a, R.id.tv_send).matches("5\\d s后重发"));
    }

    /** Picks a region in the screen's AddressPicker and confirms it. */
    private static void pickRegion(Activity a, String province, String city, String county) throws Exception {
        settle();
        click(a, R.id.et_area);
        AddressPicker picker = (AddressPicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultValue(province, city, county);
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.getWheelLayout().getParent()).getChildAt(0);
        // The third child of the bar above the wheel is clicked as the confirm button, and the
        // assert checks that this closed the picker.
        bar.getChildAt(2).performClick();
        assertFalse(picker.isShowing());
    }

    private static MainActivity meTab() {
        // setup runs the activity through create, start and resume, and the tab4 click switches
        // the pager to MeFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View me(MainActivity main) {
        // MeFragment is looked up among the attached fragments because the pager created it, not
        // the test; if none is attached, the test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MeFragment) return f.getView();
        throw new AssertionError("no MeFragment");
    }

    private static String meText(MainActivity main, int id) {
        return text(me(main), id);
    }

    @Test
    public void splashLoadsConfigThenMovesOn() throws Exception {
        // The text is cleared first, so the later assert shows that the splash screen loaded it.
        ConstantValues.topText = "";
        SplashGifActivity splash = Robolectric.buildActivity(SplashGifActivity.class).setup().get();
        settle();
        assertEquals("精品推荐", ConstantValues.topText);
        // the open-screen image (a static picture) stays 3 s, then the guide comes on the first run
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(YindaoyeActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // This is the same flag the last guide page sets, so the second run goes straight to
        // MainActivity.
        SettingPrefences.getIntance().setGuideSeen(true);
        SplashGifActivity again = Robolectric.buildActivity(SplashGifActivity.class).setup().get();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), started(again));
    }

    @Test
    public void smsCodeFromEachScreenWithCountdown() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_send);
        // The empty-phone check needs no server, so the toast is there right after the click.
        assertEquals("请输入手机号", toast());
        type(register, R.id.et_tel, "13800000001");
        assertEquals("该手机号已注册", toastAfter(() -> click(register, R.id.tv_send)));
        // A refused number leaves the button enabled, because the countdown starts only on
        // success.
        assertTrue(register.findViewById(R.id.tv_send).isClickable());
        String phone = freshPhone();
        type(register, R.id.et_tel, phone);
        sendCode(register, phone);
        // Sixty more seconds end the countdown, and its finish restores the label and makes the
        // button clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(register, R.id.tv_send));
        assertTrue(register.findViewById(R.id.tv_send).isClickable());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_send);
        assertEquals("请输入手机号", toast());
        String other = freshPhone();
        // LoginActivity sends the code from its register pane, whose phone field is et_tel1.
        type(login, R.id.et_tel1, other);
        sendCode(login, other);

        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(change, R.id.et_tel, freshPhone());
        // A password reset is refused for a number the server does not know.
        assertEquals("该手机号未注册", toastAfter(() -> click(change, R.id.tv_send)));
        String user = newUser();
        type(change, R.id.et_tel, user);
        sendCode(change, user);
    }

    @Test
    public void registerWithPickedRegion() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = freshPhone();
        type(register, R.id.et_tel, phone);
        sendCode(register, phone);
        click(register, R.id.tv_register);
        // Registering with empty fields fails with one combined message.
        assertEquals("请补充相关信息再试", toast());
        type(register, R.id.et_code, server.sms.lastCode(phone));
        type(register, R.id.et_pass, "123456");
        type(register, R.id.et_sure_pass, "123456");
        type(register, R.id.et_contact, "李四");
        type(register, R.id.et_unit, "注册测试能源有限公司");
        type(register, R.id.et_location, "科技路8号");
        pickRegion(register, "浙江省", "杭州市", "西湖区");
        // The picked province, city and county are joined without separators in the area field.
        assertEquals("浙江省杭州市西湖区", text(register, R.id.et_area));
        click(register, R.id.tv_register);
        // With all fields filled, the agreement is the next check.
        assertEquals("请点击同意下方协议！", toast());
        click(register, R.id.iv_tongyi);
        type(register, R.id.et_sure_pass, "654321");
        // Once the agreement is given, mismatched passwords are refused.
        assertEquals("两次输入的密码不一致", toastAfter(() -> click(register, R.id.tv_register)));
        type(register, R.id.et_sure_pass, "123456");
        // The success toast can appear before the screen finishes, so the test waits for the
        // finish and reads the text afterwards.
        toastAfter(() -> click(register, R.id.tv_register));
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());

        // the new account logs in and is certified with the company it gave
        loginAs(phone);
        MainActivity main = meTab();
        // Waits until the Me tab has loaded the company line for the new account.
        waitFor(() -> meText(main, R.id.tv_company).startsWith("企业名称"));
        assertEquals("企业名称：注册测试能源有限公司", meText(main, R.id.tv_company));
    }

    @Test
    public void loginStoresTokenUsedByLaterCalls() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_tel, "13800000002");
        type(login, R.id.et_pwd, "000000");
        click(login, R.id.tv_login);
        assertEquals("请点击同意下方协议！", toast());
        click(login, R.id.iv_tongyi);
        // A wrong password ends in a toast, with nothing saved and the login screen still open.
        assertEquals("账号或密码错误", toastAfter(() -> click(login, R.id.tv_login)));
        assertFalse(login.isFinishing());
        assertFalse(SettingPrefences.getIntance().getIsLoginValue());

        type(login, R.id.et_pwd, "123456");
        assertEquals("登录成功", toastAfter(() -> click(login, R.id.tv_login)));
        // On success, toLogin has stored the state checked below and finished the screen.
        assertTrue(login.isFinishing());
        SettingPrefences prefs = SettingPrefences.getIntance();
        assertTrue(prefs.getIsLoginValue());
        assertEquals("13800000002", prefs.getUserName());
        assertTrue(prefs.getTokenValue().length() > 10);
        // The account's uid 2 is stored as the text 2.
        assertEquals("2", prefs.getIDValue());

        // api/user answers only with that token: the Me tab shows the account and no certification
        MainActivity main = meTab();
        waitFor(() -> meText(main, R.id.tv_username).equals("账号：13800000002"));
        // The company line shows the certification link because this account is not certified.
        assertEquals("  企业认证>  ", meText(main, R.id.tv_company));
    }

    @Test
    public void resetPasswordThenLogInWithNewOne() throws Exception {
        String phone = newUser();
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(change, R.id.et_tel, phone);
        sendCode(change, phone);
        // A new password alone is refused until a code is typed.
        type(change, R.id.et_pwd, "abc789");
        click(change, R.id.tv_confirm);
        assertEquals("请输入验证码", toast());
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(change, R.id.et_code, "000000".equals(server.sms.lastCode(phone)) ? "111111" : "000000");
        assertEquals("验证码错误或已过期", toastAfter(() -> click(change, R.id.tv_confirm)));
        String code = server.sms.lastCode(phone);
        type(change, R.id.et_code, code);
        assertEquals("修改成功", toastAfter(() -> click(change, R.id.tv_confirm)));
        assertTrue(change.isFinishing());
        // the code served that reset; it is refused after
        assertEquals("验证码错误或已过期", api("POST", "api/reset", null, "{\"account\":\"" + phone + "\",\"captcha\":\"" + code
                + "\",\"password\":\"123456\"}").getString("msg"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_tongyi);
        type(login, R.id.et_tel, phone);
        type(login, R.id.et_pwd, "123456");
        // The old password no longer works after the reset.
        assertEquals("账号或密码错误", toastAfter(() -> click(login, R.id.tv_login)));
        type(login, R.id.et_pwd, "abc789");
        assertEquals("登录成功", toastAfter(() -> click(login, R.id.tv_login)));
        assertTrue(login.isFinishing());
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        String phone = newUser();
        MainActivity main = meTab();
        // The default nickname is 用户 followed by the phone from index 7 on, which is the last four
        // digits of an 11-digit number, such as 0001 for 13800000001.
        waitFor(() -> meText(main, R.id.tv_nickname).equals("昵称：用户" + phone.substring(7)));
        me(main).findViewById(R.id.iv_head).performClick();
        Intent open = next(main);
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        // UserInfoActivity is built with the intent the Me tab fired, so it starts as the app
        // would start it.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        assertEquals("用户" + phone.substring(7), text(info, R.id.tv_nickname));
        assertEquals(phone, text(info, R.id.tv_phone));

        type(info, R.id.tv_nickname, "");
        click(info, R.id.tv_confirm);
        // An empty nickname is refused at once, with no wait for the server.
        assertEquals("请填写相关信息后再试", toast());

        // avatar: camera/gallery sheet → gallery → Luban → multipart upload
        grantCameraAndStorage();
        click(info, R.id.iv_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.textGallery).performClick();
        pickPicture(info);
        String head = SettingPrefences.getIntance().getHead();
        // The uploaded avatar URL is saved in SettingPrefences and points under /upload/.
        assertTrue(head, head.contains("/upload/"));

        type(info, R.id.tv_nickname, "新昵称");
        click(info, R.id.tv_confirm);
        // The screen finishes after saving, and the new nickname is then in SettingPrefences.
        waitFor(info::isFinishing);
        assertEquals("新昵称", SettingPrefences.getIntance().getNickName());

        // back on the Me tab: api/user gives the new nickname and avatar
        MainActivity again = meTab();
        waitFor(() -> meText(again, R.id.tv_nickname).equals("昵称：新昵称"));
        me(again).findViewById(R.id.iv_head).performClick();
        // The Me tab hands the stored avatar URL to the info screen as headUrl.
        assertEquals(head, next(again).getStringExtra("headUrl"));
    }

    @Test
    public void certifyCompanyShowsNameOnMeTab() throws Exception {
        String phone = freshPhone();
        server.addUser(phone, "123456"); // not certified
        loginAs(phone);
        MainActivity main = meTab();
        // An uncertified account shows the certification link, which opens the certification
        // screen.
        waitFor(() -> meText(main, R.id.tv_company).equals("  企业认证>  "));
        me(main).findViewById(R.id.tv_company).performClick();
        Intent open = next(main);
        BusinessCertificationActivity cert = Robolectric.buildActivity(BusinessCertificationActivity.class, open).setup().get();
        type(cert, R.id.et_name, "认证测试新能源有限公司");
        // On this screen the view with id et_tel takes the contact name.
        type(cert, R.id.et_tel, "王五");
        type(cert, R.id.et_location, "园区路2号");
        click(cert, R.id.tv_save);
        // Saving without a region is refused.
        assertEquals("请填写相关信息后再试", toast());
        pickRegion(cert, "北京市", "北京市", "朝阳区");
        assertEquals("认证成功", toastAfter(() -> click(cert, R.id.tv_save)));
        assertTrue(cert.isFinishing());
        // Certification also sets the local authentication flag.
        assertTrue(SettingPrefences.getIntance().getIsAuthentication());

        MainActivity again = meTab();
        waitFor(() -> meText(again, R.id.tv_company).equals("企业名称：认证测试新能源有限公司"));
    }

    /** Opens the exit sheet from the last (local) entry of the Me menu grid. */
    private static Dialog exitSheet(MainActivity main) {
        RecyclerView grid = me(main).findViewById(R.id.recyclerSet);
        // The menu grid can fill after the tab appears, so the test waits for it before taking its
        // last entry.
        waitFor(() -> count(grid) > 0);
        View item = item(grid, count(grid) - 1);
        assertEquals("退出登录", text(item, R.id.textDes));
        item.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutBothWaysAndExpiredToken() throws Exception {
        loginAs("13800000001");
        MainActivity main = meTab();
        waitFor(() -> meText(main, R.id.tv_username).equals("账号：13800000001"));
        // textExit logs out in place: the flag and token are cleared and the Me tab switches to
        // its logged-out layout.
        exitSheet(main).findViewById(R.id.textExit).performClick();
        assertFalse(SettingPrefences.getIntance().getIsLoginValue());
        assertEquals("", SettingPrefences.getIntance().getTokenValue());
        assertEquals(View.VISIBLE, me(main).findViewById(R.id.noneLoginLinear).getVisibility());
        assertEquals(View.GONE, me(main).findViewById(R.id.loginLinear).getVisibility());

        loginAs("13800000001");
        MainActivity other = meTab();
        waitFor(() -> meText(other, R.id.tv_username).equals("账号：13800000001"));
        // textLoginOther also clears the session and then starts LoginActivity.
        exitSheet(other).findViewById(R.id.textLoginOther).performClick();
        assertFalse(SettingPrefences.getIntance().getIsLoginValue());
        assertEquals("", SettingPrefences.getIntance().getTokenValue());
        assertEquals(LoginActivity.class.getName(), started(other));

        // a token the server no longer knows: api/user refuses and the app logs out locally
        SettingPrefences.getIntance().setIsLoginValue(true);
        SettingPrefences.getIntance().setTokenValue("expired-token");
        MainActivity expired = meTab();
        // Waits until the refused call has cleared the login flag.
        waitFor(() -> !SettingPrefences.getIntance().getIsLoginValue());
        assertEquals("", SettingPrefences.getIntance().getTokenValue());
        assertEquals(View.VISIBLE, me(expired).findViewById(R.id.noneLoginLinear).getVisibility());
    }
}
