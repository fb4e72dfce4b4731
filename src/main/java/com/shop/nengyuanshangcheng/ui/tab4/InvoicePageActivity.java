/*
 * Manages invoices on two tabs: tab 0 lists invoice records and tab 1 lists invoice headers. Each
 * list is fetched from the server into its own list, adapter and RecyclerView, while one
 * empty-state view and one add button are shared between the tabs. initView registers with
 * EventBus and builds both adapters; initData then adds the tabs and loads the records, or the
 * headers when the launching intent carries a non-empty "tag" extra. A record row opens
 * InvoiceDetailsPageActivity. A header row can be edited, deleted after confirmation, or tapped to
 * hand its id and label back through setResult, and a bus message of "2" reloads the headers.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.InvoiceHeaderBean;
import com.shop.nengyuanshangcheng.bean.InvoiceRecordBean;
import com.shop.nengyuanshangcheng.databinding.ActivityInvoicePageBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/*
*发票管理页面
*
* */
public class InvoicePageActivity extends BaseActivity implements View.OnClickListener {

    TextView tvTitle;
    private CommonAdapter adapterRecord, adapterHeader;
    /**
     * The adapters hold these lists by reference, so the fetch callbacks clear and refill them in
     * place.
     */
    private List<InvoiceRecordBean.DataBean> listRecords = new ArrayList<>();
    private List<InvoiceHeaderBean.DataBean> listHeaders = new ArrayList<>();
    private ActivityInvoicePageBinding binding;
    /**
     * Result code sent with the chosen header's extras when a header row is tapped.
     */
    int mResultCodeVoice = 9009;

    @Override
    protected View getLayoutId() {
        binding = ActivityInvoicePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Registration lasts until onDestroy; without it onMessageEvent never receives the
        // header-reload message.
        EventBus.getDefault().register(this);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("发票管理");
        binding.tvInvoice.setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);

