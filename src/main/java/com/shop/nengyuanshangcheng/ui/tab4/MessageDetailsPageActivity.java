/*
 * Shows one system message. The id arrives in the intent extra id, a single request fetches the
 * detail, and showMessage puts the title, the content and a prefixed time into the binding's
 * views.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;
import android.widget.TextView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.MsgDetailBean;
import com.shop.nengyuanshangcheng.databinding.ActivityMessageDetailsBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;

import org.json.JSONObject;

public class MessageDetailsPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMessageDetailsBinding binding;
    private int messageId;

    @Override
    protected View getLayoutId() {
        binding = ActivityMessageDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("消息详情");
        // If the extra is absent, messageId is -1, and that value goes into the request path as it
        // stands.
        messageId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initData() {
        getMsgDetails();

    }

    //获取消息详情
    private void getMsgDetails() {
        new HttpUtils().getHttp("https://shop.example/api/user/message_system/detail/" + messageId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // A reply with any other status, or one that fails to parse, leaves the views
                    // unchanged with no message to the user.
                    if (object.optInt("status") == 200) {
                        MsgDetailBean msgDetailBean = gson.fromJson(response, MsgDetailBean.class);
                        MsgDetailBean.DataBean data = msgDetailBean.getData();
                        showMessage(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //赋值方法
    private void showMessage(MsgDetailBean.DataBean item) {
        binding.tvNotice.setText(item.getTitle());
        binding.tvContent.setText(item.getContent());
        // The time is prefixed with 通知于, so a time of 2 pm reads 通知于2 pm, exactly as add_time
        // gives it.
        binding.tvTime.setText("通知于" + item.getAdd_time());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }
}
