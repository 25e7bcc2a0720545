/*
 * Gives the extra invoice details form typed access to its five input fields, its labels and
 * counters, the sample and confirm texts, and its toolbar. Both inflate methods inflate the layout
 * and pass the root to bind; a caller can also call bind directly with an existing root. bind
 * looks up all sixteen children in a fixed order and builds the binding only if every one is
 * present, so each public field of a returned instance is non-null. A lookup that fails ends bind
 * with a NullPointerException naming the missing view. The binding keeps no state beyond these
 * final references.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * The private constructor means every instance has passed bind's full set of lookups.
 */
public final class ActivityInvoiceMoreBinding implements ViewBinding {
    /**
     * This layout's root is a RelativeLayout, unlike the LinearLayout roots of the other invoice
     * screens. bind's cast depends on this, and a different root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCompanyAddress;

    @NonNull
    public final EditText etCompanyBank;

    @NonNull
    public final EditText etCompanyCardNum;

    @NonNull
    public final EditText etCompanyPhone;

    @NonNull
    public final EditText etNote;

    /**
     * Found through the id my_toolbar, so an error about it names my_toolbar, not the field name.
     */
    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final TextView tvCompanyAddress;

    @NonNull
    public final TextView tvCompanyAddressNum;

    @NonNull
    public final TextView tvCompanyBank;

    @NonNull
    public final TextView tvCompanyBankNum;

    @NonNull
    public final TextView tvCompanyCardNum;

    @NonNull
    public final TextView tvCompanyPhone;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteNum;

    @NonNull
    public final TextView tvSample;

    @NonNull
    public final TextView tvSure;

    /**
     * Stores the references without checking them. bind has already rejected any null before
     * calling it.
     */
    private ActivityInvoiceMoreBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCompanyAddress,
            @NonNull EditText etCompanyBank, @NonNull EditText etCompanyCardNum, @NonNull EditText etCompanyPhone,
            @NonNull EditText etNote, @NonNull TncToolBar2 myToolbar, @NonNull TextView tvCompanyAddress,
            @NonNull TextView tvCompanyAddressNum, @NonNull TextView tvCompanyBank, @NonNull TextView tvCompanyBankNum,
            @NonNull TextView tvCompanyCardNum, @NonNull TextView tvCompanyPhone, @NonNull TextView tvNote,
            @NonNull TextView tvNoteNum, @NonNull TextView tvSample, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.etCompanyAddress = etCompanyAddress;
        this.etCompanyBank = etCompanyBank;
        this.etCompanyCardNum = etCompanyCardNum;
        this.etCompanyPhone = etCompanyPhone;
        this.etNote = etNote;
        this.myToolbar = myToolbar;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyAddressNum = tvCompanyAddressNum;
        this.tvCompanyBank = tvCompanyBank;
        this.tvCompanyBankNum = tvCompanyBankNum;
        this.tvCompanyCardNum = tvCompanyCardNum;
        this.tvCompanyPhone = tvCompanyPhone;
        this.tvNote = tvNote;
        this.tvNoteNum = tvNoteNum;
        this.tvSample = tvSample;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view passed to bind, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root gets no container layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to resolve layout parameters. Attaching is kept out of inflate
        // so that the returned view is the form's root.
        View root = inflater.inflate(R.layout.activity_invoice_more, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // If a view is missing, bind throws after any attach above has already happened, leaving
        // the root inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceMoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this labeled block to the error path, with id holding the
        // id that failed.
        missingId: {
            id = R.id.etCompanyAddress;
            EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyAddress == null) {
                break missingId;
            }

            id = R.id.etCompanyBank;
            EditText etCompanyBank = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyBank == null) {
                break missingId;
            }

            id = R.id.etCompanyCardNum;
            EditText etCompanyCardNum = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyCardNum == null) {
                break missingId;
            }

            id = R.id.etCompanyPhone;
            EditText etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyPhone == null) {
                break missingId;
            }

            id = R.id.etNote;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            // Example: if the five edit fields above are found and this lookup fails, id equals
            // R.id.my_toolbar and the message ends in that resource name.
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.tvCompanyAddress;
            TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAddress == null) {
                break missingId;
            }

            id = R.id.tvCompanyAddressNum;
            TextView tvCompanyAddressNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAddressNum == null) {
                break missingId;
            }

            id = R.id.tvCompanyBank;
            TextView tvCompanyBank = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyBank == null) {
                break missingId;
            }

            id = R.id.tvCompanyBankNum;
            TextView tvCompanyBankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyBankNum == null) {
                break missingId;
            }

            id = R.id.tvCompanyCardNum;
            TextView tvCompanyCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyCardNum == null) {
                break missingId;
            }

            id = R.id.tvCompanyPhone;
            TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyPhone == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvNoteNum;
            TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteNum == null) {
                break missingId;
            }

            id = R.id.tvSample;
            TextView tvSample = ViewBindings.findChildViewById(rootView, id);
            if (tvSample == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when all sixteen views were found. The cast fails if the root is not a
            // RelativeLayout.
            return new ActivityInvoiceMoreBinding((RelativeLayout) rootView, etCompanyAddress, etCompanyBank,
                    etCompanyCardNum, etCompanyPhone, etNote, myToolbar, tvCompanyAddress, tvCompanyAddressNum,
                    tvCompanyBank, tvCompanyBankNum, tvCompanyCardNum, tvCompanyPhone, tvNote, tvNoteNum, tvSample,
                    tvSure);
        }
        // getResourceName converts id into its package:type/entry form, so the message points to a
        // concrete entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the lookups stop at the first null, a layout missing several views reports only
        // the earliest one in the order above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
