/*
 * Binds comp_fragment_search_param, a LinearLayout holding a RecyclerView named params and a view
 * named empty. inflate builds the layout, and bind checks empty and then params before building
 * the instance.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class CompFragmentSearchParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView params;

  private CompFragmentSearchParamBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull RecyclerView params) {
    this.rootView = rootView;
    this.empty = empty;
    this.params = params;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentSearchParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent gives the inflater layout parameters; the root joins it only through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CompFragmentSearchParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_fragment_search_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are absent the message names empty, the first id checked. A root that is not
   * a LinearLayout throws ClassCastException only after both children are found.
   */
  @NonNull
  public static CompFragmentSearchParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.params;
      RecyclerView params = ViewBindings.findChildViewById(rootView, id);
      if (params == null) {
        break missingId;
      }

      return new CompFragmentSearchParamBinding((LinearLayout) rootView, empty, params);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
