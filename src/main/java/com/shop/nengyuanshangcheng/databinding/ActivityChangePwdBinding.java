/*
 * Binds the eight child views of the activity_change_pwd layout (three EditTexts, two TextViews,
 * an ImageView and two containers) to typed fields under a LinearLayout root. The inflate
 * overloads build that tree and pass its root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find, so any instance it returns has every
 * field set.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * Holds no nested binding; every field is a view found directly under the root.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout lnRegister;

  @NonNull
  public final RelativeLayout returnRelative;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull EditText etTel, @NonNull ImageView imageBack,
      @NonNull LinearLayout lnRegister, @NonNull RelativeLayout returnRelative,
      @NonNull TextView tvConfirm, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.imageBack = imageBack;
    this.lnRegister = lnRegister;
    this.returnRelative = returnRelative;
    this.tvConfirm = tvConfirm;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. If attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    missingId: {
      // et_code is checked first, so if it is missing, the error names et_code no matter which
      // other ids are also absent.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ln_register;
      LinearLayout lnRegister = ViewBindings.findChildViewById(rootView, id);
      if (lnRegister == null) {
        break missingId;
      }

      id = R.id.returnRelative;
      RelativeLayout returnRelative = ViewBindings.findChildViewById(rootView, id);
      if (returnRelative == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException instead of the missing-view
      // error.
      return new ActivityChangePwdBinding((LinearLayout) rootView, etCode, etPwd, etTel,
          imageBack, lnRegister, returnRelative, tvConfirm, tvSend);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
