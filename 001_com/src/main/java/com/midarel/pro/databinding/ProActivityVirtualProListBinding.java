/*
 * Binds the virtual-product list layout, whose root is a LinearLayout, to five typed children: an
 * inner LinearLayout, a toolbar, a search bar, a tab bar and a ViewPager2. inflate creates the
 * tree from the layout resource and passes its root to bind. bind resolves every child by id and
 * throws if one cannot be found, so a constructed binding never holds a null field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

/**
 * 虚拟商品列表
 */
public final class ProActivityVirtualProListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProp;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TabBarViewPage2 tbvp2;

  @NonNull
  public final ViewPager2 vp2;

  private ProActivityVirtualProListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProp, @NonNull TncToolBar2 myToolbar, @NonNull SearchBar searchBar,
      @NonNull TabBarViewPage2 tbvp2, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llProp = llProp;
    this.myToolbar = myToolbar;
    this.searchBar = searchBar;
    this.tbvp2 = tbvp2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityVirtualProListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityVirtualProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view; attaching is left to the next lines.
    View root = inflater.inflate(R.layout.pro_activity_virtual_pro_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityVirtualProListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ll_prop, my_toolbar, search_bar, tbvp2, vp2. The first null result
    // breaks out with id still set to that child.
    missingId: {
      id = R.id.ll_prop;
      LinearLayout llProp = ViewBindings.findChildViewById(rootView, id);
      if (llProp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tbvp2;
      TabBarViewPage2 tbvp2 = ViewBindings.findChildViewById(rootView, id);
      if (tbvp2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, so the layout's top element must be
      // a LinearLayout.
      return new ProActivityVirtualProListBinding((LinearLayout) rootView, llProp, myToolbar,
          searchBar, tbvp2, vp2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/vp2 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
