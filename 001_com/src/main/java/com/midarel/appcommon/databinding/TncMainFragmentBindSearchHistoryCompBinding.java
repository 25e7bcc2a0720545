/*
 * Binds the tnc_main_fragment_bind_search_history_comp layout. inflate builds the tree, and bind
 * looks up an ImageView, a MultipleTextViewGroupWithDelete and a TextView by id, throwing with the
 * resource name of the first one missing. The root RelativeLayout is exposed twice, through
 * getRoot and as rlSearchHistory, and the second is taken without a lookup.
 * TncMainFragmentBindSearchHistoryProBinding has the same shape, with a second group and a second
 * title added.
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
import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;

public final class TncMainFragmentBindSearchHistoryCompBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  /**
   * Same object as rootView: bind takes it by casting the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final TextView tvTitle;

  private TncMainFragmentBindSearchHistoryCompBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull MultipleTextViewGroupWithDelete mgHistory,
      @NonNull RelativeLayout rlSearchHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.mgHistory = mgHistory;
    this.rlSearchHistory = rlSearchHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.tnc_main_fragment_bind_search_history_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryCompBinding bind(@NonNull View rootView) {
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

      // The root itself fills this field, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSearchHistory = (RelativeLayout) rootView;

      // Lookups run in the order img_clear_history, mg_history, tv_title, so if both mg_history
      // and tv_title are missing, the error names mg_history.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TncMainFragmentBindSearchHistoryCompBinding((RelativeLayout) rootView,
          imgClearHistory, mgHistory, rlSearchHistory, tvTitle);
    }
    // id still holds the id of the failed lookup, so getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
