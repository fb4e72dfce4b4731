/*
 * Shows announcements as a paged list that grows each time the user pulls up. Each load-more
 * requests the page in currentPage, appends its items to the list the adapter wraps, and then
 * advances the page. Pull-to-refresh is turned off, so while the screen lives the list is only
 * ever appended to. A first page with no items replaces the list with an empty-state view, and
 * tapping a row opens the detail screen with that row's id.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.AnnouncementBean;
import com.shop.nengyuanshangcheng.databinding.ActivityAnnouncementListBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 公告列表页
 */
public class AnnouncementListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAnnouncementListBinding binding;
    /**
     * Shared by reference with the adapter, so appending here and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    private List<AnnouncementBean.DataBean.ListBean> lis = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * The next page to request, counted from 1. It moves forward only after a page has been
     * accepted, so a rejected or failed load retries the same page on the next pull.
     */
    private int currentPage = 1;//加载页码

    @Override
    protected View getLayoutId() {
        binding = ActivityAnnouncementListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("公告列表");
        findViewById(R.id.fl_back).setOnClickListener(this);

        SmartRefreshBuild();//刷新框架
        /**
         * 公告列表布局设置
         */
        initAdapter();
    }

    //刷新框架
    private void SmartRefreshBuild(){
        binding.smartRefresh.setRefreshHeader(new MaterialHeader(context));
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(context));
        // Only load-more gestures reach this screen; the pull-down refresh gesture is switched
        // off.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        //加载更多
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each pull-up requests whatever page currentPage points at.
                GetAnnouncementsList();
            }
        });
    }

    @Override
    protected void initData() {
        /**
         * 公告列表获取
         */
        GetAnnouncementsList();
    }


    //公告列表获取*****************************************
    private void GetAnnouncementsList(){
        HttpUtils httpUtils = new HttpUtils();
        // Asks for ten items per page from category 1. For example, when currentPage is 3 the
        // request covers items 21 to 30.
        httpUtils.getHttp("https://www.store.example/api/v2/article/getList?cid=1&page="+currentPage+"&limit=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String jsonData) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    if (jsonObject.optInt("status") == 200){
                        AnnouncementBean announcementBean = gson.fromJson(jsonData, AnnouncementBean.class);
                        List<AnnouncementBean.DataBean.ListBean> pageItems = announcementBean.getData().getList();

                        // Only an empty first page counts as having no announcements. An empty
                        // later page falls to the else branch, adds nothing and still advances the
                        // page.
                        if (currentPage == 1 && pageItems.size() == 0){
                            binding.smartRefresh.setVisibility(View.GONE);
                            binding.linearNone.setVisibility(View.VISIBLE);
                        }else {
                            lis.addAll(pageItems);
                            adapter.notifyDataSetChanged();
                            // finishLoadMore ends the footer animation as a success; the error
                            // paths pass false so the footer shows a failure.
                            binding.smartRefresh.finishLoadMore();
                            currentPage++;
                        }
                    }else{
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                        binding.smartRefresh.finishLoadMore(false);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });
    }

    //布局设置
    private void initAdapter(){
        // convert runs on every bind, so the click listener is set again each time a row is reused
        // and always carries the bean currently shown.
        adapter = new CommonAdapter<AnnouncementBean.DataBean.ListBean>(
                context, R.layout.item_announcement_layout,lis) {
            @Override
            protected void convert(ViewHolder holder, AnnouncementBean.DataBean.ListBean bean, int position) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvContent = holder.getView(R.id.tv_content);

                tvTitle.setText(bean.getTitle());
                tvTime.setText(bean.getAdd_time());
                tvContent.setText(bean.getContent());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AnnouncementListActivity.this,AnnouncementDetailsActivity.class);
                        // The detail screen reads this as an int extra named "id".
                        intent.putExtra("id",bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        binding.recyclerAnnouncement.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerAnnouncement.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // The back button in the shared title bar closes the screen.
        if (vId==R.id.fl_back){
            finish();
        }
    }
}
