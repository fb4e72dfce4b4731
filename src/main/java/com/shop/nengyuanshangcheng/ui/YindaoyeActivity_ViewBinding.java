/*
 * Binds YindaoyeActivity's single ViewPager field from the view with id viewPager and clears it in
 * unbind, which may run only once.
 */
package com.shop.nengyuanshangcheng.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shop.nengyuanshangcheng.R;

public class YindaoyeActivity_ViewBinding implements Unbinder {
  private YindaoyeActivity target;

  public YindaoyeActivity_ViewBinding(YindaoyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YindaoyeActivity_ViewBinding(YindaoyeActivity target, View source) {
    this.target = target;

    // Fails at binding time if the layout has no ViewPager under this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YindaoyeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
