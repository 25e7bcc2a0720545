/*
 * Binds the fl_view_guide_main_send_bottom layout, exposing its RelativeLayout root both through
 * getRoot and as the flGuide field, together with one TextView child. inflate builds the tree and
 * passes its root to bind. bind looks up the single child and raises an exception naming its ID if
 * that child is absent.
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

public final class FlViewGuideMainSendBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final TextView tvFindCloth;

  private FlViewGuideMainSendBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flGuide, @NonNull TextView tvFindCloth) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.tvFindCloth = tvFindCloth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewGuideMainSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewGuideMainSendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done separately so that the inflated
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fl_view_guide_main_send_bottom, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewGuideMainSendBottomBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before the missing-ID check runs. flGuide is the same object as the root.
    RelativeLayout flGuide = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_find_cloth;
      // Searches only below the root; a missing tv_find_cloth gives the message ending in
      // ":id/tv_find_cloth".
      TextView tvFindCloth = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCloth == null) {
        break missingId;
      }

      return new FlViewGuideMainSendBottomBinding((RelativeLayout) rootView, flGuide, tvFindCloth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
