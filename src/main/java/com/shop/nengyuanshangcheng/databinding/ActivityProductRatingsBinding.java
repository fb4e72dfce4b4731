/*
 * Keeps direct references to the twelve views of the activity_product_ratings layout, whose root
 * is a LinearLayout. The views include a ScaleRatingBar from the com.willy.ratingbar library and a
 * RecyclerView. The inflate methods inflate the layout and pass its root to bind, which finds
 * every required child by id in a fixed order. bind calls the private constructor only when all
 * twelve are present, and otherwise throws a NullPointerException naming the first missing id.
 * Unlike its sibling bindings here, it has no nested toolbar binding.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityProductRatingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower LinearLayout type, the class bind casts the root
   * view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final FrameLayout imageOverlay;

  @NonNull
  public final LinearLayout noMsgLinear;

  @NonNull
  public final TextView noneText;

  /**
   * Typed as the rating-bar class from the com.willy.ratingbar library, so the view under rat_one
   * in the layout must be that class or a subclass.
   */
  @NonNull
  public final ScaleRatingBar ratOne;

  @NonNull
  public final RecyclerView recyclerAppraise;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRight;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityProductRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandedImage, @NonNull FrameLayout imageOverlay,
      @NonNull LinearLayout noMsgLinear, @NonNull TextView noneText,
      @NonNull ScaleRatingBar ratOne, @NonNull RecyclerView recyclerAppraise,
      @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textRate, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.expandedImage = expandedImage;
    this.imageOverlay = imageOverlay;
    this.noMsgLinear = noMsgLinear;
    this.noneText = noneText;
    this.ratOne = ratOne;
    this.recyclerAppraise = recyclerAppraise;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textRate = textRate;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is returned
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityProductRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_product_ratings, parent, false);
    // A true flag needs a non-null parent, since the root is added to it by hand and a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from expanded_image to text_right; id keeps the value set just before the
    // failing lookup, so with text_1 and text_3 both missing, text_1 is reported.
    missingId: {
      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      FrameLayout imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.noMsgLinear;
      LinearLayout noMsgLinear = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLinear == null) {
        break missingId;
      }

      id = R.id.noneText;
      TextView noneText = ViewBindings.findChildViewById(rootView, id);
      if (noneText == null) {
        break missingId;
      }

      id = R.id.rat_one;
      // A null result means no view with rat_one exists under the root; a view there of another
      // class would fail with a ClassCastException instead.
      ScaleRatingBar ratOne = ViewBindings.findChildViewById(rootView, id);
      if (ratOne == null) {
        break missingId;
      }

      id = R.id.recyclerAppraise;
      RecyclerView recyclerAppraise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppraise == null) {
        break missingId;
      }

      id = R.id.text_0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeded; a root of another class
      // fails here rather than with the missing-view message.
      return new ActivityProductRatingsBinding((LinearLayout) rootView, expandedImage, imageOverlay,
          noMsgLinear, noneText, ratOne, recyclerAppraise, text0, text1, text2, text3, textRate,
          textRight);
    }
    // getResourceName yields a name such as com.shop.nengyuanshangcheng:id/noneText, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
