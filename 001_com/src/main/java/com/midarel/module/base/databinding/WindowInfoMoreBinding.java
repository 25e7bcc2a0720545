/*
 * Wraps the window_info_more layout, whose root is a LinearLayout, in a holder of eleven typed
 * child references: a SeekBar, six LinearLayouts and four TextViews. inflate creates the tree and
 * hands its root to bind. bind finds each child by id and either returns the filled holder or
 * throws, so a holder never holds a null field. Callers read the public final fields directly and
 * obtain the root through getRoot.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class WindowInfoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar Sb;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llSharePoster;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatMoments;

  @NonNull
  public final TextView tvTfLarge;

  @NonNull
  public final TextView tvTfMiddle;

  @NonNull
  public final TextView tvTfSmall;

  @NonNull
  public final TextView tvTfSuperLarge;

  /**
   * Takes the root plus the eleven children in the same order bind finds them. It is private, so
   * nothing can build a holder without bind's checks.
   */
  private WindowInfoMoreBinding(@NonNull LinearLayout rootView, @NonNull SeekBar Sb,
      @NonNull LinearLayout llApp, @NonNull LinearLayout llShareLink,
      @NonNull LinearLayout llSharePoster, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llShareWechatMoments,
      @NonNull TextView tvTfLarge, @NonNull TextView tvTfMiddle, @NonNull TextView tvTfSmall,
      @NonNull TextView tvTfSuperLarge) {
    this.rootView = rootView;
    this.Sb = Sb;
    this.llApp = llApp;
    this.llShareLink = llShareLink;
    this.llSharePoster = llSharePoster;
    this.llShareSina = llShareSina;
    this.llShareWechat = llShareWechat;
    this.llShareWechatMoments = llShareWechatMoments;
    this.tvTfLarge = tvTfLarge;
    this.tvTfMiddle = tvTfMiddle;
    this.tvTfSmall = tvTfSmall;
    this.tvTfSuperLarge = tvTfSuperLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no container
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that the inflater returns the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.window_info_more, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInfoMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow field order, from Sb to tvTfSuperLarge. If llShareSina and tvTfSmall are both
    // missing, the message names llShareSina because it is checked earlier.
    missingId: {
      id = R.id.Sb;
      SeekBar Sb = ViewBindings.findChildViewById(rootView, id);
      if (Sb == null) {
        break missingId;
      }

      id = R.id.llApp;
      LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.llShareLink;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.llSharePoster;
      LinearLayout llSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (llSharePoster == null) {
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

      id = R.id.tvTfLarge;
      TextView tvTfLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvTfLarge == null) {
        break missingId;
      }

      id = R.id.tvTfMiddle;
      TextView tvTfMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTfMiddle == null) {
        break missingId;
      }

      id = R.id.tvTfSmall;
      TextView tvTfSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTfSmall == null) {
        break missingId;
      }

      id = R.id.tvTfSuperLarge;
      TextView tvTfSuperLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvTfSuperLarge == null) {
        break missingId;
      }

      // Reached only when every one of the eleven lookups found its view. Any other view type at
      // the root fails the LinearLayout cast here.
      return new WindowInfoMoreBinding((LinearLayout) rootView, Sb, llApp, llShareLink,
          llSharePoster, llShareSina, llShareWechat, llShareWechatMoments, tvTfLarge, tvTfMiddle,
          tvTfSmall, tvTfSuperLarge);
    }
    // The name has the form package:id/entry, for example ending in id/tvTfLarge when that view is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
