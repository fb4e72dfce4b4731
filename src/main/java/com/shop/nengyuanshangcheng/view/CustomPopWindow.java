/*
 * Wrapper around PopupWindow that is configured through a builder. PopupWindowBuilder writes
 * fields on one private instance, and create calls build to construct the PopupWindow; only after
 * that may showAtLocation or dismiss be called. With the dark background enabled, showAtLocation
 * lowers the host window's alpha and the dismiss listener sets it back to 1, so the context must
 * then be an Activity.
 */
package com.shop.nengyuanshangcheng.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupWindowBuilder. With a dark background the host window's alpha
 * is lowered while the popup shows and restored when it closes.
 */
public class CustomPopWindow {
    private Context mContext;
    private View mContentView;
    /**
     * Width and height stay 0 unless size is called.
     */
    private int mWidth;
    private int mHeight;
    private boolean mIsBackgroundDark;
    /**
     * This stays 0f unless setBgDarkAlpha is called, and it is the value showAtLocation applies.
     */
    private float mBackgroundDarkAlpha;
    private boolean mOutsideTouchable;
    private int mAnimationStyle;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The last argument true makes the popup focusable, so it takes key events and the back
        // key closes it.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        mPopupWindow.setAnimationStyle(mAnimationStyle);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // Outside taps only close the popup when it has a background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener runs for every way the popup closes (dismiss, an outside tap or back), so
        // the alpha is always restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mIsBackgroundDark) {
                    setWindowAlpha(1f);
                }
            }
        });
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // The cast throws ClassCastException when the context is not an Activity.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mIsBackgroundDark) {
            // The window is dimmed before the popup shows; for example, alpha 0.5f halves the host
            // window's opacity until dismissal.
            setWindowAlpha(mBackgroundDarkAlpha);
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        /**
         * create returns this same instance every time, and each build replaces its PopupWindow.
         */
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mCustomPopWindow.mBackgroundDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mCustomPopWindow.mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
