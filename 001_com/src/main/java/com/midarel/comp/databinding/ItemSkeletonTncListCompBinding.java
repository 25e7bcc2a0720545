/*
 * Wraps the item_skeleton_tnc_list_comp layout, rooted at a LinearLayout, in a holder with twelve
 * child views: six TextViews, three LinearLayouts, a FrameLayout, a CircleImageView and a plain
 * View. Either inflate overload creates the tree and passes it to bind, which is also the entry
 * point for an existing tree. bind resolves all twelve ids before the private constructor stores
 * them. Since the holder exists only after every lookup succeeds, each public field is non-null
 * and fixed.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;

public final class ItemSkeletonTncListCompBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final View marginTopLine;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  private ItemSkeletonTncListCompBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout certificationLayout,
      @NonNull TextView certificationTv, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView favTv, @NonNull FrameLayout flLogo,
      @NonNull View marginTopLine, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.favTv = favTv;
    this.flLogo = flLogo;
    this.marginTopLine = marginTopLine;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonTncListCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent informs layout params only, since inflation is detached. The explicit addView then
   * needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemSkeletonTncListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skeleton_tnc_list_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonTncListCompBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Twelve lookups run in field order, each overwriting id before it searches. With the first
    // four present and company_name absent, the block exits with id set to R.id.company_name, so
    // only that view is reported and fav_tv onward is never searched.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      // Each container and each text view is a separate required id: certification_layout and
      // certification_tv must both exist, and the same holds for the trust_grade and year pairs.
      LinearLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = ViewBindings.findChildViewById(rootView, id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_logo;
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      // Typed as a plain View, so any widget class carrying margin_top_line satisfies this lookup.
      View marginTopLine = ViewBindings.findChildViewById(rootView, id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException, after all twelve lookups have succeeded.
      return new ItemSkeletonTncListCompBinding((LinearLayout) rootView, addressTv,
          certificationLayout, certificationTv, companyLogo, companyName, favTv, flLogo,
          marginTopLine, trustGradeLayout, trustGradeTv, yearLayout, yearTv);
    }
    // getResourceName converts the stored integer id to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
