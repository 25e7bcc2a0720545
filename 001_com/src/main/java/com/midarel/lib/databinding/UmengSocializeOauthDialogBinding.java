/*
 * Binds the umeng_socialize_oauth_dialog layout: a RelativeLayout root holding a title bar, a back
 * view, a text view used as a button, a follow row with its CheckBox, a progress container and a
 * WebView. The inflate overloads create the tree and pass its root to bind. bind requires all
 * eight children and returns one immutable holder that keeps direct references to each. Because
 * the constructor is private, bind is the only way to obtain an instance, so every field is
 * non-null once one exists.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout progressBarParent;

    @NonNull
    public final RelativeLayout umengBack;

    @NonNull
    public final TextView umengShareBtn;

    @NonNull
    public final RelativeLayout umengSocializeFollow;

    @NonNull
    public final CheckBox umengSocializeFollowCheck;

    @NonNull
    public final RelativeLayout umengSocializeTitlebar;

    @NonNull
    public final TextView umengTitle;

    @NonNull
    public final WebView webView;

    private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
                                             @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
                                             @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
                                             @NonNull CheckBox umengSocializeFollowCheck,
                                             @NonNull RelativeLayout umengSocializeTitlebar, @NonNull TextView umengTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBarParent = progressBarParent;
        this.umengBack = umengBack;
        this.umengShareBtn = umengShareBtn;
        this.umengSocializeFollow = umengSocializeFollow;
        this.umengSocializeFollowCheck = umengSocializeFollowCheck;
        this.umengSocializeTitlebar = umengSocializeTitlebar;
        this.umengTitle = umengTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root receive LayoutParams for that
        // parent type. Attaching is a separate addView call, made only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched. It is declared outside the labeled block so that
        // a break leaves it set to the first missing view.
        int id;
        missingId: {
            id = R.id.progress_bar_parent;
            // findChildViewById is generic, and its result type comes from the assignment. A view
            // with this ID but of a class other than RelativeLayout throws ClassCastException here
            // rather than yielding null.
            RelativeLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarParent == null) {
                break missingId;
            }

            id = R.id.umeng_back;
            RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
            if (umengBack == null) {
                break missingId;
            }

            id = R.id.umeng_share_btn;
            TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengShareBtn == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_follow;
            RelativeLayout umengSocializeFollow = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeFollow == null) {
                break missingId;
            }

            // The CheckBox is looked up independently of the row above it. Both must be present
            // somewhere below the root, whatever their nesting.
            id = R.id.umeng_socialize_follow_check;
            CheckBox umengSocializeFollowCheck = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeFollowCheck == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_titlebar;
            RelativeLayout umengSocializeTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeTitlebar == null) {
                break missingId;
            }

            id = R.id.umeng_title;
            TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
            if (umengTitle == null) {
                break missingId;
            }

            // Checked last. If only the WebView is missing, the seven earlier lookups still run
            // before the break sends control to the error path with id equal to R.id.webView.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // RelativeLayout, even when all eight children were found.
            return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent, umengBack,
                    umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck, umengSocializeTitlebar,
                    umengTitle, webView);
        }
        // Reached only through a break, so the message always names exactly one missing ID: the
        // earliest one in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
