/*
 * Shows and edits the user's profile (avatar, nickname and phone) and links to addresses,
 * invoices, the agreement and an account-removal prompt. initView reads headUrl, avatarName and
 * nickName from the launching intent, and initData routes the clickable views to onClick and fills
 * the fields. Tapping the avatar checks camera and storage permissions, through an explanation
 * dialog and a request if needed, before a bottom sheet offers camera or gallery. A camera shot is
 * uploaded as is, while a gallery pick is turned into a file path and compressed first. Both end
 * in postFiles, which replaces headUrl and avatarName, and changeInfo later sends the nickname,
 * phone and avatarName.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityUserInfoBinding;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;
import com.shop.nengyuanshangcheng.tools.ToastUtil;
import com.shop.nengyuanshangcheng.ui.LoginActivity;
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

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as its own click listener, so every view wired in initData is handled by the single onClick
 * dispatch on view id.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    TextView tvTitle;
    private ActivityUserInfoBinding binding;

    /**
     * Display URL of the avatar. It starts as the "headUrl" intent extra, is loaded into ivHead in
     * initData, and is replaced by the upload's "url" after a successful postFiles.
     */
    private String headUrl;
    /**
     * Sent as "avatar" by changeInfo. It starts as the "head_url" extra, a different key from the
     * one headUrl is read from, and is overwritten by postFiles on success.
     */
    private String avatarName;
    private String nickName;

    @Override
    protected View getLayoutId() {
        // binding is assigned only here, so every other use of binding in this class needs this
        // call to have run first.
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.me_top));
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("设置");
        headUrl = getIntent().getStringExtra("headUrl");
        avatarName = getIntent().getStringExtra("head_url");
        nickName = getIntent().getStringExtra("nickName");
    }


    @Override
    protected void initData() {

        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.tvInvoice.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        // getCurrentVersion returns an empty string on failure, so the label then shows just its
        // prefix and never null.
        binding.tvVersion.setText("版本号 " + getCurrentVersion());
        SummaryUtils.loadHead(context, headUrl, binding.ivHead);
        // The phone field shows the user name stored in preferences, and changeInfo sends this
        // same text back as "phone".
        binding.tvPhone.setText(SettingPrefences.getIntance().getUserName());
        binding.tvNickname.setText(nickName);
    }

    /**
     * Reads versionName of this app's own package. The NameNotFoundException branch returns an
     * empty string instead of null.
     */
    private String getCurrentVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.iv_head) {
            // All three permissions must already be granted to go straight to the picker. If any
            // one is missing, the explanation dialog runs first and leads to requestPermission.
            if (XXPermissions.isGranted(this, Permission.CAMERA,Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)){
                showAvatarDialog();
            }else {
                showPermissionDescription();
            }
        } else if (id == R.id.tv_confirm) {
            // An empty nickname stops the save before any request is made. The phone field is not
            // checked here.
            if (SummaryUtils.getEdStr(binding.tvNickname).isEmpty()) {
                ToastUtil.shortToast(this, "请填写相关信息后再试");
                return;
            }
            changeInfo();
        } else if (id == R.id.tv_location) {
            // Addresses need a logged-in user, so without one the login screen opens instead. The
            // invoice and agreement entries open without this check.
            if (SettingPrefences.getIntance().getIsLoginValue()) {
                SummaryUtils.startActivity(context, AddressListActivity.class);
            } else {
                SummaryUtils.startActivity(context, LoginActivity.class);
            }
        } else if (id == R.id.tv_invoice) {
            SummaryUtils.startActivity(context, InvoicePageActivity.class);
        } else if (id == R.id.tv_agreement) {
            Intent intent = new Intent(UserInfoActivity.this, AgreementViewPageActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_logout) {
            showLogoutDialog();
        }
    }


    /**
     * Shows a confirmation and, on confirm, a toast saying the request has been passed on. No
     * request is sent and no local state is cleared here.
     */
    private void showLogoutDialog() {
        // 创建 AlertDialog 的构造器对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

// 设置弹窗标题
        builder.setTitle("注销账号");

// 设置弹窗内容
        builder.setMessage("确定要注销您当前的账号吗?");

// 设置确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 处理点击确定按钮的逻辑
                dialog.dismiss(); // 关闭对话框

                ToastUtils.showShort("申请已经反馈给工作人员，您将在5个工作日内得到反馈");
            }
        });

// 设置取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 处理点击取消按钮的逻辑
                dialog.dismiss(); // 关闭对话框
            }
        });

// 设置弹窗可取消
        builder.setCancelable(true);

