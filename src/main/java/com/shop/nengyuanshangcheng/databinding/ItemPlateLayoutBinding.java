/*
 * Inflates or wraps the item_plate_layout layout and keeps final references to its two required
 * children, an ImageView and a TextView, under a RelativeLayout root. Both inflate overloads
 * forward to bind, which finds the two IDs in turn and either builds the holder or throws a
 * NullPointerException naming the first missing one.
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

public final class ItemPlateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIma;

  @NonNull
  public final TextView itemText;

  private ItemPlateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIma,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIma = itemIma;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding to it is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With itemIma present but itemText absent, id ends as R.id.itemText at the break, so the
    // message names itemText. If both are absent, only itemIma is named.
    missingId: {
      id = R.id.itemIma;
      ImageView itemIma = ViewBindings.findChildViewById(rootView, id);
      if (itemIma == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemPlateLayoutBinding((RelativeLayout) rootView, itemIma, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
