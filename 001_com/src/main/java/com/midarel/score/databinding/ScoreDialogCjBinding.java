/*
 * Binds the score_dialog_cj layout, whose root is a RelativeLayout, to typed references for a
 * close image, a top LinearLayout and two text views. inflate produces the tree and optionally
 * attaches it. bind resolves the children by id and returns a holder only if all of them are
 * present; otherwise it throws, naming the first missing id.
 */
package com.midarel.score.databinding;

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

import com.midarel.score.R;

public final class ScoreDialogCjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvExtraStore;

  @NonNull
  public final TextView tvScore;

  private ScoreDialogCjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout mainLayout,
      @NonNull TextView tvExtraStore, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.mainLayout = mainLayout;
    this.tvExtraStore = tvExtraStore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogCjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogCjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout_*
    // attributes against the parent's params type; attachment, if requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.score_dialog_cj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDialogCjBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // The ids are checked in the order iv_close, ll_top, tv_extraStore, tv_score, and the first
    // one that is absent is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This cast runs after iv_close and ll_top are found, so a root that is not a RelativeLayout
      // throws ClassCastException here, before tv_extraStore or tv_score are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // If this lookup fails, the message reports tv_extraStore spelled exactly as in the layout,
      // not in the field's form.
      id = R.id.tv_extraStore;
      TextView tvExtraStore = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraStore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ScoreDialogCjBinding((RelativeLayout) rootView, ivClose, llTop, mainLayout,
          tvExtraStore, tvScore);
    }
    // For example, if tv_score is absent, the thrown message ends with ":id/tv_score" after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
