/*
 * Exposes the five views of the order header row layout, one of them a ShapeableImageView,
 * together with an OrderInfo variable for that layout. Instances come from the static inflate
 * methods or from bind on a view already inflated from the header layout. Each path passes that
 * layout id to ViewDataBinding and casts the result. setInfo is abstract, so the subclass decides
 * what happens to the value, and getInfo returns the stored field.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

public abstract class TradeItemBindOrderHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ShapeableImageView ivCompany;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvComp;
    @NonNull
    public final TextView tvOrderStatus;

    @Bindable
    protected OrderInfo mInfo;

    /**
     * Views arrive already cast by the subclass in this parameter order, which must stay in step
     * with its argument list.
     */
    protected TradeItemBindOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrow, ShapeableImageView ivCompany, RelativeLayout rootLayout, TextView tvComp,
        TextView tvOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivCompany = ivCompany;
        this.rootLayout = rootLayout;
        this.tvComp = tvComp;
        this.tvOrderStatus = tvOrderStatus;
    }

    public abstract void setInfo(@Nullable OrderInfo info);

    @Nullable
    public OrderInfo getInfo() {
        return mInfo;
    }

    /**
     * Inflates the header layout with the default binding component. When attachToRoot is false,
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that hands the header layout id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TradeItemBindOrderHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no container layout
     * parameters.
     */
    @NonNull
    public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TradeItemBindOrderHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_header, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from trade_item_bind_order_header, using the default
     * component.
     */
    public static TradeItemBindOrderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. The base result is cast, so the view must come from the header
     * layout.
     */
    @Deprecated
    public static TradeItemBindOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (TradeItemBindOrderHeaderBinding)bind(component, view, R.layout.trade_item_bind_order_header);
    }
}
