/*
 * Binds the children of the trade_activity_open_union_comp_auth layout, whose root is a
 * LinearLayout, to typed public fields. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up ten required ids in a fixed order
 * before calling the private constructor. A missing id ends in a NullPointerException naming that
 * resource, so any returned binding has all ten fields set.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeActivityOpenUnionCompAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three btn fields are AppCompatTextView, not Button. The layout must declare them with
     * that class or a subclass, or the typed lookup fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView btnAuth;

    @NonNull
    public final AppCompatTextView btnModify;

    @NonNull
    public final AppCompatTextView btnSendAuthReq;

    @NonNull
    public final EditText etAmount;

    /**
     * Typed TncToolBar, while the refund detail binding reads the same my_toolbar id as
     * TncToolBar2. Each layout must use the class its binding expects.
     */
    @NonNull
    public final TncToolBar myToolbar;

    @NonNull
    public final RelativeLayout rlAmount;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvReSendReq;

    @NonNull
    public final TextView tvTimer;

    /**
     * Called only from bind, once every lookup has succeeded. The parameters are positional and
     * several share a type, so swapping same-typed arguments would still compile.
     */
    private TradeActivityOpenUnionCompAuthBinding(@NonNull LinearLayout rootView,
                                                  @NonNull AppCompatTextView btnAuth, @NonNull AppCompatTextView btnModify,
                                                  @NonNull AppCompatTextView btnSendAuthReq, @NonNull EditText etAmount,
                                                  @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlAmount,
                                                  @NonNull TextView tvBankAccount, @NonNull TextView tvHint,
                                                  @NonNull TextView tvReSendReq, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.btnAuth = btnAuth;
        this.btnModify = btnModify;
        this.btnSendAuthReq = btnSendAuthReq;
        this.etAmount = etAmount;
        this.myToolbar = myToolbar;
        this.rlAmount = rlAmount;
        this.tvBankAccount = tvBankAccount;
        this.tvHint = tvHint;
        this.tvReSendReq = tvReSendReq;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root's layout attributes become layout params only once
     * the caller adds it to a container.
     */
    @NonNull
    public static TradeActivityOpenUnionCompAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeActivityOpenUnionCompAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the LinearLayout root is returned rather than parent.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.trade_activity_open_union_comp_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeActivityOpenUnionCompAuthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the first absent view.
        // For example, if only tv_timer were missing, all nine earlier lookups succeed and the
        // message names tv_timer.
        missingId:
        {
            id = R.id.btn_auth;
            AppCompatTextView btnAuth = ViewBindings.findChildViewById(rootView, id);
            if (btnAuth == null) {
                break missingId;
            }

            id = R.id.btn_modify;
            AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
            if (btnModify == null) {
                break missingId;
            }

            id = R.id.btn_send_auth_req;
            AppCompatTextView btnSendAuthReq = ViewBindings.findChildViewById(rootView, id);
            if (btnSendAuthReq == null) {
                break missingId;
            }

            id = R.id.et_amount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rl_amount;
            RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.tv_bank_account;
            TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccount == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_re_send_req;
            TextView tvReSendReq = ViewBindings.findChildViewById(rootView, id);
            if (tvReSendReq == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only here, after all ten lookups. A root of
            // another class passes every lookup and then throws ClassCastException.
            return new TradeActivityOpenUnionCompAuthBinding((LinearLayout) rootView, btnAuth, btnModify,
                    btnSendAuthReq, etAmount, myToolbar, rlAmount, tvBankAccount, tvHint, tvReSendReq, tvTimer);
        }
        // Turns the failed numeric id into its full resource name for the exception message.
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
