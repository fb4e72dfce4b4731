/*
 * JzvdStd subclass with an optional listener that is called when playback completes on its own.
 */
package com.shop.nengyuanshangcheng.view;

import android.content.Context;

import cn.jzvd.JzvdStd;

/**
 * JzvdStd that tells a listener when the video has played to its end.
 */
public class MyJzvdStd extends JzvdStd {
    private OnVideoCompleteListener onVideoCompleteListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    /**
     * This replaces any earlier listener, and null turns the callback off.
     */
    public void setOnVideoCompleteListener(OnVideoCompleteListener onVideoCompleteListener) {
        this.onVideoCompleteListener = onVideoCompleteListener;
    }

    @Override
    public void onStateAutoComplete() {
        // The player's own completion handling runs first; a null listener is skipped, so setting
        // one is optional.
        super.onStateAutoComplete();
        if (onVideoCompleteListener != null) {
            onVideoCompleteListener.onVideoComplete();
        }
    }

    public interface OnVideoCompleteListener {
        void onVideoComplete();
    }
}
