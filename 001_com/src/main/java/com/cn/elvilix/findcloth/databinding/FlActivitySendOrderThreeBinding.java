/*
 * Binds the layout fl_activity_send_order_three to typed fields for its 23 required child views: a
 * BannerLayout, a ShapeableImageView, four ImageViews, three nested LinearLayouts, three
 * RelativeLayouts and eleven TextViews. inflate builds the view tree and always passes it to bind.
 * bind looks up every id in a fixed order and returns an instance only when all of them are found;
 * otherwise it throws on the first absent one. Callers then reach each view through a public final
 * field.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.banner.BannerLayout;

/**
 * Last step of sending a find-cloth order: the broker who took it, the delivery address, adverts and the follow-up actions.
 */
public final class FlActivitySendOrderThreeBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is exposed through getRoot typed as LinearLayout. The
   * three LinearLayout fields below are children of it, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id banner_carousel. It is the first lookup in bind, so when it is absent,
   * nothing else is searched.
   */
  @NonNull
  public final BannerLayout bannerCarousel;

  /**
   * Found under the id head_image. It is typed as the Material ShapeableImageView, which the
   * lookup must match, and not as a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final ImageView ivAuth;

  /**
   * iv_chat and tv_chat are two separate ids, and each one is looked up and required on its own.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivYz;

  /**
   * Three nested LinearLayouts, found under ll_hp, ll_open and ll_tip. Each one is required even
   * if the screen hides it.
   */
  @NonNull
  public final LinearLayout llHp;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llTip;

  /**
   * R.id has one constant per name, so rl_address and tv_address are the same ids that the
   * purchase detail layout binds. The search under this root keeps the two layouts apart.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBro;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBroRegion;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSc;

  private FlActivitySendOrderThreeBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout bannerCarousel, @NonNull ShapeableImageView headImage, @NonNull ImageView ivAuth, @NonNull ImageView ivChat, @NonNull ImageView ivCopy, @NonNull ImageView ivYz, @NonNull LinearLayout llHp, @NonNull LinearLayout llOpen, @NonNull LinearLayout llTip, @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBro, @NonNull RelativeLayout rlOpen, @NonNull TextView tvAddress, @NonNull TextView tvBroRegion, @NonNull TextView tvChat, @NonNull TextView tvHall, @NonNull TextView tvHp, @NonNull TextView tvJy, @NonNull TextView tvName, @NonNull TextView tvNick, @NonNull TextView tvOrder, @NonNull TextView tvPhone, @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.bannerCarousel = bannerCarousel;
    this.headImage = headImage;
    this.ivAuth = ivAuth;
    this.ivChat = ivChat;
    this.ivCopy = ivCopy;
    this.ivYz = ivYz;
    this.llHp = llHp;
    this.llOpen = llOpen;
    this.llTip = llTip;
    this.rlAddress = rlAddress;
    this.rlBro = rlBro;
    this.rlOpen = rlOpen;
    this.tvAddress = tvAddress;
    this.tvBroRegion = tvBroRegion;
    this.tvChat = tvChat;
    this.tvHall = tvHall;
    this.tvHp = tvHp;
    this.tvJy = tvJy;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root unchanged, so the caller can hand it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static FlActivitySendOrderThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from a parent are not built and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySendOrderThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_send_order_three, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySendOrderThreeBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // Example: if banner_carousel and head_image are found but iv_auth is not, the block breaks
      // with id equal to R.id.iv_auth. The exception names iv_auth, and the 20 later ids are never
      // searched.
      id = R.id.banner_carousel;
      BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      id = R.id.head_image;
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_yz;
      ImageView ivYz = ViewBindings.findChildViewById(rootView, id);
      if (ivYz == null) {
        break missingId;
      }

      id = R.id.ll_hp;
      LinearLayout llHp = ViewBindings.findChildViewById(rootView, id);
      if (llHp == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bro;
      RelativeLayout rlBro = ViewBindings.findChildViewById(rootView, id);
      if (rlBro == null) {
        break missingId;
      }

      // rl_open and ll_open are different ids of different view types, and both must be present.
      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bro_region;
      TextView tvBroRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvBroRegion == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_hall;
      TextView tvHall = ViewBindings.findChildViewById(rootView, id);
      if (tvHall == null) {
        break missingId;
      }

      id = R.id.tv_hp;
      TextView tvHp = ViewBindings.findChildViewById(rootView, id);
      if (tvHp == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all 23 views were found.
      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      // The cast of rootView is unchecked. It throws ClassCastException if the layout root is not
      // a LinearLayout, even when every child was found.
      return new FlActivitySendOrderThreeBinding((LinearLayout) rootView, bannerCarousel, headImage, ivAuth, ivChat, ivCopy, ivYz, llHp, llOpen, llTip, rlAddress, rlBro, rlOpen, tvAddress, tvBroRegion, tvChat, tvHall, tvHp, tvJy, tvName, tvNick, tvOrder, tvPhone, tvSc);
    }
    // Reached only through a break. id then holds the first absent id, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
