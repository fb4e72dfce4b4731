/*
 * Login screen with a login pane and a register pane, toggled by the tab tags. onClick dispatches
 * on the view id. A login tap checks the phone, the password and the agreement flag; toLogin then
 * posts the credentials and, on a 200 answer, writes the session to SettingPrefences and finishes.
 * The register pane's send button posts the phone to the verify endpoint and, on 200, starts a
 * 60-second countdown on tvSend. Repeated sends and onDestroy share the single timer field, and
 * each of them cancels it.
 */
package com.shop.nengyuanshangcheng.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.LoginBean;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.tab1.ChangePwdActivity;
import com.shop.nengyuanshangcheng.ui.tab1.YinsiActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Login screen. The tab layout switches between the login pane and the register pane; the register
 * button opens RegisterActivity and "forgot" opens ChangePwdActivity.
 */
public class LoginActivity extends BaseActivity {
    ImageView ivLogo;
    XTabLayout tabLayout;
    EditText etTel;
    EditText etPwd;
    TextView tvLogin;
    LinearLayout lnLogin;
    EditText etTel1;
    EditText etCode;
    EditText etPwd1;
    TextView tvRegister;
    LinearLayout lnRegister;
    ImageView ivAgree;
    TextView tv_xy;
    TextView tv_xy_one;
    TextView tvSend;
    TextView tv_forgot;

    private CountDownTimer timer;
    /**
     * The flag starts false and iv_tongyi flips it; login is refused until it is true.
     */
    boolean isAgree = false;

    @Override
    protected View getLayoutId() {
        return getLayoutInflater().inflate(R.layout.activity_login, null);
    }

    @Override
    protected void initView() {
        // This binds the view fields, so it must run before tabLayout or any other view is used.
        new LoginActivity_ViewBinding(this);
        // Tags 0 and 1 are read back and unboxed in onTabSelected, so every tab needs an Integer
        // tag.
        tabLayout.addTab(tabLayout.newTab().setText("登录").setTag(0));
        tabLayout.addTab(tabLayout.newTab().setText("注册").setTag(1));
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tag 0 is the login tab; any other tag shows the register pane.
                boolean login = (int) tab.getTag() == 0;
                lnLogin.setVisibility(login ? View.VISIBLE : View.GONE);
                lnRegister.setVisibility(login ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            // The checks run in the order phone, password, agreement, and the first failure shows
            // its toast and stops.
            if (SummaryUtils.getEdStr(etTel).isEmpty()) {
                ToastUtil.shortToast(context, "请输入手机号");
                return;
            }
            if (SummaryUtils.getEdStr(etPwd).isEmpty()) {
                ToastUtil.shortToast(context, "请输入密码");
                return;
            }
            if (isAgree) {
                toLogin();
            } else {
                ToastUtil.shortToast(context, "请点击同意下方协议！");
            }
        } else if (id == R.id.tv_register) {
            // This opens RegisterActivity directly and does not read the register pane's fields.
            SummaryUtils.startActivity(context, RegisterActivity.class);
        } else if (id == R.id.tv_forgot) {
            SummaryUtils.startActivity(context, ChangePwdActivity.class);
        } else if (id == R.id.tv_xy) {
            Intent intent = new Intent(LoginActivity.this, YinsiActivity.class);
            // The two agreement links differ only in the kind extra: 0 here and 1 below.
            intent.putExtra("kind", 0);
            startActivity(intent);
        } else if (id == R.id.tv_xy_one) {
            Intent intent = new Intent(LoginActivity.this, YinsiActivity.class);
            intent.putExtra("kind", 1);
            startActivity(intent);
        } else if (id == R.id.tv_send) {
            // Only the phone is checked; sending a code does not require the agreement.
            if (SummaryUtils.getEdStr(etTel1).isEmpty()) {
                ToastUtil.shortToast(context, "请输入手机号");
                return;
            }
            sendCode();
        } else if (id == R.id.iv_tongyi) {
            isAgree = !isAgree;
            // The checkbox image follows the flag: sel1 when agreed, sel0 otherwise.
            ivAgree.setImageResource(isAgree ? R.drawable.sel1 : R.drawable.sel0);
        }
    }

    private void sendCode() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/verify";
        Map<String, Object> map = new HashMap<>();
        map.put("phone", SummaryUtils.getEdStr(etTel1));
        map.put("type", "register");
        httpUtils.postJson(url, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt gives 0 when status is missing, which takes the error branch and
                    // shows optString's msg, or an empty string if msg is missing too.
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // The button is disabled first so that taps during the countdown cannot
                        // send again; onFinish enables it again.
                        tvSend.setClickable(false);
                        // A countdown from an earlier send is stopped before the new one starts.
                        if (timer != null) {
                            timer.cancel();
                        }
                        //设置倒计时
                        timer = new CountDownTimer(60 * 1000, 1000L) {
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 59,400 ms left shows as 59.
                                tvSend.setText(((int) (millisUntilFinished / 1000)) + " s后重发");
                            }

                            public void onFinish() {
                                tvSend.setText("获取验证码");
                                tvSend.setClickable(true);
                            }
                        }.start();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs in with phone and password, then stores login state, credentials and token.
     */
    private void toLogin() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/login";
        Map<String, Object> mapLogin = new HashMap<>();
        // The values are trimmed, and the same trimmed phone and password are stored below on
        // success.
        mapLogin.put("account", SummaryUtils.getEdStr(etTel));
        mapLogin.put("password", SummaryUtils.getEdStr(etPwd));
        httpUtils.postJson(url, mapLogin, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // The server can answer 200 with this message.
                        if (jsonObject.optString("msg").equals("用户名或密码错误")) {
                            ToastUtil.shortToast(context, "用户名或密码错误");
                            return;
                        }
                        // The body is parsed only after the error-message check, so a 200 answer
                        // carrying that message stores nothing.
                        LoginBean loginBean = gson.fromJson(data, LoginBean.class);
                        SettingPrefences.getIntance().setIsLoginValue(true);
                        SettingPrefences.getIntance().setUsername(SummaryUtils.getEdStr(etTel));
                        SettingPrefences.getIntance().setPwd(SummaryUtils.getEdStr(etPwd));
                        // The uid is stored as text, so uid 2 is saved as the string 2.
                        SettingPrefences.getIntance().setIDValue(String.valueOf(loginBean.getData().getUid()));
                        SettingPrefences.getIntance().setTokenValue(loginBean.getData().getToken());
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                        // The login screen closes once the session is saved.
                        finish();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from updating tvSend after the screen is gone.
        super.onDestroy();
        //页面销毁倒计时要关闭
        if (timer != null) {
            timer.cancel();
        }
    }
}
