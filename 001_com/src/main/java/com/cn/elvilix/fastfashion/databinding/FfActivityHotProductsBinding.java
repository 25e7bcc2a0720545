/*
 * Binds the ff_activity_hot_products layout to typed fields for its line view, toolbar and
 * pull-to-refresh list. inflate creates the views and defers to bind; bind checks line, then
 * my_toolbar, then rv, and the first one absent stops the search and is reported by resource name
 * in a NullPointerException.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBarFastFashion;

public final class FfActivityHotProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TncToolBarFastFashion myToolbar;

  @NonNull
  public final PullToRefreshRecycleView rv;

  private FfActivityHotProductsBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TncToolBarFastFashion myToolbar, @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.line = line;
    this.myToolbar = myToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityHotProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityHotProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.ff_activity_hot_products, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivityHotProductsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below without
    // nested ifs.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBarFastFashion myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout.
      return new FfActivityHotProductsBinding((RelativeLayout) rootView, line, myToolbar, rv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
