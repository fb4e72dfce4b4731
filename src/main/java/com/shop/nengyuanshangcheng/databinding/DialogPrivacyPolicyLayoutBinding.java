/*
 * Holds typed references to the title, content, agree and refuse text views and the two divider
 * views of the privacy dialog layout, all found under one RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds an instance
 * only once all six are found; otherwise it throws, naming the first absent id. The fields are
 * final, so a binding keeps pointing at the same view tree.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class DialogPrivacyPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView title;

  private DialogPrivacyPolicyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agree, @NonNull TextView content, @NonNull View line,
      @NonNull View lineOne, @NonNull TextView refuse, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.line = line;
    this.lineOne = lineOne;
    this.refuse = refuse;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so here the parent only supplies layout params and
    // the addView below does any attaching; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource name.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view; e.g. if
    // agree is found but content is not, the message ends with the name of R.id.content, such as
    // com.shop.nengyuanshangcheng:id/content.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new DialogPrivacyPolicyLayoutBinding((RelativeLayout) rootView, agree, content, line,
          lineOne, refuse, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