// 创建并显示弹窗
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Kept as a field so the agree button's listener can dismiss the dialog it belongs to. Each
     * call to showPermissionDescription replaces it.
     */
    private Dialog dialog;

    private void showPermissionDescription() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        // The dialog can't be cancelled, so the only way out is the agree button, which always
        // goes on to the permission request.
        dialog.setCancelable(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestPermission();
            }
        });
        dialog.show();
    }

    private void requestPermission() {
        // The three permissions are the same ones checked in onClick. onGranted opens the picker
        // only when all were granted, and a partial grant just shows a toast.
        XXPermissions.with(context)
                // 同时申请多个权限
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtil.shortToast(context, "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        showAvatarDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the system will not prompt again, so the user is sent
                        // to the app's permission settings page instead.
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

    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult.
     */
    private static final int REQUEST_PICK_CAMERA = 0x01;
    private static final int REQUEST_CODE_PICK_IMAGE = 0x02;

    private void showAvatarDialog() {
        // 创建 BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        // 加载自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_avatar_layout, null);

        // 设置布局到 BottomSheetDialog
        bottomSheetDialog.setContentView(view);

        // 设置点击事件
        view.findViewById(R.id.textCamera).setOnClickListener(v -> {
            // Each option dismisses the sheet before it starts its activity.
            bottomSheetDialog.dismiss();
            takePhoto();
        });

        view.findViewById(R.id.textGallery).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            selPhotoFiles();
        });

        view.findViewById(R.id.textCancel).setOnClickListener(v -> {
            // 取消操作
            bottomSheetDialog.dismiss();
        });

        // 显示 BottomSheetDialog
        bottomSheetDialog.show();
    }


    /**
     * Shared by createImageFile and the camera branch of onActivityResult. It holds the last file
     * created, whether or not the capture then succeeded.
     */
    String currentPhotoPath;

    /**
     * The camera writes the full image into the file behind photoURI, so the result intent carries
     * no image. If the file cannot be created, nothing starts and no message is shown.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            // Error occurred while creating the File
            e.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority string has to match a FileProvider declared by the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.shop.nengyuanshangcheng.fileprovider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_PICK_CAMERA);
        }
    }

    /**
     * The name is "JPEG_" plus a timestamp to the second and an underscore. createTempFile then
     * appends a random part and ".jpg", so two shots in the same second still get distinct files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when external storage is unavailable, and
        // createTempFile then falls back to the default temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so the camera result can be read back
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or camera returns a code other than RESULT_OK, so nothing changes and
        // the avatar stays as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
                Uri selectedImageUri = data.getData();
                // Get the path from the URI
                String imagePath = getPathFromUri(selectedImageUri);
                // A null path, as from a provider without the data column, skips the upload
                // without any message.
                if (imagePath != null) {
                    List<String> list = new ArrayList<>();
                    list.add(imagePath);
                    compressPhotos(list);
                }
            } else if (requestCode == REQUEST_PICK_CAMERA && resultCode == RESULT_OK) {
                // Image was successfully saved to currentPhotoPath
                SummaryUtils.loadHead(context, currentPhotoPath, binding.ivHead);
                // Unlike a gallery pick, the camera file is uploaded without compression, and the
                // view is updated before the upload result is known.
                postFiles(currentPhotoPath);
            }
        }
    }

    // Helper method to get the path from the image URI
    private String getPathFromUri(Uri uri) {
        // This reads the file path column for the picked URI. Only the first row is used, a
        // provider without that column gives null, and the cursor is always closed before
        // returning.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            String imagePath = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                imagePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            }
            cursor.close();
            return imagePath;
        }
        return null;
    }

    /**
     * Only a reply status of 200 counts as saved. The nickname is then cached in preferences and
     * the screen closes, while any other status shows the server's msg.
     */
    private void changeInfo() {
        HttpUtils httpUtils = new HttpUtils();
        Map<String, String> map = new HashMap<>();
        map.put("nickname", SummaryUtils.getEdStr(binding.tvNickname));
        map.put("phone", SummaryUtils.getEdStr(binding.tvPhone));
        // avatarName is the upload's "name", not the display URL. It may still be the intent extra,
        // or null if neither was supplied.
        map.put("avatar", avatarName);
        httpUtils.postJson("https://api.shop.example/api/user/edit", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("status");
                    if (code == 200) {
                        // The nickname was already checked as non-empty before the request, so
                        // this check matters only if the field was cleared while the request was
                        // running.
                        if (!SummaryUtils.getEdStr(binding.tvNickname).isEmpty()) {
                            SettingPrefences.getIntance().setNickName(SummaryUtils.getEdStr(binding.tvNickname));
                        }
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

    /**
     * ACTION_PICK on the images content URI asks for a picture. onActivityResult then turns the
     * returned URI into a file path.
     */
    private void selPhotoFiles() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageIntent.setType("image/*"); // 设置数据类型为图片
        startActivityForResult(pickImageIntent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * ignoreBy(100) leaves files of 100 KB or less uncompressed. Luban reports each loaded path
     * through onSuccess, and here there is exactly one.
     */
    private void compressPhotos(List<String> paths) {
        Luban.with(this).load(paths).ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is shown before the upload finishes, so a failed
                        // upload still leaves the new picture displayed.
                        SummaryUtils.loadHead(context, file.getPath(), binding.ivHead);
                        postFiles(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.shortToast(context, "图片压缩失败");
                    }
                }).launch();
    }

    private void postFiles(String path) {
        // The loading dialog is dismissed after either status branch, and also when the reply
        // cannot be read or the request fails, which are shown as a failed upload.
        LoadDialog.show(context);
        Map<String, String> map = new HashMap<>();
        // The form field "filename" is always "avatar", and postForms attaches the file itself
        // from path.
        map.put("filename", "avatar");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.postForms("https://api.shop.example/api/v2/upload/image", map, path, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // status is read with optInt, so a reply without it gives 0 and takes the else
                    // branch that shows msg.
                    int code = jsonObject.optInt("status");
                    if (code == 200) {
                        // Both values come from the same "data" object. headUrl is for display and
                        // storage, while avatarName is what changeInfo sends later.
                        headUrl = jsonObject.optJSONObject("data").getString("url");
                        avatarName = jsonObject.optJSONObject("data").getString("name");
                        // Saving headUrl in preferences keeps the new avatar even if changeInfo
                        // never runs, while avatarName is held only in this activity's memory.
                        SettingPrefences.getIntance().setHead(headUrl);
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    } else {
                        ToastUtil.shortToast(context, jsonObject.optString("msg"));
                    }
                    LoadDialog.dismiss(context);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadDialog.dismiss(context);
                    ToastUtil.shortToast(context, "上传失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                LoadDialog.dismiss(context);
                ToastUtil.shortToast(context, "上传失败");
            }
        });
    }
}
