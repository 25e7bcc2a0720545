/*
 * Gives typed access to the trade_fragment_refund_apply_buyer layout. The layout holds a commit
 * button, two text inputs, a ScrollGridView, an included toolbar, a radio group, two radio buttons
 * and a counter text. Both inflate overloads end in bind, which looks up each required child by ID
 * in a fixed order. The first child not found stops the search and becomes the name in the thrown
 * NullPointerException. When all are present, the toolbar has been wrapped in its own
 * ToolbarBinding, and every reference goes to the private constructor, whose final fields then
 * stay fixed.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.order.R;

public final class TradeFragmentRefundApplyBuyerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommitApply;

  @NonNull
  public final EditText edAvailRefund;

  @NonNull
  public final EditText edRefundReason;

  @NonNull
  public final ScrollGridView imgAdd;

  /**
   * Holds the nested binding, not the toolbar view itself. The toolbar's own child views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RadioButton received;

  @NonNull
  public final RadioGroup rgLogistic;

  @NonNull
  public final TextView tvInputcount;

  @NonNull
  public final RadioButton unreceived;

  /**
   * Private, so the only way to get an instance is through bind, after all nine child references
   * have been resolved.
   */
  private TradeFragmentRefundApplyBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommitApply, @NonNull EditText edAvailRefund,
      @NonNull EditText edRefundReason, @NonNull ScrollGridView imgAdd,
      @NonNull ToolbarBinding myToolbar, @NonNull RadioButton received,
      @NonNull RadioGroup rgLogistic, @NonNull TextView tvInputcount,
      @NonNull RadioButton unreceived) {
    this.rootView = rootView;
    this.btCommitApply = btCommitApply;
    this.edAvailRefund = edAvailRefund;
    this.edRefundReason = edRefundReason;
    this.imgAdd = imgAdd;
    this.myToolbar = myToolbar;
    this.received = received;
    this.rgLogistic = rgLogistic;
    this.tvInputcount = tvInputcount;
    this.unreceived = unreceived;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentRefundApplyBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentRefundApplyBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so the inflater returns the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.trade_fragment_refund_apply_buyer, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentRefundApplyBuyerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Lookups run in this order and stop at the first null. For example, if both img_add and
    // unreceived are absent, only img_add is named in the error.
    missingId: {
      id = R.id.bt_commit_apply;
      Button btCommitApply = ViewBindings.findChildViewById(rootView, id);
      if (btCommitApply == null) {
        break missingId;
      }

      id = R.id.ed_availRefund;
      EditText edAvailRefund = ViewBindings.findChildViewById(rootView, id);
      if (edAvailRefund == null) {
        break missingId;
      }

      id = R.id.ed_refund_reason;
      EditText edRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (edRefundReason == null) {
        break missingId;
      }

      id = R.id.img_add;
      ScrollGridView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Kept as a plain View until the next step wraps it.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before received, rg_logistic and the later views are
      // checked. An exception from ToolbarBinding.bind therefore propagates before those lookups
      // run.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.received;
      RadioButton received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.rg_logistic;
      RadioGroup rgLogistic = ViewBindings.findChildViewById(rootView, id);
      if (rgLogistic == null) {
        break missingId;
      }

      id = R.id.tv_inputcount;
      TextView tvInputcount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputcount == null) {
        break missingId;
      }

      id = R.id.unreceived;
      RadioButton unreceived = ViewBindings.findChildViewById(rootView, id);
      if (unreceived == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TradeFragmentRefundApplyBuyerBinding((RelativeLayout) rootView, btCommitApply,
          edAvailRefund, edRefundReason, imgAdd, binding_myToolbar, received, rgLogistic,
          tvInputcount, unreceived);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
