/*
 * Hosts an online customer-service chat page in a WebView and supplies the Android pieces that
 * page needs. Setup first checks camera, storage and microphone permissions, showing an
 * explanation dialog and then the system request if any are missing. Before the page loads, a
 * WebChromeClient is installed that grants permission requests only from the chat page's own
 * scheme, host and port. The same client answers file-upload prompts with a chooser that offers
 * the gallery plus, when a photo file can be created, the camera. The chooser's result returns
 * through onActivityResult, which hands the chosen or captured image to the WebView callback held
 * in mUploadMessage.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityKfConsultationBinding;
import com.shop.nengyuanshangcheng.tools.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KFConsultationPageActivity extends BaseActivity {

    /**
     * Kept as a field so the agree button's listener can dismiss the same dialog it was shown in.
     */
    private Dialog dialog;
    private ActivityKfConsultationBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityKfConsultationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The dialog is only shown here and nothing waits for it, so the WebView is set up and the
        // page starts loading while the dialog is still open.
        checkPermissions();
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // 允许 WebView 自动播放视频和音频
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // 设置WebViewClient，拦截URL加载
        binding.webView.setWebViewClient(new WebViewClient());
        // 清除缓存
        binding.webView.clearCache(true);
        loadCustomerServicePage("https://affim.baidu.com/unique_YOUR_USER_ID/mobile/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN");
    }

    private void checkPermissions() {
        // isGranted is checked against all three permissions together, so the dialog appears when
        // even one of them is missing.
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)) {
            //如果不完全获取,则相关权限的使用说明展示
            showPermissionDescription();
        }
    }

    //相关权限的使用说明展示
    private void showPermissionDescription() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView agree = dialog.findViewById(R.id.agree);
        TextView content = dialog.findViewById(R.id.content);
        content.setText("尊敬的用户,我们将向您申请存储卡读取权限、相机权限和录音权限以保证您可以完成与在线客服的正常交流，比如通过语音，图片等");
        // Not cancelable, so the agree button is the only way to close it, and closing it always
        // goes on to the system permission request.
        dialog.setCancelable(false);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //去申请相关权限
                requestPermission();
            }
        });
        dialog.show();
    }

    //去申请相关权限
    private void requestPermission() {
        XXPermissions.with(context)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted;
                        // the granted ones stay in effect and the user just gets a notice.
                        if (!all) {
                            ToastUtil.shortToast(context,"获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the system will no longer show its prompt, so the
                        // only way left to grant the permission is the app's settings screen.
                        if (never) {
                            ToastUtil.shortToast(context,"被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtil.shortToast(context,"获取权限失败");
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Holds the plain absolute path right after createImageFile, then the "file:"-prefixed form
     * once the camera intent is prepared; onActivityResult falls back to it when the camera
     * returns no data.
     */
    private String  mCameraPhotoPath;
    private static int FILE_CHOOSER_RESULT_CODE = 5; // 接收选择文件的返回值
    /**
     * The WebView's pending upload callback. It is non-null from the moment a chooser opens until
     * its result is delivered, and each callback must be answered once, with results or with null.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    private void loadCustomerServicePage(String url) {
        // Parsed once so every later permission request can be compared against the chat page's
        // own origin.
        final Uri pageUri = Uri.parse(url);
        // 设置 WebChromeClient，处理网页中的视频和音频播放
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // 当客服页面请求权限时，授予其请求的权限；其他来源的请求则拒绝
                if (isCustomerServiceOrigin(pageUri, request.getOrigin())) {
                    // Grants every resource the page asked for, such as audio or video capture for
                    // voice and camera features in the chat.
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            //网页选择文件时，提供拍照和图库选择
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (mUploadMessage != null) {
                    // An earlier prompt still waiting is answered with null first so the WebView
                    // is not left blocked on a callback that will never be called.
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = filePathCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        // At this point mCameraPhotoPath is still the plain path set by
                        // createImageFile, so this extra carries the path without the "file:"
                        // prefix.
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (IOException ex) {
                       //doNothing
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // With the "file:" prefix, onActivityResult can turn the path straight
                        // into a file-scheme Uri when the camera returns no data.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        // The camera app receives a FileProvider content Uri for this file under
                        // the given authority and writes the full-size photo there.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(KFConsultationPageActivity.this,"com.shop.nengyuanshangcheng.fileprovider",photoFile));
                    } else {
                        // If the photo file could not be created, no camera entry is offered and
                        // the chooser shows only the gallery picker.
                        takePictureIntent = null;
                    }
                }

                // The gallery picker is the chooser's main intent, restricted to openable image
                // content.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                // Initial intents appear as extra entries beside the main intent, which is how the
                // camera option sits next to the gallery in one chooser.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);


                startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);

                // Returning true tells the WebView that this activity has taken the callback and
                // will answer it later, in onActivityResult.
                return true;
            }
        };

        // 设置 WebChromeClient
        binding.webView.setWebChromeClient(webChromeClient);
        // 加载百度客服的URL
        binding.webView.loadUrl(url);
    }

    private static boolean isCustomerServiceOrigin(Uri pageUri, Uri origin) {
        if (pageUri == null || origin == null) {
            return false;
        }
        String pageScheme = pageUri.getScheme();
        String pageHost = pageUri.getHost();
        return pageScheme != null && pageHost != null
                && pageScheme.equalsIgnoreCase(origin.getScheme())
                && pageHost.equalsIgnoreCase(origin.getHost())
                && pageUri.getPort() == origin.getPort();
    }

    private File createImageFile() throws IOException {
        // A second-resolution timestamp prefixes the name; createTempFile adds its own unique
        // part, so two photos in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Uses the app-specific Pictures directory on external storage, which the FileProvider Uri
        // built later points into.
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCameraPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * 处理由WebView发起的文件选择请求返回的结果。
     *
     * @param requestCode 请求码，用于识别哪个请求产生了当前结果。
     * @param resultCode 结果码，表示操作的结果（如RESULT_OK表示成功）。
     * @param intent 一个Intent对象，包含了请求结果的数据，如选择的文件URI。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 调用父类的onActivityResult方法，确保正常的活动结果处理
        super.onActivityResult(requestCode, resultCode, intent);

        // 检查请求码是否是为文件选择请求所分配的
        if (requestCode != FILE_CHOOSER_RESULT_CODE) return;
        // 检查是否有挂起的上传消息（通常是因为WebView期望得到文件选择结果）
        if (null == mUploadMessage) return;

        // Left null when the user cancels or nothing usable came back; a null array tells the
        // WebView that no file was chosen.
        Uri[] results = null;
        // 检查resultCode，仅当操作结果为成功时才处理
        if (resultCode == Activity.RESULT_OK) {
            // 如果intent为空或不带数据，可能是在处理拍照请求的情况
            if (intent == null || intent.getDataString() == null) {
                // 检查是否存在拍照时生成的图片路径
                if (mCameraPhotoPath != null) {
                    // 将拍照图片的路径转换为Uri并包装在结果数组中
                    results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                }
            } else {
                // 如果intent不为空，可能已经被图片选择器填充，包含选中图片的Uri
                String dataString = intent.getDataString();
                if (dataString != null) {
                    // 将从图片选择器获得的Uri字符串转换为Uri并包装在结果数组中
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // 将文件选择的结果（Uri数组）发送回WebView，通过ValueCallback
        mUploadMessage.onReceiveValue(results);
        // 清空上传消息，为下一个文件上传请求准备
        mUploadMessage = null;
    }

}
