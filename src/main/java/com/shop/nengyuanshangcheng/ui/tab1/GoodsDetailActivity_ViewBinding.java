/*
 * Binds GoodsDetailActivity's title bar, image banner, price and name labels, tab strip,
 * description web view and footer views to its fields, and connects six clickable views to its
 * onClick(View) handler. The constructor resolves every view by id from one source view, throws if
 * an id is missing or has the wrong type, and keeps the clickable views privately. unbind reverses
 * this once: it first drops the activity's references, then removes each listener and forgets the
 * view.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * These are the same objects as the activity's flBack, flMore, lnKefu, lnCar, tvNum and
   * tvConfirm, held here because unbind nulls those fields before it removes the listeners.
   */
  private View backClickView;
  private View moreClickView;
  private View kefuClickView;
  private View carClickView;
  private View numClickView;
  private View confirmClickView;

  /**
   * Searches the window's decor view, so it must run after the content view is set.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: findRequiredView fetches the untyped view, castView checks
    // its type, and that same object then gets the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_more, "field 'flMore' and method 'onClick'");
    target.flMore = Utils.castView(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Banner and, below, XTabLayout come from outside libraries, so the layout must declare
    // exactly these classes under these ids for the type checks to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_kefu, "field 'lnKefu' and method 'onClick'");
    target.lnKefu = Utils.castView(view, R.id.ln_kefu, "field 'lnKefu'", LinearLayout.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_car, "field 'lnCar' and method 'onClick'");
    target.lnCar = Utils.castView(view, R.id.ln_car, "field 'lnCar'", LinearLayout.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvNum is a TextView yet clickable; its clicks reach the same onClick as the buttons, so the
    // handler tells it apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onClick'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    numClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    // The web view and the text views after it are only bound here; none of them gets a listener.
    target.webShopDesc = Utils.findRequiredViewAsType(source, R.id.web_shop_desc, "field 'webShopDesc'", WebView.class);
    target.tvShouhou = Utils.findRequiredViewAsType(source, R.id.tv_shouhou, "field 'tvShouhou'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then nulled, so a second unbind throws
    // IllegalStateException instead of touching a stale activity.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field, including the WebView, leaves the activity with no reference to the old
    // layout.
    target.tvTitle = null;
    target.flBack = null;
    target.tvMore = null;
    target.ivMore = null;
    target.flMore = null;
    target.rlTitle = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvMarketPrice = null;
    target.tvName = null;
    target.lnKefu = null;
    target.lnCar = null;
    target.tvNum = null;
    target.tvConfirm = null;
    target.tabLayout = null;
    target.webShopDesc = null;
    target.tvShouhou = null;
    target.tvQuestion = null;
    target.rootView = null;

    // Each listener holds the activity as its captured target, so removing it breaks the link from
    // the view back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    numClickView.setOnClickListener(null);
    numClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
