/*
 * Binds the item_type_left layout, whose RelativeLayout root is exposed twice: through getRoot and
 * as the leftBack field. bind finds tv_name and view_tab by id and builds the holder, throwing
 * with the missing view's resource name if either is absent.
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

public final class ItemTypeLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewTab;

  private ItemTypeLeftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout leftBack,
      @NonNull TextView tvName, @NonNull View viewTab) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.tvName = tvName;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // leftBack is the root itself rather than a looked-up child, so no id is checked for it and
      // leftBack is the same object getRoot returns. The root must be a RelativeLayout or this
      // cast throws ClassCastException.
      RelativeLayout leftBack = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_tab;
      // viewTab is kept as a plain View, so a view of any type with the view_tab id satisfies this
      // lookup.
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new ItemTypeLeftBinding((RelativeLayout) rootView, leftBack, tvName, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
