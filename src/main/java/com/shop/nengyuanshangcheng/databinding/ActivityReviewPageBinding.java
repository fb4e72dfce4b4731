/*
 * Binds activity_review_page to typed fields: two ScaleRatingBar widgets, an EditText, a
 * RecyclerView, image and text views, and toolBar as a nested CommonTitleWhiteBinding. inflate
 * builds the tree and calls bind. bind checks each required child in a fixed order and constructs
 * the binding only when all are found, and getRoot returns the LinearLayout root.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityReviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edits;

  @NonNull
  public final TextView one;

  @NonNull
  public final ScaleRatingBar ratOne;

  @NonNull
  public final ScaleRatingBar ratTwo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView two;

  @NonNull
  public final ImageView upload;

  /**
   * ratOne and ratTwo share a type, as do one, two and tvAppraise, so arguments swapped in bind
   * would still compile; this order must match that call.
   */
  private ActivityReviewPageBinding(@NonNull LinearLayout rootView, @NonNull EditText edits,
      @NonNull TextView one, @NonNull ScaleRatingBar ratOne, @NonNull ScaleRatingBar ratTwo,
      @NonNull RecyclerView recycler, @NonNull CommonTitleWhiteBinding toolBar,
      @NonNull TextView tvAppraise, @NonNull TextView two, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.edits = edits;
    this.one = one;
    this.ratOne = ratOne;
    this.ratTwo = ratTwo;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvAppraise = tvAppraise;
    this.two = two;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_review_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the view being looked up, so a break leaves it naming the first missing one.
    // Example: if rat_two is missing, edits, one and rat_one were already found, and the message
    // names rat_two.
    missingId: {
      id = R.id.edits;
      EditText edits = ViewBindings.findChildViewById(rootView, id);
      if (edits == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rat_one;
      ScaleRatingBar ratOne = ViewBindings.findChildViewById(rootView, id);
      if (ratOne == null) {
        break missingId;
      }

      id = R.id.rat_two;
      ScaleRatingBar ratTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratTwo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before tv_appraise, two and upload are checked. Whatever this nested bind throws
      // leaves bind directly, without the message below.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_appraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast requires the top element to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityReviewPageBinding((LinearLayout) rootView, edits, one, ratOne, ratTwo,
          recycler, binding_toolBar, tvAppraise, two, upload);
    }
    // Turns the id of the first missing view into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
