/*
 * Gives an activity typed references to the six views of the logistics information layout. The
 * inflate methods build the view tree and pass its root to bind, and bind can also be called on a
 * tree that already exists. bind resolves every id once, in a fixed order. It calls the private
 * constructor only when all six are found, so a returned binding never holds a null field.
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

/**
 * View binding of R.layout.activity_logistics_information (written in the generated form).
 */
public final class ActivityLogisticsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final RecyclerView recyclerLogistics;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final TextView tvSendUnit;

  private ActivityLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecycler, @NonNull RecyclerView productRecycler,
      @NonNull RecyclerView recyclerLogistics, @NonNull TextView textTop,
      @NonNull TextView tvSendNumber, @NonNull TextView tvSendUnit) {
    this.rootView = rootView;
    this.hotRecycler = hotRecycler;
    this.productRecycler = productRecycler;
    this.recyclerLogistics = recyclerLogistics;
    this.textTop = textTop;
    this.tvSendNumber = tvSendNumber;
    this.tvSendUnit = tvSendUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params;
    // the three-argument form takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while a
    // non-null parent still shapes its layout params. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.hotRecycler;
      // findChildViewById searches the descendants of rootView, not rootView itself. On null,
      // control leaves the block with id still naming this view.
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_logistics;
      RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogistics == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.tv_send_number;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_unit;
      TextView tvSendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUnit == null) {
        break missingId;
      }

      return new ActivityLogisticsInformationBinding((LinearLayout) rootView, hotRecycler,
          productRecycler, recyclerLogistics, textTop, tvSendNumber, tvSendUnit);
    }
    // If tv_send_number is missing, for example, the message ends with its resource name in
    // package:id/tv_send_number form; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
