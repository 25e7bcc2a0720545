/*
 * Inflates or wraps the fragment_base_simple_title layout and exposes only its LinearLayout root;
 * no child views are bound here.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

import java.util.Objects;

public final class FragmentBaseSimpleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBaseSimpleTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; attaching below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_simple_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSimpleTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test, which throws NullPointerException
    // with the message rootView, and the LinearLayout cast below, which throws ClassCastException
    // for other root types.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentBaseSimpleTitleBinding((LinearLayout) rootView);
  }
}
