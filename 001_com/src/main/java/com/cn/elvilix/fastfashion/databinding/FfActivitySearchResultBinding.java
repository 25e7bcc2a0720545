/*
 * Gives typed access to the views of the ff_activity_search_result layout, including the list view
 * and the bottom bar. inflate creates the layout and passes its root to bind, which looks up every
 * required child in a fixed order. bind wraps the included top bar in an FfIncludeTopBinding and
 * builds the instance only after all lookups succeed. A failed lookup throws instead of leaving a
 * field null, which is what lets every field be marked NonNull.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class FfActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding rather than a view, so callers reach the top bar's edit field and buttons as
   * rlInclude.et and so on.
   */
  @NonNull
  public final FfIncludeTopBinding rlInclude;

  @NonNull
  public final PullToRefreshRecycleView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final LinearLayout tvToSee;

  private FfActivitySearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RelativeLayout rlBottom,
      @NonNull FfIncludeTopBinding rlInclude, @NonNull PullToRefreshRecycleView rv,
      @NonNull TextView tv, @NonNull LinearLayout tvToSee) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.rlBottom = rlBottom;
    this.rlInclude = rlInclude;
    this.rv = rv;
    this.tv = tv;
    this.tvToSee = tvToSee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root even when a
    // parent is given; the parent still supplies layout params. Attaching happens separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ff_activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_include;
      View rlInclude = ViewBindings.findChildViewById(rootView, id);
      if (rlInclude == null) {
        break missingId;
      }
      // This step can throw on its own, reporting an ID from the top bar layout rather than from
      // this one.
      FfIncludeTopBinding binding_rlInclude = FfIncludeTopBinding.bind(rlInclude);

      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_toSee;
      LinearLayout tvToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvToSee == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so bind only works on views inflated
      // from this layout's RelativeLayout root.
      return new FfActivitySearchResultBinding((RelativeLayout) rootView, ivClose, line, rlBottom,
          binding_rlInclude, rv, tv, tvToSee);
    }
    // id keeps the value set just before the failed lookup. For example, if rl_bottom is absent,
    // the three earlier lookups succeed and the message names rl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
