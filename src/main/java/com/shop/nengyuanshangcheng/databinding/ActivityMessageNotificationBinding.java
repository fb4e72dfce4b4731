/*
 * Binds the message notification layout: a LinearLayout root holding a LinearLayout, a message
 * RecyclerView and a SmartRefreshLayout. The inflate methods build the tree and pass it to bind.
 * bind resolves the three ids in order and builds the binding only once every view is found, so
 * callers can use the public fields without null checks.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;

/**
 * View binding of R.layout.activity_message_notification (written in the generated form).
 */
public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noMsgLinear;

  @NonNull
  public final RecyclerView recyclerMsg;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noMsgLinear, @NonNull RecyclerView recyclerMsg,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.noMsgLinear = noMsgLinear;
    this.recyclerMsg = recyclerMsg;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root. A parent given here only
    // supplies layout params unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.noMsgLinear;
      LinearLayout noMsgLinear = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLinear == null) {
        break missingId;
      }

      id = R.id.recyclerMsg;
      RecyclerView recyclerMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMsg == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The generic lookup result is assigned to SmartRefreshLayout, so a view of another class
      // under this id throws ClassCastException here.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityMessageNotificationBinding((LinearLayout) rootView, noMsgLinear,
          recyclerMsg, smartRefresh);
    }
    // Reached only after a failed lookup; id holds that view's id, and getResourceName turns it
    // into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
