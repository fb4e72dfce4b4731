/*
 * Shows one refund request with its goods and lets the user cancel it. initView reads the refund
 * id from the intent and builds an adapter over goodsList. initData wires the back and cancel
 * buttons and calls getDetail, which fills goodsList and the detail fields from the server's JSON.
 * cancelRefund posts the cancel request, then on success broadcasts an EventBus event and closes
 * the screen. getLayoutId, initView and initData must run in that order, because later steps use
 * binding, refundId and adapter.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.BackDetailBean;
import com.shop.nengyuanshangcheng.databinding.ActivityBackDetailBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderBackDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBackDetailBinding binding;
    TextView tvTitle;
    private String refundId = "";

    @Override
    protected View getLayoutId() {
        // binding is created here, and every later binding access depends on it.
        binding = ActivityBackDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        // refundId is appended to both refund URLs, so it must hold the PUT_ID extra before either
        // request runs.
        refundId = getIntent().getStringExtra(ConstantValues.PUT_ID);
        tvTitle.setText("订单详情");

        // Each row shows the product image, name and spec, plus "￥" with sum_price and "x" with
        // cart_num. For example, cart_num 2 shows "x2". The adapter keeps the goodsList instance
        // it is given, so new rows appear only when that same list is changed and then notified.
        adapter = new CommonAdapter<BackDetailBean.DataBean.CartInfoBeanX>(context, R.layout.item_back_neer, goodsList) {
            @Override
            protected void convert(ViewHolder holder, BackDetailBean.DataBean.CartInfoBeanX bean, int position) {

                ImageView iv_pic = holder.getView(R.id.iv_pic);
                TextView name = holder.getView(R.id.tv_name);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView tv_num = holder.getView(R.id.tv_num);
                TextView tv_spe = holder.getView(R.id.tv_spe);
                SummaryUtils.loadPic(context, bean.getProductInfo().getImage(), iv_pic);
                name.setText(bean.getProductInfo().getStore_name());
                tv_price.setText("￥" + bean.getSum_price());
                tv_num.setText("x" + bean.getCart_num());
                tv_spe.setText(bean.getProductInfo().getAttrInfo().getSuk());

            }
        };

        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewGoods.setAdapter(adapter);
    }

    CommonAdapter adapter;
    /**
     * This list is filled only in place by getDetail; assigning a new list would leave the adapter
     * on the old one.
     */
    List<BackDetailBean.DataBean.CartInfoBeanX> goodsList = new ArrayList();

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // The detail is fetched once, after the click listeners are set.
        getDetail();

    }


    @Override
    public void onClick(View v) {

        // Only fl_back and tv_cancel are registered, so any other id does nothing.
        int i = v.getId();
        if (i == R.id.fl_back) {
            finish();
        } else if (i == R.id.tv_cancel) {
            cancelRefund();

        }

    }

    private void cancelRefund() {
        HttpUtils http = new HttpUtils();
        // The map is sent empty; the refund is identified only by refundId in the URL path.
        HashMap map = new HashMap<>();
        http.postJson("https://www.shop.example/api/order/refund/cancel/" + refundId, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Any status other than 200 toasts msg, as getDetail does; the refund is
                    // then not cancelled and the screen stays.
                    if (jsonObject.optInt("status") == 200) {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                        // The event is posted before finish so subscribers learn of the
                        // cancellation while this screen closes.
                        EventBus.getDefault().post(new PushMessageEvent("3"));
                        finish();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is not valid JSON lands here and shows the fixed failure toast
                    // instead of a server message.
                    ToastUtil.shortToast(context, "取消失败");
                }
            }
        });
    }


    private void getDetail() {

        HttpUtils http = new HttpUtils();

        // The response is parsed twice: once as a JSONObject to check status, then with gson into
        // BackDetailBean for the fields.
        http.getHttp("https://www.shop.example/api/order/refund/detail/" + refundId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        BackDetailBean bean = gson.fromJson(data, BackDetailBean.class);
                        // addAll appends without clearing, so a second getDetail call would list
                        // every item twice.
                        goodsList.addAll(bean.getData().getCartInfo());
                        adapter.notifyDataSetChanged();
                        BackDetailBean.DataBean item = bean.getData();
                        binding.textStatusType.setText(item.get_status().get_msg());
                        binding.textTime.setText(item.get_add_time());
                        binding.tvApplicationDes.setText(item.getRefund_reason());
                        binding.tvUserDes.setText(item.getMark());

                        // lnWeiqueren is only ever made visible here, for type -1. Any other type
                        // leaves it as the layout sets it.
                        if (item.get_status().get_type() == -1) {
                            binding.lnWeiqueren.setVisibility(View.VISIBLE);
                        }
                        // A refund may come without any images
                        if (item.getRefund_img() != null && !item.getRefund_img().isEmpty()) {
                            // Only the first image is loaded; with three images, indexes 1 and 2
                            // are not shown.
                            SummaryUtils.loadPic(context, item.getRefund_img().get(0), binding.tvApplicationIma);
                        }

                        binding.tvPayOrder.setText(item.getOrder_id());
                        binding.tvPayTime.setText(item.get_add_time());
                        // The pay status is always this fixed label, whatever the response holds.
                        binding.tvPayStatus.setText("已支付");
                        binding.tvPayType.setText(item.get_status().get_payType());
                        binding.tvName.setText(item.getReal_name());
                        binding.tvPhone.setText(item.getUser_phone());
                        binding.tvPayPrice.setText("¥ " + item.getTotal_price());
                        binding.tvPayMoneys.setText("¥ " + item.getPay_price());


                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // Parse or null-field errors are only logged, with no toast, so fields set
                    // before the failure stay filled and the rest stay empty.
                    e.printStackTrace();
                }
            }
        });

    }
}
