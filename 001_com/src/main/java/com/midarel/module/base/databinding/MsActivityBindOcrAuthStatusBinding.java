/*
 * Gives typed access to the ms_activity_bind_ocr_auth_status layout. Its RelativeLayout root holds
 * three TextView buttons, a status ImageView, five LinearLayout hint rows, a nested toolbar and
 * two more TextViews. bind checks all twelve ids in a fixed order and stops at the first one
 * missing. The view with id my_toolbar is wrapped by ToolbarBinding.bind, and that nested binding
 * is stored instead of the raw view. The inflate methods only build the tree and then defer to
 * bind.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.module.base.R;

public final class MsActivityBindOcrAuthStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnMiddle;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llHint1;

  @NonNull
  public final LinearLayout llHint2;

  @NonNull
  public final LinearLayout llHint3;

  @NonNull
  public final LinearLayout llHint4;

  @NonNull
  public final LinearLayout llHint5;

  /**
   * Holds the object returned by ToolbarBinding.bind for the view with id my_toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * here.
   */
  private MsActivityBindOcrAuthStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnMiddle, @NonNull TextView btnRight,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llHint1, @NonNull LinearLayout llHint2,
      @NonNull LinearLayout llHint3, @NonNull LinearLayout llHint4, @NonNull LinearLayout llHint5,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnRight = btnRight;
    this.imgStatus = imgStatus;
    this.llHint1 = llHint1;
    this.llHint2 = llHint2;
    this.llHint3 = llHint3;
    this.llHint4 = llHint4;
    this.llHint5 = llHint5;
    this.myToolbar = myToolbar;
    this.tvStatus = tvStatus;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityBindOcrAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityBindOcrAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies layout params. Any attaching
    // happens in the addView call below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ms_activity_bind_ocr_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityBindOcrAuthStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, and the first absent view decides the message. If btn_middle
      // and tv_status are both missing, the exception names btn_middle, and tv_status is never
      // looked up.
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_middle;
      TextView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_hint_1;
      LinearLayout llHint1 = ViewBindings.findChildViewById(rootView, id);
      if (llHint1 == null) {
        break missingId;
      }

      id = R.id.ll_hint_2;
      LinearLayout llHint2 = ViewBindings.findChildViewById(rootView, id);
      if (llHint2 == null) {
        break missingId;
      }

      id = R.id.ll_hint_3;
      LinearLayout llHint3 = ViewBindings.findChildViewById(rootView, id);
      if (llHint3 == null) {
        break missingId;
      }

      id = R.id.ll_hint_4;
      LinearLayout llHint4 = ViewBindings.findChildViewById(rootView, id);
      if (llHint4 == null) {
        break missingId;
      }

      id = R.id.ll_hint_5;
      LinearLayout llHint5 = ViewBindings.findChildViewById(rootView, id);
      if (llHint5 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The lookup keeps the plain View type because ToolbarBinding.bind, not this class, resolves
      // what that view contains.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // This call runs before tv_status and tv_title_hint are checked. Any exception it throws
      // propagates from here, and those later ids are never looked up.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout, and any other type throws ClassCastException.
      return new MsActivityBindOcrAuthStatusBinding((RelativeLayout) rootView, btnLeft, btnMiddle,
          btnRight, imgStatus, llHint1, llHint2, llHint3, llHint4, llHint5, binding_myToolbar,
          tvStatus, tvTitleHint);
    }
    // id still holds the last id assigned before the break, which is the missing one. It is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
