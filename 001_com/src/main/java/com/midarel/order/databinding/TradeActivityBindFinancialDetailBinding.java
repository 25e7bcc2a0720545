/*
 * Base type for the financial-detail screen's data binding. It holds the pager, the tab strip and
 * the rlItem layout, and it offers static inflate and bind methods that route through
 * ViewDataBinding with the layout trade_activity_bind_financial_detail. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. A subclass
 * such as TradeActivityBindFinancialDetailBindingImpl supplies the dirty-flag and rebind
 * behaviour.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.order.R;

public abstract class TradeActivityBindFinancialDetailBinding extends ViewDataBinding {

    public final ViewPager pager;

    public final LinearLayout rlItem;

    public final PagerSlidingTabStrip tabs;


    protected TradeActivityBindFinancialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ViewPager pager, LinearLayout rlItem, PagerSlidingTabStrip tabs
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to keep;
        // TradeActivityBindFinancialDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.rlItem = rlItem;
        this.tabs = tabs;
    }




    public static TradeActivityBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeActivityBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding typed to this class.
        return ViewDataBinding.<TradeActivityBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_financial_detail, root, attachToRoot, component);
    }
    public static TradeActivityBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeActivityBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false returns a binding whose root is not attached to any
        // parent.
        return ViewDataBinding.<TradeActivityBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_financial_detail,
                null, false, component);
    }
    public static TradeActivityBindFinancialDetailBinding bind(@NonNull View view) {
        // Fills in the default binding component and defers to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeActivityBindFinancialDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a ViewDataBinding for this layout id; the cast narrows it to
        // this type.
        return (TradeActivityBindFinancialDetailBinding)bind(component, view, R.layout.trade_activity_bind_financial_detail);
    }

}
