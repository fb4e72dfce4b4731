/*
 * Fills MainActivity's four tab radio buttons, their radio group, the ViewPagerNoScroll pager and
 * the main layout from the view hierarchy, and unbind nulls them again. No click listeners are
 * attached, so unbind only has fields to clear.
 */
package com.shop.nengyuanshangcheng.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.view.ViewPagerNoScroll;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Looks in the window's decor view, so call it after the content view is set; any missing id
   * throws rather than leaving a field null.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainTab1 = Utils.findRequiredViewAsType(source, R.id.main_tab1, "field 'mainTab1'", RadioButton.class);
    target.mainTab2 = Utils.findRequiredViewAsType(source, R.id.main_tab2, "field 'mainTab2'", RadioButton.class);
    target.mainTab3 = Utils.findRequiredViewAsType(source, R.id.main_tab3, "field 'mainTab3'", RadioButton.class);
    target.mainTab4 = Utils.findRequiredViewAsType(source, R.id.main_tab4, "field 'mainTab4'", RadioButton.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radioGroup, "field 'mainRadioGroup'", RadioGroup.class);
    // The layout must declare the ViewPagerNoScroll class under this id; a plain ViewPager there
    // fails the type check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerNoScroll.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTab1 = null;
    target.mainTab2 = null;
    target.mainTab3 = null;
    target.mainTab4 = null;
    target.mainRadioGroup = null;
    target.viewpager = null;
    target.mainView = null;
  }
}
