/*
 * Binds a screen that holds an XTabLayout and a WebView below a LinearLayout root. inflate creates
 * the tree and passes the root to bind, which checks tab_layout and then webView and calls the
 * private constructor only when both exist.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.R;

/**
 * View binding of R.layout.activity_agreement_view_page (written in the generated form).
 */
public final class ActivityAgreementViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab widget comes from the com.androidkun.xtablayout library, so the layout must declare
   * that class, or a subclass, under tab_layout for the lookup's cast to hold.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final WebView webView;

  private ActivityAgreementViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_agreement_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementViewPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tab_layout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityAgreementViewPageBinding((LinearLayout) rootView, tabLayout, webView);
    }
    // id holds whichever lookup failed, tab_layout or webView, and getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
