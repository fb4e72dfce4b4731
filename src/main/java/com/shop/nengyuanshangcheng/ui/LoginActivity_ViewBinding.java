/*
 * Wires LoginActivity's login and register form views to its fields and routes seven clickable
 * views to its single onClick(View) handler, then undoes all of it in unbind. The constructor
 * looks up each view by id in the source hierarchy and stores it in the activity. For clickable
 * views it also keeps its own reference, so that unbind can remove the listener later. unbind must
 * run at most once; after it, this object no longer links the activity and the views to each
 * other.
 */
package com.shop.nengyuanshangcheng.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Each of these holds the same view as the matching activity field, kept here so unbind can
   * still detach listeners after it has nulled the activity's fields.
   */
  private View loginClickView;
  private View registerClickView;
  private View agreeClickView;
  private View xyClickView;
  private View xyOneClickView;
  private View sendClickView;
  private View forgotClickView;

  /**
   * Searches the window's decor view, so it only works once the activity's content view is set; a
   * missing id makes the lookup throw instead of leaving a field null.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // For clickable views the plain view is fetched first and then cast, so one object serves both
    // the typed field and the listener registration; castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginClickView = view;
    // DebouncingOnClickListener drops further clicks until the previous one has been handled, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onClick and passes the clicked view, so the handler
        // must tell the controls apart by that view.
        target.onClick(v);
      }
    });
    target.lnLogin = Utils.findRequiredViewAsType(source, R.id.ln_login, "field 'lnLogin'", LinearLayout.class);
    target.etTel1 = Utils.findRequiredViewAsType(source, R.id.et_tel1, "field 'etTel1'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lnRegister = Utils.findRequiredViewAsType(source, R.id.ln_register, "field 'lnRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tongyi, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_tongyi, "field 'ivAgree'", ImageView.class);
    agreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two agreement text views each get their own listener, but both end in the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'onClick'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    xyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy_one, "field 'tv_xy_one' and method 'onClick'");
    target.tv_xy_one = Utils.castView(view, R.id.tv_xy_one, "field 'tv_xy_one'", TextView.class);
    xyOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'tv_forgot' and method 'onClick'");
    target.tv_forgot = Utils.castView(view, R.id.tv_forgot, "field 'tv_forgot'", TextView.class);
    forgotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so this call still reaches the activity
    // while any later call throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from keeping the old view hierarchy reachable
    // after unbinding.
    target.ivLogo = null;
    target.tabLayout = null;
    target.etTel = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.lnLogin = null;
    target.etTel1 = null;
    target.etCode = null;
    target.etPwd1 = null;
    target.tvRegister = null;
    target.lnRegister = null;
    target.ivAgree = null;
    target.tv_xy = null;
    target.tv_xy_one = null;
    target.tvSend = null;
    target.tv_forgot = null;

    // The anonymous listeners capture the activity as target, so they are removed here; otherwise
    // the views would keep the activity alive.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    xyClickView.setOnClickListener(null);
    xyClickView = null;
    xyOneClickView.setOnClickListener(null);
    xyOneClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    forgotClickView.setOnClickListener(null);
    forgotClickView = null;
  }
}
