/*
 * Runs a supplier onboarding form. It loads any saved application, lets the user fill in or change
 * each field, uploads each image as soon as it is chosen and finally posts the whole form as JSON.
 * initData requests the saved supplier info and the area tree. The shop and vendor type lists are
 * requested from inside the supplier-info callback, so any saved type codes can be turned back
 * into names. The string currentStatus records which image slot the next camera or gallery result
 * belongs to: "0" logo, "1" licence, "2" qualification grid, "3" other grid. onActivityResult,
 * compressPhotos and postFiles all read it to route the image.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.AreaBean;
import com.shop.nengyuanshangcheng.bean.CurrentImageBean;
import com.shop.nengyuanshangcheng.bean.SupplierInfoBean;
import com.shop.nengyuanshangcheng.bean.TypeListBean;
import com.shop.nengyuanshangcheng.databinding.ActivitySupplierOnboardBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.view.LoadDialog;
import com.shop.nengyuanshangcheng.view.SlideDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as its own click listener for the form views and as the address picker's listener, so
 * onClick and onAddressPicked receive those events.
 */
public class SupplierOnboardPageActivity extends BaseActivity implements View.OnClickListener, OnAddressPickedListener {

    /**
     * Set in getLayoutId and used for every view access afterwards, so it must not be read before
     * inflation.
     */
    private ActivitySupplierOnboardBinding binding;
    /**
     * Display labels for the recommender type; a label's position plus one is the numeric code
     * that is sent and saved.
     */
    private List<String> recommendTypes;
    /**
     * The 1-based recommender code as text, for example "2" for the second label; it is empty or
     * null until chosen or restored.
     */
    private String recommend_type;
    /**
     * currentStatus is one of "0" to "3" as listed above. logoFileName holds the server name
     * returned for the uploaded logo. supplier_type holds the vendor type code.
     */
    private String currentStatus, logoFileName, supplier_type;
    /**
     * Shop type code taken from the chosen TypeListBean entry or from saved data; submit requires
     * it.
     */
    private String type;
    /**
     * County name from the last address pick, matched against the area tree by substring.
     */
    private String districtStr = "";
    /**
     * Absolute path of the file the camera writes into; it is set by createImageFile and read when
     * the camera result arrives.
     */
    String currentPhotoPath;
    /**
     * Server file name of the licence; it is set from an upload only when the OCR verdict passes.
     */
    private String licenceFileName = "";
    /**
     * Request codes that tell onActivityResult whether the result came from the camera or from the
     * gallery.
     */
    private static final int REQUEST_PICK_CAMERA = 1;
    private static final int REQUEST_CODE_PICK_IMAGE = 2;
    private Dialog dialog;
    /**
     * Province, city and county tree from the server; it stays null until that request succeeds.
     */
    private AreaBean areaBean;
    /**
     * Created in initData and holding today at first; each date picker opens at the value held
     * here and writes the chosen day back.
     */
    private Calendar startDate, endDate;
    /**
     * Dates as yyyy-MM-dd text, sent as the authorization start and end times.
     */
    private String startDateString, endDateString;
    /**
     * Server area ids; 0 counts as unset and blocks submission.
     */
    private int provinceId, cityId, districtId;
    private String cityStr, provinceStr;
    private CommonAdapter adapterGrid, adapterGridOne;
    /**
     * Backing lists of the two image grids. Each keeps a placeholder bean with an empty path at
     * its end, because new items are always inserted before it.
     */
    private List<CurrentImageBean> lis = new ArrayList<>(), lisOne = new ArrayList<>();
    /**
     * Server file names of the grid images, in the order they are sent on submit.
     */
    private List<String> imaUrl = new ArrayList<>(), imaUrlOne = new ArrayList<>();
    /**
     * Parsed saved application. When non-null, GetTypeList restores the shop and vendor type names
     * from it.
     */
    private SupplierInfoBean.DataBean savedInfo;
    private List<TypeListBean.DataBean.ListBean> shopTypes, vendorTypes;
    /**
     * Names shown in the type pickers. Each successful type-list response appends to these lists.
     */
    private List<String> shopTypeNames = new ArrayList<>(), vendorTypeNames = new ArrayList<>();
    /**
     * license_info text from saved data or from the last passing OCR, sent back unchanged on
     * submit.
     */
    private String ocr;
    /**
     * OCR verdict of the last licence upload. It starts false and is never set from saved data, so
     * submission needs a passing licence upload in the current session.
     */
    private boolean result;

