/*
 * Binds one ProductInfo to an order item row, writing the product name into tvName and the
 * multiple string resource followed by the product number into tvAmount. setProInfo stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the flags under the object lock and rewrites both texts
 * when either bit is set. The remaining row views are only located and exposed, never written
 * here.
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeItemBindOrderItemBindingImpl extends TradeItemBindOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view without a binding expression its slot in the 11-element bindings array.
     * Slots 0 to 2 are left for the views found by binding tags, which are the three whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.rl_mid, 4);
        sViewsWithIds.put(R.id.tv_prop, 5);
        sViewsWithIds.put(R.id.ll_service, 6);
        sViewsWithIds.put(R.id.tv_before, 7);
        sViewsWithIds.put(R.id.tv_after, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
    }

    public TradeItemBindOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeItemBindOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the three tag-located views once they have been captured.
        this.rlItem.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts, even before any ProductInfo has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 is replaced. That loses nothing,
                // because both bits lead to the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setProInfo or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.proInfo is accepted; any other ID returns false. A value that is not a
        // ProductInfo fails the cast with ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the same ProductInfo shows only
        // after another setProInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a setProInfo made during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.ProductInfo proInfo = mProInfo;
        java.lang.String proInfoProductNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvAmountAndroidStringMultipleProInfoProductNumber = null;
        java.lang.String proInfoProductName = null;

        // 0x3 covers both bits. After setProInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null proInfo both values stay null. The concatenation then appends the
                // text null to the resource string, and tvName gets null.
                if (proInfo != null) {
                    // read proInfo.productNumber
                    proInfoProductNumber = proInfo.getProductNumber();
                    // read proInfo.productName
                    proInfoProductName = proInfo.getProductName();
                }


                // read tvAmount.getResources().getString(R.string.multiple) + proInfo.productNumber
                androidxDatabindingViewDataBindingSafeUnboxTvAmountAndroidStringMultipleProInfoProductNumber = (tvAmount.getResources().getString(R.string.multiple)) + proInfoProductNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, androidxDatabindingViewDataBindingSafeUnboxTvAmountAndroidStringMultipleProInfoProductNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, proInfoProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
