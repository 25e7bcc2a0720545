/*
 * Turns the fragment_search_result_purchase layout into a typed holder for its list and its text
 * view. The inflate overloads inflate detached and delegate to bind. bind requires both children
 * and otherwise throws with the missing id's resource name, and the root must be a LinearLayout
 * for the final cast.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.trade.R;

/**
 * Binds fragment_search_result_purchase. productList is the com.midarel.lib.ui.widget
 * PullToRefreshRecycleView, not the com.midarel.uilib.common class of the same name.
 */
public final class FragmentSearchResultPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView productList;

  @NonNull
  public final TextView tv;

  private FragmentSearchResultPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView productList, @NonNull TextView tv) {
    this.rootView = rootView;
    this.productList = productList;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, never by the inflater; passing true
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_search_result_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.product_list;
      PullToRefreshRecycleView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // Checked after product_list, so when both views are absent the exception names
      // product_list.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Both children exist at this point; the cast assumes the layout's root element is a
      // LinearLayout.
      return new FragmentSearchResultPurchaseBinding((LinearLayout) rootView, productList, tv);
    }
    // id still holds the id of whichever lookup broke out, and that is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
