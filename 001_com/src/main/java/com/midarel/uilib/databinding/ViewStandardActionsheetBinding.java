/*
 * Binds the standard action sheet layout to typed fields: a LinearLayout and a ScrollView for
 * content, TextViews tvCancel and txtTitle, a plain View vLine, and the LinearLayout root. inflate
 * creates the view, optionally adds it to a parent and passes it to bind, which resolves five
 * children in a fixed order and throws naming the first one absent.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class ViewStandardActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutContent;

    @NonNull
    public final ScrollView sLayoutContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView txtTitle;

    /**
     * Held as a plain View, so any view class under v_line satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private ViewStandardActionsheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutContent,
            @NonNull ScrollView sLayoutContent, @NonNull TextView tvCancel, @NonNull TextView txtTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.lLayoutContent = lLayoutContent;
        this.sLayoutContent = sLayoutContent;
        this.tvCancel = tvCancel;
        this.txtTitle = txtTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStandardActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStandardActionsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens only through the addView below, so attachToParent true needs a
        // non-null parent; the parent otherwise just lends layout parameters.
        View root = inflater.inflate(R.layout.view_standard_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStandardActionsheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // Order is lLayout_content, sLayout_content, tv_cancel, txt_title, v_line; if the
            // first two exist and tv_cancel does not, the break leaves id at R.id.tv_cancel and
            // the message names it.
            id = R.id.lLayout_content;
            LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (lLayoutContent == null) {
                break missingId;
            }

            id = R.id.sLayout_content;
            ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (sLayoutContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Requested as View, the broadest type, so this lookup fails only when no child has
            // v_line.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Root cast is last, after all five lookups; a root that is not a LinearLayout throws
            // ClassCastException only here.
            return new ViewStandardActionsheetBinding((LinearLayout) rootView, lLayoutContent, sLayoutContent,
                    tvCancel, txtTitle, vLine);
        }
        // Converts the failing int ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
