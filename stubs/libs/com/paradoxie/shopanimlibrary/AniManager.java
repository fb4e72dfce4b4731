// Replacement of the unavailable shopanimlibrary library: only the members this app calls.
package com.paradoxie.shopanimlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Flies a view from one window position to another on a layer over the activity's decor view. */
public class AniManager {
    private long time = 1000;
    private AnimListener listener;

    public void setTime(long time) {
        this.time = time;
    }

    public void setAnim(Activity activity, View view, int[] start, int[] end) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout layer = new FrameLayout(activity);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTranslationX(start[0]);
        view.setTranslationY(start[1]);
        // The listener is read when the animation starts and ends, so it may be set after this call.
        view.animate().translationX(end[0]).translationY(end[1]).setDuration(time)
                .withStartAction(() -> {
                    if (listener != null) listener.setAnimBegin(this);
                })
                .withEndAction(() -> {
                    decor.removeView(layer);
                    if (listener != null) listener.setAnimEnd(this);
                });
    }

    public void setOnAnimListener(AnimListener listener) {
        this.listener = listener;
    }

    public interface AnimListener {
        void setAnimBegin(AniManager aniManager);

        void setAnimEnd(AniManager aniManager);
    }
}
