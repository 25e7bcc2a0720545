/*
 * Binds the fl_view_guide_main_send_bro layout, whose RelativeLayout root is exposed both through
 * getRoot and as flGuide. Seven child views are bound alongside it: a logo frame, a background
 * image, a shaped logo image, another image view, a content RelativeLayout and two TextViews.
 * inflate builds the tree and passes its root to bind. bind casts the root first and then looks up
 * the seven child IDs in order; the holder is built only if all seven are found. Otherwise an
 * exception names the first missing ID.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FlViewGuideMainSendBroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShapeableImageView imgBroLogo;

  @NonNull
  public final ImageView ivFindCloth;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBroName;

  @NonNull
  public final TextView tvBroRegion;

  /**
   * Private; only bind calls it, after every lookup has succeeded. flGuide and rootView receive
   * the same object, and the argument order must match the call in bind.
   */
  private FlViewGuideMainSendBroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGuide, @NonNull FrameLayout flLogo, @NonNull ImageView imgBg,
      @NonNull ShapeableImageView imgBroLogo, @NonNull ImageView ivFindCloth,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBroName,
      @NonNull TextView tvBroRegion) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.flLogo = flLogo;
    this.imgBg = imgBg;
    this.imgBroLogo = imgBroLogo;
    this.ivFindCloth = ivFindCloth;
    this.rlContent = rlContent;
    this.tvBroName = tvBroName;
    this.tvBroRegion = tvBroRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewGuideMainSendBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewGuideMainSendBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; attaching is deferred so that the call returns the
    // inflated root needed by bind.
    View root = inflater.inflate(R.layout.fl_view_guide_main_send_bro, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewGuideMainSendBroBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type throws ClassCastException before
    // any child is looked up.
    RelativeLayout flGuide = (RelativeLayout) rootView;

    // Tracks the ID being looked up, so the error path below can name the one that failed.
    int id;
    missingId: {
      id = R.id.fl_logo;
      // findChildViewById searches only below the root, and the assignment casts its result, so a
      // view with this ID but another class throws ClassCastException instead of a missing-ID
      // error.
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bro_logo;
      ShapeableImageView imgBroLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBroLogo == null) {
        break missingId;
      }

      id = R.id.iv_find_cloth;
      ImageView ivFindCloth = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCloth == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_bro_name;
      TextView tvBroName = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName == null) {
        break missingId;
      }

      // Example: if tv_bro_region is absent, the six earlier lookups succeed, id becomes
      // R.id.tv_bro_region, the check breaks out of the block, and the message ends in
      // ":id/tv_bro_region".
      id = R.id.tv_bro_region;
      TextView tvBroRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvBroRegion == null) {
        break missingId;
      }

      return new FlViewGuideMainSendBroBinding((RelativeLayout) rootView, flGuide, flLogo, imgBg,
          imgBroLogo, ivFindCloth, rlContent, tvBroName, tvBroRegion);
    }
    // getResourceName converts the failed numeric ID into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
