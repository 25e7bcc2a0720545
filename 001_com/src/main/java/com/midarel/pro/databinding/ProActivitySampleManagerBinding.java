/*
 * Holds the views of the pro_activity_sample_manager layout: a nested toolbar binding, a
 * ViewPager, a SearchBar and a TabBarViewPage under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind resolves the four ids in order, wraps the toolbar subtree through
 * ToolbarBinding.bind, and throws naming the first absent id. Linking tabs to pager is left to
 * callers, since nothing here connects them.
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
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBarViewPage;

public final class ProActivitySampleManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so toolbar children are reached through its members rather than through a
   * single View.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SearchBar searchbar;

  @NonNull
  public final TabBarViewPage tabs;

  private ProActivitySampleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull ViewPager pager, @NonNull SearchBar searchbar,
      @NonNull TabBarViewPage tabs) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchbar = searchbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivitySampleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivitySampleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView, so the caller's flag
    // alone decides it.
    View root = inflater.inflate(R.layout.pro_activity_sample_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivitySampleManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Created before pager and the others are checked; if any later id is missing, this nested
      // binding is simply discarded.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchbar;
      // The generic lookup result is cast to SearchBar at this assignment; a view of another class
      // under this id throws ClassCastException, not the missing-view exception.
      SearchBar searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found; any other root
      // type fails here.
      return new ProActivitySampleManagerBinding((LinearLayout) rootView, binding_myToolbar, pager,
          searchbar, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
