/*
 * Binds the activity_invoice_page layout's views to typed fields: two RecyclerViews, an
 * XTabLayout, a LinearLayout, two TextViews and one child wrapped as a nested
 * CommonTitleWhiteBinding. The inflate overloads build the layout and route its root through bind.
 * bind resolves each id in order and throws a NullPointerException naming the first one not found.
 * Otherwise it casts the root to RelativeLayout and passes everything to the private constructor.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.R;

public final class ActivityInvoicePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noAddressLinear;

  @NonNull
  public final TextView noneText;

  @NonNull
  public final RecyclerView recyclerHeader;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Holds the nested binding that bind makes from the child with id R.id.toolbar, not the view
   * itself; this id is lowercase, unlike R.id.toolBar in the invoice details layout.
   */
  @NonNull
  public final CommonTitleWhiteBinding toolbar;

  @NonNull
  public final TextView tvInvoice;

  private ActivityInvoicePageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noAddressLinear, @NonNull TextView noneText,
      @NonNull RecyclerView recyclerHeader, @NonNull RecyclerView recyclerRecord,
      @NonNull XTabLayout tabLayout, @NonNull CommonTitleWhiteBinding toolbar,
      @NonNull TextView tvInvoice) {
    this.rootView = rootView;
    this.noAddressLinear = noAddressLinear;
    this.noneText = noneText;
    this.recyclerHeader = recyclerHeader;
    this.recyclerRecord = recyclerRecord;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is always the inflated view; attaching
    // happens afterwards via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With noneText missing, for example, noAddressLinear is found, id becomes R.id.noneText, and
    // the block is left before recyclerHeader is tried.
    missingId: {
      id = R.id.noAddressLinear;
      LinearLayout noAddressLinear = ViewBindings.findChildViewById(rootView, id);
      if (noAddressLinear == null) {
        break missingId;
      }

      id = R.id.noneText;
      TextView noneText = ViewBindings.findChildViewById(rootView, id);
      if (noneText == null) {
        break missingId;
      }

      id = R.id.recyclerHeader;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.recyclerRecord;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound as soon as the view is found and before tv_invoice is looked up, so an exception
      // from the nested bind comes ahead of any report about tv_invoice.
      CommonTitleWhiteBinding binding_toolbar = CommonTitleWhiteBinding.bind(toolbar);

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      return new ActivityInvoicePageBinding((RelativeLayout) rootView, noAddressLinear, noneText,
          recyclerHeader, recyclerRecord, tabLayout, binding_toolbar, tvInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
