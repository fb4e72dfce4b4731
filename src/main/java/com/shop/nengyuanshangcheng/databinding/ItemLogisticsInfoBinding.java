/*
 * Inflates or wraps the item_logistics_info layout and keeps final references to four required
 * child views: two plain Views and two TextViews under a ConstraintLayout root. Both inflate
 * overloads hand the new view to bind, which looks up every child by ID and either builds the
 * holder or throws. The constructor is private and only bind calls it, after every lookup has
 * succeeded, so an instance exists only with all four fields set.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemLogisticsInfoBinding implements ViewBinding {
  /**
   * The layout's top view, handed back unchanged by getRoot; bind casts it to ConstraintLayout
   * only after every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timelineDot;

  @NonNull
  public final View timelineLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemLogisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View timelineDot, @NonNull View timelineLine, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.timelineDot = timelineDot;
    this.timelineLine = timelineLine;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching happens on the next line instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // One lookup per view in a fixed order. The first null breaks out with id still holding that
    // view's ID, so if both tv_content and tv_time are missing, the message names tv_content.
    missingId: {
      id = R.id.timeline_dot;
      View timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      id = R.id.timeline_line;
      View timelineLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLogisticsInfoBinding((ConstraintLayout) rootView, timelineDot, timelineLine,
          tvContent, tvTime);
    }
    // Turns the int ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
