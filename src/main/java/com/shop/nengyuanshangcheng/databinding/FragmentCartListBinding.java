/*
 * Binds the cart screen layout: a RelativeLayout root holding two RecyclerViews, a select-all
 * icon, an empty-state block, a bottom bar with price and confirm texts, management texts and an
 * included white title bar. inflate and bind share one path: inflate produces the root view, and
 * bind resolves twenty children by id and hands them to the private constructor, which stores them
 * in public final fields. The toolbar is not kept as a raw View but wrapped in its own
 * CommonTitleWhiteBinding, so callers reach its children through toolBar. A missing child stops
 * binding with a NullPointerException naming that id.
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

public final class FragmentCartListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView ivSelAll;

  @NonNull
  public final RelativeLayout linearOne;

  @NonNull
  public final LinearLayout lnCarBot;

  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final RelativeLayout relativeHot;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final TextView textBuyCount;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textManager;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTop;

  /**
   * Holds a binding built from the view with id toolBar, not that view itself.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolBar;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvToMain;

  /**
   * Private, so only bind creates instances, after every argument has been checked non-null.
   */
  private FragmentCartListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout head,
      @NonNull RecyclerView hotRecycler, @NonNull ImageView ivSelAll,
      @NonNull RelativeLayout linearOne, @NonNull LinearLayout lnCarBot,
      @NonNull LinearLayout lnEmpty, @NonNull RecyclerView recyclerViewCart,
      @NonNull RelativeLayout relativeHot, @NonNull RelativeLayout relativeTop,
      @NonNull RelativeLayout relatives, @NonNull TextView textBuyCount,
      @NonNull TextView textCollect, @NonNull TextView textDelete, @NonNull TextView textManager,
      @NonNull TextView textOne, @NonNull TextView textTop, @NonNull CommonTitleWhiteBinding toolBar,
      @NonNull TextView tvAllPrice, @NonNull TextView tvConfirm, @NonNull TextView tvToMain) {
    this.rootView = rootView;
    this.head = head;
    this.hotRecycler = hotRecycler;
    this.ivSelAll = ivSelAll;
    this.linearOne = linearOne;
    this.lnCarBot = lnCarBot;
    this.lnEmpty = lnEmpty;
    this.recyclerViewCart = recyclerViewCart;
    this.relativeHot = relativeHot;
    this.relativeTop = relativeTop;
    this.relatives = relatives;
    this.textBuyCount = textBuyCount;
    this.textCollect = textCollect;
    this.textDelete = textDelete;
    this.textManager = textManager;
    this.textOne = textOne;
    this.textTop = textTop;
    this.toolBar = toolBar;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirm = tvConfirm;
    this.tvToMain = tvToMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true: the parent argument still provides
    // layout params, and the manual addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order of the constructor's parameters and stop at the first null, so only
    // the first missing id is ever reported; e.g. with head and hotRecycler present but iv_sel_all
    // absent, the error names R.id.iv_sel_all and the later ids are never checked.
    missingId: {
      id = R.id.head;
      // findChildViewById searches below the root and returns the found view cast to the
      // variable's type, so a view with this id but of another class fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.hotRecycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.iv_sel_all;
      ImageView ivSelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelAll == null) {
        break missingId;
      }

      id = R.id.linearOne;
      RelativeLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.ln_car_bot;
      LinearLayout lnCarBot = ViewBindings.findChildViewById(rootView, id);
      if (lnCarBot == null) {
        break missingId;
      }

      id = R.id.ln_empty;
      LinearLayout lnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view_cart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.relativeHot;
      RelativeLayout relativeHot = ViewBindings.findChildViewById(rootView, id);
      if (relativeHot == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.relatives;
      RelativeLayout relatives = ViewBindings.findChildViewById(rootView, id);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.text_buy_count;
      TextView textBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (textBuyCount == null) {
        break missingId;
      }

      id = R.id.textCollect;
      TextView textCollect = ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_manager;
      TextView textManager = ViewBindings.findChildViewById(rootView, id);
      if (textManager == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because it is the root of an included layout; its own children are
      // resolved on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a missing child inside the toolbar can throw
      // before tv_all_price and the ids after it are looked up.
      CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_to_main;
      TextView tvToMain = ViewBindings.findChildViewById(rootView, id);
      if (tvToMain == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new FragmentCartListBinding((RelativeLayout) rootView, head, hotRecycler, ivSelAll,
          linearOne, lnCarBot, lnEmpty, recyclerViewCart, relativeHot, relativeTop, relatives,
          textBuyCount, textCollect, textDelete, textManager, textOne, textTop, binding_toolBar,
          tvAllPrice, tvConfirm, tvToMain);
    }
    // Runs only after a break; getResourceName turns the numeric id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
