/*
 * Binds the pro_fragment_category_single layout, whose root is a RelativeLayout, to five typed
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by ID and either returns a holder or throws naming the first ID it cannot find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProFragmentCategorySingleBinding implements ViewBinding {
    /**
     * bind casts the supplied root to RelativeLayout, so a root of another type fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout categoryLinear;

    @NonNull
    public final ListView fabricSortList;

    @NonNull
    public final Button okBtn;

    @NonNull
    public final RelativeLayout rlOk;

    @NonNull
    public final LinearLayout sortMainLl;

    private ProFragmentCategorySingleBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout categoryLinear, @NonNull ListView fabricSortList,
            @NonNull Button okBtn, @NonNull RelativeLayout rlOk,
            @NonNull LinearLayout sortMainLl) {
        this.rootView = rootView;
        this.categoryLinear = categoryLinear;
        this.fabricSortList = fabricSortList;
        this.okBtn = okBtn;
        this.rlOk = rlOk;
        this.sortMainLl = sortMainLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProFragmentCategorySingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProFragmentCategorySingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams from parent while
        // still returning the layout root itself. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pro_fragment_category_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFragmentCategorySingleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so breaking out leaves the failing ID for the error
        // message. Lookups run in field order, so if both ok_btn and rl_ok are absent, only ok_btn
        // is reported.
        missingId: {
            id = R.id.category_linear;
            LinearLayout categoryLinear = ViewBindings.findChildViewById(rootView, id);
            if (categoryLinear == null) {
                break missingId;
            }

            id = R.id.fabric_sort_list;
            ListView fabricSortList = ViewBindings.findChildViewById(rootView, id);
            if (fabricSortList == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.rl_ok;
            RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
            if (rlOk == null) {
                break missingId;
            }

            id = R.id.sort_main_ll;
            LinearLayout sortMainLl = ViewBindings.findChildViewById(rootView, id);
            if (sortMainLl == null) {
                break missingId;
            }

            return new ProFragmentCategorySingleBinding((RelativeLayout) rootView, categoryLinear,
                    fabricSortList, okBtn, rlOk, sortMainLl);
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
