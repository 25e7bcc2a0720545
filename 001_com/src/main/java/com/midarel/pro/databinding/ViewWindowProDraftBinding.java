/*
 * Gives typed access to the views of layout view_window_pro_draft: a logo image, a QR image,
 * several texts and the containers around them, under a LinearLayout root. Both inflate overloads
 * end in bind, which can also take an already inflated tree. bind resolves all twelve children by
 * id in the order of the fields, and afterwards the object only returns those references.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ViewWindowProDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llProps;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as a LinearLayout, and bind assigns its lookup result to a LinearLayout variable, so
   * the view with id rl1 must be one.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvEditProQr;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvSavePic;

  private ViewWindowProDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgQr, @NonNull LinearLayout llProps, @NonNull LinearLayout llTop,
      @NonNull LinearLayout rl1, @NonNull RelativeLayout rlQr, @NonNull TextView tvCancel,
      @NonNull TextView tvCompName, @NonNull TextView tvEditProQr, @NonNull TextView tvPrint,
      @NonNull TextView tvProName, @NonNull TextView tvSavePic) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgQr = imgQr;
    this.llProps = llProps;
    this.llTop = llTop;
    this.rl1 = rl1;
    this.rlQr = rlQr;
    this.tvCancel = tvCancel;
    this.tvCompName = tvCompName;
    this.tvEditProQr = tvEditProQr;
    this.tvPrint = tvPrint;
    this.tvProName = tvProName;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowProDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowProDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_window_pro_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowProDraftBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve steps sets id before searching, and the first null lookup breaks out with
    // id naming that view. For example, if only tv_print and tv_save_pic are absent, the first
    // nine lookups succeed and the error names tv_print.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_props;
      LinearLayout llProps = ViewBindings.findChildViewById(rootView, id);
      if (llProps == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_edit_pro_qr;
      TextView tvEditProQr = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProQr == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      // The root cast comes only after all twelve lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new ViewWindowProDraftBinding((LinearLayout) rootView, imgLogo, imgQr, llProps, llTop,
          rl1, rlQr, tvCancel, tvCompName, tvEditProQr, tvPrint, tvProName, tvSavePic);
    }
    // getResourceName gives the full package:type/entry name, so the message for a missing img_qr
    // ends with id/img_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
