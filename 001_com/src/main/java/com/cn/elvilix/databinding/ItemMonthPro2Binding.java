/*
 * Gives typed access to a layout rooted in a LinearLayout that holds a LinearLayout container and
 * two TextViews. The inflate overloads create the view tree and defer to bind, which can also be
 * called on a view inflated elsewhere. Lookups run in the order ll_pics, tv_month, tv_year, and
 * the first absent one aborts with an exception naming its resource. A binding therefore either
 * holds all three children or is never created.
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

public final class ItemMonthPro2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPics;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYear;

    private ItemMonthPro2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPics,
            @NonNull TextView tvMonth,
            @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.llPics = llPics;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthPro2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-generated layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthPro2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching is done separately so
        // that a null parent is accepted when no attach is requested.
        View root = inflater.inflate(R.layout.item_month_pro2, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthPro2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves behind the id that failed and
        // getResourceName can name it.
        missingId: {
            id = R.id.ll_pics;
            LinearLayout llPics = ViewBindings.findChildViewById(rootView, id);
            if (llPics == null) {
                break missingId;
            }

            id = R.id.tv_month;
            // Assigning the generic lookup result to TextView inserts a cast, so a non-TextView
            // under this id throws ClassCastException rather than the missing-view error.
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout.
            return new ItemMonthPro2Binding((LinearLayout) rootView, llPics, tvMonth, tvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
