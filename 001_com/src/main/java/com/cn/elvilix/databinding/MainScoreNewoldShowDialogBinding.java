/*
 * Binds R.layout.main_score_newold_show_dialog, a RelativeLayout whose children include two
 * images, three texts, an inner RelativeLayout and a bottom view. inflate creates the tree and
 * calls bind, which finds each required child by id and reuses the root itself for the root field.
 * bind builds the wrapper only when nothing is missing; otherwise a NullPointerException names the
 * first absent id.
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

public final class MainScoreNewoldShowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Holds the same object as rootView, so root and getRoot() return one view. It is not searched
   * by id and cannot be missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvShow1;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvSign;

  /**
   * Typed as a plain View, so bind checks only that something with this id exists.
   */
  @NonNull
  public final View vBottom;

  private MainScoreNewoldShowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRight, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout root, @NonNull TextView tvShow1, @NonNull TextView tvShow2,
      @NonNull TextView tvSign, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.rl = rl;
    this.root = root;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
    this.tvSign = tvSign;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScoreNewoldShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScoreNewoldShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. With attachToParent true, the root is
    // added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.main_score_newold_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScoreNewoldShowDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops them with id naming that view.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Taken from rootView directly rather than by lookup, so id is not updated here and still
      // holds R.id.rl, which was already found. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside root, giving both fields the same
      // instance.
      return new MainScoreNewoldShowDialogBinding((RelativeLayout) rootView, ivClose, ivRight, rl,
          root, tvShow1, tvShow2, tvSign, vBottom);
    }
    // id holds one of the six looked-up ids, never a value for root, since root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
