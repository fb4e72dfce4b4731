/*
 * Binds a small layout whose RelativeLayout root contains one RecyclerView. bind looks up only
 * recyclerGrid; the relative field holds the root view itself, so relative and getRoot() return
 * the same object.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class FragmentExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RelativeLayout relative;

  private FragmentExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerGrid, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.recyclerGrid = recyclerGrid;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching rather than the inflater, so a true attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExampleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById searches only below the root; the root is
      // reused under this name.
      RelativeLayout relative = (RelativeLayout) rootView;

      return new FragmentExampleBinding((RelativeLayout) rootView, recyclerGrid, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only when recyclerGrid is absent, the one id this method can report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
