/*
 * Binds the views of the layout R.layout.activity_supplier_onboard to typed fields, so callers can
 * reach each widget without calling findViewById themselves. Control enters through one of the
 * inflate overloads, which build the view tree and pass its root to bind, or through bind directly
 * when a tree already exists. bind looks up every required id under the root and checks each
 * result for null, then hands all the views to the private constructor. The resulting object holds
 * final references only and never changes, so it can be shared across the screen's code once
 * created. A missing view stops binding with a NullPointerException, and no partly filled binding
 * is returned.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * Holds one final reference per bound view plus the root; instances come only from bind, because
 * the constructor is private and bind calls it only after every lookup returned a non-null view,
 * so every field of a live instance is non-null.
 */
public final class ActivitySupplierOnboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, obtained by casting the view given to bind; it is returned by
   * getRoot and is not exposed as a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound to R.id.back, which is also the first id bind looks up, so a layout without it fails
   * before any other check.
   */
  @NonNull
  public final ImageView back;

  /**
   * The ed-prefixed fields from here through edUnitName are bound to the R.id.ed_* ids of matching
   * names, for example edNameOne to R.id.ed_name_one, and all of them are EditText except
   * edExpiration.
   */
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edAuthorizer;

  @NonNull
  public final EditText edBank;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edContact;

  @NonNull
  public final EditText edDes;

  /**
   * Declared as a TextView rather than an EditText, so code reading or writing it can use only
   * TextView methods; bind assigns it to a TextView variable, so any view class under
   * R.id.ed_expiration that extends TextView satisfies the lookup.
   */
  @NonNull
  public final TextView edExpiration;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNameOne;

  @NonNull
  public final EditText edNameTwo;

  @NonNull
  public final EditText edNo;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPhoneOne;

  @NonNull
  public final EditText edPhoneTwo;

  @NonNull
  public final EditText edShop;

  @NonNull
  public final EditText edUnitName;

  /**
   * Both image-prefixed RecyclerView fields are bound to camelCase ids R.id.imageAptitude and
   * R.id.imageAttorney; unlike imageLicence and imageLogo they are lists, so their content comes
   * from an adapter set elsewhere, not from an image call.
   */
  @NonNull
  public final RecyclerView imageAptitude;

  @NonNull
  public final RecyclerView imageAttorney;

  /**
   * ImageView bound to R.id.imageLicence; imageLogo below follows the same pattern with
   * R.id.imageLogo.
   */
  @NonNull
  public final ImageView imageLicence;

  @NonNull
  public final ImageView imageLogo;

  /**
   * linear and linearOne are LinearLayout containers bound to R.id.linear and R.id.linearOne.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearOne;

  /**
   * The layout defines two distinct ids for each of these red names, one camelCase and one with
   * underscores: redEight is bound to R.id.redEight and redEight1 to R.id.red_eight, and the same
   * split applies to One, Two, Three, Four, Five, Six and Seven.
   */
  @NonNull
  public final TextView redEight;

  @NonNull
  public final TextView redEight1;

  @NonNull
  public final TextView redFive;

  @NonNull
  public final TextView redFive1;

  @NonNull
  public final TextView redFour;

  @NonNull
  public final TextView redFour1;

  /**
   * redNine and redTen have only a camelCase id, R.id.redNine and R.id.redTen, so they have no
   * field with a 1 suffix.
   */
  @NonNull
  public final TextView redNine;

  @NonNull
  public final TextView redOne;

  @NonNull
  public final TextView redOne1;

  @NonNull
  public final TextView redSeven;

  @NonNull
  public final TextView redSeven1;

  @NonNull
  public final TextView redSix;

  @NonNull
  public final TextView redSix1;

  @NonNull
  public final TextView redTen;

  @NonNull
  public final TextView redThree;

  @NonNull
  public final TextView redThree1;

  @NonNull
  public final TextView redTwo;

  @NonNull
  public final TextView redTwo1;

  /**
   * The text-prefixed fields from here through textVendorType are TextViews bound to camelCase ids
   * of the same spelling, for example R.id.textChooseArea, except textRefuse and textStatus.
   */
  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAptitude;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textAttorney;

  @NonNull
  public final TextView textAuthorizer;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textCard;

  @NonNull
  public final TextView textChooseArea;

  @NonNull
  public final TextView textChooseProduce;

  @NonNull
  public final TextView textChooseShop;

  @NonNull
  public final TextView textChooseVendor;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textContactOne;

  @NonNull
  public final TextView textContactTwo;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textExpiration;

  @NonNull
  public final TextView textLicence;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLogo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPhoneOne;

  @NonNull
  public final TextView textPhoneTwo;

  @NonNull
  public final TextView textProduceType;

  /**
   * Bound to R.id.text_refuse, an underscore id, unlike most neighbouring text fields.
   */
  @NonNull
  public final TextView textRefuse;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textShopType;

  /**
   * Bound to R.id.text_status, also an underscore id.
   */
  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textVendorType;

  /**
   * topCard and topCardOne are CardViews bound to R.id.topCard and R.id.topCardOne.
   */
  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView topCardOne;

  /**
   * tvCommits and tvTitle are bound to the underscore ids R.id.tv_commits and R.id.tv_title.
   */
  @NonNull
  public final TextView tvCommits;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references it receives and checks none of them, so the non-null guarantee
   * rests entirely on bind having checked each view first; adding a field means adding it here, in
   * the field list and in bind's final call, in the same position.
   */
  private ActivitySupplierOnboardBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull EditText edAccount, @NonNull EditText edAddress, @NonNull EditText edAuthorizer,
      @NonNull EditText edBank, @NonNull EditText edCard, @NonNull EditText edCode,
      @NonNull EditText edContact, @NonNull EditText edDes, @NonNull TextView edExpiration,
      @NonNull EditText edName, @NonNull EditText edNameOne, @NonNull EditText edNameTwo,
      @NonNull EditText edNo, @NonNull EditText edNumber, @NonNull EditText edPhone,
      @NonNull EditText edPhoneOne, @NonNull EditText edPhoneTwo, @NonNull EditText edShop,
      @NonNull EditText edUnitName, @NonNull RecyclerView imageAptitude,
      @NonNull RecyclerView imageAttorney, @NonNull ImageView imageLicence,
      @NonNull ImageView imageLogo, @NonNull LinearLayout linear, @NonNull LinearLayout linearOne,
      @NonNull TextView redEight, @NonNull TextView redEight1, @NonNull TextView redFive,
      @NonNull TextView redFive1, @NonNull TextView redFour, @NonNull TextView redFour1,
      @NonNull TextView redNine, @NonNull TextView redOne, @NonNull TextView redOne1,
      @NonNull TextView redSeven, @NonNull TextView redSeven1, @NonNull TextView redSix,
      @NonNull TextView redSix1, @NonNull TextView redTen, @NonNull TextView redThree,
      @NonNull TextView redThree1, @NonNull TextView redTwo, @NonNull TextView redTwo1,
      @NonNull TextView textAccount, @NonNull TextView textAddress, @NonNull TextView textAptitude,
      @NonNull TextView textArea, @NonNull TextView textAttorney, @NonNull TextView textAuthorizer,
      @NonNull TextView textBank, @NonNull TextView textCard, @NonNull TextView textChooseArea,
      @NonNull TextView textChooseProduce, @NonNull TextView textChooseShop,
      @NonNull TextView textChooseVendor, @NonNull TextView textCode, @NonNull TextView textContact,
      @NonNull TextView textContactOne, @NonNull TextView textContactTwo, @NonNull TextView textDes,
      @NonNull TextView textExpiration, @NonNull TextView textLicence,
      @NonNull TextView textLocation, @NonNull TextView textLogo, @NonNull TextView textName,
      @NonNull TextView textNo, @NonNull TextView textNumber, @NonNull TextView textPhone,
      @NonNull TextView textPhoneOne, @NonNull TextView textPhoneTwo,
      @NonNull TextView textProduceType, @NonNull TextView textRefuse, @NonNull TextView textShop,
      @NonNull TextView textShopType, @NonNull TextView textStatus, @NonNull TextView textType,
      @NonNull TextView textUnit, @NonNull TextView textVendorType, @NonNull CardView topCard,
      @NonNull CardView topCardOne, @NonNull TextView tvCommits, @NonNull TextView tvTitle) {
    // Each assignment is independent of the others, so their order has no effect; all fields are
    // final, so each must be assigned exactly once here for the class to compile.
    this.rootView = rootView;
    this.back = back;
    this.edAccount = edAccount;
    this.edAddress = edAddress;
    this.edAuthorizer = edAuthorizer;
    this.edBank = edBank;
    this.edCard = edCard;
    this.edCode = edCode;
    this.edContact = edContact;
    this.edDes = edDes;
    this.edExpiration = edExpiration;
    this.edName = edName;
    this.edNameOne = edNameOne;
    this.edNameTwo = edNameTwo;
    this.edNo = edNo;
    this.edNumber = edNumber;
    this.edPhone = edPhone;
    this.edPhoneOne = edPhoneOne;
    this.edPhoneTwo = edPhoneTwo;
    this.edShop = edShop;
    this.edUnitName = edUnitName;
    this.imageAptitude = imageAptitude;
    this.imageAttorney = imageAttorney;
    this.imageLicence = imageLicence;
    this.imageLogo = imageLogo;
    this.linear = linear;
    this.linearOne = linearOne;
    this.redEight = redEight;
    this.redEight1 = redEight1;
    this.redFive = redFive;
    this.redFive1 = redFive1;
    this.redFour = redFour;
    this.redFour1 = redFour1;
    this.redNine = redNine;
    this.redOne = redOne;
    this.redOne1 = redOne1;
    this.redSeven = redSeven;
    this.redSeven1 = redSeven1;
    this.redSix = redSix;
    this.redSix1 = redSix1;
    this.redTen = redTen;
    this.redThree = redThree;
    this.redThree1 = redThree1;
    this.redTwo = redTwo;
    this.redTwo1 = redTwo1;
    this.textAccount = textAccount;
    this.textAddress = textAddress;
    this.textAptitude = textAptitude;
    this.textArea = textArea;
    this.textAttorney = textAttorney;
    this.textAuthorizer = textAuthorizer;
    this.textBank = textBank;
    this.textCard = textCard;
    this.textChooseArea = textChooseArea;
    this.textChooseProduce = textChooseProduce;
    this.textChooseShop = textChooseShop;
    this.textChooseVendor = textChooseVendor;
    this.textCode = textCode;
    this.textContact = textContact;
    this.textContactOne = textContactOne;
    this.textContactTwo = textContactTwo;
    this.textDes = textDes;
    this.textExpiration = textExpiration;
    this.textLicence = textLicence;
    this.textLocation = textLocation;
    this.textLogo = textLogo;
    this.textName = textName;
    this.textNo = textNo;
    this.textNumber = textNumber;
    this.textPhone = textPhone;
    this.textPhoneOne = textPhoneOne;
    this.textPhoneTwo = textPhoneTwo;
    this.textProduceType = textProduceType;
    this.textRefuse = textRefuse;
    this.textShop = textShop;
    this.textShopType = textShopType;
    this.textStatus = textStatus;
    this.textType = textType;
    this.textUnit = textUnit;
    this.textVendorType = textVendorType;
    this.topCard = topCard;
    this.topCardOne = topCardOne;
    this.tvCommits = tvCommits;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same NestedScrollView that bind cast from its argument, so after inflate it is the
   * root view of R.layout.activity_supplier_onboard and can be handed to whatever displays the
   * screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned tree is detached and,
   * as LayoutInflater does with a null root, the layout_* attributes on the root element are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ActivitySupplierOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly; when it is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static ActivitySupplierOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps LayoutInflater from attaching the view itself while still letting
    // a non-null parent supply LayoutParams for the root, so the attach step below adds a view
    // whose layout parameters already fit that parent.
    View root = inflater.inflate(R.layout.activity_supplier_onboard, parent, false);
    // Attaching happens before bind, so a missing view throws after the tree is already in parent;
    // the caller then holds a parent containing the view but no binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding built from the freshly inflated tree, so every field refers to a view
    // inside root.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the required ids and whose own class is
   * NestedScrollView, whether it came from inflate or was inflated elsewhere; the lookups run in a
   * fixed order and stop at the first failure.
   */
  @NonNull
  public static ActivitySupplierOnboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the first missing view.
    int id;
    // A break to this label skips the rest of the block, including the constructor call, and falls
    // through to the error code after it, with id still holding the id whose lookup just failed.
    missingId: {
      // For example, if R.id.back is absent, id is R.id.back when the break happens, and the
      // exception names that id without any other view being looked up.
      id = R.id.back;
      // ViewBindings.findChildViewById returns the view with the given id under rootView or null
      // if none is found; the result is assigned to a typed local, so a view of an incompatible
      // class under this id ends in a ClassCastException rather than in the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each later block repeats the same three steps: record the id, look up the view, and break
      // on null; a new required view needs all three, and its id must be assigned before its
      // lookup for the message to name it.
      id = R.id.ed_account;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_authorizer;
      EditText edAuthorizer = ViewBindings.findChildViewById(rootView, id);
      if (edAuthorizer == null) {
        break missingId;
      }

      id = R.id.ed_bank;
      EditText edBank = ViewBindings.findChildViewById(rootView, id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.ed_card;
      EditText edCard = ViewBindings.findChildViewById(rootView, id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_contact;
      EditText edContact = ViewBindings.findChildViewById(rootView, id);
      if (edContact == null) {
        break missingId;
      }

      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.ed_expiration;
      // Typed as TextView to match the field, so the layout may place any TextView subclass under
      // R.id.ed_expiration.
      TextView edExpiration = ViewBindings.findChildViewById(rootView, id);
      if (edExpiration == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_name_one;
      EditText edNameOne = ViewBindings.findChildViewById(rootView, id);
      if (edNameOne == null) {
        break missingId;
      }

      id = R.id.ed_name_two;
      EditText edNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (edNameTwo == null) {
        break missingId;
      }

      id = R.id.ed_no;
      EditText edNo = ViewBindings.findChildViewById(rootView, id);
      if (edNo == null) {
        break missingId;
      }

      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_phone_one;
      EditText edPhoneOne = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneOne == null) {
        break missingId;
      }

      id = R.id.ed_phone_two;
      EditText edPhoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneTwo == null) {
        break missingId;
      }

      id = R.id.ed_shop;
      EditText edShop = ViewBindings.findChildViewById(rootView, id);
      if (edShop == null) {
        break missingId;
      }

      id = R.id.ed_unit_name;
      EditText edUnitName = ViewBindings.findChildViewById(rootView, id);
      if (edUnitName == null) {
        break missingId;
      }

      // The local is a RecyclerView, so the view under R.id.imageAptitude has to be a RecyclerView
      // or a subclass of it, and the same holds for R.id.imageAttorney.
      id = R.id.imageAptitude;
      RecyclerView imageAptitude = ViewBindings.findChildViewById(rootView, id);
      if (imageAptitude == null) {
        break missingId;
      }

      id = R.id.imageAttorney;
      RecyclerView imageAttorney = ViewBindings.findChildViewById(rootView, id);
      if (imageAttorney == null) {
        break missingId;
      }

      id = R.id.imageLicence;
      ImageView imageLicence = ViewBindings.findChildViewById(rootView, id);
      if (imageLicence == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      // R.id.redEight and the R.id.red_eight checked next are separate ids, so the layout must
      // contain both views; removing either one makes bind throw even if the other is present.
      id = R.id.redEight;
      TextView redEight = ViewBindings.findChildViewById(rootView, id);
      if (redEight == null) {
        break missingId;
      }

      id = R.id.red_eight;
      TextView redEight1 = ViewBindings.findChildViewById(rootView, id);
      if (redEight1 == null) {
        break missingId;
      }

      id = R.id.redFive;
      TextView redFive = ViewBindings.findChildViewById(rootView, id);
      if (redFive == null) {
        break missingId;
      }

      id = R.id.red_five;
      TextView redFive1 = ViewBindings.findChildViewById(rootView, id);
      if (redFive1 == null) {
        break missingId;
      }

      id = R.id.redFour;
      TextView redFour = ViewBindings.findChildViewById(rootView, id);
      if (redFour == null) {
        break missingId;
      }

      id = R.id.red_four;
      TextView redFour1 = ViewBindings.findChildViewById(rootView, id);
      if (redFour1 == null) {
        break missingId;
      }

      id = R.id.redNine;
      TextView redNine = ViewBindings.findChildViewById(rootView, id);
      if (redNine == null) {
        break missingId;
      }

      id = R.id.redOne;
      TextView redOne = ViewBindings.findChildViewById(rootView, id);
      if (redOne == null) {
        break missingId;
      }

      id = R.id.red_one;
      TextView redOne1 = ViewBindings.findChildViewById(rootView, id);
      if (redOne1 == null) {
        break missingId;
      }

      id = R.id.redSeven;
      TextView redSeven = ViewBindings.findChildViewById(rootView, id);
      if (redSeven == null) {
        break missingId;
      }

      id = R.id.red_seven;
      TextView redSeven1 = ViewBindings.findChildViewById(rootView, id);
      if (redSeven1 == null) {
        break missingId;
      }

      id = R.id.redSix;
      TextView redSix = ViewBindings.findChildViewById(rootView, id);
      if (redSix == null) {
        break missingId;
      }

      id = R.id.red_six;
      TextView redSix1 = ViewBindings.findChildViewById(rootView, id);
      if (redSix1 == null) {
        break missingId;
      }

      id = R.id.redTen;
      TextView redTen = ViewBindings.findChildViewById(rootView, id);
      if (redTen == null) {
        break missingId;
      }

      id = R.id.redThree;
      TextView redThree = ViewBindings.findChildViewById(rootView, id);
      if (redThree == null) {
        break missingId;
      }

      id = R.id.red_three;
      TextView redThree1 = ViewBindings.findChildViewById(rootView, id);
      if (redThree1 == null) {
        break missingId;
      }

      id = R.id.redTwo;
      TextView redTwo = ViewBindings.findChildViewById(rootView, id);
      if (redTwo == null) {
        break missingId;
      }

      id = R.id.red_two;
      TextView redTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (redTwo1 == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAptitude;
      TextView textAptitude = ViewBindings.findChildViewById(rootView, id);
      if (textAptitude == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textAttorney;
      TextView textAttorney = ViewBindings.findChildViewById(rootView, id);
      if (textAttorney == null) {
        break missingId;
      }

      id = R.id.textAuthorizer;
      TextView textAuthorizer = ViewBindings.findChildViewById(rootView, id);
      if (textAuthorizer == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.textCard;
      TextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.textChooseArea;
      TextView textChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (textChooseArea == null) {
        break missingId;
      }

      id = R.id.textChooseProduce;
      TextView textChooseProduce = ViewBindings.findChildViewById(rootView, id);
      if (textChooseProduce == null) {
        break missingId;
      }

      id = R.id.textChooseShop;
      TextView textChooseShop = ViewBindings.findChildViewById(rootView, id);
      if (textChooseShop == null) {
        break missingId;
      }

      id = R.id.textChooseVendor;
      TextView textChooseVendor = ViewBindings.findChildViewById(rootView, id);
      if (textChooseVendor == null) {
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

      id = R.id.textContactOne;
      TextView textContactOne = ViewBindings.findChildViewById(rootView, id);
      if (textContactOne == null) {
        break missingId;
      }

      id = R.id.textContactTwo;
      TextView textContactTwo = ViewBindings.findChildViewById(rootView, id);
      if (textContactTwo == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textExpiration;
      TextView textExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textExpiration == null) {
        break missingId;
      }

      id = R.id.textLicence;
      TextView textLicence = ViewBindings.findChildViewById(rootView, id);
      if (textLicence == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textLogo;
      TextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textPhoneOne;
      TextView textPhoneOne = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneOne == null) {
        break missingId;
      }

      id = R.id.textPhoneTwo;
      TextView textPhoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneTwo == null) {
        break missingId;
      }

      id = R.id.textProduceType;
      TextView textProduceType = ViewBindings.findChildViewById(rootView, id);
      if (textProduceType == null) {
        break missingId;
      }

      // The lookup uses the underscore id R.id.text_refuse while the local is named textRefuse, so
      // renaming the view in the layout must update this id, not a camelCase one.
      id = R.id.text_refuse;
      TextView textRefuse = ViewBindings.findChildViewById(rootView, id);
      if (textRefuse == null) {
        break missingId;
      }

      id = R.id.textShop;
      TextView textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.textShopType;
      TextView textShopType = ViewBindings.findChildViewById(rootView, id);
      if (textShopType == null) {
        break missingId;
      }

      // Same pattern as text_refuse: the id is R.id.text_status while the local and field are
      // named textStatus.
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textVendorType;
      TextView textVendorType = ViewBindings.findChildViewById(rootView, id);
      if (textVendorType == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.topCardOne;
      CardView topCardOne = ViewBindings.findChildViewById(rootView, id);
      if (topCardOne == null) {
        break missingId;
      }

      id = R.id.tv_commits;
      TextView tvCommits = ViewBindings.findChildViewById(rootView, id);
      if (tvCommits == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here; the cast
      // succeeds only when rootView is a NestedScrollView, otherwise it throws a
      // ClassCastException even though every child view was found.
      return new ActivitySupplierOnboardBinding((NestedScrollView) rootView, back, edAccount,
          edAddress, edAuthorizer, edBank, edCard, edCode, edContact, edDes, edExpiration, edName,
          edNameOne, edNameTwo, edNo, edNumber, edPhone, edPhoneOne, edPhoneTwo, edShop, edUnitName,
          imageAptitude, imageAttorney, imageLicence, imageLogo, linear, linearOne, redEight,
          redEight1, redFive, redFive1, redFour, redFour1, redNine, redOne, redOne1, redSeven,
          redSeven1, redSix, redSix1, redTen, redThree, redThree1, redTwo, redTwo1, textAccount,
          textAddress, textAptitude, textArea, textAttorney, textAuthorizer, textBank, textCard,
          textChooseArea, textChooseProduce, textChooseShop, textChooseVendor, textCode, textContact,
          textContactOne, textContactTwo, textDes, textExpiration, textLicence, textLocation,
          textLogo, textName, textNo, textNumber, textPhone, textPhoneOne, textPhoneTwo,
          textProduceType, textRefuse, textShop, textShopType, textStatus, textType, textUnit,
          textVendorType, topCard, topCardOne, tvCommits, tvTitle);
    }
    // Runs only after a break, so id is the first id in lookup order that was not found;
    // getResourceName yields the package:type/entry form, for example
    // com.shop.nengyuanshangcheng:id/ed_address when the ed_address lookup fails after back and
    // ed_account succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only that first missing id, because the lookups stop at the first failure; fixing it
    // and binding again can reveal another missing view further down the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
