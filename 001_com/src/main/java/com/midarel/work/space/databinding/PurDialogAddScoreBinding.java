/*
 * Maps the inflated pur_dialog_add_score layout onto a RelativeLayout root and eleven typed child
 * fields: one ImageView and ten TextViews. Callers either inflate the layout through one of the
 * inflate overloads or bind an existing tree. Both routes end in bind, which looks up the eleven
 * IDs in a fixed order. bind returns only when every one is present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.midarel.work.space.databinding;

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

import com.midarel.work.space.R;

public final class PurDialogAddScoreBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvBtDesc;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final TextView tvPur;

  @NonNull
  public final TextView tvPurDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXt;

  @NonNull
  public final TextView tvXtDesc;

  /**
   * Only bind constructs instances, so none of these fields is null once set.
   */
  private PurDialogAddScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvBt, @NonNull TextView tvBtDesc, @NonNull TextView tvImage,
      @NonNull TextView tvImageDesc, @NonNull TextView tvPur, @NonNull TextView tvPurDesc,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvXt,
      @NonNull TextView tvXtDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBt = tvBt;
    this.tvBtDesc = tvBtDesc;
    this.tvImage = tvImage;
    this.tvImageDesc = tvImageDesc;
    this.tvPur = tvPur;
    this.tvPurDesc = tvPurDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvXt = tvXt;
    this.tvXtDesc = tvXtDesc;
  }

  /**
   * Returns the tree's top view, under which all eleven child fields sit.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static PurDialogAddScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurDialogAddScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own top view;
    // letting LayoutInflater attach would hand back the parent, which bind would then search and
    // cast.
    View root = inflater.inflate(R.layout.pur_dialog_add_score, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, or if a found child is not of
   * its field's type.
   */
  @NonNull
  public static PurDialogAddScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out here, skipping the return, with id left on the ID that failed.
    missingId: {
      // Setting id before each lookup is what lets the error path report the exact view that was
      // absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_bt_desc;
      TextView tvBtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBtDesc == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_image_desc;
      TextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.tv_pur;
      TextView tvPur = ViewBindings.findChildViewById(rootView, id);
      if (tvPur == null) {
        break missingId;
      }

      id = R.id.tv_pur_desc;
      TextView tvPurDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPurDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xt;
      TextView tvXt = ViewBindings.findChildViewById(rootView, id);
      if (tvXt == null) {
        break missingId;
      }

      id = R.id.tv_xt_desc;
      TextView tvXtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvXtDesc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new PurDialogAddScoreBinding((RelativeLayout) rootView, ivClose, tvBt, tvBtDesc,
          tvImage, tvImageDesc, tvPur, tvPurDesc, tvSure, tvTitle, tvXt, tvXtDesc);
    }
    // Example: with iv_close, tv_bt and tv_bt_desc present but tv_image absent, id holds
    // R.id.tv_image, and the message carries its resource name, of the form package:id/tv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
