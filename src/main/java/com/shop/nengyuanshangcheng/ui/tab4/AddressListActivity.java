/*
 * Lists the user's delivery addresses and lets the user pick, edit, delete or make one the
 * default. onResume calls getAddressList, which fetches the first page, refills mList and notifies
 * the CommonAdapter, or shows the empty view when nothing comes back. Each row's buttons start
 * AddAddressActivity with that row's fields, confirm and call delAddress, or call
 * setDefaultAddress; both server calls reload the list on success. Tapping a row returns its name,
 * phone, shown address text and id to the caller through setResult and closes.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.AddressListBean;
import com.shop.nengyuanshangcheng.databinding.ActivityAddressListBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddressListBinding binding;
    /**
     * Created once in initView over mList; getAddressList changes mList in place and notifies this
     * adapter, so mList must keep the same list object.
     */
    private CommonAdapter adapter;
    List<AddressListBean.DataBean> mList = new ArrayList<>();
    //选择地址后返回的结果码
    int mResultCode = 9007;
    TextView tvTitle;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("收货地址");

        // convert binds each row and sets its listeners on every bind, each capturing that row's
        // item, so a click acts on the address the row shows.
        adapter = new CommonAdapter<AddressListBean.DataBean>(context,
                R.layout.item_address, mList) {
            @Override
            protected void convert(ViewHolder holder, AddressListBean.DataBean item, int position) {
                TextView edit = holder.getView(R.id.edit);
                TextView delete = holder.getView(R.id.delete);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvTel = holder.getView(R.id.tv_tel);
                TextView tvAddress = holder.getView(R.id.tv_address);
                ImageView imageSure = holder.getView(R.id.imageSure);
                // Any is_default other than 0 shows sel1.
                imageSure.setImageResource(item.getIs_default() == 0 ? R.drawable.sel0 : R.drawable.sel1);
                tvName.setText("收货人：" + item.getReal_name());
                tvTel.setText(item.getPhone());
                // The parts are joined without separators, and the row click later returns this
                // same text, prefix included.
                tvAddress.setText("收货地址：" + item.getProvince() + item.getCity() + item.getDistrict() + item.getDetail());
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row's id, name, phone, joined region, detail, region parts, city_id
                        // and is_default go as extras; onResume reloads the list when this page
                        // shows again.
                        Intent intent = new Intent(AddressListActivity.this,
                                AddAddressActivity.class);
                        intent.putExtra("address_id", item.getId());
                        intent.putExtra("name", item.getReal_name());
                        intent.putExtra("phone", item.getPhone());
                        intent.putExtra("contact", item.getProvince() + item.getCity() + item.getDistrict());
                        intent.putExtra("address", item.getDetail());

                        intent.putExtra("province", item.getProvince());
                        intent.putExtra("city", item.getCity());
                        intent.putExtra("district", item.getDistrict());
                        intent.putExtra("cityId", item.getCity_id());
                        intent.putExtra("isDefault", item.getIs_default());

                        startActivity(intent);
                    }
                });

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion runs only from the confirm button; cancel just closes the
                        // dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("删除地址");
                        builder.setMessage("确定要删除您当前的地址吗?");
                        builder.setCancelable(true);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // delete
                                delAddress(item.getId());
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.show();
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reuses the intent that started this page and adds the chosen address to
                        // it, so any extras it already carried go back to the caller too.
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", item.getReal_name());
                        bundle.putString("tel", item.getPhone());
                        // Taken from the row view, so the returned address includes the 收货地址：
                        // prefix.
                        bundle.putString("address", tvAddress.getText().toString());
                        bundle.putInt("addressId", item.getId());
                        intent.putExtras(bundle);
                        setResult(mResultCode, intent);
                        finish();
                    }
                });
                imageSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a non-default row reacts; sel1 is shown at once, before the server
                        // answers, and the reload in setDefaultAddress then redraws every row from
                        // the server's values.
                        if (item.getIs_default() == 0) {
                            imageSure.setImageResource(R.drawable.sel1);
                            setDefaultAddress(item.getId());
                        }
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        // tvConfirm and addBtn both start AddAddressActivity with no extras, unlike the edit
        // button.
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            SummaryUtils.startActivity(context,AddAddressActivity.class);
        } else if (id == R.id.addBtn) {
            SummaryUtils.startActivity(context,AddAddressActivity.class);
        }
    }

    /**
     * Reloads on every resume, including the first show and the return from AddAddressActivity, so
     * changes made there appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAddressList();
    }

    /**
     * 地址列表
     */
    private void getAddressList() {
        // Fetches page 1 with a limit of 20, so only the first twenty addresses can be listed.
        HttpUtils utils = new HttpUtils();
        utils.getHttp("https://www.store.example/api/address/list?page=1&limit=20", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optInt("status") + "";
                    if (code.equals("200")) {
                        // Cleared only after a 200 status, so a failed reply leaves the old rows
                        // in place.
                        mList.clear();
                        AddressListBean addressListBean = gson.fromJson(result, AddressListBean.class);
                        List<AddressListBean.DataBean> data = addressListBean.getData();
                        // In the empty case mList has been cleared but the adapter is not
                        // notified; the list is hidden instead and the empty view shown.
                        if (data.size() > 0) {
                            binding.line.setVisibility(View.VISIBLE);
                            setListVisibility(View.VISIBLE, View.VISIBLE, View.GONE);
                            mList.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else {  //设置为空背景图
                            binding.line.setVisibility(View.GONE);
                            setListVisibility(View.GONE, View.GONE, View.VISIBLE);
                        }
                    } else {
                        String msg = object.optString("msg");
                        ToastUtil.shortToast(AddressListActivity.this.context, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes the confirm button, list and empty view visibilities, in that order.
     */
    private void setListVisibility(int confirmVisibility, int listVisibility, int emptyVisibility) {
        binding.noAddressLinear.setVisibility(emptyVisibility);
        binding.tvConfirm.setVisibility(confirmVisibility);
        binding.recyclerView.setVisibility(listVisibility);
    }

    /**
     * 设置默认收货地址
     */
    private void setDefaultAddress(int id) {
        HttpUtils utils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        utils.postJson("https://www.store.example/api/address/default/set", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optInt("status") + "";
                    if (code.equals("200")) {
                        // Reloads rather than changing mList, so the former default row also loses
                        // sel1 from the server's data.
                        getAddressList();
                    } else {
                        String msg = object.optString("msg");
                        ToastUtil.shortToast(AddressListActivity.this.context, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除收货地址
     */
    private void delAddress(int id) {
        HttpUtils utils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        utils.postJson("https://www.store.example/api/address/del", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optInt("status") + "";
                    if (code.equals("200")) {
                        // The toast shows as soon as the reload is started, without waiting for
                        // the refreshed list.
                        getAddressList();
                        ToastUtil.shortToast(AddressListActivity.this.context, "删除成功");
                    } else {
                        String msg = object.optString("msg");
                        ToastUtil.shortToast(AddressListActivity.this.context, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
