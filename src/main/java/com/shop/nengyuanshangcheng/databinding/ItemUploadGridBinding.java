/*
 * Binds the item_upload_grid layout, exposing two ImageViews, imaAdd and imaDelete, over a
 * RelativeLayout root. bind resolves both by id, imaAdd first, and returns a holder only if both
 * exist; otherwise the exception names whichever id failed first.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemUploadGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaAdd;

  @NonNull
  public final ImageView imaDelete;

  private ItemUploadGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaAdd,
      @NonNull ImageView imaDelete) {
    this.rootView = rootView;
    this.imaAdd = imaAdd;
    this.imaDelete = imaDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the inflater's return value equal to the item root, which
    // bind needs as its rootView. The manual addView then attaches it when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_upload_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imaAdd;
      ImageView imaAdd = ViewBindings.findChildViewById(rootView, id);
      if (imaAdd == null) {
        break missingId;
      }

      id = R.id.imaDelete;
      ImageView imaDelete = ViewBindings.findChildViewById(rootView, id);
      if (imaDelete == null) {
        break missingId;
      }

      // The RelativeLayout cast ties this holder to that root type. A layout whose root becomes
      // another ViewGroup would pass the child lookups and fail here with ClassCastException.
      return new ItemUploadGridBinding((RelativeLayout) rootView, imaAdd, imaDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
