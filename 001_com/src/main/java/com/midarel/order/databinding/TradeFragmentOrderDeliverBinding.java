/*
 * Wraps the trade_fragment_order_deliver layout, a LinearLayout root holding a commit button, two
 * text inputs and an included toolbar. inflate builds the view tree and passes it to bind. bind
 * checks each required child by ID in order and throws, naming the first absent one. The toolbar
 * is kept as its own ToolbarBinding rather than a raw view, so its inner views are reached through
 * that nested object.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

public final class TradeFragmentOrderDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommitLogisticInput;

  @NonNull
  public final EditText edLogisticCom;

  @NonNull
  public final EditText edLogisticNumInput;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private TradeFragmentOrderDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommitLogisticInput, @NonNull EditText edLogisticCom,
      @NonNull EditText edLogisticNumInput, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btCommitLogisticInput = btCommitLogisticInput;
    this.edLogisticCom = edLogisticCom;
    this.edLogisticNumInput = edLogisticNumInput;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOrderDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOrderDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.trade_fragment_order_deliver, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOrderDeliverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there for
    // the error message below.
    missingId: {
      id = R.id.bt_commit_logistic_input;
      Button btCommitLogisticInput = ViewBindings.findChildViewById(rootView, id);
      if (btCommitLogisticInput == null) {
        break missingId;
      }

      id = R.id.ed_logistic_com;
      EditText edLogisticCom = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticCom == null) {
        break missingId;
      }

      id = R.id.ed_logistic_num_input;
      EditText edLogisticNumInput = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticNumInput == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View, because only the nested binding needs its concrete type.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before the constructor, so any exception from ToolbarBinding.bind propagates out of
      // this bind and no instance is created.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast requires the layout's root to be a LinearLayout.
      return new TradeFragmentOrderDeliverBinding((LinearLayout) rootView, btCommitLogisticInput,
          edLogisticCom, edLogisticNumInput, binding_myToolbar);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
