/*
 * Binds a LinearLayout-rooted item layout to typed fields for a LinearLayout container and two
 * TextViews. Both inflate overloads end in bind, and bind also serves views that were already
 * inflated, for example by a list adapter. Children are looked up as ll_pics, then tv_month, then
 * tv_year. On the first null, the block is left and a NullPointerException carrying that child's
 * resource name is thrown.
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

public final class ItemMonthProBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPics;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYear;

    private ItemMonthProBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPics,
            @NonNull TextView tvMonth, @NonNull TextView tvYear) {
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
    public static ItemMonthProBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attach, so the root keeps
        // default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attach is forced false; the optional
        // attach happens below.
        View root = inflater.inflate(R.layout.item_month_pro, parent, false);
        // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthProBinding bind(@NonNull View rootView) {
        int id;
        // Because id always holds the id of the current lookup, the code after the block reports
        // exactly the first child that was not found.
        missingId: {
            id = R.id.ll_pics;
            LinearLayout llPics = ViewBindings.findChildViewById(rootView, id);
            if (llPics == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMonthProBinding((LinearLayout) rootView, llPics, tvMonth, tvYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
