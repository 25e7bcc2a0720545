/*
 * Shows or hides five views of the account funds screen according to the audit status of an
 * AccountBalanceInfo. setInfo and invalidateAll record pending work as bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, compares the
 * status text with string resources, and applies the resulting visibilities. Bit 0x1 means the
 * info changed and 0x2 means a full refresh, and all work is gated on one of them being set. The
 * constructor maps the layout's views into slots and triggers the first refresh.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.BR;
import com.midarel.order.R;

public class FragmentAccountFundsBindingImpl extends FragmentAccountFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views located by id into slots 7 to 11 of the bindings array; slots 0 to 6 are filled
     * from the layout's tagged views and the included toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title_ye, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.balance_point_tv, 9);
        sViewsWithIds.put(R.id.free_point_tv, 10);
        sViewsWithIds.put(R.id.financial_details, 11);
    }
    // views
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    public FragmentAccountFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, which the private constructor reads; mapBindings
        // walks the view tree to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views that were found through them, once each is held in a field.
        this.imgEye.setTag(null);
        // The toolbar slot may be empty, so its binding is created only when the view exists and
        // stays null otherwise.
        this.mboundView0 = bindings[6] != null ? ToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get a visibility before setInfo is ever called;
        // with no info every audited view ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 instead of OR-ing, since every step of
                // executeBindings treats 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable is accepted; another id returns false, and a value for info that
        // is not an AccountBalanceInfo fails the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.AccountBalanceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setInfo(@Nullable com.midarel.model.trade.AccountBalanceInfo Info) {
            // Stores the value before marking bit 0x1, so the pass that consumes the bit reads the
            // new value; views change only when that pass runs, not inside this call.
            this.mInfo = Info;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.info);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAuditStatus = null;
        // Reads mInfo once so every comparison in this pass uses the same object.
        com.midarel.model.trade.AccountBalanceInfo info = mInfo;
        boolean auditStatusEqualsMboundView2ResourcesGetStringAccountAuditError = false;
        boolean auditStatusEqualsMboundView2ResourcesGetStringAccountAuditNo = false;
        boolean auditStatusEqualsMboundView4ResourcesGetStringAccountAuditIn = false;
        boolean auditStatusEqualsMboundView4ResourcesGetStringAccountAuditInm = false;
        boolean auditStatusEqualsMboundView4ResourcesGetStringAccountAuditUn = false;
        boolean auditStatusEqualsMboundView3ResourcesGetStringAccountAuditNone = false;
        boolean auditStatusEqualsImgEyeResourcesGetStringAccountAuditOk = false;
        boolean auditStatusEqualsMboundView5ResourcesGetStringAccountAuditOk = false;
        int mboundView2AuditStatusStringAccountAuditError = 0;
        int mboundView3AuditStatusStringAccountAuditNoneViewGONEViewVISIBLE = 0;
        int mboundView4AuditStatusStringAccountAuditInmMboundView4AuditStatusStringAccountAuditIn = 0;
        int mboundView5AuditStatusStringAccountAuditOkViewGONEViewVISIBLE = 0;
        int imgEyeAuditStatusStringAccountAuditOkViewGONEViewVISIBLE = 0;

        // Every step below depends on bit 0x1 or 0x2; with neither set the method changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.auditStatus
                infoAuditStatus = info.getAuditStatus();
            }
            // A null info or null status leaves every comparison false, which makes all five views
            // GONE; otherwise the status must equal the resource text as resolved for the current
            // configuration.
            if (infoAuditStatus != null) {
                // read info.auditStatus.equals(@string/account_audit_no)
                auditStatusEqualsMboundView2ResourcesGetStringAccountAuditNo = (infoAuditStatus).equals(mboundView2.getResources().getString(R.string.account_audit_no));

                // read info.auditStatus.equals(@string/account_audit_ok)
                auditStatusEqualsMboundView5ResourcesGetStringAccountAuditOk = (infoAuditStatus).equals(mboundView5.getResources().getString(R.string.account_audit_ok));

                // read info.auditStatus.equals(@string/account_audit_ok)
                auditStatusEqualsImgEyeResourcesGetStringAccountAuditOk = (infoAuditStatus).equals(imgEye.getResources().getString(R.string.account_audit_ok));

                // read info.auditStatus.equals(@string/account_audit_un)
                auditStatusEqualsMboundView4ResourcesGetStringAccountAuditUn = (infoAuditStatus).equals(mboundView4.getResources().getString(R.string.account_audit_un));

                // read info.auditStatus.equals(@string/account_audit_none)
                auditStatusEqualsMboundView3ResourcesGetStringAccountAuditNone = (infoAuditStatus).equals(mboundView3.getResources().getString(R.string.account_audit_none));
            }
            // The extra bits set in the local copy only steer which later comparisons run: 0x4
            // means the status is not account_audit_no, so the error check is still needed, while
            // 0x8 skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(auditStatusEqualsMboundView2ResourcesGetStringAccountAuditNo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= auditStatusEqualsMboundView5ResourcesGetStringAccountAuditOk ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= auditStatusEqualsImgEyeResourcesGetStringAccountAuditOk ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x40 records that the status is not account_audit_un, which enables the
                // account_audit_in check further down.
                if(auditStatusEqualsMboundView4ResourcesGetStringAccountAuditUn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= auditStatusEqualsMboundView3ResourcesGetStringAccountAuditNone ? 0x20000L : 0x10000L;
            }

            // read (info.auditStatus.equals(@string/account_audit_ok)) ? (View.VISIBLE) : (View.GONE)
            mboundView5AuditStatusStringAccountAuditOkViewGONEViewVISIBLE = ((auditStatusEqualsMboundView5ResourcesGetStringAccountAuditOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (info.auditStatus.equals(@string/account_audit_ok)) ? (View.VISIBLE) : (View.GONE)
            imgEyeAuditStatusStringAccountAuditOkViewGONEViewVISIBLE = ((auditStatusEqualsImgEyeResourcesGetStringAccountAuditOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (info.auditStatus.equals(@string/account_audit_none)) ? (View.VISIBLE) : (View.GONE)
            mboundView3AuditStatusStringAccountAuditNoneViewGONEViewVISIBLE = ((auditStatusEqualsMboundView3ResourcesGetStringAccountAuditNone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when the status did not match account_audit_no; a match already makes
        // mboundView2 visible, so this comparison is skipped.
        if ((dirtyFlags & 0x4L) != 0 && infoAuditStatus != null) {
            // read info.auditStatus.equals(@string/account_audit_error)
            auditStatusEqualsMboundView2ResourcesGetStringAccountAuditError = (infoAuditStatus).equals(mboundView2.getResources().getString(R.string.account_audit_error));
        }
        // Runs only when the status did not match account_audit_un, since un alone already makes
        // mboundView4 visible.
        if ((dirtyFlags & 0x40L) != 0 && infoAuditStatus != null) {
            // read info.auditStatus.equals(@string/account_audit_in)
            auditStatusEqualsMboundView4ResourcesGetStringAccountAuditIn = (infoAuditStatus).equals(mboundView4.getResources().getString(R.string.account_audit_in));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 shows for account_audit_no or account_audit_error
            if(auditStatusEqualsMboundView2ResourcesGetStringAccountAuditNo){
                // Folding the no result into the error flag lets one boolean decide mboundView2's
                // visibility.
                auditStatusEqualsMboundView2ResourcesGetStringAccountAuditError = true;
            }
            // mboundView4 shows for account_audit_un, account_audit_in or account_audit_inm
            if(auditStatusEqualsMboundView4ResourcesGetStringAccountAuditUn){
                // Folding un into the in flag lets the later test treat un, in and inm as one
                // group.
                auditStatusEqualsMboundView4ResourcesGetStringAccountAuditIn = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= auditStatusEqualsMboundView2ResourcesGetStringAccountAuditError ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    // 0x100 means neither un nor in matched, the only case that still needs the
                    // account_audit_inm comparison.
                    dirtyFlags |= auditStatusEqualsMboundView4ResourcesGetStringAccountAuditIn ? 0x200L : 0x100L;
            }

            // read (info.auditStatus.equals(@string/account_audit_error)) ? (View.VISIBLE) : (View.GONE)
            mboundView2AuditStatusStringAccountAuditError = ((auditStatusEqualsMboundView2ResourcesGetStringAccountAuditError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: a status equal to the account_audit_inm text fails the un test (0x40), then the
        // in test (0x100), so this check runs and mboundView4 becomes VISIBLE.
        if ((dirtyFlags & 0x100L) != 0 && infoAuditStatus != null) {
            // read info.auditStatus.equals(@string/account_audit_inm)
            auditStatusEqualsMboundView4ResourcesGetStringAccountAuditInm = (infoAuditStatus).equals(mboundView4.getResources().getString(R.string.account_audit_inm));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Starts true and falls back to the inm result only when in, which already includes
            // un, is false.
            boolean auditStatusInOrInm = true;
            if(!auditStatusEqualsMboundView4ResourcesGetStringAccountAuditIn){
                auditStatusInOrInm = auditStatusEqualsMboundView4ResourcesGetStringAccountAuditInm;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= auditStatusInOrInm ? 0x20L : 0x10L;
            }

            mboundView4AuditStatusStringAccountAuditInmMboundView4AuditStatusStringAccountAuditIn = ((auditStatusInOrInm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibilities are written only after all comparisons, in one batch per pass; imgEye
            // and mboundView5 share the account_audit_ok test, so they always show or hide
            // together.
            this.imgEye.setVisibility(imgEyeAuditStatusStringAccountAuditOkViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2AuditStatusStringAccountAuditError);
            this.mboundView3.setVisibility(mboundView3AuditStatusStringAccountAuditNoneViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(mboundView4AuditStatusStringAccountAuditInmMboundView4AuditStatusStringAccountAuditIn);
            this.mboundView5.setVisibility(mboundView5AuditStatusStringAccountAuditOkViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
