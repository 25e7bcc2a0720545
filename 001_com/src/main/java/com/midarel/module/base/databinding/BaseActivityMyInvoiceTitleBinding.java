/*
 * Binds base_activity_my_invoice_title. inflate builds the tree and passes its root to bind, which
 * resolves a RelativeLayout button container, a toolbar and a RecyclerView by id and stores them
 * with the root. If any of the three is absent, bind throws a NullPointerException that names the
 * first one missing in lookup order.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

public final class BaseActivityMyInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddInvoice;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RecyclerView rv;

  private BaseActivityMyInvoiceTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddInvoice, @NonNull TncToolBar2 myToolbar,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnAddInvoice = btnAddInvoice;
    this.myToolbar = myToolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityMyInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes get no parent-derived params and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityMyInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.base_activity_my_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityMyInvoiceTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.btn_add_invoice;
      RelativeLayout btnAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvoice == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // If only rv is missing, the two earlier checks pass and the message ends in id/rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new BaseActivityMyInvoiceTitleBinding((RelativeLayout) rootView, btnAddInvoice,
          myToolbar, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
