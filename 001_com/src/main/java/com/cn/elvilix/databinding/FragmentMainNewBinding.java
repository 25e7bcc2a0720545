/*
 * Holds typed references to the views of the fragment_main_new layout, so a fragment can reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind looks up each required ID in a fixed order and stops at the first one it cannot find.
 * The root must be a MySwipeRefreshLayout, and it is stored both as the private root and as the
 * public vsRefresh field. The i_hot_like and ttb areas are wrapped in their own binding classes
 * instead of being stored as plain views.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;

public final class FragmentMainNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object as vsRefresh, because bind passes the cast root
     * for both.
     */
    @NonNull
    private final MySwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Wraps the view found under i_hot_like rather than holding that view, so the views inside it
     * are reached through this nested binding's fields.
     */
    @NonNull
    public final ViewMainTabHotAndLikeBinding iHotLike;

    @NonNull
    public final ImageView ivAttendance;

    @NonNull
    public final ImageView ivAttendanceFlag;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivLogo2;

    @NonNull
    public final ImageView ivOpenShop;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final ImageView ivShoppingCar;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llHotWord;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final LinearLayout llTopView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlAiLogo;

    @NonNull
    public final RelativeLayout rlAttendance;

    @NonNull
    public final RelativeLayout rlShop;

    /**
     * Like iHotLike, this is a nested binding built from the view found under ttb.
     */
    @NonNull
    public final LayoutMainPageToolbarBinding ttb;

    @NonNull
    public final View vStatus;

    @NonNull
    public final ViewPager vpPur;

    /**
     * Points at the root layout itself, so calls on it act on the whole fragment view that getRoot
     * returns.
     */
    @NonNull
    public final MySwipeRefreshLayout vsRefresh;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before it calls this.
     */
    private FragmentMainNewBinding(@NonNull MySwipeRefreshLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout cl,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ViewMainTabHotAndLikeBinding iHotLike, @NonNull ImageView ivAttendance,
            @NonNull ImageView ivAttendanceFlag, @NonNull ImageView ivLogo,
            @NonNull ImageView ivLogo2, @NonNull ImageView ivOpenShop, @NonNull ImageView ivShop,
            @NonNull ImageView ivShoppingCar, @NonNull LinearLayout ll,
            @NonNull LinearLayout llHotWord, @NonNull RelativeLayout llMain,
            @NonNull LinearLayout llTopView, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlAiLogo, @NonNull RelativeLayout rlAttendance,
            @NonNull RelativeLayout rlShop, @NonNull LayoutMainPageToolbarBinding ttb,
            @NonNull View vStatus, @NonNull ViewPager vpPur,
            @NonNull MySwipeRefreshLayout vsRefresh) {
        // The fields are final and set only here, so each reference stays fixed for the life of
        // the binding and no lookup happens after construction.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cl = cl;
        this.collapsingToolbar = collapsingToolbar;
        this.iHotLike = iHotLike;
        this.ivAttendance = ivAttendance;
        this.ivAttendanceFlag = ivAttendanceFlag;
        this.ivLogo = ivLogo;
        this.ivLogo2 = ivLogo2;
        this.ivOpenShop = ivOpenShop;
        this.ivShop = ivShop;
        this.ivShoppingCar = ivShoppingCar;
        this.ll = ll;
        this.llHotWord = llHotWord;
        this.llMain = llMain;
        this.llTopView = llTopView;
        this.rl = rl;
        this.rlAiLogo = rlAiLogo;
        this.rlAttendance = rlAttendance;
        this.rlShop = rlShop;
        this.ttb = ttb;
        this.vStatus = vStatus;
        this.vpPur = vpPur;
        this.vsRefresh = vsRefresh;
    }

    @Override
    @NonNull
    public MySwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attaching is refused, so LayoutInflater can build layout
        // params that suit that parent; attaching is then done by hand below, and bind receives
        // the same root either way.
        View root = inflater.inflate(R.layout.fragment_main_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a view already inflated from this layout. It throws ClassCastException if the root is
     * not a MySwipeRefreshLayout, and NullPointerException naming the first ID it cannot find.
     */
    @NonNull
    public static FragmentMainNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID that
        // failed, which the code after the block turns into a name.
        int id;
        // Each failed lookup breaks out of this block, and only a full set of successes reaches
        // the return, so the statements after the block run only on failure. For example, if
        // app_bar_layout is found but cl is not, id equals R.id.cl at the break and the message
        // names cl.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl;
            CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.i_hot_like;
            View iHotLike = ViewBindings.findChildViewById(rootView, id);
            if (iHotLike == null) {
                break missingId;
            }
            // The included layout is bound as soon as its container is found; if
            // ViewMainTabHotAndLikeBinding.bind throws for its own missing views, that happens
            // before any later ID here is checked.
            ViewMainTabHotAndLikeBinding binditHotLike = ViewMainTabHotAndLikeBinding.bind(iHotLike);

            id = R.id.iv_attendance;
            ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
            if (ivAttendance == null) {
                break missingId;
            }

            id = R.id.iv_attendance_flag;
            ImageView ivAttendanceFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivAttendanceFlag == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_logo2;
            ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo2 == null) {
                break missingId;
            }

            id = R.id.iv_open_shop;
            ImageView ivOpenShop = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenShop == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.iv_shopping_car;
            ImageView ivShoppingCar = ViewBindings.findChildViewById(rootView, id);
            if (ivShoppingCar == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_hot_word;
            LinearLayout llHotWord = ViewBindings.findChildViewById(rootView, id);
            if (llHotWord == null) {
                break missingId;
            }

            id = R.id.ll_main;
            RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_top_view;
            LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_ai_logo;
            RelativeLayout rlAiLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlAiLogo == null) {
                break missingId;
            }

            id = R.id.rl_attendance;
            RelativeLayout rlAttendance = ViewBindings.findChildViewById(rootView, id);
            if (rlAttendance == null) {
                break missingId;
            }

            id = R.id.rl_shop;
            RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
            if (rlShop == null) {
                break missingId;
            }

            id = R.id.ttb;
            View ttb = ViewBindings.findChildViewById(rootView, id);
            if (ttb == null) {
                break missingId;
            }
            // Same pattern as i_hot_like: the nested bind runs as soon as ttb is found, before the
            // remaining lookups.
            LayoutMainPageToolbarBinding binditTtb = LayoutMainPageToolbarBinding.bind(ttb);

            id = R.id.v_status;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            id = R.id.vp_pur;
            ViewPager vpPur = ViewBindings.findChildViewById(rootView, id);
            if (vpPur == null) {
                break missingId;
            }

            // No lookup is made here because the refresh layout is the root itself, so this step
            // cannot report a missing ID.
            MySwipeRefreshLayout vsRefresh = (MySwipeRefreshLayout) rootView;

            return new FragmentMainNewBinding((MySwipeRefreshLayout) rootView, appBarLayout, cl,
                    collapsingToolbar, binditHotLike, ivAttendance, ivAttendanceFlag, ivLogo,
                    ivLogo2, ivOpenShop, ivShop, ivShoppingCar, ll, llHotWord, llMain, llTopView, rl,
                    rlAiLogo, rlAttendance, rlShop, binditTtb, vStatus, vpPur, vsRefresh);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers receive either a fully populated binding
        // or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
