/*
 * Drives the order-confirmation screen in three chained requests: it loads the default address,
 * then posts the cart to the confirm endpoint to get the cart lines and an order key, then posts
 * to the computed-price endpoint for that key. Each step needs the previous answer: addressId goes
 * into the confirm request, and orderKey goes into both the price URL and the create URL. Choosing
 * another address reruns the confirm and price requests for it, and choosing an invoice stores its
 * id. Submitting posts the order with the stored address, contact, invoice and remark, then opens
 * the payment screen with the returned order id and closes this one.
 */
package com.shop.nengyuanshangcheng.ui.tab3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.CreateOrderBean;
import com.shop.nengyuanshangcheng.bean.DefaultAreaBean;
import com.shop.nengyuanshangcheng.bean.OrderConfirmBeans;
import com.shop.nengyuanshangcheng.bean.TotalPriceBean;
import com.shop.nengyuanshangcheng.databinding.ActivityCreateOrderBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.tab4.AddressListActivity;
import com.shop.nengyuanshangcheng.ui.tab4.InvoicePageActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CreateOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCreateOrderBinding binding;
    /**
     * Backing list of the adapter built in initAdapter; it is refilled in place with clear and
     * addAll, because the adapter keeps this same list object.
     */
    private List<CreateOrderBean.DataBean.CartInfoBeanX> selgoodsList = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * orderKey stays null until a confirm request succeeds. cartId comes from the launching intent
     * and is sent unchanged to the confirm endpoint.
     */
    private String orderKey, cartId;
    /**
     * news defaults to -1 when the intent has no "news" extra, and is sent as "new" in the confirm
     * and create requests. invoiceId stays 0 until an invoice is picked.
     */
    private int news,invoiceId;
    private String allPrice;
    /**
     * 0 means no address yet; it is set from the default address or from the address list result.
     */
    private int addressId;
    /**
     * Contact details sent with the create request; they come from the default address or the
     * address list result.
     */
    private String phone, realName;
    private boolean isInvoice;
    /**
     * A result is handled only when both its request code and its result code match one of these
     * pairs, so each called screen has to answer with the matching result code.
     */
    private int mRequestCode = 9006, mResultCode = 9007,mRequestCodeVoice = 9008, mResultCodeVoice = 9009;
    TextView  tvTitle;

    @Override
    protected View getLayoutId() {
        binding = ActivityCreateOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Missing extras give -1 for news and null for price and cartId.
        news = getIntent().getIntExtra("news", -1);
        allPrice = getIntent().getStringExtra("price");
        cartId = getIntent().getStringExtra("cartId");

        tvTitle = findViewById(R.id.tv_title);

        tvTitle.setText("提交订单");

        // Its answer starts requestOrderKey, so the order key and total are for that address.
        getDefaultAddress();
        // The adapter must exist before the requestOrderKey callback calls notifyDataSetChanged,
        // so it is built first.
        initAdapter();

    }

    /**
     * Loads the default address. A 200 response with null data means the user has none. addressId
     * then stays 0, which blocks order submission. Whatever the answer, the order key is asked for
     * after it.
     */
    private void getDefaultAddress(){
        String url = "https://www.store.example/api/address/default";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        DefaultAreaBean bean = gson.fromJson(result, DefaultAreaBean.class);

                        DefaultAreaBean.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            addressId = dataBean.getId();
                            phone = dataBean.getPhone();
                            realName = dataBean.getReal_name();
                            // Shows province, city, district and detail joined with no separators.
                            binding.tvAddress.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + dataBean.getDetail());
                            binding.tvTel.setText(phone);
                            binding.tvName.setText(realName);
                            binding.textDefault.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvName.setText("请选择地址");
                            binding.textDefault.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                requestOrderKey();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                requestOrderKey();
            }
        });
    }

    /**
     * Posts the address, cart and shipping type to the confirm endpoint. On status 200 it replaces
     * the shown cart lines, stores the order key and then asks for the total. On any other status
     * it only shows the message, and orderKey keeps its earlier value.
     */
    private void requestOrderKey() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.store.example/api/order/confirm";
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("cartId", cartId);
        params.put("new", news);
        // shipping_type is fixed at 1 in the confirm, price and create requests alike.
        params.put("shipping_type", 1);
        httpUtils.postJson(url, params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        CreateOrderBean createOrderBean = gson.fromJson(result, CreateOrderBean.class);
                        // If data is absent, this throws; the catch below swallows it, so the
                        // list, orderKey and total keep their earlier values.
                        List<CreateOrderBean.DataBean.CartInfoBeanX> beans = createOrderBean.getData().getCartInfo();
                        selgoodsList.clear();
                        selgoodsList.addAll(beans);
                        // The adapter is refreshed before orderKey is set. Both happen on this
                        // callback, so the order does not matter for what is shown.
                        adapter.notifyDataSetChanged();
                        orderKey = createOrderBean.getData().getOrderKey();
                        // The total is asked for only after orderKey is set, because the price URL
                        // embeds it.
                        getCurrentTotalPrice();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }

    //计算当前价格
    private void getCurrentTotalPrice() {
        HttpUtils httpUtils = new HttpUtils();
        // The order key is a path segment here; coupon, pay type and points are sent as fixed
        // empty values, so the total counts none of them.
        String url = "https://www.store.example/api/order/computed/" + orderKey;
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("couponId", 0);
        params.put("payType", "");
        params.put("shipping_type", 1);
        params.put("useIntegral", 0);
        httpUtils.postJson(url, params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        TotalPriceBean bean = gson.fromJson(result, TotalPriceBean.class);
                        // The total comes back as a string and is shown unchanged after a currency
                        // sign, both on the summary and on the bottom bar.
                        String currentPrice = bean.getData().getResult().getTotal_price();
                        binding.tvAllPrice.setText("￥" + currentPrice);
                        binding.textAllPrice.setText("￥" + currentPrice);
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }

    private void initAdapter() {
        // Binds each cart line to the item_order_goods row: picture, product name, summed line
        // price, quantity as "x" plus the count, and the chosen attribute's suk value.
        adapter = new CommonAdapter<CreateOrderBean.DataBean.CartInfoBeanX>(context, R.layout.item_order_goods, selgoodsList) {
            @Override
            protected void convert(ViewHolder holder, CreateOrderBean.DataBean.CartInfoBeanX item, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);
                TextView tvNum = holder.getView(R.id.tv_num);
                TextView tvSpe = holder.getView(R.id.tv_spe);
                SummaryUtils.loadPic(context, item.getProductInfo().getImage(), ivPic);
                tvName.setText(item.getProductInfo().getStore_name());
                // sum_price is shown as sent, so it is the line total rather than the unit price.
                tvPrice.setText("¥" + item.getSum_price());
                tvNum.setText("x" + item.getCart_num());
                tvSpe.setText("属性: " + item.getProductInfo().getAttrInfo().getSuk());
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.lnAddress.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.relativeVoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.ln_address) {//选择地址
            intent = new Intent(context, AddressListActivity.class);
            startActivityForResult(intent, mRequestCode);
        } else if (id == R.id.tv_confirm) {
            // Checked before the order key, so a user with no address sees the address prompt
            // first.
            if (addressId == 0) {
                ToastUtil.shortToast(context, "请选择地址！");
                return;
            }
            // The order key comes from requestOrderKey; until it has come there is no order to create.
            if (orderKey == null) {
                ToastUtil.shortToast(context, "未获取到订单信息");
                return;
            }
            confirmOrder();
        } else if (id == R.id.relative_voice) {
            intent = new Intent(context, InvoicePageActivity.class);
            intent.putExtra("tag", "1");
            startActivityForResult(intent, mRequestCodeVoice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mRequestCode && resultCode == mResultCode) {
            // Reads the name, tel, address and addressId extras sent back by the address list.
            Bundle bundle = data.getExtras();
            realName = bundle.getString("name");
            phone = bundle.getString("tel");
            binding.tvName.setText(realName);
            binding.tvAddress.setText(bundle.getString("address"));
            binding.tvTel.setText(phone);
            addressId = bundle.getInt("addressId");

            // A new address can change the order, so the confirm request is rerun, and on success
            // it fetches a fresh order key and total for that address.
            requestOrderKey();
        }else if(requestCode == mRequestCodeVoice && resultCode == mResultCodeVoice){
            Bundle bundle = data.getExtras();
            // Stores the invoice's id for the create request and shows its name.
            invoiceId=bundle.getInt("id");
            String invoiceName=bundle.getString("name");
            binding.voiceName.setText(invoiceName);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //确认订单
    private void confirmOrder() {
        HttpUtils http = new HttpUtils();
        // The create URL embeds the order key from the last successful confirm request.
        String url = "https://www.store.example/api/order/create/" + orderKey;
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("from", "app");
        // With no invoice chosen, invoiceId is 0 and an empty string is sent in place of an id.
        params.put("invoice_id",invoiceId>0?invoiceId:"");
        // The remark is read from the voiceRemark input at submit time.
        params.put("mark", SummaryUtils.getEdStr(binding.voiceRemark));
        params.put("new", news);
        params.put("phone", phone);
        params.put("real_name", realName);
        params.put("shipping_type", 1);
        http.postJson(url, params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("status");
                    if (code == 200) {
                        OrderConfirmBeans orderConfirmBeans=gson.fromJson(result,OrderConfirmBeans.class);
                        // The new order's id is read from data.result and passed to the payment
                        // screen as the "orderId" extra.
                        String orderId=orderConfirmBeans.getData().getResult().getOrderId();
                        
                        Intent intent=new Intent(CreateOrderActivity.this,PayToActivity.class);
                        intent.putExtra("orderId",orderId);
                        startActivity(intent);
                        // Finishing removes this form from the back stack, so going back from the
                        // payment screen does not return to an order that was already submitted.
                        finish();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // A network failure shows a retry message. Nothing else changes, so the user can
                // press confirm again.
                ToastUtil.shortToast(context, "网络异常，请稍后重试");
            }
        });
    }
}
