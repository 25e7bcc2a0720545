/*
 * Declares the typed view handles and the refundDetail variable of the refund detail layout, plus
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.trade_fragment_bind_refund_detail, so what
 * comes back is the concrete binding the library creates for that layout. The abstract
 * setRefundDetail is implemented there, and it stores the value that getRefundDetail returns.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;

/**
 * Read-only refund detail (trade_fragment_bind_refund_detail): order number, amount, type, reason, progress step and up to four proof images.
 */
public abstract class TradeFragmentBindRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView ivRefundProgress;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Written only through setRefundDetail in the subclass. It stays null until a refund is bound,
   * and getRefundDetail hands it back unchanged.
   */
  @Bindable
  protected RefundDetailInfo mRefundDetail;

  /**
   * _localFieldCount tells the base class how many observed objects to track. The views arrive
   * already found in the inflated tree and are kept in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected TradeFragmentBindRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1,
      ImageView img2,
      ImageView img3,
      ImageView img4,
      ImageView ivRefundProgress,
      TextView tvOrderNo,
      TextView tvRefundPrice,
      TextView tvRefundReason,
      TextView tvRefundType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ivRefundProgress = ivRefundProgress;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundType = tvRefundType;
  }

  public abstract void setRefundDetail(@Nullable RefundDetailInfo refundDetail);

  @Nullable
  public RefundDetailInfo getRefundDetail() {
    return mRefundDetail;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. The component comes from
   * DataBindingUtil's default, so callers never pass one.
   */
  @NonNull
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindRefundDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new tree is returned unattached and the caller must add
   * it.
   */
  @NonNull
  @Deprecated
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindRefundDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_refund_detail, null, false, component);
  }

  /**
   * Binds an existing view using the default component. It goes through the deprecated overload
   * below, so both overloads return the same kind of binding.
   */
  public static TradeFragmentBindRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of trade_fragment_bind_refund_detail.
   */
  @Deprecated
  public static TradeFragmentBindRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeFragmentBindRefundDetailBinding)bind(component, view, R.layout.trade_fragment_bind_refund_detail);
  }
}
