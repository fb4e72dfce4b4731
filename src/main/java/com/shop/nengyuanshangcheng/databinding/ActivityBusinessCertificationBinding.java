/*
 * Binds the views of the activity_business_certification layout, three EditTexts plus several
 * TextViews, an ImageView and a LinearLayout, to typed fields under a LinearLayout root. Either
 * inflate overload builds the tree and passes its root to bind, which can also run on an existing
 * tree. bind resolves up to twelve children by id in order and constructs the binding only once
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * Fields are final and filled only by the constructor, so an instance stays tied to the tree bind
 * was given.
 */
public final class ActivityBusinessCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as TextView, unlike the EditText fields next to it, so only TextView methods are
   * available on it through this field.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and has already rejected null for every argument.
   */
  private ActivityBusinessCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView etArea, @NonNull EditText etLocation,
      @NonNull EditText etName, @NonNull EditText etTel, @NonNull LinearLayout linear,
      @NonNull TextView textArea, @NonNull TextView textLocation, @NonNull TextView textName,
      @NonNull TextView textPhone, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etArea = etArea;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etTel = etTel;
    this.linear = linear;
    this.textArea = textArea;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textPhone = textPhone;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs. Attaching, when requested, happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all twelve ids among its descendants.
   */
  @NonNull
  public static ActivityBusinessCertificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_area;
      // The variable's declared type sets the cast applied to the found view, so a view of a
      // different class under et_area raises ClassCastException at this assignment.
      TextView etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a root of another type fails here even though every lookup
      // succeeded.
      return new ActivityBusinessCertificationBinding((LinearLayout) rootView, back, etArea,
          etLocation, etName, etTel, linear, textArea, textLocation, textName, textPhone, tvSave,
          tvTitle);
    }
    // The break leaves the first missing id in id, and this turns it into a readable name. If only
    // et_name is absent, for example, the message ends with id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
