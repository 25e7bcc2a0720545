/*
 * Binds the agreement window layout, whose root is a LinearLayout, to typed fields for the root
 * and three TextViews. inflate builds the view, optionally adds it to a parent, and hands it to
 * bind, which resolves the three text views by ID or throws naming the first one absent.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LibWindowReadAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it from the root cast rather than a lookup.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAgreementTitle;

    @NonNull
    public final TextView tvProtocol;

    private LibWindowReadAgreementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
            @NonNull TextView tvAgree, @NonNull TextView tvAgreementTitle, @NonNull TextView tvProtocol) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.tvAgree = tvAgree;
        this.tvAgreementTitle = tvAgreementTitle;
        this.tvProtocol = tvProtocol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibWindowReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibWindowReadAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done separately below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.lib_window_read_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibWindowReadAgreementBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when every child exists.
            LinearLayout llMain = (LinearLayout) rootView;

            // Lookups go in order tv_agree, tv_agreement_title, tv_protocol; with the first two
            // present and tv_protocol absent, id is R.id.tv_protocol at the break.
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_agreement_title;
            TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementTitle == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            return new LibWindowReadAgreementBinding((LinearLayout) rootView, llMain, tvAgree, tvAgreementTitle,
                    tvProtocol);
        }
        // Turns the failing int ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
