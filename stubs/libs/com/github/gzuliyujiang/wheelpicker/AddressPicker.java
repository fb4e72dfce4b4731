// Replacement of the unavailable AndroidPicker (WheelPicker) library: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Bottom dialog with linked province, city and county wheels over the region data in the assets. */
public class AddressPicker extends Dialog {
    private static final String DATA_ASSET = "wheelpicker_china_address.json";
    private final LinkageWheelLayout wheelLayout;
    private final TextView titleView;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout topBar = new LinearLayout(activity);
        TextView cancelView = barText(activity, "取消");
        titleView = barText(activity, "");
        TextView okView = barText(activity, "确定");
        topBar.addView(cancelView);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(okView);
        root.addView(topBar);
        wheelLayout = new LinkageWheelLayout(activity);
        wheelLayout.setData(loadProvinces(activity));
        root.addView(wheelLayout);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked((ProvinceEntity) getFirstWheelView().getCurrentItem(),
                        (CityEntity) getSecondWheelView().getCurrentItem(),
                        (CountyEntity) getThirdWheelView().getCurrentItem());
            }
            dismiss();
        });
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Only PROVINCE_CITY_COUNTY shows the county wheel. */
    public void setAddressMode(int addressMode) {
        // Any mode other than PROVINCE_CITY_COUNTY only hides the county wheel in this stub; in
        // AndroidPicker, CITY_COUNTY hides the province wheel instead.
        getThirdWheelView().setVisibility(addressMode == AddressMode.PROVINCE_CITY_COUNTY ? View.VISIBLE : View.GONE);
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    private static TextView barText(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Reads [{"name", "cities": [{"name", "counties": ["name", ...]}]}] from the asset. */
    private static List<ProvinceEntity> loadProvinces(Activity activity) {
        try (InputStream in = activity.getAssets().open(DATA_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinces = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceEntity> provinceList = new ArrayList<>();
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray cities = province.getJSONArray("cities");
                List<CityEntity> cityList = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    JSONArray counties = city.getJSONArray("counties");
                    List<CountyEntity> countyList = new ArrayList<>();
                    for (int k = 0; k < counties.length(); k++) {
                        countyList.add(new CountyEntity(counties.getString(k)));
                    }
                    cityList.add(new CityEntity(city.getString("name"), countyList));
                }
                provinceList.add(new ProvinceEntity(province.getString("name"), cityList));
            }
            return provinceList;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA_ASSET, e);
        }
    }
}
