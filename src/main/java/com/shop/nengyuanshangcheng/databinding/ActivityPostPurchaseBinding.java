/*
 * Keeps direct references to the views of the activity_post_purchase layout, including three text
 * inputs and a RecyclerView. The inflate methods inflate that layout and pass its root to bind,
 * and bind can also be called on a view already inflated from it. bind checks seventeen child ids
 * in a fixed order and turns the toolbar view into a nested CommonTitleWhiteBinding. It then
 * builds the instance through the private constructor, so every public field is non-null. Any
 * missing id aborts binding with a NullPointerException naming the first one absent.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivityPostPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast bind applies to the view it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final TextView commits;

  @NonNull
  public final EditText edContact;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout linearOne;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTop;

  /**
   * Stores the nested binding made from the view with id toolBar rather than that view itself.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ActivityPostPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addBtn, @NonNull TextView commits, @NonNull EditText edContact,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull LinearLayout linear,
      @NonNull RelativeLayout linearOne, @NonNull RecyclerView recycler, @NonNull TextView textEnd,
      @NonNull TextView textName, @NonNull TextView textPerson, @NonNull TextView textPhone,
      @NonNull TextView textStart, @NonNull TextView textTop,
      @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.commits = commits;
    this.edContact = edContact;
    this.edName = edName;
    this.edPhone = edPhone;
    this.linear = linear;
    this.linearOne = linearOne;
    this.recycler = recycler;
    this.textEnd = textEnd;
    this.textName = textName;
    this.textPerson = textPerson;
    this.textPhone = textPhone;
    this.textStart = textStart;
    this.textTop = textTop;
    this.toolBar = toolBar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the returned root is detached and has no parent-derived
   * layout params; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityPostPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: it makes inflate return the layout root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_post_purchase, parent, false);
    // Adds the root to the parent manually; asking to attach while passing a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the steps below decides which id is reported when several are absent: if
    // commits and tv_start are both missing, the error names commits.
    missingId: {
      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.commits;
      TextView commits = ViewBindings.findChildViewById(rootView, id);
      if (commits == null) {
        break missingId;
      }

      id = R.id.ed_contact;
      // The EditText fields are found and typed like the other views; an id that exists but points
      // to a view of another class fails with a ClassCastException instead of the missing-view
      // error.
      EditText edContact = ViewBindings.findChildViewById(rootView, id);
      if (edContact == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearOne;
      RelativeLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPerson;
      TextView textPerson = ViewBindings.findChildViewById(rootView, id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built before tv_end and tv_start are checked, so this work is done
      // even when one of those later views turns out to be missing.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all seventeen lookups passed; a root of
      // another class fails here.
      return new ActivityPostPurchaseBinding((RelativeLayout) rootView, addBtn, commits, edContact,
          edName, edPhone, linear, linearOne, recycler, textEnd, textName, textPerson, textPhone,
          textStart, textTop, binding_toolBar, tvEnd, tvStart);
    }
    // id is the last value set before the break, and getResourceName turns it into a full name
    // such as com.shop.nengyuanshangcheng:id/ed_phone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
