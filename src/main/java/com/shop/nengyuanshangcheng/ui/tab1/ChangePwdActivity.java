/*
 * Resets the account password by phone number in two requests. The first asks the server to send a
 * verification code of type "reset"; the second submits the phone, the code and the new password.
 * After a successful send, the send button is disabled and shows a 60-second countdown before it
 * can be used again. The timer is held in a field so that a repeated send and onDestroy can cancel
 * it. A successful reset shows a toast and closes the screen, while any rejected request shows the
 * server's msg.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.os.CountDownTimer;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityChangePwdBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改密码页
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangePwdBinding binding;
    /**
     * Holds the running countdown; it is null before the first successful code request.
     */
    private CountDownTimer timer;

    @Override
    protected View getLayoutId() {
        binding = ActivityChangePwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Paints the status bar with the pink color resource, without translucency.
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.pink));

        binding.imageBack.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.imageBack){
            finish();
        }else if (vId == R.id.tv_send){//获取验证码
            // Only a non-empty phone number is required here; its format is left to the server to
            // judge.
            if (SummaryUtils.getEdStr(binding.etTel).isEmpty()){
                ToastUtil.shortToast(context,"请输入手机号");
                return;
            }

            sendCode();//获取验证码处理
        }else if (vId == R.id.tv_confirm){//确认修改
            // The fields are checked in the order phone, password, code, and only the first empty
            // one is reported before returning.
            if (SummaryUtils.getEdStr(binding.etTel).isEmpty()){
                ToastUtil.shortToast(context,"请输入手机号");
                return;
            }
            if (SummaryUtils.getEdStr(binding.etPwd).isEmpty()){
                ToastUtil.shortToast(context,"请输入密码");
                return;
            }
            if (SummaryUtils.getEdStr(binding.etCode).isEmpty()){
                ToastUtil.shortToast(context,"请输入验证码");
                return;
            }

            changePwd();//修改密码处理
        }
    }

    //获取验证码处理*****************************************************
    private void sendCode(){
        HttpUtils httpUtils = new HttpUtils();
        Map<String,String> map = new HashMap<>();
        map.put("phone",SummaryUtils.getEdStr(binding.etTel));
        // The type value "reset" is sent together with the phone number to the verify endpoint.
        map.put("type","reset");
        httpUtils.postJson("https://www.store.example/api/verify", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonData) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    if (jsonObject.optInt("status") == 200){
                        // The button stays unclickable until onFinish below restores it; a
                        // rejected request leaves it clickable.
                        binding.tvSend.setClickable(false);
                        // A countdown from an earlier send is stopped before the new one starts.
                        if (timer != null){
                            timer.cancel();
                        }
                        // Runs for 60000 ms in total, with a tick every 1000 ms.
                        timer = new CountDownTimer(60000,1000) {
                            @Override
                            public void onTick(long l) {
                                // Integer division truncates, so l = 42500 shows "42 s后重发".
                                binding.tvSend.setText((int)(l/1000)+" s后重发");
                            }

                            @Override
                            public void onFinish() {
                                binding.tvSend.setText("获取验证码");
                                binding.tvSend.setClickable(true);
                            }
                        }.start();
                    }else {
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks and the final onFinish from writing to the views of a
        // destroyed screen.
        if (timer != null){
            timer.cancel();
        }
    }

    //修改密码处理***********************************************************
    private void changePwd(){
        HttpUtils httpUtils = new HttpUtils();
        Map<String,String> map = new HashMap<>();
        // The phone number is sent under "account", alongside the typed code and the new password.
        map.put("account",SummaryUtils.getEdStr(binding.etTel));
        map.put("captcha",SummaryUtils.getEdStr(binding.etCode));
        map.put("password",SummaryUtils.getEdStr(binding.etPwd));
        httpUtils.postJson("https://www.store.example/api/reset", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonData) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    if (jsonObject.optInt("status") == 200){
                        ToastUtil.shortToast(context,"修改成功");
                        // Only a 200 status closes the screen; otherwise the user stays on it to
                        // correct the input.
                        finish();
                    }else {
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
