/*
 * Binds the physical_market_skeleton_market_detail layout, holding its LinearLayout root and
 * sixteen child views. The child views are frame, relative and image views, text views, and one
 * ScrollGridView. Both inflate overloads end in bind, which finds every child by id in a fixed
 * order. bind returns the filled holder only when all sixteen lookups succeed, and otherwise
 * throws naming the first id not found.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.physical.market.R;

public final class PhysicalMarketSkeletonMarketDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flProSearch;

    @NonNull
    public final FrameLayout flShopSearch;

    @NonNull
    public final ScrollGridView gd;

    @NonNull
    public final ImageView imgGoCall;

    @NonNull
    public final ImageView imgGoThere;

    @NonNull
    public final ImageView imgMarket;

    @NonNull
    public final ImageView imgVr;

    @NonNull
    public final RelativeLayout rlDesc;

    @NonNull
    public final RelativeLayout rlMarketPhone;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPhoneNo;

    @NonNull
    public final TextView tvTitleAddress;

    @NonNull
    public final TextView tvTitleMap;

    @NonNull
    public final TextView tvTitleMarketDesc;

    @NonNull
    public final TextView tvTitleMarketPhone;

    private PhysicalMarketSkeletonMarketDetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flProSearch, @NonNull FrameLayout flShopSearch, @NonNull ScrollGridView gd,
            @NonNull ImageView imgGoCall, @NonNull ImageView imgGoThere, @NonNull ImageView imgMarket,
            @NonNull ImageView imgVr, @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlMarketPhone,
            @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvPhoneNo,
            @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleMap, @NonNull TextView tvTitleMarketDesc,
            @NonNull TextView tvTitleMarketPhone) {
        this.rootView = rootView;
        this.flProSearch = flProSearch;
        this.flShopSearch = flShopSearch;
        this.gd = gd;
        this.imgGoCall = imgGoCall;
        this.imgGoThere = imgGoThere;
        this.imgMarket = imgMarket;
        this.imgVr = imgVr;
        this.rlDesc = rlDesc;
        this.rlMarketPhone = rlMarketPhone;
        this.tvAddress = tvAddress;
        this.tvDesc = tvDesc;
        this.tvPhoneNo = tvPhoneNo;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitleMap = tvTitleMap;
        this.tvTitleMarketDesc = tvTitleMarketDesc;
        this.tvTitleMarketPhone = tvTitleMarketPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhysicalMarketSkeletonMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without LayoutParams and the view
        // unattached. The caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhysicalMarketSkeletonMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return this layout's root rather than
        // the parent, which is what bind must receive. Attachment, when asked for, is the explicit
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.physical_market_skeleton_market_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing every id looked up below. Lookups run in
     * alphabetical order of id name, from fl_pro_search to tv_title_market_phone.
     */
    @NonNull
    public static PhysicalMarketSkeletonMarketDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every break leaves the block with id holding the id that failed. The return at the
        // block's end is the only way out without an exception. For example, if only rl_desc were
        // missing, seven lookups would succeed first and the message would name rl_desc.
        missingId: {
            id = R.id.fl_pro_search;
            FrameLayout flProSearch = ViewBindings.findChildViewById(rootView, id);
            if (flProSearch == null) {
                break missingId;
            }

            id = R.id.fl_shop_search;
            FrameLayout flShopSearch = ViewBindings.findChildViewById(rootView, id);
            if (flShopSearch == null) {
                break missingId;
            }

            id = R.id.gd;
            ScrollGridView gd = ViewBindings.findChildViewById(rootView, id);
            if (gd == null) {
                break missingId;
            }

            id = R.id.img_go_call;
            ImageView imgGoCall = ViewBindings.findChildViewById(rootView, id);
            if (imgGoCall == null) {
                break missingId;
            }

            id = R.id.img_go_there;
            ImageView imgGoThere = ViewBindings.findChildViewById(rootView, id);
            if (imgGoThere == null) {
                break missingId;
            }

            id = R.id.img_market;
            ImageView imgMarket = ViewBindings.findChildViewById(rootView, id);
            if (imgMarket == null) {
                break missingId;
            }

            id = R.id.img_vr;
            ImageView imgVr = ViewBindings.findChildViewById(rootView, id);
            if (imgVr == null) {
                break missingId;
            }

            id = R.id.rl_desc;
            RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
            if (rlDesc == null) {
                break missingId;
            }

            id = R.id.rl_market_phone;
            RelativeLayout rlMarketPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlMarketPhone == null) {
                break missingId;
            }

            // tv_address is also looked up in the list-item binding. findChildViewById searches
            // only under rootView, so a view with the same id in another layout cannot be picked
            // up here.
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_phone_no;
            TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNo == null) {
                break missingId;
            }

            id = R.id.tv_title_address;
            TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAddress == null) {
                break missingId;
            }

            id = R.id.tv_title_map;
            TextView tvTitleMap = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMap == null) {
                break missingId;
            }

            id = R.id.tv_title_market_desc;
            TextView tvTitleMarketDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMarketDesc == null) {
                break missingId;
            }

            id = R.id.tv_title_market_phone;
            TextView tvTitleMarketPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMarketPhone == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new PhysicalMarketSkeletonMarketDetailBinding((LinearLayout) rootView, flProSearch, flShopSearch,
                    gd, imgGoCall, imgGoThere, imgMarket, imgVr, rlDesc, rlMarketPhone, tvAddress, tvDesc, tvPhoneNo,
                    tvTitleAddress, tvTitleMap, tvTitleMarketDesc, tvTitleMarketPhone);
        }
        // Resolves the failed id to its resource name, so the exception reports the id as written
        // in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
