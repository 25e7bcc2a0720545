/*
 * Wraps the ff_dialog_pro_share layout, whose root is a LinearLayout, in a holder with six public
 * view fields. Both inflate overloads go through bind. bind looks up five children by id and takes
 * the sixth, mainLayout, directly from the root. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name, so a returned holder always has every
 * field set.
 */
package com.cn.elvilix.fastfashion.databinding;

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

import com.cn.elvilix.fastfashion.R;

public final class FfDialogProShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTitle;

  /**
   * mainLayout is the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as mainLayout.
   */
  private FfDialogProShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgTitle, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvContent, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgQrCode = imgQrCode;
    this.imgTitle = imgTitle;
    this.mainLayout = mainLayout;
    this.rlDialog = rlDialog;
    this.tvContent = tvContent;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfDialogProShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container-based resolution of the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfDialogProShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attachment is done by addView below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ff_dialog_pro_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfDialogProShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Taken from the root instead of searched, because findChildViewById looks only at
      // descendants and would not return the root. No missing-id check applies to it, and a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new FfDialogProShareBinding((LinearLayout) rootView, imgQrCode, imgTitle, mainLayout,
          rlDialog, tvContent, tvShare);
    }
    // Example: if both images and rl_dialog exist but tv_content does not, id holds
    // R.id.tv_content and the message ends with id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
