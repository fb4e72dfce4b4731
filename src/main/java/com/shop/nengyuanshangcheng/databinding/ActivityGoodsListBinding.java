/*
 * Binds the views of the activity_goods_list layout to typed fields so callers need no lookups of
 * their own. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order, casts the root to LinearLayout and passes everything
 * to the private constructor. An instance exists only after every lookup succeeds, so each public
 * field is non-null. A missing view ends bind with a NullPointerException that names it.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;

public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type matches the cast done
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomCountIma;

  @NonNull
  public final ImageView bottomPriceIma;

  @NonNull
  public final RelativeLayout emptyRelative;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ima;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * textCount and textPrice are LinearLayout containers rather than TextViews, so neither takes a
   * setText call.
   */
  @NonNull
  public final LinearLayout textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final LinearLayout textPrice;

  @NonNull
  public final ImageView topCountIma;

  @NonNull
  public final ImageView topPriceIma;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so an instance can only come from bind, which reaches this call only once all
   * fourteen lookups have returned non-null.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomCountIma, @NonNull ImageView bottomPriceIma,
      @NonNull RelativeLayout emptyRelative, @NonNull EditText etSearch, @NonNull ImageView ima,
      @NonNull RecyclerView recyclerViewGoods, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout textCount, @NonNull TextView textName, @NonNull LinearLayout textPrice,
      @NonNull ImageView topCountIma, @NonNull ImageView topPriceIma, @NonNull TextView tvNew,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bottomCountIma = bottomCountIma;
    this.bottomPriceIma = bottomPriceIma;
    this.emptyRelative = emptyRelative;
    this.etSearch = etSearch;
    this.ima = ima;
    this.recyclerViewGoods = recyclerViewGoods;
    this.smartRefresh = smartRefresh;
    this.textCount = textCount;
    this.textName = textName;
    this.textPrice = textPrice;
    this.topCountIma = topCountIma;
    this.topPriceIma = topPriceIma;
    this.tvNew = tvNew;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When parent is non-null it only supplies layout params
    // for the root, and attaching is left to the explicit addView below. That keeps the returned
    // root the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // that view. Only the first missing view in this order is reported. For example, if both
    // et_search and tv_new are absent, the three lookups before et_search succeed, id stays at
    // R.id.et_search and tv_new is never checked.
    missingId: {
      id = R.id.bottomCountIma;
      ImageView bottomCountIma = ViewBindings.findChildViewById(rootView, id);
      if (bottomCountIma == null) {
        break missingId;
      }

      id = R.id.bottomPriceIma;
      ImageView bottomPriceIma = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceIma == null) {
        break missingId;
      }

      id = R.id.emptyRelative;
      RelativeLayout emptyRelative = ViewBindings.findChildViewById(rootView, id);
      if (emptyRelative == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ima;
      ImageView ima = ViewBindings.findChildViewById(rootView, id);
      if (ima == null) {
        break missingId;
      }

      id = R.id.recycler_view_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.textCount;
      LinearLayout textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      LinearLayout textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.topCountIma;
      ImageView topCountIma = ViewBindings.findChildViewById(rootView, id);
      if (topCountIma == null) {
        break missingId;
      }

      id = R.id.topPriceIma;
      ImageView topPriceIma = ViewBindings.findChildViewById(rootView, id);
      if (topPriceIma == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException even though every child was found.
      return new ActivityGoodsListBinding((LinearLayout) rootView, bottomCountIma, bottomPriceIma,
          emptyRelative, etSearch, ima, recyclerViewGoods, smartRefresh, textCount, textName,
          textPrice, topCountIma, topPriceIma, tvNew, tvSearch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
