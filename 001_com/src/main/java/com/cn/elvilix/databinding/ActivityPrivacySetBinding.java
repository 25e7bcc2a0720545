/*
 * Binds the activity_privacy_set layout: a RelativeLayout root holding a toolbar, seven
 * RelativeLayout rows, a SwitchCompat and two TextViews, eleven views in all. inflate builds the
 * tree and forwards it to bind, which can also be given an existing tree. bind resolves the eleven
 * ids in the order of the fields and throws a NullPointerException naming the first missing one,
 * so either every field is set or no binding is returned.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityPrivacySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlAdSet;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlPermiss;

  @NonNull
  public final RelativeLayout rlPrivacyBack;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlYs;

  /**
   * Typed as SwitchCompat, so the view under sw_rec must be that class or a subclass, else bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swRec;

  @NonNull
  public final TextView tvHintRec;

  @NonNull
  public final TextView tvTitleRec;

  /**
   * Private; only bind calls it, with all eleven views already found.
   */
  private ActivityPrivacySetBinding(@NonNull RelativeLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlAdSet,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlPermiss,
      @NonNull RelativeLayout rlPrivacyBack, @NonNull RelativeLayout rlRec,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlYs, @NonNull SwitchCompat swRec,
      @NonNull TextView tvHintRec, @NonNull TextView tvTitleRec) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rlAdSet = rlAdSet;
    this.rlCollect = rlCollect;
    this.rlPermiss = rlPermiss;
    this.rlPrivacyBack = rlPrivacyBack;
    this.rlRec = rlRec;
    this.rlShare = rlShare;
    this.rlYs = rlYs;
    this.swRec = swRec;
    this.tvHintRec = tvHintRec;
    this.tvTitleRec = tvTitleRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only when attachToParent is true, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
    // Break out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception after the block reports the one that
      // failed; if rl_rec is the first absent id, the five lookups before it succeeded and the
      // message names rl_rec.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_ad_set;
      RelativeLayout rlAdSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAdSet == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_permiss;
      RelativeLayout rlPermiss = ViewBindings.findChildViewById(rootView, id);
      if (rlPermiss == null) {
        break missingId;
      }

      id = R.id.rl_privacy_back;
      RelativeLayout rlPrivacyBack = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyBack == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = ViewBindings.findChildViewById(rootView, id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_ys;
      RelativeLayout rlYs = ViewBindings.findChildViewById(rootView, id);
      if (rlYs == null) {
        break missingId;
      }

      // Reached only after all seven rows were found.
      id = R.id.sw_rec;
      SwitchCompat swRec = ViewBindings.findChildViewById(rootView, id);
      if (swRec == null) {
        break missingId;
      }

      id = R.id.tv_hint_rec;
      TextView tvHintRec = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRec == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityPrivacySetBinding((RelativeLayout) rootView, myToolbar, rlAdSet, rlCollect,
          rlPermiss, rlPrivacyBack, rlRec, rlShare, rlYs, swRec, tvHintRec, tvTitleRec);
    }
    // getResourceName gives the full package:type/name form, which the message appends to its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
