/*
 * Wraps an inflated pro_item_skeleton_pro_detail layout with a LinearLayout root and exposes eight
 * child views as typed fields. bind looks them up one by one in field order, stops at the first
 * that is missing, and throws with its resource name. Only when all eight are found does it
 * construct the object. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, and then defer to bind.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.pro.R;

public final class ProItemSkeletonProDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout's com_logo view must be that class or a subclass for
   * the assignment inside findChildViewById to succeed.
   */
  @NonNull
  public final CircleImageView comLogo;

  /**
   * Typed only as View, so callers get just the View API here. The same holds for priceRelative,
   * proShare and tvTitleProperty.
   */
  @NonNull
  public final View comName;

  /**
   * Required to be a RelativeLayout. The same holds for rlProperty.
   */
  @NonNull
  public final RelativeLayout companyDetail;

  @NonNull
  public final ImageView imgPropertyForward;

  @NonNull
  public final View priceRelative;

  @NonNull
  public final View proShare;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final View tvTitleProperty;

  private ProItemSkeletonProDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView comLogo, @NonNull View comName,
      @NonNull RelativeLayout companyDetail, @NonNull ImageView imgPropertyForward,
      @NonNull View priceRelative, @NonNull View proShare, @NonNull RelativeLayout rlProperty,
      @NonNull View tvTitleProperty) {
    this.rootView = rootView;
    this.comLogo = comLogo;
    this.comName = comName;
    this.companyDetail = companyDetail;
    this.imgPropertyForward = imgPropertyForward;
    this.priceRelative = priceRelative;
    this.proShare = proShare;
    this.rlProperty = rlProperty;
    this.tvTitleProperty = tvTitleProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkeletonProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkeletonProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's LinearLayout root, not the parent. The
    // later addView is the only attaching step.
    View root = inflater.inflate(R.layout.pro_item_skeleton_pro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkeletonProDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so after any break id names the failing child. For
    // example, if the first four are found but price_relative is missing, id is
    // R.id.price_relative, and pro_share, rl_property and tv_title_property are never searched.
    missingId: {
      id = R.id.com_logo;
      CircleImageView comLogo = ViewBindings.findChildViewById(rootView, id);
      if (comLogo == null) {
        break missingId;
      }

      id = R.id.com_name;
      View comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.company_detail;
      RelativeLayout companyDetail = ViewBindings.findChildViewById(rootView, id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.img_property_forward;
      ImageView imgPropertyForward = ViewBindings.findChildViewById(rootView, id);
      if (imgPropertyForward == null) {
        break missingId;
      }

      id = R.id.price_relative;
      View priceRelative = ViewBindings.findChildViewById(rootView, id);
      if (priceRelative == null) {
        break missingId;
      }

      id = R.id.pro_share;
      View proShare = ViewBindings.findChildViewById(rootView, id);
      if (proShare == null) {
        break missingId;
      }

      id = R.id.rl_property;
      RelativeLayout rlProperty = ViewBindings.findChildViewById(rootView, id);
      if (rlProperty == null) {
        break missingId;
      }

      id = R.id.tv_title_property;
      View tvTitleProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProperty == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast to LinearLayout is unchecked
      // and fails with ClassCastException for another root type.
      return new ProItemSkeletonProDetailBinding((LinearLayout) rootView, comLogo, comName,
          companyDetail, imgPropertyForward, priceRelative, proShare, rlProperty, tvTitleProperty);
    }
    // Uses the id left by the failed lookup to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
