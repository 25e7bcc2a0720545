/*
 * Binds the window_info_share_v2 layout under a RelativeLayout root and exposes twelve of its
 * children as typed final fields. It uses the same id names as the window_info_share holder for
 * the views they share, plus five more. Each binding resolves ids only within the tree it is
 * given, so the same id in two layouts causes no clash. inflate builds the tree, bind resolves and
 * checks every child, and getRoot returns the root for display.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class WindowInfoShareV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatMoments;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Receives views already checked by bind, in lookup order. It is private, so no caller can
   * supply a null child.
   */
  private WindowInfoShareV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout ll, @NonNull LinearLayout llShareSave,
      @NonNull LinearLayout llShareSina, @NonNull LinearLayout llShareWechat,
      @NonNull LinearLayout llShareWechatMoments, @NonNull TextView tvCancel,
      @NonNull TextView tvDay, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivQrcode = ivQrcode;
    this.ll = ll;
    this.llShareSave = llShareSave;
    this.llShareSina = llShareSina;
    this.llShareWechat = llShareWechat;
    this.llShareWechatMoments = llShareWechatMoments;
    this.tvCancel = tvCancel;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInfoShareV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's own layout params stay unresolved
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInfoShareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the value returned is the layout's root, which bind
    // needs. If the inflater attached, it would return the parent.
    View root = inflater.inflate(R.layout.window_info_share_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInfoShareV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups go from iv through tvYear in field order. If only tvDay and tvYear are missing, the
    // exception reports tvDay, because the first failure stops the search.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llShareSave;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.llShareSina;
      LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
      if (llShareSina == null) {
        break missingId;
      }

      id = R.id.llShareWechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.llShareWechatMoments;
      LinearLayout llShareWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // RelativeLayout, the type getRoot declares.
      return new WindowInfoShareV2Binding((RelativeLayout) rootView, iv, ivQrcode, ll, llShareSave,
          llShareSina, llShareWechat, llShareWechatMoments, tvCancel, tvDay, tvTime, tvTitle,
          tvYear);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
