/*
 * Binds item_module_notice: an ImageView (img_notice), a UPMarqueeView (marquee_v) and a
 * LinearLayout (rl_notice) under a RelativeLayout root. bind looks them up in that order and
 * throws at the first id not found. Otherwise it returns an instance with all three set. Both
 * inflate overloads load the layout, attach it only when asked and then pass it through bind, so
 * new and existing views are checked alike.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.widget.UPMarqueeView;

public final class ItemModuleNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotice;

  /**
   * The field is typed as the project's own view class, so its methods are reachable without a
   * cast.
   */
  @NonNull
  public final UPMarqueeView marqueeV;

  @NonNull
  public final LinearLayout rlNotice;

  private ItemModuleNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotice, @NonNull UPMarqueeView marqueeV,
      @NonNull LinearLayout rlNotice) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.marqueeV = marqueeV;
    this.rlNotice = rlNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done afterwards and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_module_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.marquee_v;
      // findChildViewById returns whatever type the assignment expects. If the view under
      // marquee_v is of another class, this assignment throws ClassCastException rather than
      // returning null.
      UPMarqueeView marqueeV = ViewBindings.findChildViewById(rootView, id);
      if (marqueeV == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      // The field is a LinearLayout, so the layout must declare rl_notice as one, or this
      // assignment throws ClassCastException.
      LinearLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemModuleNoticeBinding((RelativeLayout) rootView, imgNotice, marqueeV, rlNotice);
    }
    // Only a break reaches this line; id then holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
