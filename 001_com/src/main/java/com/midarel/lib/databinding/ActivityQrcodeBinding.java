/*
 * Binds activity_qrcode, a RelativeLayout root holding an AppCompat Toolbar, two TextViews and two
 * ImageViews. bind casts the root to RelativeLayout and also exposes it as activityQrcode. It then
 * looks up my_toolbar, qrcode_image, qrcode_title, toolbar_mid_tv and toolbar_more in that order.
 * Each null lookup exits the labelled block and raises a NullPointerException naming the missing
 * id. inflate builds the tree and defers to bind.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activityQrcode is the root itself, the same instance getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activityQrcode;

  /**
   * myToolbar is the androidx Toolbar view itself, not a nested binding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final ImageView toolbarMore;

  private ActivityQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQrcode, @NonNull Toolbar myToolbar,
      @NonNull ImageView qrcodeImage, @NonNull TextView qrcodeTitle,
      @NonNull TextView toolbarMidTv, @NonNull ImageView toolbarMore) {
    this.rootView = rootView;
    this.activityQrcode = activityQrcode;
    this.myToolbar = myToolbar;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeTitle = qrcodeTitle;
    this.toolbarMidTv = toolbarMidTv;
    this.toolbarMore = toolbarMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is taken as activityQrcode without a lookup, so no id is set for it and it can
      // never cause the missing-view error; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout activityQrcode = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.qrcode_image;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.qrcode_title;
      TextView qrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTitle == null) {
        break missingId;
      }

      // toolbar_mid_tv and toolbar_more are checked last, so their absence is reported only if the
      // three earlier views were all found.
      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      ImageView toolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore == null) {
        break missingId;
      }

      // activityQrcode and the cast rootView are the same object, passed twice to fill both
      // fields.
      return new ActivityQrcodeBinding((RelativeLayout) rootView, activityQrcode, myToolbar,
          qrcodeImage, qrcodeTitle, toolbarMidTv, toolbarMore);
    }
    // If my_toolbar is the first missing view, id still holds R.id.my_toolbar here, since it was
    // assigned before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