    /**
     * Inflates the view binding, stores it in binding and returns its root view.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivitySupplierOnboardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Fills recommendTypes before any click can open its picker, routes all form clicks to onClick
     * and builds both image grids.
     */
    @Override
    protected void initView() {
        initRecommendTypes();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.me_top));
        binding.textType.setOnClickListener(this);
        binding.textChooseShop.setOnClickListener(this);
        binding.textChooseVendor.setOnClickListener(this);
        binding.textChooseProduce.setOnClickListener(this);
        binding.imageAttorney.setOnClickListener(this);
        binding.textChooseArea.setOnClickListener(this);
        binding.imageLogo.setOnClickListener(this);
        binding.imageLicence.setOnClickListener(this);
        binding.tvCommits.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.edExpiration.setOnClickListener(this);
        initAdapter();
    }

    /**
     * Builds the two three-column image grids. Both follow the same rules, but each has its own
     * list, its own server-name list and its own currentStatus code. A tap on the placeholder
     * starts the image flow, a tap on an image opens a preview, and the delete icon removes the
     * image.
     */
    private void initAdapter() {
        lis.add(new CurrentImageBean("", ""));
        adapterGrid = new CommonAdapter<CurrentImageBean>(context, R.layout.item_upload_grid, lis) {
            @Override
            protected void convert(ViewHolder holder, CurrentImageBean bean, int position) {
                ImageView imaAdd = holder.getView(R.id.imaAdd);
                ImageView imaDelete = holder.getView(R.id.imaDelete);
                // An empty path marks the placeholder cell, which shows the upload icon and has no
                // delete button.
                if (TextUtils.isEmpty(bean.getPath())) {
                    imaAdd.setImageResource(R.drawable.upload);
                    imaDelete.setVisibility(View.GONE);
                } else {
                    SummaryUtils.loadPic_5dp(context, bean.getPath(), imaAdd);
                    imaDelete.setVisibility(View.VISIBLE);
                }
                imaDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the image's server name from imaUrl by value, then removes the
                        // bean from lis. Both fields hold the URL for restored images and the
                        // server name for uploaded ones. notifyDataSetChanged rebinds every cell,
                        // so the captured positions are refreshed.
                        imaUrl.remove(lis.get(position).getFile_path());
                        lis.remove(lis.get(position));
                        adapterGrid.notifyDataSetChanged();
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(lis.get(position).getPath())) {
                            // "2" makes postFiles add the uploaded name to imaUrl and the bean to
                            // lis.
                            currentStatus = "2";
                            // Unlike the logo and licence, a grid tap without permissions goes
                            // straight to the system request without the description dialog.
                            if (XXPermissions.isGranted(SupplierOnboardPageActivity.this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                showPhotoSourceDialog();
                            } else {
                                requestPermission();
                            }
                        } else {
                            showImageDialog(lis.get(position).getPath());
                        }
                    }
                });
            }
        };
        binding.imageAptitude.setLayoutManager(new GridLayoutManager(context, 3));
        binding.imageAptitude.setAdapter(adapterGrid);
        //其他图片
        lisOne.add(new CurrentImageBean("", ""));
        // Same behaviour as adapterGrid, but for lisOne, imaUrlOne and status "3".
        adapterGridOne = new CommonAdapter<CurrentImageBean>(context, R.layout.item_upload_grid, lisOne) {
            @Override
            protected void convert(ViewHolder holder, CurrentImageBean bean, int position) {
                ImageView imaAdd = holder.getView(R.id.imaAdd);
                ImageView imaDelete = holder.getView(R.id.imaDelete);
                if (TextUtils.isEmpty(bean.getPath())) {
                    imaAdd.setImageResource(R.drawable.upload);
                    imaDelete.setVisibility(View.GONE);
                } else {
                    SummaryUtils.loadPic_5dp(context, bean.getPath(), imaAdd);
                    imaDelete.setVisibility(View.VISIBLE);
                }
                imaDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imaUrlOne.remove(lisOne.get(position).getFile_path());
                        lisOne.remove(lisOne.get(position));
                        adapterGridOne.notifyDataSetChanged();
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(lisOne.get(position).getPath())) {
                            // "3" falls into the final else of postFiles, which fills lisOne and
                            // imaUrlOne; the upload still uses the "qualification" folder name.
                            currentStatus = "3";
                            if (XXPermissions.isGranted(SupplierOnboardPageActivity.this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                showPhotoSourceDialog();
                            } else {
                                requestPermission();
                            }
                        } else {
                            showImageDialog(lisOne.get(position).getPath());
                        }
                    }
                });
            }
        };
        binding.imageAttorney.setLayoutManager(new GridLayoutManager(context, 3));
        binding.imageAttorney.setAdapter(adapterGridOne);
    }

    /**
     * Shows the image full size in a dialog with a transparent background; tapping the picture
     * closes it.
     */
    private void showImageDialog(String imgUrl){
        Dialog imageDialog = new Dialog(context);
        imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imageDialog.setContentView(R.layout.dialog_image);
        ImageView imageView = imageDialog.findViewById(R.id.dialog_image_view);
        SummaryUtils.loadPic_noCenter(context,imgUrl,imageView);
        imageView.setOnClickListener(view -> {
            imageDialog.dismiss();
        });
        imageDialog.show();
    }

    /**
     * The order of these labels is the code mapping. showSavedInfo reads code minus one, so a
     * saved code 2 shows "企业", and showRecommendedPop stores index plus one.
     */
    private void initRecommendTypes() {
        recommendTypes = new ArrayList<>();
        recommendTypes.add("个人");
        recommendTypes.add("企业");
        recommendTypes.add("协会");
        recommendTypes.add("政府");
    }

    @Override
    protected void initData() {
        // Both calendars default to the current date until the user picks dates.
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // The two requests are independent. GetSupplierInfo later starts the type-list requests
        // itself.
        GetSupplierInfo();
        getAreaInfo();
    }

    private void getAreaInfo() {
        // The area tree is kept in areaBean so matchPickedArea can map picked names to ids.
        new HttpUtils().getHttp("https://www.mall.example/api/city_list", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A non-200 status or a parse error leaves areaBean null, and matchPickedArea
                    // then resolves no ids.
                    if (jsonObject.optInt("status") == 200) {
                        areaBean = gson.fromJson(response, AreaBean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * which 0 loads shop types with no query, and which 2 loads vendor types with type=2. For any
     * other value the list is fetched but nothing is stored. Every call appends names again, so a
     * repeated call lists each name twice.
     */
    private void GetTypeList(int which) {
        String url;
        if (which == 0) {
            url = "api/supplier/getTypeList";
        } else {
            url = "api/supplier/getTypeList" + "?type=" + which;
        }
        new HttpUtils().getHttp("https://www.mall.example/" + url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 200) {
                        TypeListBean typeListBean = gson.fromJson(response, TypeListBean.class);
                        List<TypeListBean.DataBean.ListBean> data = typeListBean.getData().getList();
                        // The same list object is assigned on every pass; the loop exists to
                        // collect the display names.
                        for (int i = 0; i < data.size(); i++) {
                            if (which == 0) {
                                shopTypes = data;
                                shopTypeNames.add(data.get(i).getName());
                            } else if (which == 2) {
                                vendorTypes = data;
                                vendorTypeNames.add(data.get(i).getName());
                            }
                        }
                        // savedInfo is set only after supplier info has parsed. The saved type codes
                        // are then turned back into display names by comparing the server's type
                        // string with the number as text.
                        if (savedInfo != null) {
                            if (which == 0) {
                                for (int i = 0; i < shopTypes.size(); i++) {
                                    if (shopTypes.get(i).getType().equals(String.valueOf(savedInfo.getType()))) {
                                        binding.textChooseShop.setText(shopTypes.get(i).getName());
                                        break;
                                    }
                                }
                            } else if (which == 2) {
                                for (int i = 0; i < vendorTypes.size(); i++) {
                                    if (vendorTypes.get(i).getType().equals(String.valueOf(savedInfo.getSupplier_type()))) {
                                        binding.textChooseVendor.setText(vendorTypes.get(i).getName());
                                        break;
                                    }
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the existing application. verify_state 0 (pending) and 1 (approved) show the status
     * card and hide the submit button. State 2 (rejected) also shows the reason and relabels the
     * button for resubmission. Any other state sets savedInfo but leaves the form empty.
     */
    private void GetSupplierInfo() {
        new HttpUtils().getHttp("https://www.mall.example/api/supplier/info", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 200) {
                        SupplierInfoBean bean = null;
                        try {
                            bean = gson.fromJson(response, SupplierInfoBean.class);
                        } catch (Exception e) {
                            GetTypeList(0);
                            GetTypeList(2);
                            return;
                        }
                        savedInfo = bean.getData();
                        // For state 0 textStatus keeps whatever text and color the layout gives
                        // it.
                        if (savedInfo.getVerify_state() == 0) {
                            binding.topCard.setVisibility(View.VISIBLE);
                            binding.tvCommits.setVisibility(View.INVISIBLE);
                            showSavedInfo();
                        } else if (savedInfo.getVerify_state() == 1) {
                            binding.textStatus.setTextColor(getResources().getColor(R.color.green));
                            binding.textStatus.setText("您的入驻申请已通过");
                            binding.topCard.setVisibility(View.VISIBLE);
                            binding.tvCommits.setVisibility(View.INVISIBLE);
                            showSavedInfo();
                        } else if (savedInfo.getVerify_state() == 2) {
                            binding.textStatus.setTextColor(getResources().getColor(R.color.red));
                            binding.textStatus.setText("您的入驻申请被拒绝");
                            binding.topCard.setVisibility(View.VISIBLE);
                            binding.textRefuse.setText(savedInfo.getVerify_msg());
                            binding.topCardOne.setVisibility(View.VISIBLE);
                            showSavedInfo();
                            binding.tvCommits.setText("重新提交");
                        }
                        // Requested only after savedInfo is assigned, so the restore step in
                        // GetTypeList can match the saved codes.
                        GetTypeList(0);
                        GetTypeList(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the saved application into the fields that submit reads and into the views. Codes are
     * kept as text so the checks in onClick treat saved and picked values alike.
     */
    private void showSavedInfo() {
        recommend_type = String.valueOf(savedInfo.getRecommend_type());
        type = String.valueOf(savedInfo.getType());
        supplier_type = String.valueOf(savedInfo.getSupplier_type());
        logoFileName = savedInfo.getLogo();
        licenceFileName = savedInfo.getBusiness_license_img();
        // Both lists are replaced by the server's list objects, so later uploads and deletions
        // change those lists.
        imaUrl = savedInfo.getQualification_images();
        imaUrlOne = savedInfo.getAuthorization_letter_images();
        // Inserting at index i keeps the placeholder last; for example, two saved images give lis
        // = [img0, img1, placeholder].
        for (int i = 0; i < imaUrl.size(); i++) {
            lis.add(i, new CurrentImageBean(imaUrl.get(i), imaUrl.get(i)));
        }
        for (int i = 0; i < imaUrlOne.size(); i++) {
            lisOne.add(i, new CurrentImageBean(imaUrlOne.get(i), imaUrlOne.get(i)));
        }
        provinceId = savedInfo.getProvince();
        districtId = savedInfo.getDistrict();
        cityId = savedInfo.getCity();
        ocr = savedInfo.getLicense_info();
        // A code from 1 to 4 selects a label; for example, 4 selects "政府". Any other code throws,
        // and the catch in GetSupplierInfo then skips the remaining fields and the type-list
        // requests.
        binding.textType.setText(recommendTypes.get((savedInfo.getRecommend_type()) - 1));
        binding.edDes.setText(savedInfo.getRecommend_name());
        binding.edContact.setText(savedInfo.getRecommend_phone());
        SummaryUtils.loadPic_5dp(this, savedInfo.getLogo_url(), binding.imageLogo);
        SummaryUtils.loadPic_5dp(this, savedInfo.getBusiness_license_img_url(), binding.imageLicence);
        adapterGrid.notifyDataSetChanged();
        adapterGridOne.notifyDataSetChanged();
        binding.edShop.setText(savedInfo.getName());
        binding.textChooseArea.setText(savedInfo.getCity_name_string());
        binding.edAddress.setText(savedInfo.getAddress());
        binding.edName.setText(savedInfo.getContacts_name());
        binding.edPhone.setText(savedInfo.getContacts_phone());
        binding.edNameOne.setText(savedInfo.getContacts_name1());
        binding.edPhoneOne.setText(savedInfo.getContacts_phone1());
        binding.edNameTwo.setText(savedInfo.getContacts_name2());
        binding.edPhoneTwo.setText(savedInfo.getContacts_phone2());
        binding.edUnitName.setText(savedInfo.getLicense_company_name());
        binding.edCode.setText(savedInfo.getLicense_taxes_number());
        binding.edBank.setText(savedInfo.getBank_name());
        binding.edAccount.setText(savedInfo.getBank_account_name());
        binding.edCard.setText(savedInfo.getBank_account());
        binding.edNo.setText(savedInfo.getBank_line_number());
        binding.edAuthorizer.setText(savedInfo.getAuthorized_person_name());
        binding.edNumber.setText(savedInfo.getAuthorization_phone());
        // The range text is shown only when both ends are present, but both strings are copied
        // either way, so a missing end is submitted as it came.
        if (!TextUtils.isEmpty(savedInfo.getAuthorization_start_time()) && !TextUtils.isEmpty(savedInfo.getAuthorization_end_time())) {
            binding.edExpiration.setText(savedInfo.getAuthorization_start_time() + "~" + savedInfo.getAuthorization_end_time());
        }
        startDateString = savedInfo.getAuthorization_start_time();
        endDateString = savedInfo.getAuthorization_end_time();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.textType) {
            showRecommendedPop();
        } else if (id == R.id.imageLogo) {
            currentStatus = "0";
            if (XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showPhotoSourceDialog();
            } else {
                showPermissionDescription();
            }
        } else if (id == R.id.textChooseArea) {
            selectCity();
        } else if (id == R.id.textChooseShop) {
            showMerchantPop(0, shopTypeNames);
        } else if (id == R.id.textChooseVendor) {
            showMerchantPop(2, vendorTypeNames);
        } else if (id == R.id.imageLicence) {
            currentStatus = "1";
            if (XXPermissions.isGranted(this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showPhotoSourceDialog();
            } else {
                showPermissionDescription();
            }
        } else if (id == R.id.tv_commits) {
            // Required fields are the logo, licence, recommender, shop, area ids, address, both
            // type codes, the first contact, the company name, the tax number and the bank details
            // except the line number. The other contacts, the authorizer, the dates and both image
            // grids are optional.
            if (TextUtils.isEmpty(licenceFileName) || TextUtils.isEmpty(logoFileName) || TextUtils.isEmpty(recommend_type) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edDes)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edContact)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edShop)) || provinceId == 0 || districtId == 0 || cityId == 0 || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edAddress)) || TextUtils.isEmpty(type) || TextUtils.isEmpty(supplier_type) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edName)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edPhone))
                    || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edUnitName)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edCode)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edBank)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edAccount)) || TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edCard))) {
                ToastUtil.shortToast(this, "请补充相关信息再试");
                return;
            }
            // Checked after the field check, so a passing OCR verdict is required even when a
            // saved licence name exists.
            if (!result) {
                ToastUtil.shortToast(this, "请上传正确的营业执照");
                return;
            }
            SubmitInformation();
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.ed_expiration) {
            showDatePicker(true);
        }
    }

    /**
     * One tap on the expiration field picks two dates: the start picker, once confirmed, opens the
     * end picker. Each picker starts at the calendar's current value.
     */
    private void showDatePicker(boolean isStartDate) {
        Calendar calendar = isStartDate ? startDate : endDate;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(SupplierOnboardPageActivity.this, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                if (isStartDate) {
                    startDate.set(Calendar.YEAR, selectedYear);
                    startDate.set(Calendar.MONTH, selectedMonth);
                    startDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                    // The text is refreshed right after the start is chosen. If the end picker is
                    // then cancelled, the range shows the new start with the unchanged end date.
                    updateTextView();
                    showDatePicker(false);
                } else {
                    endDate.set(Calendar.YEAR, selectedYear);
                    endDate.set(Calendar.MONTH, selectedMonth);
                    endDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                    updateTextView();
                }
            }
        }, year, month, day).show();

    }

    /**
     * Rebuilds both strings from the calendars. Calendar months run from 0, so MONTH 2 becomes
     * "03". Both ends are rewritten, which replaces any restored saved dates.
     */
    private void updateTextView() {
        startDateString = String.format("%04d-%02d-%02d", startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1, startDate.get(Calendar.DAY_OF_MONTH));
        endDateString = String.format("%04d-%02d-%02d", endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));
        binding.edExpiration.setText(startDateString + "~" + endDateString);
    }

    /**
     * Shows an explanation dialog that cannot be cancelled; only its agree button goes on to the
     * system permission request.
     */
    private void showPermissionDescription() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        dialog.setCancelable(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requestPermission();
            }
        });
        dialog.show();
    }

    /**
     * Requests storage and camera permissions together. Only a full grant opens the photo source
     * dialog, and a partial grant just shows a toast. A permanent denial sends the user to the
     * app's permission settings.
     */
    private void requestPermission() {
        XXPermissions.with(context)
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtil.shortToast(context, "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        showPhotoSourceDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.shortToast(context, "被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtil.shortToast(context, "获取权限失败");
                        }
                    }
                });
    }


    private void SubmitInformation() {
        // The keys must match the server's field names. The area ids go in as integers, and the
        // other codes as text.
        Map<String, Object> map = new HashMap<>();
        map.put("business_license_img", licenceFileName);
        map.put("contacts_name", SummaryUtils.getEdStr(binding.edName));
        map.put("contacts_phone", SummaryUtils.getEdStr(binding.edPhone));
        map.put("logo", logoFileName);
        map.put("name", SummaryUtils.getEdStr(binding.edShop));
        map.put("recommend_name", SummaryUtils.getEdStr(binding.edDes));
        map.put("recommend_phone", SummaryUtils.getEdStr(binding.edContact));
        map.put("recommend_type", recommend_type);
        map.put("type", type);
        map.put("province", provinceId);
        map.put("district", districtId);
        map.put("city", cityId);
        map.put("address", SummaryUtils.getEdStr(binding.edAddress));
        map.put("contacts_name1", SummaryUtils.getEdStr(binding.edNameOne));
        map.put("contacts_name2", SummaryUtils.getEdStr(binding.edNameTwo));
        map.put("contacts_phone1", SummaryUtils.getEdStr(binding.edPhoneOne));
        map.put("contacts_phone2", SummaryUtils.getEdStr(binding.edPhoneTwo));
        map.put("license_company_name", SummaryUtils.getEdStr(binding.edUnitName));
        map.put("license_taxes_number", SummaryUtils.getEdStr(binding.edCode));
        map.put("license_info", ocr);
        map.put("supplier_type", supplier_type);
        // An empty image list is sent as an empty string rather than an empty array.
        if (imaUrl.size() == 0) {
            map.put("qualification_images", "");
        } else {
            map.put("qualification_images", imaUrl);
        }
        if (imaUrlOne.size() == 0) {
            map.put("authorization_letter_images", "");
        } else {
            map.put("authorization_letter_images", imaUrlOne);
        }
        map.put("bank_name", SummaryUtils.getEdStr(binding.edBank));
        map.put("bank_account_name", SummaryUtils.getEdStr(binding.edAccount));
        map.put("bank_account", SummaryUtils.getEdStr(binding.edCard));
        map.put("bank_line_number", SummaryUtils.getEdStr(binding.edNo));
        map.put("authorized_person_name", SummaryUtils.getEdStr(binding.edAuthorizer));
        map.put("authorization_phone", SummaryUtils.getEdStr(binding.edNumber));
        // These strings come from the saved data and are replaced by updateTextView when the
        // picker is used again.
        map.put("authorization_start_time", startDateString);
        map.put("authorization_end_time", endDateString);

        // The server message is always shown; only status 200 closes the form.
        new HttpUtils().postJson("https://www.mall.example/api/supplier/apply", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    if (status == 200) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lets the user pick a type name and maps it back to its code through the matching list: which
     * 0 sets type and 2 sets supplier_type. The first entry with that name wins.
     */
    private void showMerchantPop(int which, List<String> names) {
        SlideDialog slideDialog = new SlideDialog(this, names, false, true);

        slideDialog.setCanceledOnTouchOutside(true);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String content) {
                if (which == 0) {
                    for (int i = 0; i < shopTypes.size(); i++) {
                        if (shopTypes.get(i).getName().equals(content)) {
                            type = shopTypes.get(i).getType();
                            binding.textChooseShop.setText(content);
                            break;
                        }
                    }
                } else if (which == 2){
                    for (int i = 0; i < vendorTypes.size(); i++) {

                        if (vendorTypes.get(i).getName().equals(content)) {
                            supplier_type = vendorTypes.get(i).getType();
                            binding.textChooseVendor.setText(content);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
        slideDialog.show();
    }


    private void showRecommendedPop() {
        // The picker shows the fixed recommender labels, whose positions define the codes stored
        // below.
        SlideDialog slideDialog = new SlideDialog(this, recommendTypes, false, true);
        slideDialog.setCanceledOnTouchOutside(true);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String content) {
                int i = recommendTypes.indexOf(content);
                // Example: picking "协会" (index 2) stores "3". Text not found in recommendTypes gives index
                // -1 and stores "0".
                recommend_type = String.valueOf(i + 1);
                binding.textType.setText(content);
            }

            @Override
            public void onCancel() {
            }
        });
        slideDialog.show();
    }

    /**
     * Bottom sheet with camera, gallery and cancel choices; each choice closes the sheet first.
     * currentStatus has already been set by the caller.
     */
    private void showPhotoSourceDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_change_avatar_layout, null);
        bottomSheetDialog.setContentView(view);
        TextView openCamera = view.findViewById(R.id.textCamera);
        TextView selLibrary = view.findViewById(R.id.textGallery);
        TextView cancel = view.findViewById(R.id.textCancel);
        cancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        openCamera.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            takePhoto();
        });
        selLibrary.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            selPhotoFiles();
        });
        bottomSheetDialog.show();
    }

    /**
     * Has the camera write the full-size image into a file created beforehand, passed as a content
     * URI through FileProvider; the authority string has to match the app's declared provider. If
     * the file cannot be created, nothing is launched.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // 创建文件时发生错误，在此处处理
            ex.printStackTrace();
        }

        if (photoFile != null) {
            // 获取当前文件的Uri
            Uri photoURI = FileProvider.getUriForFile(this, "com.shop.nengyuanshangcheng.fileprovider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_PICK_CAMERA);
        }
    }

    /**
     * Creates a uniquely named .jpg in the app's external pictures folder (time stamp prefix plus
     * the temp-file suffix). It records the path before returning, because the camera result
     * carries no path.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the slot and its views unchanged.
        if (resultCode == RESULT_OK) {
            // Gallery results are resolved to a file path, then compressed before upload; a URI
            // with no path is dropped.
            if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
                Uri selectedImageUri = data.getData();
                String imagePath = getPathFromUri(selectedImageUri);
                if (imagePath != null) {
                    List<String> paths = new ArrayList<>();
                    paths.add(imagePath);
                    compressPhotos(paths);
                }
            } else if (requestCode == REQUEST_PICK_CAMERA && resultCode == RESULT_OK) {
                // Logo and licence show a local preview at once; grid slots only show the image
                // after the upload succeeds.
                if (currentStatus.equals("0")) {
                    SummaryUtils.loadPic_5dp(context, currentPhotoPath, binding.imageLogo);
                } else if (currentStatus.equals("1")) {
                    SummaryUtils.loadPic_5dp(context, currentPhotoPath, binding.imageLicence);
                }
                // Camera photos are uploaded as captured, without the compression step.
                postFiles(currentPhotoPath);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera or gallery app may outlive this activity; its result needs both again.
        outState.putString("currentStatus", currentStatus);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the slot code and photo path, so a camera result that arrives after the
        // activity was recreated is still routed and found.
        currentStatus = savedInstanceState.getString("currentStatus");
        currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
    }

    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Reads the DATA column of the media store. A null cursor, an empty one or a provider
        // without that column yields null.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String imagePath = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            cursor.close();
            return imagePath;
        }
        return null;
    }

    /**
     * Opens the system image picker on the external media store; the result returns under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void selPhotoFiles() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageIntent.setType("image/*");

        startActivityForResult(pickImageIntent, REQUEST_CODE_PICK_IMAGE);
    }


    /**
     * Compresses the chosen images with Luban and uploads each result. Images at or under 100 KB
     * are passed through uncompressed. Errors are only logged, so the image is then not uploaded.
     */
    private void compressPhotos(List<String> list) {
        // 多图压缩
        Luban.with(this)
                .load(list)                 // 传人要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        Log.e("LuBan", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Same preview rule as camera photos: only the logo and licence slots
                        // preview before the upload.
                        if (currentStatus.equals("0")) {
                            SummaryUtils.loadPic_5dp(context, file.getPath(), binding.imageLogo);
                        } else if (currentStatus.equals("1")) {
                            SummaryUtils.loadPic_5dp(context, file.getPath(), binding.imageLicence);
                        }
                        postFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("LuBan", "onError");
                    }
                }).launch();
    }


    /**
     * Uploads one image as a form post. The filename field picks the server folder: "supplier" for
     * the logo, "business" for the licence, and "qualification" for both grids. The returned name
     * is stored according to currentStatus as read when the response arrives.
     */
    private void postFiles(String imagePath) {
        // The loading dialog is dismissed once the response is handled, read or not, and when
        // the request fails.
        LoadDialog.show(context);
        Map<String, Object> map = new HashMap<>();
        if (currentStatus.equals("0")) {
            map.put("filename", "supplier");
        } else if (currentStatus.equals("1")) {
            map.put("filename", "business");
        } else {
            map.put("filename", "qualification");
        }
        new HttpUtils().postForms("https://www.mall.example/api/v2/upload/image", map, imagePath, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status");
                    ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    // A non-200 status shows the server message and stores nothing.
                    if (status == 200) {
                        if (currentStatus.equals("0")) {
                            logoFileName = jsonObject.optJSONObject("data").getString("name");
                        } else if (currentStatus.equals("1")) {
                            // The licence upload carries an OCR verdict. On failure the server
                            // message is shown and licenceFileName keeps its old value. On success the
                            // recognised company name and tax number overwrite the form fields.
                            JSONObject object = jsonObject.optJSONObject("data").optJSONObject("ocr");
                            // The verdict is stored even when it fails, so a failing upload blocks
                            // submission until a passing one follows.
                            result = object.getBoolean("result");
                            if (!result) {
                                String eMsg = object.getString("msg");
                                ToastUtil.shortToast(SupplierOnboardPageActivity.this, eMsg);
                            } else {
                                ocr = object.getString("license_info");
                                licenceFileName = jsonObject.optJSONObject("data").getString("name");
                                binding.edUnitName.setText(object.getString("license_company_name"));
                                binding.edCode.setText(object.getString("license_taxes_number"));
                            }

                        } else if (currentStatus.equals("2")) {
                            // The new image goes in at index 0, ahead of the placeholder. It keeps
                            // the local path for display and the server name as file_path, so the
                            // delete icon can remove it from imaUrl.
                            String picPath = jsonObject.optJSONObject("data").getString("name");
                            imaUrl.add(picPath);
                            lis.add(0, new CurrentImageBean(imagePath, picPath));
                            adapterGrid.notifyDataSetChanged();
                        } else {
                            String picPathOne = jsonObject.optJSONObject("data").getString("name");
                            imaUrlOne.add(picPathOne);
                            lisOne.add(0, new CurrentImageBean(imagePath, picPathOne));
                            adapterGridOne.notifyDataSetChanged();
                        }
                    }
                    LoadDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadDialog.dismiss(context);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Network failures run the base error handling and close the loading dialog; no
                // field changes.
                super.onError(errorMsg);
                LoadDialog.dismiss(context);
            }
        });
    }


    /**
     * Opens a three-level address picker that starts at the default province, city and county. The
     * title shows the current combination as the wheels move; confirming calls onAddressPicked.
     */
    private void selectCity() {
        AddressPicker picker = new AddressPicker(this);
        // province-city-county mode
        picker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY);
        picker.setDefaultValue("北京市", "北京市", "东城区");
        picker.setOnAddressPickedListener(this);
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                picker.getTitleView().setText(String.format("%s%s%s",
                        picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second),
                        picker.getThirdWheelView().formatItem(third)));
            }
        });
        picker.show();
    }

    @Override
    public void onAddressPicked(@NonNull ProvinceEntity province, @Nullable CityEntity city, @Nullable CountyEntity county) {
        provinceStr = province.getName();
        cityStr = city.getName();
        districtStr = county.getName();
        // The text shown comes from the picker. The ids that are submitted come from the server
        // area list through matchPickedArea.
        binding.textChooseArea.setText(provinceStr + cityStr + districtStr);
        matchPickedArea();
    }

    /**
     * Maps the picked names to server ids by substring: a picked name matches when it contains the
     * server's name, so a server name "北京" matches the picked "北京市". Provinces and cities are
     * scanned without stopping, so a later match overwrites an earlier one; counties stop at the
     * first match. If nothing matches, the previous ids stay.
     */
    private void matchPickedArea() {
        // Without the area list (not loaded yet, or its request failed) no id can be resolved.
        if (areaBean == null) return;
        for (int i = 0; i < areaBean.getData().size(); i++) {
            if (provinceStr.contains(areaBean.getData().get(i).getN())) {
                AreaBean.DataBean provinceArea = areaBean.getData().get(i);
                provinceId = provinceArea.getV();
                for (int j = 0; j < provinceArea.getC().size(); j++) {
                    if (cityStr.contains(provinceArea.getC().get(j).getN())) {
                        AreaBean.DataBean.CBeanX cityArea = provinceArea.getC().get(j);
                        cityId = cityArea.getV();
                        for (int k = 0; k < cityArea.getC().size(); k++) {
                            if (districtStr.contains(cityArea.getC().get(k).getN())) {
                                districtId = cityArea.getC().get(k).getV();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
