/*
 * Holds the five views of the item_tenants_referrers layout, one ImageView and four TextViews,
 * under a LinearLayout root. inflate creates the view tree and delegates to bind. bind finds every
 * child by id and builds the holder only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id. The public fields are final, so a holder stays
 * tied to the one view tree it was bound to.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemTenantsReferrersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvRecommendPhone;

  private ItemTenantsReferrersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvRecommendName,
      @NonNull TextView tvRecommendPhone) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendPhone = tvRecommendPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantsReferrersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenantsReferrersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The view is added to it
    // afterwards, and only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tenants_referrers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantsReferrersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from iv_pic to tv_recommend_phone. The first miss jumps past the
    // return, so id names that view in the exception.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.tv_recommend_name;
      TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_phone;
      TextView tvRecommendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of another type throws
      // ClassCastException here even after all children were found.
      return new ItemTenantsReferrersBinding((LinearLayout) rootView, ivPic, tvAddress, tvName,
          tvRecommendName, tvRecommendPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
