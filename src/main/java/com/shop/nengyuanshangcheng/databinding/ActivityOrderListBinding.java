/*
 * Binds the activity_order_list layout: a LinearLayout root with a back image, an order image,
 * text labels, a tab strip, a pull-to-refresh list and an empty-state panel. inflate feeds the new
 * root to bind, which looks up ten child IDs in order and builds the holder only when every one is
 * present. Otherwise it throws, naming the first missing ID.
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

public final class ActivityOrderListBinding implements ViewBinding {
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
   * Exposes the layout root under a public name; it and rootView_ refer to one LinearLayout.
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

  private ActivityOrderListBinding(@NonNull LinearLayout rootView_, @NonNull ImageView back,
      @NonNull ImageView imageOrder, @NonNull LinearLayout lnEmpty,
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
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root LayoutParams suited to parent. A
    // true attachToParent must come with a non-null parent, and bind runs only after the root is
    // attached.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labeled block can report which
    // view stopped binding.
    int id;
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

      // Cast here, after recycler_view is found, so a root that is not a LinearLayout throws
      // ClassCastException before smart_refresh is examined.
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

      // Reached only after all ten lookups succeed; the same root is passed both as the getRoot
      // value and as the public rootView field.
      return new ActivityOrderListBinding((LinearLayout) rootView, back, imageOrder, lnEmpty,
          recyclerView, rootView_, smartRefresh, tabLayout, textNum, textOrder, tvTitle, tvToMain);
    }
    // Example: a layout containing everything except tv_title reports tv_title, since the block is
    // left at that check with id still set to R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
