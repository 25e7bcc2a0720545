/*
 * Binds the main_fragment_push_important layout, which has a LinearLayout root holding a
 * RelativeLayout, a refreshable list and a text view. inflate builds the layout and passes its
 * root to bind. bind looks up the three ids in order and returns the binding only if all are
 * present; otherwise it throws a NullPointerException that names the first missing id.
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

public final class MainFragmentPushImportantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearImportant;

  /**
   * This is the com.midarel.lib.ui.widget PullToRefreshRecycleView, not the com.midarel.uilib.common class
   * that has the same simple name.
   */
  @NonNull
  public final PullToRefreshRecycleView rvPushImportant;

  @NonNull
  public final TextView tvClearImportant;

  /**
   * Only bind calls this private constructor, after all three views were found, so every field is
   * non-null.
   */
  private MainFragmentPushImportantBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearImportant,
      @NonNull PullToRefreshRecycleView rvPushImportant, @NonNull TextView tvClearImportant) {
    this.rootView = rootView;
    this.rlClearImportant = rlClearImportant;
    this.rvPushImportant = rvPushImportant;
    this.tvClearImportant = tvClearImportant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout's root. parent is still used
    // for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.main_fragment_push_important, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushImportantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rl_clear_important is present but rv_push_important is missing, id is
      // R.id.rv_push_important at the break, and tv_clear_important is never checked.
      id = R.id.rl_clear_important;
      RelativeLayout rlClearImportant = ViewBindings.findChildViewById(rootView, id);
      if (rlClearImportant == null) {
        break missingId;
      }

      id = R.id.rv_push_important;
      PullToRefreshRecycleView rvPushImportant = ViewBindings.findChildViewById(rootView, id);
      if (rvPushImportant == null) {
        break missingId;
      }

      id = R.id.tv_clear_important;
      TextView tvClearImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvClearImportant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainFragmentPushImportantBinding((LinearLayout) rootView, rlClearImportant,
          rvPushImportant, tvClearImportant);
    }
    // This line is reached only through a break, with id still holding the id of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
