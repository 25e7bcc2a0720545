/*
 * Binds the main_item_list_comp_yellow layout, a LinearLayout root with fourteen required
 * children, into one object that holds a final field for each child. Callers either call an
 * inflate overload, which creates the view tree and then calls bind, or pass an already inflated
 * root straight to bind. bind resolves each child by ID once, so later code reads fields instead
 * of searching the tree again. If any child is absent, bind throws NullPointerException naming the
 * first absent ID instead of returning a partly filled binding.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.ui.widget.CircleImageView;

public final class MainItemListCompYellowBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same LinearLayout instance that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  /**
   * Typed as CircleImageView, so the view under company_logo must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final LinearLayout llCertLogo;

  @NonNull
  public final TextView proNumTv;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored argument is
   * non-null.
   */
  private MainItemListCompYellowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout callLinear,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull CircleImageView companyLogo, @NonNull TextView companyName,
      @NonNull TextView distance, @NonNull TextView favTv, @NonNull LinearLayout llCertLogo,
      @NonNull TextView proNumTv, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.callLinear = callLinear;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.distance = distance;
    this.favTv = favTv;
    this.llCertLogo = llCertLogo;
    this.proNumTv = proNumTv;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent exists.
   */
  @NonNull
  public static MainItemListCompYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and parent only supplies matching layout params;
   * attaching to the inflater would make it return parent rather than the layout's own root.
   */
  @NonNull
  public static MainItemListCompYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_list_comp_yellow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every required ID among its descendants, or binding
   * throws.
   */
  @NonNull
  public static MainItemListCompYellowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor, leaving id set to
    // the ID that failed; reaching the return means all fourteen children were found.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.call_linear;
      LinearLayout callLinear = ViewBindings.findChildViewById(rootView, id);
      if (callLinear == null) {
        break missingId;
      }

      id = R.id.certification_layout;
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

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.ll_cert_logo;
      LinearLayout llCertLogo = ViewBindings.findChildViewById(rootView, id);
      if (llCertLogo == null) {
        break missingId;
      }

      id = R.id.pro_num_tv;
      TextView proNumTv = ViewBindings.findChildViewById(rootView, id);
      if (proNumTv == null) {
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

      // The root is cast here rather than looked up, so a root of another type throws
      // ClassCastException even when every child exists.
      return new MainItemListCompYellowBinding((LinearLayout) rootView, addressTv, callLinear,
          certificationLayout, certificationTv, companyLogo, companyName, distance, favTv,
          llCertLogo, proNumTv, trustGradeLayout, trustGradeTv, yearLayout, yearTv);
    }
    // Example: if address_tv, call_linear and certification_layout resolve but certification_tv
    // does not, id is R.id.certification_tv here, and the message ends with id/certification_tv in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
