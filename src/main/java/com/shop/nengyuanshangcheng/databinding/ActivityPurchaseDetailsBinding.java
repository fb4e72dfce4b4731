/*
 * Keeps direct references to the views of the activity_purchase_details layout: a RecyclerView,
 * nine text views and a nested toolbar binding. The inflate methods inflate the layout and pass
 * its root to bind, and bind can also be called on an already inflated view. bind finds each child
 * by id in a fixed order and converts the toolbar view with CommonTitleWhiteBinding.bind. Only
 * when all eleven lookups succeed does it call the private constructor. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the incoming root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuote;

  @NonNull
  public final TextView textStatus;

  /**
   * Holds the nested binding built from the view with id toolBar, not the raw view.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, and only after each argument has passed its null
   * check.
   */
  private ActivityPurchaseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerQuote, @NonNull TextView textStatus,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvContact,
      @NonNull TextView tvEnd, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvPhone, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerQuote = recyclerQuote;
    this.textStatus = textStatus;
    this.toolBar = toolBar;
    this.tvContact = tvContact;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must place getRoot() and no
   * container-derived layout params are set on it.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself, the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
    // Attaching happens only here, by hand; a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups start at recyclerQuote and end at tv_time; with tv_name and tv_time both missing, id
    // still holds tv_name when the block is left.
    missingId: {
      id = R.id.recyclerQuote;
      RecyclerView recyclerQuote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuote == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is the third lookup, so its nested binding is built before the eight remaining
      // text views are checked.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, after all eleven lookups succeeded, and fails
      // with a ClassCastException if the root is another class.
      return new ActivityPurchaseDetailsBinding((RelativeLayout) rootView, recyclerQuote,
          textStatus, binding_toolBar, tvContact, tvEnd, tvName, tvOrder, tvPhone, tvStart,
          tvStatus, tvTime);
    }
    // getResourceName turns the failing id into a name such as
    // com.shop.nengyuanshangcheng:id/tv_order for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
