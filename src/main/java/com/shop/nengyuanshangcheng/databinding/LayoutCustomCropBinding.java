/*
 * Binds the layout_custom_crop layout, a RelativeLayout root with two TextViews, mCloseImg and
 * mOkImg. Both inflate paths end in bind, which checks each id in order and either returns a
 * holder with every field set or throws naming the missing view.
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

import com.shop.nengyuanshangcheng.R;

public final class LayoutCustomCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCloseImg;

  @NonNull
  public final TextView mOkImg;

  private LayoutCustomCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCloseImg,
      @NonNull TextView mOkImg) {
    this.rootView = rootView;
    this.mCloseImg = mCloseImg;
    this.mOkImg = mOkImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root here. Attachment is left to the
    // addView below, which runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, the code after the block reads the id
      // that failed. With mCloseImg present and mOkImg absent, the message names mOkImg.
      id = R.id.mCloseImg;
      TextView mCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (mCloseImg == null) {
        break missingId;
      }

      id = R.id.mOkImg;
      TextView mOkImg = ViewBindings.findChildViewById(rootView, id);
      if (mOkImg == null) {
        break missingId;
      }

      return new LayoutCustomCropBinding((RelativeLayout) rootView, mCloseImg, mOkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
