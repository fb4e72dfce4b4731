/*
 * Lists suppliers whose name matches the search box, ten per page, with load-more paging.
 * getShopList is the single loader: the first load, the search button and the keyboard search
 * action reset page to 1, while load-more keeps the current page. Every page-1 request increments
 * search, and a reply tagged with an older value is dropped. A successful page-1 reply replaces
 * mList, later pages append to it, and page advances after each applied reply.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.RightShopBean;
import com.shop.nengyuanshangcheng.databinding.ActivityTenantsReferrersBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 供应商推荐界面
 */
public class TenantsReferrersActivity extends BaseActivity implements View.OnClickListener{
    private ActivityTenantsReferrersBinding binding;
    private CommonAdapter adapter;
    TextView tvTitle;
    private List<RightShopBean.DataBean.ListBean> mList=new ArrayList<>();
    /**
     * Next page to request: searches reset it to 1; for example, the first load asks page 1 and
     * leaves 2, and a load-more then asks 2 and leaves 3.
     */
    private int page=1;
    /**
     * Counts the page-1 requests (new searches). A reply to an earlier one is dropped, so a
     * load-more still pending for the previous query cannot mix into the new results.
     */
    private int search;

    @Override
    protected View getLayoutId() {
        binding=ActivityTenantsReferrersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle=findViewById(R.id.tv_title);

        tvTitle.setText("供应商信息");
        binding.recyclerList.setNestedScrollingEnabled(false);
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh is off; only load-more is used, and each load-more calls getShopList
        // with the current page.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getShopList();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        adapter=new CommonAdapter<RightShopBean.DataBean.ListBean>(context, R.layout.item_tenants_referrers,mList) {
            @Override
            protected void convert(ViewHolder holder, RightShopBean.DataBean.ListBean listBean, int position) {
                ImageView pic=holder.getView(R.id.iv_pic);
                TextView name=holder.getView(R.id.tv_name);
                TextView address=holder.getView(R.id.tv_address);
                TextView recommend_name=holder.getView(R.id.tv_recommend_name);
                TextView recommend_phone=holder.getView(R.id.tv_recommend_phone);

                SummaryUtils.loadPic(context,listBean.getLogo(),pic);
                name.setText(listBean.getName());
                // City string and address are joined with no separator between them.
                address.setText("地址："+listBean.getCity_name_string()+listBean.getAddress());
                recommend_name.setText("推荐人："+listBean.getRecommend_name());
                recommend_phone.setText("电话："+listBean.getRecommend_phone());
            }
        };
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this::onClick);//返回点击事件
        binding.textSearch.setOnClickListener(this::onClick);//搜索点击

        EtSearchSet();

        // The first load runs with page 1 and whatever text the search box holds, normally none.
        getShopList();

    }

    private void EtSearchSet() {
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                        // Resetting page first makes getShopList treat this as a new search and
                        // increment search.
                        page=1;
                        getShopList();

                    // The keyboard is hidden after the request has started.
                    InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(),0);

                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.textSearch) {//右上搜索
            page=1;
            getShopList();

        }
    }

    /**
     * 供应商列表搜索
     */
    private void getShopList() {
        // For example, with search=2 a page-1 request gets sent=3 and sets search to 3; a
        // load-more still pending with sent=2 is then ignored when it returns, while a page-3
        // load-more reuses sent=3.
        final int sent = page==1 ? ++search : search;
        // The search text is URL-encoded with Uri.encode, so spaces and non-ASCII characters stay
        // inside the name parameter.
        new HttpUtils().getHttp("https://www.store.example/api/supplier/getList?name="+Uri.encode(SummaryUtils.getEdStr(binding.etSearch))
                +"&page="+page
                +"&limt=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String s) {
                if (sent!=search) {
                    // A dropped reply still ends the load-more it may have started.
                    binding.smartRefresh.finishLoadMore();
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    int status=jsonObject.optInt("status");
                    if (status==200){
                        RightShopBean bean=gson.fromJson(s, RightShopBean.class);
                        List<RightShopBean.DataBean.ListBean> list=bean.getData().getList();
                        //带搜索的统计只是按照搜索结果来显示，如果不搜索的情况下显示数量要在这里获取count
                        if (TextUtils.isEmpty(binding.tvSearch.getText().toString())){
                            binding.tvSearch.setText(String.valueOf(bean.getData().getCount()));
                        }

                        // An empty first page shows the empty view and turns off load-more; page
                        // stays 1, and mList keeps its old rows, only hidden.
                        if (page==1&&list.size()==0){
                            binding.recyclerList.setVisibility(View.GONE);
                            binding.emptyRelative.setVisibility(View.VISIBLE);
                            binding.smartRefresh.setEnableLoadMore(false);
                        }else{
                            // Cleared only for page 1, so load-more replies append to the rows
                            // already shown.
                            if (page==1) mList.clear();

                            // Re-enables load-more that an earlier empty search or page may have
                            // disabled. An empty later page ends it until the next search.
                            binding.smartRefresh.setEnableLoadMore(list.size()>0);
                            binding.recyclerList.setVisibility(View.VISIBLE);
                            binding.emptyRelative.setVisibility(View.GONE);
                            mList.addAll(list);
                            adapter.notifyDataSetChanged();

                            binding.smartRefresh.finishLoadMore();
                            // Advanced only after the rows are applied, so a failed reply leaves
                            // page unchanged and the next attempt asks for the same page.
                            page++;
                        }
                    }else{
                        // A non-200 status shows the server's msg and ends the load-more as
                        // failed.
                        ToastUtil.shortToast(context,jsonObject.optString("msg"));
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors also end the load-more as failed, with no message, and page
                    // unchanged.
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });
    }
}
