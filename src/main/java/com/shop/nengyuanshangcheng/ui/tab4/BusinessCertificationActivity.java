/*
 * Collects a company's name, address, contact and area and posts them as an enterprise
 * certification. The area comes from a three-level wheel picker. The picked names are then matched
 * by substring against a city list loaded once in initData into areaBean, which gives the numeric
 * ids the submission sends. Saving is refused until the text fields are filled and a city id has
 * been resolved. On status 200 the company name and an authenticated flag are stored in
 * SettingPrefences and the screen closes.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.jaeger.library.StatusBarUtil;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.AreaBean;
import com.shop.nengyuanshangcheng.databinding.ActivityBusinessCertificationBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BusinessCertificationActivity extends BaseActivity implements View.OnClickListener, OnAddressPickedListener {

    private ActivityBusinessCertificationBinding binding;
    /**
     * The three ids are 0 until matchPickedArea resolves them, and go back to 0 at each pick. The form is
     * not submitted while the city id is unresolved.
     */
    private int cityId;
    private int provinceId;
    private int districtId;
    /**
     * Names from the last pick. districtStr is empty when the picker gives no county, and then no
     * district with a non-empty getN can match, so districtId stays 0.
     */
    private String cityStr;
    private String provinceStr;
    private String districtStr = "";

    /**
     * Three-level tree walked by matchPickedArea: getN is compared against the picked names, getV
     * gives the stored id, and getC gives the next level.
     */
    private AreaBean areaBean;

    @Override
    protected View getLayoutId() {
        binding = ActivityBusinessCertificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.me_top));
        binding.tvSave.setOnClickListener(this);
        binding.etArea.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getAreaInfo();
    }

    private void getAreaInfo() {
        HttpUtils utils = new HttpUtils();
        // Only a status of 200 stores the parsed list. Any other status is ignored without a
        // message.
        utils.getHttp("https://www.mall.example/api/city_list", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("status") == 200) {
                        // areaBean stays null if this request fails or has not returned yet. In
                        // that case picking an area leaves the ids at 0.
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
        if (id == R.id.tv_save) {
            // The area counts as unfilled while it still shows the placeholder "省、市、区", or
            // while its city could not be resolved from the city list.
            if (SummaryUtils.getEdStr(binding.etName).isEmpty()
                    || SummaryUtils.getEdStr(binding.etLocation).isEmpty()
                    || SummaryUtils.getEdStr(binding.etTel).isEmpty()
                    || binding.etArea.getText().toString().equals("省、市、区")
                    || cityId == 0) {
                ToastUtil.shortToast(this, "请填写相关信息后再试");
                return;
            }

            submitCertification();
        } else if (id == R.id.et_area) {
            selectCity();
        } else if (id == R.id.back) {
            finish();
        }
    }

    /**
     * 选择地区
     */
    private void selectCity() {
        // Opens a province/city/county picker with a fixed default. While the wheels move, the
        // title shows the three formatted items joined with no separator. The final choice arrives
        // in onAddressPicked because this activity is registered as the picked listener.
        final AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY);
        picker.setDefaultValue("北京市", "北京市", "东城区");
        picker.setOnAddressPickedListener(this);
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
            }
        });
        picker.show();
    }

    /**
     * 提交认证信息
     */
    private void submitCertification() {
        HttpUtils utils = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("address", SummaryUtils.getEdStr(binding.etLocation));
        // These are the ids matchPickedArea resolved. districtId can still be 0 here, because the
        // save check only covers the city id.
        params.put("district", districtId);
        params.put("enterprise_name", SummaryUtils.getEdStr(binding.etName));
        params.put("city", cityId);
        params.put("province", provinceId);
        params.put("contacts_name", SummaryUtils.getEdStr(binding.etTel));
        utils.postJson("https://www.mall.example/api/user/saveEnterprise", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("status") == 200) {
                        ToastUtil.shortToast(BusinessCertificationActivity.this, json.optString("msg"));
                        // The name is read again from the field when the response arrives.
                        // Whatever the field holds then is what gets stored, and the check only
                        // fails if the field was cleared while the request was pending.
                        if (!SummaryUtils.getEdStr(binding.etName).isEmpty()) {
                            SettingPrefences.getIntance().setCompanyName(SummaryUtils.getEdStr(binding.etName));
                            SettingPrefences.getIntance().setIsAuthentication(true);
                        }
                        finish();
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
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        provinceStr = province.getName();
        cityStr = city.getName();
        districtStr = county == null ? "" : county.getName();
        binding.etArea.setText(provinceStr + cityStr + districtStr);
        // Must run after the three names are set, since matching reads provinceStr, cityStr and
        // districtStr.
        matchPickedArea();
    }

    // Resolves the picked province/city/district names to their area ids
    private void matchPickedArea() {
        // Resetting first means a new pick that fails to match leaves 0s, so onClick refuses to
        // save rather than sending ids from an earlier pick.
        provinceId = 0;
        cityId = 0;
        districtId = 0;
        if (areaBean == null) {
            return;
        }
        // Matching is by substring: a picked name matches when it contains the entry's getN text,
        // so a picked "AB" matches an entry "A". The province and city loops don't break, so when
        // several entries match, the last one's ids overwrite the earlier ones. Only the district
        // loop stops at its first match.
        for (int i = 0; i < areaBean.getData().size(); i++) {
            if (provinceStr.contains(areaBean.getData().get(i).getN())) {
                AreaBean.DataBean cData = areaBean.getData().get(i);
                provinceId = cData.getV();
                for (int j = 0; j < cData.getC().size(); j++) {
                    if (cityStr.contains(cData.getC().get(j).getN())) {
                        AreaBean.DataBean.CBeanX cXData = cData.getC().get(j);
                        cityId = cXData.getV();
                        for (int k = 0; k < cXData.getC().size(); k++) {
                            if (districtStr.contains(cXData.getC().get(k).getN())) {
                                AreaBean.DataBean.CBeanX.CBean cCData = cXData.getC().get(k);
                                districtId = cCData.getV();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
