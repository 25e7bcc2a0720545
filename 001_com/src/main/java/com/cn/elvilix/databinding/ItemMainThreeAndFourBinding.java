/*
 * Binds the item_main_three_and_four layout, a RelativeLayout root with an included title section,
 * three plain Views and a ViewPager2. inflate builds the tree and passes it to bind, which
 * resolves each id in order and turns the included section into its own
 * IncludeMainTabModuleTitleBinding right after finding it. The first id that is not found stops
 * the lookups and ends in a NullPointerException naming that id. The private constructor is only
 * called with views that bind found.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.R;

/**
 * item_main_three_and_four.xml 对应的Binder
 */
public final class ItemMainThreeAndFourBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the binding built for the included section, not its raw view; its root is the view
     * found under R.id.i_title.
     */
    @NonNull
    public final IncludeMainTabModuleTitleBinding iTitle;

    @NonNull
    public final View v;

    @NonNull
    public final View vBg;

    @NonNull
    public final View viewSlide;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Private; bind supplies the nested binding and the found views in this order.
     */
    private ItemMainThreeAndFourBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeMainTabModuleTitleBinding iTitle, @NonNull View v, @NonNull View vBg,
            @NonNull View viewSlide, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.iTitle = iTitle;
        this.v = v;
        this.vBg = vBg;
        this.viewSlide = viewSlide;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainThreeAndFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes get no LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainThreeAndFourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only to build LayoutParams; attaching is controlled by the flag and needs
        // a non-null parent when it is true.
        View root = inflater.inflate(R.layout.item_main_three_and_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainThreeAndFourBinding bind(@NonNull View rootView) {
        // Finds each required child in turn; the first missing id is reported below.
        int id;
        missingId: {
            // id is stored before each lookup so that a break leaves the failing id for the
            // message.
            id = R.id.i_title;
            View iTitle = ViewBindings.findChildViewById(rootView, id);
            if (iTitle == null) {
                break missingId;
            }
            // The nested bind runs before the later ids are checked, so anything it throws
            // propagates from here and skips the missing-view message for v, v_bg, view_slide and
            // vp.
            IncludeMainTabModuleTitleBinding binditITitle = IncludeMainTabModuleTitleBinding.bind(iTitle);

            // The remaining lookups run in order. For example, if v_bg and vp are both absent,
            // v_bg is the one reported.
            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.view_slide;
            View viewSlide = ViewBindings.findChildViewById(rootView, id);
            if (viewSlide == null) {
                break missingId;
            }

            id = R.id.vp;
            // The generic lookup is cast to ViewPager2 on assignment, so a view of another class
            // under R.id.vp throws ClassCastException.
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast happens only after every child was
            // found.
            return new ItemMainThreeAndFourBinding((RelativeLayout) rootView, binditITitle, v, vBg,
                    viewSlide, vp);
        }
        // Reached only through a break, with id holding the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
