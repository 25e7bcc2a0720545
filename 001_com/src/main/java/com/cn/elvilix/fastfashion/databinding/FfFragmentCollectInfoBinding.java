/*
 * Binds the ff_fragment_collect_info layout: a RelativeLayout root containing an ImageView, a
 * nested RelativeLayout and a PullToRefreshRecycleView from a UI library. Both inflate overloads
 * build the views and hand them to bind. bind resolves the three ids in order and constructs the
 * holder only when all of them exist; otherwise it throws a NullPointerException with the missing
 * id's resource name.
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

public final class FfFragmentCollectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * rlEmpty is a RelativeLayout found below the root, so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Uses a library view class. A layout that declares another class under this id fails in bind
   * with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  public final PullToRefreshRecycleView rv;

  private FfFragmentCollectInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty,
      @NonNull PullToRefreshRecycleView rv) {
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
  public static FfFragmentCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfFragmentCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ff_fragment_collect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfFragmentCollectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view.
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

      // The cast requires the bound view to be a RelativeLayout.
      return new FfFragmentCollectInfoBinding((RelativeLayout) rootView, ivEmpty, rlEmpty, rv);
    }
    // Example: if iv_empty and rl_empty exist but rv does not, id is R.id.rv and the message ends
    // with id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
