/*
 * Holds typed references to the included toolbar, the tab bar and the ViewPager of the
 * pro_activity_bind_activity_list_pro_my layout. Either inflate overload inflates the layout and
 * passes its root to bind, which looks up the toolbar, then tabs, then vp, and stops at the first
 * missing one. The root must be a LinearLayout, since bind casts it before building the instance.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;
import com.midarel.uilib.view.TabBarViewPage;

public final class ProActivityBindActivityListProMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final TabBarViewPage tabs;

    /**
     * A standard androidx ViewPager, distinct from the tabs widget above; the binding holds both
     * and leaves it to callers to link them.
     */
    @NonNull
    public final ViewPager vp;

    private ProActivityBindActivityListProMyBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding myToolbar, @NonNull TabBarViewPage tabs,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.tabs = tabs;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityBindActivityListProMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityBindActivityListProMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only shapes layout params; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.pro_activity_bind_activity_list_pro_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProActivityBindActivityListProMyBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first required view that is absent.
        int id;
        missingId: {
            id = R.id.my_toolbar;
            View myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }
            // Wrapping happens before tabs and vp are checked, so a layout missing vp still runs
            // ToolbarBinding.bind before the exception is thrown.
            ToolbarBinding myToolbar22 = ToolbarBinding.bind(myToolbar);

            // id now moves on to R.id.tabs, so a failure here no longer reports my_toolbar.
            id = R.id.tabs;
            TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ProActivityBindActivityListProMyBinding((LinearLayout) rootView, myToolbar22,
                    tabs, vp);
        }
        // Builds the message from the last id assigned; a missing vp produces a name ending in
        // id/vp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