        // Both adapters are built here so that they exist before initData starts any request whose
        // callback notifies them.
        initAdapter();
    }

    /*初始化tab栏*/
    private void initTabs() {
        // Each tab's tag is the Integer 0 or 1 that onTabSelected casts back to decide which list
        // to load.
        XTabLayout.Tab one = binding.tabLayout.newTab().setText("发票记录").setTag(0);
        XTabLayout.Tab two = binding.tabLayout.newTab().setText("抬头管理").setTag(1);
        binding.tabLayout.addTab(one); // 添加默认选中的Tab
        binding.tabLayout.addTab(two);
        // Selecting a tab hides the other tab's list and always fetches a fresh copy of its own.
        // The fetch callback then decides whether its list or the empty view is shown.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int tag = (int) tab.getTag();
                switch (tag) {
                    case 0:
                        binding.recyclerHeader.setVisibility(View.GONE);
                        getInvoiceRecords();
                        break;
                    case 1:   //抬头管理
                        binding.recyclerRecord.setVisibility(View.GONE);
                        getInvoiceHeaders();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        initTabs();

        // Only whether tag is empty matters; its value is never inspected.
        String tag = getIntent().getStringExtra("tag");

        if (!TextUtils.isEmpty(tag)) {
            // A non-empty tag opens on the header tab. initTabs must run first so that tab 1
            // exists.
            binding.tabLayout.getTabAt(1).select();
            getInvoiceHeaders();
        } else {
            // With no tag, the records list for the first tab is loaded.
            getInvoiceRecords();
        }
    }

    /*获取发票记录*/
    private void getInvoiceRecords() {
        // Only the first page, at most 30 records, is requested, and no later page is fetched
        // here.
        new HttpUtils().getHttp("https://www.mall.example/api/v2/order/invoice_list?page=1&limit=30", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        InvoiceRecordBean model = new Gson().fromJson(data, InvoiceRecordBean.class);
                        List<InvoiceRecordBean.DataBean> dataList = model.getData();
                        listRecords.clear();
                        // An empty result hides the list and shows the shared empty view. The add
                        // button is hidden in both branches because adding applies only to
                        // headers.
                        if (dataList.size() == 0) {
                            binding.recyclerRecord.setVisibility(View.GONE);
                            binding.tvInvoice.setVisibility(View.GONE);
                            binding.noAddressLinear.setVisibility(View.VISIBLE);
                        } else {
                            binding.noAddressLinear.setVisibility(View.GONE);
                            binding.tvInvoice.setVisibility(View.GONE);
                            binding.recyclerRecord.setVisibility(View.VISIBLE);
                            // listRecords is the list that adapterRecord holds, so it is refilled
                            // in place before notifying.
                            listRecords.addAll(dataList);
                            adapterRecord.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*获取抬头记录*/
    private void getInvoiceHeaders() {
        // As with the records, only the first 30 headers are requested.
        new HttpUtils().getHttp("https://www.mall.example/api/v2/invoice?page=1&limit=30", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        InvoiceHeaderBean model = new Gson().fromJson(data, InvoiceHeaderBean.class);
                        List<InvoiceHeaderBean.DataBean> dataList = model.getData();
                        listHeaders.clear();
                        if (dataList.size() == 0) {
                            binding.recyclerHeader.setVisibility(View.GONE);
                            binding.noAddressLinear.setVisibility(View.VISIBLE);
                            // Unlike on the record tab, the add button stays visible even when the
                            // list is empty, so a first header can be created.
                            binding.tvInvoice.setVisibility(View.VISIBLE);
                        } else {
                            binding.noAddressLinear.setVisibility(View.GONE);
                            binding.recyclerHeader.setVisibility(View.VISIBLE);
                            binding.tvInvoice.setVisibility(View.VISIBLE);
                            listHeaders.addAll(dataList);
                            adapterHeader.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initAdapter() {
        adapterRecord = new CommonAdapter<InvoiceRecordBean.DataBean>(this.context, R.layout.item_invoice_record, listRecords) {

            @Override
            protected void convert(ViewHolder holder, InvoiceRecordBean.DataBean item, int position) {
                ImageView imgPic = holder.getView(R.id.imageProduct);
                TextView textName = holder.getView(R.id.textName);
                TextView textInvoice = holder.getView(R.id.textInvoice);
                TextView textTime = holder.getView(R.id.textTime);
                TextView textPrice = holder.getView(R.id.textPrice);
                TextView textStatus = holder.getView(R.id.textStatus);
                TextView textDes = holder.getView(R.id.textDes);

                // The image, name and price come from the first cart entry only. Each record's
                // order must therefore hold at least one cart entry, or get(0) throws
                // IndexOutOfBoundsException.
                SummaryUtils.loadPic_noCenter(context, item.getOrder().getCartInfo().get(0).getAttrInfo().getImage(), imgPic);

                textTime.setText(item.getAdd_time());
                textName.setText(item.getOrder().getCartInfo().get(0).getProductInfo().getStore_name());
                textPrice.setText("¥" + item.getOrder().getCartInfo().get(0).getSum_price());
                // An is_invoice of 0 shows the not-invoiced label; any other value shows the
                // invoiced label.
                textStatus.setText(item.getIs_invoice() == 0 ? "未开票" : "已开票");
                // header_type and type together choose the label: 1/1 gives personal ordinary, 2/1
                // enterprise ordinary and 2/2 enterprise special. Any other pair sets no text in
                // this call.
                if (item.getHeader_type() == 1 && item.getType() == 1) {
                    textInvoice.setText("个人普通发票");
                } else if (item.getHeader_type() == 2 && item.getType() == 1) {
                    textInvoice.setText("企业普通发票");
                } else if (item.getHeader_type() == 2 && item.getType() == 2) {
                    textInvoice.setText("企业专用发票");
                }

                textDes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(InvoicePageActivity.this, InvoiceDetailsPageActivity.class);
                        // The order's order_id becomes the "order_id" extra that
                        // InvoiceDetailsPageActivity reads to build its request.
                        intent.putExtra("order_id", item.getOrder().getOrder_id());
                        startActivity(intent);
                    }
                });
            }
        };

        binding.recyclerRecord.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recyclerRecord.setAdapter(adapterRecord);

        adapterHeader = new CommonAdapter<InvoiceHeaderBean.DataBean>(this.context, R.layout.item_invoice_rise, listHeaders) {

            @Override
            protected void convert(ViewHolder holder, InvoiceHeaderBean.DataBean item, int position) {
                TextView textEdit = holder.getView(R.id.textEdit);
                TextView textDel = holder.getView(R.id.textDel);
                TextView textName = holder.getView(R.id.textName);
                TextView textEmail = holder.getView(R.id.textEmail);
                TextView textPhone = holder.getView(R.id.textPhone);
                TextView text_show = holder.getView(R.id.text_show);
                TextView invoiceType = holder.getView(R.id.invoiceType);

                // The default badge shows only when is_default is 1.
                text_show.setVisibility(item.getIs_default() == 1 ? View.VISIBLE : View.GONE);
                textName.setText(item.getName());
                textEmail.setText("联系邮箱 " + item.getEmail());
                textPhone.setText("联系电话 " + item.getDrawer_phone());

                // The same header_type/type pairs map to labels here. The personal case uses one
                // colour pair and both enterprise cases share another. The label is also stored on
                // the item through setInvoiceInterpretation, and the row tap later returns it as
                // "name"; for other pairs it is not set here.
                if (item.getHeader_type() == 1 && item.getType() == 1) {
                    invoiceType.setBackgroundColor(getResources().getColor(R.color.cFFE5E5));
                    invoiceType.setTextColor(getResources().getColor(R.color.cFF2C2C));
                    item.setInvoiceInterpretation("个人普通发票");
                    invoiceType.setText(item.getInvoiceInterpretation());
                } else if (item.getHeader_type() == 2 && item.getType() == 1) {
                    invoiceType.setBackgroundColor(getResources().getColor(R.color.cFBEDE0));
                    invoiceType.setTextColor(getResources().getColor(R.color.cDB6F03));
                    item.setInvoiceInterpretation("企业普通发票");
                    invoiceType.setText(item.getInvoiceInterpretation());
                } else if (item.getHeader_type() == 2 && item.getType() == 2) {
                    invoiceType.setBackgroundColor(getResources().getColor(R.color.cFBEDE0));
                    invoiceType.setTextColor(getResources().getColor(R.color.cDB6F03));
                    item.setInvoiceInterpretation("企业专用发票");
                    invoiceType.setText(item.getInvoiceInterpretation());
                }

                textEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(InvoicePageActivity.this, AddInvoicePageActivity.class);
                        // The whole bean is sent under "data"; the add button in onClick opens the
                        // same screen with no such extra.
                        intent.putExtra("data", item);
                        startActivity(intent);

                    }
                });

                textDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion waits for confirmation. The positive button passes the header
                        // id, as a string, to deleteHeader; the negative one only dismisses; and
                        // the dialog can also be cancelled.
                        AlertDialog.Builder builder = new AlertDialog.Builder(InvoicePageActivity.this);
                        builder.setTitle("删除发票");
                        builder.setMessage("确定要删除您当前的发票吗?");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                deleteHeader(String.valueOf(item.getId()));
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The launching intent is reused as the result, with the header's id and
                        // stored label added. A caller that started this screen for a result
                        // receives them with mResultCodeVoice, and the screen then closes.
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        bundle.putString("name", item.getInvoiceInterpretation());
                        intent.putExtras(bundle);
                        setResult(mResultCodeVoice, intent);
                        finish();
                    }
                });
            }
        };

        binding.recyclerHeader.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recyclerHeader.setAdapter(adapterHeader);
    }

    /*删除发票抬头*/
    private void deleteHeader(String id) {
        // The header id is appended to the delete path and sent with the same getHttp helper as
        // the fetches.
        new HttpUtils().getHttp("https://www.mall.example/api/v2/invoice/del/" + id, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        // On success the header list is fetched again rather than the row being
                        // removed locally, so the shown list matches the server's.
                        getInvoiceHeaders();
                        ToastUtil.shortToast(InvoicePageActivity.this, "已删除");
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {  //返回
            finish();
        } else if (id == R.id.tv_invoice) {  //新增发票抬头
            // The add screen opens without extras, so no existing header is passed to it.
            SummaryUtils.startActivity(context, AddInvoicePageActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the register in initView, so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    // 消息订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageEvent event) {
        // Events arrive on the main thread, which the view updates in getInvoiceHeaders require.
        // Only the message "2" triggers a header reload; any other message is ignored.
        String message = event.getMessage();
        switch (message) {
            case "2":
                getInvoiceHeaders();
                break;
        }
    }
}
