/*
 * Binds fl_activity_input_order_list, a LinearLayout holding a pull-to-refresh list, a TextView
 * and an included toolbar layout. Unlike the other children, the toolbar is found as a plain View
 * and wrapped in its own ToolbarBinding, so callers reach its inner views through myToolbar's
 * fields. bind throws naming the first missing id among list, my_toolbar and tv_sure.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class FlActivityInputOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This type comes from com.midarel.lib.ui.widget, not the same-named class in com.midarel.uilib.common.
   */
  @NonNull
  public final PullToRefreshRecycleView list;

  /**
   * Holds a nested binding rather than a view; its root is the view found under id my_toolbar in
   * this layout.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvSure;

  private FlActivityInputOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView list, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.list = list;
    this.myToolbar = myToolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityInputOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityInputOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_input_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityInputOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because the id marks the included layout's root; here only its
      // presence is checked before it is passed to ToolbarBinding.bind.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before tv_sure is looked up, so any exception from the nested bind propagates before
      // this class checks tv_sure.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, is stored, and the root cast runs only after
      // all three checks passed.
      return new FlActivityInputOrderListBinding((LinearLayout) rootView, list, binding_myToolbar,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
