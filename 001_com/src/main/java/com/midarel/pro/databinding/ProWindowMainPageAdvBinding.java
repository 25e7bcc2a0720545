/*
 * Binds a main-page advert window: a FrameLayout root holding the advert image and its close
 * image. bind, reached directly or through either inflate overload, looks both up and builds the
 * binding, or throws naming the first one missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProWindowMainPageAdvBinding implements ViewBinding {
  /**
   * The FrameLayout type is enforced by the cast in bind, not by the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgAdvClose;

  private ProWindowMainPageAdvBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdv,
      @NonNull ImageView imgAdvClose) {
    this.rootView = rootView;
    this.imgAdv = imgAdv;
    this.imgAdvClose = imgAdvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWindowMainPageAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so addView does it when asked; attachToParent set to true with a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static ProWindowMainPageAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_window_main_page_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWindowMainPageAdvBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for reporting: if both images are missing, only img_adv is named, because
      // img_adv_close is never searched.
      id = R.id.img_adv;
      ImageView imgAdv = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_adv_close;
      ImageView imgAdvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvClose == null) {
        break missingId;
      }

      return new ProWindowMainPageAdvBinding((FrameLayout) rootView, imgAdv, imgAdvClose);
    }
    // Reached only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
