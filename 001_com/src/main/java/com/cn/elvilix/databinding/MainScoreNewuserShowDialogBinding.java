/*
 * Wraps the views of the main_score_newuser_show_dialog layout so callers reach each child through
 * a typed final field instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only once all of them are present. A missing child ends binding with a
 * NullPointerException naming that id, so a returned instance never holds a null field.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;

public final class MainScoreNewuserShowDialogBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as RelativeLayout; the root field below holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private MainScoreNewuserShowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout root, @NonNull TextView tvScore,
      @NonNull TextView tvShow1, @NonNull TextView tvShow2, @NonNull TextView tvSign,
      @NonNull TextView tvType, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rl = rl;
    this.root = root;
    this.tvScore = tvScore;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
    this.tvSign = tvSign;
    this.tvType = tvType;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScoreNewuserShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScoreNewuserShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build the root's layout params
    // from parent without attaching it; attaching happens on the next step. When attachToParent is
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_score_newuser_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScoreNewuserShowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The root itself becomes the root field by a cast, not a lookup, because findChildViewById
      // only searches the children of rootView. A rootView that is not a RelativeLayout throws
      // ClassCastException here, after the four lookups above have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_show1;
      TextView tvShow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow1 == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new MainScoreNewuserShowDialogBinding((RelativeLayout) rootView, ivClose, ivLeft,
          ivRight, rl, root, tvScore, tvShow1, tvShow2, tvSign, tvType, vBottom, vTop);
    }
    // Example: if iv_left and tv_score are both absent, the break at iv_left leaves id set to
    // R.id.iv_left. The message then names iv_left, and tv_score is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
