/*
 * Shows one page of a three-column product grid built from a list handed over in the fragment
 * arguments. newInstance stores a page index and the full list. initView then keeps either the
 * first six items (index 0) or everything from the seventh item on (index 1), and initData binds
 * that slice to the grid. Tapping a cell opens the product detail screen with the product id as a
 * string, and a price of exactly "0.00" is shown as an inquiry label instead of an amount.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseFragment;
import com.shop.nengyuanshangcheng.bean.GoodsDetailBean;
import com.shop.nengyuanshangcheng.databinding.FragmentExampleBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExampleFragment extends BaseFragment {

    private FragmentExampleBinding binding;
    private List<GoodsDetailBean.DataBean.GoodListBean> currentList;
    private CommonAdapter adapterGrid;

    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * The list is stored through a Serializable cast, so the caller must pass a serializable
     * implementation such as ArrayList.
     */
    public static ExampleFragment newInstance(int sectionNumber, List<GoodsDetailBean.DataBean.GoodListBean> list) {
        ExampleFragment fragment = new ExampleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putSerializable("data", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentExampleBinding.inflate(inflater,container,attachToRoot);
        return binding.getRoot();
    }

    @Override
    protected void initView(View root) {
        int currentIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        List<GoodsDetailBean.DataBean.GoodListBean> list = (List<GoodsDetailBean.DataBean.GoodListBean>) getArguments().getSerializable("data");
        // For a list of 10 items, index 0 keeps items 0 to 5 and index 1 keeps items 6 to 9.
        switch (currentIndex){
            case 0://前6项
                currentList = new ArrayList<>(list.subList(0, 6));//subList截取的集合不可修改，所以新建一个集合存放
                break;
            case 1://其余项
                currentList = new ArrayList<>(list.subList(6, list.size()));
                break;
        }
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    //设置布局*****************************************
    private void initAdapter(){
        adapterGrid = new CommonAdapter<GoodsDetailBean.DataBean.GoodListBean>(
                context, R.layout.item_example_grid,currentList) {
            @Override
            protected void convert(ViewHolder holder, GoodsDetailBean.DataBean.GoodListBean goods, int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvPrice = holder.getView(R.id.tv_price);

                SummaryUtils.loadPic_noCenter(context,goods.getImage(),ivPic);
                tvName.setText(goods.getStore_name());
                tvPrice.setText(formatPrice(goods.getPrice()));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // intent is an inherited field rather than a local, and it is reassigned
                        // on each tap.
                        intent = new Intent(context,GoodsDetailActivity.class);
                        // The id is sent as a String under the shared PUT_ID key.
                        intent.putExtra(ConstantValues.PUT_ID,String.valueOf(goods.getId()));
                        startActivity(intent);
                    }
                });
            }
        };

        // Three columns, so the six-item first page fills exactly two rows.
        binding.recyclerGrid.setLayoutManager(new GridLayoutManager(context,3));
        binding.recyclerGrid.setAdapter(adapterGrid);
    }

    //0.00显示问题
    private String formatPrice(String price){
        if (price.equals("0.00")){
            return "询价获取";
        }else {
            return "¥"+price;
        }
    }
}
