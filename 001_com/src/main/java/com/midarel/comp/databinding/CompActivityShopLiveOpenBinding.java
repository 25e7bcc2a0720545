/*
 * Wraps the comp_activity_shop_live_open layout in one object with a final field per view. The
 * layout has a FrameLayout root holding a SubsamplingScaleImageView, a tick image, a protocol row
 * with its text, and a button. inflate builds the tree and passes its root to bind. bind checks
 * the five children in field order and builds the object only when all exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.midarel.comp.R;

public final class CompActivityShopLiveOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBg;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final Button tvOk;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so every instance has passed bind's checks and holds five found views plus the root.
   */
  private CompActivityShopLiveOpenBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imgBg, @NonNull ImageView imgTick,
      @NonNull LinearLayout llProtocol, @NonNull Button tvOk, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgTick = imgTick;
    this.llProtocol = llProtocol;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopLiveOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopLiveOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params and the
    // layout root comes back, not the parent. Attaching is done next by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_activity_shop_live_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopLiveOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_bg;
      SubsamplingScaleImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // The protocol row and its text view are looked up separately, so both ids must exist in the
      // layout.
      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new CompActivityShopLiveOpenBinding((FrameLayout) rootView, imgBg, imgTick, llProtocol,
          tvOk, tvProtocol);
    }
    // For example, if img_bg is found but img_tick is not, id still holds R.id.img_tick, and the
    // message ends with its resource name, such as package:id/img_tick. Views checked later, such
    // as ll_protocol, are not reported even if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
