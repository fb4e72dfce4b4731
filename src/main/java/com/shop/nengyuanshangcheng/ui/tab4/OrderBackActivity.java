/*
 * Lists the user's refund orders in pages of 10, filtered by three tabs whose string tags are sent
 * as refund_status. getList fetches the current page and appends it to mList, which the adapter
 * draws as one card per order with a nested list of its cart items; tapping a card opens
 * OrderBackDetailActivity. Tab changes and bus message "3" clear the list and restart at page 1,
 * and load-more fetches the next page. A request counter drops replies that a newer request has
 * replaced, and pull-to-refresh is turned off.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.OrderBackBean;
import com.shop.nengyuanshangcheng.databinding.ActivityOrderBackBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OrderBackActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOrderBackBinding binding;
    TextView tvTitle;
    /**
     * Starts as "0", the first tab's tag, which is what the first getList in initData sends.
     */
    private String status = "0";
    @Override
    protected View getLayoutId() {
        binding = ActivityOrderBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("退货列表");

        // Tags are strings; they are read back with toString and put straight into the query.
        XTabLayout.Tab tab1 = binding.tabLayout.newTab().setText("全部").setTag("0");
        XTabLayout.Tab tab2 = binding.tabLayout.newTab().setText("申请中").setTag("1");
        XTabLayout.Tab tab3 = binding.tabLayout.newTab().setText("已退款").setTag("2");

        // 将 TabItem 添加到 TabLayout 中
        binding.tabLayout.addTab(tab1);
        binding.tabLayout.addTab(tab2);
        binding.tabLayout.addTab(tab3);

        // 设置 TabLayout 的选中和未选中状态的监听器
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Emptying the list and redrawing before the request removes the old tab's rows at
                // once. page must be 1 first because getList reads it when building the URL.
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                status = tab.getTag().toString();
                getList();

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        // Only load-more is used, and onRefresh is left empty because refresh is turned off.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });


    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvToMain.setOnClickListener(this);
        // Built over mList; rows change only by editing mList and then calling
        // notifyDataSetChanged.
        adapter = new CommonAdapter<OrderBackBean.DataBean.ListBean>(context, R.layout.item_back_order, mList) {
            @Override
            protected void convert(ViewHolder holder, OrderBackBean.DataBean.ListBean item, int position) {
                TextView orderText = holder.getView(R.id.text_order);
                // This TextView named status hides the activity's status string inside convert.
                TextView status = holder.getView(R.id.tv_status);
                RecyclerView recyclerView = holder.getView(R.id.recycler_view_ner);
                TextView textAllNum = holder.getView(R.id.text_all_num);
                TextView textAllPrice = holder.getView(R.id.text_all_price);

                orderText.setText("订单号：" + item.getOrder_id());
                status.setText(item.get_status().get_title());
                textAllNum.setText("共" + item.getRefund_num() + "件商品，总金额");
                textAllPrice.setText("￥" + item.getRefund_price());

                List<OrderBackBean.DataBean.ListBean.CartInfoBeanX> list = item.getCartInfo();
                // Each bind gives the nested list a new layout manager and an adapter over this
                // order's cart items, so a recycled card never shows the items of a previous
                // order.
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                recyclerView.setAdapter(new CommonAdapter<OrderBackBean.DataBean.ListBean.CartInfoBeanX>(context, R.layout.item_back_neer, list) {
                    @Override
                    protected void convert(ViewHolder holder, OrderBackBean.DataBean.ListBean.CartInfoBeanX item, int position) {
                        ImageView imageView = holder.getView(R.id.iv_pic);
                        TextView tvName = holder.getView(R.id.tv_name);
                        TextView tvPrice = holder.getView(R.id.tv_price);
                        TextView tvNumber = holder.getView(R.id.tv_num);
                        TextView tvSpe = holder.getView(R.id.tv_spe);

                        SummaryUtils.loadPic(context, item.getProductInfo().getImage(), imageView);
                        tvName.setText(item.getProductInfo().getStore_name());
                        tvPrice.setTextColor(getResources().getColor(R.color.black));
                        tvPrice.setText("￥" + item.getSum_price());
                        tvNumber.setText("x" + item.getCart_num());
                        tvSpe.setText(item.getProductInfo().getAttrInfo().getSuk());
                    }
                });

                // Set on every bind so that a recycled card opens the order it now shows; the
                // order id goes to the detail page under PUT_ID.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent = new Intent(context, OrderBackDetailActivity.class);
                        intent.putExtra(ConstantValues.PUT_ID, item.getOrder_id());
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageEvent event) {
        // Only message "3" acts here; it restarts the current tab from page 1 in the same way a
        // tab change does.
        if (event.getMessage().equals("3")){
            page = 1;
            mList.clear();
            adapter.notifyDataSetChanged();
            getList();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_to_main) {
            // Asks the main activity, through its static mainActivity field, to show home, then
            // closes this screen.
            MainActivity.mainActivity.toHome();
            finish();
        }
    }

    /**
     * Next page to request. It is reset to 1 on a tab change or bus message, and raised after each
     * accepted reply that reaches the append branch.
     */
    private int page = 1;
    /**
     * Counts list requests. Only the answer to the latest one is used, so a page of a tab left
     * before its answer came is not added to the new tab's list.
     */
    private int requests;

    private void getList() {
        // Every call takes a new number. Example: load-more sends 5, the user switches tab and 6
        // goes out; reply 5 fails the check and is dropped. A dropped reply returns before the
        // try, so its finally does not end the load-more; the newer reply does.
        int request = ++requests;
        new HttpUtils().getHttp("https://www.shop.example/api/order/refund/list?page=" + page + "&limit=10&refund_status=" + status, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                if (request != requests) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        // This local mList, the page just parsed, hides the field, which is
                        // reached here as OrderBackActivity.this.mList.
                        List<OrderBackBean.DataBean.ListBean> mList = gson.fromJson(result, OrderBackBean.class).getData().getList();
                        // Only an empty first page shows the empty view. A later page, even an
                        // empty one, takes the else branch: it is appended, load-more stays on and
                        // page still rises.
                        if (page == 1 && mList.size() == 0) {//防止数据为空
                            binding.smartRefresh.setEnableLoadMore(false);
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lnEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.smartRefresh.setEnableLoadMore(true);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.lnEmpty.setVisibility(View.GONE);
                            OrderBackActivity.this.mList.addAll(mList);
                            adapter.notifyDataSetChanged();

                            page++;
                        }
                    } else {
                        // The server's text is read from the message key.
                        ToastUtil.shortToast(context, jsonObject.optString("message"));
                    }
                    // Outside the if block, mList is the activity's full list again, so the empty
                    // view follows the total rows: a failed first page shows it, and a failed
                    // later page keeps it hidden.
                    binding.lnEmpty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs for every reply that passed the request check, ending load-more whether
                    // parsing worked or not.
                    binding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    private CommonAdapter adapter;
    List<OrderBackBean.DataBean.ListBean> mList = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);

    }
}
