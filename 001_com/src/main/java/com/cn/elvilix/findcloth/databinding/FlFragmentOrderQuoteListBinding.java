/*
 * Binds the fl_fragment_order_quote_list layout: a FrameLayout root with one required
 * PullToRefreshRecycleView, exposed as collectionList. The one-argument inflate delegates with no
 * parent. The three-argument form inflates, optionally attaches, then calls bind, which throws if
 * the list is missing.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FlFragmentOrderQuoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView collectionList;

  private FlFragmentOrderQuoteListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView collectionList) {
    this.rootView = rootView;
    this.collectionList = collectionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentOrderQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply the root element's layout_ attributes against a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentOrderQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_fragment_order_quote_list, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentOrderQuoteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collection_list;
      PullToRefreshRecycleView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a missing list breaks out of the labeled block and
      // falls through to the throw below.
      return new FlFragmentOrderQuoteListBinding((FrameLayout) rootView, collectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
