/*
 * Binds the fragment's initiateBack field to the ImageView with id initiateBackOne, looked up in
 * the given root view, and unbind clears that field again. The binding can be cleared only once.
 */
package com.shop.nengyuanshangcheng.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shop.nengyuanshangcheng.R;

public class InitiateFragment_ViewBinding implements Unbinder {
  private InitiateFragment target;

  public InitiateFragment_ViewBinding(InitiateFragment target, View source) {
    this.target = target;

    target.initiateBack = Utils.findRequiredViewAsType(source, R.id.initiateBackOne, "field 'initiateBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    InitiateFragment target = this.target;
    // A second unbind finds target already null and throws here, so it never touches the fragment
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.initiateBack = null;
  }
}
