/*
 * Declares the binding type for the cart header layout. It exposes the checkerTitle image, the
 * companyName text, the llTitle layout and a bindable CartInfo item. The static inflate and bind
 * overloads all go through ViewDataBinding with the trade_item_bind_cart_header layout id. setItem
 * and the view updates are left to the subclass.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;

public abstract class TradeItemBindCartHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkerTitle;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final LinearLayout llTitle;
    @Bindable
    protected CartInfo mItem;

    protected TradeItemBindCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkerTitle, TextView companyName, LinearLayout llTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkerTitle = checkerTitle;
        this.companyName = companyName;
        this.llTitle = llTitle;
    }

    /**
     * The implementation must store the item in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable CartInfo item);

    @Nullable
    public CartInfo getItem() {
        return mItem;
    }

    @NonNull
    public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default DataBindingComponent so app-wide binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root right away.
        return ViewDataBinding.<TradeItemBindCartHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_header, root, attachToRoot, component);
    }

    @NonNull
    public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller owns placement of the returned root.
        return ViewDataBinding.<TradeItemBindCartHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_header, null, false, component);
    }

    public static TradeItemBindCartHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeItemBindCartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class used for this view.
        return (TradeItemBindCartHeaderBinding)bind(component, view, R.layout.trade_item_bind_cart_header);
    }
}
