/*
 * Holds typed references to the item_printer layout's ConstraintLayout root and five id-tagged
 * children: four TextViews and one plain View. The inflate overloads inflate that layout and hand
 * the root to bind, which a caller may also use directly on a view from that layout. bind resolves
 * the children in a fixed order and throws at the first absent id, so an instance never carries a
 * null reference.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Typed as plain View, so whatever widget class carries the view2 id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View view2;

  private ItemPrinterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView13,
      @NonNull TextView tvConnect, @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceName,
      @NonNull View view2) {
    this.rootView = rootView;
    this.textView13 = textView13;
    this.tvConnect = tvConnect;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to produce matching layout params. Attachment happens
    // afterwards, so bind always sees the inflated item root.
    View root = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of lookups: textView13, tv_connect, tv_device_mac, tv_device_name, view2. Only the
    // first gap in that order is reported.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPrinterBinding((ConstraintLayout) rootView, textView13, tvConnect, tvDeviceMac,
          tvDeviceName, view2);
    }
    // For example, with textView13 and tv_connect present but tv_device_mac absent, id is
    // R.id.tv_device_mac, and the exception message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
