/*
 * Binds the fl_fragment_msg_push_send layout, a RelativeLayout root that holds a toolbar, a status
 * view, a ScrollView, a message title, content text and an image. inflate builds the tree and
 * hands it to bind. bind resolves the seven child IDs one by one, stops with a
 * NullPointerException that names the first one missing, casts each match to its field type and
 * passes them to the private constructor along with the root. The fields mirror the msg_push_bro
 * binding, but they read from a different layout resource.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Auto-generated view binding wrapper for [fl_fragment_msg_push_send].
 */
public final class FlFragmentMsgPushSendBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; it must be a RelativeLayout, or the final cast in bind
     * fails.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * [my_toolbar] view, IDed `my_toolbar`
     */
    @NonNull
    public final TncToolBar2 myToolbar;

    /**
     * [rl_fl_msg] view, IDed `rl_fl_msg`
     */
    @NonNull
    public final RelativeLayout rlFlMsg;

    /**
     * [scroll_view] view, IDed `scroll_view`
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * [tv_msg_content] view, IDed `tv_msg_content`
     */
    @NonNull
    public final TextView tvMsgContent;

    /**
     * [tv_msg_num] view, IDed `tv_msg_num`
     */
    @NonNull
    public final ImageView tvMsgNum;

    /**
     * [tv_msg_title] view, IDed `tv_msg_title`
     */
    @NonNull
    public final TextView tvMsgTitle;

    /**
     * [v_status] view, IDed `v_status`
     */
    @NonNull
    public final View vStatus;

    /**
     * Only stores references; bind is its only caller in the class and supplies every argument
     * already checked.
     */
    private FlFragmentMsgPushSendBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TncToolBar2 myToolbar,
            @NonNull RelativeLayout rlFlMsg,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvMsgContent,
            @NonNull ImageView tvMsgNum,
            @NonNull TextView tvMsgTitle,
            @NonNull View vStatus
    ) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.rlFlMsg = rlFlMsg;
        this.scrollView = scrollView;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgNum = tvMsgNum;
        this.tvMsgTitle = tvMsgTitle;
        this.vStatus = vStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlFragmentMsgPushSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout_ attributes have
        // no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlFragmentMsgPushSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is told not to attach, so the result is the layout root rather than parent;
        // attaching is a separate addView, and it fails when the flag is true but parent is null.
        View root = inflater.inflate(R.layout.fl_fragment_msg_push_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlFragmentMsgPushSendBinding bind(@NonNull View rootView) {
        @Nullable View myToolbarView;
        // findChildViewById looks only at descendants of rootView and never at rootView itself; a
        // miss, or a rootView that is not a ViewGroup, yields null.
        myToolbarView = ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
        if (myToolbarView == null) {
            int id = R.id.my_toolbar;
            // The exception text takes the ID's full package:type/entry name from resources,
            // naming the entry the layout lacks.
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TncToolBar2 myToolbar = (TncToolBar2) myToolbarView;
        @NonNull View rlFlMsgView;
        // The checks run in field order, so a layout missing both rl_fl_msg and tv_msg_title
        // reports only rl_fl_msg.
        rlFlMsgView = ViewBindings.findChildViewById(rootView, R.id.rl_fl_msg);
        if (rlFlMsgView == null) {
            int id = R.id.rl_fl_msg;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout rlFlMsg = (RelativeLayout) rlFlMsgView;
        @NonNull View scrollViewView;
        scrollViewView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
        if (scrollViewView == null) {
            int id = R.id.scroll_view;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Only ScrollView or a subclass passes; other scrolling containers under scroll_view throw
        // ClassCastException.
        ScrollView scrollView = (ScrollView) scrollViewView;
        @NonNull View tvMsgContentView;
        tvMsgContentView = ViewBindings.findChildViewById(rootView, R.id.tv_msg_content);
        if (tvMsgContentView == null) {
            int id = R.id.tv_msg_content;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvMsgContent = (TextView) tvMsgContentView;
        @NonNull View tvMsgNumView;
        tvMsgNumView = ViewBindings.findChildViewById(rootView, R.id.tv_msg_num);
        if (tvMsgNumView == null) {
            int id = R.id.tv_msg_num;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Despite its ID, tv_msg_num is cast to ImageView, so the layout must put an ImageView or
        // a subclass there.
        ImageView tvMsgNum = (ImageView) tvMsgNumView;
        @NonNull View tvMsgTitleView;
        tvMsgTitleView = ViewBindings.findChildViewById(rootView, R.id.tv_msg_title);
        if (tvMsgTitleView == null) {
            int id = R.id.tv_msg_title;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any TextView subclass under tv_msg_title passes, like tv_msg_content above.
        TextView tvMsgTitle = (TextView) tvMsgTitleView;
        @Nullable View vStatusView;
        // v_status needs no specific type, only to exist below the root.
        vStatusView = ViewBindings.findChildViewById(rootView, R.id.v_status);
        if (vStatusView == null) {
            int id = R.id.v_status;
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View vStatus = (View) vStatusView;

        // The arguments are positional, and tvMsgContent and tvMsgTitle share the TextView type,
        // so swapping them would compile but cross the fields.
        return new FlFragmentMsgPushSendBinding((RelativeLayout) rootView, myToolbar, rlFlMsg,
                scrollView, tvMsgContent, tvMsgNum, tvMsgTitle, vStatus);
    }
}
