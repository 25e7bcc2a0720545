/*
 * Wraps the inflated cart layout: its root LinearLayout and seven child views, namely the
 * pull-to-refresh cart list, the clean-invalid button and its container, the order bar, the
 * toolbar, and the price and to-order texts. The inflate overloads inflate without attaching, add
 * the root to the parent only on request, and pass it to bind. bind looks up the seven views in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar2;

public final class TradeActivityBindCartBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView cartList;

  @NonNull
  public final Button cleanInvalid;

  @NonNull
  public final RelativeLayout llToOrder;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlCleanInvalid;

  @NonNull
  public final TextView toOrder;

  private TradeActivityBindCartBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecycleView cartList, @NonNull Button cleanInvalid,
      @NonNull RelativeLayout llToOrder, @NonNull TncToolBar2 myToolbar, @NonNull TextView price,
      @NonNull RelativeLayout rlCleanInvalid, @NonNull TextView toOrder) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.cleanInvalid = cleanInvalid;
    this.llToOrder = llToOrder;
    this.myToolbar = myToolbar;
    this.price = price;
    this.rlCleanInvalid = rlCleanInvalid;
    this.toOrder = toOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityBindCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityBindCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below keeps the root available for bind in
    // both cases. A null parent together with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.trade_activity_bind_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityBindCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing.
    missingId: {
      // The lookups run in this order; if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.cart_list;
      PullToRefreshRecycleView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.clean_invalid;
      Button cleanInvalid = ViewBindings.findChildViewById(rootView, id);
      if (cleanInvalid == null) {
        break missingId;
      }

      id = R.id.ll_to_order;
      RelativeLayout llToOrder = ViewBindings.findChildViewById(rootView, id);
      if (llToOrder == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rl_clean_invalid;
      RelativeLayout rlCleanInvalid = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanInvalid == null) {
        break missingId;
      }

      id = R.id.to_order;
      TextView toOrder = ViewBindings.findChildViewById(rootView, id);
      if (toOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // after all the lookups have succeeded.
      return new TradeActivityBindCartBinding((LinearLayout) rootView, cartList, cleanInvalid,
          llToOrder, myToolbar, price, rlCleanInvalid, toOrder);
    }
    // The message carries the resource name, not the number, so it names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
