/*
 * Binds a LinearLayout-rooted layout with a FrameLayout, a TncToolBar2, a BaseViewPager and a
 * TabBarViewPage to typed fields. inflate builds the view tree and passes its root to bind. bind
 * resolves the four children in declaration order and either returns a fully populated instance or
 * throws naming the first absent id. The constructor is private, so bind is the only way to create
 * an instance.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.banner.BaseViewPager;
import com.midarel.pro.R;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;

public final class ProFragmentPriceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final BaseViewPager pager;

  @NonNull
  public final TabBarViewPage tabs;

  private ProFragmentPriceAddBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout main,
      @NonNull TncToolBar2 myToolbar, @NonNull BaseViewPager pager, @NonNull TabBarViewPage tabs) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPriceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPriceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that LayoutInflater returns the new root rather than the parent. When the
    // caller asks for attachment, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pro_fragment_price_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPriceAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      BaseViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ProFragmentPriceAddBinding((LinearLayout) rootView, main, myToolbar, pager, tabs);
    }
    // If tabs is the only missing child, the three earlier assignments have already run and id
    // equals R.id.tabs here, so the message names tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
