/*
 * Wraps the inflated push_activity_bind_wechat_setting layout in an object whose public fields
 * hold the toolbar, scroll container, row layouts, four switches and their title and hint texts.
 * Callers either inflate the layout through one of the inflate overloads or hand an
 * already-inflated view to bind. Both routes end in bind, which resolves every child by id and
 * only then builds the instance. A view missing from the layout stops binding with an exception
 * naming that id, so a returned binding has no null fields.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar2;

public final class PushActivityBindWechatSettingBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; llMain refers to this same LinearLayout
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlReverse;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch swFl;

  @NonNull
  public final Switch swInquiry;

  @NonNull
  public final Switch swPur;

  @NonNull
  public final Switch swSub;

  @NonNull
  public final TextView tvGoReverse;

  @NonNull
  public final TextView tvHintFl;

  @NonNull
  public final TextView tvHintInquiry;

  @NonNull
  public final TextView tvHintPur;

  @NonNull
  public final TextView tvHintSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFl;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvTitleInquiry;

  @NonNull
  public final TextView tvTitlePur;

  @NonNull
  public final TextView tvTitleSub;

  /**
   * Private so that instances come only from bind, after each view has been found non-null; the
   * constructor only stores references.
   */
  private PushActivityBindWechatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlReverse, @NonNull RelativeLayout rlSub,
      @NonNull ScrollView scrollView, @NonNull Switch swFl, @NonNull Switch swInquiry,
      @NonNull Switch swPur, @NonNull Switch swSub, @NonNull TextView tvGoReverse,
      @NonNull TextView tvHintFl, @NonNull TextView tvHintInquiry, @NonNull TextView tvHintPur,
      @NonNull TextView tvHintSub, @NonNull TextView tvTitle, @NonNull TextView tvTitleFl,
      @NonNull TextView tvTitleHint, @NonNull TextView tvTitleInquiry, @NonNull TextView tvTitlePur,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.myToolbar = myToolbar;
    this.rlReverse = rlReverse;
    this.rlSub = rlSub;
    this.scrollView = scrollView;
    this.swFl = swFl;
    this.swInquiry = swInquiry;
    this.swPur = swPur;
    this.swSub = swSub;
    this.tvGoReverse = tvGoReverse;
    this.tvHintFl = tvHintFl;
    this.tvHintInquiry = tvHintInquiry;
    this.tvHintPur = tvHintPur;
    this.tvHintSub = tvHintSub;
    this.tvTitle = tvTitle;
    this.tvTitleFl = tvTitleFl;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleInquiry = tvTitleInquiry;
    this.tvTitlePur = tvTitlePur;
    this.tvTitleSub = tvTitleSub;
  }

  /**
   * Returns the outermost LinearLayout, the view to place on screen or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so LayoutInflater gives the root no
   * layout params taken from a parent.
   */
  @NonNull
  public static PushActivityBindWechatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushActivityBindWechatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching there would make inflate return the parent instead of the layout's own top view;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.push_activity_bind_wechat_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView. rootView must itself be a LinearLayout, since it
   * is cast to one for both llMain and the root field; any other view type throws a
   * ClassCastException.
   */
  @NonNull
  public static PushActivityBindWechatSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips construction and falls
    // through to the error path with id still holding the failing id.
    missingId: {
      // No lookup is needed for llMain because it is the root view itself.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // this fixed order and stop at the first null, so if both rl_reverse and sw_sub are absent,
      // only rl_reverse is reported.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_reverse;
      RelativeLayout rlReverse = ViewBindings.findChildViewById(rootView, id);
      if (rlReverse == null) {
        break missingId;
      }

      id = R.id.rl_sub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_fl;
      Switch swFl = ViewBindings.findChildViewById(rootView, id);
      if (swFl == null) {
        break missingId;
      }

      id = R.id.sw_inquiry;
      Switch swInquiry = ViewBindings.findChildViewById(rootView, id);
      if (swInquiry == null) {
        break missingId;
      }

      id = R.id.sw_pur;
      Switch swPur = ViewBindings.findChildViewById(rootView, id);
      if (swPur == null) {
        break missingId;
      }

      id = R.id.sw_sub;
      Switch swSub = ViewBindings.findChildViewById(rootView, id);
      if (swSub == null) {
        break missingId;
      }

      id = R.id.tv_go_reverse;
      TextView tvGoReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoReverse == null) {
        break missingId;
      }

      id = R.id.tv_hint_fl;
      TextView tvHintFl = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFl == null) {
        break missingId;
      }

      id = R.id.tv_hint_inquiry;
      TextView tvHintInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInquiry == null) {
        break missingId;
      }

      id = R.id.tv_hint_pur;
      TextView tvHintPur = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPur == null) {
        break missingId;
      }

      id = R.id.tv_hint_sub;
      TextView tvHintSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_fl;
      TextView tvTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFl == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_title_inquiry;
      TextView tvTitleInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInquiry == null) {
        break missingId;
      }

      id = R.id.tv_title_pur;
      TextView tvTitlePur = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePur == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is passed twice, once as the
      // root and once as llMain.
      return new PushActivityBindWechatSettingBinding((LinearLayout) rootView, llMain, myToolbar,
          rlReverse, rlSub, scrollView, swFl, swInquiry, swPur, swSub, tvGoReverse, tvHintFl,
          tvHintInquiry, tvHintPur, tvHintSub, tvTitle, tvTitleFl, tvTitleHint, tvTitleInquiry,
          tvTitlePur, tvTitleSub);
    }
    // Turns the numeric id into its full resource name, in the form package:id/tv_title, so the
    // message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
