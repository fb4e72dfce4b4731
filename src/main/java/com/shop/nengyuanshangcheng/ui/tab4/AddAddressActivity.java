/*
 * Form for creating or editing a shipping address. An "address_id" extra of 0 means a new address;
 * any other value prefills the fields from the intent extras. On start the server's city list is
 * fetched into areaBean. Picking a province, city and county in the wheel picker shows the picked
 * names, and matchPickedArea maps them onto the list's names and city id. Confirm checks name,
 * phone, region and detail in that order, then posts everything to one edit endpoint for both add
 * and edit, and the screen closes on status 200.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.AreaBean;
import com.shop.nengyuanshangcheng.bean.AreaDesBean;
import com.shop.nengyuanshangcheng.databinding.ActivityAddAddressBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddAddressActivity extends BaseActivity implements OnAddressPickedListener, View.OnClickListener {
    private ActivityAddAddressBinding binding;
    /**
     * provinceStr, cityStr and districtStr hold the picker's raw names. province, city, district
     * and cityId below hold the list-side values that are actually sent.
     */
    private String provinceStr;
    private String cityStr;
    /**
     * Starts empty and is reset to empty when the picker gives no county. An empty districtStr
     * contains only an empty name, so then no district matches.
     */
    private String districtStr = "";
    private AreaBean areaBean;
    private String address;
    private String city;
    private String contact;
    private String district;
    private String name;
    private String phone;
    private String province;
    /**
     * Sent as "id". 0 is the add case.
     */
    private int addressId;
    private int cityId = 0;
    TextView tvTitle;

    /**
     * Defaults to -1 when the extra is absent. Only 1 marks the address as default.
     */
    private int isDefault;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);

        addressId = getIntent().getIntExtra("address_id", 0);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        contact = getIntent().getStringExtra("contact");
        address = getIntent().getStringExtra("address");
        // In edit mode these extras stand in for a pick, so confirm passes the region check
        // without reopening the picker.
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        cityId = getIntent().getIntExtra("cityId", 0);
        isDefault = getIntent().getIntExtra("isDefault", -1);
        if (addressId == 0) {
            tvTitle.setText("添加地址");
        } else {
            tvTitle.setText("修改地址");
            binding.etName.setText(name);
            binding.etTel.setText(phone);
            binding.etAddress.setText(address);
            binding.tvLocation.setText(contact);
            // Only isDefault 1 turns setAsDefault on. In add mode it keeps its false default and
            // the image stays as laid out.
            if (isDefault == 1) {
                binding.imageSure.setImageResource(R.drawable.sel1);
                setAsDefault = true;
            } else {
                binding.imageSure.setImageResource(R.drawable.sel0);
            }
        }
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.imageSure.setOnClickListener(this);
        // The city list is requested once per start. A pick made before a status 200 reply clears
        // province without matching, so confirm keeps showing "请选择地址" until the user picks again
        // after the list has loaded.
        getAreaInfo();
    }

    private void getAreaInfo() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp("https://www.shop.example/api/city_list", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        // areaBean stays null until a status 200 reply arrives, and matchPickedArea
                        // returns early while it is null.
                        areaBean = gson.fromJson(result, AreaBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_location) {
            selectCity();
        } else if (id == R.id.tv_confirm) {
            // Checks run in order and the first failure shows its toast and returns. Only province
            // is tested for the region, so a matched province with no matched city still passes.
            if (SummaryUtils.getEdStr(binding.etName).isEmpty()) {
                ToastUtil.shortToast(context, "请填写姓名");
                return;
            } else if (SummaryUtils.getEdStr(binding.etTel).isEmpty()) {
                ToastUtil.shortToast(context, "请填写联系方式");
                return;
            } else if (province == null) {
                ToastUtil.shortToast(context, "请选择地址");
                return;
            } else if (SummaryUtils.getEdStr(binding.etAddress).isEmpty()) {
                ToastUtil.shortToast(context, "请填写详细地址");
                return;
            }
            addAddress();
        } else if (id == R.id.imageSure) {
            // The image acts as a checkbox: each tap flips setAsDefault and swaps between the sel0
            // and sel1 drawables.
            if (setAsDefault) {
                binding.imageSure.setImageResource(R.drawable.sel0);
                setAsDefault = false;
            } else {
                binding.imageSure.setImageResource(R.drawable.sel1);
                setAsDefault = true;
            }
        }
    }

    private void selectCity() {
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY);
        // The wheels open on this default province, city and district.
        picker.setDefaultValue("北京市", "北京市", "东城区");
        picker.setOnAddressPickedListener(this);
        // On every wheel change the title shows the three current items joined together, for
        // example 北京市北京市东城区.
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) ->
                picker.getTitleView().setText(String.format("%s%s%s",
                        picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second),
                        picker.getThirdWheelView().formatItem(third))));
        picker.show();
    }

    // 添加地址
    private void addAddress() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        map.put("real_name", SummaryUtils.getEdStr(binding.etName));
        map.put("phone", SummaryUtils.getEdStr(binding.etTel));
        // The boolean is sent as 1 or 0, matching the isDefault value that edit mode reads back.
        map.put("is_default", setAsDefault ? 1 : 0);
        map.put("id", addressId);
        map.put("detail", SummaryUtils.getEdStr(binding.etAddress));
        // Built from the matched list names and cityId. When editing without a new pick, these
        // are the values passed in the intent.
        AreaDesBean areaDesBean = new AreaDesBean(province, city, district, cityId);
        map.put("address", areaDesBean);
        // The same endpoint serves add and edit, and the "id" value tells them apart. On status
        // 200 the screen finishes without returning any result. Otherwise the server's "msg" is
        // shown.
        httpUtils.postJson("https://www.shop.example/api/address/edit", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status") == 200) {
                        finish();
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
     * Starts false. initView sets it for a default address and the imageSure tap toggles it.
     * addAddress reads it.
     */
    private boolean setAsDefault;

    @Override
    public void onAddressPicked(@NonNull ProvinceEntity province, @NonNull CityEntity city, @Nullable CountyEntity county) {
        // The county may be null; districtStr then becomes empty.
        provinceStr = province.getName();
        cityStr = city.getName();
        districtStr = county == null ? "" : county.getName();
        // The label shows the picker's own names, which can differ from the matched list names
        // that are sent.
        binding.tvLocation.setText(provinceStr + cityStr + districtStr);
        // Matching runs right after each pick, so the values sent always come from the latest pick
        // or from the intent.
        matchPickedArea();
    }

    /**
     * Maps the picker's names onto entries of the server city list. The picker name must contain
     * the list name: if the list held "广东", a pick of "广东省" matches. The province and city loops
     * do not break, so the last matching entry wins. The district loop stops at the first match.
     * The previous values, from the intent or an earlier pick, are dropped first: a level without
     * a match stays empty, and the save is refused rather than mixing regions.
     */
    private void matchPickedArea() {
        province = null;
        city = null;
        district = null;
        cityId = 0;
        // 城市列表尚未加载成功时无法匹配
        if (areaBean == null) {
            return;
        }
        for (int i = 0; i < areaBean.getData().size(); i++) {
            if (provinceStr.contains(areaBean.getData().get(i).getN())) {
                AreaBean.DataBean dataBean = areaBean.getData().get(i);
                province = dataBean.getN();
                // Cities are searched only inside a province entry whose name matched.
                for (int j = 0; j < dataBean.getC().size(); j++) {
                    if (cityStr.contains(dataBean.getC().get(j).getN())) {
                        AreaBean.DataBean.CBeanX cBeanX = dataBean.getC().get(j);
                        city = cBeanX.getN();
                        // The city entry's v value becomes cityId and is sent along with the
                        // names.
                        cityId = cBeanX.getV();
                        for (int k = 0; k < cBeanX.getC().size(); k++) {
                            // Districts are searched only inside the matched city's list. With no
                            // match, district stays null while city and cityId keep their values.
                            if (districtStr.contains(cBeanX.getC().get(k).getN())) {
                                district = cBeanX.getC().get(k).getN();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
