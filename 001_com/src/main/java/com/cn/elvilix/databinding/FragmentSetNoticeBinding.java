/*
 * Binds the fragment_set_notice layout, whose root must be a LinearLayout, to twelve typed view
 * references, including two SwitchCompat toggles and two plain View fields. inflate builds the
 * view tree and hands it to bind. bind looks up each ID in order and throws on the first one that
 * is absent, so a returned binding never holds a null reference.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentSetNoticeBinding implements ViewBinding {
    /**
     * getRoot returns this; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final RelativeLayout rlAuto;

    @NonNull
    public final RelativeLayout rlOpen;

    @NonNull
    public final RelativeLayout rlQuick;

    @NonNull
    public final RelativeLayout rlWx;

    @NonNull
    public final SwitchCompat swActive;

    @NonNull
    public final SwitchCompat swScore;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvOpenHint;

    @NonNull
    public final TextView tvOpenText;

    /**
     * Typed only as View, so a view of any class under view_empty_btm or view_empty_top is
     * accepted.
     */
    @NonNull
    public final View viewEmptyBtm;

    @NonNull
    public final View viewEmptyTop;

    /**
     * Private, so the only way to get an instance is through bind, after all twelve lookups have
     * succeeded; the arguments match the field order.
     */
    private FragmentSetNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlAuto,
            @NonNull RelativeLayout rlOpen, @NonNull RelativeLayout rlQuick,
            @NonNull RelativeLayout rlWx, @NonNull SwitchCompat swActive,
            @NonNull SwitchCompat swScore, @NonNull TextView tvOpen, @NonNull TextView tvOpenHint,
            @NonNull TextView tvOpenText, @NonNull View viewEmptyBtm, @NonNull View viewEmptyTop) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.rlAuto = rlAuto;
        this.rlOpen = rlOpen;
        this.rlQuick = rlQuick;
        this.rlWx = rlWx;
        this.swActive = swActive;
        this.swScore = swScore;
        this.tvOpen = tvOpen;
        this.tvOpenHint = tvOpenHint;
        this.tvOpenText = tvOpenText;
        this.viewEmptyBtm = viewEmptyBtm;
        this.viewEmptyTop = viewEmptyTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the resulting root has no container layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentSetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build fitting layout params, but attaching is
        // left to the branch below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_set_notice, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. It throws ClassCastException if the root is not a
     * LinearLayout, and NullPointerException naming the first ID that is missing.
     */
    @NonNull
    public static FragmentSetNoticeBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value survives a break and can be
        // reported.
        int id;
        // Any null breaks past the return. For example, if my_toolbar and rl_auto are found but
        // rl_open is not, id is R.id.rl_open at the break and the message names rl_open, with the
        // remaining nine IDs left unchecked.
        missingId: {
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rl_auto;
            RelativeLayout rlAuto = ViewBindings.findChildViewById(rootView, id);
            if (rlAuto == null) {
                break missingId;
            }

            id = R.id.rl_open;
            RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
            if (rlOpen == null) {
                break missingId;
            }

            id = R.id.rl_quick;
            RelativeLayout rlQuick = ViewBindings.findChildViewById(rootView, id);
            if (rlQuick == null) {
                break missingId;
            }

            id = R.id.rl_wx;
            RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
            if (rlWx == null) {
                break missingId;
            }

            id = R.id.sw_active;
            // The declared SwitchCompat type is enforced when the result is assigned, so a view of
            // another class under sw_active throws ClassCastException here instead of producing a
            // null.
            SwitchCompat swActive = ViewBindings.findChildViewById(rootView, id);
            if (swActive == null) {
                break missingId;
            }

            id = R.id.sw_score;
            SwitchCompat swScore = ViewBindings.findChildViewById(rootView, id);
            if (swScore == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_open_hint;
            TextView tvOpenHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenHint == null) {
                break missingId;
            }

            id = R.id.tv_open_text;
            TextView tvOpenText = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenText == null) {
                break missingId;
            }

            id = R.id.view_empty_btm;
            View viewEmptyBtm = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyBtm == null) {
                break missingId;
            }

            id = R.id.view_empty_top;
            View viewEmptyTop = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyTop == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root itself to be a
            // LinearLayout.
            return new FragmentSetNoticeBinding((LinearLayout) rootView, myToolbar, rlAuto, rlOpen,
                    rlQuick, rlWx, swActive, swScore, tvOpen, tvOpenHint, tvOpenText, viewEmptyBtm,
                    viewEmptyTop);
        }
        // Runs only after a break; it turns the failed ID into its resource name so the exception
        // states which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
