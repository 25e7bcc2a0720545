/*
 * Inflates the layout fl_item_notice_bro and binds its root RelativeLayout and three child views
 * into one final object. inflate creates the view tree and passes the root to bind. bind checks
 * each child ID in turn and then calls the private constructor. If a child is missing, bind throws
 * with that child's resource name.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FlItemNoticeBroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, assigned by casting in bind, so content and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ShapeableImageView imgBroLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private FlItemNoticeBroBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ShapeableImageView imgBroLogo,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.imgBroLogo = imgBroLogo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlItemNoticeBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlItemNoticeBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fl_item_notice_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlItemNoticeBroBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child leaves this block and skips construction; id still holds that
    // child's ID for the message.
    missingId: {
      // The root is not found by ID because findChildViewById looks only below rootView; a root of
      // another type throws ClassCastException here before the first lookup.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.img_bro_logo;
      ShapeableImageView imgBroLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBroLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FlItemNoticeBroBinding((RelativeLayout) rootView, content, imgBroLogo, tvContent,
          tvTime);
    }
    // Builds a name such as "com.cn.elvilix.findcloth:id/tv_time" from the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
