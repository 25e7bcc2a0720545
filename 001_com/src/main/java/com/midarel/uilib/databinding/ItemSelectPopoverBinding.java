/*
 * The item_select_popover layout is a single AppCompatTextView, so this binding exposes that root
 * view itself as tv. bind performs no id lookup and has no missing-view case; it only checks for
 * null and casts.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.midarel.uilib.R;

public final class ItemSelectPopoverBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ItemSelectPopoverBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_popover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPopoverBinding bind(@NonNull View rootView) {
    // A null root would pass both casts, because casting null succeeds, and would yield a binding
    // whose fields are null. This check stops that from happening.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and the root are the same object. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView tv = (AppCompatTextView) rootView;

    return new ItemSelectPopoverBinding((AppCompatTextView) rootView, tv);
  }
}
