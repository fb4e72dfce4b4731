/*
 * Shows the user's bookmarked products in a vertical list and a two-column grid of hot products.
 * Both lists are filled by GET requests whose JSON gson parses into the lists the two adapters
 * were built over, and each fill ends with notifyDataSetChanged. A manage toggle (isShow) shows a
 * selection icon on each row and the bottom bar. Each row's is_fail flag acts as its selected
 * state, and the row icons, the select-all button and removeBookmarks all read or write it.
 * Deleting posts the selected product ids and, on status 200, reloads the bookmarks; tapping a row
 * in either list opens GoodsDetailActivity for that product.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.CollectBean;
import com.shop.nengyuanshangcheng.bean.ProductHotBean;
import com.shop.nengyuanshangcheng.databinding.ActivityBookMarkProductBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BookmarkProductPageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookMarkProductBinding binding;
    /**
     * Built in initData over collectList. The network callbacks change collectList in place and
     * then notify this adapter, so the list object must stay the same instance.
     */
    private CommonAdapter adapter;
    /**
     * True while manage mode is on. The row binder reads it to show or hide each selection icon,
     * so any change to it needs a full adapter refresh.
     */
    private boolean isShow;
    private List<CollectBean.DataBean.ListBean> collectList = new ArrayList<>();
    /**
     * Follows the select-all icon. A row click recomputes it from all rows, while the select-all
     * button flips it and pushes the result to every row.
     */
    private boolean isSelAll = false;
    TextView tvTitle;
    FrameLayout flBack;
    private CommonAdapter adapterHot;
    /**
     * Backing list for adapterHot. Hot products are appended to it, not swapped for a new list.
     */
    private List<ProductHotBean.DataBean> listHot = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityBookMarkProductBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.textTop.setText(ConstantValues.topText);
        tvTitle = findViewById(R.id.tv_title);
        flBack = findViewById(R.id.fl_back);
        flBack.setOnClickListener(this);
        binding.textManager.setOnClickListener(this);
        binding.ivSelAll.setOnClickListener(this);
        binding.textClose.setOnClickListener(this);

        tvTitle.setText("收藏商品");
        getHotList();
        getCollectData();
    }

    private void getHotList() {
        HttpUtils utils = new HttpUtils();
        // Asks for the first page of at most 10 hot products. Only status 200 counts as success:
        // other statuses show the server's msg in a toast, and parse errors are only logged.
        utils.getHttp("https://www.mall.example/api/product/hot?page=1&limit=10", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("status") == 200) {
                        ProductHotBean bean = gson.fromJson(result, ProductHotBean.class);
                        List<ProductHotBean.DataBean> list = bean.getData();
                        // Appends to the list adapterHot was built over, so the new rows appear
                        // only after the notify call that follows.
                        listHot.addAll(list);
                        adapterHot.notifyDataSetChanged();
                    } else {
                        ToastUtil.shortToast(context, json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getCollectData() {
        HttpUtils utils = new HttpUtils();
        // Asks only for the first page of up to 15 bookmarks, and nothing here loads later pages.
        utils.getHttp("https://www.mall.example/api/collect/user?page=1&limit=15", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("status") == 200) {
                        CollectBean bean = gson.fromJson(result, CollectBean.class);
                        // An empty bookmark list hides the header, the list and the bottom bar,
                        // and shows NestedScroll instead. collectList is not touched here, so it keeps
                        // whatever rows it held before.
                        if (bean.getData().getList().size() == 0) {
                            binding.relativeTop.setVisibility(View.GONE);
                            binding.helpList.setVisibility(View.GONE);
                            binding.lnCarBot.setVisibility(View.GONE);
                            binding.NestedScroll.setVisibility(View.VISIBLE);
                        } else {
                            binding.NestedScroll.setVisibility(View.GONE);
                            binding.relativeTop.setVisibility(View.VISIBLE);
                            binding.helpList.setVisibility(View.VISIBLE);
                            // The shown total comes from the server's count field, not from the
                            // size of the loaded list.
                            binding.textNum.setText("当前共" + bean.getData().getCount() + "件商品");
                            List<CollectBean.DataBean.ListBean> list = bean.getData().getList();
                            // Clearing before adding makes each reload replace the rows.
                            // removeBookmarks depends on this to drop deleted items from the
                            // screen.
                            collectList.clear();
                            collectList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.shortToast(context, json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Binds each bookmark row. Visibility and icon are set in both branches on every bind, so
        // a recycled view never keeps the previous row's state.
        adapter = new CommonAdapter<CollectBean.DataBean.ListBean>(context, R.layout.item_book_mark, collectList) {
            @Override
            protected void convert(ViewHolder holder, CollectBean.DataBean.ListBean item, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);
                ImageView ivSel = holder.getView(R.id.iv_sel);
                // INVISIBLE rather than GONE keeps the icon's space, so rows don't shift sideways
                // when manage mode is toggled.
                if (isShow) {
                    ivSel.setVisibility(View.VISIBLE);
                } else {
                    ivSel.setVisibility(View.INVISIBLE);
                }
                // is_fail serves as the selected flag: sel1 is drawn for a selected row and sel0
                // for an unselected one, the same icons the select-all button uses.
                if (item.isIs_fail()) {
                    ivSel.setImageResource(R.drawable.sel1);
                } else {
                    ivSel.setImageResource(R.drawable.sel0);
                }
                SummaryUtils.loadPic(context, item.getImage(), ivPic);
                tvName.setText(item.getStore_name());
                tvPrice.setText(formatPrice(item.getPrice()));
                ivSel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this row, then scans every row. isSelAll ends true only if all
                        // rows are selected. For example, 3 rows with 2 selected gives false, and
                        // the select-all icon shows sel0.
                        item.setIs_fail(!item.isIs_fail());
                        adapter.notifyDataSetChanged();
                        isSelAll = true;
                        for (CollectBean.DataBean.ListBean itemData : collectList) {
                            if (!itemData.isIs_fail()) {
                                isSelAll = false;
                            }
                        }

                        if (isSelAll) {
                            binding.ivSelAll.setImageResource(R.drawable.sel1);
                        } else {
                            binding.ivSelAll.setImageResource(R.drawable.sel0);
                        }
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, GoodsDetailActivity.class);
                        // Bookmark rows pass product_id, while the hot grid passes its item's id.
                        // Both are sent as strings under PUT_ID.
                        intent.putExtra(ConstantValues.PUT_ID, item.getProduct_id() + "");
                        startActivity(intent);
                    }
                });

            }
        };
        binding.helpList.setLayoutManager(new LinearLayoutManager(context));
        binding.helpList.setAdapter(adapter);

        // Binds each hot-product cell. It uses loadPic_noCenter instead of the loadPic used by
        // bookmark rows, and it has no selection state.
        adapterHot = new CommonAdapter<ProductHotBean.DataBean>(context, R.layout.item_goods_info, listHot) {
            @Override
            protected void convert(ViewHolder holder, ProductHotBean.DataBean item, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);
                SummaryUtils.loadPic_noCenter(context, item.getImage(), ivPic);
                tvName.setText(item.getStore_name());
                tvPrice.setText(formatPrice(item.getPrice()));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(ConstantValues.PUT_ID, item.getId() + "");
                        startActivity(intent);
                    }
                });
            }
        };
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        binding.hotRecycler.setLayoutManager(manager);
        binding.hotRecycler.setAdapter(adapterHot);
    }

    /**
     * Turns a server price string into display text. Exactly "0.00" becomes a fixed text in place
     * of a price, and anything else gets a ¥ prefix, so "12.50" gives "¥12.50". Because the match
     * is on the exact string, "0" would be shown as "¥0".
     */
    private String formatPrice(String price) {
        String money = price;
        if (money.equals("0.00")) {
            money = "询价获取";
        } else {
            money = "¥" + money;
        }
        return money;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.text_manager) {
            // Manage mode is chosen from the button's current label, not from isShow. The label is
            // switched in each branch, so the next tap takes the other branch.
            if (binding.textManager.getText().toString().equals("管理")) {
                binding.textManager.setText("取消");
                isShow = true;
                adapter.notifyDataSetChanged();
                binding.lnCarBot.setVisibility(View.VISIBLE);
            } else {
                binding.textManager.setText("管理");
                isShow = false;
                adapter.notifyDataSetChanged();
                binding.lnCarBot.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_sel_all) {
            // Flips the flag without reading the rows, then writes it into every row's is_fail, so
            // afterwards all rows agree with the icon.
            isSelAll = !isSelAll;
            if (isSelAll) {
                binding.ivSelAll.setImageResource(R.drawable.sel1);
            } else {
                binding.ivSelAll.setImageResource(R.drawable.sel0);
            }
            for (CollectBean.DataBean.ListBean item : collectList) {
                item.setIs_fail(isSelAll);
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.textClose) {
            removeBookmarks();
        }
    }

    /**
     * Gathers the product ids of selected rows as strings. With none selected it shows a toast and
     * sends nothing. Otherwise it posts the ids as a list under "id" with category "product".
     */
    private void removeBookmarks() {
        List<String> list = new ArrayList<>();
        for (CollectBean.DataBean.ListBean item : collectList) {
            if (item.isIs_fail()) {
                list.add(item.getProduct_id() + "");
            }
        }

        if (list.size() == 0) {
            ToastUtil.shortToast(this, "请选择产品");
            return;
        }
        HttpUtils utils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("category", "product");
        params.put("id", list);
        utils.postJson("https://www.mall.example/api/collect/del", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("status") == 200) {
                        // Reloads through getCollectData, which replaces collectList with the rows
                        // the server still has. If none remain, the header, the list and the
                        // bottom bar are hidden.
                        getCollectData();
                    } else {
                        ToastUtil.shortToast(context, json.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
