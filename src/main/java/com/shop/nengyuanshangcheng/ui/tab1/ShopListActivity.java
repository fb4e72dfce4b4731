/*
 * Lists shops from the store endpoint, 13 per page. Each row shows the logo, name, address, a
 * goods count and a nested four-column grid of that shop's goods, which open GoodsDetailActivity.
 * The search key or search button sets page to 1 and fetches again, and load-more fetches the page
 * after the last one accepted. A first-page reply replaces mList, later pages are appended, and
 * page advances after each accepted page, while outdated replies only end the footer.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.ShopBean;
import com.shop.nengyuanshangcheng.databinding.ActivityShopListBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.view.SquareImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityShopListBinding binding;
    TextView tvTitle;
    private CommonAdapter adapter;
    /**
     * Backing list shared with the outer adapter; it is replaced on an accepted first page and
     * extended on later ones.
     */
    List<ShopBean.DataDTO.ShopDTO> mList = new ArrayList<>();
    /**
     * Next page to request; only a new search sets it back to 1, and only an accepted page
     * advances it.
     */
    private int page = 1;
    private String keywords = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityShopListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("入驻商家");

        // Turns off nested scrolling for the outer list, so it does not pass nested scroll events
        // on to its parents.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(this));
        // Only the load-more footer is active; each pull calls getShopList with the current page.
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getShopList();
            }
        });

        // The adapter is built after the footer is set up; it reads mList, which is empty until
        // the first reply.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ShopBean.DataDTO.ShopDTO>(context, R.layout.item_shop, mList) {
            @Override
            protected void convert(ViewHolder holder, ShopBean.DataDTO.ShopDTO bean, int position) {

                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvAddress = holder.getView(R.id.tv_address);
                TextView tvGoodsNum = holder.getView(R.id.tv_goods_num);
                RecyclerView recyclerViewGoods = holder.getView(R.id.recycler_view_goods);

                SummaryUtils.loadPic(context, bean.getLogo(), ivPic);
                tvName.setText(bean.getSupplierName());
                tvAddress.setText("地址："+bean.getShopAddress());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // goodsInfo must not be null, since its size is read. For example, three goods
                // give 共3件商品.
                List<ShopBean.DataDTO.ShopDTO.GoodsInfoDTO> goodsInfo = bean.getGoodsInfo();
                tvGoodsNum.setText("共"+goodsInfo.size()+"件商品");
                // A new layout manager and inner adapter are made each time a row is bound, so a
                // recycled row view always shows the goods of the shop now bound to it.
                recyclerViewGoods.setLayoutManager(new GridLayoutManager(context, 4));
                recyclerViewGoods.setAdapter(new CommonAdapter<ShopBean.DataDTO.ShopDTO.GoodsInfoDTO>(context, R.layout.item_shop_good,goodsInfo) {
                    @Override
                    protected void convert(ViewHolder holder, ShopBean.DataDTO.ShopDTO.GoodsInfoDTO goods, int position) {
                        SquareImageView ivPic = holder.getView(R.id.iv_pic);
                        TextView tvPrice = holder.getView(R.id.tv_price);
                        TextView tvName = holder.getView(R.id.tv_name);


                        SummaryUtils.loadPic(context, goods.getGoodsThumb(), ivPic);
                        tvPrice.setText(formatPrice(goods.getShopPrice()));
                        tvName.setText(goods.getGoodsName());

                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent = new Intent(context, GoodsDetailActivity.class);
                                // Passes the goods id from getGoodsId under PUT_ID without
                                // converting it.
                                intent.putExtra(ConstantValues.PUT_ID, goods.getGoodsId());
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        };
        // The outer list is a vertical linear list of shop rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Only the exact string "0.00" becomes the enquiry label; any other price gets a ¥ prefix,
     * such as "8.00" becoming ¥8.00. shopPrice must not be null.
     */
    private String formatPrice(String shopPrice) {
        if(shopPrice.equals("0.00")){
            return "询价获取";
        }else {
            return "¥" + shopPrice;
        }
    }


    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        EtSearchSet();

        // The first fetch runs with page 1 and an empty box, so it asks for the shops with an
        // empty keyword.
        getShopList();
    }

    private void EtSearchSet() {
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the goods search, mList is not cleared here; the old rows stay
                    // visible until the page-1 reply replaces them.
                    page = 1;
                    getShopList();
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_search:
                // The search button resets the page the same way but leaves the keyboard open.
                page = 1;
                getShopList();
                break;
        }
    }


    /**
     * 获取店铺列表
     */
    private void getShopList() {
        // The keyword is read from the box when a search starts (page 1) and kept for its later
        // pages, and each page asks for 13 shops. A reply to a page of an earlier search only ends
        // the footer.
        if (page == 1) {
            keywords = SummaryUtils.getEdStr(binding.etSearch);
        }
        // Copies are captured so the callback can tell whether a newer search or page has started
        // since this request.
        String requested = keywords;
        int requestedPage = page;
        // Uri.encode percent-encodes the keyword so spaces and Chinese text survive the query
        // string.
        new HttpUtils().getHttp("http://192.168.1.245:9099/"+ConstantValues.Store+"?action=get_all_supplier&keywords="+Uri.encode(keywords)
                +"&page="+page+"&page_size=13", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // This endpoint signals success with a boolean "result" field, not a status
                    // code. On false, the server's message is shown, the footer ends and page is
                    // unchanged.
                    if (jsonObject.optBoolean("result")){
                        // Example: page 3 is pending when a new search sets page to 1 and rereads
                        // the keyword; requestedPage 3 differs from page 1, so that reply is
                        // dropped.
                        if (requestedPage != page || !requested.equals(keywords)) {
                            binding.smartRefresh.finishLoadMore();
                            return;
                        }
                        ShopBean shopBean = gson.fromJson(json, ShopBean.class);
                        // The shop list sits two levels deep: the reply's data object holds its
                        // own data array.
                        List<ShopBean.DataDTO.ShopDTO> arrayList = shopBean.getData().getData();
                        // An empty first page shows the empty view and turns off load-more; an
                        // empty later page still advances page.
                        if (page == 1 && arrayList.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.emptyRelative.setVisibility(View.VISIBLE);
                            binding.smartRefresh.setEnableLoadMore(false);
                        } else {
                            // Clearing only on page 1 makes a new search replace the rows, while
                            // later pages are appended.
                            if (page == 1) {
                                mList.clear();
                            }
                            binding.smartRefresh.setEnableLoadMore(true);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.emptyRelative.setVisibility(View.GONE);
                            mList.addAll(arrayList);
                            adapter.notifyDataSetChanged();
                            binding.smartRefresh.finishLoadMore();
                            // After a first page of 13 shops, page becomes 2 and the next pull
                            // appends page 2.
                            page++;
                        }
                    }else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                        binding.smartRefresh.finishLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures end the footer as failed and keep page, so the next pull
                    // retries the same page.
                    binding.smartRefresh.finishLoadMore(false);
                }
            }
        });

    }

}
