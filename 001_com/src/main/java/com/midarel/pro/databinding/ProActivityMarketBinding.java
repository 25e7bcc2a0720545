/*
 * Gives typed access to the toolbar, tab bar, pager, search layout, search bar and the plain view
 * v_status in layout pro_activity_market, whose root is a LinearLayout. inflate builds the tree
 * and passes it to bind. bind looks up the six children in order and builds the binding through
 * the private constructor, or throws with the name of the first missing id. Every field of a
 * returned binding is therefore non-null.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;

public final class ProActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SearchBar searchbar;

  @NonNull
  public final TabBarViewPage tabs;

  /**
   * Declared as plain View, so the layout may use any view class for v_status and only null is
   * treated as failure.
   */
  @NonNull
  public final View vStatus;

  private ProActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull TncToolBar2 myToolbar,
      @NonNull ViewPager pager, @NonNull RelativeLayout searchLayout,
      @NonNull SearchBar searchbar, @NonNull TabBarViewPage tabs, @NonNull View vStatus) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchLayout = searchLayout;
    this.searchbar = searchbar;
    this.tabs = tabs;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params. The separate addView below
    // runs only when asked, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.pro_activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if both search_layout and tabs are missing,
    // only search_layout is named in the exception.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchbar;
      SearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_status;
      // The result is assigned to a View variable, so no narrowing cast is applied and no
      // ClassCastException can come from this lookup.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // six lookups have passed.
      return new ProActivityMarketBinding((LinearLayout) rootView, myToolbar, pager, searchLayout,
          searchbar, tabs, vStatus);
    }
    // id still holds the value from the failed step, so the resource name matches the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
