/*
 * Binds the view_actionsheet layout, whose LinearLayout root holds a LinearLayout, a ScrollView
 * and a title TextView. The inflate overloads produce the tree, and bind checks all three children
 * before building the immutable holder. Callers that already have an inflated tree can call bind
 * directly.
 */
package com.midarel.lib.databinding;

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

import com.midarel.lib.R;

public final class ViewActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutContent;

    @NonNull
    public final ScrollView sLayoutContent;

    @NonNull
    public final TextView txtTitle;

    private ViewActionsheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutContent,
                                   @NonNull ScrollView sLayoutContent, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutContent = lLayoutContent;
        this.sLayoutContent = sLayoutContent;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent so its layout attributes become matching LayoutParams,
        // but it is not attached. The optional addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionsheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order lLayout_content, sLayout_content, txt_title. A null result
        // breaks out with id still naming that view, so later ones are skipped.
        missingId: {
            id = R.id.lLayout_content;
            // The result type is fixed by this assignment. If the view with this ID is not a
            // LinearLayout, the assignment throws ClassCastException instead of reporting a
            // missing view.
            LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (lLayoutContent == null) {
                break missingId;
            }

            id = R.id.sLayout_content;
            ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (sLayoutContent == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast here rather than searched for. A root that is not a LinearLayout
            // throws ClassCastException even if all children resolved.
            return new ViewActionsheetBinding((LinearLayout) rootView, lLayoutContent, sLayoutContent,
                    txtTitle);
        }
        // Converts the failed ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
