/*
 * Binds the item_type_right layout: a LinearLayout root with a title TextView and a nested
 * RecyclerView. bind looks up recycler_view_ner and then tv_right_title and wraps them with the
 * root. The caller still has to give the RecyclerView an adapter and a layout manager before it
 * shows any items.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemTypeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNer;

  @NonNull
  public final TextView tvRightTitle;

  private ItemTypeRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewNer, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.recyclerViewNer = recyclerViewNer;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value equal to the item root, which bind
    // needs. The addView below attaches it only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view_ner;
      // findChildViewById returns the found view typed to the target, so this assignment needs no
      // cast. A view with this id but of another type fails here with ClassCastException instead
      // of the missing-view exception.
      RecyclerView recyclerViewNer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNer == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ItemTypeRightBinding((LinearLayout) rootView, recyclerViewNer, tvRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
