/*
 * Lets the user compose a purchase request from header fields (name, start and end time, contact,
 * phone) plus a list of product entries, and post it to the server. Products are added or edited
 * in a dialog that writes RequestQuoteBean objects into lis, and the RecyclerView adapter renders
 * that list. Committing checks the header fields and that lis is not empty, asks for confirmation,
 * then sends one JSON map built from the header fields and lis. A status of 200 in the reply posts
 * an EventBus event and closes the page. The calendar created in ConfigurationBuild seeds every
 * date picker, so initView has to run before any picker opens.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.RequestQuoteBean;
import com.shop.nengyuanshangcheng.databinding.ActivityPostPurchaseBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PostPurchasePageActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvTitle;
    private Dialog dialog, commonDialog;
    /**
     * Adapter bound to lis; every add, replace or remove on lis is followed by
     * notifyDataSetChanged on it so the rows match the list.
     */
    private CommonAdapter adapterList;
    /**
     * Product entries in display order; row positions index into it, and the whole list is sent as
     * product_list on submit.
     */
    private List<RequestQuoteBean> lis = new ArrayList<>();
    /**
     * Shared by all three date pickers: the start and end pickers write the chosen date and time
     * into it, while the product date picker only reads it.
     */
    private Calendar calendar;
    private ActivityPostPurchaseBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityPostPurchaseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("发布采购");
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
        binding.commits.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.tvEnd.setOnClickListener(this);
        ConfigurationBuild();
    }

    /**
     * Creates the calendar at the current moment and turns off the list's own nested scrolling.
     */
    private void ConfigurationBuild() {
        calendar = Calendar.getInstance();
        binding.recycler.setNestedScrollingEnabled(false);
    }


    @Override
    protected void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // Binds one product row; the bean's expand flag decides whether the detail block shows,
        // which toggle label appears and which arrow icon is used.
        adapterList = new CommonAdapter<RequestQuoteBean>(context, R.layout.item_post_purchase, lis) {
            @Override
            protected void convert(ViewHolder holder, RequestQuoteBean bean, int position) {
                LinearLayout linearCommon = holder.getView(R.id.linearCommon);
                ImageView ima_back = holder.getView(R.id.ima_back);
                TextView tv_expand = holder.getView(R.id.tv_expand);
                TextView tv_edit = holder.getView(R.id.tv_edit);
                ImageView delete = holder.getView(R.id.delete);
                TextView tv_type = holder.getView(R.id.tv_type);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_model = holder.getView(R.id.tv_model);
                TextView tv_num = holder.getView(R.id.tv_num);
                TextView tv_unit = holder.getView(R.id.tv_unit);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_transport = holder.getView(R.id.tv_transport);
                TextView tv_area = holder.getView(R.id.tv_area);

                // Expand state lives in the bean rather than the view, so it survives row
                // recycling and full rebinds.
                linearCommon.setVisibility(bean.isExpand() ? View.VISIBLE : View.GONE);
                tv_expand.setText(bean.isExpand() ? "收起详情" : "展开详情");
                ima_back.setImageResource(bean.isExpand() ? R.drawable.post_top : R.drawable.post_bottom);
                tv_type.setText(bean.getProduct_classification());
                tv_name.setText(bean.getProduct_name());
                tv_model.setText(bean.getProduct_model());
                tv_num.setText(bean.getPurchase_quantity());
                tv_unit.setText(bean.getUnit());
                tv_time.setText(bean.getDelivery_date());
                tv_transport.setText(bean.getTransportation_method());
                tv_area.setText(bean.getDelivery_location());

                // Opens the confirmation dialog in delete mode with this row's index.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCommonPop(false, position);
                    }
                });

                tv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing the current bean and its index puts the dialog in edit mode, so
                        // saving replaces the entry at that index instead of appending.
                        AddEditProductPop(lis.get(position), position);
                    }
                });
                tv_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips only this bean's flag, then rebinds all rows so the detail block
                        // and arrow follow it.
                        bean.setExpand(!bean.isExpand());
                        notifyDataSetChanged();
                    }
                });
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapterList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.addBtn) {
            AddEditProductPop(null, -1);
        } else if (v.getId() == R.id.commits) {
            // Submit needs a non-empty name, both times, contact and phone, and at least one
            // product; otherwise it shows a toast and returns without opening the dialog.
            if (TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edName))
                    || TextUtils.isEmpty(binding.tvStart.getText().toString()) ||
                    TextUtils.isEmpty(binding.tvEnd.getText().toString()) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edContact)) ||
                    TextUtils.isEmpty(SummaryUtils.getEdStr(binding.edPhone)) ||
                    lis.size() == 0) {
                ToastUtil.shortToast(this, "请您补全相关信息再试");
                return;
            }
            // Position is -1 because submit mode never reads it.
            showCommonPop(true, -1);
        } else if (v.getId() == R.id.tv_start) {
            showDatePickerDialog(true);
        } else if (v.getId() == R.id.tv_end) {
            showDatePickerDialog(false);
        }
    }

    //时间选择器弹窗
    private void showDatePickerDialog(boolean isStart) {
        // Opens a date picker and then a time picker for the start (isStart) or end time. Both
        // pickers open on the last value chosen in either field, because they share one calendar.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The date callback only opens the time picker; the calendar and text field change only
        // when a time is also chosen, so cancelling the time picker leaves both untouched.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> {
            // 日期被选择后，显示时间选择器弹窗
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timeView, hourOfDay, minute1) -> {
                // 在此处更新日历对象
                calendar.set(Calendar.YEAR, year1);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute1);

                // Neither picker sets seconds, so the value is whatever the calendar already held,
                // starting with the second at which ConfigurationBuild ran. Month is zero-based
                // and gets +1; for example, monthOfYear 0, day 7, 9:05 formats as "-01-07 09:05:"
                // followed by that second.
                int second = calendar.get(Calendar.SECOND);
                String date = String.format("%04d-%02d-%02d %02d:%02d:%02d", year1,
                        monthOfYear + 1, dayOfMonth, hourOfDay, minute1, second);

                if (isStart) {
                    binding.tvStart.setText(date);
                } else {
                    binding.tvEnd.setText(date);
                }
            }, hour, minute, true);
            timePickerDialog.show();
        }, year, month, day);
        datePickerDialog.show();
    }

    //删除弹框           true提交 false删除
    private void showCommonPop(boolean submit, int position) {
        // Each call builds a new dialog and stores it in commonDialog; the button listeners
        // dismiss through that field.
        commonDialog = new Dialog(context);
        commonDialog.setContentView(R.layout.dialog_common_purchase);
        TextView title = commonDialog.findViewById(R.id.title);
        TextView msg = commonDialog.findViewById(R.id.msg);
        // Only delete mode overrides the text; submit mode keeps the title and message from the
        // layout.
        if (!submit) {
            title.setText("删除商品");
            msg.setText("是否确认删除商品？");
        }
        commonDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure either starts the submit request or removes the row at position and
                // refreshes; the dialog is dismissed in both cases right after that call returns.
                if (submit) {
                    //提交
                    SubmitProcurementInformation();
                } else {
                    //删除
                    lis.remove(position);
                    adapterList.notifyDataSetChanged();
                }
                commonDialog.dismiss();
            }
        });
        commonDialog.getWindow().setBackgroundDrawableResource(R.drawable.border_white_10);
        // Not cancelable, so only the cancel or sure buttons close it.
        commonDialog.setCancelable(false);
        commonDialog.show();

    }

    //提交采购信息
    private void SubmitProcurementInformation() {
        // Request body: the header fields read from the views at confirmation time, a fixed
        // remark, and the product list object itself under product_list.
        Map<String, Object> map = new HashMap<>();
        map.put("title", SummaryUtils.getEdStr(binding.edName));
        map.put("start_time", binding.tvStart.getText().toString());
        map.put("end_time", binding.tvEnd.getText().toString());
        map.put("contact_name", SummaryUtils.getEdStr(binding.edContact));
        map.put("contact_phone", SummaryUtils.getEdStr(binding.edPhone));
        map.put("remark", "请联系我");
        map.put("product_list", lis);
        new HttpUtils().postJson("https://www.shop-host.example/api/product/enquiry_apply", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // optInt gives 0 when status is missing, so such a reply counts as failure;
                    // msg (an empty string when absent) is toasted whatever the status.
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    ToastUtil.shortToast(context, msg);
                    if (status == 200) {
                        // On success, EventBus subscribers are notified with code "5" before the
                        // page finishes.
                        EventBus.getDefault().post(new PushMessageEvent("5"));
                        finish();
                    }


                } catch (Exception e) {
                    // An unparsable reply keeps the user on the page with a failure message.
                    e.printStackTrace();
                    ToastUtil.shortToast(context, "发布失败，请稍后再试");
                }


            }
        });
    }

    //添加修改商品弹框
    private void AddEditProductPop(RequestQuoteBean bean, int position) {
        // One dialog serves add (bean null, position -1) and edit (existing bean and its index); a
        // new instance replaces the dialog field on each call.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_post_purchase_layout);
        TextView tv_date = dialog.findViewById(R.id.tv_date);
        EditText ed_type = dialog.findViewById(R.id.ed_type);
        EditText ed_name = dialog.findViewById(R.id.ed_name);
        EditText tv_model = dialog.findViewById(R.id.tv_model);
        EditText ed_buy = dialog.findViewById(R.id.ed_buy);
        EditText ed_unit = dialog.findViewById(R.id.ed_unit);
        EditText ed_transport = dialog.findViewById(R.id.ed_transport);
        EditText ed_area = dialog.findViewById(R.id.ed_area);

        //编辑
        if (bean != null) {
            ed_type.setText(bean.getProduct_classification());
            ed_name.setText(bean.getProduct_name());
            tv_model.setText(bean.getProduct_model());
            ed_buy.setText(bean.getPurchase_quantity());
            ed_unit.setText(bean.getUnit());
            tv_date.setText(bean.getDelivery_date());
            ed_transport.setText(bean.getTransportation_method());
            ed_area.setText(bean.getDelivery_location());
        }
        // The delivery date field opens a date-only picker that writes straight into this
        // TextView.
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //子商品产品日期
                showDatePickerChildDialog(tv_date);
            }
        });

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.saves).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only classification and name are required; the other fields may be saved empty.
                if (!TextUtils.isEmpty(SummaryUtils.getEdStr(ed_type)) && !TextUtils.isEmpty(SummaryUtils.getEdStr(ed_name))) {
                    // Always builds a fresh bean with expand false, so an edited row comes back
                    // collapsed.
                    RequestQuoteBean requestQuotebean = new RequestQuoteBean(SummaryUtils.getEdStr(ed_type),
                            SummaryUtils.getEdStr(ed_name),
                            SummaryUtils.getEdStr(tv_model),
                            SummaryUtils.getEdStr(ed_buy),
                            SummaryUtils.getEdStr(ed_unit),
                            tv_date.getText().toString(),
                            SummaryUtils.getEdStr(ed_transport),
                            SummaryUtils.getEdStr(ed_area), false);
                    // A non-null bean means edit, so the entry at position is replaced; otherwise
                    // the new entry is appended.
                    if (bean != null) {
                        lis.set(position, requestQuotebean);

                    } else {
                        lis.add(requestQuotebean);
                    }
                    adapterList.notifyDataSetChanged();
                    dialog.dismiss();
                } else {
                    ToastUtil.shortToast(PostPurchasePageActivity.this, "请您补全相关信息再试");
                }

            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_white_10);
        // Cancelable, unlike the confirmation dialog; closing it discards the unsaved input.
        dialog.setCancelable(true);
        dialog.show();
    }

    //子商品时间选择器弹窗
    private void showDatePickerChildDialog(TextView textView) {

        // Reads the shared calendar but never writes it, so it opens on the last start or end
        // value picked, or on the creation time if none was picked.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> {
            // Month and day are not zero-padded: monthOfYear 2 and day 5 give "-3-5", unlike the
            // padded format of the start and end fields.
            String date = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            textView.setText(date);

        }, year, month, day);
        datePickerDialog.show();
    }
}
