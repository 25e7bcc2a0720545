/*
 * Wraps the comp_activity_shop_buy layout in an object with one final field for each view: a
 * FrameLayout root holding a SubsamplingScaleImageView and a button. inflate produces the root,
 * and bind checks both children by id. It returns the object only when both exist and otherwise
 * throws.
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

public final class CompActivityShopBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBg;

  @NonNull
  public final Button tvOk;

  /**
   * Private; bind is the only caller, so both fields are set to views it has already found.
   */
  private CompActivityShopBuyBinding(@NonNull FrameLayout rootView,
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
  public static CompActivityShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the view passed to bind is always
    // the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_activity_shop_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopBuyBinding bind(@NonNull View rootView) {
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

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new CompActivityShopBuyBinding((FrameLayout) rootView, imgBg, tvOk);
    }
    // With img_bg present and tv_ok absent, id holds R.id.tv_ok, so the error names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
