/*
 * Binds the activity_request_quotation layout to typed fields. inflate builds the tree and passes
 * it to bind, which finds every required child by id, including a SmartRefreshLayout and an
 * XTabLayout from outside libraries, and constructs the binding only when all are present. The
 * layout root appears twice: as the private rootView_ returned by getRoot, and as the public field
 * rootView. bind sets both to the same object.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;

public final class ActivityRequestQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView_. It is the layout root itself, not a child, which is why bind fills
   * it by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToMain;

  /**
   * Parameter order must match the call in bind, where the first and sixth arguments are both the
   * root as a LinearLayout.
   */
  private ActivityRequestQuotationBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView back, @NonNull ImageView imageOrder, @NonNull LinearLayout lnEmpty,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull XTabLayout tabLayout,
      @NonNull TextView textNum, @NonNull TextView textOrder, @NonNull TextView tvTitle,
      @NonNull TextView tvToMain) {
    this.rootView_ = rootView_;
    this.back = back;
    this.imageOrder = imageOrder;
    this.lnEmpty = lnEmpty;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.textNum = textNum;
    this.textOrder = textOrder;
    this.tvTitle = tvTitle;
    this.tvToMain = tvToMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRequestQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestQuotationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. For example, if recycler_view is absent, back through ln_empty have already been
    // found and smart_refresh is never searched.
    missingId: {
      id = R.id.back;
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

      // The root itself is cast here, between lookups. A root that is not a LinearLayout throws
      // ClassCastException after back through recycler_view were found and before smart_refresh is
      // searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The cast root and the local rootView_ are the same view, so getRoot() and the field
      // rootView return the same instance.
      return new ActivityRequestQuotationBinding((LinearLayout) rootView, back, imageOrder,
          lnEmpty, recyclerView, rootView_, smartRefresh, tabLayout, textNum, textOrder, tvTitle,
          tvToMain);
    }
    // Resolves the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
