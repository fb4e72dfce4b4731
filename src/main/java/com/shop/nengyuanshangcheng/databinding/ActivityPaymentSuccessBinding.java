/*
 * Keeps direct references to the views of the activity_payment_success layout so callers can use
 * them without repeated id lookups. Callers either use one of the inflate methods, which inflate
 * the layout and pass its root to bind, or call bind on a view already inflated from that layout.
 * bind looks up every required child in a fixed order and wraps the toolbar view in a
 * CommonTitleWhiteBinding. Only after all of that does it call the private constructor, so an
 * instance exists only when every field was found. The first absent view stops binding with a
 * NullPointerException that names its id.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout, the class bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBackHome;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout linearFour;

  @NonNull
  public final RelativeLayout linearOne;

  @NonNull
  public final RelativeLayout linearThree;

  @NonNull
  public final RelativeLayout linearTwo;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewOrderIdTitle;

  @NonNull
  public final TextView textViewOrderMoney;

  @NonNull
  public final TextView textViewOrderTime;

  @NonNull
  public final TextView textViewOrderTimeTitle;

  @NonNull
  public final TextView textViewOrderType;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Holds the binding returned by CommonTitleWhiteBinding.bind for the view with id toolBar, not
   * the raw view, so the toolbar is reached through that nested object.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null value for
   * every argument after checking each lookup; values are stored as given.
   */
  private ActivityPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBackHome, @NonNull Button buttonConfirm,
      @NonNull ImageView imageViewCheck, @NonNull View line, @NonNull RelativeLayout linearFour,
      @NonNull RelativeLayout linearOne, @NonNull RelativeLayout linearThree,
      @NonNull RelativeLayout linearTwo, @NonNull TextView textViewOrderId,
      @NonNull TextView textViewOrderIdTitle, @NonNull TextView textViewOrderMoney,
      @NonNull TextView textViewOrderTime, @NonNull TextView textViewOrderTimeTitle,
      @NonNull TextView textViewOrderType, @NonNull TextView textViewStatus,
      @NonNull CommonTitleWhiteBinding toolBar) {
    this.rootView = rootView;
    this.buttonBackHome = buttonBackHome;
    this.buttonConfirm = buttonConfirm;
    this.imageViewCheck = imageViewCheck;
    this.line = line;
    this.linearFour = linearFour;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderIdTitle = textViewOrderIdTitle;
    this.textViewOrderMoney = textViewOrderMoney;
    this.textViewOrderTime = textViewOrderTime;
    this.textViewOrderTimeTitle = textViewOrderTimeTitle;
    this.textViewOrderType = textViewOrderType;
    this.textViewStatus = textViewStatus;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so no container-derived layout params are created for
   * the root and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout's own root comes back and can be
    // handed to bind; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    // Attaching is done by hand after inflating, so a true flag with a null parent throws a
    // NullPointerException here; that flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that failed.
    // Because the order is fixed, when both buttonConfirm and line are missing only buttonConfirm
    // is reported.
    missingId: {
      id = R.id.buttonBackHome;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is the only signal used to detect a missing view.
      Button buttonBackHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackHome == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_four;
      RelativeLayout linearFour = ViewBindings.findChildViewById(rootView, id);
      if (linearFour == null) {
        break missingId;
      }

      id = R.id.linear_one;
      RelativeLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_three;
      RelativeLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.linear_two;
      RelativeLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.textViewOrderIdTitle;
      TextView textViewOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.textViewOrderMoney;
      TextView textViewOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderMoney == null) {
        break missingId;
      }

      id = R.id.textViewOrderTime;
      TextView textViewOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTime == null) {
        break missingId;
      }

      id = R.id.textViewOrderTimeTitle;
      TextView textViewOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewOrderType;
      TextView textViewOrderType = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderType == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is only passed on to CommonTitleWhiteBinding.bind,
      // whose result is what gets stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      // The cast expects the layout root to be a RelativeLayout; a root of another type fails here
      // with a ClassCastException even though all lookups succeeded.
      return new ActivityPaymentSuccessBinding((RelativeLayout) rootView, buttonBackHome,
          buttonConfirm, imageViewCheck, line, linearFour, linearOne, linearThree, linearTwo,
          textViewOrderId, textViewOrderIdTitle, textViewOrderMoney, textViewOrderTime,
          textViewOrderTimeTitle, textViewOrderType, textViewStatus, binding_toolBar);
    }
    // Reached only through a break. getResourceName returns the full name, for example
    // com.shop.nengyuanshangcheng:id/buttonConfirm, so the message names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
