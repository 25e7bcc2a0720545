/*
 * Binds the window_invoice_check layout, a LinearLayout root with six required children. inflate
 * creates the tree without letting the inflater attach it, then passes the root to bind. bind
 * resolves each child by id, throwing on the first one missing, and returns a holder whose public
 * fields are final and non-null.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class WindowInvoiceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTaxNo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTaxNo;

  /**
   * Only bind calls this, after confirming all six views exist, so the fields can be read without
   * null checks.
   */
  private WindowInvoiceCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTaxNo, @NonNull TextView tvCommit, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmail, @NonNull TextView tvTaxNo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTaxNo = llTaxNo;
    this.tvCommit = tvCommit;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvTaxNo = tvTaxNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowInvoiceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attaching out of the inflater so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.window_invoice_check, parent, false);
    // This path needs a non-null parent; with a null parent the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowInvoiceCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is ivClose, llTaxNo, tvCommit, tvCompanyName, tvEmail, tvTaxNo. If llTaxNo and tvEmail
    // are both absent, the message names llTaxNo.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTaxNo;
      LinearLayout llTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (llTaxNo == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTaxNo;
      TextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new WindowInvoiceCheckBinding((LinearLayout) rootView, ivClose, llTaxNo, tvCommit,
          tvCompanyName, tvEmail, tvTaxNo);
    }
    // Resolves the failed id to its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
