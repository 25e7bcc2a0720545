/*
 * Binds the view_longclick_dialog layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate produces the tree and bind casts the root, then finds txt_delete and txt_modify by ID.
 * The root is held as both rootView and lLayoutBg. A missing child aborts binding with a
 * NullPointerException that names its resource, so no partly filled binding is returned.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ViewLongclickDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtModify;

    private ViewLongclickDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lLayoutBg, @NonNull TextView txtDelete,
            @NonNull TextView txtModify) {
        this.rootView = rootView;
        this.lLayoutBg = lLayoutBg;
        this.txtDelete = txtDelete;
        this.txtModify = txtModify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLongclickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLongclickDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams. A true attachToParent then relies on
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_longclick_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLongclickDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            // Root type is checked first: anything but a LinearLayout throws ClassCastException
            // before either child is searched.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            // txt_delete is searched before txt_modify, so with both absent the message names
            // txt_delete.
            id = R.id.txt_delete;
            TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txt_modify;
            TextView txtModify = ViewBindings.findChildViewById(rootView, id);
            if (txtModify == null) {
                break missingId;
            }

            return new ViewLongclickDialogBinding((LinearLayout) rootView, lLayoutBg, txtDelete,
                    txtModify);
        }
        // Only a break reaches here, leaving id set to the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
