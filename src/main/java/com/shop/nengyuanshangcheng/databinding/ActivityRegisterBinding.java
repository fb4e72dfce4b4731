/*
 * Binds the register screen's layout to typed fields, so callers reach its 26 child views without
 * their own id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_register and passes it to bind. bind looks up every required child by id and
 * calls the private constructor only when all of them are found. getRoot then returns the top
 * RelativeLayout. The fields are final and set once, so an instance holds the views of a single
 * tree, and a missing child makes bind throw rather than return a partial binding.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  /**
   * Typed as TextView, unlike the other et fields, which are EditText, so EditText-only methods
   * are not available on it without a cast.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etSurePass;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTongyi;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout returnRelative;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textPass;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSurePass;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvXyOne;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null. It only
   * stores references in parameter order, and that order must match the call in bind: most
   * parameters share a type, so swapping two of them would still compile.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView etArea, @NonNull EditText etCode, @NonNull EditText etContact,
      @NonNull EditText etLocation, @NonNull EditText etPass, @NonNull EditText etSurePass,
      @NonNull EditText etTel, @NonNull EditText etUnit, @NonNull ImageView imageBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTongyi, @NonNull LinearLayout linear,
      @NonNull RelativeLayout returnRelative, @NonNull TextView textAddress,
      @NonNull TextView textArea, @NonNull TextView textCode, @NonNull TextView textContact,
      @NonNull TextView textPass, @NonNull TextView textPhone, @NonNull TextView textSurePass,
      @NonNull TextView textUnit, @NonNull TextView tvRegister, @NonNull TextView tvSend,
      @NonNull TextView tvXy, @NonNull TextView tvXyOne) {
    this.rootView = rootView;
    this.agree = agree;
    this.etArea = etArea;
    this.etCode = etCode;
    this.etContact = etContact;
    this.etLocation = etLocation;
    this.etPass = etPass;
    this.etSurePass = etSurePass;
    this.etTel = etTel;
    this.etUnit = etUnit;
    this.imageBack = imageBack;
    this.ivLogo = ivLogo;
    this.ivTongyi = ivTongyi;
    this.linear = linear;
    this.returnRelative = returnRelative;
    this.textAddress = textAddress;
    this.textArea = textArea;
    this.textCode = textCode;
    this.textContact = textContact;
    this.textPass = textPass;
    this.textPhone = textPhone;
    this.textSurePass = textSurePass;
    this.textUnit = textUnit;
    this.tvRegister = tvRegister;
    this.tvSend = tvSend;
    this.tvXy = tvXy;
    this.tvXyOne = tvXyOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places getRoot()
    // wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; a given
    // parent only supplies layout params. Attaching is done by hand with addView, so
    // attachToParent true requires a non-null parent, or this call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate; each required child is searched for under
   * rootView in the fixed order below.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, the break leaves
    // id naming exactly that view. Example: if et_code and tv_send are both absent, the block
    // exits at et_code, the exception names it, and tv_send is never searched.
    missingId: {
      id = R.id.agree;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to the local's type, so a view of another class throws ClassCastException at this
      // line instead of later.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.et_area;
      TextView etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_sure_pass;
      EditText etSurePass = ViewBindings.findChildViewById(rootView, id);
      if (etSurePass == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tongyi;
      ImageView ivTongyi = ViewBindings.findChildViewById(rootView, id);
      if (ivTongyi == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.returnRelative;
      RelativeLayout returnRelative = ViewBindings.findChildViewById(rootView, id);
      if (returnRelative == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textContact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.textPass;
      TextView textPass = ViewBindings.findChildViewById(rootView, id);
      if (textPass == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textSurePass;
      TextView textSurePass = ViewBindings.findChildViewById(rootView, id);
      if (textSurePass == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_xy_one;
      TextView tvXyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvXyOne == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast requires the layout's top element to
      // be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, agree, etArea, etCode,
          etContact, etLocation, etPass, etSurePass, etTel, etUnit, imageBack, ivLogo, ivTongyi,
          linear, returnRelative, textAddress, textArea, textCode, textContact, textPass, textPhone,
          textSurePass, textUnit, tvRegister, tvSend, tvXy, tvXyOne);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, and no binding
    // object is created for that tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
