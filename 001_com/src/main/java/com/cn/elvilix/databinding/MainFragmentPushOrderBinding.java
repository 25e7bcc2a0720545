/*
 * Binds the push-order fragment layout to typed fields: a LinearLayout root holding a
 * RelativeLayout, a PullToRefreshRecycleView and a TextView. Callers either inflate, which builds
 * the view tree and then binds it, or call bind on a tree they already have. Both paths end in the
 * same lookups, so a binding exists only when every required view was found.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class MainFragmentPushOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearOrder;

  @NonNull
  public final PullToRefreshRecycleView rvPushOrder;

  @NonNull
  public final TextView tvClearOrder;

  private MainFragmentPushOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearOrder, @NonNull PullToRefreshRecycleView rvPushOrder,
      @NonNull TextView tvClearOrder) {
    this.rootView = rootView;
    this.rlClearOrder = rlClearOrder;
    this.rvPushOrder = rvPushOrder;
    this.tvClearOrder = tvClearOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root, which is what bind
    // expects. Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_push_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_clear_order;
      RelativeLayout rlClearOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlClearOrder == null) {
        break missingId;
      }

      id = R.id.rv_push_order;
      PullToRefreshRecycleView rvPushOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPushOrder == null) {
        break missingId;
      }

      id = R.id.tv_clear_order;
      TextView tvClearOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvClearOrder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MainFragmentPushOrderBinding((LinearLayout) rootView, rlClearOrder, rvPushOrder,
          tvClearOrder);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
