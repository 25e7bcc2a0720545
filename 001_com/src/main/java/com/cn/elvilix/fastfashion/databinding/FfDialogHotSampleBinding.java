/*
 * Provides typed references to the ff_dialog_hot_sample layout: a RelativeLayout root holding a
 * HorizontalScrollView, two ImageViews, a LinearLayout and a TextView. Both inflate overloads feed
 * into bind. bind resolves the five ids in order and either builds the holder or throws a
 * NullPointerException for the first one missing. The holder's fields are final, so it keeps
 * pointing at the same views for its whole life.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;

public final class FfDialogHotSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * hvPic and llPic are bound independently. bind checks only that each id exists somewhere under
   * the root, not how the two views are nested.
   */
  @NonNull
  public final HorizontalScrollView hvPic;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvSample;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only when all five
   * views were found.
   */
  private FfDialogHotSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hvPic, @NonNull ImageView ivBig, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPic, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.hvPic = hvPic;
    this.ivBig = ivBig;
    this.ivClose = ivClose;
    this.llPic = llPic;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfDialogHotSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfDialogHotSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below does it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ff_dialog_hot_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfDialogHotSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so when a break leaves this block id identifies the view
    // that was absent.
    missingId: {
      id = R.id.hv_pic;
      HorizontalScrollView hvPic = ViewBindings.findChildViewById(rootView, id);
      if (hvPic == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FfDialogHotSampleBinding((RelativeLayout) rootView, hvPic, ivBig, ivClose, llPic,
          tvSample);
    }
    // Example: with hv_pic and iv_big present but iv_close missing, id equals R.id.iv_close here.
    // The message ends with id/iv_close, and ll_pic and tv_sample are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
