/*
 * Binds the search screen layout to typed fields so callers can reach the toolbar, search box,
 * back and clear icons, tab strip and pager without their own lookups. inflate loads the layout
 * and hands its root to bind. bind looks up each required child by id and passes them to the
 * private constructor. The lookups run in a fixed order, and the first one that comes back null
 * stops binding with a NullPointerException that names that id. A built object therefore never
 * holds a null view field.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;

public final class CompActivityBindProSearchBinding implements ViewBinding {
  /**
   * This is exposed through getRoot. bind casts the root it is given to FrameLayout, so a layout
   * whose root is another class fails there with a ClassCastException.
   */
  private final FrameLayout rootView;

  public final ImageView cleanKeyword;

  public final EditText etSearch;

  public final ImageView imgBack;

  public final Toolbar myToolbar;

  public final ViewPager pager;

  public final RelativeLayout searchTitleLayout;

  public final PagerSlidingTabStrip tabs;

  public final TextView tvSearch;

  private CompActivityBindProSearchBinding(FrameLayout rootView, ImageView cleanKeyword,
      EditText etSearch, ImageView imgBack, Toolbar myToolbar, ViewPager pager,
      RelativeLayout searchTitleLayout, PagerSlidingTabStrip tabs, TextView tvSearch) {
    this.rootView = rootView;
    this.cleanKeyword = cleanKeyword;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchTitleLayout = searchTitleLayout;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout parameters are not resolved against any container,
   * and nothing is attached.
   */
  public static CompActivityBindProSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompActivityBindProSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed so that the inflater uses parent only for layout parameters. Attaching
    // happens in the separate step below, so both cases reach bind with the same
    // unattached-or-attached root.
    View root = inflater.inflate(R.layout.comp_activity_bind_pro_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompActivityBindProSearchBinding bind(View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, so an id placed on
      // the root view itself would not match and would be reported as missing.
      id = R.id.clean_keyword;
      ImageView cleanKeyword = ViewBindings.findChildViewById(rootView, id);
      if (cleanKeyword == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CompActivityBindProSearchBinding((FrameLayout) rootView, cleanKeyword, etSearch,
          imgBack, myToolbar, pager, searchTitleLayout, tabs, tvSearch);
    }
    // At this point id still holds the id of the lookup that failed. getResourceName turns it into
    // the readable resource name used in the message, such as the name for R.id.tabs when only the
    // tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
