/*
 * Holds typed references to eight child views of the trade_activity_open_union_status layout plus
 * its LinearLayout root. Both inflate overloads end in bind. bind looks up the ids from btn_info
 * through tv_status in sequence and constructs the object only when every one is present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Trade open-union status screen.
 * Layout: {@code R.layout.trade_activity_open_union_status}
 * Fields: {@code btn_info} · {@code btn_modify} · {@code btn_upload_pro}
 * {@code img_status} · {@code my_toolbar} · {@code rl_suc} · {@code tv_desc}
 * {@code tv_status}
 */
public final class TradeActivityOpenUnionStatusBinding implements ViewBinding {

    /** Root view of the layout. */
    private final LinearLayout rootView;

    // ── View fields ──────────────────────────────────────────────────────
    public final AppCompatTextView btnInfo;

    /**
     * Non-null once bind succeeds. bind casts the view at btn_modify to AppCompatTextView, so the
     * layout must use that class or a subclass there.
     */
    public final AppCompatTextView btnModify;

    public final AppCompatTextView btnUploadPro;

    public final ImageView imgStatus;

    /**
     * Must be a TncToolBar in the layout, or the cast in bind throws ClassCastException.
     */
    public final TncToolBar myToolbar;

    public final RelativeLayout rlSuc;

    public final TextView tvDesc;

    public final TextView tvStatus;

    // ── Constructor ──────────────────────────────────────────────────────
    private TradeActivityOpenUnionStatusBinding(
            @NonNull LinearLayout rootView,
            AppCompatTextView btnInfo,
            AppCompatTextView btnModify,
            AppCompatTextView btnUploadPro,
            ImageView imgStatus,
            TncToolBar myToolbar,
            RelativeLayout rlSuc,
            TextView tvDesc,
            TextView tvStatus) {
        // The root is the same view bind searched, cast to LinearLayout, and every child field
        // belongs to its hierarchy.
        this.rootView       = rootView;
        this.btnInfo = btnInfo;
        this.btnModify = btnModify;
        this.btnUploadPro = btnUploadPro;
        this.imgStatus = imgStatus;
        this.myToolbar = myToolbar;
        this.rlSuc = rlSuc;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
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
    public static TradeActivityOpenUnionStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to {@code parent}.
     */
    @NonNull
    public static TradeActivityOpenUnionStatusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed as attachToRoot so the returned view is the inflated layout root, which
        // bind requires. The parent, when given, only contributes layout params at this step.
        View root = inflater.inflate(R.layout.trade_activity_open_union_status, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a failure here leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Bind an already-inflated {@code root} view.
     */
    @NonNull
    public static TradeActivityOpenUnionStatusBinding bind(@NonNull View root) {
        // id is reassigned before each lookup so that, if any lookup yields null, the fall-through
        // path below still knows which id failed. With btn_info present but btn_modify absent, id
        // stays R.id.btn_modify and that name appears in the exception.
        int id = R.id.btn_info;
        // findChildViewById searches the views below root, not root itself. A view of the wrong
        // type at this id throws ClassCastException instead of reaching the missing-view path.
        AppCompatTextView btnInfo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (btnInfo != null) {
            id = R.id.btn_modify;
            AppCompatTextView btnModify = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (btnModify != null) {
                id = R.id.btn_upload_pro;
                AppCompatTextView btnUploadPro = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (btnUploadPro != null) {
                    id = R.id.img_status;
                    ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imgStatus != null) {
                        id = R.id.my_toolbar;
                        TncToolBar myToolbar = (TncToolBar) ViewBindings.findChildViewById(root, id);
                        if (myToolbar != null) {
                            id = R.id.rl_suc;
                            RelativeLayout rlSuc = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (rlSuc != null) {
                                id = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvDesc != null) {
                                    id = R.id.tv_status;
                                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvStatus != null) {
                                        // Reached only after all eight lookups returned non-null
                                        // views. Casting root to LinearLayout throws
                                        // ClassCastException if the layout's top view is another
                                        // type.
                                        return new TradeActivityOpenUnionStatusBinding(
                                                (LinearLayout) root,
                                                btnInfo,
                                                btnModify,
                                                btnUploadPro,
                                                imgStatus,
                                                myToolbar,
                                                rlSuc,
                                                tvDesc,
                                                tvStatus
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its full resource name so the message points at the absent
        // view.
        String resourceName = root.getResources().getResourceName(id);
        // bind never returns null, so a layout missing any of the eight ids always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
