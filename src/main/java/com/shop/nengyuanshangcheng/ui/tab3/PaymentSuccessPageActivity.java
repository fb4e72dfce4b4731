/*
 * Shows the result screen after a payment and fills it with the order whose id arrives in the
 * "order_id" extra. getDetailMsg requests the order detail and, on a status 200 reply, writes the
 * order id, time, pay type and total price into the binding's text views. The request uses
 * orderId, so initView must have read the extra before initData runs. Taps on back, the confirm
 * button and the home button are routed through onClick.
 */
package com.shop.nengyuanshangcheng.ui.tab3;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.OrderDetailBean;
import com.shop.nengyuanshangcheng.databinding.ActivityPaymentSuccessBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab4.OrderDetailActivity;

import org.json.JSONObject;

public class PaymentSuccessPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPaymentSuccessBinding binding;
    private String orderId;

    @Override
    protected View getLayoutId() {
        binding = ActivityPaymentSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.buttonBackHome.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);
        // getDetailMsg and the confirm button both read this value. If the extra is absent it
        // stays null.
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void initData() {
        getDetailMsg();
    }

    private void getDetailMsg() {
        HttpUtils httpUtils = new HttpUtils();
        // The order id is appended to the URL path, so each order has its own detail address.
        httpUtils.getHttp("https://www.shop.example/api/order/detail/" + orderId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status 200 fills the views. Any other status shows the server's "msg"
                    // as a toast. A parse failure is printed and leaves the views as laid out.
                    if (jsonObject.optInt("status") == 200) {
                        // The same reply is parsed twice: once as a JSONObject for the status
                        // check, then by gson into the bean that supplies the field values.
                        OrderDetailBean orderDetailBean = gson.fromJson(result, OrderDetailBean.class);
                        OrderDetailBean.DataBean data = orderDetailBean.getData();
                        binding.textViewOrderId.setText(data.getOrder_id());
                        binding.textViewOrderTime.setText(data.get_add_time());
                        // The pay type is read from the nested status object. If any getter in
                        // this chain threw, the catch below would swallow it and the total price
                        // would stay unset.
                        binding.textViewOrderType.setText(data.get_status().get_payType());
                        binding.textViewOrderMoney.setText(data.getTotal_price());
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.buttonConfirm) {
            // The id arrived under the key "order_id" but is passed on under "orderId", which is
            // the key used when opening the order detail screen.
            intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else if (id == R.id.buttonBackHome) {// 返回首页
            // Sets the shared static main_act to 2 before MainActivity starts. This screen then
            // finishes, so back does not return to it.
            ConstantValues.main_act = 2;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
