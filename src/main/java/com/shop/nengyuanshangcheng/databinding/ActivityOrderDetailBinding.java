/*
 * Binds the activity_order_detail layout, exposing header texts, contact and address rows, a goods
 * RecyclerView, payment and delivery text fields, action labels and an embedded title bar as typed
 * fields. inflate inflates the layout and passes its root to bind. bind resolves twenty-nine child
 * IDs in a fixed order, and for the toolBar ID it builds a nested CommonTitleWhiteBinding from the
 * found view rather than storing the view itself. Every lookup must succeed before the private
 * constructor runs, so a holder never exists with only some of its views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Only the root is private; it is reached through getRoot, while every child is a public final
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icons;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so bind requires the iv_del view to be
   * of that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivDel;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAddOne;

  @NonNull
  public final LinearLayout linearAddTwo;

  @NonNull
  public final RelativeLayout lnOrderBot;

  @NonNull
  public final RelativeLayout lnWeiqueren;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RelativeLayout relativeContact;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final TextView textTopTime;

  @NonNull
  public final TextView textTopTitle;

  /**
   * Holds a nested binding rather than a View, so the title bar's own children are reached through
   * this object's members, not through this class.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoneys;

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

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSendUnit;

  /**
   * Declared as an ImageView, unlike the TextView fields around it, so it takes images rather than
   * text.
   */
  @NonNull
  public final ImageView tvShouIma;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * argument order must match the call at the end of bind, since many parameters share the
   * TextView type and a swap would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icons,
      @NonNull CircleImageView ivDel, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearAddOne, @NonNull LinearLayout linearAddTwo,
      @NonNull RelativeLayout lnOrderBot, @NonNull RelativeLayout lnWeiqueren,
      @NonNull RecyclerView recyclerViewGoods, @NonNull RelativeLayout relativeContact,
      @NonNull RelativeLayout relativeType, @NonNull TextView textTopTime,
      @NonNull TextView textTopTitle, @NonNull CommonTitleWhiteBinding toolBar,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPayMoneys, @NonNull TextView tvPayOrder,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayStatus, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvSendNumber, @NonNull TextView tvSendType,
      @NonNull TextView tvSendUnit, @NonNull ImageView tvShouIma, @NonNull TextView tvTel,
      @NonNull TextView tvVoiceStatus) {
    this.rootView = rootView;
    this.icons = icons;
    this.ivDel = ivDel;
    this.linear = linear;
    this.linearAddOne = linearAddOne;
    this.linearAddTwo = linearAddTwo;
    this.lnOrderBot = lnOrderBot;
    this.lnWeiqueren = lnWeiqueren;
    this.recyclerViewGoods = recyclerViewGoods;
    this.relativeContact = relativeContact;
    this.relativeType = relativeType;
    this.textTopTime = textTopTime;
    this.textTopTitle = textTopTitle;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayMoneys = tvPayMoneys;
    this.tvPayOrder = tvPayOrder;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvSendNumber = tvSendNumber;
    this.tvSendType = tvSendType;
    this.tvSendUnit = tvSendUnit;
    this.tvShouIma = tvShouIma;
    this.tvTel = tvTel;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while false defers attachment; when attachToParent is true a
    // non-null parent is required, and bind runs only after the root has been added.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break from the labeled block leaves it naming the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.icons;
      // findChildViewById infers its result type from the variable, so a view carrying this ID but
      // of another class raises ClassCastException on assignment, not the missing-ID error.
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.iv_del;
      CircleImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_add_one;
      LinearLayout linearAddOne = ViewBindings.findChildViewById(rootView, id);
      if (linearAddOne == null) {
        break missingId;
      }

      id = R.id.linear_add_two;
      LinearLayout linearAddTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearAddTwo == null) {
        break missingId;
      }

      id = R.id.ln_order_bot;
      RelativeLayout lnOrderBot = ViewBindings.findChildViewById(rootView, id);
      if (lnOrderBot == null) {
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

      id = R.id.relative_contact;
      RelativeLayout relativeContact = ViewBindings.findChildViewById(rootView, id);
      if (relativeContact == null) {
        break missingId;
      }

      id = R.id.relativeType;
      RelativeLayout relativeType = ViewBindings.findChildViewById(rootView, id);
      if (relativeType == null) {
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
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by CommonTitleWhiteBinding.bind on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before tv_address and the later IDs are checked, so any exception thrown from the
      // nested bind leaves this method before those views are examined.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_moneys;
      TextView tvPayMoneys = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneys == null) {
        break missingId;
      }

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

      id = R.id.tv_send_number;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_send_unit;
      TextView tvSendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUnit == null) {
        break missingId;
      }

      id = R.id.tv_shou_ima;
      ImageView tvShouIma = ViewBindings.findChildViewById(rootView, id);
      if (tvShouIma == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_voice_status;
      TextView tvVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The root is cast to RelativeLayout
      // only here, so a root of another class fails with ClassCastException after every child was
      // found. binding_toolBar fills the toolBar slot.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, icons, ivDel, linear,
          linearAddOne, linearAddTwo, lnOrderBot, lnWeiqueren, recyclerViewGoods, relativeContact,
          relativeType, textTopTime, textTopTitle, binding_toolBar, tvAddress, tvCancel, tvName,
          tvPay, tvPayMoneys, tvPayOrder, tvPayPrice, tvPayStatus, tvPayTime, tvPayType,
          tvSendNumber, tvSendType, tvSendUnit, tvShouIma, tvTel, tvVoiceStatus);
    }
    // Example: if the views through tv_pay_order exist but tv_pay_price is absent, id equals
    // R.id.tv_pay_price and the message ends with the resource name whose entry is tv_pay_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
