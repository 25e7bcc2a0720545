/*
 * Exposes a LinearLayout-rooted layout's TextView and a plain View through final fields. The
 * inflate overloads produce the view tree and pass it to bind, which can also wrap a view inflated
 * elsewhere. bind looks up tv_name and then view_line, and stops at the first missing one with an
 * exception naming it. Every returned binding therefore holds both children.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemMonthScrollCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as a plain View, so any widget under R.id.view_line satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View viewLine;

    private ItemMonthScrollCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthScrollCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthScrollCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false here so that a null parent works; the explicit addView below runs
        // only when requested and then needs a parent.
        View root = inflater.inflate(R.layout.item_month_scroll_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthScrollCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The id is reassigned before each lookup, so after a break it still names the child that
        // failed.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemMonthScrollCategoryBinding((LinearLayout) rootView, tvName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
