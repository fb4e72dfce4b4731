/*
 * Runs a registration form that collects a phone number, a verification code, a password entered
 * twice, contact and unit names, an address line and an area chosen in a three-level wheel picker.
 * When the screen opens it loads the server's area list. Each pick in the picker is matched
 * against that list to get numeric province, city and district ids. The register tap checks that
 * the seven text fields are filled, that all three ids are non-zero and that the agreement is
 * ticked, and only then posts the form. The send-code tap posts the phone number and, on success,
 * starts a 60-second countdown that locks the button; onDestroy cancels that countdown.
 */
package com.shop.nengyuanshangcheng.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.shop.nengyuanshangcheng.bean.LoginBean;
import com.shop.nengyuanshangcheng.databinding.ActivityRegisterBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.tab1.YinsiActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every clickable view on the form shares the one onClick below, which branches on the view id;
 * the picker reports its result through onAddressPicked.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, OnAddressPickedListener {
    private CountDownTimer timer;
    /**
     * Flipped by each tap on the agreement icon; registration goes ahead only while it is true.
     */
    boolean isAgree = false;
    private ActivityRegisterBinding binding;
    /**
     * The area ids stay 0 until matchPickedArea matches a picked name against areaBean. The register
     * check treats 0 as "not chosen".
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Of the three names only districtStr starts non-null, but onAddressPicked sets all three
     * before matchPickedArea reads them.
     */
    private String districtStr = "";
    private String cityStr;
    private String provinceStr;
    /**
     * Set by getAreaInfo's callback and null until a status-200 response has been parsed.
     */
    private AreaBean areaBean;


    @Override
    protected View getLayoutId() {
        // The inflated binding is kept in a field so every later method reaches the views through
        // it.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.pink));
        binding.tvSend.setOnClickListener(this);
        binding.tvXy.setOnClickListener(this);
        binding.tvXyOne.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.ivTongyi.setOnClickListener(this);
        binding.etArea.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getAreaInfo();
    }

    /**
     * Fetched once when the screen opens. If the request fails or returns another status, areaBean
     * stays null and picking an area produces no ids.
     */
    private void getAreaInfo() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/city_list";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // The whole response, not only its data part, is mapped onto AreaBean by
                        // the inherited gson.
                        areaBean = gson.fromJson(data, AreaBean.class);
                    }
                } catch (Exception e) {
                    // A parse error is printed and ignored, which leaves areaBean null.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_register) {

            // The area view is not among these seven fields; whether an area was chosen is judged
            // by the ids in the next check.
            if (TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etTel)) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etCode))
                    || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etPass)) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etSurePass)) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etContact)) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etUnit)) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.etLocation))) {
                ToastUtil.shortToast(this,"请补充相关信息再试");
                return;
            }
            // The ids stay 0 when nothing was picked, when the list had not loaded or when a name
            // found no match, and the user gets the same message as for an empty field.
            if (provinceId==0||districtId==0||cityId==0){
                ToastUtil.shortToast(this,"请补充相关信息再试");
                return;
            }
            // The agreement is checked last, so a form with gaps reports the gaps first.
            if (isAgree) {
                registerInfo();
            } else {
                ToastUtil.shortToast(context, "请点击同意下方协议！");
            }
        } else if (id == R.id.tv_xy) {
            // Both agreement links open the same screen, and the "kind" extra (0 here, 1 below)
            // tells it what to show.
            Intent intent = new Intent(RegisterActivity.this, YinsiActivity.class);
            intent.putExtra("kind", 0);
            startActivity(intent);
        } else if (id == R.id.tv_xy_one) {
            Intent intent = new Intent(RegisterActivity.this, YinsiActivity.class);
            intent.putExtra("kind", 1);
            startActivity(intent);
        } else if (id == R.id.tv_send) {
            // Only an empty number is rejected here; any other check on the number is left to the
            // server, whose msg is shown on failure.
            if (SummaryUtils.getEdStr(binding.etTel).isEmpty()) {
                ToastUtil.shortToast(context, "请输入手机号");
                return;
            }
            sendCode();
        } else if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.iv_tongyi) {

            // The flag and the icon change in the same step, so the icon always matches isAgree.
            isAgree = !isAgree;
            binding.ivTongyi.setImageResource(isAgree ? R.drawable.sel1 : R.drawable.sel0);
        } else if (id == R.id.et_area) {
            selectCity();
        }
    }

    private void selectCity() {
        // Each tap builds a new picker preset to the same three default names; the chosen result
        // arrives in onAddressPicked.
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY);
        picker.setDefaultValue("北京市", "北京市", "东城区");
        picker.setOnAddressPickedListener(this);
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // While the wheels scroll, the title shows the three highlighted items joined
                // without separators.
                picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
            }
        });
        picker.show();
    }

    private void sendCode() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/verify";
        Map<String, Object> map = new HashMap<>();
        map.put("phone", SummaryUtils.getEdStr(binding.etTel));
        map.put("type", "register");
        httpUtils.postJson(url, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // The button is locked only after a status-200 reply, and onFinish unlocks
                        // it again.
                        binding.tvSend.setClickable(false);
                        // A countdown from an earlier send is stopped before the new one starts.
                        if (timer != null) {
                            timer.cancel();
                        }
                        //设置倒计时
                        timer = new CountDownTimer(60 * 1000, 1000L) {
                            public void onTick(long millisUntilFinished) {
                                binding.tvSend.setText(((int) (millisUntilFinished / 1000)) + " s后重发");
                            }

                            public void onFinish() {
                                binding.tvSend.setText("获取验证码");
                                binding.tvSend.setClickable(true);
                            }
                        }.start();
                    } else {
                        // Any other status shows the server's msg and leaves the button usable.
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void registerInfo(){
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/register";
        Map<String,Object> map = new HashMap<>();
        // Keys are the server's field names; province, city and district go out as int ids, not
        // names.
        map.put("account",SummaryUtils.getEdStr(binding.etTel));
        map.put("captcha",SummaryUtils.getEdStr(binding.etCode));
        map.put("password",SummaryUtils.getEdStr(binding.etPass));
        map.put("again_password",SummaryUtils.getEdStr(binding.etSurePass));
        map.put("enterprise_name",SummaryUtils.getEdStr(binding.etUnit));
        map.put("contacts_name",SummaryUtils.getEdStr(binding.etContact));
        map.put("province",provinceId);
        map.put("city",cityId);
        map.put("district",districtId);
        map.put("address",SummaryUtils.getEdStr(binding.etLocation));
        httpUtils.postJson(url, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // The server's msg is shown whatever the status. A 200 adds a second toast and
                    // then closes this screen.
                    ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    if (status == 200) {
                        ToastUtil.shortToast(RegisterActivity.this, "注册成功");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void toLogin() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/login";
        Map<String, Object> mapLogin = new HashMap<>();
        mapLogin.put("account", SummaryUtils.getEdStr(binding.etTel));
        mapLogin.put("password", SummaryUtils.getEdStr(binding.etPass));
        httpUtils.postJson(url, mapLogin, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        if (jsonObject.optString("msg").equals("用户名或密码错误")) {
                            ToastUtil.shortToast(context, "用户名或密码错误");
                            return;
                        }
                        LoginBean loginBean = gson.fromJson(data, LoginBean.class);
                        SettingPrefences.getIntance().setIsLoginValue(true);
                        SettingPrefences.getIntance().setUsername(SummaryUtils.getEdStr(binding.etTel));
                        SettingPrefences.getIntance().setPwd(SummaryUtils.getEdStr(binding.etPass));
                        SettingPrefences.getIntance().setIDValue(loginBean.getData().getToken());
                        SettingPrefences.getIntance().setTokenValue(loginBean.getData().getToken());
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁倒计时要关闭，否则会有内存泄露
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // All three names are stored in fields before matchPickedArea runs, because that method
        // reads them from there.
        provinceStr = province.getName();
        cityStr = city.getName();
        districtStr = county.getName();
        // The picked text is switched to black so it looks different from the empty hint.
        binding.etArea.setText(provinceStr+cityStr+districtStr);
        binding.etArea.setTextColor(getResources().getColor(R.color.black));
        matchPickedArea();
    }

    /**
     * Walks province, then city, then county in areaBean to turn names into ids. A level matches
     * when the picker name contains the server name, so a picker name with an extra suffix still
     * matches a shorter server name. Only the county loop stops at its first match; at the other
     * levels a later match overwrites an earlier one. A level that matches nothing keeps id 0, not
     * the id of an earlier pick.
     */
    private void matchPickedArea() {
        provinceId = 0;
        cityId = 0;
        districtId = 0;
        // 地区列表尚未加载时无法匹配编号
        if (areaBean == null) {
            return;
        }
        //查找省级位置
        for (int i = 0; i < areaBean.getData().size(); i++) {
            // A server name that the picker name contains counts as a match. For example, a server
            // entry of "AB" matches a picked "ABC".
            if (provinceStr.contains(areaBean.getData().get(i).getN())) {
                AreaBean.DataBean dataBean = areaBean.getData().get(i);
                provinceId =dataBean.getV();
                //查找市级位置
                for (int a = 0; a < dataBean.getC().size(); a++) {
                    if (cityStr.contains(dataBean.getC().get(a).getN())) {
                        AreaBean.DataBean.CBeanX cBeanX = dataBean.getC().get(a);
                        cityId = cBeanX.getV();
                        //查找县级位置
                        for (int b = 0; b < cBeanX.getC().size(); b++) {
                            if (districtStr.contains(cBeanX.getC().get(b).getN())) {
                                AreaBean.DataBean.CBeanX.CBean cBean = cBeanX.getC().get(b);
                                districtId =cBean.getV();
                                // The break ends only the county loop; the city and province loops
                                // keep scanning.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
