/*
 * Holds references to seven views of the window_info_share layout under a RelativeLayout root.
 * Inflating always goes through bind, which resolves ids in field order and throws with the first
 * missing one, so a returned holder has all seven set. The fields are public and final, and the
 * root is exposed only through getRoot.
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

public final class WindowInfoShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private WindowInfoShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout ll, @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llShareWechatMoments,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ll = ll;
    this.llShareSave = llShareSave;
    this.llShareSina = llShareSina;
    this.llShareWechat = llShareWechat;
    this.llShareWechatMoments = llShareWechatMoments;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInfoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInfoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater does not attach, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.window_info_share, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInfoShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // ivQrcode is checked first and tvCancel last. A layout lacking both reports ivQrcode.
    missingId: {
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

      // The cast to RelativeLayout throws ClassCastException if the root passed to bind is some
      // other view type.
      return new WindowInfoShareBinding((RelativeLayout) rootView, ivQrcode, ll, llShareSave,
          llShareSina, llShareWechat, llShareWechatMoments, tvCancel);
    }
    // Turns the numeric id into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
