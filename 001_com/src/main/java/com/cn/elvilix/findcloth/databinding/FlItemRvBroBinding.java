/*
 * Binds an inflated layout to its root RelativeLayout, exposed as both rootView and content, and
 * to seven children found by ID, including a FrameLayout and a ShapeableImageView. bind casts the
 * root first and then checks each child in turn. inflate only creates the tree and defers to bind.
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

public final class FlItemRvBroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind fills it with the root view, so content and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ShapeableImageView imgBroLogo;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivFindCloth;

  @NonNull
  public final TextView tvBroName;

  @NonNull
  public final TextView tvBroRegion;

  @NonNull
  public final TextView tvMore;

  /**
   * The first two arguments are the same reference; every argument is stored as given.
   */
  private FlItemRvBroBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull FrameLayout flLogo, @NonNull ShapeableImageView imgBroLogo,
      @NonNull ImageView imgMore, @NonNull ImageView ivFindCloth, @NonNull TextView tvBroName,
      @NonNull TextView tvBroRegion, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.content = content;
    this.flLogo = flLogo;
    this.imgBroLogo = imgBroLogo;
    this.imgMore = imgMore;
    this.ivFindCloth = ivFindCloth;
    this.tvBroName = tvBroName;
    this.tvBroRegion = tvBroRegion;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemRvBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemRvBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so bind
    // always gets the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fl_item_rv_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemRvBroBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child can be reported.
      RelativeLayout content = (RelativeLayout) rootView;

      // From here each lookup sets id before searching, so a break leaves id naming the absent
      // view. With fl_logo present but img_bro_logo missing, the error names img_bro_logo and the
      // remaining five lookups never run.
      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_bro_logo;
      ShapeableImageView imgBroLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBroLogo == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_find_cloth;
      ImageView ivFindCloth = ViewBindings.findChildViewById(rootView, id);
      if (ivFindCloth == null) {
        break missingId;
      }

      id = R.id.tv_bro_name;
      TextView tvBroName = ViewBindings.findChildViewById(rootView, id);
      if (tvBroName == null) {
        break missingId;
      }

      id = R.id.tv_bro_region;
      TextView tvBroRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvBroRegion == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast again for the first constructor argument; content already holds the same
      // reference.
      return new FlItemRvBroBinding((RelativeLayout) rootView, content, flLogo, imgBroLogo,
          imgMore, ivFindCloth, tvBroName, tvBroRegion, tvMore);
    }
    // Builds the message from the resource name of the first missing ID and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
