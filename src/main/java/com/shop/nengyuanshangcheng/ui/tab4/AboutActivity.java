/*
 * Contact screen with a QR code and two phone fields. Tapping the QR code saves a bundled drawable
 * into the device's DCIM folder, and tapping a phone field opens the dialer with a fixed number.
 * The save needs the storage write permission. If it is already granted the save runs at once.
 * Otherwise an uncancelable dialog explains the need, its agree button requests the permission,
 * and a full grant starts the save. saveQrCodeToAlbum has Glide fetch the drawable into a cached
 * file, then saveToAlbum copies it under a timestamped name and asks the media scanner to index
 * it, with a toast for the outcome.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityAboutBinding;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.io.File;
import java.util.List;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding binding;
    TextView tvTitle;
    /**
     * Holds the most recent explanation dialog. Its agree listener dismisses it through this
     * field.
     */
    private Dialog dialog;

    @Override
    protected View getLayoutId() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("联系我们");
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        binding.ivQrCode.setOnClickListener(this);
        binding.tvTel.setOnClickListener(this);
        binding.tvTels.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.iv_qr_code) {
            // The permission is checked on every tap, so after a grant later taps save directly
            // without the dialog.
            if (XXPermissions.isGranted(AboutActivity.this, Permission.WRITE_EXTERNAL_STORAGE))
            {
                saveQrCodeToAlbum(this);
            } else {
                showPermissionDescription();
            }
        } else if (id == R.id.tv_tel) {// 拨打电话
            dial("400-000-0001");
        } else if (id == R.id.tv_tels) {// 拨打电话
            dial("400-000-0002");
        }
    }
    private void showPermissionDescription() {
        // A new dialog is built on each tap while permission is missing, and it replaces the
        // previous reference.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        TextView content = dialog.findViewById(R.id.content);
        content.setText("尊敬的用户,我们将向您申请存储卡写入权限、以保证您可以正常的保存客服二维码图片");
        // Back and outside taps cannot close it. The agree button is the only way out, and it
        // always leads to the permission request.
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
    private void requestPermission() {
        XXPermissions.with(context)
                // 申请单个权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

                        // The save runs only when allGranted is true. A partial grant gives a
                        // toast and nothing is saved.
                        if (allGranted) {
                            saveQrCodeToAlbum(AboutActivity.this);
                        } else {
                            ToastUtil.shortToast(context, "获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // After a permanent refusal, the toast is followed by the app's permission
                        // settings page for the denied permissions. Otherwise only a failure toast
                        // is shown.
                        if (doNotAskAgain) {
                            ToastUtil.shortToast(context, "被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtil.shortToast(context, "获取权限失败");
                        }
                    }
                });
    }


    private void dial(String tel) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // If no app handles it, startActivity throws and the catch asks the user to dial by
            // hand.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + tel);
            intent.setData(data);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.shortToast(this, "未检测到相关系统应用，请您手动拨号");
        }

    }

    // glide下载图片
    public static void saveQrCodeToAlbum(Context context) {
        // Static and given a Context, so it can run from the permission callback as well as from
        // onClick. downloadOnly with preload makes Glide write the drawable to a file without any
        // view target, and the listener receives that file or the failure.
        Glide.with(context)
                .downloadOnly()
                .load(R.drawable.ewm)//加载src/main/res/drawable里面的图片
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // 保存图片失败
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                        // Returning false leaves Glide's own failure handling in place. The toast
                        // is only added on top.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // 下载完成，将缓存文件复制到相册
                        // The toast tells whether the copy to DCIM succeeded.
                        Toast.makeText(context, saveToAlbum(context, resource.getAbsolutePath()) ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                        // Returning false here likewise lets Glide finish its normal delivery
                        // after the copy.
                        return false;
                    }
                })
                .preload();
    }

    //根据UtilCode包保存到相册
    private static boolean saveToAlbum(Context context, String filePath) {
        // The copy is named "content_" plus the current time in milliseconds and ".png", so each
        // save creates a new file instead of overwriting an earlier one.
        String storePath = PathUtils.getExternalDcimPath();
        //保存到图库中
        File imageFile = new File(storePath, "content_" + System.currentTimeMillis() + ".png");
        //判断文件复制是否成功
        if (FileUtils.copy(filePath, imageFile.getAbsolutePath())) {
            // Only a successful copy is announced. The scan request, with the file's path as a
            // file URI, lets gallery apps list the new image. A failed copy returns false with no
            // broadcast.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());
            intent.setData(uri);
            context.sendBroadcast(intent);
            return true;
        }
        return false;
    }
}
