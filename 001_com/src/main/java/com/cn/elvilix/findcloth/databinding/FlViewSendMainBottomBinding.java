/*
 * Wraps a RelativeLayout-rooted layout whose one required child is an ImageView, imgServiceCall.
 * Inflating in either form leads to bind. Bind finds that child, casts the root and builds the
 * binding, or throws a NullPointerException that names the child's resource.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlViewSendMainBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgServiceCall;

  private FlViewSendMainBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgServiceCall) {
    this.rootView = rootView;
    this.imgServiceCall = imgServiceCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewSendMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with a null parent and no attach, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewSendMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the new root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fl_view_send_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewSendMainBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // There is only one lookup. If it returns null, id still holds this ID for the error
      // message.
      id = R.id.img_service_call;
      ImageView imgServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceCall == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new FlViewSendMainBottomBinding((RelativeLayout) rootView, imgServiceCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
