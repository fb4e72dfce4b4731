/*
 * Binds the pop_goods_detail layout, exposing eleven children of a LinearLayout root: seven
 * TextViews, an EditText, two ImageViews and a RecyclerView. inflate builds the tree and defers to
 * bind, which resolves every child by id in field order. A holder is created only when all eleven
 * are found, so every public field is non-null. The fields are final, so a newly inflated tree
 * needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class PopGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonJia;

  @NonNull
  public final TextView buttonJian;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopHead;

  @NonNull
  public final RecyclerView recyclerViewSpe;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPopName;

  @NonNull
  public final TextView tvPopName1;

  @NonNull
  public final TextView tvPopPrice;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The argument order matches the field declarations and the lookup order in bind.
   */
  private PopGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonJia,
      @NonNull TextView buttonJian, @NonNull EditText etNum, @NonNull ImageView ivClose,
      @NonNull ImageView ivPopHead, @NonNull RecyclerView recyclerViewSpe,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvPopName,
      @NonNull TextView tvPopName1, @NonNull TextView tvPopPrice) {
    this.rootView = rootView;
    this.buttonJia = buttonJia;
    this.buttonJian = buttonJian;
    this.etNum = etNum;
    this.ivClose = ivClose;
    this.ivPopHead = ivPopHead;
    this.recyclerViewSpe = recyclerViewSpe;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvPopName = tvPopName;
    this.tvPopName1 = tvPopName1;
    this.tvPopPrice = tvPopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater only borrows parent for layout params and returns the
    // popup root itself, which bind must receive. Attachment is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in declaration order from button_jia to tv_pop_price, each overwriting id
    // first. If, say, et_num and tv_count were both missing, the block would be left at et_num,
    // the third check, and only that name would be reported.
    missingId: {
      id = R.id.button_jia;
      TextView buttonJia = ViewBindings.findChildViewById(rootView, id);
      if (buttonJia == null) {
        break missingId;
      }

      id = R.id.button_jian;
      TextView buttonJian = ViewBindings.findChildViewById(rootView, id);
      if (buttonJian == null) {
        break missingId;
      }

      id = R.id.et_num;
      // The EditText comes through the same generic lookup, so a view with id et_num of another
      // class raises ClassCastException on this assignment instead of the missing-view exception.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_head;
      ImageView ivPopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPopHead == null) {
        break missingId;
      }

      id = R.id.recycler_view_spe;
      RecyclerView recyclerViewSpe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpe == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pop_name;
      TextView tvPopName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopName == null) {
        break missingId;
      }

      id = R.id.tv_pop_name1;
      TextView tvPopName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopName1 == null) {
        break missingId;
      }

      id = R.id.tv_pop_price;
      TextView tvPopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPrice == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a layout with the right ids
      // but a root that is not a LinearLayout fails here with ClassCastException.
      return new PopGoodsDetailBinding((LinearLayout) rootView, buttonJia, buttonJian, etNum,
          ivClose, ivPopHead, recyclerViewSpe, tvConfirm, tvCount, tvPopName, tvPopName1,
          tvPopPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
