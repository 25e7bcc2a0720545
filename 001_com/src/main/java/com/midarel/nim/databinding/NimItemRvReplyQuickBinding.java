/*
 * Binds nim_item_rv_reply_quick, a RelativeLayout row holding an image and a message text, to
 * typed fields. inflate passes the inflated root to bind, which searches for img_forward and then
 * tv_msg, and takes rlMain from the root by cast. An instance is returned only if both are found;
 * otherwise bind throws with the missing id's name.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;

public final class NimItemRvReplyQuickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvMsg;

  private NimItemRvReplyQuickBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgForward, @NonNull RelativeLayout rlMain, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.rlMain = rlMain;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemRvReplyQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimItemRvReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent provide layout params without attaching.
    // When this row is an item view in a RecyclerView, attachToParent should also stay false,
    // since RecyclerView attaches item views itself.
    View root = inflater.inflate(R.layout.nim_item_rv_reply_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimItemRvReplyQuickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the error names the first of img_forward and tv_msg that is
    // absent.
    missingId: {
      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      // The root, cast without a search; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new NimItemRvReplyQuickBinding((RelativeLayout) rootView, imgForward, rlMain, tvMsg);
    }
    // A missing tv_msg gives a message ending in "id/tv_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
