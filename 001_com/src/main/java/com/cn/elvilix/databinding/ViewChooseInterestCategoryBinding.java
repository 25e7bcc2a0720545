/*
 * Gives typed access to the view_choose_interest_category layout. Its LinearLayoutCompat root
 * contains a GridLayout, a TncToolBar2 and three TextViews. Inflation through either overload ends
 * in bind, which can also wrap a view inflated elsewhere. bind finds the five children in a fixed
 * order. It builds the binding only when none is missing, and otherwise throws a
 * NullPointerException that names the missing ID.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ViewChooseInterestCategoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSure;

  private ViewChooseInterestCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridLayout gl, @NonNull TncToolBar2 myToolbar, @NonNull TextView tvRefresh,
      @NonNull TextView tvSelect, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.gl = gl;
    this.myToolbar = myToolbar;
    this.tvRefresh = tvRefresh;
    this.tvSelect = tvSelect;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseInterestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseInterestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. Attaching happens through addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_choose_interest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseInterestCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was not
    // found. For example, if gl exists but my_toolbar does not, the error names my_toolbar.
    missingId: {
      id = R.id.gl;
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewChooseInterestCategoryBinding((LinearLayoutCompat) rootView, gl, myToolbar,
          tvRefresh, tvSelect, tvSure);
    }
    // Only a break reaches this point. The thrown message carries the resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
