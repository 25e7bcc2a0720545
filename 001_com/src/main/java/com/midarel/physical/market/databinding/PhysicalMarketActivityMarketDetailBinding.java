/*
 * Wraps the market detail screen's layout in an object that holds typed references to its views,
 * so callers look each view up only once. Either inflate overload builds the view tree from
 * R.layout.physical_market_activity_market_detail and passes the root to bind. bind finds each of
 * the 24 child views by ID and passes them, with the root cast to RelativeLayout, to the private
 * constructor. The first ID that cannot be found stops binding with a NullPointerException that
 * names that ID. All fields are final, so a binding always refers to the one tree it was built
 * from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.physical.market.R;

import pl.droidsonroids.gif.GifImageView;

public final class PhysicalMarketActivityMarketDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; bind casts the passed view to
   * RelativeLayout, so a layout whose root has another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout flProSearch;

  @NonNull
  public final FrameLayout flShopSearch;

  @NonNull
  public final ScrollGridView gd;

  @NonNull
  public final GifImageView gifVoice;

  @NonNull
  public final ImageView imgGoCall;

  @NonNull
  public final ImageView imgGoThere;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final LinearLayout llSkeleton;

  /**
   * This is the androidx Toolbar, unlike the search screen's binding, where the same my_toolbar ID
   * is bound as a TncToolBar; each binding follows its own layout file.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlMarketPhone;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PhysicalMarketActivityMarketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout flProSearch,
      @NonNull FrameLayout flShopSearch, @NonNull ScrollGridView gd, @NonNull GifImageView gifVoice,
      @NonNull ImageView imgGoCall, @NonNull ImageView imgGoThere, @NonNull ImageView imgMarket,
      @NonNull ImageView imgVoice, @NonNull ImageView imgVr, @NonNull LinearLayout llSkeleton,
      @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlMarketPhone, @NonNull RelativeLayout searchTitleLayout,
      @NonNull TextView toolbarMidTv, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvPhoneNo, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleMap,
      @NonNull TextView tvTitleMarketDesc, @NonNull TextView tvTitleMarketPhone) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flProSearch = flProSearch;
    this.flShopSearch = flShopSearch;
    this.gd = gd;
    this.gifVoice = gifVoice;
    this.imgGoCall = imgGoCall;
    this.imgGoThere = imgGoThere;
    this.imgMarket = imgMarket;
    this.imgVoice = imgVoice;
    this.imgVr = imgVr;
    this.llSkeleton = llSkeleton;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.rlDesc = rlDesc;
    this.rlMarketPhone = rlMarketPhone;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMap = tvTitleMap;
    this.tvTitleMarketDesc = tvTitleMarketDesc;
    this.tvTitleMarketPhone = tvTitleMarketPhone;
  }

  /**
   * Returns the same view given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams,
   * and the tree is not added to any container.
   */
  @NonNull
  public static PhysicalMarketActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent, when given, still supplies the root's LayoutParams, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.physical_market_activity_market_detail, parent, false);
    // Passing attachToParent as true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketActivityMarketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a failed lookup breaks out of this
    // labelled block, which skips the return. For example, if tv_desc is absent, the block exits
    // with id equal to R.id.tv_desc, the views already found are dropped, and the error below
    // names tv_desc.
    missingId: {
      id = R.id.back_img;
      // findChildViewById returns a generic type, so assigning it to ImageView inserts a cast; a
      // view with this ID but a different class raises ClassCastException instead of reaching the
      // null check.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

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

      id = R.id.gif_voice;
      GifImageView gifVoice = ViewBindings.findChildViewById(rootView, id);
      if (gifVoice == null) {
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

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.img_vr;
      ImageView imgVr = ViewBindings.findChildViewById(rootView, id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.ll_skeleton;
      LinearLayout llSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (llSkeleton == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = ViewBindings.findChildViewById(rootView, id);
      if (rightSearch == null) {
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

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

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

      // Reached only when all 24 lookups succeeded, so every argument is non-null. The root cast
      // is checked only here, after every lookup.
      return new PhysicalMarketActivityMarketDetailBinding((RelativeLayout) rootView, backImg,
          flProSearch, flShopSearch, gd, gifVoice, imgGoCall, imgGoThere, imgMarket, imgVoice,
          imgVr, llSkeleton, myToolbar, rightSearch, rlDesc, rlMarketPhone, searchTitleLayout,
          toolbarMidTv, tvAddress, tvDesc, tvPhoneNo, tvTitleAddress, tvTitleMap, tvTitleMarketDesc,
          tvTitleMarketPhone);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message;
    // lookups run in a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
