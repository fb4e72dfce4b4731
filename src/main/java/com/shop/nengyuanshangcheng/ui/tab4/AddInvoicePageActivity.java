/*
 * Shows a form for adding or editing an invoice header and saves it with one request. initView
 * reads an optional serializable "data" extra; when it is present, showOriginalValues copies its
 * fields into the inputs and into the headerType, invoiceType, isDefault and headerId fields.
 * onClick keeps those fields in step with the selector images and visible rows as the user taps,
 * and showInvoiceTypeDialog changes invoiceType. saveHeader reads every input plus those fields
 * into one map; on a 200 status it posts PushMessageEvent("2") on EventBus and closes the page.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.InvoiceHeaderBean;
import com.shop.nengyuanshangcheng.databinding.ActivityAddInvoicePageBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 添加发票
 */
public class AddInvoicePageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddInvoicePageBinding binding;
    TextView tvTitle;
    /**
     * Header kind sent as header_type: 1 for a person, 2 for a unit, whose name hint asks for an
     * enterprise name; only 2 shows the tax rows and lets etTel open the type chooser.
     */
    private int headerType = 1;
    /**
     * Invoice kind sent as type: 1 ordinary, 2 special, matching the two texts written into etTel.
     */
    private int invoiceType = 1;
    private boolean isDefault;
    /**
     * Header passed in for editing; null means the page adds a new one.
     */
    private InvoiceHeaderBean.DataBean data;
    /**
     * Id of the edited header; it stays null when adding, so saveHeader then puts a null id.
     */
    private String headerId;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddInvoicePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        // The extra decides the mode: when it is absent, the form starts empty with the field
        // defaults (person, ordinary, not default).
        data = (InvoiceHeaderBean.DataBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            tvTitle.setText("添加新发票");
        } else {
            tvTitle.setText("编辑发票");
            // 回显编辑数据
            showOriginalValues();
        }
        // etTel gets no listener here; only the unit path, in showOriginalValues or onClick,
        // attaches one.
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.imagePerson.setOnClickListener(this);
        binding.imageUnit.setOnClickListener(this);
        binding.imageSure.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    /**
     * Sets the state fields as well as the inputs, so saving without changes sends the loaded
     * values back.
     */
    private void showOriginalValues() {
        //地址坐标
        binding.etArea.setText(data.getAddress());
        //开户行
        binding.etBank.setText(data.getBank());
        //银行账户
        binding.etAccount.setText(data.getCard_number());
        //开票人电话
        binding.etPhone.setText(data.getDrawer_phone());
        //纳税人识别号
        binding.etTax.setText(data.getDuty_number());
        //邮件接收
        binding.etEmail.setText(data.getEmail());
        //抬头类型
        headerType = data.getHeader_type();
        binding.imagePerson.setImageResource(data.getHeader_type() == 1 ? R.drawable.sel1 : R.drawable.sel0);
        binding.imageUnit.setImageResource(data.getHeader_type() == 2 ? R.drawable.sel1 : R.drawable.sel0);
        // A unit header shows its tax rows and can open the type chooser, as after tapping imageUnit.
        if (data.getHeader_type() == 2) {
            binding.image.setVisibility(View.VISIBLE);
            binding.linearTax.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            binding.etName.setHint("需要开具发票的企业名称");
            binding.etTel.setOnClickListener(this);
        }
        //发票id
        headerId = String.valueOf(data.getId());
        //发票抬头
        binding.etName.setText(data.getName());
        //手机号码
        binding.etPhones.setText(data.getTell());
        //发票类型
        invoiceType = data.getType();
        binding.etTel.setText(data.getType() == 1 ? "增值税电子普通发票" : "增值税电子专用发票");
        // Bank and account rows show only for type 2, so a loaded special invoice shows them
        // straight away.
        binding.linearBanks.setVisibility(data.getType() == 1 ? View.GONE : View.VISIBLE);
        //是否默认
        if (data.getIs_default() == 1) {
            // isDefault otherwise keeps its field default of false, sent as is_default 0.
            isDefault = true;
            binding.imageSure.setImageResource(R.drawable.sel1);
        } else {
            binding.imageSure.setImageResource(R.drawable.sel0);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.imagePerson) {  //个人
            // Switching to person hides the tax, divider and bank rows, but text already typed
            // there stays in the inputs and is still read by saveHeader.
            headerType = 1;
            binding.image.setVisibility(View.GONE);
            binding.imagePerson.setImageResource(R.drawable.sel1);
            binding.imageUnit.setImageResource(R.drawable.sel0);
            binding.linearTax.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.linearBanks.setVisibility(View.GONE);
            binding.etName.setHint("需要开具发票的姓名");
            // Detaching the listener means a personal header cannot open the invoice type chooser,
            // so it goes back to type 1 (ordinary).
            binding.etTel.setOnClickListener(null);
            invoiceType = 1;
            binding.etTel.setText("增值税电子普通发票");
        } else if (id == R.id.imageUnit) {
            headerType = 2;
            binding.image.setVisibility(View.VISIBLE);
            binding.imageUnit.setImageResource(R.drawable.sel1);
            binding.imagePerson.setImageResource(R.drawable.sel0);
            binding.linearTax.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            binding.etName.setHint("需要开具发票的企业名称");
            binding.etTel.setOnClickListener(this);
            // Choosing unit restarts at ordinary (1), so the chooser must be opened again to pick
            // special.
            invoiceType = 1;
            binding.etTel.setText("增值税电子普通发票");
        } else if (id == R.id.imageSure) {
            // The image is picked from the old value before the flip: false shows sel1 and then
            // becomes true.
            binding.imageSure.setImageResource(isDefault ? R.drawable.sel0 : R.drawable.sel1);
            isDefault = !isDefault;
        } else if (id == R.id.tv_save) {
            // 保存
            saveHeader();
        } else if (id == R.id.et_tel) {
            //  底部选择弹框
            showInvoiceTypeDialog();
        }
    }

    /**
     * Builds a new bottom sheet on each call; each of its two rows sets invoiceType, the etTel
     * text and the bank-row visibility, then dismisses the sheet.
     */
    private void showInvoiceTypeDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose_invoice_type, null);
        dialog.setContentView(inflate);

        ImageView imageOrdinary = inflate.findViewById(R.id.imageOrdinary);
        ImageView imageSpecial = inflate.findViewById(R.id.imageSpecial);

        // Any invoiceType other than 1 marks the special row.
        if (invoiceType == 1) {
            imageOrdinary.setImageResource(R.drawable.sel1);
            imageSpecial.setImageResource(R.drawable.sel0);
        } else {
            imageSpecial.setImageResource(R.drawable.sel1);
            imageOrdinary.setImageResource(R.drawable.sel0);
        }
        // 普通发票
        View relativeZero = inflate.findViewById(R.id.relativeZero);
        relativeZero.setOnClickListener(view -> {
            invoiceType = 1;
            imageOrdinary.setImageResource(R.drawable.sel1);
            imageSpecial.setImageResource(R.drawable.sel0);
            binding.etTel.setText("增值税电子普通发票");
            binding.linearBanks.setVisibility(View.GONE);//开户行和银行账户
            dialog.dismiss();
        });
        //专用发票
        View relativeOne = inflate.findViewById(R.id.relativeOne);
        relativeOne.setOnClickListener(view -> {
            invoiceType = 2;
            imageSpecial.setImageResource(R.drawable.sel1);
            imageOrdinary.setImageResource(R.drawable.sel0);
            binding.etTel.setText("增值税电子专用发票");
            binding.linearBanks.setVisibility(View.VISIBLE); //开户行和银行账户
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 保存或编辑
     */
    private void saveHeader() {
        // Texts go through SummaryUtils.getEdStr; header_type and type go as strings, and
        // is_default as the integer 1 or 0.
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        //地址坐标
        map.put("address", SummaryUtils.getEdStr(binding.etArea));
        //开户行
        map.put("bank", SummaryUtils.getEdStr(binding.etBank));
        //银行账户
        map.put("card_number", SummaryUtils.getEdStr(binding.etAccount));
        //手机号码
        map.put("drawer_phone", SummaryUtils.getEdStr(binding.etPhone));
        //纳税人识别号
        map.put("duty_number", SummaryUtils.getEdStr(binding.etTax));
        //邮箱
        map.put("email", SummaryUtils.getEdStr(binding.etEmail));
        //抬头类型
        map.put("header_type", String.valueOf(headerType));
        //id
        map.put("id", headerId);
        //是否默认
        map.put("is_default", isDefault ? 1 : 0);
        //发票抬头
        map.put("name", SummaryUtils.getEdStr(binding.etName));
        //手机号
        map.put("tell", SummaryUtils.getEdStr(binding.etPhones));
        //发票类型
        map.put("type", String.valueOf(invoiceType));
        httpUtils.postJson("https://www.store.example/api/v2/invoice/save", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt gives 0 for a missing or non-numeric status, so such replies take the
                    // else branch and toast msg.
                    String code = object.optInt("status") + "";
                    if (code.equals("200")) {
                        // 添加或编辑成功，并返回上一页面，发起通知，更新数据
                        EventBus.getDefault().post(new PushMessageEvent("2"));
                        finish();
                    } else {
                        String msg = object.optString("msg");
                        ToastUtil.shortToast(AddInvoicePageActivity.this.context, msg);
                    }
                } catch (Exception e) {
                    // A reply that isn't JSON only prints a stack trace; the page stays open and
                    // shows no toast.
                    e.printStackTrace();
                }
            }
        });
    }
}
