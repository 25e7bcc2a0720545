/*
 * Adds the layout_banner views to a caller-supplied parent and binds against that parent, so the
 * binding's root is the parent rather than a view of its own. bind finds the icon row and the
 * ViewPager2 by id under that root.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.uilib.R;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final ViewPager2 vpImg;

  private LayoutBannerBinding(@NonNull View rootView, @NonNull LinearLayout llIcons,
      @NonNull ViewPager2 vpImg) {
    this.rootView = rootView;
    this.llIcons = llIcons;
    this.vpImg = vpImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods, there is no parent-less form. The layout is always added
    // into the parent, and the lookups then search from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(resource, root) with a non-null root adds the inflated views to root and returns
    // root, which is why the next line can bind the parent directly.
    inflater.inflate(R.layout.layout_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups search under the given root, so when binding a parent they find the parent's
      // matching descendants. The icon row is checked before the pager.
      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.vp_img;
      ViewPager2 vpImg = ViewBindings.findChildViewById(rootView, id);
      if (vpImg == null) {
        break missingId;
      }

      // rootView keeps its View type with no cast, so any View that contains both ids can be
      // bound.
      return new LayoutBannerBinding(rootView, llIcons, vpImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
