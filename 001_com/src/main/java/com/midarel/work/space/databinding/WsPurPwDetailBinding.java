/*
 * Binds the ws_pur_pw_detail layout, whose root is a LinearLayout, to six TextView fields found by
 * id. Both inflate methods inflate without attaching, attach afterwards when asked, and pass the
 * root to bind. bind checks the ids in order and builds the binding only if every one is present;
 * otherwise it throws, naming the first that is missing. Because all six fields are typed
 * TextView, the views under those ids must be TextViews or subclasses of it.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.work.space.R;

public final class WsPurPwDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delBtn;

    @NonNull
    public final TextView editBtn;

    @NonNull
    public final TextView findBtn;

    @NonNull
    public final TextView refindBtn;

    @NonNull
    public final TextView repubBtn;

    @NonNull
    public final TextView tvShare;

    /**
     * Private; reached only from bind after all six lookups have returned non-null views.
     */
    private WsPurPwDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView delBtn, @NonNull TextView editBtn,
            @NonNull TextView findBtn, @NonNull TextView refindBtn, @NonNull TextView repubBtn,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.delBtn = delBtn;
        this.editBtn = editBtn;
        this.findBtn = findBtn;
        this.refindBtn = refindBtn;
        this.repubBtn = repubBtn;
        this.tvShare = tvShare;
    }

    /**
     * Returns the LinearLayout passed to bind, typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WsPurPwDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WsPurPwDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; if attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.ws_pur_pw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WsPurPwDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still set, which skips the
        // constructor and reaches the exception below.
        missingId: {
            id = R.id.del_btn;
            TextView delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.edit_btn;
            TextView editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.find_btn;
            TextView findBtn = ViewBindings.findChildViewById(rootView, id);
            if (findBtn == null) {
                break missingId;
            }

            id = R.id.refind_btn;
            TextView refindBtn = ViewBindings.findChildViewById(rootView, id);
            if (refindBtn == null) {
                break missingId;
            }

            id = R.id.repub_btn;
            TextView repubBtn = ViewBindings.findChildViewById(rootView, id);
            if (repubBtn == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type makes this cast throw
            // ClassCastException even when all six children are present.
            return new WsPurPwDetailBinding((LinearLayout) rootView, delBtn, editBtn, findBtn, refindBtn, repubBtn,
                    tvShare);
        }
        // Example: if del_btn and edit_btn exist but find_btn does not, id holds R.id.find_btn
        // here and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
