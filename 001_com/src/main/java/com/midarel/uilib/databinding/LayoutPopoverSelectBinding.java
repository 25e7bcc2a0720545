/*
 * Binds the popover select layout, whose root is a LinearLayoutCompat holding a RecyclerView field
 * named iv. Unlike the parent-bound bindings, inflate creates a standalone root and may add it to
 * a parent, and bind checks that root before construction.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutPopoverSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView iv;

  private LayoutPopoverSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attachment is done afterwards by addView, so a null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_popover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutPopoverSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      // The cast assumes the root passed to bind is a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new LayoutPopoverSelectBinding((LinearLayoutCompat) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
