/*
 * Binds the view_alertdialog_v3 layout, rooted in a RelativeLayout, to typed fields: an ImageView
 * btnNeg, TextViews btnPos, txtMsg and txtTitle, and the root again as lLayoutBg. inflate builds
 * the view, optionally adds it to a parent and hands it to bind, which resolves four children in
 * order and throws naming the first one absent.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ViewAlertdialogV3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView here, so a view with ID btn_neg of another class fails with ClassCastException
     * in bind.
     */
    @NonNull
    public final ImageView btnNeg;

    @NonNull
    public final TextView btnPos;

    /**
     * Same RelativeLayout as rootView, taken from the cast in bind.
     */
    @NonNull
    public final RelativeLayout lLayoutBg;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtTitle;

    private ViewAlertdialogV3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNeg,
            @NonNull TextView btnPos, @NonNull RelativeLayout lLayoutBg, @NonNull TextView txtMsg,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.lLayoutBg = lLayoutBg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertdialogV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertdialogV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_alertdialog_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertdialogV3Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Order is btn_neg, btn_pos, txt_msg, txt_title; with the first three present and
            // txt_title absent, id is R.id.txt_title at the break.
            id = R.id.btn_neg;
            ImageView btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            TextView btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            // Runs after two lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only once btn_neg and btn_pos were found.
            RelativeLayout lLayoutBg = (RelativeLayout) rootView;

            id = R.id.txt_msg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ViewAlertdialogV3Binding((RelativeLayout) rootView, btnNeg, btnPos, lLayoutBg, txtMsg,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
