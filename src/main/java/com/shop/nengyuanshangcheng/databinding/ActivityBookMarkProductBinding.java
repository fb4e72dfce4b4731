/*
 * Binds the views of the activity_book_mark_product layout, including two RecyclerViews and a
 * NestedScrollView, to typed fields under a RelativeLayout root. Instances come from the inflate
 * overloads, which build the tree and pass its root to bind, or from bind on an existing tree.
 * bind looks up as many as fifteen children by id in a fixed order, wraps the one with id bar in a
 * CommonTitleWhiteBinding, and passes the results to the private constructor. When any id is
 * absent, no instance is built and a NullPointerException names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * Every field is final and set once by the constructor, so holding an instance never triggers new
 * lookups.
 */
public final class ActivityBookMarkProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView NestedScroll;

  /**
   * Holds the nested binding for the child with id bar, rather than the raw View.
   */
  @NonNull
  public final CommonTitleWhiteBinding bar;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView ivSelAll;

  @NonNull
  public final LinearLayout lnCarBot;

  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final RelativeLayout relativeHot;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textManager;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTop;

  /**
   * Reachable only from bind, which has confirmed that every argument is non-null.
   */
  private ActivityBookMarkProductBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView NestedScroll, @NonNull CommonTitleWhiteBinding bar,
      @NonNull LinearLayout head, @NonNull RecyclerView helpList,
      @NonNull RecyclerView hotRecycler, @NonNull ImageView ivSelAll,
      @NonNull LinearLayout lnCarBot, @NonNull LinearLayout lnEmpty,
      @NonNull RelativeLayout relativeHot, @NonNull RelativeLayout relativeTop,
      @NonNull RelativeLayout relatives, @NonNull TextView textClose,
      @NonNull TextView textManager, @NonNull TextView textNum, @NonNull TextView textTop) {
    this.rootView = rootView;
    this.NestedScroll = NestedScroll;
    this.bar = bar;
    this.head = head;
    this.helpList = helpList;
    this.hotRecycler = hotRecycler;
    this.ivSelAll = ivSelAll;
    this.lnCarBot = lnCarBot;
    this.lnEmpty = lnEmpty;
    this.relativeHot = relativeHot;
    this.relativeTop = relativeTop;
    this.relatives = relatives;
    this.textClose = textClose;
    this.textManager = textManager;
    this.textNum = textNum;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookMarkProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityBookMarkProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root itself, which bind
    // needs. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_book_mark_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout that contains every required id among its descendants.
   */
  @NonNull
  public static ActivityBookMarkProductBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both hotRecycler and textTop are
      // missing, the break happens at hotRecycler and textTop is never searched for.
      id = R.id.NestedScroll;
      NestedScrollView NestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (NestedScroll == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even if a later id is
      // missing.
      CommonTitleWhiteBinding binding_bar = CommonTitleWhiteBinding.bind(bar);

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.helpList;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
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

      id = R.id.textClose;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_manager;
      TextView textManager = ViewBindings.findChildViewById(rootView, id);
      if (textManager == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, only after all
      // lookups have succeeded.
      return new ActivityBookMarkProductBinding((RelativeLayout) rootView, NestedScroll,
          binding_bar, head, helpList, hotRecycler, ivSelAll, lnCarBot, lnEmpty, relativeHot,
          relativeTop, relatives, textClose, textManager, textNum, textTop);
    }
    // Turns the id of the first missing view into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
