/*
 * Shows the shipping page for one order: courier name and tracking number, the goods in the order,
 * a timeline of tracking events, and a two-column grid of hot products. initView builds three
 * adapters over field lists that start empty. initData then reads the order id from the intent and
 * sends two independent requests. Each reply is parsed with the inherited gson, appended to its
 * list and followed by notifyDataSetChanged on the matching adapter, so the adapters must exist
 * before either reply arrives. Tapping a hot product opens its detail page, and the back button
 * finishes the activity.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.LogisticsBean;
import com.shop.nengyuanshangcheng.bean.ProductHotBean;
import com.shop.nengyuanshangcheng.databinding.ActivityLogisticsInformationBinding;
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

public class LogisticsInformationPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLogisticsInformationBinding binding;
    private String orderId;
    /**
     * Each adapter is built over one of the lists below. Those lists are only ever appended to in
     * place and never reassigned, which is how the adapters pick up new rows.
     */
    private CommonAdapter adapter, adapterCenter, adapterHot;
    private List<LogisticsBean.DataBean.OrderBean.CartInfoBean> list = new ArrayList<>();
    private List<ProductHotBean.DataBean> listHot = new ArrayList<>();
    private List<LogisticsBean.DataBean.ExpressBean.ResultBean.ListBean> listCenter = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityLogisticsInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.textTop.setText(ConstantValues.topText);
        ((TextView) findViewById(R.id.tv_title)).setText("物流信息");
        findViewById(R.id.fl_back).setOnClickListener(this);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<LogisticsBean.DataBean.OrderBean.CartInfoBean>(context, R.layout.item_order_goods, list) {
            @Override
            protected void convert(ViewHolder holder, LogisticsBean.DataBean.OrderBean.CartInfoBean bean, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);
                TextView tvNum = holder.getView(R.id.tv_num);

                // Every row reads its picture and name through getProductInfo. The price is
                // getTruePrice behind a full-width yen sign, and the count is x followed by
                // cart_num, so 2 shows as x2.
                SummaryUtils.loadPic(context, bean.getProductInfo().getImage(), ivPic);
                tvName.setText(bean.getProductInfo().getStore_name());
                tvPrice.setTextColor(getResources().getColor(R.color.grey_none));
                tvPrice.setText("￥" + bean.getTruePrice());
                tvNum.setText("x" + bean.getCart_num());
            }
        };
        binding.productRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.productRecycler.setAdapter(adapter);

        //中间
        adapterCenter = new CommonAdapter<LogisticsBean.DataBean.ExpressBean.ResultBean.ListBean>(context, R.layout.item_logistics_info, listCenter) {
            @Override
            protected void convert(ViewHolder holder, LogisticsBean.DataBean.ExpressBean.ResultBean.ListBean bean, int position) {
                TextView tvContent = holder.getView(R.id.tv_content);
                TextView tvTime = holder.getView(R.id.tv_time);
                View timelineDot = holder.getView(R.id.timeline_dot);
                View timelineLine = holder.getView(R.id.timeline_line);

                // The first tracking entry, in the order the server returns them, is drawn with
                // red text, a red dot and a lighter red line; every other entry is grey. Both
                // branches set all four views because holders are recycled, and a holder last used
                // for position 0 would otherwise keep its red styling.
                if (position == 0) {
                    tvContent.setTextColor(getResources().getColor(R.color.red));
                    tvTime.setTextColor(getResources().getColor(R.color.red));
                    timelineDot.setBackground(getResources().getDrawable(R.drawable.timeline_red_dot));
                    timelineLine.setBackgroundColor(getResources().getColor(R.color.red_50));

                } else {
                    tvContent.setTextColor(getResources().getColor(R.color.text_gray1));
                    tvTime.setTextColor(getResources().getColor(R.color.grey_none));
                    timelineDot.setBackground(getResources().getDrawable(R.drawable.timeline_dot));
                    timelineLine.setBackgroundColor(getResources().getColor(R.color.grey_none));
                }

                tvContent.setText(bean.getStatus());
                tvTime.setText(bean.getTime());
            }
        };
        binding.recyclerLogistics.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerLogistics.setAdapter(adapterCenter);


        //适配
        adapterHot = new CommonAdapter<ProductHotBean.DataBean>(context, R.layout.item_goods_info, listHot) {
            @Override
            protected void convert(ViewHolder holder, ProductHotBean.DataBean item, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);

                SummaryUtils.loadPic_noCenter(context, item.getImage(), ivPic);
                tvName.setText(item.getStore_name());
                // A price of 0.00 becomes the enquiry text; anything else gets the currency sign.
                tvPrice.setText(formatPrice(item.getPrice()));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores into the inherited intent field and passes the product id as a
                        // string under ConstantValues.PUT_ID, which GoodsDetailActivity reads.
                        intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(item.getId()));
                        startActivity(intent);
                    }
                });
            }
        };
        binding.hotRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.hotRecycler.setAdapter(adapterHot);
    }

    /**
     * Only the exact text 0.00 counts as having no price, so 0 or 0.0 would still show as ¥0 or
     * ¥0.0. For example, 12.50 becomes ¥12.50.
     */
    private String formatPrice(String money) {
        if (money.equals("0.00")) {
            return "询价获取";
        } else {
            return "¥" + money;
        }
    }

    @Override
    protected void initData() {
        // Turns off nested scrolling on all three lists, so none of them dispatches nested scroll
        // events to an enclosing scrolling parent.
        binding.hotRecycler.setNestedScrollingEnabled(false);
        binding.productRecycler.setNestedScrollingEnabled(false);
        binding.recyclerLogistics.setNestedScrollingEnabled(false);

        // The caller passes the id under order_id; it is appended unchanged to the express request
        // path.
        orderId = getIntent().getStringExtra("order_id");
        getLogistics();
        getHotList();
    }

    private void getLogistics() {
        new HttpUtils().getHttp("https://shop.example/api/order/express/" + orderId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt gives 0 when status is missing or not a number, so such replies go to
                    // the else branch, whose toast shows an empty text if msg is also missing.
                    if (object.optInt("status") == 200) {
                        // A null anywhere in data, order, express or result throws here and is
                        // caught below, where the user is told. The courier name and number may
                        // already be set while both lists stay empty.
                        LogisticsBean bean = gson.fromJson(response, LogisticsBean.class);
                        binding.tvSendUnit.setText("快递公司：" + bean.getData().getOrder().getDelivery_name());
                        binding.tvSendNumber.setText("快递单号：" + bean.getData().getOrder().getDelivery_id());

                        List<LogisticsBean.DataBean.OrderBean.CartInfoBean> cartInfo = bean.getData().getOrder().getCartInfo();
                        List<LogisticsBean.DataBean.ExpressBean.ResultBean.ListBean> list = bean.getData().getExpress().getResult().getList();
                        listCenter.addAll(list);
                        // The local variable list above shadows the field, so the field is reached
                        // through the outer instance; the tracking entries go to listCenter and
                        // the goods go to the field.
                        LogisticsInformationPageActivity.this.list.addAll(cartInfo);
                        // Both adapters are refreshed only after both lists have been filled.
                        adapter.notifyDataSetChanged();
                        adapterCenter.notifyDataSetChanged();

                    } else {
                        ToastUtil.shortToast(context, object.optString("msg"));
                    }
                } catch (Exception e) {
                    // Bad JSON, a failed mapping or a null in the chain all end here with one
                    // generic failure toast.
                    e.printStackTrace();
                    ToastUtil.shortToast(context, "物流信息获取失败");
                }
            }
        });

    }


    private void getHotList() {
        new HttpUtils().getHttp("https://shop.example/api/product/hot?page=1&limit=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("status") == 200) {
                        // Hot products are page 1 with a limit of 10, and the grid shows two per
                        // row.
                        ProductHotBean bean = gson.fromJson(response, ProductHotBean.class);
                        List<ProductHotBean.DataBean> data = bean.getData();
                        // Appends rather than replaces, so each reply adds to whatever the grid
                        // already holds.
                        listHot.addAll(data);
                        adapterHot.notifyDataSetChanged();
                    } else {
                        ToastUtil.shortToast(context, object.optString("msg"));
                    }
                } catch (Exception e) {
                    // A parse failure here is only logged; unlike the tracking request, the user
                    // sees no toast.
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
