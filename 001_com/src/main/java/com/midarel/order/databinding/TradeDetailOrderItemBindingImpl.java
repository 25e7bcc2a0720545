/*
 * Shows one ordered product as a row in the trade_detail_order_item layout, and fills its name,
 * amount and goods type text from a ProductInfo. setProInfo marks flag 0x1 and invalidateAll sets
 * flag 0x2; each then requests a rebind. executeBindings clears the flags under a lock and derives
 * the strings. The goods type label comes from TradeManager.getOrderGoodsType. The amount is built
 * from a string resource, the product number and the unit. The image, frame, colour and symbol
 * views are only located here, and nothing in this class writes to them.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeDetailOrderItemBindingImpl extends TradeDetailOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 4 to 8 are found by resource id, and these five are never written by
        // executeBindings.
        sViewsWithIds.put(R.id.img_frame, 4);
        sViewsWithIds.put(R.id.iv_order_pic, 5);
        sViewsWithIds.put(R.id.img_pri, 6);
        sViewsWithIds.put(R.id.tv_order_color, 7);
        sViewsWithIds.put(R.id.tv_order_symbol, 8);
    }

    public TradeDetailOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root RelativeLayout, 1 to 3 are the tagged name, amount and
        // unit-price views, and 4 to 8 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeDetailOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers; for example
        // the name view is at slot 1 but is the seventh argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the three tagged text views carry layout tags, so only those are
        // cleared.
        this.rlItem.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderUnitprice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which still covers a pending 0x1 because
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proInfo == variableId) {
            setProInfo((com.midarel.model.trade.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProInfo(@Nullable com.midarel.model.trade.ProductInfo ProInfo) {
        this.mProInfo = ProInfo;
        synchronized(this) {
            // Marks the product as changed; notifyPropertyChanged then tells any listeners on this
            // binding about BR.proInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.ProductInfo proInfo = mProInfo;
        java.lang.String proName = null;
        java.lang.String androidGoodsTypeTextOrderPro = null;
        java.lang.String unit = null;
        java.lang.String orderAmount = null;
        java.lang.String proGoodsType = null;
        java.lang.String proNumber = null;

        // Runs for either a new product or a full invalidation; all three text views are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // When proInfo is null, the name, goods type, unit and number all stay null, and
                // getOrderGoodsType still runs with a null argument.
                if (proInfo != null) {
                    // read proInfo.productName
                    proName = proInfo.getProductName();
                    // read proInfo.goodsType
                    proGoodsType = proInfo.getGoodsType();
                    // read proInfo.unit
                    unit = proInfo.getUnit();
                    // read proInfo.productNumber
                    proNumber = proInfo.getProductNumber();
                }


                // read TradeManager.getOrderGoodsType(proGoodsType)
                androidGoodsTypeTextOrderPro = com.midarel.manager.trade.TradeManager.getOrderGoodsType(proGoodsType);
                // read (@string/multiple) + (proNumber)
                orderAmount = (tvOrderAmount.getResources().getString(R.string.multiple)) + (proNumber);
                // read ((@string/multiple) + (proNumber)) + (unit)
                orderAmount = orderAmount + unit;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, orderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, proName);
            // The unit-price view shows the goods type label from getOrderGoodsType, not a price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnitprice, androidGoodsTypeTextOrderPro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
