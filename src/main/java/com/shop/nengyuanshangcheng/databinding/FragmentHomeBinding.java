/*
 * Binds the home screen layout: a RelativeLayout root holding a pull-to-refresh container, several
 * Banner carousels and their wrappers, a search field, a scrolling marquee text, an animation view
 * and two RecyclerViews, among other text and image views. inflate produces the root and passes it
 * to bind, which resolves twenty-eight children by id in alphabetical order of id name and passes
 * them, in the same order, to the private constructor. Each child is stored in a public final
 * field and never reassigned, so a binding refers to one inflated view tree for its whole life.
 * Binding stops at the first missing id with a NullPointerException that names it.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.view.AlwaysMarqueeTextView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adOne, adTwo and adThree are three separate Banner views; fields follow the alphabetical ids,
   * so adThree comes before adTwo.
   */
  @NonNull
  public final Banner adOne;

  @NonNull
  public final Banner adThree;

  @NonNull
  public final Banner adTwo;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView contactHead;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageViewPlayIcon;

  @NonNull
  public final LinearLayout linearAdOne;

  /**
   * Typed CardView despite the linear prefix, because bind casts the view found under linearAdTwo
   * to CardView.
   */
  @NonNull
  public final CardView linearAdTwo;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final RelativeLayout relativeCommon;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Typed as AlwaysMarqueeTextView, so bind succeeds only if the element with id scrollText is
   * that class or a subclass.
   */
  @NonNull
  public final AlwaysMarqueeTextView scrollText;

  /**
   * The refresh container is a descendant of the root, not the root itself, so it is looked up
   * like any other child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textCommon;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private: instances come only from bind, after all twenty-eight references have been checked
   * non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner adOne,
      @NonNull Banner adThree, @NonNull Banner adTwo, @NonNull LottieAnimationView animationView,
      @NonNull Banner banner, @NonNull FrameLayout bannerContainer,
      @NonNull ImageView contactHead, @NonNull EditText etSearch,
      @NonNull ImageView imageViewPlayIcon, @NonNull LinearLayout linearAdOne,
      @NonNull CardView linearAdTwo, @NonNull LinearLayout linearFour,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearThree,
      @NonNull LinearLayout linearTwo, @NonNull RecyclerView recyclerGrid,
      @NonNull RecyclerView recyclerViewCommon, @NonNull RelativeLayout relativeCommon,
      @NonNull RelativeLayout relativeTop, @NonNull AlwaysMarqueeTextView scrollText,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView text0, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textCommon,
      @NonNull ImageView topLogo, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.adOne = adOne;
    this.adThree = adThree;
    this.adTwo = adTwo;
    this.animationView = animationView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.contactHead = contactHead;
    this.etSearch = etSearch;
    this.imageViewPlayIcon = imageViewPlayIcon;
    this.linearAdOne = linearAdOne;
    this.linearAdTwo = linearAdTwo;
    this.linearFour = linearFour;
    this.linearOne = linearOne;
    this.linearThree = linearThree;
    this.linearTwo = linearTwo;
    this.recyclerGrid = recyclerGrid;
    this.recyclerViewCommon = recyclerViewCommon;
    this.relativeCommon = relativeCommon;
    this.relativeTop = relativeTop;
    this.scrollText = scrollText;
    this.smartRefresh = smartRefresh;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textCommon = textCommon;
    this.topLogo = topLogo;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element have no container
    // to resolve against until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the inflated root itself, which bind needs; with
    // true the inflater would return the parent instead. The manual addView then handles attaching
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the failed view; e.g. if all
    // views through linearTwo are found but recyclerGrid is absent, id equals R.id.recyclerGrid
    // and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.adOne;
      // The lookup result is cast to the declared variable type, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view path.
      Banner adOne = ViewBindings.findChildViewById(rootView, id);
      if (adOne == null) {
        break missingId;
      }

      id = R.id.adThree;
      Banner adThree = ViewBindings.findChildViewById(rootView, id);
      if (adThree == null) {
        break missingId;
      }

      id = R.id.adTwo;
      Banner adTwo = ViewBindings.findChildViewById(rootView, id);
      if (adTwo == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.contactHead;
      ImageView contactHead = ViewBindings.findChildViewById(rootView, id);
      if (contactHead == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageViewPlayIcon;
      ImageView imageViewPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayIcon == null) {
        break missingId;
      }

      id = R.id.linearAdOne;
      LinearLayout linearAdOne = ViewBindings.findChildViewById(rootView, id);
      if (linearAdOne == null) {
        break missingId;
      }

      id = R.id.linearAdTwo;
      CardView linearAdTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearAdTwo == null) {
        break missingId;
      }

      id = R.id.linearFour;
      LinearLayout linearFour = ViewBindings.findChildViewById(rootView, id);
      if (linearFour == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linearThree;
      LinearLayout linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.linearTwo;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recycler_view_common;
      RecyclerView recyclerViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      id = R.id.relativeCommon;
      RelativeLayout relativeCommon = ViewBindings.findChildViewById(rootView, id);
      if (relativeCommon == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollText;
      AlwaysMarqueeTextView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      // The id resource is smart_refresh while the field is smartRefresh; ids with underscores map
      // to camel-case field names, as with et_search, recycler_view_common and tv_search.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textCommon;
      TextView textCommon = ViewBindings.findChildViewById(rootView, id);
      if (textCommon == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order exactly; adding a child means adding a
      // lookup, a field, a parameter and an argument in matching positions.
      return new FragmentHomeBinding((RelativeLayout) rootView, adOne, adThree, adTwo, animationView,
          banner, bannerContainer, contactHead, etSearch, imageViewPlayIcon, linearAdOne,
          linearAdTwo, linearFour, linearOne, linearThree, linearTwo, recyclerGrid,
          recyclerViewCommon, relativeCommon, relativeTop, scrollText, smartRefresh, text0, text1,
          text2, text3, textCommon, topLogo, tvSearch);
    }
    // Reached only through a break; the stored id is resolved to its full name for the message,
    // e.g. com.shop.nengyuanshangcheng:id/recyclerGrid.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so nothing else about the tree is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
