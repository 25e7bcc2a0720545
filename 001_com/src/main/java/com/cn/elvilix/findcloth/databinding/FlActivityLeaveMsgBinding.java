/*
 * Binds the fl_activity_leave_msg layout to typed, final references for its seventeen child views
 * and its root RelativeLayout. Both inflate overloads inflate that layout and then hand the result
 * to bind, which can also be called on a view inflated elsewhere. bind looks each id up below the
 * root and calls the private constructor only when every lookup found a view. Otherwise no binding
 * is built, and a NullPointerException naming the missing resource is thrown. The instance stores
 * nothing but these references, so the views stay owned by whatever hierarchy the root belongs to.
 */
package com.cn.elvilix.findcloth.databinding;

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

import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityLeaveMsgBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ShapeableImageView imgPur1;

  @NonNull
  public final ShapeableImageView imgPur2;

  @NonNull
  public final ShapeableImageView imgPur3;

  @NonNull
  public final ShapeableImageView imgPur4;

  @NonNull
  public final ShapeableImageView imgPur5;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  /**
   * Typed as the pull-to-refresh recycler class, so the layout element with id rv must be that
   * class or a subclass, or the typed lookup result fails to assign with a ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecycleView rv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPurContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  private FlActivityLeaveMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCall,
      @NonNull ShapeableImageView imgPur1, @NonNull ShapeableImageView imgPur2,
      @NonNull ShapeableImageView imgPur3, @NonNull ShapeableImageView imgPur4,
      @NonNull ShapeableImageView imgPur5, @NonNull ImageView iv, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlMsgTitle,
      @NonNull PullToRefreshRecycleView rv, @NonNull TextView tvBtn, @NonNull TextView tvCall,
      @NonNull TextView tvPurContent, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgPur1 = imgPur1;
    this.imgPur2 = imgPur2;
    this.imgPur3 = imgPur3;
    this.imgPur4 = imgPur4;
    this.imgPur5 = imgPur5;
    this.iv = iv;
    this.myToolbar = myToolbar;
    this.rl = rl;
    this.rlMsgTitle = rlMsgTitle;
    this.rv = rv;
    this.tvBtn = tvBtn;
    this.tvCall = tvCall;
    this.tvPurContent = tvPurContent;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very view passed to bind, so every public field refers to a descendant of this
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: with no parent, the inflater has nothing to build
   * layout params from, so the root's XML layout attributes are not applied until it is attached
   * somewhere.
   */
  @NonNull
  public static FlActivityLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflated root comes back rather than the parent,
    // which bind needs; parent only supplies layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fl_activity_leave_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityLeaveMsgBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id so the error can name it.
    int id;
    // Ids are checked in a fixed order, so when several are absent the error names only the first
    // one met; if both img_call and tv_title are missing, the message names img_call.
    missingId: {
      id = R.id.img_call;
      // findChildViewById searches the descendants of rootView, so an id carried only by the root
      // itself is not found.
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_pur_1;
      ShapeableImageView imgPur1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPur1 == null) {
        break missingId;
      }

      id = R.id.img_pur_2;
      ShapeableImageView imgPur2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPur2 == null) {
        break missingId;
      }

      id = R.id.img_pur_3;
      ShapeableImageView imgPur3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPur3 == null) {
        break missingId;
      }

      id = R.id.img_pur_4;
      ShapeableImageView imgPur4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPur4 == null) {
        break missingId;
      }

      id = R.id.img_pur_5;
      ShapeableImageView imgPur5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPur5 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_msg_title;
      RelativeLayout rlMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      PullToRefreshRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_pur_content;
      TextView tvPurContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; any other root
      // type fails here with a ClassCastException, even though all the lookups succeeded.
      return new FlActivityLeaveMsgBinding((RelativeLayout) rootView, imgCall, imgPur1, imgPur2,
          imgPur3, imgPur4, imgPur5, iv, myToolbar, rl, rlMsgTitle, rv, tvBtn, tvCall, tvPurContent,
          tvTime, tvTimeTitle, tvTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
