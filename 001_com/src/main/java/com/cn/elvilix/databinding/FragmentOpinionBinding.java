/*
 * Binds the fragment_opinion layout, whose root must be a FrameLayout, and exposes its text input
 * and toolbar. inflate creates the view tree, and bind looks up et_opinion and then my_toolbar,
 * throwing on the first one that is absent.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentOpinionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etOpinion;

    @NonNull
    public final TncToolBar2 myToolbar;

    private FragmentOpinionBinding(@NonNull FrameLayout rootView, @NonNull EditText etOpinion,
            @NonNull TncToolBar2 myToolbar) {
        this.rootView = rootView;
        this.etOpinion = etOpinion;
        this.myToolbar = myToolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching happens
        // below when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpinionBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the failed lookup, so the exception names exactly that view;
        // when both views are found, the block returns before the throw is reached.
        missingId: {
            id = R.id.et_opinion;
            EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
            if (etOpinion == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout and throws ClassCastException
            // otherwise, even when both IDs were found.
            return new FragmentOpinionBinding((FrameLayout) rootView, etOpinion, myToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
