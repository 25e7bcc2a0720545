/*
 * Binds the fl_fragment_msg_send layout, a RelativeLayout root that holds a toolbar, a
 * pull-to-refresh message list and a status view. inflate creates the tree and passes it to bind.
 * bind finds the three child IDs in order, throws a NullPointerException naming the first one
 * absent, casts each view to its field type and builds the binding through the private
 * constructor.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Auto-generated view binding wrapper for [fl_fragment_msg_send].
 */
public final class FlFragmentMsgSendBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot and cast from the inflated view in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * [my_toolbar] view, IDed `my_toolbar`
     */
    @NonNull
    public final TncToolBar2 myToolbar;

    /**
     * [rv_msg] view, IDed `rv_msg`
     */
    @NonNull
    public final PullToRefreshRecycleView rvMsg;

    /**
     * [v_status] view, IDed `v_status`
     */
    @NonNull
    public final View vStatus;

    private FlFragmentMsgSendBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TncToolBar2 myToolbar,
            @NonNull PullToRefreshRecycleView rvMsg,
            @NonNull View vStatus
    ) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.rvMsg = rvMsg;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlFragmentMsgSendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout_ attributes have no container
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlFragmentMsgSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the layout root; the addView below
        // attaches it only on request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fl_fragment_msg_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlFragmentMsgSendBinding bind(@NonNull View rootView) {
        @Nullable View myToolbarView;
        // findChildViewById searches below rootView only, never rootView itself, and returns null
        // on a miss or when rootView is not a ViewGroup.
        myToolbarView = ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
        if (myToolbarView == null) {
            int id = R.id.my_toolbar;
            // getResourceName turns the int ID into its package:type/entry name for the message.
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Only TncToolBar2 or a subclass passes this cast.
        TncToolBar2 myToolbar = (TncToolBar2) myToolbarView;
        @NonNull View rvMsgView;
        rvMsgView = ViewBindings.findChildViewById(rootView, R.id.rv_msg);
        if (rvMsgView == null) {
            int id = R.id.rv_msg;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast targets the PullToRefreshRecycleView from com.midarel.lib.ui.widget, not the one
        // in com.midarel.uilib.common. The layout must declare this package's class under rv_msg.
        PullToRefreshRecycleView rvMsg = (PullToRefreshRecycleView) rvMsgView;
        @Nullable View vStatusView;
        vStatusView = ViewBindings.findChildViewById(rootView, R.id.v_status);
        // Reached only when the toolbar and the list were both found, so a missing v_status is
        // reported only after the other two IDs exist.
        if (vStatusView == null) {
            int id = R.id.v_status;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View vStatus = (View) vStatusView;

        // The root is cast to RelativeLayout here; a layout with a different root type fails at
        // this last step, after every child lookup has succeeded.
        return new FlFragmentMsgSendBinding((RelativeLayout) rootView, myToolbar, rvMsg, vStatus);
    }
}
