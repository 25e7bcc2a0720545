/*
 * Binds item_module_kingkong: a HorizontalScrollView (hv_kk), a LinearLayout (ll_kk) and two plain
 * Views (v and view_slide) under a RelativeLayout root. bind looks the four ids up in that order
 * and aborts at the first one not found, reporting it by resource name. Otherwise it returns an
 * instance with all four set. Both inflate overloads funnel into bind, so a caller-supplied view
 * gets the same checks.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModuleKingkongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hvKk;

  @NonNull
  public final LinearLayout llKk;

  /**
   * v and viewSlide are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View viewSlide;

  private ItemModuleKingkongBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hvKk, @NonNull LinearLayout llKk, @NonNull View v,
      @NonNull View viewSlide) {
    this.rootView = rootView;
    this.hvKk = hvKk;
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
  public static ItemModuleKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; addView below attaches it only when asked, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.item_module_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleKingkongBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if view_slide is the only one absent, the first
    // three lookups pass, id becomes R.id.view_slide, and the break leaves with that value.
    missingId: {
      id = R.id.hv_kk;
      HorizontalScrollView hvKk = ViewBindings.findChildViewById(rootView, id);
      if (hvKk == null) {
        break missingId;
      }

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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ItemModuleKingkongBinding((RelativeLayout) rootView, hvKk, llKk, v, viewSlide);
    }
    // Only a break reaches this line, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
