/*
 * Shows a two-column grid of products for one category (cid) or subcategory (sid) passed in the
 * starting intent, fetched 20 at a time from the products API. initData wires the clicks and the
 * keyboard search key, then loads page 1; scrolling to the bottom loads the next page through the
 * same getGoodsList. The search text, the price or sales sort and the new-goods toggle live in
 * fields that getGoodsList reads to build the query, and every change to them resets page to 1
 * before reloading. The page field is shared by all of these: page 1 replaces the list, later
 * pages append, and an applied reply with data advances it. Tapping a product opens its detail
 * screen with the product id.
 */
package com.shop.nengyuanshangcheng.ui.tab2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.GoodsListForTypeBean;
import com.shop.nengyuanshangcheng.databinding.ActivityGoodsListBinding;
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

public class GoodsListTypeActivity extends BaseActivity implements View.OnClickListener {
    TextView tvTitle;
    private CommonAdapter adapter;
    /**
     * Backs the adapter directly: the reply handler clears and refills or appends to this same
     * list, then notifies the adapter.
     */
    List<GoodsListForTypeBean.DataBean> goodsList = new ArrayList<>();
    private String url;
    /**
     * Category and subcategory ids from the intent; both are sent on every request.
     */
    private int cid;
    private int sid;
    private ActivityGoodsListBinding binding;
    /**
     * Price sort sent as priceOrder: "asc", "desc" or empty. handleClickToPrice empties countOrder
     * and handleClickToCount empties this, so at most one sort is sent.
     */
    private String priceOrder;
    /**
     * Price-arrow state cycling 0, 1, 2. The value at a click sets that click's order and arrow
     * colours, then it is advanced for the next click.
     */
    private int clickStatePrice;

    /**
     * Sales sort sent as salesOrder, with the same values and three-state cycle as the price sort.
     */
    private String countOrder;
    private int clickStateCount = 0;
    /**
     * Page to request next, starting at 1. Every query change resets it to 1, and an applied reply
     * with data advances it by one.
     */
    private int page = 1;
    /**
     * 1 while the new-goods filter is on, else 0; sent as news on every request.
     */
    private int news;
    private String name;
    // Counts the list requests sent; only the reply to the latest one is used.
    private int requests;

