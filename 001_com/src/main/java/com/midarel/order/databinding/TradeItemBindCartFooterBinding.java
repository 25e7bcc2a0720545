/*
 * Declares the binding type for the cart footer layout, holding the footer's LinearLayout and a
 * bindable CartInfo item. Every static inflate and bind overload ends in ViewDataBinding with the
 * trade_item_bind_cart_footer layout id. The concrete subclass supplies setItem and the view
 * updates.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;

public abstract class TradeItemBindCartFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTitle;
    @Bindable
    protected CartInfo mItem;

    protected TradeItemBindCartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
    }

    /**
     * getItem only returns whatever the subclass stored here.
     */
    public abstract void setItem(@Nullable CartInfo item);

    @Nullable
    public CartInfo getItem() {
        return mItem;
    }

    @NonNull
    public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The overloads without a component fall back to the default DataBindingComponent, so
        // adapters registered there are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<TradeItemBindCartFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_footer, root, attachToRoot, component);
    }

    @NonNull
    public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated view gets no parent layout params.
        return ViewDataBinding.<TradeItemBindCartFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_footer, null, false, component);
    }

    public static TradeItemBindCartFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeItemBindCartFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class used for this view.
        return (TradeItemBindCartFooterBinding)bind(component, view, R.layout.trade_item_bind_cart_footer);
    }
}
