/*
 * Exposes the eleven views of the order item row layout, among them a ShapeableImageView and two
 * RelativeLayouts, together with a ProductInfo variable. Callers get an instance from the static
 * inflate methods or from bind on an existing view of trade_item_bind_order_item. Both routes
 * delegate to ViewDataBinding with that layout id and cast the result to this type. setProInfo is
 * abstract, so the concrete subclass decides how the value is observed and when views are
 * rewritten. getProInfo only returns the stored field.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;

public abstract class TradeItemBindOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivPic;
    @NonNull
    public final LinearLayout llService;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlMid;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAfter;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBefore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProp;

    @Bindable
    protected ProductInfo mProInfo;

    /**
     * The subclass passes views already cast, in exactly this parameter order, so any change to
     * the list must be mirrored there. _localFieldCount sizes the observed-object table in
     * ViewDataBinding.
     */
    protected TradeItemBindOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivPic, LinearLayout llService, RelativeLayout rlItem, RelativeLayout rlMid,
        TextView tvAction, TextView tvAfter, TextView tvAmount, TextView tvBefore, TextView tvName, TextView tvPrice,
        TextView tvProp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.llService = llService;
        this.rlItem = rlItem;
        this.rlMid = rlMid;
        this.tvAction = tvAction;
        this.tvAfter = tvAfter;
        this.tvAmount = tvAmount;
        this.tvBefore = tvBefore;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvProp = tvProp;
    }

    /**
     * Subclasses store the value and choose whether to observe it. null is accepted, per the
     * annotation.
     */
    public abstract void setProInfo(@Nullable ProductInfo proInfo);

    @Nullable
    public ProductInfo getProInfo() {
        return mProInfo;
    }

    /**
     * Inflates the item layout with the default binding component. When attachToRoot is false, the
     * parent only supplies layout parameters.
     */
    @NonNull
    public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TradeItemBindOrderItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is detached and gets no container layout
     * parameters.
     */
    @NonNull
    public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TradeItemBindOrderItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_item, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from trade_item_bind_order_item, using the default
     * component.
     */
    public static TradeItemBindOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. The base result is cast, so the view must come from the item
     * layout.
     */
    @Deprecated
    public static TradeItemBindOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TradeItemBindOrderItemBinding)bind(component, view, R.layout.trade_item_bind_order_item);
    }
}
