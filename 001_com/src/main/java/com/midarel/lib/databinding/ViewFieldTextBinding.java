/*
 * Binds the view_field_text layout: an EditText, four TextViews and a LinearLayout under a
 * LinearLayout root. inflate builds the tree and bind resolves each child by resource ID in a
 * fixed order. The first child not found stops binding with a NullPointerException that names its
 * resource. Because of this, a returned binding has all six child fields set. Unlike several
 * sibling bindings, topBar is a real child lookup, not an alias of the root.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ViewFieldTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText field;

    @NonNull
    public final TextView left;

    @NonNull
    public final TextView max;

    @NonNull
    public final TextView right;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topBar;

    private ViewFieldTextBinding(@NonNull LinearLayout rootView, @NonNull EditText field,
            @NonNull TextView left, @NonNull TextView max, @NonNull TextView right,
            @NonNull TextView title, @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.field = field;
        this.left = left;
        this.max = max;
        this.right = right;
        this.title = title;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout_ attributes are not applied
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFieldTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_field_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFieldTextBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        // Order of checks is field, left, max, right, title, topBar. With several IDs missing, the
        // exception names the earliest one in that order.
        missingId: {
            id = R.id.field;
            EditText field = ViewBindings.findChildViewById(rootView, id);
            if (field == null) {
                break missingId;
            }

            id = R.id.left;
            TextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.max;
            TextView max = ViewBindings.findChildViewById(rootView, id);
            if (max == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root cast comes last, after all six lookups pass, so a non-LinearLayout root
            // raises ClassCastException only then.
            return new ViewFieldTextBinding((LinearLayout) rootView, field, left, max, right, title,
                    topBar);
        }
        // id still holds the ID of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
