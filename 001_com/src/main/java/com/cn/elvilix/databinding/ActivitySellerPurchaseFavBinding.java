/*
 * Binds the activity_seller_purchase_fav layout, a LinearLayout holding a TncToolBar2 and a plain
 * View under the ids my_toolbar and v_status. The toolbar here is found directly as a TncToolBar2
 * widget, not wrapped in a separate binding. inflate builds and optionally attaches the tree, then
 * bind resolves the two views in order and throws naming the first absent id.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivitySellerPurchaseFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * This field is typed only as View, so any element under v_status satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  private ActivitySellerPurchaseFavBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull View vStatus) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerPurchaseFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerPurchaseFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies only layout parameters; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seller_purchase_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerPurchaseFavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      // The lookup's result type is inferred from the assignment, so an element under my_toolbar
      // that is not a TncToolBar2 fails with ClassCastException here rather than with the
      // missing-view error.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ActivitySellerPurchaseFavBinding((LinearLayout) rootView, myToolbar, vStatus);
    }
    // Reached only through a break; for example, a missing v_status with the toolbar present
    // yields a message naming v_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
