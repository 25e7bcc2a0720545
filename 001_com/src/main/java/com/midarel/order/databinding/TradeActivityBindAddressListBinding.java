/*
 * Wraps the inflated address-list layout: its root LinearLayout and four child views looked up by
 * id. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then hands the root to bind. bind looks up each view in turn; at the first one that is
 * absent it leaves the labelled block and throws a NullPointerException that names that id's
 * resource. The root is exposed twice, as the private rootView returned by getRoot and as the
 * public addressActivity.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar2;

public final class TradeActivityBindAddressListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressActivity;

  @NonNull
  public final Button addressAddButton;

  @NonNull
  public final RecyclerView addressListView;

  @NonNull
  public final LinearLayout emptyViewAddress;

  @NonNull
  public final TncToolBar2 myToolbar;

  private TradeActivityBindAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressActivity, @NonNull Button addressAddButton,
      @NonNull RecyclerView addressListView, @NonNull LinearLayout emptyViewAddress,
      @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.addressActivity = addressActivity;
    this.addressAddButton = addressAddButton;
    this.addressListView = addressListView;
    this.emptyViewAddress = emptyViewAddress;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityBindAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityBindAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it;
    // attaching is done below and only when attachToParent is true. With attachToParent true and a
    // null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trade_activity_bind_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityBindAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so after a break it names the view that was missing.
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout addressActivity = (LinearLayout) rootView;

      id = R.id.address_add_button;
      Button addressAddButton = ViewBindings.findChildViewById(rootView, id);
      if (addressAddButton == null) {
        break missingId;
      }

      id = R.id.address_list_view;
      RecyclerView addressListView = ViewBindings.findChildViewById(rootView, id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.empty_view_address;
      LinearLayout emptyViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewAddress == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new TradeActivityBindAddressListBinding((LinearLayout) rootView, addressActivity,
          addressAddButton, addressListView, emptyViewAddress, myToolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
