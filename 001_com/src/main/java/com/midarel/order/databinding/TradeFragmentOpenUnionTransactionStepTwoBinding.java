/*
 * Binds the views of the step-two layout to typed fields so calling code can reach them without
 * repeated lookups. inflate builds the layout from its resource, optionally adds it to a parent,
 * then passes the new root to bind. bind looks up each child by resource ID in a fixed order and
 * builds an instance only when all 39 are found. If any is absent, it stops at the first missing
 * one and throws a NullPointerException that names that ID's resource name. The instance holds
 * only these final references, so beyond creating it through inflate or bind there is no call
 * order to keep.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

/**
 * Instances come only from the static factories, because the constructor is private. Each instance
 * belongs to the single view tree it was bound to, so a newly inflated layout needs a new binding.
 */
public final class TradeFragmentOpenUnionTransactionStepTwoBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is kept private and typed as RelativeLayout
     * because bind casts the view it is given to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once in the constructor, so callers can read and change
     * the views but cannot swap in other views.
     */
    @NonNull
    public final AppCompatTextView btnNext;

    /**
     * The eleven EditText fields from here on are the text-entry views, looked up under IDs
     * beginning with et_.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etBankAccount;

    @NonNull
    public final EditText etCert;

    @NonNull
    public final EditText etCompAddressDetail;

    @NonNull
    public final EditText etCompMobile;

    @NonNull
    public final EditText etCompName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPersonMobile;

    /**
     * Only flBtn is a FrameLayout; its declared type must match the view class in the layout, or
     * the lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final FrameLayout flBtn;

    /**
     * Typed as the toolbar class from the UI library so callers can use its own methods without
     * casting.
     */
    @NonNull
    public final TncToolBar myToolbar;

    /**
     * The sixteen RelativeLayout fields from here on are the rows found under IDs beginning with
     * rl_.
     */
    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlBank;

    @NonNull
    public final RelativeLayout rlBankNo;

    @NonNull
    public final RelativeLayout rlCertNo;

    @NonNull
    public final RelativeLayout rlCompAddress;

    @NonNull
    public final RelativeLayout rlCompAddressDetail;

    @NonNull
    public final RelativeLayout rlCompMobile;

    @NonNull
    public final RelativeLayout rlCompName;

    @NonNull
    public final RelativeLayout rlDeadline;

    @NonNull
    public final RelativeLayout rlDeadlineDate;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final RelativeLayout rlHolder;

    @NonNull
    public final RelativeLayout rlIdCard;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlPersonMobile;

    @NonNull
    public final RelativeLayout rlStartDate;

    /**
     * The ten TextView fields from here on are the plain text views, starting with the one under
     * the ID tip.
     */
    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCompAddress;

    @NonNull
    public final TextView tvCompNameHint;

    @NonNull
    public final TextView tvCompNameTitle;

    @NonNull
    public final TextView tvDeadline;

    @NonNull
    public final TextView tvDeadlineDate;

    @NonNull
    public final TextView tvHolder;

    @NonNull
    public final TextView tvRejectReason;

    @NonNull
    public final TextView tvStartDate;

    private TradeFragmentOpenUnionTransactionStepTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnNext, @NonNull EditText etAddress,
            @NonNull EditText etBankAccount, @NonNull EditText etCert,
            @NonNull EditText etCompAddressDetail, @NonNull EditText etCompMobile,
            @NonNull EditText etCompName, @NonNull EditText etEmail, @NonNull EditText etIdCard,
            @NonNull EditText etName, @NonNull EditText etPersonMobile, @NonNull FrameLayout flBtn,
            @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlAddress,
            @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlBankNo,
            @NonNull RelativeLayout rlCertNo, @NonNull RelativeLayout rlCompAddress,
            @NonNull RelativeLayout rlCompAddressDetail, @NonNull RelativeLayout rlCompMobile,
            @NonNull RelativeLayout rlCompName, @NonNull RelativeLayout rlDeadline,
            @NonNull RelativeLayout rlDeadlineDate, @NonNull RelativeLayout rlEmail,
            @NonNull RelativeLayout rlHolder, @NonNull RelativeLayout rlIdCard,
            @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPersonMobile,
            @NonNull RelativeLayout rlStartDate, @NonNull TextView tip, @NonNull TextView tvBankName,
            @NonNull TextView tvCompAddress, @NonNull TextView tvCompNameHint,
            @NonNull TextView tvCompNameTitle, @NonNull TextView tvDeadline,
            @NonNull TextView tvDeadlineDate, @NonNull TextView tvHolder,
            @NonNull TextView tvRejectReason, @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etBankAccount = etBankAccount;
        this.etCert = etCert;
        this.etCompAddressDetail = etCompAddressDetail;
        this.etCompMobile = etCompMobile;
        this.etCompName = etCompName;
        this.etEmail = etEmail;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPersonMobile = etPersonMobile;
        this.flBtn = flBtn;
        this.myToolbar = myToolbar;
        this.rlAddress = rlAddress;
        this.rlBank = rlBank;
        this.rlBankNo = rlBankNo;
        this.rlCertNo = rlCertNo;
        this.rlCompAddress = rlCompAddress;
        this.rlCompAddressDetail = rlCompAddressDetail;
        this.rlCompMobile = rlCompMobile;
        this.rlCompName = rlCompName;
        this.rlDeadline = rlDeadline;
        this.rlDeadlineDate = rlDeadlineDate;
        this.rlEmail = rlEmail;
        this.rlHolder = rlHolder;
        this.rlIdCard = rlIdCard;
        this.rlName = rlName;
        this.rlPersonMobile = rlPersonMobile;
        this.rlStartDate = rlStartDate;
        this.tip = tip;
        this.tvBankName = tvBankName;
        this.tvCompAddress = tvCompAddress;
        this.tvCompNameHint = tvCompNameHint;
        this.tvCompNameTitle = tvCompNameTitle;
        this.tvDeadline = tvDeadline;
        this.tvDeadlineDate = tvDeadlineDate;
        this.tvHolder = tvHolder;
        this.tvRejectReason = tvRejectReason;
        this.tvStartDate = tvStartDate;
    }

    /**
     * The return type narrows the View that ViewBinding declares to RelativeLayout, so callers get
     * the concrete layout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. The layout's root is then inflated without a parent
     * to resolve its layout_ attributes against, and the caller must add the root to a container
     * itself.
     */
    @NonNull
    public static TradeFragmentOpenUnionTransactionStepTwoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static TradeFragmentOpenUnionTransactionStepTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. Passing true would make the
        // inflater return the parent rather than the layout root, and bind needs the layout root.
        // When parent is non-null, the inflater still uses it to build layout params, which
        // addView then applies.
        View root = inflater.inflate(R.layout.trade_fragment_open_union_transaction_step_two, parent, false);
        if (attachToParent) {
            // The view is attached before binding, so a lookup failure in bind happens after the
            // view has already been added to parent.
            parent.addView(root);
        }
        // The binding is built from the layout root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static TradeFragmentOpenUnionTransactionStepTwoBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that it still holds the ID of the lookup
        // that failed after the break, and the throw below can name it.
        int id;
        // Every lookup that returns null breaks out of this block, which skips the return and
        // falls through to the throw. Only the path where all lookups succeed returns a binding.
        missingId: {
            id = R.id.btn_next;
            // findChildViewById is generic, and its result is cast to the type of the variable it
            // is assigned to. If the layout holds a view of an unrelated class under this ID, a
            // ClassCastException is raised instead of a null.
            AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The lookups follow the field order, and the first null decides the error. For
            // example, if et_address and et_cert are both absent, id is left as R.id.et_address,
            // the break happens there, and et_cert is never looked up.
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_bank_account;
            EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (etBankAccount == null) {
                break missingId;
            }

            id = R.id.et_cert;
            EditText etCert = ViewBindings.findChildViewById(rootView, id);
            if (etCert == null) {
                break missingId;
            }

            id = R.id.et_comp_address_detail;
            EditText etCompAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (etCompAddressDetail == null) {
                break missingId;
            }

            id = R.id.et_comp_mobile;
            EditText etCompMobile = ViewBindings.findChildViewById(rootView, id);
            if (etCompMobile == null) {
                break missingId;
            }

            id = R.id.et_comp_name;
            EditText etCompName = ViewBindings.findChildViewById(rootView, id);
            if (etCompName == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_person_mobile;
            EditText etPersonMobile = ViewBindings.findChildViewById(rootView, id);
            if (etPersonMobile == null) {
                break missingId;
            }

            id = R.id.fl_btn;
            FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
            if (flBtn == null) {
                break missingId;
            }

            // The type parameter resolves to the toolbar class here, so the layout must hold that
            // class, or a subclass of it, under this ID.
            id = R.id.my_toolbar;
            TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            // The row containers are checked in the same way. A missing rl_address stops binding
            // even though all earlier views were found.
            id = R.id.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_bank;
            RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
            if (rlBank == null) {
                break missingId;
            }

            id = R.id.rl_bank_no;
            RelativeLayout rlBankNo = ViewBindings.findChildViewById(rootView, id);
            if (rlBankNo == null) {
                break missingId;
            }

            id = R.id.rl_cert_no;
            RelativeLayout rlCertNo = ViewBindings.findChildViewById(rootView, id);
            if (rlCertNo == null) {
                break missingId;
            }

            id = R.id.rl_comp_address;
            RelativeLayout rlCompAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlCompAddress == null) {
                break missingId;
            }

            id = R.id.rl_comp_address_detail;
            RelativeLayout rlCompAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlCompAddressDetail == null) {
                break missingId;
            }

            id = R.id.rl_comp_mobile;
            RelativeLayout rlCompMobile = ViewBindings.findChildViewById(rootView, id);
            if (rlCompMobile == null) {
                break missingId;
            }

            id = R.id.rl_comp_name;
            RelativeLayout rlCompName = ViewBindings.findChildViewById(rootView, id);
            if (rlCompName == null) {
                break missingId;
            }

            id = R.id.rl_deadline;
            RelativeLayout rlDeadline = ViewBindings.findChildViewById(rootView, id);
            if (rlDeadline == null) {
                break missingId;
            }

            id = R.id.rl_deadline_date;
            RelativeLayout rlDeadlineDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDeadlineDate == null) {
                break missingId;
            }

            id = R.id.rl_email;
            RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
            if (rlEmail == null) {
                break missingId;
            }

            id = R.id.rl_holder;
            RelativeLayout rlHolder = ViewBindings.findChildViewById(rootView, id);
            if (rlHolder == null) {
                break missingId;
            }

            id = R.id.rl_id_card;
            RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
            if (rlIdCard == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_person_mobile;
            RelativeLayout rlPersonMobile = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonMobile == null) {
                break missingId;
            }

            id = R.id.rl_start_date;
            RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
            if (rlStartDate == null) {
                break missingId;
            }

            // The text views come last. If any of them is missing, the whole binding fails,
            // including the views already found.
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_comp_address;
            TextView tvCompAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCompAddress == null) {
                break missingId;
            }

            id = R.id.tv_comp_name_hint;
            TextView tvCompNameHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCompNameHint == null) {
                break missingId;
            }

            id = R.id.tv_comp_name_title;
            TextView tvCompNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tv_deadline_date;
            TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadlineDate == null) {
                break missingId;
            }

            id = R.id.tv_holder;
            TextView tvHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvHolder == null) {
                break missingId;
            }

            id = R.id.tv_reject_reason;
            TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReason == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means all 39 children were found, so
            // every constructor argument is non-null.
            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            // The root is cast without a check. Calling bind on a view that is not a
            // RelativeLayout raises a ClassCastException here, after all child lookups have
            // already succeeded.
            return new TradeFragmentOpenUnionTransactionStepTwoBinding((RelativeLayout) rootView,
                    btnNext, etAddress, etBankAccount, etCert, etCompAddressDetail, etCompMobile,
                    etCompName, etEmail, etIdCard, etName, etPersonMobile, flBtn, myToolbar,
                    rlAddress, rlBank, rlBankNo, rlCertNo, rlCompAddress, rlCompAddressDetail,
                    rlCompMobile, rlCompName, rlDeadline, rlDeadlineDate, rlEmail, rlHolder,
                    rlIdCard, rlName, rlPersonMobile, rlStartDate, tip, tvBankName, tvCompAddress,
                    tvCompNameHint, tvCompNameTitle, tvDeadline, tvDeadlineDate, tvHolder,
                    tvRejectReason, tvStartDate);
        }
        // This is reached only through a break. At that point id holds the failing ID, and
        // getResourceName turns it into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a null return, so callers always receive
        // either a complete binding or an exception. The message joins the fixed prefix and the
        // resource name with String.concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
