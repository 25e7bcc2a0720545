/*
 * Binds the main_item_rv_tab_tnc_market_adv layout, a FrameLayout root with one required img_adv
 * ImageView, either after inflating it or from an existing root. bind throws NullPointerException
 * naming img_adv if that child is absent.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class MainItemRvTabTncMarketAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdv;

  private MainItemRvTabTncMarketAdvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAdv) {
    this.rootView = rootView;
    this.imgAdv = imgAdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabTncMarketAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabTncMarketAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the FrameLayout itself and can be cast in bind.
    View root = inflater.inflate(R.layout.main_item_rv_tab_tnc_market_adv, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabTncMarketAdvBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_adv;
      ImageView imgAdv = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even when img_adv was
      // found.
      return new MainItemRvTabTncMarketAdvBinding((FrameLayout) rootView, imgAdv);
    }
    // Only one lookup can fail here, so when this line runs id is always R.id.img_adv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
