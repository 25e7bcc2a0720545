/*
 * Binds the view_load_error layout, a LinearLayout root with one TextView child, to typed fields.
 * inflate builds the tree and bind casts the root and finds refresh_tv by ID. If refresh_tv is
 * missing, bind throws a NullPointerException that names it. emptyLinear and rootView are the same
 * root view.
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

public final class ViewLoadErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLinear;

    @NonNull
    public final TextView refreshTv;

    private ViewLoadErrorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLinear, @NonNull TextView refreshTv) {
        this.rootView = rootView;
        this.emptyLinear = emptyLinear;
        this.refreshTv = refreshTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached with no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root. Attaching through
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.view_load_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadErrorBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return and falls through to the error
        // report.
        missingId: {
            // The cast runs before the lookup, so a non-LinearLayout root fails with
            // ClassCastException ahead of any missing-child report.
            LinearLayout emptyLinear = (LinearLayout) rootView;
            id = R.id.refresh_tv;
            TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
            if (refreshTv == null) {
                break missingId;
            }

            return new ViewLoadErrorBinding((LinearLayout) rootView, emptyLinear, refreshTv);
        }
        // refresh_tv is the only ID tried, so it is the one named when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
