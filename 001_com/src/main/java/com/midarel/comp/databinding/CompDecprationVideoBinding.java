/*
 * Binds the comp_decpration_video layout, whose root is a RelativeLayout holding, among other
 * children, a ViewPager. inflate builds the tree and delegates to bind; bind resolves ten children
 * by id in declaration order, uses the root for rl, and either returns a fully populated binding
 * or throws naming the first missing id. No view is created or changed in bind; the binding only
 * keeps references for the caller.
 */
package com.midarel.comp.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.midarel.comp.R;

public final class CompDecprationVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPoint;

  /**
   * Points at the root, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vp;

  private CompDecprationVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPoint, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlImage, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvTime, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.llPoint = llPoint;
    this.rl = rl;
    this.rlImage = rlImage;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvTime = tvTime;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDecprationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDecprationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so inflate returns the
    // new root instead of the parent.
    View root = inflater.inflate(R.layout.comp_decpration_video, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDecprationVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the first
    // in this sequence, iv before ll and so on.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      // No lookup for rl: the root itself fills it, and a root that is not a RelativeLayout fails
      // this cast.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.trustGradeLayout;
      LinearLayout trustGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trustGradeTv;
      TextView trustGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      // findChildViewById is generic, so this assignment casts; a view under the vp id that is not
      // a ViewPager throws ClassCastException instead of taking the missing-view path.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new CompDecprationVideoBinding((RelativeLayout) rootView, iv, ll, llPoint, rl, rlImage,
          trustGradeLayout, trustGradeTv, tvAddress, tvArea, tvTime, vp);
    }
    // Reached only through a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
