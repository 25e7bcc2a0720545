/*
 * Binds the layout fl_activity_purchase_detail to typed fields for its 23 required child views: a
 * BigImageAndVideoVp, the toolbar, six RelativeLayout containers, a SmallImageAndVideoVp and
 * fourteen TextViews. inflate builds the view tree and always passes it to bind. bind looks up
 * every id in a fixed order and either returns one instance holding all of them or throws on the
 * first absent id. An instance only holds references, so callers fill the screen by working on the
 * views through its public final fields.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.midarel.uilib.view.TncToolBar;

/**
 * Detail of a purchase order seen by a broker: pictures and video, the request and its fabric properties, price, period and the snatch action.
 */
public final class FlActivityPurchaseDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is private and reached only through getRoot, which returns
   * it typed as LinearLayout rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id bvp. Like every field here, it is final and set once by the private
   * constructor.
   */
  @NonNull
  public final BigImageAndVideoVp bvp;

  @NonNull
  public final TncToolBar myToolbar;

  /**
   * The six RelativeLayout fields hold containers, not text. The TextViews with the same stems,
   * such as tvAddress for rlAddress, are separate fields further down, and each one is found and
   * required on its own.
   */
  @NonNull
  public final RelativeLayout rlAddress;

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

  /**
   * Found under the id svp. It is a different view and a different type from bvp, though both are
   * required.
   */
  @NonNull
  public final SmallImageAndVideoVp svp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvComponent;

  @NonNull
  public final TextView tvGrammage;

  @NonNull
  public final TextView tvLarghezza;

  @NonNull
  public final TextView tvMakeType;

  @NonNull
  public final TextView tvOrderInvalid;

  @NonNull
  public final TextView tvOrderReved;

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
  public final TextView tvSnathOrder;

  private FlActivityPurchaseDetailBinding(@NonNull LinearLayout rootView, @NonNull BigImageAndVideoVp bvp, @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlColor, @NonNull RelativeLayout rlComponent, @NonNull RelativeLayout rlGrammage, @NonNull RelativeLayout rlLarghezza, @NonNull RelativeLayout rlMakeType, @NonNull SmallImageAndVideoVp svp, @NonNull TextView tvAddress, @NonNull TextView tvColor, @NonNull TextView tvComponent, @NonNull TextView tvGrammage, @NonNull TextView tvLarghezza, @NonNull TextView tvMakeType, @NonNull TextView tvOrderInvalid, @NonNull TextView tvOrderReved, @NonNull TextView tvPrice, @NonNull TextView tvSellerIndate, @NonNull TextView tvSellerNum, @NonNull TextView tvSellerRequire, @NonNull TextView tvSellerTitle, @NonNull TextView tvSnathOrder) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.myToolbar = myToolbar;
    this.rlAddress = rlAddress;
    this.rlColor = rlColor;
    this.rlComponent = rlComponent;
    this.rlGrammage = rlGrammage;
    this.rlLarghezza = rlLarghezza;
    this.rlMakeType = rlMakeType;
    this.svp = svp;
    this.tvAddress = tvAddress;
    this.tvColor = tvColor;
    this.tvComponent = tvComponent;
    this.tvGrammage = tvGrammage;
    this.tvLarghezza = tvLarghezza;
    this.tvMakeType = tvMakeType;
    this.tvOrderInvalid = tvOrderInvalid;
    this.tvOrderReved = tvOrderReved;
    this.tvPrice = tvPrice;
    this.tvSellerIndate = tvSellerIndate;
    this.tvSellerNum = tvSellerNum;
    this.tvSellerRequire = tvSellerRequire;
    this.tvSellerTitle = tvSellerTitle;
    this.tvSnathOrder = tvSnathOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no layout params from a parent
    // and is not attached to anything; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. Passing the parent still lets the root's layout params
    // be built for that parent, and the root is added manually just below.
    View root = inflater.inflate(R.layout.fl_activity_purchase_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If bvp and my_toolbar are found but
      // rl_address is not, id still holds R.id.rl_address at the break, so the exception names
      // that entry. tv_snath_order and every id after rl_address are then never searched.
      id = R.id.bvp;
      BigImageAndVideoVp bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // R.id has one constant per name, so rl_address and tv_address are the same ids that the
      // send-order-three layout uses. The search only runs under this rootView, so it finds this
      // layout's views.
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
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

      id = R.id.tv_grammage;
      TextView tvGrammage = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammage == null) {
        break missingId;
      }

      // Each id is looked up once, so if the layout held two views with this id, the search result
      // decides which one is bound.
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

      id = R.id.tv_order_invalid;
      TextView tvOrderInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvalid == null) {
        break missingId;
      }

      id = R.id.tv_order_reved;
      TextView tvOrderReved = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReved == null) {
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

      // The last lookup. Getting past it means all 23 views were found, and only then is an
      // instance built.
      id = R.id.tv_snath_order;
      TextView tvSnathOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSnathOrder == null) {
        break missingId;
      }

      // The cast of rootView is not checked before this line. It throws ClassCastException if the
      // layout root is not a LinearLayout, even when all 23 children were found.
      return new FlActivityPurchaseDetailBinding((LinearLayout) rootView, bvp, myToolbar, rlAddress, rlColor, rlComponent, rlGrammage, rlLarghezza, rlMakeType, svp, tvAddress, tvColor, tvComponent, tvGrammage, tvLarghezza, tvMakeType, tvOrderInvalid, tvOrderReved, tvPrice, tvSellerIndate, tvSellerNum, tvSellerRequire, tvSellerTitle, tvSnathOrder);
    }
    // Reached only through a break, with id holding the first absent id. getResourceName turns the
    // number into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as a NullPointerException, not as a null field. A layout that
    // has drifted out of step with this class therefore fails when it is bound, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
