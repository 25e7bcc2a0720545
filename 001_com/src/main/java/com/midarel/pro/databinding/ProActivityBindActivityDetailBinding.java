/*
 * Holds typed references to the views of the pro_activity_bind_activity_detail layout so callers
 * need no findViewById calls of their own. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up every required child by id in a fixed order, stopping at the first
 * one it cannot find. The toolbar is held as a ToolbarBinding wrapped around the included layout's
 * root, while every other entry is a plain widget reference. The root must be a FrameLayout
 * because bind casts it to one.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.ScrollViewPager;
import com.midarel.pro.R;

public final class ProActivityBindActivityDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(); it is the same object bind received, cast
     * to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgActivity;

    /**
     * A nested binding rather than a View; the toolbar's own children are reached through it, and
     * its root is the view found under R.id.my_toolbar.
     */
    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleActivityIntro;

    @NonNull
    public final TextView tvTitleActivityRequire;

    @NonNull
    public final TextView tvTitleCondition;

    @NonNull
    public final TextView tvTitleLimit;

    @NonNull
    public final TextView tvTitlePayType;

    @NonNull
    public final TextView tvTitleTime;

    /**
     * Typed as plain View, so only the View API is available on it without a cast.
     */
    @NonNull
    public final View vActivityIntro;

    @NonNull
    public final View vActivityRequire;

    @NonNull
    public final ScrollViewPager vp;

    private ProActivityBindActivityDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgActivity, @NonNull ToolbarBinding myToolbar,
            @NonNull TextView tvCondition, @NonNull TextView tvLimit, @NonNull TextView tvOk,
            @NonNull TextView tvPayType, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleActivityIntro, @NonNull TextView tvTitleActivityRequire,
            @NonNull TextView tvTitleCondition, @NonNull TextView tvTitleLimit,
            @NonNull TextView tvTitlePayType, @NonNull TextView tvTitleTime,
            @NonNull View vActivityIntro, @NonNull View vActivityRequire,
            @NonNull ScrollViewPager vp) {
        // The constructor is private, so bind is the only way to build an instance, and it calls
        // this only after every lookup has returned non-null, which is what makes the @NonNull
        // fields hold.
        this.rootView = rootView;
        this.imgActivity = imgActivity;
        this.myToolbar = myToolbar;
        this.tvCondition = tvCondition;
        this.tvLimit = tvLimit;
        this.tvOk = tvOk;
        this.tvPayType = tvPayType;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleActivityIntro = tvTitleActivityIntro;
        this.tvTitleActivityRequire = tvTitleActivityRequire;
        this.tvTitleCondition = tvTitleCondition;
        this.tvTitleLimit = tvTitleLimit;
        this.tvTitlePayType = tvTitlePayType;
        this.tvTitleTime = tvTitleTime;
        this.vActivityIntro = vActivityIntro;
        this.vActivityRequire = vActivityRequire;
        this.vp = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityBindActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached, so
        // the caller must place getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityBindActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; the add, if wanted, is done separately below.
        View root = inflater.inflate(R.layout.pro_activity_bind_activity_detail, parent, false);
        // A true attachToParent requires a non-null parent, otherwise parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the add, so if a required view is missing the exception is raised
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated root of this layout, including one built elsewhere; a root that
     * is not a FrameLayout fails with ClassCastException at construction, after all lookups have
     * passed.
     */
    @NonNull
    public static ProActivityBindActivityDetailBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first required view that is absent.
        int id;
        // The lookup order decides which id is reported: if tv_limit and tv_ok are both absent,
        // the break happens at tv_limit and only that name appears in the message.
        missingId: {
            // id is assigned before each lookup so that, at a break, it still holds the id of the
            // view that was just not found.
            id = R.id.img_activity;
            ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgActivity == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            View myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            // The toolbar's root is found as a plain View and only then handed to
            // ToolbarBinding.bind, which binds the included layout's own children.
            ToolbarBinding myToolbar24 = ToolbarBinding.bind(myToolbar);

            id = R.id.tv_condition;
            TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvCondition == null) {
                break missingId;
            }

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_pay_type;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_activity_intro;
            TextView tvTitleActivityIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleActivityIntro == null) {
                break missingId;
            }

            id = R.id.tv_title_activity_require;
            TextView tvTitleActivityRequire = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleActivityRequire == null) {
                break missingId;
            }

            id = R.id.tv_title_condition;
            TextView tvTitleCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCondition == null) {
                break missingId;
            }

            id = R.id.tv_title_limit;
            TextView tvTitleLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLimit == null) {
                break missingId;
            }

            id = R.id.tv_title_pay_type;
            TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePayType == null) {
                break missingId;
            }

            id = R.id.tv_title_time;
            TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTime == null) {
                break missingId;
            }

            id = R.id.v_activity_intro;
            View vActivityIntro = ViewBindings.findChildViewById(rootView, id);
            if (vActivityIntro == null) {
                break missingId;
            }

            id = R.id.v_activity_require;
            View vActivityRequire = ViewBindings.findChildViewById(rootView, id);
            if (vActivityRequire == null) {
                break missingId;
            }

            id = R.id.vp;
            ScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded.
            return new ProActivityBindActivityDetailBinding((FrameLayout) rootView, imgActivity,
                    myToolbar24, tvCondition, tvLimit, tvOk, tvPayType, tvTime, tvTitle,
                    tvTitleActivityIntro, tvTitleActivityRequire, tvTitleCondition, tvTitleLimit,
                    tvTitlePayType, tvTitleTime, vActivityIntro, vActivityRequire, vp);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, so a
        // missing tv_ok yields a message ending in id/tv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that catch only other
        // exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
