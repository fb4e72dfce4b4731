/*
 * Wraps the create-order screen's inflated layout in an object whose final fields point at its
 * required views, so callers reach each view without repeating id lookups. Both inflate overloads
 * inflate the layout resource and pass the root to bind. bind looks up each id among the root's
 * descendants in a fixed order and turns the view with id common into its own nested binding. It
 * calls the private constructor only once every view has been found. A missing view stops
 * construction with an exception naming the first absent id, and the root itself must be a
 * RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

/**
 * Besides the view references, an instance holds no state. Each reference is assigned once in the
 * constructor, so an instance stays tied to the view tree it was bound to.
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view with id common, not that view itself, so the
   * title's own children are reached through this object.
   */
  @NonNull
  public final CommonTitleWhiteBinding common;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView ima;

  @NonNull
  public final ImageView imaBack;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnCarBot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeVoice;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textAllPrice;

  @NonNull
  public final TextView textDefault;

  @NonNull
  public final TextView textSend;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView voiceName;

  @NonNull
  public final EditText voiceRemark;

  /**
   * Private, so every instance comes from bind, which has already checked that every argument was
   * found.
   */
  private ActivityCreateOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleWhiteBinding common, @NonNull TextView des, @NonNull ImageView ima,
      @NonNull ImageView imaBack, @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnCarBot,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeVoice,
      @NonNull NestedScrollView scroll, @NonNull TextView textAllPrice,
      @NonNull TextView textDefault, @NonNull TextView textSend, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPrice, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvTel, @NonNull TextView voiceName, @NonNull EditText voiceRemark) {
    this.rootView = rootView;
    this.common = common;
    this.des = des;
    this.ima = ima;
    this.imaBack = imaBack;
    this.lnAddress = lnAddress;
    this.lnCarBot = lnCarBot;
    this.recyclerView = recyclerView;
    this.relativeVoice = relativeVoice;
    this.scroll = scroll;
    this.textAllPrice = textAllPrice;
    this.textDefault = textDefault;
    this.textSend = textSend;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.voiceName = voiceName;
    this.voiceRemark = voiceRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the same root that inflate created, rather
    // than any of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent only supplies layout
    // params here, and the view is added below by hand, so bind always runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id in id before searching, so when a lookup breaks out, id holds the
    // first missing one. For example, if both des and tv_tel are absent, des is checked earlier
    // and is the one reported.
    missingId: {
      id = R.id.common;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when nothing matches or when the root is not a ViewGroup.
      View common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup. If that bind throws, the exception
      // surfaces before any later id here is checked.
      CommonTitleWhiteBinding binding_common = CommonTitleWhiteBinding.bind(common);

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.ima;
      ImageView ima = ViewBindings.findChildViewById(rootView, id);
      if (ima == null) {
        break missingId;
      }

      id = R.id.ima_back;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.ln_address;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.ln_car_bot;
      LinearLayout lnCarBot = ViewBindings.findChildViewById(rootView, id);
      if (lnCarBot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_voice;
      RelativeLayout relativeVoice = ViewBindings.findChildViewById(rootView, id);
      if (relativeVoice == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_all_price;
      TextView textAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (textAllPrice == null) {
        break missingId;
      }

      id = R.id.text_default;
      TextView textDefault = ViewBindings.findChildViewById(rootView, id);
      if (textDefault == null) {
        break missingId;
      }

      id = R.id.textSend;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.voiceName;
      TextView voiceName = ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      id = R.id.voiceRemark;
      EditText voiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (voiceRemark == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast then requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCreateOrderBinding((RelativeLayout) rootView, binding_common, des, ima,
          imaBack, lnAddress, lnCarBot, recyclerView, relativeVoice, scroll, textAllPrice,
          textDefault, textSend, tvAddress, tvAllPrice, tvConfirm, tvName, tvTel, voiceName,
          voiceRemark);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // such as com.shop.nengyuanshangcheng:id/des, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
