/*
 * Wraps the views of the pro_activity_pub_success layout in typed final fields, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the five required children by id and builds the binding only when all are present;
 * otherwise it throws, naming the first absent id. The root must be a LinearLayout, and the
 * instance holds no other state.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProActivityPubSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backIndex;

  @NonNull
  public final TextView openProduct;

  @NonNull
  public final LinearLayout recommendLinear;

  @NonNull
  public final ListView recommendList;

  @NonNull
  public final TextView recommendMore;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * checked here.
   */
  private ProActivityPubSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView backIndex,
      @NonNull TextView openProduct, @NonNull LinearLayout recommendLinear,
      @NonNull ListView recommendList, @NonNull TextView recommendMore) {
    this.rootView = rootView;
    this.backIndex = backIndex;
    this.openProduct = openProduct;
    this.recommendLinear = recommendLinear;
    this.recommendList = recommendList;
    this.recommendMore = recommendMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityPubSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityPubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent;
    // attaching is then done explicitly by addView below.
    View root = inflater.inflate(R.layout.pro_activity_pub_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityPubSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in field order, so if both back_index and recommend_list are absent, the
      // exception names back_index.
      id = R.id.back_index;
      TextView backIndex = ViewBindings.findChildViewById(rootView, id);
      if (backIndex == null) {
        break missingId;
      }

      id = R.id.open_product;
      TextView openProduct = ViewBindings.findChildViewById(rootView, id);
      if (openProduct == null) {
        break missingId;
      }

      id = R.id.recommend_linear;
      LinearLayout recommendLinear = ViewBindings.findChildViewById(rootView, id);
      if (recommendLinear == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      ListView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ProActivityPubSuccessBinding((LinearLayout) rootView, backIndex, openProduct,
          recommendLinear, recommendList, recommendMore);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in
    // id/open_product when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
