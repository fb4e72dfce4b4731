/*
 * Gives the pay screen typed references to eight views: two images, a RelativeLayout, four text
 * views and a confirm text view. inflate builds the layout and passes its root to bind. bind
 * resolves the ids in field order and builds the binding only when every one is found, so a
 * returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * Binding for R.layout.pop_pay, the bank-transfer payment screen. Its title bar is an include
 * without an id, so it has no field here.
 */
public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView tvConfirm;

  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlPic, @NonNull TextView textAccount,
      @NonNull TextView textBank, @NonNull TextView textPrice, @NonNull TextView textUnit,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.textAccount = textAccount;
    this.textBank = textBank;
    this.textPrice = textPrice;
    this.textUnit = textUnit;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind casts to LinearLayout.
    // attachToParent true adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_del;
      // First of eight lookups, each searching the descendants of rootView. The first null ends
      // the block, and the remaining ids are not checked.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      // The lookup result is assigned to RelativeLayout, so a view of another class under rl_pic
      // throws ClassCastException here.
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopPayBinding((LinearLayout) rootView, ivDel, ivPic, rlPic, textAccount, textBank,
          textPrice, textUnit, tvConfirm);
    }
    // id names the lookup that failed. If textPrice is absent, for example, the message ends with
    // package:id/textPrice, and textUnit and tv_confirm were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
