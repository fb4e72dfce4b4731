/*
 * Wraps the activity_search_goods layout so an activity can reach its search field, list, refresh
 * container and empty-state panel as typed fields instead of repeated ID lookups. Callers start
 * from either inflate overload, which builds the view tree and hands its root to bind. bind can
 * also be called alone on a tree that already exists. bind resolves each required child by ID in a
 * fixed order and either returns a fully populated instance or throws, so a constructed binding
 * never holds a null field.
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
 * 搜索商品页
 */
public final class ActivitySearchGoodsBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot; bind casts the root to LinearLayout, so a layout
     * whose top element is another type fails there with a ClassCastException.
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
    public final RecyclerView recyclerViewGoods;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvSearch;

    private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout emptyRelative, @NonNull EditText etSearch,
            @NonNull ImageView ima, @NonNull RecyclerView recyclerViewGoods,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyRelative = emptyRelative;
        this.etSearch = etSearch;
        this.ima = ima;
        this.recyclerViewGoods = recyclerViewGoods;
        this.smartRefresh = smartRefresh;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching is requested: the parent only
        // supplies the root's layout parameters, and the explicit addView below does the
        // attaching. With attachToParent true the parent must be non-null, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the view
        // that failed. For example, if et_search is absent, the block exits there and ima and the
        // later views are never looked up.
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

            id = R.id.recycler_view_goods;
            RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewGoods == null) {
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

            return new ActivitySearchGoodsBinding((LinearLayout) rootView, emptyRelative, etSearch,
                    ima, recyclerViewGoods, smartRefresh, tvSearch);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message; only the first missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
