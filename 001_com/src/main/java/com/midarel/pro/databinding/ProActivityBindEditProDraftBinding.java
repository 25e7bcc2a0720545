/*
 * Holds typed references to the views of the pro_activity_bind_edit_pro_draft layout, whose root
 * must be a RelativeLayout. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up each required child in a fixed order and throws NullPointerException naming
 * the first one missing. The root is also stored as llMain, so llMain and getRoot() return the
 * same object. The toolbar is held as a nested ToolbarBinding wrapped around the included layout's
 * root.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivityBindEditProDraftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llAddContent;

    @NonNull
    public final LinearLayout llEdit;

    /**
     * Not a separate child: bind assigns the root itself here, so layout changes made through
     * llMain affect getRoot() as well.
     */
    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final RelativeLayout rlComp;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tvCompName;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final TextView tvSure;

    /**
     * Private, so instances come only from bind once every lookup has succeeded; rootView and
     * llMain receive the same reference.
     */
    private ProActivityBindEditProDraftBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llAddContent, @NonNull LinearLayout llEdit,
            @NonNull RelativeLayout llMain, @NonNull ToolbarBinding myToolbar,
            @NonNull RelativeLayout rlComp, @NonNull ScrollView sv, @NonNull TextView tvCompName,
            @NonNull TextView tvProName, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.llAdd = llAdd;
        this.llAddContent = llAddContent;
        this.llEdit = llEdit;
        this.llMain = llMain;
        this.myToolbar = myToolbar;
        this.rlComp = rlComp;
        this.sv = sv;
        this.tvCompName = tvCompName;
        this.tvProName = tvProName;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityBindEditProDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityBindEditProDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment is explicit on the next lines and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pro_activity_bind_edit_pro_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProActivityBindEditProDraftBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first required view that is absent.
        int id;
        // Assignment order sets the reporting order: with both iv_arrow and tv_sure missing, only
        // iv_arrow is named.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_add_content;
            LinearLayout llAddContent = ViewBindings.findChildViewById(rootView, id);
            if (llAddContent == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            // Taken by cast rather than a lookup because ViewBindings.findChildViewById searches
            // the root's children, not the root itself; id is not updated here, so this step never
            // triggers the missing-id path and a wrong root type throws ClassCastException
            // instead.
            RelativeLayout llMain = (RelativeLayout) rootView;

            id = R.id.my_toolbar;
            View myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            // The included toolbar's root is wrapped only after its null check, so
            // ToolbarBinding.bind never sees null.
            ToolbarBinding myToolbar23 = ToolbarBinding.bind(myToolbar);

            id = R.id.rl_comp;
            RelativeLayout rlComp = ViewBindings.findChildViewById(rootView, id);
            if (rlComp == null) {
                break missingId;
            }

            // sv is looked up among the root's descendants like any other child, so it is found
            // even when nested below llEdit or rlComp.
            id = R.id.sv;
            ScrollView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tv_comp_name;
            TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompName == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView tvProName = ViewBindings.findChildViewById(rootView, id);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The same rootView cast is passed both as the root and, through llMain, as a field.
            return new ProActivityBindEditProDraftBinding((RelativeLayout) rootView, ivArrow, ivLogo,
                    llAdd, llAddContent, llEdit, llMain, myToolbar23, rlComp, sv, tvCompName,
                    tvProName, tvSure);
        }
        // Uses the last id assigned before the break, so a missing tv_sure gives a message ending
        // in id/tv_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
