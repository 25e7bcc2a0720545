/*
 * Holds typed references to the eleven child views of the physical_market_item_list_comp layout
 * and to its LinearLayout root. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind finds each child by id
 * and either builds the holder or throws for the first id it cannot find, so any instance it
 * returns has every field set.
 */
package com.midarel.physical.market.databinding;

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

import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.physical.market.R;

public final class PhysicalMarketItemListCompBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView companyLogo;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView favTv;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final View marginTopLine;

    @NonNull
    public final LinearLayout proImgs;

    @NonNull
    public final CompTagView tagCert;

    @NonNull
    public final CompTagView tagQual;

    @NonNull
    public final CompTagView tagShopYear;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvFeedback;

    /**
     * Private, so every instance comes from bind, which passes only views it has already found.
     * Each public field therefore holds a non-null view.
     */
    private PhysicalMarketItemListCompBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyLogo,
            @NonNull TextView companyName, @NonNull TextView favTv, @NonNull ImageView imgLocation,
            @NonNull View marginTopLine, @NonNull LinearLayout proImgs, @NonNull CompTagView tagCert,
            @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear, @NonNull TextView tvAddress,
            @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.favTv = favTv;
        this.imgLocation = imgLocation;
        this.marginTopLine = marginTopLine;
        this.proImgs = proImgs;
        this.tagCert = tagCert;
        this.tagQual = tagQual;
        this.tagShopYear = tagShopYear;
        this.tvAddress = tvAddress;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhysicalMarketItemListCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes get no LayoutParams and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhysicalMarketItemListCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and uses the parent only to build LayoutParams. With
        // true, LayoutInflater would return the parent instead of the new root, and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.physical_market_item_list_comp, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of id name, so when several views are absent the one
     * reported is the alphabetically first.
     */
    @NonNull
    public static PhysicalMarketItemListCompBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The block's only normal exit is the return at its end. Any break lands after the block,
        // where id still holds the id that just failed. If only tag_qual were absent, seven
        // lookups would succeed, id would be R.id.tag_qual at the break, and the message would
        // name it.
        missingId: {
            id = R.id.company_logo;
            ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
            if (companyLogo == null) {
                break missingId;
            }

            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.fav_tv;
            TextView favTv = ViewBindings.findChildViewById(rootView, id);
            if (favTv == null) {
                break missingId;
            }

            id = R.id.img_location;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.margin_top_line;
            View marginTopLine = ViewBindings.findChildViewById(rootView, id);
            if (marginTopLine == null) {
                break missingId;
            }

            id = R.id.pro_imgs;
            LinearLayout proImgs = ViewBindings.findChildViewById(rootView, id);
            if (proImgs == null) {
                break missingId;
            }

            id = R.id.tag_cert;
            CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
            if (tagCert == null) {
                break missingId;
            }

            id = R.id.tag_qual;
            CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
            if (tagQual == null) {
                break missingId;
            }

            id = R.id.tag_shop_year;
            CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
            if (tagShopYear == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new PhysicalMarketItemListCompBinding((LinearLayout) rootView, companyLogo, companyName, favTv,
                    imgLocation, marginTopLine, proImgs, tagCert, tagQual, tagShopYear, tvAddress, tvFeedback);
        }
        // Turns the numeric id back into its resource name, so the message shows the id as written
        // in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
