/*
 * Binds the pro_fragment_bind_hyhg_category layout, a FrameLayout root containing four
 * ScrollGridView grids and two text views, to final fields. inflate inflates and delegates to
 * bind, which also accepts an existing tree. bind takes the root itself as flMain without a
 * lookup, then finds the four grids and the two text views in order. The first child that is
 * absent makes bind throw, so a built instance always has every field set.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.pro.R;

public final class ProFragmentBindHyhgCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, exposed under its own layout name.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ScrollGridView gdCategory;

  @NonNull
  public final ScrollGridView gdContent;

  @NonNull
  public final ScrollGridView gdHh;

  @NonNull
  public final ScrollGridView gdType;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private ProFragmentBindHyhgCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ScrollGridView gdCategory,
      @NonNull ScrollGridView gdContent, @NonNull ScrollGridView gdHh,
      @NonNull ScrollGridView gdType, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.gdCategory = gdCategory;
    this.gdContent = gdContent;
    this.gdHh = gdHh;
    this.gdType = gdType;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindHyhgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindHyhgCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root that bind expects, while
    // still using the parent's layout params.
    View root = inflater.inflate(R.layout.pro_fragment_bind_hyhg_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindHyhgCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flMain is the root itself, so no lookup is done and it cannot be missing; a root that is
      // not a FrameLayout throws ClassCastException here, before any child is searched.
      FrameLayout flMain = (FrameLayout) rootView;

      // The grids are checked in the order category, content, hh, type; if both gd_content and
      // gd_type are absent, only gd_content is reported.
      id = R.id.gd_category;
      ScrollGridView gdCategory = ViewBindings.findChildViewById(rootView, id);
      if (gdCategory == null) {
        break missingId;
      }

      id = R.id.gd_content;
      ScrollGridView gdContent = ViewBindings.findChildViewById(rootView, id);
      if (gdContent == null) {
        break missingId;
      }

      id = R.id.gd_hh;
      ScrollGridView gdHh = ViewBindings.findChildViewById(rootView, id);
      if (gdHh == null) {
        break missingId;
      }

      id = R.id.gd_type;
      ScrollGridView gdType = ViewBindings.findChildViewById(rootView, id);
      if (gdType == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // rootView and flMain are passed as the same object, so getRoot and flMain return one view.
      return new ProFragmentBindHyhgCategoryBinding((FrameLayout) rootView, flMain, gdCategory,
          gdContent, gdHh, gdType, tvOk, tvReset);
    }
    // Reaching this line means a break set id to the failed lookup, so the name printed matches
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
