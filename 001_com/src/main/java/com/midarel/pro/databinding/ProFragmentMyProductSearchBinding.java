/*
 * Binds the pro_fragment_my_product_search layout to typed fields. Its LinearLayout root holds a
 * search EditText, a hint area, a toolbar, a ViewPager, a tab bar, a cancel text and a status
 * View. The inflate overloads inflate the layout and pass its root to bind, which checks each
 * required child in order and either returns one holder or throws naming the first missing ID.
 * llMain is the root itself rather than a separate child.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.pro.R;
import com.midarel.uilib.view.TabBarViewPage;

public final class ProFragmentMyProductSearchBinding implements ViewBinding {
    /**
     * Same object as llMain; both come from casting the view passed to bind.
     */
    private final LinearLayout rootView;

    @NonNull
    public final EditText et;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabBarViewPage tabs;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    /**
     * Typed as plain View, so a view of any class with ID v_status satisfies the lookup.
     */
    @NonNull
    public final View vStatus;

    private ProFragmentMyProductSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
            @NonNull LinearLayout llHint, @NonNull LinearLayout llMain,
            @NonNull Toolbar myToolbar, @NonNull ViewPager pager, @NonNull TabBarViewPage tabs,
            @NonNull TextView tvCancel, @NonNull TextView tvHint, @NonNull View vStatus) {
        this.rootView = rootView;
        this.et = et;
        this.llHint = llHint;
        this.llMain = llMain;
        this.myToolbar = myToolbar;
        this.pager = pager;
        this.tabs = tabs;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProFragmentMyProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProFragmentMyProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching yields LayoutParams derived from parent and
        // still returns the layout root; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.pro_fragment_my_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFragmentMyProductSearchBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup lets a break leave the missing ID in id. For example, if
        // my_toolbar is absent, the block exits after the et and ll_hint lookups and the llMain
        // cast, with id holding R.id.my_toolbar.
        missingId: {
            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.ll_hint;
            LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
            if (llHint == null) {
                break missingId;
            }

            // No lookup is needed because llMain is the root, so it cannot be missing. A root that
            // is not a LinearLayout throws ClassCastException here, after et and ll_hint have been
            // found.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.v_status;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            return new ProFragmentMyProductSearchBinding((LinearLayout) rootView, et, llHint,
                    llMain, myToolbar, pager, tabs, tvCancel, tvHint, vStatus);
        }
        // The resource name makes the exception identify which of the eight searched views is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
