/*
 * Inflates or wraps the item_message_notification layout and keeps final references to five
 * required children under a RelativeLayout root: three TextViews, an ImageView and a plain View.
 * Each inflate overload forwards to bind, which resolves the five IDs one after another. It builds
 * the holder only when all five are found and otherwise throws, naming the first ID it could not
 * find.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView imaLogo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewStatus;

  private ItemMessageNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView des,
      @NonNull ImageView imaLogo, @NonNull TextView time, @NonNull TextView title,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.des = des;
    this.imaLogo = imaLogo;
    this.time = time;
    this.title = title;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The five checks run in the written order, and the first null stops the rest. For example, if
    // imaLogo is missing, id equals R.id.imaLogo at the break and time, title and view_status are
    // never looked up.
    missingId: {
      id = R.id.des;
      // The lookup's return type follows the variable it is assigned to, so a view with this ID
      // but of another widget type throws ClassCastException rather than the missing-view error.
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.imaLogo;
      ImageView imaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imaLogo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ItemMessageNotificationBinding((RelativeLayout) rootView, des, imaLogo, time,
          title, viewStatus);
    }
    // Turns the int ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
