/*
 * Binds activity_request_return to typed fields, including toolBar, which is a nested
 * CommonTitleWhiteBinding built from the view with that id rather than a plain view. inflate
 * creates the tree and calls bind. bind looks up each required child by id in a fixed order and
 * binds the toolBar view through CommonTitleWhiteBinding.bind. Only then does it construct the
 * instance, whose RelativeLayout root getRoot returns.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivityRequestReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView imaUpload;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final EditText refundRemark;

  @NonNull
  public final TextView textChoose;

  @NonNull
  public final TextView textIma;

  @NonNull
  public final TextView textNum;

  /**
   * Holds a binding, not a view; the toolbar's views are reached through the fields of that
   * binding.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvRefund;

  private ActivityRequestReturnBinding(@NonNull RelativeLayout rootView, @NonNull TextView des,
      @NonNull ImageView imaUpload, @NonNull RecyclerView recyclerViewGoods,
      @NonNull EditText refundRemark, @NonNull TextView textChoose, @NonNull TextView textIma,
      @NonNull TextView textNum, @NonNull CommonTitleWhiteBinding toolBar,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.des = des;
    this.imaUpload = imaUpload;
    this.recyclerViewGoods = recyclerViewGoods;
    this.refundRemark = refundRemark;
    this.textChoose = textChoose;
    this.textIma = textIma;
    this.textNum = textNum;
    this.toolBar = toolBar;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_request_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Example:
    // if text_choose is absent, des through refund_remark were found, the message names
    // text_choose, and toolBar is not touched.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.ima_upload;
      ImageView imaUpload = ViewBindings.findChildViewById(rootView, id);
      if (imaUpload == null) {
        break missingId;
      }

      id = R.id.recycler_view_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.refund_remark;
      EditText refundRemark = ViewBindings.findChildViewById(rootView, id);
      if (refundRemark == null) {
        break missingId;
      }

      id = R.id.text_choose;
      TextView textChoose = ViewBindings.findChildViewById(rootView, id);
      if (textChoose == null) {
        break missingId;
      }

      id = R.id.textIma;
      TextView textIma = ViewBindings.findChildViewById(rootView, id);
      if (textIma == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because it is handed to CommonTitleWhiteBinding.bind. The null check
      // here covers only the toolBar view itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before tv_refund is checked, so the nested binding is built even when a later view is
      // missing. Any exception from this nested bind leaves bind directly, without the message
      // below.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the nested binding is passed in place of the
      // toolBar view.
      return new ActivityRequestReturnBinding((RelativeLayout) rootView, des, imaUpload,
          recyclerViewGoods, refundRemark, textChoose, textIma, textNum, binding_toolBar, tvRefund);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
