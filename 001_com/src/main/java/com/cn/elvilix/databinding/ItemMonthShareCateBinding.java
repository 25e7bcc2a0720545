/*
 * Holds typed references into a LinearLayout-rooted layout: a plain View and a TextView. Inflation
 * and binding form one path, in which inflate builds the tree and bind resolves the children. bind
 * is also usable on views inflated elsewhere. Lookups run line, then name; the first missing child
 * ends binding with a NullPointerException carrying its resource name.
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

public final class ItemMonthShareCateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as View, so the lookup accepts whatever widget type the layout uses for R.id.line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView name;

    private ItemMonthShareCateBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.line = line;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthShareCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthShareCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is deferred so a null parent is
        // allowed when the flag is false.
        View root = inflater.inflate(R.layout.item_month_share_cate, parent, false);
        // Requesting attach with a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthShareCateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // line is resolved before name, so if both are absent the error reports R.id.line.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            // The TextView assignment casts the lookup result, so a view of another type under
            // R.id.name throws ClassCastException.
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ItemMonthShareCateBinding((LinearLayout) rootView, line, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
