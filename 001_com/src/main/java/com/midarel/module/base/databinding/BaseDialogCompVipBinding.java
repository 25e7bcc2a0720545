/*
 * Binds the base_dialog_comp_vip layout to typed fields: a RelativeLayout root plus three children
 * found by id. The inflate overloads create the tree and delegate to bind. Inflating and binding
 * an existing view therefore share the same checks and the same failure message.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseDialogCompVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAuth;

  private BaseDialogCompVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tv2, @NonNull TextView tvAuth) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tv2 = tv2;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCompVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout params come from
    // no container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCompVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog_comp_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCompVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run ivBg, tv2, tvAuth. The first null breaks out with id still set to that view, so
    // only one missing view is reported per call.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      return new BaseDialogCompVipBinding((RelativeLayout) rootView, ivBg, tv2, tvAuth);
    }
    // The message uses the resource name rather than the int id, in the form <package>:id/tvAuth
    // when tvAuth is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
