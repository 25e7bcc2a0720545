/*
 * Binds the login_activity_find_psd layout to typed final fields so callers reach its toolbar,
 * text views and VerifyCodeView without repeated lookups. Both inflate overloads lead to bind,
 * which looks up six required children by ID. It builds the binding only when all six are found,
 * and otherwise throws with the first missing ID's name. The layout root must be a RelativeLayout,
 * since bind casts it.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.VerifyCodeView;
import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class LoginActivityFindPsdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VerifyCodeView vcv;

  private LoginActivityFindPsdBinding(@NonNull RelativeLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tv, @NonNull TextView tvMsg,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull VerifyCodeView vcv) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tv = tv;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.vcv = vcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params have no container to be built for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root, which is what bind needs. The parent is still
    // passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.login_activity_find_psd, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityFindPsdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vcv;
      VerifyCodeView vcv = ViewBindings.findChildViewById(rootView, id);
      if (vcv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LoginActivityFindPsdBinding((RelativeLayout) rootView, myToolbar, tv, tvMsg,
          tvSure, tvTime, vcv);
    }
    // For example, if tv_msg is absent, id still holds R.id.tv_msg, and the message ends with its
    // resource name, id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
