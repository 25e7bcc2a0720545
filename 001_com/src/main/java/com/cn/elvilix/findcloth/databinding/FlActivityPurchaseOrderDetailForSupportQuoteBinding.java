/*
 * Binds the child views of the layout R.layout.fl_activity_purchase_order_detail_for_support_quote
 * to typed final fields, so callers can reach each child without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called directly on a
 * tree inflated somewhere else. bind looks up each child by resource id in a fixed order, stops at
 * the first id it cannot find and throws, and otherwise passes every view to the private
 * constructor. So every instance holds a non-null reference in each field and keeps no other
 * state.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.module.base.vp.BigImageAndVideoVp;
import com.cn.elvilix.module.base.vp.SmallImageAndVideoVp;
import com.cn.elvilix.module.base.widget.StarBuyerOrderIcon;
import com.midarel.lib.ui.widget.banner.BannerLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class FlActivityPurchaseOrderDetailForSupportQuoteBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose RelativeLayout return type saves callers a
     * cast. bind gets this value by casting the view it was given, so the layout's top element
     * must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a BannerLayout from an external UI library. The assignment in bind casts whatever view
     * owns the id to this type, so the layout must declare this class or a subclass of it under
     * that id.
     */
    @NonNull
    public final BannerLayout banner;

    /**
     * Typed with a class from the app's base module. As with banner, the cast in bind ties this
     * field's type to the element the layout declares.
     */
    @NonNull
    public final BigImageAndVideoVp bvp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivShare;

    /**
     * Typed as StarBuyerOrderIcon rather than ImageView despite its iv prefix. The declared type,
     * not the prefix, decides which methods callers can use.
     */
    @NonNull
    public final StarBuyerOrderIcon ivStar;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivStatus2;

    @NonNull
    public final ImageView ivTextile;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llParam;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llSendMsg;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final LinearLayout llVideoImage;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlArea;

    @NonNull
    public final RelativeLayout rlBtn;

    /**
     * A LinearLayout even though its name starts with rl, as is rlSeller below. RelativeLayout
     * rules such as addRule therefore do not apply to its children.
     */
    @NonNull
    public final LinearLayout rlCall;

    @NonNull
    public final RelativeLayout rlColor;

    @NonNull
    public final RelativeLayout rlComponent;

    @NonNull
    public final RelativeLayout rlGrammage;

    @NonNull
    public final RelativeLayout rlLarghezza;

    @NonNull
    public final RelativeLayout rlMakeType;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final RelativeLayout rlNickname;

    @NonNull
    public final RelativeLayout rlPrice;

    /**
     * Also a LinearLayout despite the rl prefix. The field type and the layout element have to
     * change together, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlSeller;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Another base-module type. Its lookup sits between rl_title and tv_address in bind, in the
     * same order as the fields.
     */
    @NonNull
    public final SmallImageAndVideoVp svp;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvComponent;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvGrammage;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvLarghezza;

    @NonNull
    public final TextView tvMakeType;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNicknameValue;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPrice;

    /**
     * Filled from R.id.tvQuote, a camel-case id unlike the snake_case ids of the other views, so a
     * search for tv_quote will not find it.
     */
    @NonNull
    public final TextView tvQuote;

    @NonNull
    public final TextView tvSellerIndate;

    @NonNull
    public final TextView tvSellerNum;

    @NonNull
    public final TextView tvSellerRequire;

    @NonNull
    public final TextView tvSellerTitle;

    @NonNull
    public final TextView tvSendMsg;

    @NonNull
    public final TextView tvSm;

    @NonNull
    public final TextView tvSnathOrder;

    @NonNull
    public final TextView tvVideo;

    /**
     * This field and the three after it are plain View instances. Only View methods such as
     * setVisibility or setBackground are available on them without a cast.
     */
    @NonNull
    public final View vDot;

    @NonNull
    public final View vDotImage;

    @NonNull
    public final View vDotVideo;

    @NonNull
    public final View vStatus;

    private FlActivityPurchaseOrderDetailForSupportQuoteBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerLayout banner, @NonNull BigImageAndVideoVp bvp, @NonNull ImageView ivBack,
            @NonNull ImageView ivCollect, @NonNull ImageView ivMore, @NonNull ImageView ivSend,
            @NonNull ImageView ivShare, @NonNull StarBuyerOrderIcon ivStar, @NonNull ImageView ivStatus,
            @NonNull ImageView ivStatus2, @NonNull ImageView ivTextile, @NonNull LinearLayout ll,
            @NonNull LinearLayout llCall, @NonNull LinearLayout llCollect, @NonNull LinearLayout llImage,
            @NonNull LinearLayout llParam, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSendMsg,
            @NonNull LinearLayout llVideo, @NonNull LinearLayout llVideoImage, @NonNull RelativeLayout rlAddress,
            @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlBtn, @NonNull LinearLayout rlCall,
            @NonNull RelativeLayout rlColor, @NonNull RelativeLayout rlComponent, @NonNull RelativeLayout rlGrammage,
            @NonNull RelativeLayout rlLarghezza, @NonNull RelativeLayout rlMakeType, @NonNull RelativeLayout rlMore,
            @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPrice, @NonNull LinearLayout rlSeller,
            @NonNull RelativeLayout rlTitle, @NonNull SmallImageAndVideoVp svp, @NonNull TextView tvAddress,
            @NonNull TextView tvArea, @NonNull TextView tvCall, @NonNull TextView tvCollect,
            @NonNull TextView tvColor, @NonNull TextView tvComponent, @NonNull TextView tvDone,
            @NonNull TextView tvGrammage, @NonNull TextView tvImage, @NonNull TextView tvLarghezza,
            @NonNull TextView tvMakeType, @NonNull TextView tvNickname, @NonNull TextView tvNicknameValue,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrice,
            @NonNull TextView tvQuote, @NonNull TextView tvSellerIndate, @NonNull TextView tvSellerNum,
            @NonNull TextView tvSellerRequire, @NonNull TextView tvSellerTitle, @NonNull TextView tvSendMsg,
            @NonNull TextView tvSm, @NonNull TextView tvSnathOrder, @NonNull TextView tvVideo, @NonNull View vDot,
            @NonNull View vDotImage, @NonNull View vDotVideo, @NonNull View vStatus) {
        // Each parameter goes to the field of the same name. No view is read or changed here, so
        // construction has no effect on the view tree.
        this.rootView = rootView;
        this.banner = banner;
        this.bvp = bvp;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivMore = ivMore;
        this.ivSend = ivSend;
        this.ivShare = ivShare;
        this.ivStar = ivStar;
        this.ivStatus = ivStatus;
        this.ivStatus2 = ivStatus2;
        this.ivTextile = ivTextile;
        this.ll = ll;
        this.llCall = llCall;
        this.llCollect = llCollect;
        this.llImage = llImage;
        this.llParam = llParam;
        this.llPhone = llPhone;
        this.llSendMsg = llSendMsg;
        this.llVideo = llVideo;
        this.llVideoImage = llVideoImage;
        this.rlAddress = rlAddress;
        this.rlArea = rlArea;
        this.rlBtn = rlBtn;
        this.rlCall = rlCall;
        this.rlColor = rlColor;
        this.rlComponent = rlComponent;
        this.rlGrammage = rlGrammage;
        this.rlLarghezza = rlLarghezza;
        this.rlMakeType = rlMakeType;
        this.rlMore = rlMore;
        this.rlNickname = rlNickname;
        this.rlPrice = rlPrice;
        this.rlSeller = rlSeller;
        this.rlTitle = rlTitle;
        this.svp = svp;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
        this.tvCall = tvCall;
        this.tvCollect = tvCollect;
        this.tvColor = tvColor;
        this.tvComponent = tvComponent;
        this.tvDone = tvDone;
        this.tvGrammage = tvGrammage;
        this.tvImage = tvImage;
        this.tvLarghezza = tvLarghezza;
        this.tvMakeType = tvMakeType;
        this.tvNickname = tvNickname;
        this.tvNicknameValue = tvNicknameValue;
        this.tvPhone = tvPhone;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrice = tvPrice;
        this.tvQuote = tvQuote;
        this.tvSellerIndate = tvSellerIndate;
        this.tvSellerNum = tvSellerNum;
        this.tvSellerRequire = tvSellerRequire;
        this.tvSellerTitle = tvSellerTitle;
        this.tvSendMsg = tvSendMsg;
        this.tvSm = tvSm;
        this.tvSnathOrder = tvSnathOrder;
        this.tvVideo = tvVideo;
        this.vDot = vDot;
        this.vDotImage = vDotImage;
        this.vDotVideo = vDotVideo;
        this.vStatus = vStatus;
    }

    /**
     * Returns the same RelativeLayout object that was passed to bind. That object is the view to
     * add to a window or parent, and the same one the fields were looked up under.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent. The root's layout_width and layout_height attributes then have
     * no parent to build LayoutParams from, so the root has no LayoutParams until it is added
     * somewhere. The three-argument overload with a parent keeps those attributes.
     */
    @NonNull
    public static FlActivityPurchaseOrderDetailForSupportQuoteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlActivityPurchaseOrderDetailForSupportQuoteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The inflater then builds
        // LayoutParams from parent without adding the view, and the addView below decides
        // attachment. With true, inflate would return parent, and bind would search and cast
        // parent instead of this layout's root.
        View root = inflater.inflate(R.layout.fl_activity_purchase_order_detail_for_support_quote, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly. When it is false, parent may be null and only affects the LayoutParams built
        // above.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a child is missing, the exception comes after
        // the root has already been attached to parent.
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, including one this class did not inflate. The
     * lookups search below rootView, and the final cast needs rootView itself to be a
     * RelativeLayout.
     */
    @NonNull
    public static FlActivityPurchaseOrderDetailForSupportQuoteBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Leaving the labeled block by break skips the return, so the code after the block runs
        // only on failure. id is reassigned before each lookup, so at that point it holds exactly
        // the id that failed.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. The assignment casts the result, so a view of the wrong class under this id
            // throws ClassCastException instead of taking the null path.
            BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bvp;
            BigImageAndVideoVp bvp = ViewBindings.findChildViewById(rootView, id);
            if (bvp == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first null. If both iv_star and iv_status
            // were absent, for example, the exception would name only iv_star, and fixing it would
            // then reveal iv_status on the next run.
            id = R.id.iv_star;
            StarBuyerOrderIcon ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_status2;
            ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus2 == null) {
                break missingId;
            }

            id = R.id.iv_textile;
            ImageView ivTextile = ViewBindings.findChildViewById(rootView, id);
            if (ivTextile == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_call;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_image;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.ll_param;
            LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
            if (llParam == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_send_msg;
            LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (llSendMsg == null) {
                break missingId;
            }

            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.ll_video_image;
            LinearLayout llVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (llVideoImage == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_area;
            RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
            if (rlArea == null) {
                break missingId;
            }

            id = R.id.rl_btn;
            RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlBtn == null) {
                break missingId;
            }

            // rl_call is assigned to a LinearLayout variable. If the layout declared a
            // RelativeLayout under this id, the cast would fail here with ClassCastException, not
            // with the missing-view error below.
            id = R.id.rl_call;
            LinearLayout rlCall = ViewBindings.findChildViewById(rootView, id);
            if (rlCall == null) {
                break missingId;
            }

            id = R.id.rl_color;
            RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
            if (rlColor == null) {
                break missingId;
            }

            id = R.id.rl_component;
            RelativeLayout rlComponent = ViewBindings.findChildViewById(rootView, id);
            if (rlComponent == null) {
                break missingId;
            }

            id = R.id.rl_grammage;
            RelativeLayout rlGrammage = ViewBindings.findChildViewById(rootView, id);
            if (rlGrammage == null) {
                break missingId;
            }

            id = R.id.rl_larghezza;
            RelativeLayout rlLarghezza = ViewBindings.findChildViewById(rootView, id);
            if (rlLarghezza == null) {
                break missingId;
            }

            id = R.id.rl_make_type;
            RelativeLayout rlMakeType = ViewBindings.findChildViewById(rootView, id);
            if (rlMakeType == null) {
                break missingId;
            }

            id = R.id.rl_more;
            RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.rl_nickname;
            RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
            if (rlNickname == null) {
                break missingId;
            }

            id = R.id.rl_price;
            RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            // Same case as rl_call: a LinearLayout behind an rl name, checked by cast as well as
            // by the null test.
            id = R.id.rl_seller;
            LinearLayout rlSeller = ViewBindings.findChildViewById(rootView, id);
            if (rlSeller == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.svp;
            SmallImageAndVideoVp svp = ViewBindings.findChildViewById(rootView, id);
            if (svp == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_component;
            TextView tvComponent = ViewBindings.findChildViewById(rootView, id);
            if (tvComponent == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_grammage;
            TextView tvGrammage = ViewBindings.findChildViewById(rootView, id);
            if (tvGrammage == null) {
                break missingId;
            }

            id = R.id.tv_image;
            TextView tvImage = ViewBindings.findChildViewById(rootView, id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_larghezza;
            TextView tvLarghezza = ViewBindings.findChildViewById(rootView, id);
            if (tvLarghezza == null) {
                break missingId;
            }

            id = R.id.tv_make_type;
            TextView tvMakeType = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeType == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_nickname_value;
            TextView tvNicknameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNicknameValue == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The resource id here is tvQuote in camel case, so the layout must declare exactly
            // that id for this lookup to succeed.
            id = R.id.tvQuote;
            TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvQuote == null) {
                break missingId;
            }

            id = R.id.tv_seller_indate;
            TextView tvSellerIndate = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerIndate == null) {
                break missingId;
            }

            id = R.id.tv_seller_num;
            TextView tvSellerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerNum == null) {
                break missingId;
            }

            id = R.id.tv_seller_require;
            TextView tvSellerRequire = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerRequire == null) {
                break missingId;
            }

            id = R.id.tv_seller_title;
            TextView tvSellerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerTitle == null) {
                break missingId;
            }

            id = R.id.tv_send_msg;
            TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.tv_sm;
            TextView tvSm = ViewBindings.findChildViewById(rootView, id);
            if (tvSm == null) {
                break missingId;
            }

            id = R.id.tv_snath_order;
            TextView tvSnathOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSnathOrder == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo == null) {
                break missingId;
            }

            // The last four lookups are typed as plain View, so any view class under these ids
            // passes the cast. Only a missing view makes them fail.
            id = R.id.v_dot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
                break missingId;
            }

            id = R.id.v_dot_image;
            View vDotImage = ViewBindings.findChildViewById(rootView, id);
            if (vDotImage == null) {
                break missingId;
            }

            id = R.id.v_dot_video;
            View vDotVideo = ViewBindings.findChildViewById(rootView, id);
            if (vDotVideo == null) {
                break missingId;
            }

            // The final check. Reaching the return below means each lookup above returned a
            // non-null view of the expected type.
            id = R.id.v_status;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups. A root that is not a
            // RelativeLayout fails with ClassCastException rather than the NullPointerException
            // below. The arguments must stay in the constructor's parameter order: many share the
            // types TextView or RelativeLayout, so swapping two would still compile but put views
            // in the wrong fields.
            return new FlActivityPurchaseOrderDetailForSupportQuoteBinding((RelativeLayout) rootView, banner, bvp,
                    ivBack, ivCollect, ivMore, ivSend, ivShare, ivStar, ivStatus, ivStatus2, ivTextile, ll, llCall,
                    llCollect, llImage, llParam, llPhone, llSendMsg, llVideo, llVideoImage, rlAddress, rlArea, rlBtn,
                    rlCall, rlColor, rlComponent, rlGrammage, rlLarghezza, rlMakeType, rlMore, rlNickname, rlPrice,
                    rlSeller, rlTitle, svp, tvAddress, tvArea, tvCall, tvCollect, tvColor, tvComponent, tvDone,
                    tvGrammage, tvImage, tvLarghezza, tvMakeType, tvNickname, tvNicknameValue, tvPhone, tvPhoneNumber,
                    tvPrice, tvQuote, tvSellerIndate, tvSellerNum, tvSellerRequire, tvSellerTitle, tvSendMsg, tvSm,
                    tvSnathOrder, tvVideo, vDot, vDotImage, vDotVideo, vStatus);
        }
        // getResourceName turns the int id back into its full resource name, so the message names
        // the view rather than a number. For example, a layout without the banner child gives
        // "Missing required view with ID: com.cn.elvilix.findcloth:id/banner".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so bind either returns a complete binding or throws. It
        // never returns null, and callers need no null check on its result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
