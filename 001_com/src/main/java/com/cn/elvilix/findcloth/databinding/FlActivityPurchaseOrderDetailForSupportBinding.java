/*
 * Holds typed references to the views of the fl_activity_purchase_order_detail_for_support layout
 * so callers can reach each one through a field instead of a lookup. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by resource id, and
 * it either throws at the first id not found or hands every view to the private constructor. Each
 * field is final and set once, and getRoot returns the same RelativeLayout object that was given
 * to bind.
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
 * Meets the androidx ViewBinding contract, narrowing getRoot's return type to RelativeLayout.
 * Since the constructor is private, instances come only from bind, so every public field is
 * non-null once an object exists.
 */
public final class FlActivityPurchaseOrderDetailForSupportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BannerLayout, so its own methods are reachable without a cast; bind fails if the view
   * under this id is of an unrelated class.
   */
  @NonNull
  public final BannerLayout banner;

  /**
   * Typed as BigImageAndVideoVp; svp further down is a SmallImageAndVideoVp, and bind finds the
   * two independently, each under its own id.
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
   * Despite the iv prefix this field is a StarBuyerOrderIcon, not an ImageView, and bind assigns
   * it with that type, so the view under iv_star must be of that class or a subclass.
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
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * The rl prefix does not match the type here: this is a LinearLayout, as is rlSeller, and it is
   * a different view from llCall, which has its own id.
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
   * Also a LinearLayout despite its prefix; the field type, the local in bind and the constructor
   * parameter must all agree with the class of the view under rl_seller.
   */
  @NonNull
  public final LinearLayout rlSeller;

  @NonNull
  public final RelativeLayout rlTitle;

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
  public final TextView tvSnathOrder;

  /**
   * Plain View fields like this one and vStatus accept a view of any class under their id, so
   * their lookups can fail only when the id is absent, never on type.
   */
  @NonNull
  public final View vDot;

  @NonNull
  public final View vStatus;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list of its new
   * expression. Adding or removing a view means changing the field, this list, the assignments and
   * that call together, keeping positions aligned; many neighbours share a type, so a swap would
   * still compile.
   */
  private FlActivityPurchaseOrderDetailForSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayout banner, @NonNull BigImageAndVideoVp bvp, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivMore, @NonNull ImageView ivSend,
      @NonNull ImageView ivShare, @NonNull StarBuyerOrderIcon ivStar, @NonNull ImageView ivStatus,
      @NonNull ImageView ivStatus2, @NonNull ImageView ivTextile, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llParam, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSendMsg, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlBtn, @NonNull LinearLayout rlCall,
      @NonNull RelativeLayout rlColor, @NonNull RelativeLayout rlComponent,
      @NonNull RelativeLayout rlGrammage, @NonNull RelativeLayout rlLarghezza,
      @NonNull RelativeLayout rlMakeType, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPrice,
      @NonNull LinearLayout rlSeller, @NonNull RelativeLayout rlTitle,
      @NonNull SmallImageAndVideoVp svp, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCall, @NonNull TextView tvCollect, @NonNull TextView tvColor,
      @NonNull TextView tvComponent, @NonNull TextView tvDone, @NonNull TextView tvGrammage,
      @NonNull TextView tvLarghezza, @NonNull TextView tvMakeType, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameValue, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSellerIndate, @NonNull TextView tvSellerNum,
      @NonNull TextView tvSellerRequire, @NonNull TextView tvSellerTitle,
      @NonNull TextView tvSendMsg, @NonNull TextView tvSnathOrder, @NonNull View vDot,
      @NonNull View vStatus) {
    // Only assignments: no null checks are needed because bind has already broken out on every
    // missing view before calling this.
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
    this.llParam = llParam;
    this.llPhone = llPhone;
    this.llSendMsg = llSendMsg;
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
    this.tvLarghezza = tvLarghezza;
    this.tvMakeType = tvMakeType;
    this.tvNickname = tvNickname;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrice = tvPrice;
    this.tvSellerIndate = tvSellerIndate;
    this.tvSellerNum = tvSellerNum;
    this.tvSellerRequire = tvSellerRequire;
    this.tvSellerTitle = tvSellerTitle;
    this.tvSendMsg = tvSendMsg;
    this.tvSnathOrder = tvSnathOrder;
    this.vDot = vDot;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, never a parent; even after inflate attaches the view, the
    // parent is not what this yields.
    return rootView;
  }

  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to be turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with false, parent may be null and only serves
   * to build the root's layout parameters.
   */
  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fl_activity_purchase_order_detail_for_support, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead; with attachToParent true and a null parent this
      // call throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups search the same
    // tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set;
    // the return at its end is the only way out without an exception.
    missingId: {
      // id is set before each lookup so that on a break it names exactly the missing view. Lookups
      // run in this fixed order, so when several views are absent only the first of them is
      // reported.
      id = R.id.banner;
      // findChildViewById searches the views below rootView, not rootView itself. Its result type
      // comes from the variable being assigned, so a view found under this id but of an unrelated
      // class throws ClassCastException here rather than breaking out.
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

      id = R.id.iv_star;
      // Typed lookup as for the field: the view under iv_star must be a StarBuyerOrderIcon or this
      // assignment throws ClassCastException.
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

      id = R.id.rl_call;
      // Kept as LinearLayout to match the rlCall field and its constructor parameter; changing
      // only one of the three does not compile.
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
      // Found on its own even if bvp is present; a layout that has one of the two and not the
      // other still fails here or above.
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

      id = R.id.tv_snath_order;
      TextView tvSnathOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSnathOrder == null) {
        break missingId;
      }

      id = R.id.v_dot;
      // Assigned as a plain View, so any class under v_dot passes; only its absence triggers the
      // break.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_status;
      // The last lookup; once it succeeds, all required views exist and the block falls through to
      // the return.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view message. Every
      // argument here is non-null, which is what the @NonNull fields depend on.
      return new FlActivityPurchaseOrderDetailForSupportBinding((RelativeLayout) rootView, banner,
          bvp, ivBack, ivCollect, ivMore, ivSend, ivShare, ivStar, ivStatus, ivStatus2, ivTextile,
          ll, llCall, llParam, llPhone, llSendMsg, rlAddress, rlArea, rlBtn, rlCall, rlColor,
          rlComponent, rlGrammage, rlLarghezza, rlMakeType, rlMore, rlNickname, rlPrice, rlSeller,
          rlTitle, svp, tvAddress, tvArea, tvCall, tvCollect, tvColor, tvComponent, tvDone,
          tvGrammage, tvLarghezza, tvMakeType, tvNickname, tvNicknameValue, tvPhone, tvPhoneNumber,
          tvPrice, tvSellerIndate, tvSellerNum, tvSellerRequire, tvSellerTitle, tvSendMsg,
          tvSnathOrder, vDot, vStatus);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form; for
    // example, if banner through ivCollect are found and iv_more is not, id still equals
    // R.id.iv_more, and the message ends with the app package followed by ":id/iv_more".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so neither bind nor the inflate overloads declare one, and
    // a layout lacking a required id fails on the first bind instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
