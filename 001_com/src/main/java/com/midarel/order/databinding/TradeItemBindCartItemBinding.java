/*
 * Declares the binding type for one cart product row, holding sixteen view references. These
 * include the checkers, image frame, price and SKU layouts, the amount EditText with its plus and
 * minus images, the title, type and color texts, and a divider view. Two bindable variables feed
 * it: item, a CartInfo.ProductListInfo, and itemExtra, a CartInfo. The static inflate and bind
 * overloads use the trade_item_bind_cart_item layout id, and a subclass implements both setters.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;

public abstract class TradeItemBindCartItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkerItem;
    @NonNull
    public final TextView checkerItemInvalide;
    @NonNull
    public final TextView color;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final FrameLayout imgFrame;
    @NonNull
    public final ImageView imgPri;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llSku;
    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final EditText skuAmount;
    @NonNull
    public final ImageView skuPlus;
    @NonNull
    public final ImageView skuSub;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;
    @NonNull
    public final View vLine;
    /**
     * The product entry that this row displays.
     */
    @Bindable
    protected CartInfo.ProductListInfo mItem;
    /**
     * A CartInfo object that is bound alongside the product, so the row's expressions can read
     * both.
     */
    @Bindable
    protected CartInfo mItemExtra;

    /**
     * The subclass passes views in the order it pulls them from its bindings array; the fields are
     * final, so each reference is fixed for the life of the binding.
     */
    protected TradeItemBindCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkerItem, TextView checkerItemInvalide, TextView color, ShapeableImageView image,
        FrameLayout imgFrame, ImageView imgPri, LinearLayout llPrice, LinearLayout llSku, TextView price,
        RelativeLayout rlItem, EditText skuAmount, ImageView skuPlus, ImageView skuSub, TextView title, TextView type,
        View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkerItem = checkerItem;
        this.checkerItemInvalide = checkerItemInvalide;
        this.color = color;
        this.image = image;
        this.imgFrame = imgFrame;
        this.imgPri = imgPri;
        this.llPrice = llPrice;
        this.llSku = llSku;
        this.price = price;
        this.rlItem = rlItem;
        this.skuAmount = skuAmount;
        this.skuPlus = skuPlus;
        this.skuSub = skuSub;
        this.title = title;
        this.type = type;
        this.vLine = vLine;
    }

    /**
     * Implemented by the subclass; getItem returns the value it stores.
     */
    public abstract void setItem(@Nullable CartInfo.ProductListInfo item);

    @Nullable
    public CartInfo.ProductListInfo getItem() {
        return mItem;
    }

    /**
     * A separate setter for the CartInfo, so the two variables can be updated independently.
     */
    public abstract void setItemExtra(@Nullable CartInfo itemExtra);

    @Nullable
    public CartInfo getItemExtra() {
        return mItemExtra;
    }

    @NonNull
    public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // params.
        return ViewDataBinding.<TradeItemBindCartItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_item, root, attachToRoot, component);
    }

    @NonNull
    public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and without attaching, as a standalone row.
        return ViewDataBinding.<TradeItemBindCartItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_item, null, false, component);
    }

    public static TradeItemBindCartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TradeItemBindCartItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class used for this view.
        return (TradeItemBindCartItemBinding)bind(component, view, R.layout.trade_item_bind_cart_item);
    }
}
