/*
 * Holds direct references to the views of the curtain-deliver screen layout, looked up by id once,
 * with no data variables or dirty tracking. inflate loads the layout and delegates to bind. bind
 * requires every listed view to exist under the root, and wraps the toolbar view in its own
 * ToolbarBinding. The root must be a RelativeLayout, since bind casts it.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;
import com.midarel.uilib.view.TextViewWithx;

public final class TradeActivityCurtainDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCommitLogisticInput;

  @NonNull
  public final TextView edLogisticCom;

  @NonNull
  public final EditText edLogisticNumInput;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llTh;

  /**
   * Binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView recMobile;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextViewWithx tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TradeActivityCurtainDeliverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btCommitLogisticInput, @NonNull TextView edLogisticCom,
      @NonNull EditText edLogisticNumInput, @NonNull ImageView ivAddress,
      @NonNull ImageView ivType, @NonNull LinearLayout llTh, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView recMobile, @NonNull TextView receiver, @NonNull TextViewWithx tv,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail) {
    this.rootView = rootView;
    this.btCommitLogisticInput = btCommitLogisticInput;
    this.edLogisticCom = edLogisticCom;
    this.edLogisticNumInput = edLogisticNumInput;
    this.ivAddress = ivAddress;
    this.ivType = ivType;
    this.llTh = llTh;
    this.myToolbar = myToolbar;
    this.recMobile = recMobile;
    this.receiver = receiver;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityCurtainDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view by hand, so bind receives the inflated
   * layout root; inflating with attach set to true would return the parent instead. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static TradeActivityCurtainDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_activity_curtain_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. The first view not found breaks out of the
   * labeled block with id still naming that view, so only that first missing view, in this fixed
   * order, is reported.
   */
  @NonNull
  public static TradeActivityCurtainDeliverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_commit_logistic_input;
      TextView btCommitLogisticInput = ViewBindings.findChildViewById(rootView, id);
      if (btCommitLogisticInput == null) {
        break missingId;
      }

      id = R.id.ed_logistic_com;
      TextView edLogisticCom = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticCom == null) {
        break missingId;
      }

      id = R.id.ed_logistic_num_input;
      EditText edLogisticNumInput = ViewBindings.findChildViewById(rootView, id);
      if (edLogisticNumInput == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_th;
      LinearLayout llTh = ViewBindings.findChildViewById(rootView, id);
      if (llTh == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to ToolbarBinding.bind to wrap its
      // own children.
      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rec_mobile;
      TextView recMobile = ViewBindings.findChildViewById(rootView, id);
      if (recMobile == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.tv;
      TextViewWithx tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a layout whose root is another type throws
      // ClassCastException.
      return new TradeActivityCurtainDeliverBinding((RelativeLayout) rootView,
          btCommitLogisticInput, edLogisticCom, edLogisticNumInput, ivAddress, ivType, llTh,
          binding_myToolbar, recMobile, receiver, tv, tvAddress, tvAddressDetail);
    }
    // Turns the numeric id into its resource name, such as <package>:id/tv_address, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
