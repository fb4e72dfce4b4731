/*
 * Shows the user's enquiry list, filtered by three tabs and loaded ten rows per page through a
 * pull-to-refresh layout. A tab change and a pull-down both reset page to 1, clear orderList and
 * call getOrderList. A pull-up calls getOrderList with the current page. getOrderList builds the
 * query from orderStatus and page, drops replies to page-1 requests that have been superseded,
 * appends rows, advances page and refreshes the per-tab counts from the reply's statistics. The
 * tab listener and the loaders use the adapter, so initAdapter has to run before the first tab is
 * selected.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.QuotationBean;
import com.shop.nengyuanshangcheng.databinding.ActivityRequestQuotationBinding;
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

public class RequestForQuotationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRequestQuotationBinding binding;
    /**
     * Status filter for the query. 9 adds no status parameter (all enquiries); any other value is
     * sent as status=<value>. It takes the selected tab's tag.
     */
    private int orderStatus = 9;
    /**
     * Next page to request. It is reset to 1 on a tab change or pull-down and incremented after
     * each accepted 200 reply, except an empty first page.
     */
    private int page = 1;
    /**
     * Counts the page-1 requests (tab, refresh). A reply to an earlier one is dropped, so a
     * pull-up still pending for the tab left cannot mix into the new list.
     */
    private int request;
    /**
     * Backing list shared with the adapter. It is cleared before each page-1 load and grows as
     * later pages are appended.
     */
    private List<QuotationBean.DataBean.ListBean> orderList = new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityRequestQuotationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.me_top));
        binding.back.setOnClickListener(this);
        initRefresh();
        initAdapter();
    }

    private void initRefresh() {
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        binding.smartRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.smartRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull-up reuses page, which the last accepted reply already advanced, so it fetches
            // the next unseen page.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                // Clearing and notifying before the request empties the screen at once. The
                // request counter then drops any reply still pending for the old list.
                orderList.clear();
                adapter.notifyDataSetChanged();
                getOrderList();
                // The header closes after a 500 ms delay without waiting for the reply; the reply
                // only affects the list and the footer.
                binding.smartRefresh.finishRefresh(500);
            }
        });
    }

    private void initAdapter() {
        // Binds each enquiry row. Status 0 is shown as pending and any other value as quoted.
        adapter = new CommonAdapter<QuotationBean.DataBean.ListBean>(context, R.layout.item_quotation_list, orderList) {
            @Override
            protected void convert(ViewHolder holder, QuotationBean.DataBean.ListBean bean, int position) {
                TextView tvOrderNum = holder.getView(R.id.tv_order_num);
                TextView tvStatus = holder.getView(R.id.tv_status);
                ImageView image = holder.getView(R.id.image);
                TextView textName = holder.getView(R.id.textName);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_contact = holder.getView(R.id.tv_contact);
                tvOrderNum.setText("询价单号：" + bean.getNumber());
                tvStatus.setText(bean.getStatus() == 0 ? "待报价" : "已报价");
                SummaryUtils.loadPic(context, bean.getImage(), image);
                textName.setText(bean.getStore_name());
                tv_time.setText("询价时间：" + bean.getAdd_time());
                // Listeners are set again on every bind, so each one captures this row's bean
                // rather than a bean from a recycled holder.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        // The product id is passed as a string under PUT_ID to the goods detail
                        // screen.
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(bean.getProduct_id()));
                        startActivity(intent);
                    }
                });
                tv_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SummaryUtils.startActivity(context, AboutActivity.class);
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setTab();
    }


    private void setTab() {
        // Tags carry the status filter: 9 for all, 0 for pending, 1 for quoted. updateTabCounts
        // relies on this add order.
        XTabLayout.Tab tabAll = binding.tabLayout.newTab().setCustomView(createTabView(0)).setTag(9);// 默认全部
        XTabLayout.Tab tabPending = binding.tabLayout.newTab().setCustomView(createTabView(1)).setTag(0);// 待报价
        XTabLayout.Tab tabQuoted = binding.tabLayout.newTab().setCustomView(createTabView(2)).setTag(1);// 已报价

        // 添加选项卡
        binding.tabLayout.addTab(tabAll);
        binding.tabLayout.addTab(tabPending);
        binding.tabLayout.addTab(tabQuoted);

        // 设置选项卡选择监听器
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // 获取标签对应的 value
                orderStatus = (int) tab.getTag();
                page = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                getOrderList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Cases 0 and 1 rely on onTabSelected to load the list. Case 9 calls getOrderList directly
        // after selecting tab 0. Any other value selects no tab and loads nothing.
        switch (orderStatus) {
            case 0:
                binding.tabLayout.getTabAt(1).select();
                break;
            case 1:
                binding.tabLayout.getTabAt(2).select();
                break;
            case 9:
                binding.tabLayout.getTabAt(0).select();
                getOrderList();
                break;
        }
    }

    private void getOrderList() {
        // Example: orderStatus 1 and page 2 give api/enquiry/list?status=1&page=2&limit=10.
        // orderStatus 9 leaves out the status parameter.
        String url = orderStatus == 9 ? "api/enquiry/list?page=" + page + "&limit=" + 10 : "api/enquiry/list?status=" + orderStatus + "&page=" + page + "&limit=" + 10;
        // A page-1 call takes a new request number, and later pages share the current one, so a
        // tab switch or refresh invalidates every reply still pending. Example: a tab switch sends
        // request 4, and a pull-up sent under 3 is ignored when it returns.
        final int sent = page == 1 ? ++request : request;
        new HttpUtils().getHttp("https://www.store.example/" + url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                if (sent != request) {
                    // A dropped reply still ends the load-more it may have started.
                    binding.smartRefresh.finishLoadMore();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        QuotationBean bean = gson.fromJson(result, QuotationBean.class);
                        List<QuotationBean.DataBean.ListBean> list = bean.getData().getList();
                        // The counts are updated from every accepted 200 reply, including empty
                        // pages.
                        updateTabCounts(bean.getData().getStatistics());
                        // An empty first page replaces the list with the empty view and turns off
                        // pull-up.
                        if (page == 1 && list.size() == 0) {
                            binding.smartRefresh.setEnableLoadMore(false);
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lnEmpty.setVisibility(View.VISIBLE);
                        } else {
                            // An empty later page turns off pull-up loading until page 1 is
                            // loaded again.
                            binding.smartRefresh.setEnableLoadMore(list.size() > 0);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.lnEmpty.setVisibility(View.GONE);
                            orderList.addAll(list);
                            adapter.notifyDataSetChanged();
                            binding.smartRefresh.finishLoadMore();
                            // page advances only here. A non-200 reply or a parse failure leaves
                            // it unchanged, so the next pull-up asks for the same page again.
                            page++;
                        }
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                        // finishLoadMore(false) ends the footer animation as a failed load.
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Writes the three server counts into the tabs' count views by index: 0 all, 1 pending, 2
     * quoted. This matches the order in which setTab adds the tabs. A tab with no custom view or
     * count view is skipped.
     */
    private void updateTabCounts(QuotationBean.DataBean.StatisticsBean statistics) {
        int tabCount = binding.tabLayout.getTabCount();

        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) continue; // 因为XTabLayout.Tab可能为null
            View customView = tab.getCustomView();
            if (customView == null) continue; // 确保自定义视图不为空
            TextView countView = customView.findViewById(R.id.tab_count);
            if (countView != null) {
                switch (i) {
                    case 0:
                        // Concatenating with an empty string passes text to setText, so the count
                        // is displayed as digits.
                        countView.setText("" + statistics.getAllCount());
                        break;
                    case 1:
                        countView.setText("" + statistics.getUnQuotedCount());
                        break;
                    case 2:
                        countView.setText("" + statistics.getQuotedCount());
                        break;

                }
            }
        }
    }

    private View createTabView(int position) {
        // Inflated with no parent and handed to the tab as its custom view. Each count shows 0
        // until the first reply's statistics arrive.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tabTitle = view.findViewById(R.id.tab_title);
        TextView tabCount = view.findViewById(R.id.tab_count);
        switch (position) {
            case 0:
                tabTitle.setText("全部");
                tabCount.setText("0");
                break;
            case 1:
                tabTitle.setText("待报价");
                tabCount.setText("0");
                break;
            case 2:
                tabTitle.setText("已报价");
                tabCount.setText("0");
                break;

        }
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }


}
