/*
 * Gives typed access to the seven views of the activity_wx_bind_login_pwd layout, whose root is a
 * LinearLayout and not a RelativeLayout. inflate builds the layout and then calls bind, while bind
 * also works on an existing root. bind looks up the ids in a fixed order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise casts the root to
 * LinearLayout and builds the binding.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityWxBindLoginPwdBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it, so callers receive the
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * A RelativeLayout found under rl_psd inside the root, held like any other child view.
   */
  @NonNull
  public final RelativeLayout rlPsd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  private ActivityWxBindLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPsd,
      @NonNull ImageView ivEye, @NonNull CircleImageView ivLogo, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlPsd, @NonNull TextView tvName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etPsd = etPsd;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.myToolbar = myToolbar;
    this.rlPsd = rlPsd;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBindLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a given parent only supplies layout params, and
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_bind_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindLoginPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss breaks out of this block with id holding the failed id, so the statements after
    // the block run only on failure and report just the first missing view in this order.
    missingId: {
      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // Assigning to a CircleImageView casts the found view, so a plain ImageView under iv_logo
      // would throw ClassCastException.
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_psd;
      RelativeLayout rlPsd = ViewBindings.findChildViewById(rootView, id);
      if (rlPsd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached once all seven views are found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityWxBindLoginPwdBinding((LinearLayout) rootView, etPsd, ivEye, ivLogo,
          myToolbar, rlPsd, tvName, tvSure);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
