/*
 * Binds the views of the trade_activity_lxj_refund_order_detail layout to typed public fields, so
 * callers can reach each child without their own findViewById calls. The layout's root is a
 * RelativeLayout. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every required child id under that root in a fixed order,
 * and only then calls the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource, so every binding it returns has all
 * fields set.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class TradeActivityLxjRefundOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout
     * only in the constructor call, after all child lookups have succeeded, so a root of another
     * class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * etAddr, etPhone and etSellerReason are the three EditText children, and bind rejects a
     * layout that lacks any one of them.
     */
    @NonNull
    public final EditText etAddr;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSellerReason;

    /**
     * The only ImageView in this binding. Its id is img_main_video_close, not the camelCase field
     * name.
     */
    @NonNull
    public final ImageView imgMainVideoClose;

    /**
     * Typed RelativeLayout although the LinearLayout fields around it share the ll prefix. The
     * generic lookup result is checked against this type on assignment, so the layout must declare
     * this id as a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llGoodsStatus;

    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final LinearLayout llPro;

    @NonNull
    public final LinearLayout llProAll;

    @NonNull
    public final RelativeLayout llReason;

    @NonNull
    public final LinearLayout llRefundPrice;

    @NonNull
    public final LinearLayout llRefundRequestTime;

    @NonNull
    public final LinearLayout llRefundTime;

    @NonNull
    public final LinearLayout llStep;

    @NonNull
    public final LinearLayout llrefundType;

    /**
     * Typed TncToolBar2 and bound from R.id.my_toolbar. The union auth binding reads the same id
     * as TncToolBar, so each layout must use the toolbar class its own binding expects.
     */
    @NonNull
    public final TncToolBar2 myToolbar;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlAddr;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlMainVideo;

    @NonNull
    public final RelativeLayout rlRefundLogistic;

    @NonNull
    public final RelativeLayout rlResult;

    @NonNull
    public final RelativeLayout rlSellerReason;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvAddr;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvGoodsStatus;

    @NonNull
    public final TextView tvMainVideoNum;

    @NonNull
    public final TextView tvNo1;

    @NonNull
    public final TextView tvNo2;

    @NonNull
    public final TextView tvNo3;

    @NonNull
    public final TextView tvNo4;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRefundRequestTime;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvRefundType;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvRfundPrice;

    @NonNull
    public final TextView tvSellerReason;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    /**
     * Typed as the imported ViewPagerFixed class and bound from R.id.vp_2, whose underscore the
     * field name drops.
     */
    @NonNull
    public final ViewPagerFixed vp2;

    /**
     * Only bind calls this, and only after every lookup has returned non-null. The parameters are
     * positional and many share a type: 22 are TextView and 13 are LinearLayout. Swapping two
     * same-typed arguments would still compile but would route the wrong view into a field.
     */
    private TradeActivityLxjRefundOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddr,
                                                     @NonNull EditText etPhone, @NonNull EditText etSellerReason, @NonNull ImageView imgMainVideoClose,
                                                     @NonNull RelativeLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
                                                     @NonNull LinearLayout ll4, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoodsStatus,
                                                     @NonNull LinearLayout llImg, @NonNull LinearLayout llPro, @NonNull LinearLayout llProAll,
                                                     @NonNull RelativeLayout llReason, @NonNull LinearLayout llRefundPrice,
                                                     @NonNull LinearLayout llRefundRequestTime, @NonNull LinearLayout llRefundTime,
                                                     @NonNull LinearLayout llStep, @NonNull LinearLayout llrefundType,
                                                     @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlAddr,
                                                     @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlMainVideo,
                                                     @NonNull RelativeLayout rlRefundLogistic, @NonNull RelativeLayout rlResult,
                                                     @NonNull RelativeLayout rlSellerReason, @NonNull TextView tv1, @NonNull TextView tv2,
                                                     @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAddr,
                                                     @NonNull TextView tvAgree, @NonNull TextView tvGoodsStatus,
                                                     @NonNull TextView tvMainVideoNum, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
                                                     @NonNull TextView tvNo3, @NonNull TextView tvNo4, @NonNull TextView tvPhone,
                                                     @NonNull TextView tvReason, @NonNull TextView tvRefundRequestTime,
                                                     @NonNull TextView tvRefundTime, @NonNull TextView tvRefundType,
                                                     @NonNull TextView tvReject, @NonNull TextView tvResult, @NonNull TextView tvRfundPrice,
                                                     @NonNull TextView tvSellerReason, @NonNull TextView tvSure, @NonNull View v1,
                                                     @NonNull View v2, @NonNull View v3, @NonNull ViewPagerFixed vp2) {
        // Plain assignments with no checks, so the non-null guarantee on every field comes
        // entirely from bind.
        this.rootView = rootView;
        this.etAddr = etAddr;
        this.etPhone = etPhone;
        this.etSellerReason = etSellerReason;
        this.imgMainVideoClose = imgMainVideoClose;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.llBottom = llBottom;
        this.llGoodsStatus = llGoodsStatus;
        this.llImg = llImg;
        this.llPro = llPro;
        this.llProAll = llProAll;
        this.llReason = llReason;
        this.llRefundPrice = llRefundPrice;
        this.llRefundRequestTime = llRefundRequestTime;
        this.llRefundTime = llRefundTime;
        this.llStep = llStep;
        this.llrefundType = llrefundType;
        this.myToolbar = myToolbar;
        this.rl = rl;
        this.rlAddr = rlAddr;
        this.rlImg = rlImg;
        this.rlMainVideo = rlMainVideo;
        this.rlRefundLogistic = rlRefundLogistic;
        this.rlResult = rlResult;
        this.rlSellerReason = rlSellerReason;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAddr = tvAddr;
        this.tvAgree = tvAgree;
        this.tvGoodsStatus = tvGoodsStatus;
        this.tvMainVideoNum = tvMainVideoNum;
        this.tvNo1 = tvNo1;
        this.tvNo2 = tvNo2;
        this.tvNo3 = tvNo3;
        this.tvNo4 = tvNo4;
        this.tvPhone = tvPhone;
        this.tvReason = tvReason;
        this.tvRefundRequestTime = tvRefundRequestTime;
        this.tvRefundTime = tvRefundTime;
        this.tvRefundType = tvRefundType;
        this.tvReject = tvReject;
        this.tvResult = tvResult;
        this.tvRfundPrice = tvRfundPrice;
        this.tvSellerReason = tvSellerReason;
        this.tvSure = tvSure;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.vp2 = vp2;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * layout params for the root, so the root's layout_ attributes take effect only once the
     * caller adds it to a container.
     */
    @NonNull
    public static TradeActivityLxjRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * a NullPointerException after inflation.
     */
    @NonNull
    public static TradeActivityLxjRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets layout params generated by that parent. Attachment is
        // always false here, because inflating with attachment would return the parent instead of
        // the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.trade_activity_lxj_refund_order_detail, parent, false);
        // Attaches by hand after inflating, so root stays the inflated view. For example, with
        // attachToParent true and a FrameLayout parent, the FrameLayout gains one child and bind
        // still receives the RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing id throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts an already inflated view, which must be the layout root itself. Children are
     * searched beneath it, and the view itself is cast to RelativeLayout.
     */
    @NonNull
    public static TradeActivityLxjRefundOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each local is declared inside the labeled block, so it is in scope only for the
        // constructor call. break skips past that call to the error path, with id still holding
        // the id that failed.
        missingId:
        {
            // Lookups run in this fixed order, which decides which id is reported when several are
            // missing. If both etAddr and tvSure were absent, only etAddr would appear in the
            // message.
            id = R.id.etAddr;
            EditText etAddr = ViewBindings.findChildViewById(rootView, id);
            if (etAddr == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etSellerReason;
            EditText etSellerReason = ViewBindings.findChildViewById(rootView, id);
            if (etSellerReason == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase. Renaming either the XML
            // id or this lookup on its own breaks the link between them.
            id = R.id.img_main_video_close;
            ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
            if (imgMainVideoClose == null) {
                break missingId;
            }

            id = R.id.ll1;
            RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            // Ids here mix snake_case (ll_bottom) and camelCase (llGoodsStatus). The lookup uses
            // the id exactly as the layout declares it, whatever the field is called.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llGoodsStatus;
            LinearLayout llGoodsStatus = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsStatus == null) {
                break missingId;
            }

            id = R.id.llImg;
            LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
            if (llImg == null) {
                break missingId;
            }

            id = R.id.llPro;
            LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
            if (llPro == null) {
                break missingId;
            }

            id = R.id.llProAll;
            LinearLayout llProAll = ViewBindings.findChildViewById(rootView, id);
            if (llProAll == null) {
                break missingId;
            }

            // Another RelativeLayout under an ll name. A LinearLayout with this id would throw
            // ClassCastException at this assignment rather than reach the missing-view error.
            id = R.id.llReason;
            RelativeLayout llReason = ViewBindings.findChildViewById(rootView, id);
            if (llReason == null) {
                break missingId;
            }

            id = R.id.llRefundPrice;
            LinearLayout llRefundPrice = ViewBindings.findChildViewById(rootView, id);
            if (llRefundPrice == null) {
                break missingId;
            }

            id = R.id.llRefundRequestTime;
            LinearLayout llRefundRequestTime = ViewBindings.findChildViewById(rootView, id);
            if (llRefundRequestTime == null) {
                break missingId;
            }

            id = R.id.llRefundTime;
            LinearLayout llRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (llRefundTime == null) {
                break missingId;
            }

            id = R.id.llStep;
            LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.llrefundType;
            LinearLayout llrefundType = ViewBindings.findChildViewById(rootView, id);
            if (llrefundType == null) {
                break missingId;
            }

            // The union auth binding uses the same R.id.my_toolbar constant. Ids are shared across
            // layouts, so the only thing that scopes a lookup is which rootView is searched.
            id = R.id.my_toolbar;
            TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rlAddr;
            RelativeLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
            if (rlAddr == null) {
                break missingId;
            }

            id = R.id.rlImg;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            // rl_main_video and rl_refund_logistic must both be present in the hierarchy. The
            // lookup checks presence, not visibility, so hiding them in XML still satisfies bind.
            id = R.id.rl_main_video;
            RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlMainVideo == null) {
                break missingId;
            }

            id = R.id.rl_refund_logistic;
            RelativeLayout rlRefundLogistic = ViewBindings.findChildViewById(rootView, id);
            if (rlRefundLogistic == null) {
                break missingId;
            }

            id = R.id.rlResult;
            RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.rlSellerReason;
            RelativeLayout rlSellerReason = ViewBindings.findChildViewById(rootView, id);
            if (rlSellerReason == null) {
                break missingId;
            }

            // tv1 to tv4 and tvNo1 to tvNo4 are separate ids, each checked on its own. Removing
            // any one of them from the layout makes bind throw.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tvAddr;
            TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvGoodsStatus;
            TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsStatus == null) {
                break missingId;
            }

            id = R.id.tv_main_video_num;
            TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMainVideoNum == null) {
                break missingId;
            }

            id = R.id.tvNo1;
            TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo1 == null) {
                break missingId;
            }

            id = R.id.tvNo2;
            TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2 == null) {
                break missingId;
            }

            id = R.id.tvNo3;
            TextView tvNo3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo3 == null) {
                break missingId;
            }

            id = R.id.tvNo4;
            TextView tvNo4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo4 == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvRefundRequestTime;
            TextView tvRefundRequestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundRequestTime == null) {
                break missingId;
            }

            id = R.id.tvRefundTime;
            TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTime == null) {
                break missingId;
            }

            id = R.id.tvRefundType;
            TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundType == null) {
                break missingId;
            }

            id = R.id.tvReject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The field and the id both keep the tvRfundPrice spelling. A layout id spelled any
            // other way would be reported as missing here.
            id = R.id.tvRfundPrice;
            TextView tvRfundPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRfundPrice == null) {
                break missingId;
            }

            id = R.id.tvSellerReason;
            TextView tvSellerReason = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerReason == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            // Last lookup. Reaching the constructor call below means all required children were
            // found.
            id = R.id.vp_2;
            ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. This is also where
            // the root cast to RelativeLayout is applied.
            return new TradeActivityLxjRefundOrderDetailBinding((RelativeLayout) rootView, etAddr, etPhone,
                    etSellerReason, imgMainVideoClose, ll1, ll2, ll3, ll4, llBottom, llGoodsStatus, llImg, llPro,
                    llProAll, llReason, llRefundPrice, llRefundRequestTime, llRefundTime, llStep, llrefundType,
                    myToolbar, rl, rlAddr, rlImg, rlMainVideo, rlRefundLogistic, rlResult, rlSellerReason, tv1, tv2,
                    tv3, tv4, tvAddr, tvAgree, tvGoodsStatus, tvMainVideoNum, tvNo1, tvNo2, tvNo3, tvNo4, tvPhone,
                    tvReason, tvRefundRequestTime, tvRefundTime, tvRefundType, tvReject, tvResult, tvRfundPrice,
                    tvSellerReason, tvSure, v1, v2, v3, vp2);
        }
        // Turns the numeric id back into its full package:type/entry name. For example, a missing
        // etPhone gives a name ending in id/etPhone. getResourceName throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and both inflate overloads never
        // receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
