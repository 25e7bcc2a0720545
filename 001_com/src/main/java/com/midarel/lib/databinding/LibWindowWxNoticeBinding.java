/*
 * Binds the lib_window_wx_notice layout, a FrameLayout root with two ImageViews, img_adv_close and
 * img_btn. inflate loads the layout and passes its root to bind. bind finds both images and
 * returns them in one holder, or throws a NullPointerException naming the first ID it did not
 * find.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class LibWindowWxNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdvClose;

  @NonNull
  public final ImageView imgBtn;

  private LibWindowWxNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdvClose,
      @NonNull ImageView imgBtn) {
    this.rootView = rootView;
    this.imgAdvClose = imgAdvClose;
    this.imgBtn = imgBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWindowWxNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWindowWxNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, in which case no layout params are derived from it; because attaching
    // calls addView on parent, attachToParent must then be false.
    View root = inflater.inflate(R.layout.lib_window_wx_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWindowWxNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_adv_close;
      ImageView imgAdvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvClose == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a FrameLayout for this cast.
      return new LibWindowWxNoticeBinding((FrameLayout) rootView, imgAdvClose, imgBtn);
    }
    // For example, if img_btn is absent, id still holds R.id.img_btn and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
