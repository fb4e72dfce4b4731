/*
 * Shows one order's details, fetched by the order id passed in the intent, and offers the actions
 * that fit its status. getOrderDetail fills the address, payment and goods fields, then sets the
 * two bottom button labels from the status type. onClick later picks its action by reading those
 * labels back, so the labels are the shared state between loading and acting. Confirming receipt
 * needs a voucher image, which is picked from the gallery, compressed with Luban and uploaded; the
 * name the server returns is kept for the receipt request. The screen registers with EventBus for
 * its whole life, reloads on message "4", and posts "1" after a delete, cancel or confirm
 * succeeds.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.OrderDetailBean;
import com.shop.nengyuanshangcheng.databinding.ActivityOrderDetailBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.MainActivity;
import com.shop.nengyuanshangcheng.ui.tab1.GoodsDetailActivity;
import com.shop.nengyuanshangcheng.ui.tab3.PayToActivity;
import com.shop.nengyuanshangcheng.view.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Describe: 订单详情Activity
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Found by id in the title bar rather than through the view binding.
     */
    TextView tvTitle;

    /**
     * Read once from the "orderId" extra. It goes into the detail URL path, is sent as "id" or
     * "uni" in the action requests, and is passed on to the pay, logistics and return screens.
     */
    private String orderId;

    /**
     * Backing list the adapter holds by reference. getOrderDetail clears and refills this same
     * list rather than replacing it, so the adapter sees the new rows.
     */
    List<OrderDetailBean.DataBean.CartInfoBean> goodsList = new ArrayList<>();

    private CommonAdapter adapter;

    private ActivityOrderDetailBinding binding;

    /**
     * Numeric order id taken from the detail response, unlike orderId, which is the string id from
     * the intent.
     */
    private int orderNumId;
    /**
     * Both flags are written by getOrderDetail's status branches and read in the adapter's convert
     * for every row.
     */
    private boolean isPaid;
    private boolean isAppraise;
    /**
     * Path of the compressed voucher image. postFiles uploads it and showImageDialog displays it.
     */
    private String currentLocalPath;
    /**
     * Server-side name of the uploaded voucher. Empty or null means no usable upload, and the
     * confirm-receipt click checks for exactly that.
     */
    private String voucherName;

    @Override
    protected View getLayoutId() {
        // Returns the inflated root view instead of a resource id. It also assigns binding as a
        // side effect, and every other method reads binding through that field.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. onMessageEvent only receives events while this
        // registration holds.
        EventBus.getDefault().register(this);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("订单详情");

        orderId = getIntent().getStringExtra("orderId");

        // Binds one row per cart item in goodsList, using the item_order_goods layout.
        adapter = new CommonAdapter<OrderDetailBean.DataBean.CartInfoBean>(context, R.layout.item_order_goods, goodsList) {
            @Override
            protected void convert(ViewHolder holder, OrderDetailBean.DataBean.CartInfoBean item, int position) {

                ImageView picView = holder.getView(R.id.iv_pic);
                TextView nameView = holder.getView(R.id.tv_name);
                TextView priceView = holder.getView(R.id.tv_price);
                TextView numView = holder.getView(R.id.tv_num);
                TextView speView = holder.getView(R.id.tv_spe);
                TextView refundView = holder.getView(R.id.tv_refund);
                TextView appraiseView = holder.getView(R.id.tv_appraise);

                if (isPaid) {
                    refundView.setVisibility(View.GONE);
                } else {
                    refundView.setVisibility(View.GONE);
                }
                // The review button needs both conditions. The order must be in status type 3, the
                // only branch that sets isAppraise to true, and this item must have is_reply 0.
                // With two items where one has is_reply 1, only the other row shows the button.
                if (isAppraise && item.getIs_reply() == 0) {
                    appraiseView.setVisibility(View.VISIBLE);
                } else {
                    appraiseView.setVisibility(View.GONE);
                }

                // Picture, name and spec come from the nested productInfo. The price shown is the
                // item's sum_price, not a unit price.
                SummaryUtils.loadPic(context, item.getProductInfo().getImage(), picView);
                nameView.setText(item.getProductInfo().getStore_name());
                priceView.setText("￥" + item.getSum_price());
                numView.setText("x" + item.getCart_num());
                speView.setText(item.getProductInfo().getAttrInfo().getSuk());

                refundView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the item's cart_num together with both order ids to the
                        // return-request screen.
                        Intent intent = new Intent(OrderDetailActivity.this, RequestReturnPageActivity.class);
                        intent.putExtra("cart_num", item.getCart_num());
                        // orderNumId is the numeric order id from the last detail load, sent as a
                        // string alongside the orderId extra.
                        intent.putExtra("id", String.valueOf(orderNumId));
                        intent.putExtra("order_id", orderId);
                        startActivity(intent);
                    }
                });

                appraiseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, ReviewPageActivity.class);
                        // The review screen gets only this item's unique value.
                        intent.putExtra("unique", item.getUnique());
                        startActivity(intent);
                    }
                });

                // Tapping anywhere on the row opens the product page. The product id is converted
                // to a string under the PUT_ID key.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra(ConstantValues.PUT_ID, String.valueOf(item.getProduct_id()));
                        startActivity(intent);
                    }
                });

            }
        };
        // Vertical linear list of the goods rows.
        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerViewGoods.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        // The back button lives in the title layout and is found by id; the other buttons come
        // through the binding.
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.tvShouIma.setOnClickListener(this);
        binding.relativeContact.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);

        // First load of the order. The buttons show their layout labels until this answer arrives.
        getOrderDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The same button does three things depending on its current label. "取消订单" asks
                // for confirmation and then cancels. "查看物流", set for status type 2, opens
                // logistics. Any other label, such as the "删除订单" set for the final status branch,
                // deletes the order at once with no dialog.
                if (binding.tvCancel.getText().toString().equals("取消订单")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("取消订单");
                    builder.setMessage("确定要取消您当前的订单吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancelOrder only starts the request, so the dialog closes before the
                            // server answers.
                            cancelOrder();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else if (binding.tvCancel.getText().toString().equals("查看物流")) {
                    Intent intent = new Intent(this, LogisticsInformationPageActivity.class);
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                } else {
                    deleteOrder();
                }

                break;
            case R.id.tv_pay: {
                // getOrderDetail never writes this label. Type 2 sets "确认收货", and type 3 and above
                // set "再次购买", which falls through to the last branch.
                if (binding.tvPay.getText().toString().equals("立即付款")) {
                    // intent is not declared in this class, so this assigns an inherited field.
                    intent = new Intent(context, PayToActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                } else {
                    if (binding.tvPay.getText().toString().equals("确认收货")) {
                        // voucherName is set only after the voucher upload returns status 200, and it
                        // is cleared by iv_del. Receipt cannot be confirmed until an uploaded
                        // image exists.
                        if (TextUtils.isEmpty(voucherName)) {
                            ToastUtil.shortToast(OrderDetailActivity.this, "请上传收货凭证");
                        } else {
                            confirmReceipt();
                        }
                    } else {
                        // Stores 2 in the static ConstantValues.main_act, opens MainActivity and
                        // closes this screen.
                        ConstantValues.main_act = 2;
                        intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
            break;
            case R.id.tv_shou_ima: {
                // The voucher slot doubles as the preview. While it still shows the upload
                // placeholder, a tap picks a photo. Once an image is loaded into it, a tap shows
                // that image enlarged.
                Drawable shown = binding.tvShouIma.getDrawable();
                Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.upload);

                if (shown != null && placeholder != null) {
                    // 这里比较Drawable的状态是否相同，而不是具体的图像内容
                    if (shown.getConstantState().equals(placeholder.getConstantState())) {
                        selPhotoFiles();
                    } else {
                        showImageDialog();
                    }
                } else {
                    // If either drawable is missing, the code treats the slot as filled and shows
                    // the dialog.
                    showImageDialog();
                }

            }
            break;
            case R.id.relative_contact: {
                SummaryUtils.startActivity(context, AboutActivity.class);
            }
            break;
            case R.id.iv_del: {
                // Resets the voucher slot. Hides the delete icon, restores the placeholder so the
                // next tap picks a photo again, and clears voucherName so confirm receipt is
                // refused until a new upload succeeds.
                binding.ivDel.setVisibility(View.GONE);
                binding.tvShouIma.setImageResource(R.drawable.upload);
                voucherName = "";
            }
            break;
        }

    }

    private void showImageDialog() {
        // Plain dialog with a transparent window background that shows currentLocalPath without
        // center cropping. Tapping the image closes it.
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_image);
        ImageView imageView = dialog.findViewById(R.id.dialog_image_view);
        SummaryUtils.loadPic_noCenter(context, currentLocalPath, imageView);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void deleteOrder() {
        // On status 200 it posts event "1" and closes the screen. Any other status does nothing
        // visible, and parse errors are only printed.
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        // The delete request sends the order as "uni", the same key confirmReceipt uses.
        // cancelOrder sends it as "id".
        map.put("uni", orderId);

        httpUtils.postJson("https://www.mall.example/api/order/del", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("status") == 200) {
                        // This class's own subscriber reacts only to "4", so posting "1" does not
                        // reload this screen.
                        EventBus.getDefault().post(new PushMessageEvent("1"));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sends the single uploaded voucher name as the one-element list take_images, keyed to the
     * order by "uni".
     */
    private void confirmReceipt() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(voucherName);
        map.put("take_images", list);
        map.put("uni", orderId);

        httpUtils.postJson("https://www.mall.example/api/order/take", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("status");
                    // On success the screen stays open and reloads, so the new status and button
                    // labels appear. A non-200 answer shows no message.
                    if (code == 200) {
                        ToastUtil.shortToast(context, object.optString("msg"));
                        EventBus.getDefault().post(new PushMessageEvent("1"));
                        getOrderDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same flow as deleteOrder, but it sends the order under the key "id".
     */
    private void cancelOrder() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);

        httpUtils.postJson("https://www.mall.example/api/order/cancel", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("status") == 200) {
                        EventBus.getDefault().post(new PushMessageEvent("1"));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * 选择图片文件
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 2;

    /**
     * Opens the gallery picker. The result returns to onActivityResult under
     * REQUEST_CODE_PICK_IMAGE.
     */
    private void selPhotoFiles() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 2 continues. A cancelled pick or any other
        // request is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                Uri selectedImageUri = data.getData();
                // When no file path can be resolved from the returned Uri, the pick is dropped
                // silently.
                String selectedImagePath = getPathFromUri(selectedImageUri);
                if (selectedImagePath != null) {
                    List<String> list = new ArrayList<>();
                    list.add(selectedImagePath);
                    // The path is wrapped in a one-element list because Luban's load takes a list.
                    compressPhotos(list);
                }
            }
        }
    }

    /**
     * This reads the file path from the MediaStore DATA column. It returns null when the query
     * yields no cursor, no row or no such column.
     */
    private String getPathFromUri(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // moveToFirst returning false, meaning an empty result, or a column index of -1 both
            // give null instead of reading a row.
            String filePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            // The cursor is closed before returning on every path that opened it.
            cursor.close();
            return filePath;
        }
        return null;
    }

    /**
     * ignoreBy(100) makes Luban leave files under 100 KB uncompressed. Only onSuccess leads to an
     * upload. onError just logs, so voucherName keeps its previous value.
     */
    private void compressPhotos(List<String> photoList) {
        // Compression runs asynchronously. launch starts it, and the listener below receives each
        // result.
        Luban.with(this)
                .load(photoList)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("LuBan", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // currentLocalPath must be set before postFiles, because the upload reads
                        // the file from that field.
                        binding.ivDel.setVisibility(View.VISIBLE);
                        currentLocalPath = file.getPath();
                        SummaryUtils.loadPic_5dp(context, currentLocalPath, binding.tvShouIma);
                        postFiles();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LuBan", "onError");
                    }
                }).launch();
    }

    /**
     * The form field filename is sent as "voucher". The server's returned data.name becomes
     * voucherName, which confirmReceipt later sends as take_images.
     */
    private void postFiles() {
        // The loading dialog stays up until the upload succeeds or fails; both callbacks dismiss
        // it.
        LoadDialog.show(context);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("filename", "voucher");

        HttpUtils httpUtils = new HttpUtils();
        // Multipart upload of the file at currentLocalPath, sent with the extra form fields in
        // resultMap.
        httpUtils.postForms("https://www.mall.example/api/v2/upload/image", resultMap, currentLocalPath, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("status");
                    // The server's msg is shown for every status, not only on success.
                    ToastUtil.shortToast(context, object.optString("msg"));
                    if (code == 200) {
                        JSONObject data = object.optJSONObject("data");
                        voucherName = data.getString("name");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The loading dialog is dismissed whatever the answer, after the status check.
                    LoadDialog.dismiss(context);
                }

            }

            @Override
            public void onError(String errorMsg) {
                // A transport error dismisses the loading dialog and leaves voucherName as it was.
                super.onError(errorMsg);
                LoadDialog.dismiss(context);
            }
        });
    }

    private void getOrderDetail() {
        HttpUtils httpUtils = new HttpUtils();
        // GET request with the order id appended to the path.
        httpUtils.getHttp("https://www.mall.example/api/order/detail/" + orderId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The status is checked with plain JSON first. Gson parses the full bean only
                    // on status 200.
                    if (jsonObject.optInt("status") == 200) {

                        OrderDetailBean orderDetailBean = gson.fromJson(result, OrderDetailBean.class);
                        OrderDetailBean.DataBean dataBean = orderDetailBean.getData();

                        // This header section is made visible on every successful load, whatever
                        // the status.
                        binding.lnWeiqueren.setVisibility(View.VISIBLE);
                        binding.textTopTitle.setText(dataBean.get_status().get_msg());
                        binding.textTopTime.setText(dataBean.get_add_time());
                        binding.tvName.setText(dataBean.getReal_name());
                        binding.tvTel.setText(dataBean.getUser_phone());
                        binding.tvAddress.setText(dataBean.getUser_address());
                        binding.tvPayOrder.setText(dataBean.getOrder_id());
                        binding.tvPayTime.setText(dataBean.get_add_time());
                        binding.tvPayPrice.setText("¥ " + dataBean.getTotal_price());
                        binding.tvPayMoneys.setText("¥ " + dataBean.getPay_price());

                        // The status type picks the button labels that onClick reads later. 0
                        // unpaid, 1 awaiting shipment, 2 awaiting receipt, 3 awaiting review, and
                        // any other value falls to the final branch. For example, type 2 sets the
                        // labels "查看物流" and "确认收货", so the left button opens logistics and the
                        // right one needs a voucher.
                        if (dataBean.get_status().get_type() == 0) {//未付款
                            binding.lnOrderBot.setVisibility(View.VISIBLE);
                            // Type 0 is the only branch that sets isPaid to false.
                            isPaid = false;
                            binding.tvPayStatus.setText("未支付");
                        } else {
                            if (dataBean.get_status().get_type() == 1) {//待发货
                                isPaid = true;
                                binding.relativeType.setVisibility(View.VISIBLE);
                                binding.tvPayStatus.setText("已支付");
                            } else {
                                if (dataBean.get_status().get_type() == 2) {//待收货
                                    isPaid = true;
                                    binding.tvCancel.setText("查看物流");
                                    binding.tvPay.setText("确认收货");
                                    binding.tvSendType.setText("发货");
                                    binding.tvSendUnit.setText(dataBean.getDelivery_name());
                                    binding.tvSendNumber.setText(dataBean.getDelivery_id());
                                    binding.lnOrderBot.setVisibility(View.VISIBLE);
                                    binding.relativeType.setVisibility(View.VISIBLE);
                                    binding.linearAddOne.setVisibility(View.VISIBLE);
                                    binding.linearAddTwo.setVisibility(View.VISIBLE);
                                    binding.tvPayStatus.setText("已支付");
                                } else {
                                    if (dataBean.get_status().get_type() == 3) {//待评价
                                        isPaid = true;
                                        isAppraise = true;
                                        binding.tvPay.setText("再次购买");
                                        binding.tvSendType.setText("发货");
                                        binding.tvSendUnit.setText(dataBean.getDelivery_name());
                                        binding.tvSendNumber.setText(dataBean.getDelivery_id());
                                        binding.lnOrderBot.setVisibility(View.VISIBLE);
                                        binding.relativeType.setVisibility(View.VISIBLE);
                                        binding.linearAddOne.setVisibility(View.VISIBLE);
                                        // In type 3 the left button is hidden, so neither cancel
                                        // nor delete can be reached.
                                        binding.tvCancel.setVisibility(View.GONE);
                                        binding.linearAddTwo.setVisibility(View.GONE);
                                        binding.tvPayStatus.setText("已支付");
                                    } else {
                                        // Catches every type other than 0 to 3, including negative
                                        // values.
                                        isPaid = true;
                                        isAppraise = false;
                                        binding.tvSendUnit.setText(dataBean.getDelivery_name());
                                        binding.tvSendNumber.setText(dataBean.getDelivery_id());
                                        // This label sends the left button to deleteOrder through
                                        // onClick's final else.
                                        binding.tvCancel.setText("删除订单");
                                        binding.tvPay.setText("再次购买");
                                        binding.tvCancel.setVisibility(View.VISIBLE);
                                        binding.lnOrderBot.setVisibility(View.VISIBLE);
                                        binding.tvPayStatus.setText("已支付");
                                    }
                                }
                            }
                        }
                        // orderNumId is read by the refund click in the adapter, so it must be
                        // stored here before the rows are rebound.
                        orderNumId = dataBean.getId();
                        List<OrderDetailBean.DataBean.CartInfoBean> goodsInfoBeans = dataBean.getCartInfo();
                        // The rows are replaced in place. An exception earlier in this block skips
                        // this step and leaves the previous rows on screen.
                        goodsList.clear();
                        goodsList.addAll(goodsInfoBeans);
                        // isPaid and isAppraise are set above before this call, so the
                        // rebound rows use the new flags.
                        adapter.notifyDataSetChanged();
                    } else {
                        // Non-200 answers only show the server message; the fields and buttons
                        // keep their earlier state.
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a failed parse is printed, and the screen is left as it
                    // was.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Delivered on the main thread. A reload started from here updates the views the same way the
     * first load did.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PushMessageEvent event) {
        // Only message "4" reloads the order. Other messages, including the "1" this class posts,
        // are ignored here.
        if (event.getMessage().equals("4")) {
            getOrderDetail();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
