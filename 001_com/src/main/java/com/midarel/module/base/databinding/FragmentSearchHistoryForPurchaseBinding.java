/*
 * Binds the search-history-for-purchase layout, whose root holds a toolbar, a tab bar, a pager and
 * a status view. The inflate methods create the view tree and pass it to bind. bind resolves the
 * four children by id, in order, and throws on the first one missing.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentSearchHistoryForPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind takes it from the root view, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabBarViewPage tabs;

  @NonNull
  public final View vStatus;

  private FragmentSearchHistoryForPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMain, @NonNull TncToolBar2 myToolbar, @NonNull ViewPager pager,
      @NonNull TabBarViewPage tabs, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_search_history_for_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryForPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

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

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // id always holds the last id tried, so a missing v_status is what the error after the block
      // names.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new FragmentSearchHistoryForPurchaseBinding((RelativeLayout) rootView, llMain,
          myToolbar, pager, tabs, vStatus);
    }
    // Turns the failed id into its resource name, e.g. one ending in id/pager when the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
