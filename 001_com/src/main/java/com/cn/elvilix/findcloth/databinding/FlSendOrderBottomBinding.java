/*
 * Binds the layout fl_send_order_bottom, a RelativeLayout root holding one TextView under the id
 * tv_bottom. inflate creates the tree and passes it to bind, which checks for that single child
 * and throws with its name if it is absent.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlSendOrderBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottom;

  private FlSendOrderBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlSendOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlSendOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; any attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fl_send_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlSendOrderBottomBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block, and the failure path is written
    // inline.
    int id = R.id.tv_bottom;
    TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
    if (tvBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast makes a root that is not a RelativeLayout throw ClassCastException.
    return new FlSendOrderBottomBinding((RelativeLayout) rootView, tvBottom);
  }
}
