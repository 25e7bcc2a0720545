/*
 * Holds typed references to the grid, image cycler, images, layouts and text views of the
 * pro_activity_bind_hyhg_main layout, whose root must be a LinearLayout. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves each required child in a fixed
 * order and throws NullPointerException naming the first missing id. Unlike the toolbar-bearing
 * bindings nearby, every field here is a direct widget reference with no nested binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.pro.R;

public final class ProActivityBindHyhgMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the ScrollGridView subclass, so a view under R.id.gv_all_hyhg of another class
     * fails the assignment with ClassCastException instead of being stored.
     */
    @NonNull
    public final ScrollGridView gvAllHyhg;

    /**
     * Its own API is available here without a cast.
     */
    @NonNull
    public final ImageCycleView imgCycle;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgTotalNum;

    @NonNull
    public final LinearLayout llHotRec;

    @NonNull
    public final LinearLayout llTitleAll;

    @NonNull
    public final LinearLayout llTitleHotRec;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitleTotalNum;

    @NonNull
    public final TextView tvTotalNum;

    /**
     * Reachable only from bind, which passes every view after confirming it is non-null.
     */
    private ProActivityBindHyhgMainBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollGridView gvAllHyhg, @NonNull ImageCycleView imgCycle,
            @NonNull ImageView imgMore, @NonNull ImageView imgTotalNum,
            @NonNull LinearLayout llHotRec, @NonNull LinearLayout llTitleAll,
            @NonNull LinearLayout llTitleHotRec, @NonNull TextView tvMore,
            @NonNull TextView tvSearch, @NonNull TextView tvTitleTotalNum,
            @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.gvAllHyhg = gvAllHyhg;
        this.imgCycle = imgCycle;
        this.imgMore = imgMore;
        this.imgTotalNum = imgTotalNum;
        this.llHotRec = llHotRec;
        this.llTitleAll = llTitleAll;
        this.llTitleHotRec = llTitleHotRec;
        this.tvMore = tvMore;
        this.tvSearch = tvSearch;
        this.tvTitleTotalNum = tvTitleTotalNum;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityBindHyhgMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params; the
        // caller places getRoot() where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityBindHyhgMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params; the add, when requested,
        // follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.pro_activity_bind_hyhg_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ProActivityBindHyhgMainBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first required view that is absent.
        int id;
        // The first absent id in this order is the only one reported; with img_more and tv_search
        // both missing, the message names img_more.
        missingId: {
            // id is set ahead of each lookup so a break leaves it naming the view not found.
            id = R.id.gv_all_hyhg;
            ScrollGridView gvAllHyhg = ViewBindings.findChildViewById(rootView, id);
            if (gvAllHyhg == null) {
                break missingId;
            }

            id = R.id.img_cycle;
            ImageCycleView imgCycle = ViewBindings.findChildViewById(rootView, id);
            if (imgCycle == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_total_num;
            ImageView imgTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (imgTotalNum == null) {
                break missingId;
            }

            id = R.id.ll_hot_rec;
            LinearLayout llHotRec = ViewBindings.findChildViewById(rootView, id);
            if (llHotRec == null) {
                break missingId;
            }

            id = R.id.ll_title_all;
            LinearLayout llTitleAll = ViewBindings.findChildViewById(rootView, id);
            if (llTitleAll == null) {
                break missingId;
            }

            id = R.id.ll_title_hot_rec;
            LinearLayout llTitleHotRec = ViewBindings.findChildViewById(rootView, id);
            if (llTitleHotRec == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_title_total_num;
            TextView tvTitleTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTotalNum == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new ProActivityBindHyhgMainBinding((LinearLayout) rootView, gvAllHyhg, imgCycle,
                    imgMore, imgTotalNum, llHotRec, llTitleAll, llTitleHotRec, tvMore, tvSearch,
                    tvTitleTotalNum, tvTotalNum);
        }
        // getResourceName converts the numeric id into its package:type/entry form, so a missing
        // tv_total_num produces a message ending in id/tv_total_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
