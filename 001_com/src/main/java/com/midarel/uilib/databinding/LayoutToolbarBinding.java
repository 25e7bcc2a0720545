/*
 * Binds the toolbar layout by inflating it into a caller-supplied parent, then resolving the
 * navigation ImageView, the menu LinearLayout, a SearchBar and the title TextView beneath that
 * parent. getRoot returns the parent itself. bind constructs the holder only when all four lookups
 * succeed; otherwise it throws, naming the first missing ID.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;
import com.midarel.uilib.view.SearchBar;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final SearchBar sbvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which passes the view it searched as the root.
   */
  private LayoutToolbarBinding(@NonNull View rootView, @NonNull ImageView ivNavigation,
      @NonNull LinearLayout llMenu, @NonNull SearchBar sbvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.llMenu = llMenu;
    this.sbvSearch = sbvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent before any inflation happens, with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutToolbarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(view, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(view, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.sbv_search;
      // The lookup is generic, so a view with this ID whose type is not SearchBar causes a
      // ClassCastException at this assignment rather than a null.
      SearchBar sbvSearch = ViewBindings.findChildViewById(view, id);
      if (sbvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding(view, ivNavigation, llMenu, sbvSearch, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
