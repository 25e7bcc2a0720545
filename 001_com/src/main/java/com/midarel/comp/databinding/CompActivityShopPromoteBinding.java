/*
 * Wraps the comp_activity_shop_promote layout in an object with one final field per view: a
 * FrameLayout root with a SubsamplingScaleImageView and a button. Both inflate overloads create
 * the tree and pass its root to bind. bind confirms both children exist by id, returning the
 * object when they do and throwing a NullPointerException otherwise.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.midarel.comp.R;

public final class CompActivityShopPromoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBg;

  @NonNull
  public final Button tvOk;

  /**
   * Private; reached only from bind, once both child views are found.
   */
  private CompActivityShopPromoteBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imgBg, @NonNull Button tvOk) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view and uses the parent only for layout params.
    // Attaching by hand next needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_activity_shop_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopPromoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_bg;
      SubsamplingScaleImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException.
      return new CompActivityShopPromoteBinding((FrameLayout) rootView, imgBg, tvOk);
    }
    // If img_bg is missing, tv_ok is never checked, and the message names img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
