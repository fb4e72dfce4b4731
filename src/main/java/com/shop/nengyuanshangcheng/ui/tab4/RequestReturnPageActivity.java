/*
 * Builds the return-request screen for one cart item of an order and submits the refund
 * application. initView reads the cart id, quantity, order id and order number from the intent.
 * initData then fetches the item's details and the list of refund reasons. The user picks a reason
 * in a slide dialog and may pick a gallery image, which is compressed, previewed and uploaded, and
 * the upload's URL is kept in picUrl. Submitting posts the reason index and text, the remark, the
 * image URL and the ids to the apply endpoint. On status 200 it opens OrderBackActivity and closes
 * this screen.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.CartIdBean;
import com.shop.nengyuanshangcheng.bean.ReasonBean;
import com.shop.nengyuanshangcheng.bean.RequestReturnBean;
import com.shop.nengyuanshangcheng.databinding.ActivityRequestReturnBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.view.LoadDialog;
import com.shop.nengyuanshangcheng.view.SlideDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RequestReturnPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRequestReturnBinding binding;
    /**
     * Rows of the goods list, filled once from the cart_info reply.
     */
    private List<RequestReturnBean.DataBean.CartInfoBean> goodsList = new ArrayList<>();
    private CommonAdapter adapter;
    private int cartId, cartNum;
    private String orderNumId, refund_des, orderId, picUrl;
    /**
     * Index of the chosen reason in reasonList, sent as refund_type.
     */
    private int refund_type;
    /**
     * Request code matched in onActivityResult to recognise the gallery pick.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 2;
    private List<String> reasonList;

    @Override
    protected View getLayoutId() {
        binding = ActivityRequestReturnBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("申请退货");
        // Both ids fall back to -1 when the extra is missing; the same pair is sent by getCartInfo
        // and requestRefund.
        cartId = getIntent().getIntExtra("cart_id", -1);
        cartNum = getIntent().getIntExtra("cart_num", -1);
        // orderNumId is sent as "id" in cart_info and appended to the apply URL path.
        orderNumId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("order_id");
        initAdapter();
    }

    private void initAdapter() {
        // Each row shows the product image and name, the line's sum price in grey and the quantity
        // as x<n>.
        adapter = new CommonAdapter<RequestReturnBean.DataBean.CartInfoBean>(context, R.layout.item_order_goods, goodsList) {
            @Override
            protected void convert(ViewHolder holder, RequestReturnBean.DataBean.CartInfoBean bean, int position) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView tv_num = holder.getView(R.id.tv_num);
                SummaryUtils.loadPic(context, bean.getProductInfo().getImage(), iv_pic);
                tv_name.setText(bean.getProductInfo().getStore_name());
                tv_price.setTextColor(getResources().getColor(R.color.grey_none));
                tv_price.setText("￥" + bean.getSum_price());
                tv_num.setText("x" + bean.getCart_num());
            }
        };
        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewGoods.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.textChoose.setOnClickListener(this);
        binding.imaUpload.setOnClickListener(this);
        binding.tvRefund.setOnClickListener(this);
        getCartInfo();
        getReason();
    }

    private void getCartInfo() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        List<CartIdBean> cartIdBeanList = new ArrayList<>();
        // A one-item list built from the intent's cart id and quantity. requestRefund builds the
        // same list.
        cartIdBeanList.add(new CartIdBean(cartId, cartNum));
        map.put("cart_ids", cartIdBeanList);
        map.put("id", orderNumId);
        httpUtils.postJson("https://www.store.example/api/order/refund/cart_info", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // Only status 200 fills the list. Any other status leaves the goods area empty
                    // and shows no message.
                    if (status == 200) {
                        RequestReturnBean bean = gson.fromJson(result, RequestReturnBean.class);
                        List<RequestReturnBean.DataBean.CartInfoBean> beanList = bean.getData().getCartInfo();
                        // The header quantity comes from the first returned item. An empty
                        // cartInfo list throws here, and the catch leaves the goods list unfilled.
                        binding.textNum.setText(bean.getData().getCartInfo().get(0).getCart_num());
                        goodsList.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs once when the screen opens. On failure it shows the server message, and the reason list
     * keeps its earlier value.
     */
    private void getReason() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp("https://www.store.example/api/order/refund/reason", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        ReasonBean bean = gson.fromJson(result, ReasonBean.class);
                        // reasonList is filled only by a successful response;
                        // showReasonDialog hands this same list to the dialog.
                        reasonList = bean.getData();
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
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.text_choose) {
            showReasonDialog();
        } else if (id == R.id.ima_upload) {
            selPhotoFiles();
        } else if (id == R.id.tv_refund) {
            requestRefund();
        }
    }

    /**
     * Sends the application for this one cart item. The order number goes into the URL path and
     * orderId is sent as uni. The remark is read from the input at the moment of submitting.
     */
    private void requestRefund() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        List<CartIdBean> cartIdBeanList = new ArrayList<>();
        cartIdBeanList.add(new CartIdBean(cartId, cartNum));
        map.put("cart_ids", cartIdBeanList);
        // refund_type stays 0 and refund_des null until a reason is picked. picUrl is null until
        // an upload succeeds.
        map.put("refund_reason_wap_explain", SummaryUtils.getEdStr(binding.refundRemark));
        map.put("refund_reason_wap_img", picUrl);
        map.put("refund_type", refund_type);
        map.put("text", refund_des);
        map.put("uni", orderId);
        httpUtils.postJson("https://www.store.example/api/order/refund/apply/" + orderNumId, map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // On success the new screen opens and this activity finishes, so Back does
                        // not return to the filled form. Any other status shows the server message
                        // and keeps the form.
                        SummaryUtils.startActivity(RequestReturnPageActivity.this, OrderBackActivity.class);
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

    private void selPhotoFiles() {
        // Opens the gallery to pick one image. The result comes back in onActivityResult under
        // REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for an OK result of the image pick that has a non-null intent and a path
        // that can be resolved. Anything else is ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    Uri imageUri = data.getData();
                    String imagePath = getPathFromUri(imageUri);
                    if (imagePath != null) {
                        // Luban takes a list, so the single path is wrapped in one.
                        List<String> mSelectPath = new ArrayList<>();
                        mSelectPath.add(imagePath);
                        compressPhotos(mSelectPath);
                    }
                }
            }
        }
    }

    private String getPathFromUri(Uri uri) {
        // Reads the file path from the DATA column of the first row. It returns null when the
        // resolver gives no cursor, no row or no such column.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
            return path;
        }
        return null;
    }

    private void compressPhotos(List<String> mSelectPath) {
        // Luban compresses and reports through the listener. ignoreBy(100) leaves images under 100
        // KB uncompressed.
        Luban.with(this).load(mSelectPath).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("LuBan", "onStart");
            }

            @Override
            public void onSuccess(File file) {
                // The compressed file is previewed in the upload button before it is uploaded, so
                // the preview shows even if the upload later fails.
                SummaryUtils.loadPic_noCenter(context, file.getPath(), binding.imaUpload);
                postFiles(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure is only logged. No preview or upload follows.
                Log.e("LuBan", "onError");
            }
        }).launch();
    }

    private void postFiles(String path) {
        // The loading dialog is dismissed in the finally block for any reply that arrives, and in
        // onError when the request itself fails.
        LoadDialog.show(context);
        HashMap<Object, Object> hashMap = new HashMap<>();
        // The form map is empty; path names the compressed file to send.
        new HttpUtils().postForms("https://www.store.example/api/v2/upload/image", hashMap, path, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // The server message is shown for every reply, whether it succeeded or not.
                    ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    if (status == 200) {
                        JSONObject obj = jsonObject.optJSONObject("data");
                        // Each upload overwrites picUrl, so only the most recent image is sent
                        // with the refund.
                        picUrl = obj.getString("url");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadDialog.dismiss(context);
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                LoadDialog.dismiss(context);
            }
        });
    }

    private void showReasonDialog() {
        // reasonList is passed as it is, so the choices are whatever the reason request returned,
        // or null if that request has not succeeded.
        SlideDialog dialog = new SlideDialog(this, reasonList, false, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String reason) {
                // The reason's position becomes refund_type. For example, picking the third entry
                // sends 2. indexOf returns the first match, so reasons with the same text share
                // the lower index.
                refund_type = reasonList.indexOf(reason);
                refund_des = reason;
                binding.textChoose.setText(reason);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }
}
