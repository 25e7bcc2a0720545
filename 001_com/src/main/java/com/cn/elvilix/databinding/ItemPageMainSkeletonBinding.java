/*
 * Gives typed access to a RelativeLayout-rooted layout with 27 required children: six iv views,
 * six ivSelect views, two layout containers, one TextView, six tvName views and six tvPrice views.
 * The inflate overloads build the tree and hand it to bind, and bind can also wrap an already
 * inflated view. bind resolves the children one by one in declaration order and passes all 27 to
 * the private constructor. The first lookup that returns null stops the process with a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemPageMainSkeletonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The iv fields are typed as plain View, so the layout may use any widget type under these ids
     * and no cast can fail for them.
     */
    @NonNull
    public final View iv1;

    @NonNull
    public final View iv2;

    @NonNull
    public final View iv3;

    @NonNull
    public final View iv4;

    @NonNull
    public final View iv5;

    @NonNull
    public final View iv6;

    /**
     * These are also plain View references; the ids resolved for this group are iv_select and
     * iv_select1, 2, 4, 5 and 6, exactly as declared here.
     */
    @NonNull
    public final View ivSelect;

    @NonNull
    public final View ivSelect1;

    @NonNull
    public final View ivSelect2;

    @NonNull
    public final View ivSelect4;

    @NonNull
    public final View ivSelect5;

    @NonNull
    public final View ivSelect6;

    /**
     * ll1 is a LinearLayout and llTab a LinearLayoutCompat, so for these two the layout's actual
     * widget types must match or binding throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayoutCompat llTab;

    /**
     * tvMore is the only TextView among the children, and it is the only one whose text can be set
     * without a cast.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * The tvName fields are declared as View, not TextView, so callers must cast before using any
     * TextView method on them.
     */
    @NonNull
    public final View tvName1;

    @NonNull
    public final View tvName2;

    @NonNull
    public final View tvName3;

    @NonNull
    public final View tvName4;

    @NonNull
    public final View tvName5;

    @NonNull
    public final View tvName6;

    /**
     * Like the name fields, the price fields are plain Views, which lets any widget type stand
     * under R.id.tv_price1 through tv_price6.
     */
    @NonNull
    public final View tvPrice1;

    @NonNull
    public final View tvPrice2;

    @NonNull
    public final View tvPrice3;

    @NonNull
    public final View tvPrice4;

    @NonNull
    public final View tvPrice5;

    @NonNull
    public final View tvPrice6;

    /**
     * All 28 parameters are positional and most share the View type, so the argument order in bind
     * must match this list exactly. A swapped pair still compiles and silently binds the wrong
     * view to a field.
     */
    private ItemPageMainSkeletonBinding(@NonNull RelativeLayout rootView,
            @NonNull View iv1,
            @NonNull View iv2,
            @NonNull View iv3,
            @NonNull View iv4,
            @NonNull View iv5,
            @NonNull View iv6,
            @NonNull View ivSelect,
            @NonNull View ivSelect1,
            @NonNull View ivSelect2,
            @NonNull View ivSelect4,
            @NonNull View ivSelect5,
            @NonNull View ivSelect6,
            @NonNull LinearLayout ll1,
            @NonNull LinearLayoutCompat llTab,
            @NonNull TextView tvMore,
            @NonNull View tvName1,
            @NonNull View tvName2,
            @NonNull View tvName3,
            @NonNull View tvName4,
            @NonNull View tvName5,
            @NonNull View tvName6,
            @NonNull View tvPrice1,
            @NonNull View tvPrice2,
            @NonNull View tvPrice3,
            @NonNull View tvPrice4,
            @NonNull View tvPrice5,
            @NonNull View tvPrice6) {
        // Each field is assigned once and is final, so the holder's references stay fixed for its
        // lifetime.
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.ivSelect = ivSelect;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect4 = ivSelect4;
        this.ivSelect5 = ivSelect5;
        this.ivSelect6 = ivSelect6;
        this.ll1 = ll1;
        this.llTab = llTab;
        this.tvMore = tvMore;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName5 = tvName5;
        this.tvName6 = tvName6;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvPrice5 = tvPrice5;
        this.tvPrice6 = tvPrice6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageMainSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageMainSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so that the parent is used only for layout params; a null parent
        // is fine when no attach is requested.
        View root = inflater.inflate(R.layout.item_page_main_skeleton, parent, false);
        // A true flag with a null parent reaches addView and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageMainSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id here. A break therefore carries the failing id out of
        // the block, and among several missing children the earliest in this order is the one
        // reported.
        missingId: {
            // The order of the lookups only decides which missing id is named; all 27 must be
            // present for a binding to be built.
            id = R.id.iv1;
            View iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            View iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            View iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            View iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            View iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv6;
            View iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.iv_select;
            View ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_select1;
            View ivSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect1 == null) {
                break missingId;
            }

            id = R.id.iv_select2;
            View ivSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect2 == null) {
                break missingId;
            }

            id = R.id.iv_select4;
            View ivSelect4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect4 == null) {
                break missingId;
            }

            id = R.id.iv_select5;
            View ivSelect5 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect5 == null) {
                break missingId;
            }

            id = R.id.iv_select6;
            View ivSelect6 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect6 == null) {
                break missingId;
            }

            id = R.id.ll1;
            // Assigning to LinearLayout inserts a cast, so a different widget type under R.id.ll1
            // throws ClassCastException instead of the missing-view NullPointerException.
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayoutCompat llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tv_more;
            // Like the two container lookups, this typed assignment fails with ClassCastException
            // if R.id.tv_more is not a TextView.
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            View tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            View tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            View tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_name4;
            View tvName4 = ViewBindings.findChildViewById(rootView, id);
            if (tvName4 == null) {
                break missingId;
            }

            id = R.id.tv_name5;
            View tvName5 = ViewBindings.findChildViewById(rootView, id);
            if (tvName5 == null) {
                break missingId;
            }

            id = R.id.tv_name6;
            View tvName6 = ViewBindings.findChildViewById(rootView, id);
            if (tvName6 == null) {
                break missingId;
            }

            id = R.id.tv_price1;
            View tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            View tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price3;
            View tvPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_price4;
            View tvPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_price5;
            View tvPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_price6;
            // tv_price6 is the final check, so reaching the constructor call means every one of
            // the 27 lookups returned a view.
            View tvPrice6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice6 == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a RelativeLayout, and the arguments
            // follow the constructor's parameter order.
            return new ItemPageMainSkeletonBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4,
                    iv5, iv6, ivSelect, ivSelect1, ivSelect2, ivSelect4, ivSelect5, ivSelect6, ll1,
                    llTab, tvMore, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvPrice1,
                    tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPrice6);
        }
        // getResourceName turns the stored id into its full package:type/entry name, so the
        // message identifies which of the 27 children was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
