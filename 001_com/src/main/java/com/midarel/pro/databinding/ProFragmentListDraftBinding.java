/*
 * Binds the pro_fragment_list_draft layout: the root FrameLayout and one pull-to-refresh list
 * inside it. inflate delegates to bind, which checks only for the list, since the other field is
 * the root itself.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;

public final class ProFragmentListDraftBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind casts the root rather than searching for it, so this view can
     * never be reported missing.
     */
    @NonNull
    public final FrameLayout draftFragment;

    @NonNull
    public final PullToRefreshListView draftList;

    private ProFragmentListDraftBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout draftFragment, @NonNull PullToRefreshListView draftList) {
        this.rootView = rootView;
        this.draftFragment = draftFragment;
        this.draftList = draftList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProFragmentListDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProFragmentListDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned even when attaching, because the inflater is told not to
        // attach and addView does it; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.pro_fragment_list_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProFragmentListDraftBinding bind(@NonNull View rootView) {
        FrameLayout draftFragment = (FrameLayout) rootView;

        // draft_list is the only lookup, so any failure message names it; a root that is not a
        // FrameLayout fails earlier with ClassCastException.
        int id = R.id.draft_list;
        PullToRefreshListView draftList = ViewBindings.findChildViewById(rootView, id);
        if (draftList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ProFragmentListDraftBinding((FrameLayout) rootView, draftFragment, draftList);
    }
}
