/*
 * Binds the activity_shop_datail layout, whose root is a RelativeLayout, to typed fields for its
 * images, text views, two linear containers, a product list and an included title bar. Either
 * inflate overload builds the tree and delegates to bind, which looks up every required child in a
 * fixed order. The included title view is not stored as a bare View: bind wraps it in its own
 * CommonTitleWhiteBinding. The title's children are therefore reached through the common field. A
 * missing child aborts with an exception naming its ID, so a returned instance has every field
 * set.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * 店铺详情界面
 */
public final class ActivityShopDatailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to RelativeLayout, so it must be the
     * layout's top element and not one of its children.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout columnLinear;

    /**
     * Holds a nested binding for the included title layout rather than a View, so callers use
     * common.getRoot() to reach the included view itself.
     */
    @NonNull
    public final CommonTitleWhiteBinding common;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView shopBanner;

    @NonNull
    public final LinearLayout shopLinear;

    @NonNull
    public final ImageView shopLove;

    @NonNull
    public final RecyclerView shopProductsList;

    @NonNull
    public final ImageView shopSet;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    private ActivityShopDatailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout columnLinear, @NonNull CommonTitleWhiteBinding common,
            @NonNull ImageView ivPic, @NonNull ImageView shopBanner,
            @NonNull LinearLayout shopLinear, @NonNull ImageView shopLove,
            @NonNull RecyclerView shopProductsList, @NonNull ImageView shopSet,
            @NonNull TextView tvAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.columnLinear = columnLinear;
        this.common = common;
        this.ivPic = ivPic;
        this.shopBanner = shopBanner;
        this.shopLinear = shopLinear;
        this.shopLove = shopLove;
        this.shopProductsList = shopProductsList;
        this.shopSet = shopSet;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopDatailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopDatailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent shape the root's layout
        // parameters; attaching, when asked for, is done separately by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_shop_datail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopDatailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit: every failed lookup breaks out with id still
        // holding the ID just searched, and only a complete set of views reaches the constructor
        // call.
        missingId: {
            id = R.id.columnLinear;
            LinearLayout columnLinear = ViewBindings.findChildViewById(rootView, id);
            if (columnLinear == null) {
                break missingId;
            }

            id = R.id.common;
            // The include is looked up as a plain View first, because its type depends on the
            // included layout's root element.
            View common = ViewBindings.findChildViewById(rootView, id);
            if (common == null) {
                break missingId;
            }
            // The nested bind runs only after the include was found, and before the remaining
            // lookups. If tv_name is missing later, this wrapper is built and then discarded when
            // the exception is thrown.
            CommonTitleWhiteBinding binding_common = CommonTitleWhiteBinding.bind(common);

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.shopBanner;
            ImageView shopBanner = ViewBindings.findChildViewById(rootView, id);
            if (shopBanner == null) {
                break missingId;
            }

            id = R.id.shopLinear;
            LinearLayout shopLinear = ViewBindings.findChildViewById(rootView, id);
            if (shopLinear == null) {
                break missingId;
            }

            id = R.id.shop_love;
            ImageView shopLove = ViewBindings.findChildViewById(rootView, id);
            if (shopLove == null) {
                break missingId;
            }

            id = R.id.shopProductsList;
            RecyclerView shopProductsList = ViewBindings.findChildViewById(rootView, id);
            if (shopProductsList == null) {
                break missingId;
            }

            id = R.id.shop_set;
            ImageView shopSet = ViewBindings.findChildViewById(rootView, id);
            if (shopSet == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ActivityShopDatailBinding((RelativeLayout) rootView, columnLinear,
                    binding_common, ivPic, shopBanner, shopLinear, shopLove, shopProductsList,
                    shopSet, tvAddress, tvName);
        }
        // Reached only through a break. If shop_love is absent, id holds R.id.shop_love here, and
        // the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
