/*
 * Gives the invoice detail screen typed references to its views, so screen code can fill in fields
 * without looking each one up by id. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up all twenty-two child views by id in a
 * fixed order. Only when every lookup succeeds does it call the private constructor, so each
 * public field of a returned binding is non-null. The binding holds only these final references,
 * and getRoot returns the same root that bind received.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Instances come only from bind, because the constructor is private. Callers therefore never hold
 * a partly filled binding.
 */
public final class ActivityInvoiceDetailBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. bind casts the root to LinearLayout, so a layout
     * whose root has another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOpen;

    @NonNull
    public final ImageView ivOrderDetail;

    @NonNull
    public final ImageView ivServerCall;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llOpen;

    @NonNull
    public final LinearLayout llOpenBtn;

    /**
     * Looked up by the id my_toolbar rather than by a name matching the field, so an error about
     * this view names my_toolbar.
     */
    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNo;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCountInfo;

    @NonNull
    public final TextView tvCountTime;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvInvoicePrice;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvOrderDetail;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTaxNo;

    @NonNull
    public final TextView tvTime;

    /**
     * Only stores references and checks nothing itself. It relies on bind having found every view
     * before it is called.
     */
    private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
            @NonNull ImageView ivOrderDetail, @NonNull ImageView ivServerCall, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llOpen, @NonNull LinearLayout llOpenBtn, @NonNull TncToolBar2 myToolbar,
            @NonNull TextView tvAddress, @NonNull TextView tvBankName, @NonNull TextView tvBankNo,
            @NonNull TextView tvCompany, @NonNull TextView tvCountInfo, @NonNull TextView tvCountTime,
            @NonNull TextView tvEmail, @NonNull TextView tvInvoicePrice, @NonNull TextView tvNote,
            @NonNull TextView tvOpen, @NonNull TextView tvOrderDetail, @NonNull TextView tvPhone,
            @NonNull TextView tvStatus, @NonNull TextView tvTaxNo, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivOpen = ivOpen;
        this.ivOrderDetail = ivOrderDetail;
        this.ivServerCall = ivServerCall;
        this.ivStatus = ivStatus;
        this.llOpen = llOpen;
        this.llOpenBtn = llOpenBtn;
        this.myToolbar = myToolbar;
        this.tvAddress = tvAddress;
        this.tvBankName = tvBankName;
        this.tvBankNo = tvBankNo;
        this.tvCompany = tvCompany;
        this.tvCountInfo = tvCountInfo;
        this.tvCountTime = tvCountTime;
        this.tvEmail = tvEmail;
        this.tvInvoicePrice = tvInvoicePrice;
        this.tvNote = tvNote;
        this.tvOpen = tvOpen;
        this.tvOrderDetail = tvOrderDetail;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvTaxNo = tvTaxNo;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind, typed as the layout's root class so callers can
        // use it without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and is
        // attached nowhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be resolved from it.
        // attachToRoot is always false so that inflate returns the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after attaching, so if a view is missing the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out of this labeled block to the error code below, with id still
        // holding the id just tried. The return at the end of the block is the only way out on
        // success.
        missingId: {
            id = R.id.ivOpen;
            ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.ivOrderDetail;
            ImageView ivOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderDetail == null) {
                break missingId;
            }

            id = R.id.ivServerCall;
            ImageView ivServerCall = ViewBindings.findChildViewById(rootView, id);
            if (ivServerCall == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.llOpen;
            LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
            if (llOpen == null) {
                break missingId;
            }

            id = R.id.llOpenBtn;
            LinearLayout llOpenBtn = ViewBindings.findChildViewById(rootView, id);
            if (llOpenBtn == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            // Example: if the six lookups above succeed and this one fails, id is R.id.my_toolbar
            // and the exception message ends with that resource name, not with myToolbar.
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvBankNo;
            TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNo == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvCountInfo;
            TextView tvCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCountInfo == null) {
                break missingId;
            }

            id = R.id.tvCountTime;
            TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTime == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvInvoicePrice;
            TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoicePrice == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tvOrderDetail;
            TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetail == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTaxNo;
            TextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxNo == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups found a view, which is what makes the
            // @NonNull annotations on the fields hold.
            return new ActivityInvoiceDetailBinding((LinearLayout) rootView, ivOpen, ivOrderDetail, ivServerCall,
                    ivStatus, llOpen, llOpenBtn, myToolbar, tvAddress, tvBankName, tvBankNo, tvCompany, tvCountInfo,
                    tvCountTime, tvEmail, tvInvoicePrice, tvNote, tvOpen, tvOrderDetail, tvPhone, tvStatus, tvTaxNo,
                    tvTime);
        }
        // getResourceName turns the numeric id into its full name, in package:type/entry form, so
        // the message names the entry to look for in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one missing view is reported per call, so restoring it may expose the next missing
        // one further down the list.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
