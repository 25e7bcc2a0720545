/*
 * Binds the views of the pro_dialog_sku_color layout to typed fields: a LinearLayout root holding
 * a grid view, a close image and two text views. inflate builds the layout and hands the root to
 * bind, and bind can also be called on a tree that is already inflated. bind looks up each
 * required child in a fixed order and throws on the first one absent, so a constructed instance
 * always holds all four views.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProDialogSkuColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gdSkuColor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private ProDialogSkuColorBinding(@NonNull LinearLayout rootView, @NonNull GridView gdSkuColor,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.gdSkuColor = gdSkuColor;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogSkuColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogSkuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses the parent only for the root's layout params and
    // returns the inflated root itself; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.pro_dialog_sku_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogSkuColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to one shared error path; id always holds the last id tried, so
    // the exception names exactly the missing view.
    missingId: {
      id = R.id.gd_sku_color;
      GridView gdSkuColor = ViewBindings.findChildViewById(rootView, id);
      if (gdSkuColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProDialogSkuColorBinding((LinearLayout) rootView, gdSkuColor, ivClose, tvCancel,
          tvSure);
    }
    // getResourceName turns the numeric id into a readable name, of the form package:id/iv_close
    // when the close image was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
