/*
 * Holds an item_module_three_ad layout and its three BannerLayout children, found under the ids
 * bl_adv_1 to bl_adv_3. inflate creates the tree from the layout, and bind resolves the banners in
 * numeric order. The first banner that is absent stops binding with an exception naming its id.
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

public final class ItemModuleThreeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerLayout blAdv1;

  @NonNull
  public final BannerLayout blAdv2;

  @NonNull
  public final BannerLayout blAdv3;

  private ItemModuleThreeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout blAdv1, @NonNull BannerLayout blAdv2, @NonNull BannerLayout blAdv3) {
    this.rootView = rootView;
    this.blAdv1 = blAdv1;
    this.blAdv2 = blAdv2;
    this.blAdv3 = blAdv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleThreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleThreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. Attaching waits for
    // addView so the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.item_module_three_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleThreeAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      // The target class is inferred from the assignment. A view with this id that is not a
      // BannerLayout therefore throws ClassCastException instead of taking the break.
      id = R.id.bl_adv_1;
      BannerLayout blAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv1 == null) {
        break missingId;
      }

      id = R.id.bl_adv_2;
      BannerLayout blAdv2 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv2 == null) {
        break missingId;
      }

      id = R.id.bl_adv_3;
      BannerLayout blAdv3 = ViewBindings.findChildViewById(rootView, id);
      if (blAdv3 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemModuleThreeAdBinding((RelativeLayout) rootView, blAdv1, blAdv2, blAdv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
