/*
 * Binds the view_purchase_load_empty layout, whose RelativeLayout root holds two LinearLayout
 * children. inflate builds the view tree and passes the root to bind. bind finds both children by
 * ID and wraps them with the root, or throws if either child is missing.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

public final class ViewPurchaseLoadEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout robNewPurchaseNoSubBtn;

  @NonNull
  public final LinearLayout robNewPurchaseNoSubText;

  private ViewPurchaseLoadEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout robNewPurchaseNoSubBtn, @NonNull LinearLayout robNewPurchaseNoSubText) {
    this.rootView = rootView;
    this.robNewPurchaseNoSubBtn = robNewPurchaseNoSubBtn;
    this.robNewPurchaseNoSubText = robNewPurchaseNoSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseLoadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseLoadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only on request; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_purchase_load_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseLoadEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups are required. If the first fails, id keeps its ID and the second lookup never
    // runs.
    missingId: {
      id = R.id.rob_new_purchase_no_sub_btn;
      LinearLayout robNewPurchaseNoSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (robNewPurchaseNoSubBtn == null) {
        break missingId;
      }

      id = R.id.rob_new_purchase_no_sub_text;
      LinearLayout robNewPurchaseNoSubText = ViewBindings.findChildViewById(rootView, id);
      if (robNewPurchaseNoSubText == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new ViewPurchaseLoadEmptyBinding((RelativeLayout) rootView, robNewPurchaseNoSubBtn,
          robNewPurchaseNoSubText);
    }
    // Reached only after a break, and names the missing child in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
