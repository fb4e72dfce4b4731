/*
 * Pays an order by bank transfer with a receipt photo. On start it reads the order id from the
 * intent and fires two independent requests: one for the amount due and one for the company bank
 * account to pay into. The user supplies the receipt from the camera or the gallery, after camera
 * and storage permissions, and it is compressed and uploaded. The name the server returns is kept
 * in picUrl. Confirm is refused while picUrl is empty; otherwise it posts the payment with that
 * name and the order id, posts an event and opens the success screen.
 */
package com.shop.nengyuanshangcheng.ui.tab3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.CommitOrderBean;
import com.shop.nengyuanshangcheng.bean.PayStatusBean;
import com.shop.nengyuanshangcheng.bean.PaymentBean;
import com.shop.nengyuanshangcheng.databinding.PopPayBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.http.PushMessageEvent;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.view.LoadDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PayToActivity extends BaseActivity implements View.OnClickListener {
    private PopPayBinding binding;
    /**
     * Empty means no receipt has been uploaded; otherwise it holds the name the upload endpoint
     * returned in data.name.
     */
    private String picUrl = "";
    TextView tvTitle;
    /**
     * Replaced in initData by the "orderId" extra set by the order screen; it becomes null if that
     * extra is absent.
     */
    private String orderId = "";
    /**
     * The permission explanation dialog is held in a field, so its button's listener can dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * The two request codes tell camera results from gallery results in onActivityResult.
     */
    private static final int REQUEST_PICK_CAMERA = 1;  //打开相机标识
    private static final int REQUEST_CODE_PICK_IMAGE = 2;  //打开相册标识
    /**
     * Set by createImageFile just before the camera is launched, and read when the camera result
     * returns. It is kept in the saved state, as the activity may be recreated meanwhile.
     */
    String currentPhotoPath;  //文件保存路径

    @Override
    protected View getLayoutId() {
        binding = PopPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        binding.ivDel.setOnClickListener(this);
        binding.rlPic.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        findViewById(R.id.fl_back).setOnClickListener(this);

        tvTitle.setText("确认支付");
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // The two requests do not depend on each other, and their answers may arrive in either
        // order.
        getPayPrice();
        getPaymentConfig();
    }
    /**
     * Fills three labels with the company name, bank and account number found under data.config.
     */
    private void getPaymentConfig() {
        String url = "https://www.store.example/api/v2/getCorporatePayConfig";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        PaymentBean paymentBean = gson.fromJson(result, PaymentBean.class);
                        binding.textUnit.setText("公司名称："+paymentBean.getData().getConfig().getCorporate_name());
                        binding.textBank.setText("开 户 行："+paymentBean.getData().getConfig().getBank());
                        binding.textAccount.setText("账 号："+paymentBean.getData().getConfig().getBank_account_number());
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        });
    }


    private void getPayPrice() {
        // The cashier URL embeds orderId; the pay_price it returns is shown as sent, with no
        // currency sign.
        String url = "https://www.store.example/api/order/cashier/"+orderId+"/order";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        CommitOrderBean commitOrderBean = gson.fromJson(result, CommitOrderBean.class);
                        String payPrice=commitOrderBean.getData().getPay_price();
                        binding.textPrice.setText(payPrice);
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.iv_del) {
            // Clearing picUrl both blocks confirm again and re-enables the picture area, which
            // opens the picker only while picUrl is empty.
            binding.ivPic.setVisibility(View.GONE);
            picUrl = "";
            binding.ivDel.setVisibility(View.GONE);
        } else if (id == R.id.rl_pic) {
            if (picUrl.isEmpty()) {
                // All three permissions are checked together; if any one is missing, the
                // explanation dialog is shown before the system request.
                boolean isGranted = XXPermissions.isGranted(PayToActivity.this, Permission.CAMERA,
                        Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
                if (isGranted) {
                    showReceiptDialog();
                } else {
                    showPermissionDescription();
                }
            }
        } else if (id == R.id.tv_confirm) {
            // A receipt counts only once its upload succeeded. A picture that is shown but failed
            // to upload leaves picUrl empty, so it is refused here.
            if(picUrl.isEmpty()){
                ToastUtil.shortToast(context,"请上传回执单");
                return;
            }
            toPay();
        }
    }

    /**
     * 动态权限申请前的描述
     */

    private void showPermissionDescription() {
        // Not cancelable, so the only way out is the agree button, which closes it and starts the
        // permission request.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView textView = dialog.findViewById(R.id.agree);
        dialog.setCancelable(false);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestPhotoPermissions();
            }
        });
        dialog.show();
    }

    //申请存储及相机权限
    private void requestPhotoPermissions() {
        XXPermissions.with(context)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted; the picker is then
                        // not opened.
                        if (!all) {
                            ToastUtil.shortToast(context, "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        showReceiptDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when a permission was permanently denied, and the app's
                        // system permission settings page is then opened for the user.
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

    //显示上传凭证的弹窗——是用相机拍照还是用从相册选择
    private void showReceiptDialog() {
        // Bottom sheet offering camera, gallery or cancel. Each choice dismisses it before
        // anything is launched.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_avatar_layout, null);
        dialog.setContentView(view);//绑定要跳出的dialog的布局

        TextView textCamera = view.findViewById(R.id.textCamera);
        TextView textGallery = view.findViewById(R.id.textGallery);
        TextView textCancel = view.findViewById(R.id.textCancel);

        textCamera.setOnClickListener(v -> {
            dialog.dismiss();
            takePhoto();  //相机
        });

        textGallery.setOnClickListener(v -> {
            dialog.dismiss();
            selPhotoFiles();  //相册
        });

        textCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //使用相机拍照
    private void takePhoto() {
        //拍照并保存
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If the temp file cannot be created, photoFile stays null and the camera is silently not
        // launched.
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile != null) {
            // FileProvider.getUriForFile needs this authority to match a provider the app
            // declares, with a path covering the file; otherwise it throws.
            Uri photoUri = FileProvider.getUriForFile(this, "com.shop.nengyuanshangcheng.fileprovider", photoFile);
            // With EXTRA_OUTPUT the camera writes the full image to that file, so the camera
            // result is read from currentPhotoPath rather than from the returned intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(takePictureIntent, REQUEST_PICK_CAMERA);
        }
    }

    private File createImageFile() throws IOException {
        // A timestamp to the second plus the random suffix createTempFile adds keeps each photo
        // file name unique.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The file goes in the app's own pictures directory on external storage.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        currentPhotoPath = image.getAbsolutePath();  //赋值
        return image;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when a saved bundle exists, so savedInstanceState is not null
        // here.
        currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled camera or picker, change nothing.
        if (resultCode == RESULT_OK) {
            // A gallery pick carries the chosen image's URI in data, so a null intent is skipped.
            if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
                Uri imageUri = data.getData();
                String imagePath = getPathFromUri(imageUri);

                if (imagePath != null) {

                    List<String> list = new ArrayList<>();
                    list.add(imagePath);
                    compressPhotos(list);
                }
            } else if (requestCode == REQUEST_PICK_CAMERA) {
                List<String> list = new ArrayList<>();
                list.add(currentPhotoPath);
                compressPhotos(list);
            }
        }
    }

    /**
     * Resolves a gallery URI to a file path through the DATA column. It returns null when the
     * query yields no cursor, no row or no such column, and the selection is then dropped.
     */
    private String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            String imagePath = null;
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex >= 0 && cursor.moveToFirst()) {
                imagePath = cursor.getString(columnIndex);
            }
            cursor.close();
            return imagePath;
        }

        return null;
    }

    //相册选取图片
    private void selPhotoFiles() {
        // Opens the system picker over external images, and the result returns under
        // REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*"); // 设置选取的文件类型为图片
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private void compressPhotos(List<String> list) {
        // Luban compresses each given path on its own; ignoreBy(100) leaves images under about 100
        // KB uncompressed. Only one path is ever passed here.
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.e("LuBan", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        binding.ivPic.setVisibility(View.VISIBLE);
                        SummaryUtils.loadPic_noCenter(context, file.getPath(), binding.ivPic);
                        binding.ivDel.setVisibility(View.VISIBLE);
                        postFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("LuBan", "onError");
                    }
                }).launch();
    }

    private void postFiles(String filesPath) {
        // The loading dialog is dismissed on every path below: a 200 or other status, a parse
        // failure, and a network error.
        LoadDialog.show(context);
        Map<String, String> hashMap = new HashMap<>();
        // Sends "voucher" as the filename form field along with the file at filesPath.
        hashMap.put("filename", "voucher");
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.store.example/api/v2/upload/image";
        httpUtils.postForms(url, hashMap, filesPath, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // The server's message is shown whatever the status.
                    ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    if (status == 200) {
                        // getString throws if data has no name; the catch then leaves picUrl
                        // unchanged, so confirm stays blocked.
                        picUrl = jsonObject.optJSONObject("data").getString("name");
                    }
                    LoadDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadDialog.dismiss(context);
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                LoadDialog.dismiss(context);
                ToastUtil.shortToast(context, "上传失败");
            }
        });
    }

    //提交支付
    private void toPay() {
        String url = "https://www.store.example/api/order/pay";
        Map<String, Object> params = new HashMap<>();
        // The payment is sent with the uploaded receipt name, "bank" as pay type, type 0 and the
        // order id as uni.
        params.put("payment_img", picUrl);
        params.put("paytype", "bank");
        params.put("type", 0);
        params.put("uni", orderId);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postJson(url, params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // Posts a PushMessageEvent carrying "1" on EventBus's default bus before
                        // leaving, for any subscriber there.
                        EventBus.getDefault().post(new PushMessageEvent("1"));
                        PayStatusBean payStatusBean = gson.fromJson(result, PayStatusBean.class);
                        Intent intent=new Intent(PayToActivity.this,PaymentSuccessPageActivity.class);
                        // The success screen gets the order_id returned in data.result rather than
                        // the orderId this screen was opened with.
                        intent.putExtra("order_id",payStatusBean.getData().getResult().getOrder_id());
                        startActivity(intent);
                        // Finishing drops the payment form from the back stack once the payment is
                        // accepted.
                        finish();
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                ToastUtil.shortToast(context, "网络异常，请稍后重试");
            }
        });
    }
}
