/*
 * Plays a video bundled in the app's assets full screen with ExoPlayer. When playback reaches the
 * ended state, or when the skip label is tapped, it opens the guide or the main screen depending
 * on the guide-seen preference and finishes itself. Skipping detaches the listener so the end of
 * the video cannot start a second screen. onDestroy detaches the listener and releases the player.
 */
package com.shop.nengyuanshangcheng.ui;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivitySplashVideoBinding;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;

public class SplashVideoActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySplashVideoBinding binding;
    /**
     * Created in setPlayViewVideo during initData; onClick and initData use it without a null
     * check.
     */
    private SimpleExoPlayer player;


    @Override
    protected View getLayoutId() {
        binding = ActivitySplashVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        SummaryUtils.fullScreen(this);
        binding.tvTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            //直接跳转，关闭视频
            player.removeListener(eventListener);
            if (!SettingPrefences.getIntance().getGuideSeen()) {
                SummaryUtils.startActivity(context, YindaoyeActivity.class);
                finish();
            } else {
                toMain();
            }
        }
    }

    @Override
    protected void initData() {
        setPlayViewVideo();
        // The listener can only be added after setPlayViewVideo, because the player is created
        // there.
        player.addListener(eventListener);
    }

    private void setPlayViewVideo() {
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);

        // The data source reads the local asset, and the user-agent string is built from the app
        // name.
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this,
                        Util.getUserAgent(this, "能源商城"));

        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse("file:///android_asset/video.mp4"));

        player.prepare(videoSource);
        // Playback starts by itself as soon as the player is ready.
        player.setPlayWhenReady(true);
    }

    private final Player.EventListener eventListener = new Player.EventListener() {

        @Override
        public void onPlaybackStateChanged(int state) {
            // Only the ended state leads anywhere; buffering and ready states are ignored.
            if (state == Player.STATE_ENDED) {
                //视频播放结束

                if (!SettingPrefences.getIntance().getGuideSeen()) {
                    SummaryUtils.startActivity(context, YindaoyeActivity.class);
                    finish();
                } else {
                    toMain();
                }

            }
        }
    };

    private void toMain() {
        SummaryUtils.startActivity(context, MainActivity.class);
        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the player.
        if (player !=null){
            player.removeListener(eventListener);
            player.release();
        }

    }
}
