/*
 * Wraps the activity_my_purchases_page layout as typed view references, so callers reach its back
 * image, tab strip, pull-to-refresh container, list, empty-state panel and text labels without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up each required child by ID and then builds the immutable holder. bind can also be called
 * directly on a view that was inflated elsewhere. Binding is all-or-nothing: a missing ID aborts
 * it with an exception naming that ID.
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

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;

public final class ActivityMyPurchasesPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Public handle on the layout root itself; the only constructor call, in bind, assigns it the
   * root cast to RelativeLayout, identical to rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPurchase;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToMain;

  private ActivityMyPurchasesPageBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView back, @NonNull ImageView imageOrder, @NonNull LinearLayout lnEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout rootView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull XTabLayout tabLayout, @NonNull TextView textNum, @NonNull TextView textOrder,
      @NonNull TextView textPurchase, @NonNull TextView tvTitle, @NonNull TextView tvToMain) {
    this.rootView_ = rootView_;
    this.back = back;
    this.imageOrder = imageOrder;
    this.lnEmpty = lnEmpty;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.textNum = textNum;
    this.textOrder = textOrder;
    this.textPurchase = textPurchase;
    this.tvTitle = tvTitle;
    this.tvToMain = tvToMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMyPurchasesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchasesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater build LayoutParams suited to
    // parent, and attaching is then done by hand. Callers passing true for attachToParent must
    // also supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_purchases_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchasesPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the labeled block is left with
    // id still set, so the message after the block names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView and infers its result type from the variable,
      // so a view with the right ID but a different class fails with ClassCastException on
      // assignment rather than with the missing-ID message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      ImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.ln_empty;
      LinearLayout lnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, after back through relative have already been found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textOrder;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textPurchase;
      TextView textPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textPurchase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_main;
      TextView tvToMain = ViewBindings.findChildViewById(rootView, id);
      if (tvToMain == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, once as the
      // private getRoot value and once as the public rootView field.
      return new ActivityMyPurchasesPageBinding((RelativeLayout) rootView, back, imageOrder,
          lnEmpty, recyclerView, relative, rootView_, smartRefresh, tabLayout, textNum, textOrder,
          textPurchase, tvTitle, tvToMain);
    }
    // Example: if every view through textNum is found but textOrder is absent, id equals
    // R.id.textOrder here, and getResourceName yields the package-qualified name ending in
    // id/textOrder, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
