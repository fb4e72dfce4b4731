/*
 * Searches goods by keyword and shows the results in a two-column grid that loads further pages as
 * the user pulls up the footer. The text passed in the intent fills the search box, and initData
 * runs the first request. A new search, from the keyboard's search key or the search button,
 * resets page to 1 and clears the shared list before fetching again. Each successful reply is
 * appended to loadGoods, the adapter is refreshed, and page is advanced. A reply to an outdated
 * request only ends the footer.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.MainLoadingBean;
import com.shop.nengyuanshangcheng.databinding.ActivitySearchGoodsBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchGoodsActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySearchGoodsBinding binding;
    TextView tvTitle;

    /**
     * Backing list shared with the adapter: a new search clears it and each accepted page is
     * appended to it, so the adapter must be notified after every change.
     */
    List<MainLoadingBean.DataBean> loadGoods = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Next page to request, starting at 1; a new search sets it back to 1, and it is only advanced
     * after a page's goods are appended.
     */
    private int page = 1;
    private String keyword = "";

    @Override
    protected View getLayoutId() {
        binding = ActivitySearchGoodsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("搜索");

        // Prefills the box with the text passed under PUT_NAME; the first request reads the box,
        // so the screen opens already searched for that text.
        binding.etSearch.setText(getIntent().getStringExtra(ConstantValues.PUT_NAME));
        adapter = new CommonAdapter<MainLoadingBean.DataBean>(context, R.layout.item_goods_info, loadGoods) {
            @Override
            protected void convert(ViewHolder holder, MainLoadingBean.DataBean bean, int position) {

                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);
                TextView tvUnit = holder.getView(R.id.tv_uint);
                TextView tvSales = holder.getView(R.id.textSales);
                tvSales.setVisibility(View.VISIBLE);

                SummaryUtils.loadPic_noCenter(context, bean.getImage(), ivPic);
                tvName.setText(bean.getStore_name());
                tvPrice.setText(formatPrice(bean.getPrice()));
                tvUnit.setText("/"+bean.getUnit_name());
                // For example, sales 12 with unit name 件 gives 已售12件, while the unit view above
                // shows /件.
                tvSales.setText("已售" + bean.getSales() + bean.getUnit_name());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen for the tapped goods, passing its id as a string
                        // under PUT_ID through the shared intent field.
                        intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(bean.getId()));
                        startActivity(intent);
                    }
                });
            }
        };
        binding.recyclerViewGoods.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerViewGoods.setAdapter(adapter);

        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh is off and only the load-more footer is used; each pull asks for the
        // current page, which already points one past the last accepted page.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMainLoading();
            }
        });
    }

    /**
     * Only the exact string "0.00" becomes the enquiry label; "12.50" gives ¥12.50 and "0" gives
     * ¥0. price must not be null, since equals is called on it.
     */
    private String formatPrice(String price) {
        if(price.equals("0.00")){
            return "询价获取";
        }else {
            return "¥" + price;
        }
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        // The keyboard is set up before the first fetch, which runs with page 1 and reads the
        // prefilled keyword.
        EtSearchSet();

        getMainLoading();
    }

    private void EtSearchSet() {
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Only the search action is handled. Returning true consumes it, and false lets other
        // actions keep their default handling.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void performSearch() {
        // The list is emptied and the adapter notified before the request, so old results
        // disappear at once rather than when the reply arrives.
        page = 1;
        loadGoods.clear();
        adapter.notifyDataSetChanged();
        getMainLoading();
        //隐藏键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_search:
                // Same reset as the keyboard search, but the keyboard is left open.
                page = 1;
                loadGoods.clear();
                adapter.notifyDataSetChanged();
                getMainLoading();
                break;
        }
    }

    /**
     * 获取商品列表
     */
    private void getMainLoading() {
        // The keyword is read from the box when a search starts (page 1) and kept for its later
        // pages, so editing the box between pages does not change them. A reply to a page of an
        // earlier search only ends the footer.
        if (page == 1) {
            keyword = SummaryUtils.getEdStr(binding.etSearch);
        }
        // These copies are captured for the callback, which compares them with the fields when the
        // reply arrives to spot an outdated request.
        String requested = keyword;
        int requestedPage = page;
        // Uri.encode percent-encodes the keyword so spaces and Chinese text fit in the query; each
        // page asks for 10 goods.
        new HttpUtils().getHttp("https://www.app-host.example/api/products?page="+page+"&limit=10&keyword="
                +Uri.encode(keyword), new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("status") == 200){
                        // Example: page 2 is requested, then the search button resets page to 1
                        // before that reply arrives; requestedPage 2 no longer equals page 1, so
                        // the reply is dropped.
                        if (requestedPage != page || !requested.equals(keyword)) {
                            binding.smartRefresh.finishLoadMore();
                            return;
                        }
                        List<MainLoadingBean.DataBean> arrayList = gson.fromJson(json, MainLoadingBean.class).getData();
                        // An empty first page shows the empty view and turns off loading more; an
                        // empty later page still counts as a page and advances page.
                        if (page == 1 && arrayList.size() == 0) {
                            binding.recyclerViewGoods.setVisibility(View.GONE);
                            binding.emptyRelative.setVisibility(View.VISIBLE);
                            binding.smartRefresh.setEnableLoadMore(false);
                        } else {
                            binding.smartRefresh.setEnableLoadMore(true);
                            binding.recyclerViewGoods.setVisibility(View.VISIBLE);
                            binding.emptyRelative.setVisibility(View.GONE);
                            loadGoods.addAll(arrayList);
                            adapter.notifyDataSetChanged();
                            binding.smartRefresh.finishLoadMore();
                            // page is advanced only after the goods are appended, so a failed page
                            // is asked for again on the next pull.
                            page++;
                        }
                    }else {
                        // On any status other than 200, the server's message is shown, the footer
                        // ends and page is unchanged.
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed reply or any other exception ends the footer as failed and
                    // leaves page unchanged.
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });
    }
}
