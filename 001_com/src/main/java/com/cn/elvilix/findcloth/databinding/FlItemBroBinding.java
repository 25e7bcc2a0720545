/*
 * Wraps the fl_item_bro layout, whose root is a RelativeLayout, and exposes nine of its views as
 * final fields for code that fills a row. inflate creates the tree and bind resolves the views in
 * a fixed order, so a row that was inflated elsewhere can be wrapped with bind alone. bind never
 * returns null: it either builds the object or throws with the name of the first missing id.
 */
package com.cn.elvilix.findcloth.databinding;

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
import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One broker of a broker list: avatar, name, online state, marks, score, evaluation, price and the order action.
 */
public final class FlItemBroBinding implements ViewBinding {
  /**
   * bind casts the row's top view to RelativeLayout, so the layout's root must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivGoodBro;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, after all nine lookups have returned views.
   */
  private FlItemBroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth, @NonNull ImageView ivGoodBro, @NonNull ShapeableImageView siv, @NonNull TextView tvDone, @NonNull TextView tvEvaluate, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvScore, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivGoodBro = ivGoodBro;
    this.siv = siv;
    this.tvDone = tvDone;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false is the usual row case: the parent only
    // supplies layout params, and adding the row is left to the list.
    View root = inflater.inflate(R.layout.fl_item_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemBroBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // iv_auth is checked first. A view found under an id but of another class fails with a
      // ClassCastException at its assignment, not at the break.
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_good_bro;
      ImageView ivGoodBro = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodBro == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast needs the root to be a
      // RelativeLayout.
      return new FlItemBroBinding((RelativeLayout) rootView, ivAuth, ivGoodBro, siv, tvDone, tvEvaluate, tvName, tvPrice, tvScore, tvStatus);
    }
    // id holds the failing lookup; for example, a row without tv_score is reported as the package
    // followed by :id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
