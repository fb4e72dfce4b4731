/*
 * Binds the address-list screen: a RelativeLayout add button, a divider view, a noAddressLinear
 * container, a RecyclerView and the tv_confirm text, all below a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind checks each id in order and calls the private constructor
 * only when all five are found, so every public field is non-null once a binding exists.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding of R.layout.activity_address_list (written in the generated form).
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a RelativeLayout, not a Button, so the lookup only succeeds if the view under
   * addBtn is a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noAddressLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addBtn,
      @NonNull View line, @NonNull LinearLayout noAddressLinear, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.line = line;
    this.noAddressLinear = noAddressLinear;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not applied and the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the addView below attaches only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noAddressLinear;
      LinearLayout noAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (noAddressLinear == null) {
        break missingId;
      }

      // Looked up by recycler_view. A RecyclerView is required there, and another view class under
      // that id throws ClassCastException on assignment.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAddressListBinding((LinearLayout) rootView, addBtn, line, noAddressLinear,
          recyclerView, tvConfirm);
    }
    // id holds the first failing lookup, such as R.id.noAddressLinear when that container is
    // absent, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
