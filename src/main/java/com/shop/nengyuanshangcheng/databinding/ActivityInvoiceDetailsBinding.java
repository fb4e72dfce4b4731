/*
 * Binds the views of the activity_invoice_details layout to typed fields: a RelativeLayout root
 * with TextView, ImageView, RelativeLayout and RecyclerView children, plus one child bound as a
 * nested CommonTitleWhiteBinding. The inflate overloads build the layout and pass its root to
 * bind. bind looks up each child by id in order and stops with a NullPointerException naming the
 * first one missing. The view found under R.id.toolBar is not stored as a View but wrapped by
 * CommonTitleWhiteBinding.bind and kept in the toolBar field. Only a fully resolved set of lookups
 * reaches the private constructor, so no field is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final TextView invoiceEmail;

  @NonNull
  public final TextView invoiceHeader;

  @NonNull
  public final TextView invoicePhone;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final RelativeLayout lnWeiqueren;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RelativeLayout relativeType;

  /**
   * Here textCount is a TextView, unlike the LinearLayout field of the same name in
   * ActivityGoodsListBinding; the two come from different layouts.
   */
  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTopTime;

  @NonNull
  public final TextView textTopTitle;

  /**
   * A nested binding object, not a View, built in bind from the child with id R.id.toolBar.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private; bind has checked every argument for null, in the order of its lookups, before calling
   * this.
   */
  private ActivityInvoiceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icons,
      @NonNull TextView invoiceEmail, @NonNull TextView invoiceHeader,
      @NonNull TextView invoicePhone, @NonNull TextView invoiceType,
      @NonNull RelativeLayout lnWeiqueren, @NonNull RecyclerView recyclerViewGoods,
      @NonNull RelativeLayout relativeType, @NonNull TextView textCount,
      @NonNull TextView textTopTime, @NonNull TextView textTopTitle,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvPayOrder,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.icons = icons;
    this.invoiceEmail = invoiceEmail;
    this.invoiceHeader = invoiceHeader;
    this.invoicePhone = invoicePhone;
    this.invoiceType = invoiceType;
    this.lnWeiqueren = lnWeiqueren;
    this.recyclerViewGoods = recyclerViewGoods;
    this.relativeType = relativeType;
    this.textCount = textCount;
    this.textTopTime = textTopTime;
    this.textTopTitle = textTopTitle;
    this.toolBar = toolBar;
    this.tvPayOrder = tvPayOrder;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is always the inflated RelativeLayout, never
    // the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If invoice_email is the only missing view, the icons lookup succeeds, id is left at
    // R.id.invoice_email, and the message names invoice_email.
    missingId: {
      id = R.id.icons;
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.invoice_email;
      TextView invoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEmail == null) {
        break missingId;
      }

      id = R.id.invoice_header;
      TextView invoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeader == null) {
        break missingId;
      }

      id = R.id.invoice_phone;
      TextView invoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (invoicePhone == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.ln_weiqueren;
      RelativeLayout lnWeiqueren = ViewBindings.findChildViewById(rootView, id);
      if (lnWeiqueren == null) {
        break missingId;
      }

      id = R.id.recycler_view_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = ViewBindings.findChildViewById(rootView, id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textTopTime;
      TextView textTopTime = ViewBindings.findChildViewById(rootView, id);
      if (textTopTime == null) {
        break missingId;
      }

      id = R.id.textTopTitle;
      TextView textTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTopTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View; it only has to be non-null before it is handed to the nested
      // bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything CommonTitleWhiteBinding.bind throws
      // propagates uncaught and comes ahead of any later missing view such as tv_pay_order.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root element; another root type ends in
      // ClassCastException after all lookups have passed.
      return new ActivityInvoiceDetailsBinding((RelativeLayout) rootView, icons, invoiceEmail,
          invoiceHeader, invoicePhone, invoiceType, lnWeiqueren, recyclerViewGoods, relativeType,
          textCount, textTopTime, textTopTitle, binding_toolBar, tvPayOrder, tvPayPrice,
          tvPayStatus, tvPayTime, tvPayType);
    }
    // getResourceName maps the id held at the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
