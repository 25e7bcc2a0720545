/*
 * Binds item_module_kingkong_skeleton, exposing a LinearLayout (ll_kk) and two plain Views (v and
 * view_slide) under a RelativeLayout root, with no HorizontalScrollView field. inflate loads the
 * layout, optionally adds it to the parent and delegates to bind. bind checks ll_kk, v and
 * view_slide in that order and throws at the first miss, so a returned binding always holds all
 * three.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModuleKingkongSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llKk;

  /**
   * v and viewSlide are typed as plain View, so callers need a cast for anything beyond View
   * methods.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View viewSlide;

  private ItemModuleKingkongSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llKk, @NonNull View v, @NonNull View viewSlide) {
    this.rootView = rootView;
    this.llKk = llKk;
    this.v = v;
    this.viewSlide = viewSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleKingkongSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleKingkongSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here gives correct layout params without attaching; attachment
    // happens next only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_module_kingkong_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleKingkongSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // If more than one id is absent, only the first in lookup order is reported. For example, with
    // v and view_slide both missing, the message names v.
    missingId: {
      id = R.id.ll_kk;
      LinearLayout llKk = ViewBindings.findChildViewById(rootView, id);
      if (llKk == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view_slide;
      View viewSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewSlide == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemModuleKingkongSkeletonBinding((RelativeLayout) rootView, llKk, v, viewSlide);
    }
    // getResourceName turns the stored int into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
