/*
 * Binds main_activity_ai_service, whose LinearLayout root contains a video FrameLayout, four image
 * views, a title RelativeLayout, a text view, a plain View and a ProgressWebView. bind walks nine
 * ids in a fixed order and stops at the first one not found, reporting it by resource name. llMain
 * is not looked up: it is the root itself, cast to LinearLayout, so getRoot() and llMain return
 * the same object. Callers reach every view through public final fields once inflate or bind
 * succeeds.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.webview.ProgressWebView;

public final class MainActivityAiServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgAiLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgVoice;

  /**
   * The same object as the private root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ProgressWebView webview;

  private MainActivityAiServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView imgAiLogo, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull ImageView imgVoice, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAiName, @NonNull View vStatus,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgAiLogo = imgAiLogo;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgVoice = imgVoice;
    this.llMain = llMain;
    this.rlTitle = rlTitle;
    this.tvAiName = tvAiName;
    this.vStatus = vStatus;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root rather than parent, which
    // bind relies on for its casts.
    View root = inflater.inflate(R.layout.main_activity_ai_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAiServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_ai_logo;
      ImageView imgAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAiLogo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      // Taken by cast rather than by ViewBindings lookup, because findChildViewById only searches
      // below the root and cannot return the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, after the five lookups above have already succeeded.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts act on the same object, so
      // rootView and llMain end up identical.
      return new MainActivityAiServiceBinding((LinearLayout) rootView, flVideo, imgAiLogo, imgBack,
          imgMore, imgVoice, llMain, rlTitle, tvAiName, vStatus, webview);
    }
    // For example, if img_voice is absent the block breaks with id set to R.id.img_voice, and the
    // message ends with ":id/img_voice". The lookups from rl_title onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
