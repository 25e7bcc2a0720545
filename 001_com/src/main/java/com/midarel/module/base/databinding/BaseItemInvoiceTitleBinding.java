/*
 * Maps base_item_invoice_title onto typed fields: the RelativeLayout root and three TextViews.
 * inflate delegates to bind after the optional attachment. bind validates every child before the
 * private constructor runs, so a constructed binding never holds a null view.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseItemInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTax;

  private BaseItemInvoiceTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvTax) {
    // Fields are final and assigned once, so a binding stays tied to the tree it was built from.
    this.rootView = rootView;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent as its last child, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.base_item_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemInvoiceTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Checked in the order tv_default, tv_name, tv_tax. With tv_default missing, the others are
    // not searched and the error names tv_default.
    missingId: {
      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      return new BaseItemInvoiceTitleBinding((RelativeLayout) rootView, tvDefault, tvName, tvTax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
