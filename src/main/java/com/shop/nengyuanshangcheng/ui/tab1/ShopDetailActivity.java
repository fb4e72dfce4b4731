/*
 * Shows one shop's logo, name and address from a shop object passed in the intent, with a back
 * button that closes the screen.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.view.View;
import android.widget.TextView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.ShopBean;
import com.shop.nengyuanshangcheng.databinding.ActivityShopDatailBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;

public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityShopDatailBinding binding;
    TextView tvTitle;


    ShopBean.DataDTO.ShopDTO item;

    @Override
    protected View getLayoutId() {
        binding = ActivityShopDatailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("店铺详情");

        // The extra under PUT_ID must be a serialized ShopDTO. If it is missing, item is null and
        // the next line throws a NullPointerException; if it is another type, the cast throws a
        // ClassCastException.
        item =  (ShopBean.DataDTO.ShopDTO) getIntent().getSerializableExtra(ConstantValues.PUT_ID);


        SummaryUtils.loadPic(context, item.getLogo(), binding.ivPic);
        binding.tvName.setText(item.getSupplierName());
        binding.tvAddress.setText("地址："+item.getShopAddress());
    }

    @Override
    protected void initData() {
        // Back is the only click handled; onClick finishes the activity.
        findViewById(R.id.fl_back).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }

}
