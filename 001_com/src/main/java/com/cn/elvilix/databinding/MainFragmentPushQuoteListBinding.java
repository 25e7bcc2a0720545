/*
 * Binds the push-quote list layout to typed fields; its FrameLayout root also serves as the
 * loading container. The layout has three required children: a RelativeLayout, a
 * PullToRefreshRecycleView and a TextView. inflate creates the view tree and delegates to bind.
 * bind looks the children up in a fixed order and throws on the first one that is absent, naming
 * it by resource name.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class MainFragmentPushQuoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child, so changing its visibility
   * or contents acts on the whole layout.
   */
  @NonNull
  public final FrameLayout quoteListLoading;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final PullToRefreshRecycleView rvPushQuote;

  @NonNull
  public final TextView tvClearQuote;

  private MainFragmentPushQuoteListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout quoteListLoading, @NonNull RelativeLayout rlClear,
      @NonNull PullToRefreshRecycleView rvPushQuote, @NonNull TextView tvClearQuote) {
    this.rootView = rootView;
    this.quoteListLoading = quoteListLoading;
    this.rlClear = rlClear;
    this.rvPushQuote = rvPushQuote;
    this.tvClearQuote = tvClearQuote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_push_quote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushQuoteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The loading container needs no lookup because it is the root itself, so it can never be
      // the missing view. A root of another type fails here with ClassCastException before any
      // child is checked.
      FrameLayout quoteListLoading = (FrameLayout) rootView;

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rv_push_quote;
      PullToRefreshRecycleView rvPushQuote = ViewBindings.findChildViewById(rootView, id);
      if (rvPushQuote == null) {
        break missingId;
      }

      id = R.id.tv_clear_quote;
      TextView tvClearQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvClearQuote == null) {
        break missingId;
      }

      return new MainFragmentPushQuoteListBinding((FrameLayout) rootView, quoteListLoading, rlClear,
          rvPushQuote, tvClearQuote);
    }
    // id holds the last value set before the break. For example, it is R.id.rv_push_quote when
    // only the list is absent, because rl_clear was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
