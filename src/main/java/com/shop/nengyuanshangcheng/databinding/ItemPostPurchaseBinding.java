/*
 * Inflates or wraps the item_post_purchase layout and keeps final references to fifteen required
 * children under a LinearLayout root: two ImageViews, a plain View, a nested LinearLayout and
 * eleven TextViews. Both inflate overloads end in bind, which walks all fifteen IDs in a fixed
 * order. It stops at the first one not found and throws a NullPointerException naming it, so the
 * private constructor runs only once every view has been located. Callers then read the public
 * final fields and never search the view tree again.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ItemPostPurchaseBinding implements ViewBinding {
  /**
   * The top view from the layout, returned by getRoot; it is a separate object from linearCommon,
   * which is a LinearLayout found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imaBack;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearCommon;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransport;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all fifteen
   * lookups are non-null.
   */
  private ItemPostPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView imaBack, @NonNull View line, @NonNull LinearLayout linearCommon,
      @NonNull TextView tvArea, @NonNull TextView tvEdit, @NonNull TextView tvExpand,
      @NonNull TextView tvKind, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTransport,
      @NonNull TextView tvType, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.delete = delete;
    this.imaBack = imaBack;
    this.line = line;
    this.linearCommon = linearCommon;
    this.tvArea = tvArea;
    this.tvEdit = tvEdit;
    this.tvExpand = tvExpand;
    this.tvKind = tvKind;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTransport = tvTransport;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done on the next line,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_post_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The fifteen checks run top to bottom, and the first null breaks out with id still set to
    // that view. For example, if tv_kind and tv_unit are both missing, the break happens at
    // tv_kind, and tv_model through tv_unit are never searched.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ima_back;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup's return type follows the declared variable type, so a view with this ID of the
      // wrong widget type throws ClassCastException rather than reaching the null check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearCommon;
      LinearLayout linearCommon = ViewBindings.findChildViewById(rootView, id);
      if (linearCommon == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transport;
      TextView tvTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTransport == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Eleven of them are
      // TextViews, so a swapped pair would compile and bind the wrong view to a field.
      return new ItemPostPurchaseBinding((LinearLayout) rootView, delete, imaBack, line,
          linearCommon, tvArea, tvEdit, tvExpand, tvKind, tvModel, tvName, tvNum, tvTime,
          tvTransport, tvType, tvUnit);
    }
    // Turns the int ID left by the break into its full resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
