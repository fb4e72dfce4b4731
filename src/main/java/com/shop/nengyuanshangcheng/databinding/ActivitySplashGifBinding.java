/*
 * Binds the activity_splash_gif layout, a RelativeLayout holding two image views and a text view,
 * to typed fields. inflate creates the tree and passes it to bind. bind requires all three
 * children and throws with the missing one's resource name otherwise.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivitySplashGifBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so it must be the layout's
     * top element.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bottomIma;

    @NonNull
    public final ImageView splashGif;

    @NonNull
    public final TextView tvTime;

    private ActivitySplashGifBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bottomIma, @NonNull ImageView splashGif, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bottomIma = bottomIma;
        this.splashGif = splashGif;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashGifBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; the optional addView attaches the
        // root and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashGifBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being searched, so if splash_gif is absent the block exits
        // with id set to R.id.splash_gif and tv_time is not checked.
        missingId: {
            id = R.id.bottomIma;
            ImageView bottomIma = ViewBindings.findChildViewById(rootView, id);
            if (bottomIma == null) {
                break missingId;
            }

            id = R.id.splash_gif;
            ImageView splashGif = ViewBindings.findChildViewById(rootView, id);
            if (splashGif == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivitySplashGifBinding((RelativeLayout) rootView, bottomIma, splashGif,
                    tvTime);
        }
        // Converts the failing numeric ID into its package:type/entry resource name so the
        // exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
