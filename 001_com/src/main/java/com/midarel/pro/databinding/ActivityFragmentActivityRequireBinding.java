/*
 * Binds activity_fragment_activity_require, a LinearLayout root holding two required TextViews,
 * tv_comp_require and tv_pro_require. inflate builds the tree and calls bind, which looks up each
 * child in turn. bind either returns a binding with every field set or throws, naming the first ID
 * it could not find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ActivityFragmentActivityRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompRequire;

  @NonNull
  public final TextView tvProRequire;

  private ActivityFragmentActivityRequireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompRequire, @NonNull TextView tvProRequire) {
    this.rootView = rootView;
    this.tvCompRequire = tvCompRequire;
    this.tvProRequire = tvProRequire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentActivityRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentActivityRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_activity_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentActivityRequireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If tv_comp_require is found but
      // tv_pro_require is not, id still holds R.id.tv_pro_require when the break reaches the error
      // path, so that name is reported.
      id = R.id.tv_comp_require;
      TextView tvCompRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvCompRequire == null) {
        break missingId;
      }

      id = R.id.tv_pro_require;
      TextView tvProRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvProRequire == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout; it runs only after both children are found.
      return new ActivityFragmentActivityRequireBinding((LinearLayout) rootView, tvCompRequire,
          tvProRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
