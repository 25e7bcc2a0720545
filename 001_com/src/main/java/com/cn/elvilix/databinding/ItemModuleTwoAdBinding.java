/*
 * Wraps the item_module_two_ad layout, holding two BannerLayout children, a guide view, and the
 * root RelativeLayout under a second name. bind resolves bl_adv_4, bl_adv_5 and vGuide by id in
 * that order and throws on the first that is absent, naming it. rlItemModuleTwoAd is the root
 * after a cast, so it and getRoot() hold the same object.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.banner.BannerLayout;

public final class ItemModuleTwoAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout blAdv4;

  @NonNull
  public final BannerLayout blAdv5;

  @NonNull
  public final RelativeLayout rlItemModuleTwoAd;

  /**
   * Typed as a plain View; bind checks only that it exists, not its class.
   */
  @NonNull
  public final View vGuide;

  private ItemModuleTwoAdBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout blAdv4, @NonNull BannerLayout blAdv5,
      @NonNull RelativeLayout rlItemModuleTwoAd, @NonNull View vGuide) {
    this.rootView = rootView;
    this.blAdv4 = blAdv4;
    this.blAdv5 = blAdv5;
    this.rlItemModuleTwoAd = rlItemModuleTwoAd;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleTwoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleTwoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module_two_ad, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleTwoAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.bl_adv_4;
      BannerLayout blAdv4 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv4 == null) {
        break missingId;
      }

      id = R.id.bl_adv_5;
      BannerLayout blAdv5 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv5 == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // even if vGuide would also have been missing.
      RelativeLayout rlItemModuleTwoAd = (RelativeLayout) rootView;

      id = R.id.vGuide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      return new ItemModuleTwoAdBinding((RelativeLayout) rootView, blAdv4, blAdv5,
          rlItemModuleTwoAd, vGuide);
    }
    // getResourceName turns the int id back into its full resource name for the message; id here
    // is always the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
