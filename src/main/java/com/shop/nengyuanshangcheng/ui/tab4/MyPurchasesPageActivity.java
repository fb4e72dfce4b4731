/*
 * Shows the user's purchase enquiries in a paged list, filtered by three tabs whose tags are the
 * status sent to the server. Tab selection, pull-to-refresh, load-more and a bus message "5" each
 * reset or advance page and then call getOrderList. getOrderList builds the enquiry_list URL and
 * applies the reply when it arrives. Page-1 requests take a new number, so replies to loads that
 * have since been replaced are dropped. Each accepted reply also rewrites the three tab counts,
 * and the bus registration made in initView is undone in onDestroy.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.LayoutInflater;
import android.view.View;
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
import com.shop.nengyuanshangcheng.bean.PurchasesBean;
import com.shop.nengyuanshangcheng.databinding.ActivityMyPurchasesPageBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.PurchasesAdapter;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyPurchasesPageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in getLayoutId; every other method reaches the views through it, so none of them may
     * run before that.
     */
    private ActivityMyPurchasesPageBinding binding;
    /**
     * Built in initAdapter over orderList; page 1 replaces its rows with updateData, and later
     * pages append with addData.
     */
    private PurchasesAdapter adapter;
    private int orderStatus = 9; //默认传9，代表是全部

    /**
     * Next page to request. A fresh load resets it to 1, and it rises only after a successful
     * reply: a page 1 moves it to 2 only when non-empty, and any later page moves it on by one.
     */
    private int page = 1;
    /**
     * Counts the page-1 requests (tab, refresh, reload). A reply to an earlier one is dropped, so
     * a load-more still pending for the tab left cannot mix into the new list.
     */
    private int request;
    /**
     * Handed to the adapter when it is built, and cleared here whenever a page-1 reply is
     * accepted.
     */
    private List<PurchasesBean.DataBean.ListBean> orderList = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityMyPurchasesPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.me_top));
        binding.back.setOnClickListener(this);
        binding.textPurchase.setOnClickListener(this);
        // Registered here and unregistered in onDestroy; in between, onMessageEvent receives
        // PushMessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
        //初始化上啦下拉刷新配置
        initRefresh();
        initAdapter();
    }

    /**
     * 上啦下拉配置
     */
    private void initRefresh(){
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(true);
        // Both gestures share getOrderList: load-more asks for the current page, while refresh
        // first sets page back to 1.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
                // The header closes after 500 ms whatever the reply does, because the reply
                // handler only ends load-more.
                binding.smartRefresh.finishRefresh(500);
            }
        });
    }

    /**
     * Adapter相关设置
     */
    private void initAdapter(){
        adapter = new PurchasesAdapter(context, orderList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 收到刷新消息时重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageEvent event) {
        // Only message "5" acts here; the list reloads from page 1 for the tab now selected, since
        // orderStatus is left as it is.
        if (event.getMessage().equals("5")){
            page = 1;
            getOrderList() ;
        }
    }

    @Override
    protected void initData() {
        setTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void setTab() {
        // Each tag is the status value getOrderList sends: 9 for all, 0 and 1 for the other two
        // tabs. onTabSelected casts the tag to Integer, so tags must stay Integer. updateTabCounts
        // relies on this tab order.
        XTabLayout.Tab tab1 = binding.tabLayout.newTab().setCustomView(createTabView(0)).setTag(9);
        XTabLayout.Tab tab2 = binding.tabLayout.newTab().setCustomView(createTabView(1)).setTag(0);
        XTabLayout.Tab tab3 = binding.tabLayout.newTab().setCustomView(createTabView(2)).setTag(1);

        binding.tabLayout.addTab(tab1);
        binding.tabLayout.addTab(tab2);
        binding.tabLayout.addTab(tab3);

        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                orderStatus = (Integer) tab.getTag();
                page = 1;
                getOrderList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // Only the 9 case calls getOrderList itself; the other cases rely on select() reaching
        // onTabSelected, which loads the list.
        switch (orderStatus){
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

        String url = "";
        //状态默认传9，则全部
        if (orderStatus == 9) {
            url = "api/product/enquiry_list?page=" + page + "&limit=10";
        } else {
            url = "api/product/enquiry_list?status=" + orderStatus + "&page=" + page + "&limit=10";
        }

        // A page-1 request takes a new number, and a later page reuses the current one. Example: a
        // page-2 load-more leaves with 3, the user then picks a tab so request becomes 4, and the
        // page-2 reply is dropped.
        final int sent = page == 1 ? ++request : request;
        new HttpUtils().getHttp("https://www.shop.example/" + url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                if (sent != request) {
                    // A dropped reply still ends the load-more it may have started.
                    binding.smartRefresh.finishLoadMore();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any status other than 200 shows the server's msg and ends a pending
                    // load-more. Page and list stay as they were.
                    if (jsonObject.optInt("status") == 200) {
                        // The reply is parsed twice: JSONObject serves only the status check, and
                        // Gson maps the data.
                        PurchasesBean bean = gson.fromJson(response, PurchasesBean.class);
                        List<PurchasesBean.DataBean.ListBean> list = bean.getData().getList();

                        // Counts are rewritten on every accepted reply, whether it is page 1 or a
                        // later page.
                        updateTabCounts(bean.getData().getStatistics());

                        // Page 1 replaces the list. orderList is emptied first; then either the
                        // empty view shows with load-more off, or the new rows are set and page
                        // becomes 2.
                        if (page == 1) {
                            orderList.clear();

                            if (list.size() == 0){
                                //空数据
                                binding.smartRefresh.setEnableLoadMore(false);
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lnEmpty.setVisibility(View.VISIBLE);
                            }else {
                                binding.smartRefresh.setEnableLoadMore(true);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lnEmpty.setVisibility(View.GONE);

                                adapter.updateData(list);
                                page++;
                            }

                        }else {
                            // Later pages are appended to what is already shown. An empty one
                            // turns off load-more until page 1 is loaded again.
                            adapter.addData(list);
                            binding.smartRefresh.setEnableLoadMore(list.size() > 0);
                            page++;
                        }
                        // Ends a pending load-more as successful on every accepted 200 reply.
                        binding.smartRefresh.finishLoadMore();
                    }else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Bad JSON or a null data part in the reply lands here, and the load-more ends
                    // as failed.
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /***
     * 更新tab显示数量
     */
    private void updateTabCounts(PurchasesBean.DataBean.StatisticsBean bean) {
        // 获取TabLayout的数量
        int tabCount = binding.tabLayout.getTabCount();
        // The index picks the field: 0 gets getAllCount, 1 getUnQuotedCount and 2 getQuotedCount.
        // A null statistics object writes 0 on all three tabs.
        for (int i = 0; i < tabCount; i++) {
            // 获取当前tab
            XTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // 判断tab是否为null
            if (tab != null) {
                // 获取tab的自定义视图
                View customView = tab.getCustomView();
                // 判断自定义视图是否为null
                if (customView != null) {
                    // 获取显示tab数量的TextView
                    TextView tabCountTextView = customView.findViewById(R.id.tab_count);
                    // 判断TextView是否为null
                    if (tabCountTextView != null) {
                        // 更新显示的数量
                        switch (i) {
                            case 0:
                                tabCountTextView.setText(bean != null ? bean.getAllCount() + "" : "0");
                                break;
                            case 1:
                                tabCountTextView.setText(bean != null ? bean.getUnQuotedCount() + "" : "0");
                                break;
                            case 2:
                                tabCountTextView.setText(bean != null ? bean.getQuotedCount() + "" : "0");
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the custom tab view for positions 0 to 2. updateTabCounts later finds tab_count in it
     * by id, so the layout must keep that id. Counts start at 0.
     */
    private View createTabView(int position) {
        // Inflated without a parent, so the layout attributes on custom_tab's root are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tabTitleTextView = view.findViewById(R.id.tab_title);
        TextView tabCountTextView = view.findViewById(R.id.tab_count);
        switch (position) {
            case 0:
                tabTitleTextView.setText("全部");
                tabCountTextView.setText("0");
                break;
            case 1:
                tabTitleTextView.setText("待报价");
                tabCountTextView.setText("0");
                break;
            case 2:
                tabTitleTextView.setText("已报价");
                tabCountTextView.setText("0");
                break;
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // back only finishes this screen, while textPurchase opens PostPurchasePageActivity
        // through SummaryUtils.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.textPurchase) {
            SummaryUtils.startActivity(this,PostPurchasePageActivity.class);
        }
    }
}
