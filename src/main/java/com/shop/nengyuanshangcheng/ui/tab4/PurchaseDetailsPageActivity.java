/*
 * Shows one purchase request fetched by the id passed in the intent: its header fields and its
 * products, each with a nested list of quotes. initView reads the id and creates the product
 * adapter, and initData then issues the GET request. Only a reply with status 200 is parsed with
 * Gson into PurchaseDetailBean, which fills the header views and appends the products to the
 * adapter's list. Binding each product row builds a fresh child adapter over that product's offer
 * list.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.PurchaseDetailBean;
import com.shop.nengyuanshangcheng.databinding.ActivityPurchaseDetailsBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PurchaseDetailsPageActivity extends BaseActivity implements View.OnClickListener{

    private TextView tvTitle;
    private CommonAdapter adapterList;
    /**
     * Backing list for the product adapter; filled only from the detail response.
     */
    private List<PurchaseDetailBean.DataBean.ProductListBean> products = new ArrayList<>();
    private ActivityPurchaseDetailsBinding binding;
    /**
     * Taken from the "id" extra, with -1 when the extra is absent; it is appended to the request
     * path either way.
     */
    private int purchaseId;

    @Override
    protected View getLayoutId() {
        binding = ActivityPurchaseDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("采购详情");
        findViewById(R.id.fl_back).setOnClickListener(this);
        purchaseId = getIntent().getIntExtra("id", -1);
        ConfigurationBuild();
    }

    private void ConfigurationBuild(){
        // Turns off the product list's own nested scrolling.
        binding.recyclerQuote.setNestedScrollingEnabled(false);
        // Built in initView so the adapter exists before the response in initData fills products.
        initAdapter();
    }
    @Override
    protected void initData() {
        GetPurchaseDetails();
    }

    //获取采购详情
    private void GetPurchaseDetails() {
        // The request path ends with purchaseId, so the reply describes that single purchase.
        new HttpUtils().getHttp("https://www.shop-host.example/api/product/getInfo/" + purchaseId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status 200 updates the page; any other status, or an exception while
                    // parsing, leaves the views unfilled, and an exception is only printed.
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // Parses the full reply with gson, which is not declared in this class.
                        PurchaseDetailBean bean = gson.fromJson(result, PurchaseDetailBean.class);
                        PurchaseDetailBean.DataBean dataBean = bean.getData();
                        // A status of 0 shows the pending-quote label, and any other value shows
                        // the quoted label.
                        binding.textStatus.setText(dataBean.getStatus() == 0 ? "待报价" : "已报价");
                        binding.tvOrder.setText("询价单号："+dataBean.getNo());
                        binding.tvTime.setText("发布时间："+dataBean.getAdd_time());
                        binding.tvName.setText("询价名称：        "+dataBean.getTitle());
                        binding.tvStart.setText("询价开始时间："+dataBean.getStart_time());
                        binding.tvEnd.setText("询价结束时间："+dataBean.getEnd_time());
                        binding.tvContact.setText("联系人：            "+dataBean.getContact_name());
                        binding.tvPhone.setText("联系电话：        "+dataBean.getContact_phone());

                        // The views are filled with label prefixes; the product list is taken as
                        // parsed from the reply.
                        List<PurchaseDetailBean.DataBean.ProductListBean> productList = dataBean.getProduct_list();
                        // Appends to whatever products already has.
                        products.addAll(productList);
                        adapterList.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initAdapter() {
        // Binds one product row over products, with its fields, a quote status badge and an
        // expandable detail block.
        adapterList = new CommonAdapter<PurchaseDetailBean.DataBean.ProductListBean>(context, R.layout.item_purchase_details, products) {
            @Override
            protected void convert(ViewHolder holder, PurchaseDetailBean.DataBean.ProductListBean bean, int position) {
                LinearLayout linearCommons = holder.getView(R.id.linearCommons);
                ImageView ima_backs = holder.getView(R.id.ima_backs);
                RecyclerView quoteRecycler = holder.getView(R.id.quoteRecycler);
                TextView tv_status = holder.getView(R.id.tv_status);
                TextView tv_type = holder.getView(R.id.tv_type);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_model = holder.getView(R.id.tv_model);
                TextView tv_num = holder.getView(R.id.tv_num);
                TextView tv_unit = holder.getView(R.id.tv_unit);
                TextView tv_date = holder.getView(R.id.tv_date);
                TextView tv_transport = holder.getView(R.id.tv_transport);
                TextView tv_area = holder.getView(R.id.tv_area);

                // Expand state is kept on the bean and toggled by the arrow icon, so it survives
                // rebinding.
                linearCommons.setVisibility(bean.isExpand()?View.VISIBLE:View.GONE);
                ima_backs.setImageResource(bean.isExpand()?R.drawable.post_top:R.drawable.post_bottom);

                // The badge text and background depend only on whether offer_list has any entries.
                tv_status.setText(bean.getOffer_list().size()>0?"已报价":"未报价");
                tv_status.setBackgroundResource(bean.getOffer_list().size()>0? R.drawable.shape_item_text_style : R.drawable.shape_item_orange_style);
                tv_type.setText(bean.getProduct_classification());
                tv_name.setText(bean.getProduct_name());
                tv_model.setText(bean.getProduct_model());
                // A quantity of 0 shows as blank; for example, 12 shows as "12".
                tv_num.setText(bean.getPurchase_quantity()!=0?bean.getPurchase_quantity()+"":"");
                tv_unit.setText(bean.getUnit());
                tv_date.setText(bean.getDelivery_date());
                tv_transport.setText(bean.getTransportation_method());
                tv_area.setText(bean.getDelivery_location());

                // Every bind sets a new LinearLayoutManager and a new child adapter on the nested
                // list for this product's offers.
                childAdapter(quoteRecycler,bean.getOffer_list());
                ima_backs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bean.setExpand(!bean.isExpand());
                        notifyDataSetChanged();
                    }
                });
            }
            //子适配器
            private void childAdapter(RecyclerView quoteRecycler, List<PurchaseDetailBean.DataBean.ProductListBean.OfferListBean> lists) {
                quoteRecycler.setLayoutManager(new LinearLayoutManager(context));
                quoteRecycler.setAdapter(new CommonAdapter<PurchaseDetailBean.DataBean.ProductListBean.OfferListBean>(context, R.layout.item_purchase_child, lists) {
                    @Override
                    protected void convert(ViewHolder holder, PurchaseDetailBean.DataBean.ProductListBean.OfferListBean bean, int position) {
                        TextView tv_current = holder.getView(R.id.tv_current);
                        TextView tv_supplier = holder.getView(R.id.tv_supplier);
                        TextView tv_suppliers = holder.getView(R.id.tv_suppliers);
                        TextView tv_price = holder.getView(R.id.tv_price);
                        TextView tv_num = holder.getView(R.id.tv_num);
                        TextView tv_min = holder.getView(R.id.tv_min);
                        TextView tv_date = holder.getView(R.id.tv_date);
                        TextView tv_contact = holder.getView(R.id.tv_contact);

                        // Offers are numbered from 1: position 0 shows as quote 1.
                        tv_current.setText("报价"+(position+1));
                        tv_supplier.setText("供应商："+bean.getSupplier_name());
                        // Both the supplier and seller fields show supplier_name.
                        tv_suppliers.setText("卖方："+bean.getSupplier_name());
                        tv_price.setText("报价金额："+bean.getOffer_price());
                        tv_num.setText("可供数量："+bean.getOffer_num());
                        tv_min.setText("起订量："+bean.getMin_num());
                        tv_date.setText("到货日期："+bean.getDelivery_date());

                        tv_contact.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The contact link opens AboutActivity whichever offer it belongs
                                // to; no offer data is passed along.
                                SummaryUtils.startActivity(context,AboutActivity.class);
                            }
                        });

                    }
                });
            }
        };
        // The outer list is set up in initView, before initData sends the request.
        binding.recyclerQuote.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerQuote.setAdapter(adapterList);
    }

    @Override
    public void onClick(View v) {
        // Back is the only control this page registers for clicks.
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }
}
