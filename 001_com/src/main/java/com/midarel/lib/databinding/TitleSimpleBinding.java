/*
 * Holds typed references to the views of the title_simple layout so callers skip repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind resolves four
 * required children by ID and wraps them, with the root, in one immutable instance. bind can also
 * be called directly on a tree inflated elsewhere.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class TitleSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView middleText;

    @NonNull
    public final ImageView rightBtn;

    @NonNull
    public final TextView rightText;

    /**
     * Same object as rootView. bind fills it by casting the root, because the child lookup never
     * returns the view it is called on.
     */
    @NonNull
    public final RelativeLayout titleBg;

    private TitleSimpleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
                               @NonNull TextView middleText, @NonNull ImageView rightBtn, @NonNull TextView rightText,
                               @NonNull RelativeLayout titleBg) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.middleText = middleText;
        this.rightBtn = rightBtn;
        this.rightText = rightText;
        this.titleBg = titleBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is passed only so its LayoutParams are built from the root's layout
        // attributes. Attaching is done by hand just below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.title_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleSimpleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the first required view
        // that was missing, and later views are never searched.
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.middle_text;
            TextView middleText = ViewBindings.findChildViewById(rootView, id);
            if (middleText == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
            RelativeLayout titleBg = (RelativeLayout) rootView;

            return new TitleSimpleBinding((RelativeLayout) rootView, backBtn, middleText, rightBtn, rightText,
                    titleBg);
        }
        // Turns the numeric id into its full resource name. For example, a missing middle_text is
        // reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
