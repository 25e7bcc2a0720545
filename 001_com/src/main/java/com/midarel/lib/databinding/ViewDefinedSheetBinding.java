/*
 * Binds the view_defined_sheet layout, a LinearLayout root holding a Button and a WheelView, to
 * typed fields. inflate builds the view tree and passes it to bind, which looks up both children
 * by ID before calling the private constructor. A missing child makes bind throw a
 * NullPointerException naming that child's resource. Binding therefore succeeds only for a tree
 * that contains both IDs.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;
import com.midarel.uilib.view.wheel.WheelView;

public final class ViewDefinedSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final WheelView wheelView;

    private ViewDefinedSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDefinedSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root's layout_ attributes have no parent to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDefinedSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only provides LayoutParams. Attaching is left to addView,
        // which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.view_defined_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDefinedSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        // btn_confirm is checked before wheel_view, so if both are missing the message names
        // btn_confirm.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.wheel_view;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a non-LinearLayout root fails
            // here with ClassCastException.
            return new ViewDefinedSheetBinding((LinearLayout) rootView, btnConfirm, wheelView);
        }
        // Every path here comes from a break, so id is the ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
