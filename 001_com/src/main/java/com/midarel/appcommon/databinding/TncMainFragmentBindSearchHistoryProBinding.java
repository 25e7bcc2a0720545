/*
 * Binds the tnc_main_fragment_bind_search_history_pro layout. bind looks up five child views by
 * id: an ImageView, a MultipleTextViewGroupWithDelete, a MultipleTextViewGroup and two TextViews.
 * It reuses the root RelativeLayout as a sixth field without a lookup. It either returns a binding
 * with every field filled or throws naming the first id not found. Compared with
 * TncMainFragmentBindSearchHistoryCompBinding, this adds mgHotSearch and tvTitleHot, with the
 * shared ids checked in the same relative order.
 */
package com.midarel.appcommon.databinding;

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

import com.midarel.appcommon.R;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;

public final class TncMainFragmentBindSearchHistoryProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  /**
   * A plain MultipleTextViewGroup, unlike mgHistory, which is the WithDelete variant; the two are
   * separate widget types.
   */
  @NonNull
  public final MultipleTextViewGroup mgHotSearch;

  /**
   * Same object as rootView, taken from the root by cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHot;

  private TncMainFragmentBindSearchHistoryProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull MultipleTextViewGroupWithDelete mgHistory,
      @NonNull MultipleTextViewGroup mgHotSearch, @NonNull RelativeLayout rlSearchHistory,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleHot) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.mgHistory = mgHistory;
    this.mgHotSearch = mgHotSearch;
    this.rlSearchHistory = rlSearchHistory;
    this.tvTitle = tvTitle;
    this.tvTitleHot = tvTitleHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryProBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryProBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.tnc_main_fragment_bind_search_history_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryProBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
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

      // Checked after mg_history and before tv_title, so if mg_hot_search and tv_title_hot are
      // both missing, the error names mg_hot_search.
      id = R.id.mg_hot_search;
      MultipleTextViewGroup mgHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (mgHotSearch == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.mg_hot_search until tv_title is assigned; a failing cast
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rlSearchHistory = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; once it passes, all five ids are known to exist under the root.
      id = R.id.tv_title_hot;
      TextView tvTitleHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHot == null) {
        break missingId;
      }

      return new TncMainFragmentBindSearchHistoryProBinding((RelativeLayout) rootView,
          imgClearHistory, mgHistory, mgHotSearch, rlSearchHistory, tvTitle, tvTitleHot);
    }
    // id holds whichever lookup broke out, for example R.id.tv_title_hot when only that view is
    // absent, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
