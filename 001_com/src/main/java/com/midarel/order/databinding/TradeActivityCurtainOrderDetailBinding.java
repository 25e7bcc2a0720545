/*
 * Declares the typed view holder for the curtain order detail screen. It keeps final references to
 * the views of the trade_activity_curtain_order_detail layout, a nested toolbar binding, and a
 * bindable OrderInfo. Callers get an instance from an inflate overload, which inflates that
 * layout, or from bind, which wraps a view already inflated from it. Every path ends in a static
 * ViewDataBinding call that creates the binding instance. A subclass fills the view fields through
 * the protected constructor and implements setInfo, so getInfo only returns what setInfo last
 * stored.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

/**
 * Subclasses must pass every view to the constructor, because the fields are final and are set
 * exactly once there.
 */
public abstract class TradeActivityCurtainOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOrderChat;

  @NonNull
  public final TextView btnOrderDeliver;

  @NonNull
  public final TextView btnOrderLogisticsInfo;

  @NonNull
  public final TextView btnOrderView;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivCurtainCompany;

  @NonNull
  public final ListViewForScrollView listPro;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llRemainTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout loadLl;

  /**
   * A binding for the included toolbar rather than a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCurtainComp;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvShipTimeValue;

  @NonNull
  public final TextView tvTitleCouponNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Holds the OrderInfo last given to setInfo, and stays null until then; getInfo exposes it as
   * the bindable property info.
   */
  @Bindable
  protected OrderInfo mInfo;

  protected TradeActivityCurtainOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOrderChat, TextView btnOrderDeliver,
      TextView btnOrderLogisticsInfo, TextView btnOrderView, TextView chatTv, ImageView ivArrow,
      ShapeableImageView ivCurtainCompany, ListViewForScrollView listPro, LinearLayout llBtm,
      LinearLayout llRemainTime, LinearLayout llTop, RelativeLayout loadLl,
      ToolbarBinding myToolbar, TextView orderStatusTv, ScrollView scrollV, TextView tvCouponNum,
      TextView tvCurtainComp, TextView tvHour, TextView tvMin, TextView tvOrderNo,
      TextView tvOrderTime, TextView tvPayTime, TextView tvPayTimeValue, TextView tvRealPrice,
      TextView tvReceiveTime, TextView tvSec, TextView tvShipTime, TextView tvShipTimeValue,
      TextView tvTitleCouponNum, TextView tvTotalPrice) {
    // _localFieldCount tells the base class how many observable objects it tracks; the
    // implementation passes 1, for the OrderInfo.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderChat = btnOrderChat;
    this.btnOrderDeliver = btnOrderDeliver;
    this.btnOrderLogisticsInfo = btnOrderLogisticsInfo;
    this.btnOrderView = btnOrderView;
    this.chatTv = chatTv;
    this.ivArrow = ivArrow;
    this.ivCurtainCompany = ivCurtainCompany;
    this.listPro = listPro;
    this.llBtm = llBtm;
    this.llRemainTime = llRemainTime;
    this.llTop = llTop;
    this.loadLl = loadLl;
    this.myToolbar = myToolbar;
    this.orderStatusTv = orderStatusTv;
    this.scrollV = scrollV;
    this.tvCouponNum = tvCouponNum;
    this.tvCurtainComp = tvCurtainComp;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvRealPrice = tvRealPrice;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSec = tvSec;
    this.tvShipTime = tvShipTime;
    this.tvShipTimeValue = tvShipTimeValue;
    this.tvTitleCouponNum = tvTitleCouponNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The implementation stores the value, listens to it, marks the binding dirty and schedules a
   * rebind, so the views change later, not inside this call.
   */
  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<TradeActivityCurtainOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_curtain_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the inflated root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityCurtainOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_curtain_order_detail, null, false, component);
  }

  public static TradeActivityCurtainOrderDetailBinding bind(@NonNull View view) {
    // view must be the root of a trade_activity_curtain_order_detail inflation; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityCurtainOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding through ViewDataBinding.bind, using this layout's id.
    return (TradeActivityCurtainOrderDetailBinding)bind(component, view, R.layout.trade_activity_curtain_order_detail);
  }
}
