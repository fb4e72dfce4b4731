/*
 * Binds the views of the activity_back_detail layout to typed fields, so a screen can reach them
 * without repeated id lookups. Callers get an instance from either inflate overload, which builds
 * the view tree and passes its root to bind, or from bind directly on an existing tree. bind
 * resolves each required child by id in a fixed order, wraps the child with id tool in a
 * CommonTitleWhiteBinding, and passes everything to the private constructor, so no field is ever
 * null. If a lookup fails, no instance is created and a NullPointerException names the first id
 * that was not found.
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

/**
 * All fields are final and assigned only in the constructor, so an instance is a fixed snapshot of
 * the views found when bind ran.
 */
public final class ActivityBackDetailBinding implements ViewBinding {
  /**
   * This is the same object bind received, stored under its cast type so getRoot can return a
   * RelativeLayout with no further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lnOrderBot;

  @NonNull
  public final LinearLayout lnWeiqueren;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final TextView textStatusType;

  @NonNull
  public final TextView textTime;

  /**
   * Holds the CommonTitleWhiteBinding built from the child with id tool, not that child View
   * itself.
   */
  @NonNull
  public final CommonTitleWhiteBinding tool;

  @NonNull
  public final TextView tvApplicationDes;

  @NonNull
  public final ImageView tvApplicationIma;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserDes;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityBackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lnOrderBot, @NonNull LinearLayout lnWeiqueren,
      @NonNull RecyclerView recyclerViewGoods, @NonNull RelativeLayout relativeType,
      @NonNull TextView textStatusType, @NonNull TextView textTime, @NonNull CommonTitleWhiteBinding tool,
      @NonNull TextView tvApplicationDes, @NonNull ImageView tvApplicationIma,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvPayMoneys,
      @NonNull TextView tvPayOrder, @NonNull TextView tvPayPrice, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPhone,
      @NonNull TextView tvUserDes) {
    this.rootView = rootView;
    this.lnOrderBot = lnOrderBot;
    this.lnWeiqueren = lnWeiqueren;
    this.recyclerViewGoods = recyclerViewGoods;
    this.relativeType = relativeType;
    this.textStatusType = textStatusType;
    this.textTime = textTime;
    this.tool = tool;
    this.tvApplicationDes = tvApplicationDes;
    this.tvApplicationIma = tvApplicationIma;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPayMoneys = tvPayMoneys;
    this.tvPayOrder = tvPayOrder;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvUserDes = tvUserDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static ActivityBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so it returns the
    // layout's own root for bind rather than parent. Passing parent still lets it build layout
    // params that suit that container.
    View root = inflater.inflate(R.layout.activity_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and the ids are searched among its descendants.
   */
  @NonNull
  public static ActivityBackDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    // For example, if tv_cancel is absent but all views before it exist, id holds R.id.tv_cancel
    // at the break. The ids after it are never looked up, and the thrown message ends with
    // id/tv_cancel.
    missingId: {
      // id is set before each lookup rather than after, so the code after the block can report the
      // view that failed.
      id = R.id.ln_order_bot;
      RelativeLayout lnOrderBot = ViewBindings.findChildViewById(rootView, id);
      if (lnOrderBot == null) {
        break missingId;
      }

      id = R.id.ln_weiqueren;
      LinearLayout lnWeiqueren = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_status_Type;
      TextView textStatusType = ViewBindings.findChildViewById(rootView, id);
      if (textStatusType == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it happens even when a later id turns
      // out to be missing and the whole call throws.
      CommonTitleWhiteBinding binding_tool = CommonTitleWhiteBinding.bind(tool);

      id = R.id.tv_application_des;
      TextView tvApplicationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationDes == null) {
        break missingId;
      }

      id = R.id.tv_application_ima;
      ImageView tvApplicationIma = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationIma == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityBackDetailBinding((RelativeLayout) rootView, lnOrderBot, lnWeiqueren,
          recyclerViewGoods, relativeType, textStatusType, textTime, binding_tool, tvApplicationDes,
          tvApplicationIma, tvCancel, tvName, tvPayMoneys, tvPayOrder, tvPayPrice, tvPayStatus,
          tvPayTime, tvPayType, tvPhone, tvUserDes);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry. This local shares the name missingId with the block label, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
