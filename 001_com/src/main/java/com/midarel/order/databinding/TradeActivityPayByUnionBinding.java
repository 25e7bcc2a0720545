/*
 * Binds the trade_activity_pay_by_union layout: a LinearLayout root and eleven child views, from
 * the btn_go_pay Button through the plain v_line View. Either inflate overload leads to bind,
 * which resolves each id in a fixed sequence and casts each match to its field type. bind calls
 * the private constructor only once all eleven views are found. A missing id ends in a
 * NullPointerException naming that id, so a returned binding never carries a null field.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

/**
 * Trade pay-by-union screen.
 * Layout: {@code R.layout.trade_activity_pay_by_union}
 * Fields: {@code btn_go_pay} · {@code img_type} · {@code ll_name} · {@code my_toolbar}
 * {@code rl_apliy_pay} · {@code rl_wx_pay} · {@code tv_amount} · {@code tv_comp_name}
 * {@code tv_order_no} · {@code tv_pro_name} · {@code v_line}
 */
public final class TradeActivityPayByUnionBinding implements ViewBinding {

    /** Root view of the layout. */
    private final LinearLayout rootView;

    // ── View fields ──────────────────────────────────────────────────────
    public final Button btnGoPay;

    /**
     * Set from R.id.img_type. bind requires an ImageView or a subclass there.
     */
    public final ImageView imgType;

    /**
     * A LinearLayout below the root. It is always a different view from rootView, because the
     * lookup skips root itself.
     */
    public final LinearLayout llName;

    /**
     * Requires the layout to declare my_toolbar as a TncToolBar, or bind fails its cast.
     */
    public final TncToolBar myToolbar;

    /**
     * rlApliyPay and rlWxPay are both bound as RelativeLayout, so those ids must resolve to that
     * type.
     */
    public final RelativeLayout rlApliyPay;

    public final RelativeLayout rlWxPay;

    /**
     * The four TextView fields, from tvAmount to tvProName, accept any TextView subclass.
     */
    public final TextView tvAmount;

    public final TextView tvCompName;

    public final TextView tvOrderNo;

    public final TextView tvProName;

    /**
     * Kept as a plain View, so whatever widget type sits at v_line is accepted without a cast.
     */
    public final View vLine;

    // ── Constructor ──────────────────────────────────────────────────────
    private TradeActivityPayByUnionBinding(
            @NonNull LinearLayout rootView,
            Button btnGoPay,
            ImageView imgType,
            LinearLayout llName,
            TncToolBar myToolbar,
            RelativeLayout rlApliyPay,
            RelativeLayout rlWxPay,
            TextView tvAmount,
            TextView tvCompName,
            TextView tvOrderNo,
            TextView tvProName,
            View vLine) {
        // rootView is the LinearLayout that bind searched, and all eleven child fields lie beneath
        // it.
        this.rootView       = rootView;
        this.btnGoPay = btnGoPay;
        this.imgType = imgType;
        this.llName = llName;
        this.myToolbar = myToolbar;
        this.rlApliyPay = rlApliyPay;
        this.rlWxPay = rlWxPay;
        this.tvAmount = tvAmount;
        this.tvCompName = tvCompName;
        this.tvOrderNo = tvOrderNo;
        this.tvProName = tvProName;
        this.vLine = vLine;
    }

    /**
     * @return the {@link LinearLayout} root of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // ── Static factory methods ───────────────────────────────────────────

    /**
     * Inflate without attaching to a parent.
     */
    @NonNull
    public static TradeActivityPayByUnionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: no parent layout params are applied to the root, and it is left
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to {@code parent}.
     */
    @NonNull
    public static TradeActivityPayByUnionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's root rather than
        // the parent, which is what bind must receive. Attaching is a separate step.
        View root = inflater.inflate(R.layout.trade_activity_pay_by_union, parent, false);
        // parent must be non-null when attachToParent is true, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing-view exception leaves the root already added
        // to parent.
        return bind(root);
    }

    /**
     * Bind an already-inflated {@code root} view.
     */
    @NonNull
    public static TradeActivityPayByUnionBinding bind(@NonNull View root) {
        // id tracks the current lookup. A null result at any step skips every remaining lookup and
        // leaves id at the failing one for the error message. For instance, with every view
        // present except tv_order_no, id ends as R.id.tv_order_no.
        int id = R.id.btn_go_pay;
        Button btnGoPay = (Button) ViewBindings.findChildViewById(root, id);
        if (btnGoPay != null) {
            id = R.id.img_type;
            ImageView imgType = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgType != null) {
                id = R.id.ll_name;
                LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (llName != null) {
                    id = R.id.my_toolbar;
                    TncToolBar myToolbar = (TncToolBar) ViewBindings.findChildViewById(root, id);
                    if (myToolbar != null) {
                        id = R.id.rl_apliy_pay;
                        RelativeLayout rlApliyPay = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                        if (rlApliyPay != null) {
                            id = R.id.rl_wx_pay;
                            RelativeLayout rlWxPay = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (rlWxPay != null) {
                                id = R.id.tv_amount;
                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvAmount != null) {
                                    id = R.id.tv_comp_name;
                                    TextView tvCompName = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvCompName != null) {
                                        id = R.id.tv_order_no;
                                        TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvOrderNo != null) {
                                            id = R.id.tv_pro_name;
                                            TextView tvProName = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvProName != null) {
                                                id = R.id.v_line;
                                                // No cast is needed because the field type is View,
                                                // so only absence can fail this step.
                                                View vLine = ViewBindings.findChildViewById(root, id);
                                                if (vLine != null) {
                                                    // Reached only once all eleven views were found. The
                                                    // root cast throws ClassCastException if the top
                                                    // element is not a LinearLayout.
                                                    return new TradeActivityPayByUnionBinding(
                                                            (LinearLayout) root,
                                                            btnGoPay,
                                                            imgType,
                                                            llName,
                                                            myToolbar,
                                                            rlApliyPay,
                                                            rlWxPay,
                                                            tvAmount,
                                                            tvCompName,
                                                            tvOrderNo,
                                                            tvProName,
                                                            vLine
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its full package:type/entry resource name so the message
        // points at the absent view.
        String resourceName = root.getResources().getResourceName(id);
        // Throwing keeps bind's non-null return and ensures that no field of a returned binding is
        // null.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
