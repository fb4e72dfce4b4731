/*
 * Binds the fragment_me layout: a RelativeLayout root and 37 required child views, each exposed as
 * a public final field so callers reach them directly. Either inflate overload inflates the layout
 * and hands the root to bind, and bind also works on an already inflated tree. bind looks the
 * children up one by one in a fixed order and calls the private constructor only when every lookup
 * succeeds. The first absent view ends the search with a NullPointerException that names its id.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.shop.nengyuanshangcheng.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the constructor, so a holder stays tied to the single view
 * tree it was bound from. A new tree needs a new bind call.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this one starts with a capital letter, matching its id CardAdOne
   * exactly.
   */
  @NonNull
  public final CardView CardAdOne;

  /**
   * Typed as the Banner widget from com.youth.banner. If the layout declares this id with another
   * class, the assignment in bind fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final Banner adOne;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final ImageView imaNotification;

  @NonNull
  public final ImageView imageSet;

  /**
   * CircleImageView comes from de.hdodenhof.circleimageview and is bound from the id iv_head.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * lnOrder1 to lnOrder5 come from the ids ln_order1 to ln_order5. All five are required, so
   * removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout lnOrder1;

  @NonNull
  public final RelativeLayout lnOrder2;

  @NonNull
  public final RelativeLayout lnOrder3;

  @NonNull
  public final RelativeLayout lnOrder4;

  @NonNull
  public final RelativeLayout lnOrder5;

  /**
   * loginLinear and noneLoginLinear are both required at bind time. Nothing in this class decides
   * which of them is visible.
   */
  @NonNull
  public final LinearLayout loginLinear;

  @NonNull
  public final LinearLayout noneLoginLinear;

  @NonNull
  public final ImageView one;

  /**
   * Only the RecyclerView reference is held here; this class attaches no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerPlate;

  @NonNull
  public final RecyclerView recyclerSet;

  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Holds the Lottie view only; bind neither loads nor starts any animation on it.
   */
  @NonNull
  public final LottieAnimationView snowfallAnimationView;

  @NonNull
  public final TextView textGoLogin;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final ImageView three;

  @NonNull
  public final TextView topService;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  /**
   * Fields are declared in alphabetical order of name, so tvNumFour comes before tvNumOne. When
   * matching them to elements of the layout, go by the names, not by their position.
   */
  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView two;

  /**
   * Private, so bind is the only way to create an instance. The arguments are positional and many
   * share the type TextView or ImageView. Swapping two of them in the call from bind would still
   * compile but would wire fields to the wrong views.
   */
  private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull CardView CardAdOne,
      @NonNull Banner adOne, @NonNull ImageView five, @NonNull ImageView four,
      @NonNull ImageView imaNotification, @NonNull ImageView imageSet,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivVip, @NonNull RelativeLayout lnOrder1,
      @NonNull RelativeLayout lnOrder2, @NonNull RelativeLayout lnOrder3,
      @NonNull RelativeLayout lnOrder4, @NonNull RelativeLayout lnOrder5,
      @NonNull LinearLayout loginLinear, @NonNull LinearLayout noneLoginLinear,
      @NonNull ImageView one, @NonNull RecyclerView recyclerPlate,
      @NonNull RecyclerView recyclerSet, @NonNull RelativeLayout relatives,
      @NonNull RelativeLayout rlInfo, @NonNull LottieAnimationView snowfallAnimationView,
      @NonNull TextView textGoLogin, @NonNull TextView textMore, @NonNull ImageView three,
      @NonNull TextView topService, @NonNull TextView tvCompany, @NonNull TextView tvMsgNum,
      @NonNull TextView tvNickname, @NonNull TextView tvNum, @NonNull TextView tvNumFour,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo,
      @NonNull TextView tvPlate, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull ImageView two) {
    this.rootView = rootView;
    this.CardAdOne = CardAdOne;
    this.adOne = adOne;
    this.five = five;
    this.four = four;
    this.imaNotification = imaNotification;
    this.imageSet = imageSet;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.lnOrder1 = lnOrder1;
    this.lnOrder2 = lnOrder2;
    this.lnOrder3 = lnOrder3;
    this.lnOrder4 = lnOrder4;
    this.lnOrder5 = lnOrder5;
    this.loginLinear = loginLinear;
    this.noneLoginLinear = noneLoginLinear;
    this.one = one;
    this.recyclerPlate = recyclerPlate;
    this.recyclerSet = recyclerSet;
    this.relatives = relatives;
    this.rlInfo = rlInfo;
    this.snowfallAnimationView = snowfallAnimationView;
    this.textGoLogin = textGoLogin;
    this.textMore = textMore;
    this.three = three;
    this.topService = topService;
    this.tvCompany = tvCompany;
    this.tvMsgNum = tvMsgNum;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvNumFour = tvNumFour;
    this.tvNumOne = tvNumOne;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvPlate = tvPlate;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.two = two;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers need no cast to use
   * RelativeLayout methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflation never attaches. When attachToParent is true, the root is
    // added next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before the labeled block so that a break leaves it holding the id of the
    // lookup that just failed, ready for the message below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both five and
      // tv_title are absent, the search breaks at five and only five is reported.
      id = R.id.CardAdOne;
      CardView CardAdOne = ViewBindings.findChildViewById(rootView, id);
      if (CardAdOne == null) {
        break missingId;
      }

      id = R.id.adOne;
      Banner adOne = ViewBindings.findChildViewById(rootView, id);
      if (adOne == null) {
        break missingId;
      }

      id = R.id.five;
      ImageView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.imaNotification;
      ImageView imaNotification = ViewBindings.findChildViewById(rootView, id);
      if (imaNotification == null) {
        break missingId;
      }

      id = R.id.imageSet;
      ImageView imageSet = ViewBindings.findChildViewById(rootView, id);
      if (imageSet == null) {
        break missingId;
      }

      // From here on, many ids use snake_case while the local and field names use camelCase. The
      // id constants fix which view each field gets, not the field names.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ln_order1;
      RelativeLayout lnOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (lnOrder1 == null) {
        break missingId;
      }

      id = R.id.ln_order2;
      RelativeLayout lnOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (lnOrder2 == null) {
        break missingId;
      }

      id = R.id.ln_order3;
      RelativeLayout lnOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (lnOrder3 == null) {
        break missingId;
      }

      id = R.id.ln_order4;
      RelativeLayout lnOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (lnOrder4 == null) {
        break missingId;
      }

      id = R.id.ln_order5;
      RelativeLayout lnOrder5 = ViewBindings.findChildViewById(rootView, id);
      if (lnOrder5 == null) {
        break missingId;
      }

      id = R.id.loginLinear;
      LinearLayout loginLinear = ViewBindings.findChildViewById(rootView, id);
      if (loginLinear == null) {
        break missingId;
      }

      id = R.id.noneLoginLinear;
      LinearLayout noneLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (noneLoginLinear == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.recyclerPlate;
      RecyclerView recyclerPlate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlate == null) {
        break missingId;
      }

      id = R.id.recyclerSet;
      RecyclerView recyclerSet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSet == null) {
        break missingId;
      }

      id = R.id.relatives;
      RelativeLayout relatives = ViewBindings.findChildViewById(rootView, id);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.snowfallAnimationView;
      // findChildViewById returns a generic type inferred from this assignment, so a view of the
      // wrong class under this id fails with ClassCastException at this line.
      LottieAnimationView snowfallAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallAnimationView == null) {
        break missingId;
      }

      id = R.id.textGoLogin;
      TextView textGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (textGoLogin == null) {
        break missingId;
      }

      id = R.id.textMore;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.three;
      ImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.topService;
      TextView topService = ViewBindings.findChildViewById(rootView, id);
      if (topService == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_four;
      TextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFour == null) {
        break missingId;
      }

      id = R.id.tv_num_one;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tv_num_three;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tv_num_two;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.two;
      ImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast of rootView to RelativeLayout throws
      // ClassCastException if bind was handed a tree with a different root class.
      return new FragmentMeBinding((RelativeLayout) rootView, CardAdOne, adOne, five, four,
          imaNotification, imageSet, ivHead, ivVip, lnOrder1, lnOrder2, lnOrder3, lnOrder4,
          lnOrder5, loginLinear, noneLoginLinear, one, recyclerPlate, recyclerSet, relatives,
          rlInfo, snowfallAnimationView, textGoLogin, textMore, three, topService, tvCompany,
          tvMsgNum, tvNickname, tvNum, tvNumFour, tvNumOne, tvNumThree, tvNumTwo, tvPlate, tvTitle,
          tvUsername, two);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_title yields
    // a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers of bind or inflate never receive
    // a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
