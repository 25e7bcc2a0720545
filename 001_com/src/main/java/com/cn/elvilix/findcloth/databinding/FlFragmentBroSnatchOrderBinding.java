/*
 * Wraps the fl_fragment_bro_snatch_order layout: a RelativeLayout root with one
 * PullToRefreshRecycleView in rv. The inflate overloads inflate the layout and hand it to bind,
 * which returns a binding only when rv is found under the root.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class FlFragmentBroSnatchOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView rv;

  private FlFragmentBroSnatchOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentBroSnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentBroSnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_fragment_bro_snatch_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentBroSnatchOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      // The search covers the root's descendants only. If nothing carries R.id.rv, control leaves
      // the block and id still names it for the message.
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FlFragmentBroSnatchOrderBinding((RelativeLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
