/*
 * Binds the add-invoice screen, which has the largest view set here: eight EditText inputs, one
 * TextView named etTel, four images, a divider view, two LinearLayout sections and the cancel and
 * save texts, all below a LinearLayout root. inflate builds the tree and hands the root to bind.
 * bind resolves eighteen ids in a fixed order and builds the binding through the private
 * constructor only when all of them are found. Adding a view to the layout means adding a field, a
 * constructor parameter, an assignment and a lookup step, and keeping the argument order of the
 * constructor call aligned with the parameters.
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
 * View binding of R.layout.activity_add_invoice_page (written in the generated form).
 */
public final class ActivityAddInvoicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhones;

  @NonNull
  public final EditText etTax;

  /**
   * Typed TextView, unlike the EditText fields around it, so EditText-only methods are not
   * available through this field.
   */
  @NonNull
  public final TextView etTel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final ImageView imageUnit;

  /**
   * A plain View, so any widget class under the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * linearBanks and linearTax are exposed as whole containers, so a caller can change a section
   * without touching each child.
   */
  @NonNull
  public final LinearLayout linearBanks;

  @NonNull
  public final LinearLayout linearTax;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order must match the argument order in bind's constructor call; many parameters
   * share a type, so a swap still compiles and binds the wrong view without error.
   */
  private ActivityAddInvoicePageBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etArea, @NonNull EditText etBank, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPhones,
      @NonNull EditText etTax, @NonNull TextView etTel, @NonNull ImageView image,
      @NonNull ImageView imagePerson, @NonNull ImageView imageSure, @NonNull ImageView imageUnit,
      @NonNull View line, @NonNull LinearLayout linearBanks, @NonNull LinearLayout linearTax,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etArea = etArea;
    this.etBank = etBank;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhones = etPhones;
    this.etTax = etTax;
    this.etTel = etTel;
    this.image = image;
    this.imagePerson = imagePerson;
    this.imageSure = imageSure;
    this.imageUnit = imageUnit;
    this.line = line;
    this.linearBanks = linearBanks;
    this.linearTax = linearTax;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoicePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_invoice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoicePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one,
      // starting from et_Account, is reported and later ones are never checked.
      id = R.id.et_Account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phones;
      EditText etPhones = ViewBindings.findChildViewById(rootView, id);
      if (etPhones == null) {
        break missingId;
      }

      id = R.id.et_tax;
      EditText etTax = ViewBindings.findChildViewById(rootView, id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.et_tel;
      // The local is a TextView, so an EditText under et_tel also passes, since EditText extends
      // TextView.
      TextView etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePerson;
      ImageView imagePerson = ViewBindings.findChildViewById(rootView, id);
      if (imagePerson == null) {
        break missingId;
      }

      id = R.id.imageSure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.imageUnit;
      ImageView imageUnit = ViewBindings.findChildViewById(rootView, id);
      if (imageUnit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearBanks;
      // findChildViewById is generic and its result is cast on assignment, so a view of the wrong
      // class under linearBanks throws ClassCastException instead of reaching the missing-id path.
      LinearLayout linearBanks = ViewBindings.findChildViewById(rootView, id);
      if (linearBanks == null) {
        break missingId;
      }

      id = R.id.linearTax;
      LinearLayout linearTax = ViewBindings.findChildViewById(rootView, id);
      if (linearTax == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast needs the root to be a
      // LinearLayout.
      return new ActivityAddInvoicePageBinding((LinearLayout) rootView, etAccount, etArea, etBank,
          etEmail, etName, etPhone, etPhones, etTax, etTel, image, imagePerson, imageSure,
          imageUnit, line, linearBanks, linearTax, tvCancel, tvSave);
    }
    // id holds the failing lookup, for example R.id.tv_save if only that view is absent, and
    // getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
