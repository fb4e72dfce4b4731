/*
 * Lists system messages ten at a time. Pull-up load-more drives paging, and pull-down refresh is
 * disabled. initData requests the first page, and each load-more gesture requests the page held in
 * currentPage, which advances only after a successful reply. Replies are appended to dataList,
 * which backs the adapter. The load-more state is ended as failed, or as no more data, depending
 * on the outcome. Tapping a row clears its unread dot locally and opens MessageDetailsPageActivity
 * with the message id.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.NotificationBean;
import com.shop.nengyuanshangcheng.databinding.ActivityMessageNotificationBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageNotificationPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMessageNotificationBinding binding;
    TextView tvTitle;
    /**
     * The next page to request, starting at 1. It is not advanced on failure, so a retry asks for
     * the same page again.
     */
    private int currentPage = 1;
    private CommonAdapter adapter;
    private List<NotificationBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityMessageNotificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("消息中心");

        initRefresh();
        initAdapter();
    }

    /**
     * 刷新配置
     */
    private void initRefresh() {
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        // With refresh disabled, the pull-down gesture is off, so the empty onRefresh below is
        // never reached through it.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //这里是下拉刷新

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //这里是上拉加载
                getMsgList();
            }
        });
    }

    /**
     * 数据适配
     */
    private void initAdapter() {
        adapter = new CommonAdapter<NotificationBean.DataBean.ListBean>(context, R.layout.item_message_notification, dataList) {
            @Override
            protected void convert(ViewHolder holder, NotificationBean.DataBean.ListBean item, int position) {
                // This local tvTitle shadows the activity's title field inside the row binder.
                TextView tvTitle = holder.getView(R.id.title);
                TextView tvTime = holder.getView(R.id.time);
                TextView tvDes = holder.getView(R.id.des);
                View viewStatus = holder.getView(R.id.view_status);

                tvTitle.setText(item.getTitle());
                tvTime.setText(item.getAdd_time());
                tvDes.setText(item.getContent());
                // An unread message, with look equal to 0, shows the status dot; any other value
                // hides it, and a hidden view also takes no space.
                viewStatus.setVisibility(item.getLook() == 0 ? View.VISIBLE : View.GONE);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the message read only in the local list; notifyDataSetChanged then
                        // redraws at once, so the dot disappears without a new request.
                        item.setLook(1);
                        notifyDataSetChanged();

                        Intent intent = new Intent(MessageNotificationPageActivity.this, MessageDetailsPageActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        binding.recyclerMsg.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerMsg.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getMsgList();
    }

    /**
     * 获取消息列表
     */
    private void getMsgList() {
        // The page size 10 here must match the threshold of 10 used below to detect the last page.
        new HttpUtils().getHttp("https://shop.example/api/user/message_system/list?page=" + currentPage + "&limit=" + 10, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("status") == 200) {
                        NotificationBean notificationBean = gson.fromJson(response, NotificationBean.class);
                        NotificationBean.DataBean data = notificationBean.getData();
                        List<NotificationBean.DataBean.ListBean> list = data.getList();
                        // The empty state is shown only for an empty first page. A later page
                        // takes the else branch; one shorter than the page size of 10 is the last,
                        // so load-more then shows that there is no more data and asks no further.
                        if (currentPage == 1 && list.size() == 0) {
                            //这里做空数据处理
                            binding.recyclerMsg.setVisibility(View.GONE);
                            binding.noMsgLinear.setVisibility(View.VISIBLE);
                            binding.smartRefresh.setEnableLoadMore(false);
                        } else {
                            binding.smartRefresh.setEnableLoadMore(true);
                            dataList.addAll(list);
                            adapter.notifyDataSetChanged();
                            // Worked case: with 23 messages, pages 1 and 2 bring 10 each and page
                            // 3 brings 3, which ends paging with currentPage at 4. With exactly 10
                            // messages, page 2 comes back empty; since it is not page 1, it is
                            // treated as a short page and ends paging without showing the empty
                            // state.
                            if (list.size() < 10) {
                                binding.smartRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.smartRefresh.finishLoadMore();
                            }
                            currentPage++;
                        }
                    } else {
                        // A refused request ends the load-more as failed; the next pull asks again.
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    // The exception case, the error callback and a status other than 200 all end
                    // the load-more as failed and leave currentPage unchanged.
                    e.printStackTrace();
                    binding.smartRefresh.finishLoadMore(false);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                binding.smartRefresh.finishLoadMore(false);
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
