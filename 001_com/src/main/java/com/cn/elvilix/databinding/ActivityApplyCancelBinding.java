/*
 * Wraps the activity_apply_cancel layout: three image views, two RelativeLayouts, five TextViews
 * and an included toolbar under a RelativeLayout root. The toolbar is exposed as its own
 * ToolbarBinding rather than as a raw view. Both inflate overloads end in bind, which looks up
 * eleven ids in a fixed order, stops at the first absent one and throws with that id's resource
 * name. A returned instance therefore has every field set, and the toolbar's inner views are
 * reached through myToolbar's own fields.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.databinding.ToolbarBinding;

public final class ActivityApplyCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivPic;

  /**
   * Not a view but the nested binding for the included toolbar, built in bind from the view found
   * under my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxtip;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityApplyCancelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivPic,
      @NonNull ToolbarBinding myToolbar, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlTop, @NonNull TextView submit, @NonNull TextView tvDoc,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvWxtip) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.myToolbar = myToolbar;
    this.rlAdd = rlAdd;
    this.rlTop = rlTop;
    this.submit = submit;
    this.tvDoc = tvDoc;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWxtip = tvWxtip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent, the root gets no container layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root with the parent's layout
    // params. The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only its nested binding is kept. ToolbarBinding.bind on
      // the next step resolves the toolbar's inner views.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wxtip;
      TextView tvWxtip = ViewBindings.findChildViewById(rootView, id);
      if (tvWxtip == null) {
        break missingId;
      }

      // The toolbar is passed as its binding, not as the view found above. The root cast requires
      // the layout's top element to be a RelativeLayout.
      return new ActivityApplyCancelBinding((RelativeLayout) rootView, ivAdd, ivClose, ivPic,
          binding_myToolbar, rlAdd, rlTop, submit, tvDoc, tvText, tvTitle, tvWxtip);
    }
    // Only reached by a break, with id holding the first missing id. With tv_doc absent, for
    // example, the message names tv_doc and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
