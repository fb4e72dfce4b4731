/*
 * Wraps the goods-detail screen's inflated layout in an object whose final fields hold its
 * required views, including a banner, a video player, a pager, a web view, a rating bar and a
 * list. Both inflate overloads inflate the layout and pass the root to bind. bind searches the
 * root's descendants for each id in a fixed order, turns the view with id bar into a nested title
 * binding, and builds the instance only when every lookup succeeded. The outer root is kept
 * privately and returned by getRoot. A separate public field holds a descendant whose id is
 * rootView. The first absent id aborts binding with an exception that names it.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shop.nengyuanshangcheng.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;

/**
 * Every reference below is set once by the private constructor and never reassigned, so an
 * instance stays tied to the view tree it was bound to.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Stores the outer root that bind received and getRoot returns. The trailing underscore keeps it
   * apart from the public rootView field, which holds a different view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Declared as the banner widget type. The lookup result is cast at assignment, so a different
   * widget carrying id banner fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final Banner banner;

  /**
   * Holds a nested title binding built from the view with id bar, not that view itself, so the
   * title's children are reached through this object.
   */
  @NonNull
  public final CommonTitleWhiteBinding bar;

  @NonNull
  public final ImageView imaCustomer;

  @NonNull
  public final ImageView imaHead;

  @NonNull
  public final ImageView imaHeart;

  @NonNull
  public final ImageView imaHome;

  @NonNull
  public final ImageView imaOne;

  @NonNull
  public final ImageView imaShop;

  @NonNull
  public final ImageView imaTwo;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Typed as plain View, so any widget under id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout lnCar;

  @NonNull
  public final RelativeLayout lnCollect;

  @NonNull
  public final RelativeLayout lnHome;

  @NonNull
  public final ImageView playButton;

  /**
   * Declared as a rating-bar view class. Like the other typed fields, the view under id rat_one
   * must be that class or the assignment in bind throws.
   */
  @NonNull
  public final ScaleRatingBar ratOne;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativePlay;

  @NonNull
  public final RelativeLayout relativeSelect;

  @NonNull
  public final RelativeLayout relatives;

  @NonNull
  public final ImageView rightBack;

  /**
   * Holds a descendant found under id rootView, never the root from getRoot. Because the child
   * search skips the root itself, this id has to sit on a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textAppraise;

  @NonNull
  public final TextView textChoose;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final LinearLayout textGood;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPositive;

  @NonNull
  public final TextView textSales;

  @NonNull
  public final TextView textSpecification;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webShopDesc;

  /**
   * Both the first parameter and rootView2 are RelativeLayouts, so swapping them would still
   * compile but change what getRoot returns.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull CommonTitleWhiteBinding bar, @NonNull ImageView imaCustomer,
      @NonNull ImageView imaHead, @NonNull ImageView imaHeart, @NonNull ImageView imaHome,
      @NonNull ImageView imaOne, @NonNull ImageView imaShop, @NonNull ImageView imaTwo,
      @NonNull LinearLayout imageContainer, @NonNull View line, @NonNull RelativeLayout lnCar,
      @NonNull RelativeLayout lnCollect, @NonNull RelativeLayout lnHome,
      @NonNull ImageView playButton, @NonNull ScaleRatingBar ratOne, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeComment,
      @NonNull RelativeLayout relativePlay, @NonNull RelativeLayout relativeSelect,
      @NonNull RelativeLayout relatives, @NonNull ImageView rightBack,
      @NonNull RelativeLayout rootView2, @NonNull TextView textAppraise,
      @NonNull TextView textChoose, @NonNull TextView textContent, @NonNull TextView textCount,
      @NonNull TextView textDes, @NonNull LinearLayout textGood, @NonNull TextView textNick,
      @NonNull TextView textNum, @NonNull TextView textPositive, @NonNull TextView textSales,
      @NonNull TextView textSpecification, @NonNull TextView textTime, @NonNull TextView textTop,
      @NonNull TextView textUnit, @NonNull TextView tvBuy, @NonNull TextView tvConfirm,
      @NonNull TextView tvInquiry, @NonNull TextView tvMarketPrice, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull VideoView videoView,
      @NonNull ViewPager viewPager, @NonNull WebView webShopDesc) {
    // The outer root goes to the private field. The child found under id rootView is stored
    // further down.
    this.rootView_ = rootView;
    this.banner = banner;
    this.bar = bar;
    this.imaCustomer = imaCustomer;
    this.imaHead = imaHead;
    this.imaHeart = imaHeart;
    this.imaHome = imaHome;
    this.imaOne = imaOne;
    this.imaShop = imaShop;
    this.imaTwo = imaTwo;
    this.imageContainer = imageContainer;
    this.line = line;
    this.lnCar = lnCar;
    this.lnCollect = lnCollect;
    this.lnHome = lnHome;
    this.playButton = playButton;
    this.ratOne = ratOne;
    this.recycler = recycler;
    this.relative = relative;
    this.relativeComment = relativeComment;
    this.relativePlay = relativePlay;
    this.relativeSelect = relativeSelect;
    this.relatives = relatives;
    this.rightBack = rightBack;
    // rootView2, the descendant with id rootView, lands in the public field.
    this.rootView = rootView2;
    this.textAppraise = textAppraise;
    this.textChoose = textChoose;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textDes = textDes;
    this.textGood = textGood;
    this.textNick = textNick;
    this.textNum = textNum;
    this.textPositive = textPositive;
    this.textSales = textSales;
    this.textSpecification = textSpecification;
    this.textTime = textTime;
    this.textTop = textTop;
    this.textUnit = textUnit;
    this.tvBuy = tvBuy;
    this.tvConfirm = tvConfirm;
    this.tvInquiry = tvInquiry;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.videoView = videoView;
    this.viewPager = viewPager;
    this.webShopDesc = webShopDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params. The view
    // is added below by hand, and bind always runs on the same root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break, id holds the first missing view.
    // The lookup order therefore decides which id is reported when several are absent. For
    // example, if both imaHome and tv_price are missing, imaHome is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.banner;
      // findChildViewById looks only among the root's descendants. It returns null when nothing
      // matches or when the root is not a ViewGroup.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The nested binding is built immediately. If its own bind throws, that exception escapes
      // before the remaining ids are checked.
      CommonTitleWhiteBinding binding_bar = CommonTitleWhiteBinding.bind(bar);

      id = R.id.ima_customer;
      ImageView imaCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imaCustomer == null) {
        break missingId;
      }

      id = R.id.ima_head;
      ImageView imaHead = ViewBindings.findChildViewById(rootView, id);
      if (imaHead == null) {
        break missingId;
      }

      id = R.id.imaHeart;
      ImageView imaHeart = ViewBindings.findChildViewById(rootView, id);
      if (imaHeart == null) {
        break missingId;
      }

      id = R.id.imaHome;
      ImageView imaHome = ViewBindings.findChildViewById(rootView, id);
      if (imaHome == null) {
        break missingId;
      }

      id = R.id.ima_one;
      ImageView imaOne = ViewBindings.findChildViewById(rootView, id);
      if (imaOne == null) {
        break missingId;
      }

      id = R.id.imaShop;
      ImageView imaShop = ViewBindings.findChildViewById(rootView, id);
      if (imaShop == null) {
        break missingId;
      }

      id = R.id.ima_two;
      ImageView imaTwo = ViewBindings.findChildViewById(rootView, id);
      if (imaTwo == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // Accepts any view type, since the target here is plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ln_car;
      RelativeLayout lnCar = ViewBindings.findChildViewById(rootView, id);
      if (lnCar == null) {
        break missingId;
      }

      id = R.id.ln_collect;
      RelativeLayout lnCollect = ViewBindings.findChildViewById(rootView, id);
      if (lnCollect == null) {
        break missingId;
      }

      id = R.id.ln_home;
      RelativeLayout lnHome = ViewBindings.findChildViewById(rootView, id);
      if (lnHome == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rat_one;
      // Assigning to the rating-bar type casts the found view. A mismatched widget throws
      // ClassCastException here rather than breaking out.
      ScaleRatingBar ratOne = ViewBindings.findChildViewById(rootView, id);
      if (ratOne == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_comment;
      RelativeLayout relativeComment = ViewBindings.findChildViewById(rootView, id);
      if (relativeComment == null) {
        break missingId;
      }

      id = R.id.relativePlay;
      RelativeLayout relativePlay = ViewBindings.findChildViewById(rootView, id);
      if (relativePlay == null) {
        break missingId;
      }

      id = R.id.relativeSelect;
      RelativeLayout relativeSelect = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelect == null) {
        break missingId;
      }

      id = R.id.relatives;
      RelativeLayout relatives = ViewBindings.findChildViewById(rootView, id);
      if (relatives == null) {
        break missingId;
      }

      id = R.id.rightBack;
      ImageView rightBack = ViewBindings.findChildViewById(rootView, id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The outer root can never satisfy this lookup, because the search excludes it. If only the
      // outer layout carried id rootView, binding would break here and report that id.
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.text_appraise;
      TextView textAppraise = ViewBindings.findChildViewById(rootView, id);
      if (textAppraise == null) {
        break missingId;
      }

      id = R.id.textChoose;
      TextView textChoose = ViewBindings.findChildViewById(rootView, id);
      if (textChoose == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_good;
      LinearLayout textGood = ViewBindings.findChildViewById(rootView, id);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.text_nick;
      TextView textNick = ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_positive;
      TextView textPositive = ViewBindings.findChildViewById(rootView, id);
      if (textPositive == null) {
        break missingId;
      }

      id = R.id.textSales;
      TextView textSales = ViewBindings.findChildViewById(rootView, id);
      if (textSales == null) {
        break missingId;
      }

      id = R.id.text_specification;
      TextView textSpecification = ViewBindings.findChildViewById(rootView, id);
      if (textSpecification == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The video, pager and web views are checked last. A missing one is reported only when every
      // earlier view is present.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_shop_desc;
      WebView webShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (webShopDesc == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast then requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, binding_bar,
          imaCustomer, imaHead, imaHeart, imaHome, imaOne, imaShop, imaTwo, imageContainer, line,
          lnCar, lnCollect, lnHome, playButton, ratOne, recycler, relative, relativeComment,
          relativePlay, relativeSelect, relatives, rightBack, rootView2, textAppraise, textChoose,
          textContent, textCount, textDes, textGood, textNick, textNum, textPositive, textSales,
          textSpecification, textTime, textTop, textUnit, tvBuy, tvConfirm, tvInquiry,
          tvMarketPrice, tvName, tvNum, tvPrice, videoView, viewPager, webShopDesc);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form
    // for the message, such as com.shop.nengyuanshangcheng:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
