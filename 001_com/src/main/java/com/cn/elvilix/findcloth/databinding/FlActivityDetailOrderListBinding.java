/*
 * Binds the fl_activity_detail_order_list layout, a LinearLayout holding a toolbar and a
 * pull-to-refresh list, to two typed fields. bind checks my_toolbar, then rv, and throws naming
 * the first absent id, so a returned object has both fields set.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityDetailOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * This type comes from com.midarel.uilib.common. A same-named class from another package will not
   * satisfy the cast in bind.
   */
  @NonNull
  public final PullToRefreshRecycleView rv;

  private FlActivityDetailOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityDetailOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityDetailOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller adds getRoot to a container itself; with true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fl_activity_detail_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityDetailOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // The id rv is also used by the category screen for a plain RecyclerView; each layout's view
      // with this id must match the type declared in its own binding.
      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FlActivityDetailOrderListBinding((LinearLayout) rootView, myToolbar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
