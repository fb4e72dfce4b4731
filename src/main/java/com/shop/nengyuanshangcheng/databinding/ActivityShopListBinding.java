/*
 * Gives the activity_shop_list screen typed access to its search box, result list, refresh
 * container and empty-state panel, rooted at a LinearLayout. The two inflate overloads funnel into
 * bind, which is also usable on an already-inflated tree. bind checks six required children one
 * after another. It returns a binding only if all six are present, and otherwise throws with the
 * ID of the first one missing.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;

/**
 * 店铺列表界面
 */
public final class ActivityShopListBinding implements ViewBinding {
    /**
     * Exposed through getRoot; the cast in bind requires the layout's top element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout emptyRelative;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ima;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvSearch;

    private ActivityShopListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout emptyRelative, @NonNull EditText etSearch,
            @NonNull ImageView ima, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyRelative = emptyRelative;
        this.etSearch = etSearch;
        this.ima = ima;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets default layout parameters and stays detached until the
        // caller adds or sets it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind receives the inflated root itself; when
        // attachToParent is true, addView then attaches it, and a null parent would fail at that
        // call.
        View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is reassigned before each one. A break therefore
        // carries the failing ID out of the block; for example, a missing recycler_view leaves id
        // equal to R.id.recycler_view.
        missingId: {
            id = R.id.emptyRelative;
            RelativeLayout emptyRelative = ViewBindings.findChildViewById(rootView, id);
            if (emptyRelative == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ima;
            ImageView ima = ViewBindings.findChildViewById(rootView, id);
            if (ima == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new ActivityShopListBinding((LinearLayout) rootView, emptyRelative, etSearch, ima,
                    recyclerView, smartRefresh, tvSearch);
        }
        // Only reached by breaking out of the block, so id is always the ID that was just searched
        // for and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
