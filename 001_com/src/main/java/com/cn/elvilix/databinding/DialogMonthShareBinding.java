/*
 * Wraps the dialog_month_share layout: inflate builds the view tree, bind resolves ten child views
 * by ID in a fixed order, and the private constructor stores them with the root. Callers get
 * either a binding whose fields all hold views or a NullPointerException naming the first ID that
 * was not found.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class DialogMonthShareBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollGridView gd;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * Declared as RelativeLayout, so the view carrying ID ll_qr must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llQr;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancel;

  private DialogMonthShareBinding(@NonNull RelativeLayout rootView, @NonNull ScrollGridView gd,
      @NonNull ShapeableImageView image, @NonNull ImageView ivQr, @NonNull LinearLayout llCircle,
      @NonNull LinearLayout llDownload, @NonNull RelativeLayout llQr,
      @NonNull LinearLayout llSina, @NonNull LinearLayout llWx, @NonNull RelativeLayout rl,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.gd = gd;
    this.image = image;
    this.ivQr = ivQr;
    this.llCircle = llCircle;
    this.llDownload = llDownload;
    this.llQr = llQr;
    this.llSina = llSina;
    this.llWx = llWx;
    this.rl = rl;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes get no parent LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching happens only below and requires a non-null parent, else addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_month_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching; a null result breaks out of the block so
    // the code after it can report that ID.
    missingId: {
      id = R.id.gd;
      // The result type is inferred from the variable, so a view with this ID but another class
      // raises ClassCastException here instead of yielding null.
      ScrollGridView gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      RelativeLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_sina;
      LinearLayout llSina = ViewBindings.findChildViewById(rootView, id);
      if (llSina == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root of the bound tree
      // to be a RelativeLayout.
      return new DialogMonthShareBinding((RelativeLayout) rootView, gd, image, ivQr, llCircle,
          llDownload, llQr, llSina, llWx, rl, tvCancel);
    }
    // Reached only through a break. getResourceName yields the "package:type/entry" form, e.g.
    // "com.cn.elvilix:id/rl".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind; e.g. if only
    // tv_cancel is missing, the message ends in ":id/tv_cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
