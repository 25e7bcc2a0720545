/*
 * Binds the fragment_main_excellent_fabric layout, exposing its TabBarViewPage2 and ViewPager2
 * children and its LinearLayout root. inflate creates the views and hands the root to bind, which
 * looks up both ids and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TabBarViewPage2;

public final class FragmentMainExcellentFabricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup in bind, so the view under tabs must be a TabBarViewPage2 or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TabBarViewPage2 tabs;

  @NonNull
  public final ViewPager2 vp;

  private FragmentMainExcellentFabricBinding(@NonNull LinearLayout rootView,
      @NonNull TabBarViewPage2 tabs, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainExcellentFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainExcellentFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's own root; the manual
    // addView runs only for attachToParent true.
    View root = inflater.inflate(R.layout.fragment_main_excellent_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainExcellentFabricBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // tabs is checked before vp, so a layout lacking both reports tabs.
    missingId: {
      id = R.id.tabs;
      TabBarViewPage2 tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only with both views found; the cast assumes the layout root is a LinearLayout.
      return new FragmentMainExcellentFabricBinding((LinearLayout) rootView, tabs, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
