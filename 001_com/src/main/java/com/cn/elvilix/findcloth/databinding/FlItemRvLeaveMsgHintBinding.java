/*
 * Binds a small layout: the RelativeLayout root, exposed as both rootView and content, and one
 * TextView found by ID. inflate creates the tree, and bind wraps it.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlItemRvLeaveMsgHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvHint;

  private FlItemRvLeaveMsgHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.content = content;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemRvLeaveMsgHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemRvLeaveMsgHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_item_rv_leave_msg_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemRvLeaveMsgHintBinding bind(@NonNull View rootView) {
    // The root doubles as content; the cast throws ClassCastException if the layout's top element
    // is another view type.
    RelativeLayout content = (RelativeLayout) rootView;

    // With a single required child there is no labeled block: the check throws directly and names
    // tv_hint's resource if that view is absent.
    int id = R.id.tv_hint;
    TextView tvHint = ViewBindings.findChildViewById(rootView, id);
    if (tvHint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FlItemRvLeaveMsgHintBinding((RelativeLayout) rootView, content, tvHint);
  }
}
