/*
 * Wraps one inflated trade_activity_open_union_sign_link layout as typed, final references to
 * fourteen child views plus its LinearLayout root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. bind looks up every child id in a fixed order and
 * constructs the object only once all fourteen are found. If any id is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. getRoot
 * hands back the inflated root so it can be placed in a window or a parent.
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
 * Trade open-union sign Link screen.
 * Layout: {@code R.layout.trade_activity_open_union_sign_link}
 * Fields: {@code btn_info} · {@code btn_link} · {@code btn_modify}
 * {@code btn_upload_pro} · {@code img_status} · {@code my_toolbar}
 * {@code rl_sign} · {@code rl_status} · {@code rl_suc} · {@code tv_desc}
 * {@code tv_link} · {@code tv_link_hint} · {@code tv_link_title}
 * {@code tv_status}
 */
public final class TradeActivityOpenUnionSignLinkBinding implements ViewBinding {

    /** Root view of the layout. */
    private final LinearLayout rootView;

    // ── View fields ──────────────────────────────────────────────────────
    public final AppCompatTextView btnInfo;

    /**
     * Like every view field here, this is set once in the constructor and is non-null after a
     * successful bind, because bind rejects a layout that lacks R.id.btn_link.
     */
    public final AppCompatTextView btnLink;

    public final AppCompatTextView btnModify;

    public final AppCompatTextView btnUploadPro;

    /**
     * Bound from R.id.img_status. The layout must place an ImageView or a subclass there, or the
     * cast in bind throws ClassCastException.
     */
    public final ImageView imgStatus;

    /**
     * Typed as TncToolBar, so the view at my_toolbar must be that class or a subclass. Any other
     * type fails the cast in bind with a ClassCastException instead of taking the missing-view
     * path.
     */
    public final TncToolBar myToolbar;

    /**
     * rlSign, rlStatus and rlSuc are all RelativeLayout references. The cast in bind requires each
     * of those ids to resolve to a RelativeLayout.
     */
    public final RelativeLayout rlSign;

    public final RelativeLayout rlStatus;

    public final RelativeLayout rlSuc;

    /**
     * The five TextView fields accept any TextView subclass, including AppCompatTextView, because
     * bind only casts them to TextView.
     */
    public final TextView tvDesc;

    public final TextView tvLink;

    public final TextView tvLinkHint;

    public final TextView tvLinkTitle;

    public final TextView tvStatus;

    // ── Constructor ──────────────────────────────────────────────────────
    private TradeActivityOpenUnionSignLinkBinding(
            @NonNull LinearLayout rootView,
            AppCompatTextView btnInfo,
            AppCompatTextView btnLink,
            AppCompatTextView btnModify,
            AppCompatTextView btnUploadPro,
            ImageView imgStatus,
            TncToolBar myToolbar,
            RelativeLayout rlSign,
            RelativeLayout rlStatus,
            RelativeLayout rlSuc,
            TextView tvDesc,
            TextView tvLink,
            TextView tvLinkHint,
            TextView tvLinkTitle,
            TextView tvStatus) {
        // The root is stored only for getRoot. bind passes the same view it searched, cast to
        // LinearLayout.
        this.rootView       = rootView;
        this.btnInfo = btnInfo;
        this.btnLink = btnLink;
        this.btnModify = btnModify;
        this.btnUploadPro = btnUploadPro;
        this.imgStatus = imgStatus;
        this.myToolbar = myToolbar;
        this.rlSign = rlSign;
        this.rlStatus = rlStatus;
        this.rlSuc = rlSuc;
        this.tvDesc = tvDesc;
        this.tvLink = tvLink;
        this.tvLinkHint = tvLinkHint;
        this.tvLinkTitle = tvLinkTitle;
        this.tvStatus = tvStatus;
    }

    /**
     * @return the {@link LinearLayout} root of this binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that bind received, so adding it to a parent or window shows this
        // binding's hierarchy.
        return rootView;
    }

    // ── Static factory methods ───────────────────────────────────────────

    /**
     * Inflate without attaching to a parent.
     */
    @NonNull
    public static TradeActivityOpenUnionSignLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are applied to the root, and the caller must
        // attach the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to {@code parent}.
     */
    @NonNull
    public static TradeActivityOpenUnionSignLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. bind needs that root, and attaching is done separately below. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.trade_activity_open_union_sign_link, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before binding, so if bind throws for a missing view, the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Bind an already-inflated {@code root} view.
     */
    @NonNull
    public static TradeActivityOpenUnionSignLinkBinding bind(@NonNull View root) {
        // id always holds the id most recently looked up. When a lookup returns null, the nested
        // ifs fall through and the code after them reports that id. Example: if btn_info and
        // btn_link exist but btn_modify does not, id ends as R.id.btn_modify and the exception
        // names it.
        int id = R.id.btn_info;
        // findChildViewById searches the views below root and skips root itself. A view of the
        // wrong type at this id fails the cast with ClassCastException rather than reaching the
        // missing-view path.
        AppCompatTextView btnInfo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (btnInfo != null) {
            id = R.id.btn_link;
            AppCompatTextView btnLink = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (btnLink != null) {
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
                                id = R.id.rl_sign;
                                RelativeLayout rlSign = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                if (rlSign != null) {
                                    id = R.id.rl_status;
                                    RelativeLayout rlStatus = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                    if (rlStatus != null) {
                                        id = R.id.rl_suc;
                                        RelativeLayout rlSuc = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                        if (rlSuc != null) {
                                            id = R.id.tv_desc;
                                            TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvDesc != null) {
                                                id = R.id.tv_link;
                                                TextView tvLink = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvLink != null) {
                                                    id = R.id.tv_link_hint;
                                                    TextView tvLinkHint = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (tvLinkHint != null) {
                                                        id = R.id.tv_link_title;
                                                        TextView tvLinkTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (tvLinkTitle != null) {
                                                            id = R.id.tv_status;
                                                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvStatus != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // The root cast requires the layout's top element to
                                                                // be a LinearLayout.
                                                                return new TradeActivityOpenUnionSignLinkBinding(
                                                                        (LinearLayout) root,
                                                                        btnInfo,
                                                                        btnLink,
                                                                        btnModify,
                                                                        btnUploadPro,
                                                                        imgStatus,
                                                                        myToolbar,
                                                                        rlSign,
                                                                        rlStatus,
                                                                        rlSuc,
                                                                        tvDesc,
                                                                        tvLink,
                                                                        tvLinkHint,
                                                                        tvLinkTitle,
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns id into its full
        // package:type/entry name; for example, when only tv_status is absent the name ends in
        // id/tv_status.
        String resourceName = root.getResources().getResourceName(id);
        // Throwing here instead of returning null upholds bind's non-null return and ensures that
        // every public field of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
