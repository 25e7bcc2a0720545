/*
 * Binds the product tab of the track screen: a LinearLayout root holding an empty-state
 * LinearLayout, a pull-to-refresh list and a text view. Both inflate overloads end in bind, which
 * resolves the three children in order, then builds the binding or throws naming the first child
 * it could not find.
 */
package com.midarel.pro.databinding;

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
import com.midarel.pro.R;

public final class TrackFragmentProductBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a different root class throws
   * ClassCastException, but only after every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final PullToRefreshRecycleView rv;

  @NonNull
  public final TextView tvGoMain;

  private TrackFragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull PullToRefreshRecycleView rv,
      @NonNull TextView tvGoMain) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvGoMain = tvGoMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TrackFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackFragmentProductBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_empty is searched before rv, unlike the company tab, so here a missing empty-state view
      // is the one reported when both are absent.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

      return new TrackFragmentProductBinding((LinearLayout) rootView, llEmpty, rv, tvGoMain);
    }
    // The id is the one left from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