    @Override
    protected View getLayoutId() {
        binding = ActivityGoodsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("商品列表");
        name = getIntent().getStringExtra("name");
        binding.textName.setText(name);
        // getIntExtra gives 0 when the extra is absent; GoodsTypeFragment puts only one of cid and
        // sid.
        cid = getIntent().getIntExtra("cid", 0);
        sid = getIntent().getIntExtra("sid", 0);

        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRefresh.setEnableLoadMore(true);
        // Pull-down refresh is off. Only load-more at the bottom is used, and it requests whatever
        // page currently holds.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsList();
            }
        });
        // Binds each product card in the grid from goodsList, which the reply handler fills in
        // place.
        adapter = new CommonAdapter<GoodsListForTypeBean.DataBean>(context, R.layout.item_goods_info, goodsList) {


            @Override
            protected void convert(ViewHolder holder, final GoodsListForTypeBean.DataBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);
                TextView tvUnit = holder.getView(R.id.tv_uint);
                TextView textSales = holder.getView(R.id.textSales);
                textSales.setVisibility(View.VISIBLE);
                SummaryUtils.loadPic_noCenter(context, item.getImage(), imageView);
                tvName.setText(item.getStore_name());
                tvPrice.setText(formatPrice(item.getPrice()));
                tvUnit.setText("/" + item.getUnit_name());
                // Sales count followed by the unit name, after a fixed prefix.
                textSales.setText("已售" + item.getSales() + item.getUnit_name());
                // Each bind sets a new listener that captures this row's item, so a recycled view
                // opens the product it now shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intent = new Intent(context, GoodsDetailActivity.class);
                        // The product id is passed as a String under ConstantValues.PUT_ID.
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(item.getId()));
                        startActivity(intent);
                    }
                });

            }
        };
        binding.recyclerViewGoods.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerViewGoods.setAdapter(adapter);
    }

    /**
     * Turns the price string into display text. Exactly "0.00" gives a fixed text in place of a
     * price, and anything else gets a ¥ prefix, e.g. "12.50" becomes "¥12.50". The test compares
     * strings, so "0" or "0.0" still get the prefix.
     */
    private String formatPrice(String price) {
        String newPrice;
        if (price.equals("0.00"))
            newPrice = "询价获取";
        else
            newPrice = "¥" + price;
        return newPrice;
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.textPrice.setOnClickListener(this);
        binding.textCount.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.textName.setOnClickListener(this);
        binding.tvNew.setOnClickListener(this);
        EtSearchSet();
        // Loads the first page with an empty sort and news 0, since those fields start unset.
        getGoodsList();
    }

    /**
     * Turns the keyboard's action key into a search key that starts the same page-1 reload as the
     * search button.
     */
    private void EtSearchSet() {
        //设置输入法回车为搜索
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置只有单行
        binding.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);
        //设置软键盘回车事件监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions go to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Starts the query over from page 1 with the current search text, sort and filter.
     */
    private void performSearch() {
        page = 1;
        getGoodsList();

    }


    /**
     * Builds the products query from the current fields and sends it. The keyword is encoded with
     * Uri.encode so spaces or '&' in it cannot break the query string. Example: page 2, empty
     * keyword, price ascending, news 0, cid 5 gives
     * ...&page=2&keyword=&priceOrder=asc&salesOrder=&news=0&cid=5&sid=0.
     */
    private void getGoodsList() {
        HttpUtils utils = new HttpUtils();
        // Tags this request with the new counter value, which the callbacks compare against.
        final int request = ++requests;
        String keyword = Uri.encode(SummaryUtils.getEdStr(binding.etSearch));

        // Chooses which sort parameter gets a value. Since one of the two orders is always empty,
        // one of these three branches matches.
        if (TextUtils.isEmpty(priceOrder) && TextUtils.isEmpty(countOrder))
            url = "api/products?limit=20&coupon_category_id=&productId=&page=" + page + "&keyword=" + keyword + "&priceOrder=&salesOrder=&news=" + news + "&cid=" + cid + "&sid=" + sid;

        else if (TextUtils.isEmpty(countOrder) && !TextUtils.isEmpty(priceOrder))
            url = "api/products?limit=20&coupon_category_id=&productId=&page=" + page + "&keyword=" + keyword + "&priceOrder=" + priceOrder + "&salesOrder=&news=" + news + "&cid=" + cid + "&sid=" + sid;


        else if (!TextUtils.isEmpty(countOrder) && TextUtils.isEmpty(priceOrder))
            url = "api/products?limit=20&coupon_category_id=&productId=&page=" + page + "&keyword=" + keyword + "&priceOrder=&salesOrder=" + countOrder + "&news=" + news + "&cid=" + cid + "&sid=" + sid;

        utils.getHttp("https://www.shop.example/" + url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                // A reply to a request that a newer query or page has replaced is dropped, so a
                // late load-more reply cannot mix with the new query's results.
                if (request != requests) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    int ret = json.optInt("status");
                    if (ret == 200) {
                        // The status was read with JSONObject; the full reply is then mapped with
                        // gson.
                        GoodsListForTypeBean bean = gson.fromJson(result, GoodsListForTypeBean.class);
                        List<GoodsListForTypeBean.DataBean> list = bean.getData();
                        // page still holds the value that was requested, because it is advanced
                        // only here, after a reply is applied.
                        if (page == 1) {
                            // An empty first page shows the empty view and turns load-more off
                            // because there is nothing further to fetch, and page stays 1.
                            if (list.size() == 0) {
                                binding.recyclerViewGoods.setVisibility(View.GONE);
                                binding.emptyRelative.setVisibility(View.VISIBLE);
                                binding.smartRefresh.finishLoadMore();
                                binding.smartRefresh.setEnableLoadMore(false);
                            } else {
                                binding.recyclerViewGoods.setVisibility(View.VISIBLE);
                                binding.emptyRelative.setVisibility(View.GONE);
                                // Turns load-more back on in case an earlier empty result switched
                                // it off.
                                binding.smartRefresh.setEnableLoadMore(true);

                                goodsList.clear();
                                goodsList.addAll(list);
                                adapter.notifyDataSetChanged();
                                binding.smartRefresh.finishLoadMore();
                                // Advances page so the next load-more asks for page 2.
                                page++;
                            }

                        } else {
                            // Later pages are appended to what is already shown.
                            goodsList.addAll(list);
                            adapter.notifyDataSetChanged();
                            binding.smartRefresh.finishLoadMore();
                            page++;
                        }

                    } else {
                        // Any status other than 200 shows the server's msg; parse errors are only
                        // printed. Either way a load-more in progress is ended.
                        ToastUtil.shortToast(context, json.optString("msg"));
                        binding.smartRefresh.finishLoadMore();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // Only the latest request ends the load-more indicator, matching the check in
                // onSusscess.
                if (request == requests) {
                    binding.smartRefresh.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The back button and the name bar both close the screen.
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.textName) {
            finish();
        } else if (id == R.id.textPrice) {
            handleClickToPrice();
        } else if (id == R.id.textCount) {
            handleClickToCount();
        } else if (id == R.id.tv_search) {
            page = 1;
            getGoodsList();
        } else if (id == R.id.tv_new) {
            // Toggles the new-goods filter between 0 and 1 and colours the label red while it is
            // on, then reloads from page 1.
            if (news == 1) {
                binding.tvNew.setTextColor(getResources().getColor(R.color.text_gray1));
                news = 0;
            } else {
                binding.tvNew.setTextColor(getResources().getColor(R.color.red));
                news = 1;
            }
            page = 1;
            getGoodsList();
        }
    }

    /**
     * Price sort in three states per click: 0 sorts ascending with the top arrow red, 1 sorts
     * descending with the bottom arrow red, and 2 sends no order with both arrows plain. The sales
     * sort and its arrows are reset first. E.g. three clicks send asc, desc, then empty, and the
     * state is back to 0.
     */
    private void handleClickToPrice() {
        binding.topCountIma.clearColorFilter();
        binding.bottomCountIma.clearColorFilter();
        clickStateCount = 0;
        countOrder = "";
        changeImageColor(binding.topPriceIma, binding.bottomPriceIma, clickStatePrice);
        if (clickStatePrice == 0) {
            priceOrder = "asc";
        } else if (clickStatePrice == 1) {
            priceOrder = "desc";
        } else {
            priceOrder = "";
        }
        page = 1;
        getGoodsList();
        // Advanced after the request, so the next click takes the next state.
        clickStatePrice = (clickStatePrice + 1) % 3;
    }

    /**
     * The same three-state cycle as handleClickToPrice, applied to sales, with the price sort and
     * its arrows reset first.
     */
    private void handleClickToCount() {
        binding.topPriceIma.clearColorFilter();
        binding.bottomPriceIma.clearColorFilter();
        clickStatePrice = 0;
        priceOrder = "";
        changeImageColor(binding.topCountIma, binding.bottomCountIma, clickStateCount);

        if (clickStateCount == 0) {
            countOrder = "asc";
        } else if (clickStateCount == 1) {
            countOrder = "desc";
        } else {
            countOrder = "";
        }
        page = 1;
        getGoodsList();
        clickStateCount = (clickStateCount + 1) % 3;
    }

    /**
     * Colours an arrow pair for a sort state: 0 tints only the top one red, 1 tints only the
     * bottom one, and 2 clears both. Any other value leaves them unchanged.
     */
    private void changeImageColor(ImageView topIma, ImageView bottomIma, int stateIndex) {
        switch (stateIndex) {
            case 0:
                topIma.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                bottomIma.clearColorFilter();
                break;
            case 1:
                topIma.clearColorFilter();
                bottomIma.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                topIma.clearColorFilter();
                bottomIma.clearColorFilter();
                break;
        }
    }
}
