/*
 * Wraps the views of layout ff_fragment_collect_pro in one holder. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up an ImageView, an inner
 * RelativeLayout and a PullToRefreshRecycleView by id and stores them in final fields. bind can
 * also be called directly on a tree inflated elsewhere, as long as its root is a RelativeLayout
 * and it holds all three ids.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class FfFragmentCollectProBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; the three public fields are views found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final PullToRefreshRecycleView rv;

  /**
   * Private, so an instance is built only by bind after all three lookups have succeeded; the
   * arguments are stored as given.
   */
  private FfFragmentCollectProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rlEmpty, @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfFragmentCollectProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfFragmentCollectProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by it. Attachment is left
    // false here and done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ff_fragment_collect_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfFragmentCollectProBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FfFragmentCollectProBinding((RelativeLayout) rootView, ivEmpty, rlEmpty, rv);
    }
    // The message carries the full resource name, e.g. "com.cn.elvilix.fastfashion:id/iv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
