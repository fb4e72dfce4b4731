/*
 * Serves as a full-screen splash that asks a config service for an opening-screen image URL and
 * shows it. A URL ending in .gif is played once and moves on when the animation ends. Any other
 * URL is shown for three seconds. The skip label drops any pending delayed move and moves on at
 * once. A config request that errors shows a non-dismissable no-network dialog whose button closes
 * the screen. A second request picks a heading text from an audit switch and stores it in the
 * static ConstantValues.topText. Every move goes through navigateToNextScreen, which opens the
 * guide or the main screen.
 */
package com.shop.nengyuanshangcheng.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.bean.MainInfoBean;
import com.shop.nengyuanshangcheng.bean.SplashGifBean;
import com.shop.nengyuanshangcheng.databinding.ActivitySplashGifBinding;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.http.HttpUtils;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;

import org.json.JSONObject;

public class SplashGifActivity extends BaseActivity implements View.OnClickListener {

    private String resourceUrl;
    private ActivitySplashGifBinding binding;
    /**
     * Its only queued work is the three-second navigation, which both the skip tap and onDestroy
     * clear.
     */
    private Handler handler = new Handler();
    /**
     * Kept in a field so the button listener can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected View getLayoutId() {
        binding = ActivitySplashGifBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        SummaryUtils.fullScreen(this);
        binding.tvTime.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getSplashResource();
        // The two requests are started one after the other, and neither waits for the other in
        // this code.
        getMainInfo();
    }

    private void getMainInfo() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://www.shop.example/api/v2/index";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        MainInfoBean infoBean = gson.fromJson(data, MainInfoBean.class);
                        // The value "1" selects one heading and any other value the other. A null
                        // switch throws inside the try and leaves topText unchanged.
                        if (infoBean.getData().getAppAuditSwitch().equals("1")) {
                            ConstantValues.topText = "精品内容";
                        } else {
                            ConstantValues.topText = "精品推荐";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showNoNetworkDialog() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_display_description_layout);
        TextView title = dialog.findViewById(R.id.title);
        TextView tv_des = dialog.findViewById(R.id.content);
        TextView agree_button = dialog.findViewById(R.id.agree);

        title.setText("无网络");
        tv_des.setText("请检查您当前的网络连接");
        // Back presses and outside touches cannot close the dialog; only its button can, and that
        // button also finishes the screen.
        dialog.setCancelable(false);
        agree_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void getSplashResource() {
        HttpUtils httpUtils = new HttpUtils();
        String url = "https://config.shop.example/api/v2/getPublicConfig";
        httpUtils.getHttp(url, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("status");
                    // Only a status-200 reply leads on to loading the image and scheduling
                    // navigation.
                    if (status == 200) {
                        SplashGifBean splashGifBean = gson.fromJson(data, SplashGifBean.class);
                        resourceUrl = splashGifBean.getData().getOpenScreenImage();
                        loadCurrentResource();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // After a skip this screen is finishing and its window takes no dialog.
                if (!isFinishing()) {
                    showNoNetworkDialog();
                }
            }
        });
    }

    private void loadCurrentResource() {
        // The choice rests on the suffix alone, ignoring case. "a.GIF" takes the GIF path, while
        // "a.gif?v=2" takes the still-image path.
        if (resourceUrl.toLowerCase().endsWith(".gif")) {
            preloadGif();
            loadGifAndNavigate();
        } else {
            loadImageAndNavigate();
        }
    }

    private void preloadGif() {
        // The preload warms Glide's cache for the same URL that loadGifAndNavigate then puts into
        // the view.
        Glide.with(this)
                .asGif()
                .load(resourceUrl)
                .preload();
    }

    private void loadGifAndNavigate() {
        Glide.with(this)
                .asGif()
                .load(resourceUrl)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // A failed GIF moves on at once, with no delay.
                        navigateToNextScreen();
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 设置播放次数为1次
                        resource.setLoopCount(1);
                        // 注册播放完成回调
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                // 一次播放完成后跳转
                                navigateToNextScreen();
                            }
                        });
                        // Returning false lets Glide put the drawable into the view and start it,
                        // which is what triggers the animation callback.
                        return false;
                    }
                })
                .into(binding.splashGif);
    }

    private void loadImageAndNavigate() {
        Glide.with(this)
                .load(resourceUrl)
                .into(binding.splashGif);

        // The delay does not depend on the image loading, so navigation happens after 3000 ms even
        // if the load fails.
        handler.postDelayed(this::navigateToNextScreen, 3000); // 图片显示3秒后跳转
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            // A null token removes every queued callback, so the pending three-second navigation
            // cannot fire after this manual one.
            handler.removeCallbacksAndMessages(null);
            navigateToNextScreen();
        }
    }

    private void navigateToNextScreen() {
        // A skip has already moved on; the end of the GIF's loop must not do it again.
        if (isFinishing()) {
            return;
        }
        // Until getGuideSeen returns true, the guide screen comes before MainActivity.
        if (!SettingPrefences.getIntance().getGuideSeen()) {
            // Both branches start the next screen and then finish this one, so back does not
            // return to the splash.
            SummaryUtils.startActivity(context, YindaoyeActivity.class);
            finish();
        } else {
            toMain();
        }
    }

    private void toMain(){
        SummaryUtils.startActivity(context, MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the queued navigation so it cannot start a screen after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
