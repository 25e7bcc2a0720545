/*
 * View binding for the activity_bind_comp_series_pro_list layout. It has a FrameLayout root that
 * also serves as the main field, plus the search bar views, back and more icons, an inner
 * FrameLayout, a Toolbar and the title layout. inflate builds the tree unattached, adds it to the
 * parent only on request, then calls bind. bind finds each child by id in field order and fails
 * fast on the first missing one.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class ActivityBindCompSeriesProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final FrameLayout main;

  /**
   * Typed as the androidx Toolbar widget, so callers get its API directly rather than a nested
   * binding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  private ActivityBindCompSeriesProListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cleanKeyword, @NonNull EditText etSearch, @NonNull FrameLayout flMain,
      @NonNull ImageView imgBack, @NonNull ImageView imgMore, @NonNull FrameLayout main,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout searchTitleLayout) {
    this.rootView = rootView;
    this.cleanKeyword = cleanKeyword;
    this.etSearch = etSearch;
    this.flMain = flMain;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.main = main;
    this.myToolbar = myToolbar;
    this.searchTitleLayout = searchTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCompSeriesProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCompSeriesProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_comp_series_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCompSeriesProListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is set before each lookup so the code after the labeled block can report
    // exactly which view was absent.
    missingId: {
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

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The root is used as main directly instead of being searched for, since the child lookups
      // search below the root, so no null check applies here.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      // Both the rootView and main fields end up referring to the same FrameLayout instance.
      return new ActivityBindCompSeriesProListBinding((FrameLayout) rootView, cleanKeyword, etSearch,
          flMain, imgBack, imgMore, main, myToolbar, searchTitleLayout);
    }
    // Reached only through a break, so id holds the first missing view's id, given in
    // "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
