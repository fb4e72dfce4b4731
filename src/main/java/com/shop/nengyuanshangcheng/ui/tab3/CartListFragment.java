/*
 * Shows the shopping-cart tab: each time the fragment resumes it shows the empty layout when
 * logged out, or fetches the cart into goodsList when logged in, while a grid of hot products is
 * loaded once from initData. Row controls change quantity or selection on the local beans,
 * re-total through sumPrice, and send quantity changes to the server. goodsList, each bean's sel
 * flag, isSelAll and totalPrice are the shared state that checkout, collect and delete all read.
 * createOrder relies on sumPrice having run first, which getCartList does after every successful
 * load. A manage toggle swaps the total and checkout button for collect and delete actions on the
 * selected rows.
 */
package com.shop.nengyuanshangcheng.ui.tab3;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseFragment;
import com.shop.nengyuanshangcheng.bean.CartListBean;
import com.shop.nengyuanshangcheng.bean.ProductHotBean;
import com.shop.nengyuanshangcheng.databinding.FragmentCartListBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CartListFragment extends BaseFragment implements View.OnClickListener {

    private FragmentCartListBinding binding;
    private CommonAdapter adapter;
    private CommonAdapter adapterHot;
    FrameLayout flBack;
    TextView tvTitle;

    /**
     * Backing list for the cart adapter, refilled by getCartList; every selection-based action
     * scans it for beans whose sel flag is set.
     */
    List<CartListBean.DataBean.ValidBean> goodsList = new ArrayList<>();
    /**
     * True when the header checkbox shows all rows as selected; getCartList resets it to false
     * after each load.
     */
    private boolean isSelAll = false;
    private List<ProductHotBean.DataBean> listHot = new ArrayList<>();
    /**
     * Running sum rebuilt from zero on every sumPrice call.
     */
    double price = 0;
    /**
     * Null until sumPrice first runs; createOrder sends its string form to the order screen.
     */
    BigDecimal totalPrice;

    public CartListFragment() {
    }

    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // The binding is held only from here until onDestroyView sets it back to null.
        binding = FragmentCartListBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        binding.textTop.setText(ConstantValues.topText);
        // The title bar views are looked up by id on the root view rather than through the
        // binding, and the back button is hidden on this screen.
        tvTitle = rootView.findViewById(R.id.tv_title);
        flBack = rootView.findViewById(R.id.fl_back);
        flBack.setVisibility(View.GONE);
        tvTitle.setText("购物车");
    }

    @Override
    protected void initData() {
        // The hot list is requested once per initData call, whereas the cart itself is reloaded in
        // onResume.
        getHotList();

        binding.tvToMain.setOnClickListener(this);
        binding.ivSelAll.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.textManager.setOnClickListener(this);
        binding.textDelete.setOnClickListener(this);
        binding.textCollect.setOnClickListener(this);

        // Each row binds one cart bean and captures it in its listeners, so clicks change that
        // row's bean directly instead of looking it up by position.
        adapter = new CommonAdapter<CartListBean.DataBean.ValidBean>(context, R.layout.item_cart, goodsList) {

            @Override
            protected void convert(ViewHolder holder, CartListBean.DataBean.ValidBean item, int position) {
                ImageView ivSelAll = holder.getView(R.id.iv_sel_all);
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvSpe = holder.getView(R.id.tv_spe);
                TextView tvPrice = holder.getView(R.id.tv_price);
                TextView tvJian = holder.getView(R.id.tv_jian);
                TextView tvNum = holder.getView(R.id.tv_num);
                TextView tvJia = holder.getView(R.id.tv_jia);


                SummaryUtils.loadPic_noCenter(context, item.getProductInfo().getImage(), ivPic);
                // The checkbox image comes from the bean's sel flag, so a notifyDataSetChanged
                // redraws selection from the data alone.
                ivSelAll.setImageResource(item.isSel() ? R.drawable.sel1 : R.drawable.sel0);
                tvName.setText(item.getProductInfo().getStore_name());
                tvSpe.setText("属性: " + item.getProductInfo().getAttrInfo().getSuk());

                // The shown unit price comes from attrInfo, while sumPrice totals sum_price
                // instead.
                tvPrice.setText(formatPrice(item.getProductInfo().getAttrInfo().getPrice()));
                tvNum.setText(item.getCart_num() + "");


                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        // The detail screen receives the product id as a String under PUT_ID; the
                        // hot-list click below does the same with the hot item's id.
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(item.getProduct_id()));
                        startActivity(intent);
                    }
                });

                // Raise the quantity with no upper bound: the bean, the label and the total change
                // first, then the server is told; a failed request only shows a toast and the
                // local count stays raised.
                tvJia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = item.getCart_num();
                        num++;
                        item.setCart_num(num);
                        tvNum.setText(item.getCart_num() + "");
                        sumPrice();
                        updateCartNum(item.getId(), item.getCart_num());

                    }
                });
                // Lowering stops at 1, so a tap on a row already at 1 changes nothing and sends no
                // request.
                tvJian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = item.getCart_num();
                        if (num > 1) {
                            num--;
                            item.setCart_num(num);
                            tvNum.setText(item.getCart_num() + "");

                            sumPrice();
                            updateCartNum(item.getId(), item.getCart_num());
                        }
                    }
                });
                ivSelAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle this row, then rebuild isSelAll by starting at true and clearing
                        // it if any row is unselected; e.g. with three rows of which two are
                        // selected, it ends false and the header shows sel0.
                        item.setSel(!item.isSel());

                        adapter.notifyDataSetChanged();
                        sumPrice();
                        isSelAll = true;
                        for (CartListBean.DataBean.ValidBean validBean : goodsList) {
                            if (!validBean.isSel()) {
                                isSelAll = false;
                            }
                        }
                        binding.ivSelAll.setImageResource(isSelAll ? R.drawable.sel1 : R.drawable.sel0);

                    }
                });
            }


        };
        binding.recyclerViewCart.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewCart.setAdapter(adapter);

        // Hot products are shown in a two-column grid using the same price formatting as the cart
        // rows.
        adapterHot = new CommonAdapter<ProductHotBean.DataBean>(context, R.layout.item_goods_info, listHot) {

            @Override
            protected void convert(ViewHolder holder, ProductHotBean.DataBean item, int i) {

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
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(item.getId()));
                        startActivity(intent);
                    }
                });

            }
        };
        binding.hotRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.hotRecycler.setAdapter(adapterHot);
    }

    /**
     * Fetches the first 10 hot products; on status 200 the body is parsed with gson into listHot,
     * otherwise the server's msg is shown, and parse errors are only printed.
     */
    private void getHotList() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/product/hot?page=1&limit=10";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The status checked is the JSON body's field, and optInt gives 0 when it is
                    // missing, which falls to the toast branch.
                    if (jsonObject.optInt("status") == 200) {
                        ProductHotBean bean = gson.fromJson(data, ProductHotBean.class);
                        List<ProductHotBean.DataBean> dataBeanList = bean.getData();
                        // Results replace what listHot held, so a view made again does not show
                        // them twice.
                        listHot.clear();
                        listHot.addAll(dataBeanList);
                        adapterHot.notifyDataSetChanged();

                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Posts {"id": cartId, "number": cartNum}; success is silent because the row and total were
     * already updated, and only a non-200 status is reported.
     */
    private void updateCartNum(int cartId, int cartNum) {

        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/cart/num";

        Map<String, Object> bizParams = new HashMap<>();
        bizParams.put("id", cartId);
        bizParams.put("number", cartNum);


        httpUtils.postJson(url, bizParams, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") != 200) {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Exact string match: only "0.00" turns into the inquiry text, so "0" or "0.0" would show as
     * "¥0"; otherwise e.g. "12.50" becomes "¥12.50". price must be non-null.
     */
    private String formatPrice(String price) {

        if (price.equals("0.00")) {

            StringBuilder sb = new StringBuilder();
            sb.append("询价获取");
            return sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("¥");
            sb.append(price);
            return sb.toString();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user gets the empty layout without any request; a logged-in user gets a
        // fresh fetch on every resume.
        if (!SettingPrefences.getIntance().getIsLoginValue()) {

            showEmptyCart();
        } else {

            getCartList();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_to_main) {
            ((MainActivity) getActivity()).toHome();
        } else if (id == R.id.iv_sel_all) {

            // The header flips isSelAll and forces every row to match it, then redraws and
            // re-totals.
            isSelAll = !isSelAll;
            binding.ivSelAll.setImageResource(isSelAll ? R.drawable.sel1 : R.drawable.sel0);
            for (CartListBean.DataBean.ValidBean validBean : goodsList) {
                validBean.setSel(isSelAll);
            }

            adapter.notifyDataSetChanged();
            sumPrice();

        } else if (id == R.id.tv_confirm) {
            createOrder();
        } else if (id == R.id.text_manager) {
            // The current mode is read from the button's own text: "管理" enters manage mode, hiding
            // total and checkout and showing collect and delete, and any other text restores the
            // checkout bar.
            if (binding.textManager.getText().toString().equals("管理")) {
                binding.textManager.setText("取消");
                binding.tvAllPrice.setVisibility(View.GONE);
                binding.tvConfirm.setVisibility(View.GONE);
                binding.textCollect.setVisibility(View.VISIBLE);
                binding.textDelete.setVisibility(View.VISIBLE);

            } else {
                binding.textManager.setText("管理");
                binding.textCollect.setVisibility(View.GONE);
                binding.textDelete.setVisibility(View.GONE);
                binding.tvAllPrice.setVisibility(View.VISIBLE);
                binding.tvConfirm.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.textCollect) {
            collectSelected();
        } else if (id == R.id.textDelete) {
            deleteSelected();
        }
    }

    /**
     * Joins the product ids of the selected rows, e.g. products 7 and 9 give "7,9", and posts them
     * with category "product"; with nothing selected it toasts and sends nothing, and the reply's
     * msg is shown either way without reloading the cart.
     */
    private void collectSelected() {
        StringBuffer sb = new StringBuffer();
        for (CartListBean.DataBean.ValidBean validBean : goodsList) {
            if (validBean.isSel()) {
                sb.append(validBean.getProduct_id() + ",");
            }
        }
        if (sb.length() == 0) {
            ToastUtil.shortToast(getActivity(), "请选择产品");
            return;
        } else {
            // Every append ends with a comma, so for a non-empty buffer this always strips the
            // trailing one.
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
        }

        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/collect/all";

        Map<String, Object> bizParams = new HashMap<>();
        bizParams.put("category", "product");
        bizParams.put("id", sb.toString());

        httpUtils.postJson(url, bizParams, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Joins cart row ids (getId), not product ids, e.g. rows 12 and 15 give cartId "12,15", and
     * opens the order screen with that list, the current total and news = 0.
     */
    private void createOrder() {
        StringBuffer sb = new StringBuffer();
        for (CartListBean.DataBean.ValidBean validBean : goodsList) {
            if (validBean.isSel()) {
                sb.append(validBean.getId() + ",");
            }
        }
        if (sb.length() == 0) {
            ToastUtil.shortToast(getActivity(), "请选择产品");
        } else {
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
            // This is the total from the most recent sumPrice, i.e. of the rows selected at that
            // time.
            intent.putExtra("price", totalPrice.toString());
            intent.putExtra("cartId", sb.toString());
            intent.putExtra("news", 0);
            startActivity(intent);

        }
    }

    /**
     * Splits a map into a list of one-entry maps, e.g. {a=1, b=2} becomes [{a=1}, {b=2}] in the
     * map's iteration order.
     */
    private static List<Object> convertMapToList(Map<String, String> map) {
        List<Object> mapList = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Map entryMap = new HashMap<>();
            entryMap.put(entry.getKey(), entry.getValue());
            mapList.add(entryMap);
        }
        return mapList;
    }

    /**
     * Adds sum_price × cart_num over the selected rows as doubles, then rounds half up to two
     * places through BigDecimal; e.g. 19.9 × 3 may give 59.699999… and shows as "￥59.70". No
     * selection or an empty list gives "￥0.00", and a non-numeric sum_price throws.
     */
    private void sumPrice() {

        price = 0;

        for (CartListBean.DataBean.ValidBean validBean : goodsList) {
            if (validBean.isSel()) {
                price += Double.parseDouble(validBean.getSum_price()) * validBean.getCart_num();
            }
        }
        totalPrice = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
        binding.tvAllPrice.setText("￥" + totalPrice);
    }

    /**
     * Fetches up to 20 cart entries with status=1; on status 200 goodsList is replaced by the
     * valid entries, and their count decides whether the empty layout and hot list, or the cart
     * list, bottom bar and manage button, are shown.
     */
    private void getCartList() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/cart/list?page=1&limit=20&status=1";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {

                        goodsList.clear();
                        CartListBean bean = gson.fromJson(data, CartListBean.class);
                        for (CartListBean.DataBean.ValidBean validBean : bean.getData().getValid()) {
                            goodsList.add(validBean);
                        }
                        adapter.notifyDataSetChanged();
                        // This shows the number of rows, not the sum of their quantities.
                        binding.textBuyCount.setText(String.valueOf(goodsList.size()));
                        binding.lnEmpty.setVisibility(bean.getData().getValid().size() == 0 ? View.VISIBLE : View.GONE);
                        binding.relativeHot.setVisibility(bean.getData().getValid().size() == 0 ? View.VISIBLE : View.GONE);
                        binding.lnCarBot.setVisibility(bean.getData().getValid().size() == 0 ? View.GONE : View.VISIBLE);
                        binding.recyclerViewCart.setVisibility(bean.getData().getValid().size() == 0 ? View.GONE : View.VISIBLE);
                        binding.textManager.setVisibility(bean.getData().getValid().size() == 0 ? View.GONE : View.VISIBLE);
                        // Only the header is reset; each row's selection is whatever sel value
                        // gson parsed into its bean, and sumPrice then totals those rows.
                        isSelAll = false;
                        binding.ivSelAll.setImageResource(R.drawable.sel0);
                        sumPrice();

                    } else {
                        // Any non-200 status, not only an empty cart, shows the empty layout.
                        showEmptyCart();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    //删除购物车
    private void deleteSelected() {
        // Cart row ids of the selected rows are sent comma-joined under "ids"; with none selected
        // it toasts and returns.
        StringBuffer sb = new StringBuffer();
        for (CartListBean.DataBean.ValidBean validBean : goodsList) {
            if (validBean.isSel()) {
                sb.append(validBean.getId() + ",");
            }
        }
        if (sb.length() == 0) {
            ToastUtil.shortToast(getActivity(), "请选择产品");
            return;
        } else {
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
        }

        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/cart/del";

        Map<String, Object> bizParams = new HashMap<>();
        bizParams.put("ids", sb.toString());

        httpUtils.postJson(url, bizParams, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        // On success the whole cart is fetched again, so rows, count, visibility
                        // and total come from the server rather than being removed locally.
                        getCartList();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Any exception here is swallowed, e.g. a null binding after onDestroyView; unlike getCartList
     * it leaves the manage button's visibility unchanged.
     */
    public void showEmptyCart() {
        try {
            binding.lnEmpty.setVisibility(View.VISIBLE);
            binding.relativeHot.setVisibility(View.VISIBLE);
            binding.lnCarBot.setVisibility(View.GONE);
            binding.recyclerViewCart.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on binding is null until the view is created again, so any later access to it
        // throws.
        binding = null;
    }


}
