/*
 * Binds the toolbar layout's views to typed fields: an edit text, three image views, two
 * LinearLayouts and a title. The only inflate entry adds the layout's views straight into a given
 * parent and binds against that parent, which becomes the root. bind resolves seven child IDs in a
 * fixed order and throws naming the first one not found.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

import java.util.Objects;

public final class LayoutToolbarFaseFashionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatEditText ttbEt;

    @NonNull
    public final ImageView ttbIvAction;

    @NonNull
    public final ImageView ttbIvClose;

    @NonNull
    public final ImageView ttbIvNavigation;

    @NonNull
    public final LinearLayout ttbLlEdit;

    @NonNull
    public final LinearLayout ttbLlMenu;

    @NonNull
    public final TextView ttbTvTitle;

    private LayoutToolbarFaseFashionBinding(@NonNull View rootView, @NonNull AppCompatEditText ttbEt,
            @NonNull ImageView ttbIvAction, @NonNull ImageView ttbIvClose, @NonNull ImageView ttbIvNavigation,
            @NonNull LinearLayout ttbLlEdit, @NonNull LinearLayout ttbLlMenu, @NonNull TextView ttbTvTitle) {
        this.rootView = rootView;
        this.ttbEt = ttbEt;
        this.ttbIvAction = ttbIvAction;
        this.ttbIvClose = ttbIvClose;
        this.ttbIvNavigation = ttbIvNavigation;
        this.ttbLlEdit = ttbLlEdit;
        this.ttbLlMenu = ttbLlMenu;
        this.ttbTvTitle = ttbTvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarFaseFashionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front since the inflate call below attaches only to a non-null parent, and
        // bind then searches that parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the views are added into parent, so the view this call returns is
        // not needed.
        inflater.inflate(R.layout.layout_toolbar_fase_fashion, parent);
        // Lookups run over parent's children, including any it held before this call.
        return LayoutToolbarFaseFashionBinding.bind(parent);
    }

    /**
     * The root is never cast, so any View whose children carry the seven IDs can be bound.
     */
    @NonNull
    public static LayoutToolbarFaseFashionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        // At a break, id still names the failed lookup: with ttb_et and ttb_iv_action present but
        // ttb_iv_close absent, the message names ttb_iv_close.
        missingId: {
            id = R.id.ttb_et;
            AppCompatEditText ttbEt = ViewBindings.findChildViewById(rootView, id);
            if (ttbEt == null) {
                break missingId;
            }

            id = R.id.ttb_iv_action;
            ImageView ttbIvAction = ViewBindings.findChildViewById(rootView, id);
            if (ttbIvAction == null) {
                break missingId;
            }

            id = R.id.ttb_iv_close;
            ImageView ttbIvClose = ViewBindings.findChildViewById(rootView, id);
            if (ttbIvClose == null) {
                break missingId;
            }

            id = R.id.ttb_iv_navigation;
            ImageView ttbIvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ttbIvNavigation == null) {
                break missingId;
            }

            id = R.id.ttb_ll_edit;
            LinearLayout ttbLlEdit = ViewBindings.findChildViewById(rootView, id);
            if (ttbLlEdit == null) {
                break missingId;
            }

            id = R.id.ttb_ll_menu;
            LinearLayout ttbLlMenu = ViewBindings.findChildViewById(rootView, id);
            if (ttbLlMenu == null) {
                break missingId;
            }

            id = R.id.ttb_tv_title;
            TextView ttbTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (ttbTvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed.
            return new LayoutToolbarFaseFashionBinding(rootView, ttbEt, ttbIvAction, ttbIvClose, ttbIvNavigation,
                    ttbLlEdit, ttbLlMenu, ttbTvTitle);
        }
        // getResourceName turns the int ID into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
