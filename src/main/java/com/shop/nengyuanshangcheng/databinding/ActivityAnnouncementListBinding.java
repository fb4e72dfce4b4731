/*
 * Binds the announcement-list screen: a linearNone container, the recyclerAnnouncement
 * RecyclerView and a SmartRefreshLayout, all below a LinearLayout root. inflate builds the tree
 * and passes the root to bind. bind checks linearNone, recyclerAnnouncement and smart_refresh in
 * that order and calls the private constructor only when all three exist, so the public fields are
 * never null on a returned binding.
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
 * View binding of R.layout.activity_announcement_list (written in the generated form).
 */
public final class ActivityAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNone;

  @NonNull
  public final RecyclerView recyclerAnnouncement;

  /**
   * The refresh wrapper comes from the com.scwang.smart.refresh library; the view under
   * smart_refresh must be this class or a subclass for the cast on lookup to hold.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityAnnouncementListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNone, @NonNull RecyclerView recyclerAnnouncement,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.linearNone = linearNone;
    this.recyclerAnnouncement = recyclerAnnouncement;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView below attaches on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.linearNone;
      LinearLayout linearNone = ViewBindings.findChildViewById(rootView, id);
      if (linearNone == null) {
        break missingId;
      }

      id = R.id.recyclerAnnouncement;
      RecyclerView recyclerAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnnouncement == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAnnouncementListBinding((LinearLayout) rootView, linearNone,
          recyclerAnnouncement, smartRefresh);
    }
    // id holds the failing lookup, such as R.id.smart_refresh when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
