/*
 * Holds typed references to the back and search icons, the toolbar and a FrameLayout container in
 * the pro_activity_bind_my_pro_and_pattern_list layout, whose root must be a LinearLayout. Either
 * inflate overload inflates the layout and passes its root to bind, which resolves each child in
 * order and throws for the first missing id. The root is also exposed as main, and the toolbar is
 * held directly as an androidx Toolbar rather than as a nested binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProActivityBindMyProAndPatternListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView ivSearch;

    /**
     * The same object as getRoot(); bind assigns the root here instead of looking up a child.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * A direct androidx Toolbar reference; the icons above are resolved by their own lookups, not
     * through it.
     */
    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final FrameLayout tabcontent;

    private ProActivityBindMyProAndPatternListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImg, @NonNull ImageView ivSearch, @NonNull LinearLayout main,
            @NonNull Toolbar myToolbar, @NonNull FrameLayout tabcontent) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.ivSearch = ivSearch;
        this.main = main;
        this.myToolbar = myToolbar;
        this.tabcontent = tabcontent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityBindMyProAndPatternListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityBindMyProAndPatternListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; attaching, when requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.pro_activity_bind_my_pro_and_pattern_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProActivityBindMyProAndPatternListBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first required view that is absent.
        int id;
        // Check order sets which id is reported: with back_img and tabcontent both absent, only
        // back_img is named.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // The root is cast rather than searched for because findChildViewById looks only below
            // the root; id is left unchanged, so a wrong root type throws ClassCastException, not
            // the missing-view exception.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.my_toolbar;
            // Looked up directly as a Toolbar, so no wrapping step follows the null check.
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as main, so both fields refer to
            // the same LinearLayout.
            return new ProActivityBindMyProAndPatternListBinding((LinearLayout) rootView, backImg,
                    ivSearch, main, myToolbar, tabcontent);
        }
        // The message uses the last id assigned, so a missing tabcontent produces a name ending in
        // id/tabcontent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
