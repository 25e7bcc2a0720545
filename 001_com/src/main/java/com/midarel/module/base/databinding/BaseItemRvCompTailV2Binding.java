/*
 * Wraps the base_item_rv_comp_tail_v2 layout, whose root is itself the single TextView. As a
 * result, getRoot and tvAddress refer to the same object, and bind performs no child lookups.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.module.base.R;

public final class BaseItemRvCompTailV2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAddress;

  private BaseItemRvCompTailV2Binding(@NonNull TextView rootView, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompTailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompTailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_item_rv_comp_tail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompTailV2Binding bind(@NonNull View rootView) {
    // The check is needed because a cast of null succeeds. Without it, a null root would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the address text. A root of any other class throws a
    // ClassCastException here.
    TextView tvAddress = (TextView) rootView;

    return new BaseItemRvCompTailV2Binding((TextView) rootView, tvAddress);
  }
}
