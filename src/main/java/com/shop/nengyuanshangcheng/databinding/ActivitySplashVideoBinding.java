/*
 * Binds the activity_splash_video layout, a RelativeLayout containing an ExoPlayer PlayerView and
 * a text view, to typed fields. inflate builds the tree and delegates to bind. bind returns a
 * binding only when both children are found, and otherwise throws naming the missing ID.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.shop.nengyuanshangcheng.R;

public final class ActivitySplashVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The ExoPlayer view widget; the binding only locates it, so attaching a player and releasing
     * it are left to the caller.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView tvTime;

    private ActivitySplashVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull PlayerView playerView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root detached so bind gets it directly; the explicit
        // addView handles attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashVideoBinding bind(@NonNull View rootView) {
        int id;
        // Checks playerView before tv_time; if both are missing, only playerView is reported
        // because the first break ends the block.
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivitySplashVideoBinding((RelativeLayout) rootView, playerView, tvTime);
        }
        // id still holds the ID of the failed lookup, and getResourceName expands it into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
