/*
 * Inflates or wraps the item_order_list layout and keeps final references to seven required
 * children under a LinearLayout root: a RecyclerView and six TextViews. Both inflate overloads
 * forward to bind, which resolves each ID in a fixed order. It builds the holder only when all
 * seven are present, and otherwise throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a reference; nothing in this holder sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final TextView tvFukuan;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewGoods, @NonNull TextView tvFukuan,
      @NonNull TextView tvLook, @NonNull TextView tvMore, @NonNull TextView tvOrderTime,
      @NonNull TextView tvQuxiao, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvFukuan = tvFukuan;
    this.tvLook = tvLook;
    this.tvMore = tvMore;
    this.tvOrderTime = tvOrderTime;
    this.tvQuxiao = tvQuxiao;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The checks go in the written order, and the first null breaks out with id pointing at that
    // view. For example, if tv_look is missing, the error names tv_look and tv_more through
    // tv_status are never searched.
    missingId: {
      id = R.id.recycler_view_goods;
      // The variable's declared type fixes the lookup's return type, so a view with this ID that
      // is not a RecyclerView throws ClassCastException here.
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_fukuan;
      TextView tvFukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuan == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemOrderListBinding((LinearLayout) rootView, recyclerViewGoods, tvFukuan, tvLook,
          tvMore, tvOrderTime, tvQuxiao, tvStatus);
    }
    // Turns the int ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
