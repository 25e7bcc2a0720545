/*
 * Binds the my quote layout: the RelativeLayout root, a toolbar, a tab bar and a ViewPager2, each
 * resolved once in bind and held as a non-null field. inflate builds the tree from
 * R.layout.activity_my_quote and passes it to bind, and bind also accepts a tree inflated
 * elsewhere.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.appcommon.R;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityMyQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a child, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout collectionListLoading;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TabBarViewPage2 tabs;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMyQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collectionListLoading, @NonNull TncToolBar2 myToolbar,
      @NonNull TabBarViewPage2 tabs, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.collectionListLoading = collectionListLoading;
    this.myToolbar = myToolbar;
    this.tabs = tabs;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true,
    // parent must be non-null, and it receives the view before bind checks the children.
    View root = inflater.inflate(R.layout.activity_my_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuoteBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before any missing-view check; the root needs no lookup because it is
      // the view being searched.
      RelativeLayout collectionListLoading = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage2 tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityMyQuoteBinding((RelativeLayout) rootView, collectionListLoading, myToolbar,
          tabs, vp2);
    }
    // id still holds the ID of the last lookup, for example R.id.tabs when the toolbar was found
    // but tabs was not, so the message names the first missing view in lookup order and vp2 is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
