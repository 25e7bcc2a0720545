/*
 * Binds the fl_fragment_main_send layout, a RelativeLayout root that holds a toolbar, a status
 * view and a RecyclerView. inflate creates the tree and passes it to bind. bind finds each
 * required child by ID, throws if one is absent, casts it to its field type and gives the results
 * to the private constructor. The root is exposed twice, through getRoot and as rlTabMain.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Auto-generated view binding wrapper for [fl_fragment_main_send].
 */
public final class FlFragmentMainSendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * [my_toolbar] view, IDed `my_toolbar`
     */
    @NonNull
    public final TncToolBar2 myToolbar;

    /**
     * [rl_tab_main] view, IDed `rl_tab_main`
     */
    @NonNull
    public final RelativeLayout rlTabMain;

    /**
     * [rv_bro] view, IDed `rv_bro`
     */
    @NonNull
    public final RecyclerView rvBro;

    /**
     * [v_status] view, IDed `v_status`
     */
    @NonNull
    public final View vStatus;

    private FlFragmentMainSendBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TncToolBar2 myToolbar,
            @NonNull RelativeLayout rlTabMain,
            @NonNull RecyclerView rvBro,
            @NonNull View vStatus
    ) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.rlTabMain = rlTabMain;
        this.rvBro = rvBro;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlFragmentMainSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root get no container to resolve
        // against and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlFragmentMainSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when parent is given, so the returned view is always the
        // layout root that bind expects; addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.fl_fragment_main_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlFragmentMainSendBinding bind(@NonNull View rootView) {
        @Nullable View myToolbarView;
        // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it searches
        // the children of rootView and their descendants, but never rootView itself, and returns
        // null when nothing matches.
        myToolbarView = ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
        if (myToolbarView == null) {
            int id = R.id.my_toolbar;
            // getResourceName gives the full package:type/entry name, so the exception says which
            // ID the layout lacks.
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TncToolBar2 myToolbar = (TncToolBar2) myToolbarView;
        // rl_tab_main sits on the root, which findChildViewById never matches, so the root is cast
        // here instead of looked up.
        RelativeLayout rlTabMain = (RelativeLayout) rootView;
        @NonNull View rvBroView = ViewBindings.findChildViewById(rootView, R.id.rv_bro);
        if (rvBroView == null) {
            int id = R.id.rv_bro;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RecyclerView rvBro = (RecyclerView) rvBroView;
        @Nullable View vStatusView;
        // The checks run one after another and the first absent ID throws, so a layout missing
        // both rv_bro and v_status reports only rv_bro.
        vStatusView = ViewBindings.findChildViewById(rootView, R.id.v_status);
        if (vStatusView == null) {
            int id = R.id.v_status;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View vStatus = (View) vStatusView;

        return new FlFragmentMainSendBinding((RelativeLayout) rootView, myToolbar, rlTabMain, rvBro,
                vStatus);
    }
}
