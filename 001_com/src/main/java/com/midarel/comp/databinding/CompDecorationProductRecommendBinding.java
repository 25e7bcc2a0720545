/*
 * Binds the comp_decoration_product_recommend layout: a LinearLayout root, kept as rootView and as
 * rlBanner, and a RecyclerView descendant with ID rv. inflate creates the tree and delegates to
 * bind. bind casts the root, looks up rv, and either builds the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class CompDecorationProductRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Though it has its own field, this is the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout rlBanner;

  @NonNull
  public final RecyclerView rv;

  private CompDecorationProductRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlBanner, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rlBanner = rlBanner;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecorationProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecorationProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new view rather than the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.comp_decoration_product_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecorationProductRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rlBanner = (LinearLayout) rootView;

      id = R.id.rv;
      // A null result breaks out to the shared throw with id equal to R.id.rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new CompDecorationProductRecommendBinding((LinearLayout) rootView, rlBanner, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
