/*
 * Shows one order's invoice. It reads the order id from the launching intent, requests that
 * order's invoice detail, and fills the invoice fields, the payment block and a goods list from
 * the parsed response. The goods list is an ArrayList that the adapter binds by reference.
 * initData builds the adapter before starting the request, and the success callback clears and
 * refills that same list and then notifies the adapter. Tapping a goods row opens that product's
 * page, and the back button closes the screen.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.InvoiceDetailBean;
import com.shop.nengyuanshangcheng.databinding.ActivityInvoiceDetailsBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
*发票详情
* */
public class InvoiceDetailsPageActivity extends BaseActivity implements View.OnClickListener {
    private CommonAdapter adapter;
    private String orderId;

    private ActivityInvoiceDetailsBinding binding;

    private List<InvoiceDetailBean.DataBean.CartInfoBean> goodsList = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        // The other methods all read binding, so they rely on this having run first.
        binding = ActivityInvoiceDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("发票详情");
        findViewById(R.id.fl_back).setOnClickListener(this);

        // The id arrives under the key "order_id". InvoicePageActivity sets it from a record's
        // order when that record's details link is tapped, and it is appended to the request path.
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void initData() {
        // The adapter must exist before the request starts, because the success callback calls
        // adapter.notifyDataSetChanged.
        initAdapter();

        getInvoiceDetails();
    }

    private void initAdapter() {
        // The adapter binds goodsList itself, so later updates must change that list in place
        // rather than assign a new list to the field.
        adapter = new CommonAdapter<InvoiceDetailBean.DataBean.CartInfoBean>(this.context, R.layout.item_order_goods, goodsList) {

            @Override
            protected void convert(ViewHolder holder, InvoiceDetailBean.DataBean.CartInfoBean item, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView tv_num = holder.getView(R.id.tv_num);
                TextView tv_spe = holder.getView(R.id.tv_spe);

                SummaryUtils.loadPic(context, item.getProductInfo().getImage(), iv_pic);

                tv_name.setText(item.getProductInfo().getStore_name());
                // The price gets a currency prefix and the quantity an "x" prefix, so a cart_num
                // of 2 shows as "x2".
                tv_price.setText("￥" + item.getSum_price());
                tv_num.setText("x" + item.getCart_num());
                tv_spe.setText(item.getProductInfo().getAttrInfo().getSuk());


                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        // The product id is sent as a String under ConstantValues.PUT_ID.
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(item.getProduct_id()));
                        startActivity(intent);
                    }
                });
            }
        };

        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recyclerViewGoods.setAdapter(adapter);
    }

    /*发票详情*/
    private void getInvoiceDetails() {
        new HttpUtils().getHttp("https://www.mall.example/api/v2/order/invoice_detail/" + orderId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a body whose status field is 200 is parsed into InvoiceDetailBean;
                    // otherwise the server's msg text is shown as a toast.
                    if (jsonObject.optInt("status") == 200) {
                        InvoiceDetailBean model = gson.fromJson(data, InvoiceDetailBean.class);
                        InvoiceDetailBean.DataBean dataDTO = model.getData();

                        // lnWeiqueren becomes visible only after a successful response.
                        binding.lnWeiqueren.setVisibility(View.VISIBLE);
                        // An is_invoice of 0 shows the not-invoiced label and any other value the
                        // invoiced label. A type of 1 picks the electronic ordinary VAT label, and
                        // every other value picks the special VAT label.
                        binding.textTopTitle.setText(dataDTO.getInvoice().getIs_invoice() == 0 ? "未开票" : "已开票");
                        binding.textTopTime.setText(dataDTO.getInvoice().getAdd_time());
                        binding.invoiceType.setText(dataDTO.getInvoice().getType() == 1 ? "增值税电子普通发票" : "增值税电子专用发票");
                        binding.invoiceHeader.setText(dataDTO.getInvoice().getName());
                        binding.invoicePhone.setText(dataDTO.getInvoice().getDrawer_phone());
                        binding.invoiceEmail.setText(dataDTO.getInvoice().getEmail());
                        // The count is the number of cart entries, not the sum of their
                        // quantities: two entries with quantities 3 and 1 show 共2件商品.
                        binding.textCount.setText("共" + dataDTO.getCartInfo().size() + "件商品");

                        binding.tvPayOrder.setText(dataDTO.getOrder_id());
                        // The payment time shows the invoice's add_time, and the payment status is
                        // fixed to the paid text whatever the response holds.
                        binding.tvPayTime.setText(dataDTO.getInvoice().getAdd_time());
                        binding.tvPayStatus.setText("已支付");
                        binding.tvPayType.setText(dataDTO.get_status().get_payType());
                        binding.tvPayPrice.setText("¥" + dataDTO.getPay_price());

                        //产品列表
                        List<InvoiceDetailBean.DataBean.CartInfoBean> cartInfoDTOList = dataDTO.getCartInfo();
                        // The list is cleared and refilled in place so that the adapter, which
                        // holds this same list, sees the new rows.
                        goodsList.clear();
                        goodsList.addAll(cartInfoDTOList);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // A parse error or missing nested object ends here once the stack trace is
                    // printed, and fields already set keep their new values.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }
}
