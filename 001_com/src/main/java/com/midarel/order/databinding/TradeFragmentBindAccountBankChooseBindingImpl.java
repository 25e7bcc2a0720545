/*
 * Binds a layout to a ChooseBranchFragment.Operator. The operator's keyword text fills the keyword
 * box and mboundView2 and decides whether the delete view shows. Its hiddenSearchLabel flag
 * switches label and mboundView3 against searchLabel. Setters and observable-field callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, then updates only the views whose inputs changed. Text typed into the keyword
 * box flows back into operator.keyword through keywordandroidTextAttrChanged, so the binding works
 * both ways.
 */
package com.midarel.order.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeFragmentBindAccountBankChooseBindingImpl extends TradeFragmentBindAccountBankChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 8 to 10 in the bindings
        // array, after the tagged views in slots 0 to 7, so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hiddenSearchLabel, 8);
        sViewsWithIds.put(R.id.bank_label, 9);
        sViewsWithIds.put(R.id.list_view, 10);
    }
    // views
    @Nullable
    private final com.midarel.lib.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the keyword box's text changes and copies the current text into
        // operator.keyword. If either operator or its keyword field is null, the text is dropped
        // rather than causing a failure.
        @Override
        public void onChange() {
            // Inverse of operator.keyword.get()
            //         is operator.keyword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keyword);
            // localize variables for thread safety
            // operator.keyword
            androidx.databinding.ObservableField<java.lang.String> operatorKeyword = null;
            // operator.keyword != null
            boolean operatorKeywordJavaLangObjectNull = false;
            // operator
            com.brilaria.base.ui.account.ChooseBranchFragment.Operator operator = mOperator;
            // operator != null
            boolean operatorJavaLangObjectNull = false;



            operatorJavaLangObjectNull = (operator) != (null);
            if (operatorJavaLangObjectNull) {


                operatorKeyword = operator.keyword;

                operatorKeywordJavaLangObjectNull = (operatorKeyword) != (null);
                if (operatorKeywordJavaLangObjectNull) {




                    // Setting the field notifies its observers, which marks bit 0x2 through
                    // onChangeOperatorKeyword and schedules a rebind that writes the same text
                    // back to the box and to mboundView2.
                    operatorKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array: tagged views go by their tag
     * number, and the ids listed in sViewsWithIds go to slots 8 to 10.
     */
    public TradeFragmentBindAccountBankChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindAccountBankChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped
        // into fields.
        this.delete.setTag(null);
        this.keyword.setTag(null);
        this.label.setTag(null);
        // Slot 7 holds the toolbar's root view; it is wrapped in its own ToolbarBinding only when
        // that view exists, otherwise the field stays null.
        this.mboundView0 = bindings[7] != null ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are set up before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone gives a full bind because every mask tested in executeBindings
                // (0x1a, 0x1c and the 0x10 check) includes it. The assignment replaces any pending
                // bits instead of ORing into them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due; this includes the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell an accepted
        // variable from an unknown one.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OpenTransactionInfo) variable);
        }
        else if (BR.operator == variableId) {
            setOperator((com.brilaria.base.ui.account.ChooseBranchFragment.Operator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.trade.OpenTransactionInfo Info) {
        this.mInfo = Info;
    }
    public void setOperator(@Nullable com.brilaria.base.ui.account.ChooseBranchFragment.Operator Operator) {
        this.mOperator = Operator;
        synchronized(this) {
            // Bit 0x8 marks the whole operator as changed. Both the keyword mask (0x1a) and the
            // hidden-label mask (0x1c) include it, so both groups of views refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.operator);
        // The rebind re-registers observers on the new operator's keyword and hiddenSearchLabel
        // fields inside executeBindings, dropping those of the previous operator.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is info, 1 is operator.keyword
        // and 2 is operator.hiddenSearchLabel. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OpenTransactionInfo) object, fieldId);
            case 1 :
                return onChangeOperatorKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOperatorHiddenSearchLabel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OpenTransactionInfo Info, int fieldId) {
        // Only a whole-object notification marks a field dirty; notifications for a single
        // property return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperatorKeyword(androidx.databinding.ObservableField<java.lang.String> OperatorKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperatorHiddenSearchLabel(androidx.databinding.ObservableField<java.lang.Boolean> OperatorHiddenSearchLabel, int fieldId) {
        // Returning true tells the caller that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // operator.keyword
        androidx.databinding.ObservableField<java.lang.String> operatorKeyword = null;
        // operator.keyword.get()
        java.lang.String operatorKeywordGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get())
        boolean operatorHiddenSearchLabelGetViewDataBindingSafeUnbox = false;
        // operator != null
        boolean operatorJavaLangObjectNull = false;
        // operator.hiddenSearchLabel
        androidx.databinding.ObservableField<java.lang.Boolean> operatorHiddenSearchLabel = null;
        // operator
        com.brilaria.base.ui.account.ChooseBranchFragment.Operator operator = mOperator;
        // Visibility for the delete view: GONE when the keyword is null or empty, VISIBLE
        // otherwise.
        int operatorKeywordJavaLangStringInt0ViewVISIBLEViewGONE = 0;
        // operator.hiddenSearchLabel.get()
        java.lang.Boolean operatorHiddenSearchLabelGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.GONE : View.VISIBLE
        int operatorHiddenSearchLabelViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(operator.keyword.get())
        boolean operatorKeywordGetKey = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.VISIBLE : View.GONE
        int operatorHiddenSearchLabelViewVISIBLEViewGONE = 0;

        // 0x1e covers keyword, hidden label, operator and full invalidation; a change that sets
        // only bit 0x1 skips every computation below.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x1a is keyword 0x2, plus operator 0x8, plus full 0x10. For example, typing in
                // the box sets only 0x2, so this block runs and the hidden-label block does not.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read operator != null
                        operatorJavaLangObjectNull = (operator) != (null);
                    if (operatorJavaLangObjectNull) {


                        // read operator.keyword
                        operatorKeyword = operator.keyword;
                    }
                    // Points slot 1 at the current keyword field, or clears it when null, so later
                    // keyword changes come back through onFieldChange.
                    updateRegistration(1, operatorKeyword);
                    if (operatorKeyword != null) {
                        // read operator.keyword.get()
                        operatorKeywordGet = operatorKeyword.get();
                    }


                    // read TextUtils.isEmpty(operator.keyword.get())
                    operatorKeywordGetKey = TextUtils.isEmpty(operatorKeywordGet);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (operatorKeywordGetKey) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // 0x1c is hidden label 0x4, plus operator 0x8, plus full 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {


                        // read operator != null
                        operatorJavaLangObjectNull = (operator) != (null);
                    if (operatorJavaLangObjectNull) {


                        // read operator.hiddenSearchLabel
                        operatorHiddenSearchLabel = operator.hiddenSearchLabel;
                    }
                    // Points slot 2 at the current hiddenSearchLabel field, or clears it when
                    // null.
                    updateRegistration(2, operatorHiddenSearchLabel);
                    if (operatorHiddenSearchLabel != null) {
                        // read operator.hiddenSearchLabel.get()
                        operatorHiddenSearchLabelGet = operatorHiddenSearchLabel.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get())
                    operatorHiddenSearchLabelGetViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(operatorHiddenSearchLabelGet);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (operatorHiddenSearchLabelGetViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.GONE : View.VISIBLE
                    operatorHiddenSearchLabelViewGONEViewVISIBLE = ((operatorHiddenSearchLabelGetViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.VISIBLE : View.GONE
                    operatorHiddenSearchLabelViewVISIBLEViewGONE = ((operatorHiddenSearchLabelGetViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Example: a keyword of "" gives GONE for the delete view, and "abc" gives
                // VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (operatorKeywordGetKey) {
                        // read TextUtils.isEmpty(operator.keyword.get()) ? View.GONE : View.VISIBLE
                        operatorKeywordJavaLangStringInt0ViewVISIBLEViewGONE = ((operatorKeywordGetKey) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    else {
                        // read TextUtils.isEmpty(operator.keyword.get()) ? View.GONE : View.VISIBLE
                        operatorKeywordJavaLangStringInt0ViewVISIBLEViewGONE = ((operatorKeywordGetKey) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.delete.setVisibility(((int) (operatorKeywordJavaLangStringInt0ViewVISIBLEViewGONE)));
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // echoing the user's own input back does not reset the caret.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyword, operatorKeywordGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, operatorKeywordGet);
        }
        // Only full invalidation sets 0x10, so the inverse listener is attached after construction
        // and not on setter or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.label.setVisibility(((int) (operatorHiddenSearchLabelViewVISIBLEViewGONE)));
            this.mboundView3.setVisibility(((int) (operatorHiddenSearchLabelViewVISIBLEViewGONE)));
            this.searchLabel.setVisibility(((int) (operatorHiddenSearchLabelViewGONEViewVISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): operator.keyword
        flag 2 (0x4L): operator.hiddenSearchLabel
        flag 3 (0x8L): operator
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(operator.keyword.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(operator.keyword.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(operator.hiddenSearchLabel.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
