/*
 * Binds a LinearLayout-rooted layout holding a Button and a WheelView to typed fields. inflate
 * creates the view, optionally adds it to a parent and passes it to bind, which looks up
 * btn_confirm then wheel_view and throws naming whichever is absent first.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;
import com.midarel.uilib.view.wheel.WheelView;

public final class ViewDefinedSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * A view with ID wheel_view of another class fails with ClassCastException at the assignment
     * in bind.
     */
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDefinedSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout parameters here; the addView below attaches, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_defined_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDefinedSheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Reached only after btn_confirm was found; if wheel_view is absent, id still holds
            // R.id.wheel_view when the block exits.
            id = R.id.wheel_view;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a non-LinearLayout
            // root throws ClassCastException.
            return new ViewDefinedSheetBinding((LinearLayout) rootView, btnConfirm, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
