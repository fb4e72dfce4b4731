/*
 * Shows the user's orders in a list filtered by five status tabs, loading them ten at a time from
 * the order list endpoint and paging on pull-up. Choosing a tab, pulling to refresh, cancelling an
 * order or receiving a PushMessageEvent with message "1" each reset page to 1, empty orderList and
 * request again. getOrderList drops any answer that is not from its latest request. A second
 * endpoint supplies the totals and per-status counts for the header text and the tab badges; these
 * are requested on every resume and after changes. Each order row nests its own list of goods and
 * offers cancel, delete, pay and detail actions that post to the server or open other screens.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.OrderListBean;
import com.shop.nengyuanshangcheng.bean.OrderMsgBean;
import com.shop.nengyuanshangcheng.databinding.ActivityOrderListBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.shop.nengyuanshangcheng.ui.tab3.PayToActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class OrderListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOrderListBinding binding;
    private CommonAdapter adapter;
    /**
     * Backing list handed to the adapter in initAdapter, so every reset clears and refills this
     * same list and then notifies the adapter, instead of assigning a new list.
     */
    List<OrderListBean.DataBean> orderList = new ArrayList<>();
    /**
     * 9全部，0待付款，1待发货，2待收货，3待评价
     */
    int orderStatus;
    /**
     * Next page number to request. It is reset to 1 whenever the list is cleared, and getOrderList
     * advances it by one after appending an answer, so loads go 1, 2, 3 as the user scrolls.
     */
    private int page = 1;
    /**
     * Counts list requests. Only the answer to the latest one is used, so a page of a tab left
     * before its answer came is not added to the new tab's list.
     */
    private int requests;
    /**
     * Latest counts from getTopMsg; null until its first successful answer.
     */
    private OrderMsgBean.DataBean counts;

    @Override
    protected View getLayoutId() {
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.me_top));
        EventBus.getDefault().register(this);
        binding.tvToMain.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        // Status code the caller passed in, or -1 when none was given; setTab maps it to the tab
        // to open.
        orderStatus = getIntent().getIntExtra(ConstantValues.PUT_ID, -1);
        initRefresh();
        // The listeners in setTab and onMessageEvent call adapter.notifyDataSetChanged, so the
        // adapter has to exist before any tab is selected.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<OrderListBean.DataBean>(context, R.layout.item_order_list, orderList) {
            @Override
            protected void convert(ViewHolder holder, final OrderListBean.DataBean bean, int position) {
                TextView tvTime = holder.getView(R.id.tv_order_time);
                TextView tvStatus = holder.getView(R.id.tv_status);
                RecyclerView rvGoods = holder.getView(R.id.recycler_view_goods);
                final TextView tvCancel = holder.getView(R.id.tv_quxiao);
                TextView tvPay = holder.getView(R.id.tv_fukuan);
                TextView tvLook = holder.getView(R.id.tv_look);
                tvTime.setText(bean.get_add_time());
                tvStatus.setText(bean.get_status().get_title());
                // The server's status type decides the buttons: 0 shows cancel and pay, 1 to 3
                // hide both, and 4 turns the same cancel view into a delete button. The label set
                // here is read back by the cancel click to choose the action.
                switch (bean.get_status().get_type()) {
                    case 0:
                        tvCancel.setText("取消订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case 4:
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.GONE);
                        break;
                }
                List<OrderListBean.DataBean.CartInfoBean> cartInfo = bean.getCartInfo();
                // Every bind gives the row's inner list a fresh layout manager and adapter over
                // this order's cart items, since a recycled row may still hold another order's
                // goods.
                rvGoods.setLayoutManager(new LinearLayoutManager(context));
                rvGoods.setAdapter(new CommonAdapter<OrderListBean.DataBean.CartInfoBean>(context, R.layout.item_order_goods, cartInfo) {
                    @Override
                    protected void convert(ViewHolder goodsHolder, final OrderListBean.DataBean.CartInfoBean bean, int position) {
                        ImageView ivPic = goodsHolder.getView(R.id.iv_pic);
                        TextView tvName = goodsHolder.getView(R.id.tv_name);
                        TextView tvPrice = goodsHolder.getView(R.id.tv_price);
                        TextView tvNum = goodsHolder.getView(R.id.tv_num);
                        SummaryUtils.loadPic(context, bean.getProductInfo().getImage(), ivPic);
                        tvName.setText(bean.getProductInfo().getStore_name());
                        tvPrice.setText("￥" + bean.getSum_price());
                        tvNum.setText("x" + bean.getCart_num());
                        goodsHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent = new Intent(context, GoodsDetailActivity.class);
                                // The product id is passed as a String, while the order id below
                                // is passed as received.
                                intent.putExtra(ConstantValues.PUT_ID, String.valueOf(bean.getProduct_id()));
                                startActivity(intent);
                            }
                        });
                    }
                });
                // Tapping anywhere else on the row opens the detail screen for this order id.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("orderId", bean.getOrder_id());
                        startActivity(intent);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel goes through a confirm dialog. Any other label, which here is the
                        // delete label from type 4, deletes at once with no dialog.
                        if (tvCancel.getText().toString().equals("取消订单")) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(OrderListActivity.this);
                            builder.setTitle("取消订单");//设置对话框的标题
                            builder.setMessage("确定要取消您当前的订单吗?");//设置对话框的内容
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // cancelOrder reloads the list and the counts itself once the
                                    // server answers with status 200.
                                    cancelOrder(bean.getOrder_id());
                                    dialog.dismiss();
                                }
                            });
                            //设置反面按钮
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setCancelable(true);
                            //显示出该对话框
                            builder.create().show();
                        } else {
                            deleteOrder(bean.getOrder_id());
                        }
                    }
                });
                // Paying opens the payment screen for this order id. The button is only visible
                // for status type 0.
                tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, PayToActivity.class);
                        intent.putExtra("orderId", bean.getOrder_id());
                        startActivity(intent);
                    }
                });
            }

        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the order id under the key "uni". On status 200 it does not reload directly but posts
     * PushMessageEvent "1", which onMessageEvent in this and any other registered subscriber turns
     * into a list and count reload. Other statuses and parse failures change nothing.
     */
    private void deleteOrder(String id) {
        HttpUtils utils = new HttpUtils();
        Map map = new HashMap();
        map.put("uni", id);
        utils.postJson("https://shop.example/api/order/del", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        EventBus.getDefault().post(new PushMessageEvent("1"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initRefresh() {
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        binding.smartRefresh.setEnableRefresh(true);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the current page, which already points one past the last appended page.
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset comes before the request, so getOrderList asks for page 1 and appends
                // to an empty list. finishRefresh(500) closes the header after 500 ms whether or
                // not the answer has arrived.
                page = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                getOrderList();
                binding.smartRefresh.finishRefresh(500);
            }
        });
    }

    /**
     * EventBus delivers this on the main thread. Only message "1" is handled; it reloads the list
     * for the current orderStatus and refreshes the counts, the same steps as a successful cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageEvent event) {
        if (event.getMessage().equals("1")) {
            page = 1;
            orderList.clear();
            adapter.notifyDataSetChanged();
            getOrderList();
            getTopMsg();
        }
    }

    @Override
    protected void initData() {
        setTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched on every resume, so returning from the detail or payment screens
        // refreshes the header and badges; the list itself is not reloaded here.
        getTopMsg();
    }

    private void getTopMsg() {
        HttpUtils utils = new HttpUtils();
        utils.getHttp("https://shop.example/api/order/data", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("status");
                    // On any other status the server's msg is shown as a toast and the header and
                    // badges keep their old values.
                    if (code == 200) {
                        OrderMsgBean bean = gson.fromJson(result, OrderMsgBean.class);
                        // Kept in a field because updateTabCounts reads the counts from it. It must
                        // be set before that call.
                        counts = bean.getData();
                        binding.textNum.setText("消费订单：" + bean.getData().getOrder_count() + "  总消费：¥" + bean.getData().getSum_price());
                        updateTabCounts();
                    } else {
                        ToastUtil.shortToast(context, object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Writes counts into each tab's badge by index: 0 total, 1 unpaid, 2 unshipped, 3 received, 4
     * evaluated. Tabs with no custom view or no badge view are skipped, and indexes past 4 match
     * no case.
     */
    private void updateTabCounts() {
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) continue;
            View customView = tab.getCustomView();
            //找到CustomView的组件
            if (customView == null) continue;
            TextView tvCount = customView.findViewById(R.id.tab_count);
            if (tvCount == null) continue;
            switch (i) {
                case 0:
                    tvCount.setText(counts.getOrder_count());
                    break;
                case 1:
                    tvCount.setText(counts.getUnpaid_count());
                    break;
                case 2:
                    tvCount.setText(counts.getUnshipped_count());
                    break;
                case 3:
                    tvCount.setText(counts.getReceived_count());
                    break;
                case 4:
                    tvCount.setText(counts.getEvaluated_count());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setTab() {
        // Tab order must stay all, unpaid, unshipped, received, evaluated. updateTabCounts and the
        // orderStatus switch below both map by index.
        XTabLayout.Tab tabAll = binding.tabLayout.newTab().setCustomView(createTabView(0)).setTag(9);
        // Each tab's tag holds the status code sent as type, which differs from its index: index 0
        // carries 9 and indexes 1 to 4 carry 0 to 3.
        XTabLayout.Tab tabUnpaid = binding.tabLayout.newTab().setCustomView(createTabView(1)).setTag(0);
        XTabLayout.Tab tabUnshipped = binding.tabLayout.newTab().setCustomView(createTabView(2)).setTag(1);
        XTabLayout.Tab tabReceived = binding.tabLayout.newTab().setCustomView(createTabView(3)).setTag(2);
        XTabLayout.Tab tabEvaluated = binding.tabLayout.newTab().setCustomView(createTabView(4)).setTag(3);
        binding.tabLayout.addTab(tabAll);
        binding.tabLayout.addTab(tabUnpaid);
        binding.tabLayout.addTab(tabUnshipped);
        binding.tabLayout.addTab(tabReceived);
        binding.tabLayout.addTab(tabEvaluated);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag becomes orderStatus before the list is cleared and reloaded, so the new
                // request's URL carries the new tab's type. For example, choosing index 3 sets
                // orderStatus to 2 and requests type=2&page=1.
                OrderListActivity.this.orderStatus = (int) tab.getTag();
                page = 1;
                orderList.clear();
                adapter.notifyDataSetChanged();
                getOrderList();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing; only a pull to refresh reloads it.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Opens the tab matching the extra read in initView, using the index mapping from the tags
        // above. For 0 to 3, loading the list is left to the selection listener. For -1 or any
        // unlisted value nothing is selected and no list request is sent until the user picks a
        // tab or pulls to refresh.
        switch (orderStatus) {
            case -1:
                break;
            case 0:
                binding.tabLayout.getTabAt(1).select();
                break;
            case 1:
                binding.tabLayout.getTabAt(2).select();
                break;
            case 2:
                // 待收货
                binding.tabLayout.getTabAt(3).select();
                break;
            case 3:
                // 待评价
                binding.tabLayout.getTabAt(4).select();
                break;
            case 9:
                // 全部
                binding.tabLayout.getTabAt(0).select();
                // Only this case calls getOrderList directly rather than leaving it to the
                // selection listener.
                getOrderList();
                break;
        }
    }

    /**
     * Inflates one tab's view with the title for its position and a badge that shows "0" until
     * updateTabCounts fills it. The position has to match the order in which setTab adds the tabs.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tvTitle = view.findViewById(R.id.tab_title);
        TextView tvCount = view.findViewById(R.id.tab_count);
        switch (position) {
            case 0:
                tvTitle.setText("全部");
                tvCount.setText("0");
                break;
            case 1:
                tvTitle.setText("待付款");
                tvCount.setText("0");
                break;
            case 2:
                tvTitle.setText("待发货");
                tvCount.setText("0");
                break;
            case 3:
                tvTitle.setText("待收货");
                tvCount.setText("0");
                break;
            case 4:
                tvTitle.setText("待评价");
                tvCount.setText("0");
                break;
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_to_main) {
            // Asks the main screen to show its home tab, then closes this one.
            MainActivity.mainActivity.toHome();
            finish();
        } else if (id == R.id.back) {
            finish();
        }
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {
        // Example: a tab switch sends request 3 while request 2 is still out. When request 2's
        // answer arrives, 2 != 3, so it is ignored and only request 3's page is added.
        int request = ++requests;
        HttpUtils utils = new HttpUtils();
        // With orderStatus 0 and page 1 this asks for type=0&page=1&limit=10, which is ten orders
        // per page.
        String url = "https://shop.example/api/order/list" + "?type=" + orderStatus + "&page=" + page + "&limit=10";
        utils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                if (request != requests) return;
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("status");
                    if (code == 200) {
                        OrderListBean bean = gson.fromJson(result, OrderListBean.class);
                        List<OrderListBean.DataBean> data = bean.getData();
                        // An empty first page shows the empty view and turns load-more off. An
                        // empty later page falls to the else branch, where nothing is appended,
                        // load-more stays on and page still advances.
                        if (page == 1 && data.size() == 0) {
                            binding.smartRefresh.setEnableLoadMore(false);
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lnEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.smartRefresh.setEnableLoadMore(true);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.lnEmpty.setVisibility(View.GONE);
                            orderList.addAll(data);
                            adapter.notifyDataSetChanged();
                            page++;
                        }
                    } else {
                        ToastUtil.shortToast(context, object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //结束加载更多
                    binding.smartRefresh.finishLoadMore();
                }

            }
        });
    }

    /**
     * Posts the order id under the key "id". On status 200 it resets to page 1 and directly
     * reloads both the list for the current tab and the counts. Any other answer is ignored
     * without a message.
     */
    private void cancelOrder(String orderId) {
        HttpUtils utils = new HttpUtils();
        Map map = new HashMap();
        map.put("id", orderId);
        utils.postJson("https://shop.example/api/order/cancel", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        page = 1;
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                        getOrderList();
                        getTopMsg();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
