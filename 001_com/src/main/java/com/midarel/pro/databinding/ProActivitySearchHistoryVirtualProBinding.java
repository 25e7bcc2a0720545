/*
 * Binds the search-history layout to typed view fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and throws
 * as soon as one is absent. The resulting object keeps one final reference per child plus the
 * root, so callers reach views without repeated lookups. bind can also be used alone on a tree
 * inflated elsewhere, provided its top element is a RelativeLayout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TncToolBar2;

public final class ProActivitySearchHistoryVirtualProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Not a separate child: bind stores the root view itself here, so rlSearchHistory and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvTitle;

  private ProActivitySearchHistoryVirtualProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull MultipleTextViewGroupWithDelete mgHistory,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlSearchHistory,
      @NonNull SearchBar searchBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.mgHistory = mgHistory;
    this.myToolbar = myToolbar;
    this.rlSearchHistory = rlSearchHistory;
    this.searchBar = searchBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivitySearchHistoryVirtualProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivitySearchHistoryVirtualProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater build layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.pro_activity_search_history_virtual_pro, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivitySearchHistoryVirtualProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id at
    // the first missing child and the code after the block can name it.
    missingId: {
      id = R.id.img_clear_history;
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.mg_history;
      MultipleTextViewGroupWithDelete mgHistory = ViewBindings.findChildViewById(rootView, id);
      if (mgHistory == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a RelativeLayout; any other root type gives
      // a ClassCastException here rather than the missing-view exception.
      RelativeLayout rlSearchHistory = (RelativeLayout) rootView;

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProActivitySearchHistoryVirtualProBinding((RelativeLayout) rootView,
          imgClearHistory, mgHistory, myToolbar, rlSearchHistory, searchBar, tvTitle);
    }
    // Reached only through a break. For example, if tv_title is absent but every earlier id is
    // found, the message ends with the full resource name for tv_title, of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
