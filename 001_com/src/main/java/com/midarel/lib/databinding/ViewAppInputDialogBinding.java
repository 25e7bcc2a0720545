/*
 * Binds the view_app_input_dialog layout to typed fields. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required child by
 * resource ID and hands them all to the private constructor. A caller gets either a binding with
 * every field set or a NullPointerException naming the first ID not found; no half-filled instance
 * is ever built. The root LinearLayout is stored twice, as rootView for getRoot and as lLayoutBg.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ViewAppInputDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNeg;

    @NonNull
    public final Button btnPos;

    @NonNull
    public final ImageView imgLine;

    /**
     * Same object as rootView: bind takes it by casting the root, not by a child lookup.
     */
    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final EditText psdEdt;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private ViewAppInputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
            @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
            @NonNull EditText psdEdt, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
        this.lLayoutBg = lLayoutBg;
        this.psdEdt = psdEdt;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout_ attributes get no parent to resolve against,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so inflate returns the layout's root rather than the
        // parent. A non-null parent still supplies the root's LayoutParams; the actual attach is
        // done by addView below.
        View root = inflater.inflate(R.layout.view_app_input_dialog, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppInputDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        // Lookups run in a fixed order, so if several children are missing the exception names the
        // first in this sequence, btn_neg before btn_pos and so on.
        missingId: {
            id = R.id.btn_neg;
            Button btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            Button btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a LinearLayout. That happens
            // before the psd_edt, tv_msg and tv_title lookups run.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.psd_edt;
            EditText psdEdt = ViewBindings.findChildViewById(rootView, id);
            if (psdEdt == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewAppInputDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
                    lLayoutBg, psdEdt, tvMsg, tvTitle);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        // getResourceName turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
