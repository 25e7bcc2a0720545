/*
 * Binds the main_view_grid_category layout: a LinearLayout root with a GridLayout, an ImageView
 * and a TextView beneath it. inflate creates the tree and passes it to bind. bind finds gl,
 * iv_more and txt_title in that order and returns the binding only if all three exist; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainViewGridCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView txtTitle;

  private MainViewGridCategoryBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gl,
      @NonNull ImageView ivMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gl = gl;
    this.ivMore = ivMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without container layout params; the caller must add getRoot to its
    // own parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.main_view_grid_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewGridCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gl;
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException; it runs
      // only after all three children were found.
      return new MainViewGridCategoryBinding((LinearLayout) rootView, gl, ivMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
