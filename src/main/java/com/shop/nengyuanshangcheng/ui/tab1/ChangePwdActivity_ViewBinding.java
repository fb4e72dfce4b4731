/*
 * Connects ChangePwdActivity's title bar and password-change form to its fields, and sends clicks
 * on four views (back, more, send and confirm) to its one onClick(View) method. Each clickable
 * view is held twice, in the activity and in a private field here. That lets unbind first null the
 * activity's fields and then detach the listeners. unbind may run only once.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shop.nengyuanshangcheng.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View backClickView;
  private View moreClickView;
  private View sendClickView;
  private View confirmClickView;

  /**
   * Uses the window's decor view, so the content view must already be set or the required lookups
   * throw.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back and more containers must be FrameLayouts; castView fails if the layout puts another
    // type under these ids.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    backClickView = view;
    // Debouncing keeps a quick double tap from calling onClick twice, and the handler receives the
    // clicked view, which it must branch on.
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
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field lnRegist is filled from the view with id ln_register; because the field name and
    // the id differ, renaming one does not carry over to the other.
    target.lnRegist = Utils.findRequiredViewAsType(source, R.id.ln_register, "field 'lnRegist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing anything means a second unbind throws here.
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flBack = null;
    target.tvMore = null;
    target.ivMore = null;
    target.flMore = null;
    target.rlTitle = null;
    target.etTel = null;
    target.etCode = null;
    target.tvSend = null;
    target.etPwd = null;
    target.etPwd1 = null;
    target.tvConfirm = null;
    target.lnRegist = null;

    // The listeners capture the activity, so they are removed to stop the views from referencing
    // it after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
