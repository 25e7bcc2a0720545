/*
 * Holds typed references to the views of the purchase_activity_pub_new layout: a RelativeLayout
 * root with a toolbar, two FrameLayout containers, a hint row with four step labels, and several
 * text and image views. inflate builds the tree from that layout and passes it to bind. bind
 * resolves twelve children by id and returns a binding only when all of them are present. A
 * missing child stops the lookups and ends in a NullPointerException carrying its resource name.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.midarel.trade.databinding;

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

import com.midarel.trade.R;

/** @noinspection ALL*/
public final class PurchaseActivityPubNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout contentFull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView picNumHint;

  @NonNull
  public final TextView stepHint01;

  @NonNull
  public final TextView stepHint02;

  @NonNull
  public final TextView stepHint03;

  @NonNull
  public final TextView stepHint04;

  /**
   * toolbar is a child found by id, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView workName;

  /**
   * Private so that bind is the only caller and all twelve children are known to be non-null.
   */
  private PurchaseActivityPubNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout contentFull, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHint, @NonNull TextView picNumHint, @NonNull TextView stepHint01,
      @NonNull TextView stepHint02, @NonNull TextView stepHint03, @NonNull TextView stepHint04,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvAction, @NonNull TextView workName) {
    this.rootView = rootView;
    this.content = content;
    this.contentFull = contentFull;
    this.ivBack = ivBack;
    this.llHint = llHint;
    this.picNumHint = picNumHint;
    this.stepHint01 = stepHint01;
    this.stepHint02 = stepHint02;
    this.stepHint03 = stepHint03;
    this.stepHint04 = stepHint04;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.workName = workName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseActivityPubNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseActivityPubNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached by addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.purchase_activity_pub_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseActivityPubNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from content to work_name, and id is overwritten before each one,
    // so after a break it names the failing view; e.g. a missing step_hint_03 leaves id equal to
    // R.id.step_hint_03 even though the first two step hints were found.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_full;
      FrameLayout contentFull = ViewBindings.findChildViewById(rootView, id);
      if (contentFull == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.pic_num_hint;
      TextView picNumHint = ViewBindings.findChildViewById(rootView, id);
      if (picNumHint == null) {
        break missingId;
      }

      id = R.id.step_hint_01;
      TextView stepHint01 = ViewBindings.findChildViewById(rootView, id);
      if (stepHint01 == null) {
        break missingId;
      }

      id = R.id.step_hint_02;
      TextView stepHint02 = ViewBindings.findChildViewById(rootView, id);
      if (stepHint02 == null) {
        break missingId;
      }

      id = R.id.step_hint_03;
      TextView stepHint03 = ViewBindings.findChildViewById(rootView, id);
      if (stepHint03 == null) {
        break missingId;
      }

      id = R.id.step_hint_04;
      TextView stepHint04 = ViewBindings.findChildViewById(rootView, id);
      if (stepHint04 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new PurchaseActivityPubNewBinding((RelativeLayout) rootView, content, contentFull,
          ivBack, llHint, picNumHint, stepHint01, stepHint02, stepHint03, stepHint04, toolbar,
          tvAction, workName);
    }
    // Turns the numeric id into a resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
