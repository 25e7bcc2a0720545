/*
 * Binds the comp_view_dialog_vip_year layout, whose root is a LinearLayout, to fields for three
 * RelativeLayout rows, three year TextViews and a cancel TextView. inflate creates the view tree
 * and delegates to bind, which finds each child id and fails fast with the first missing one. None
 * of the fields points at the root; it is reachable only through getRoot.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

/**
 * An instance only ever exists with all seven child views found, because the private constructor
 * is reached only from bind.
 */
public final class CompViewDialogVipYearBinding implements ViewBinding {
  /**
   * This field is typed LinearLayout, so bind casts the root to that type. A root of any other
   * type throws a ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvYear1;

  @NonNull
  public final TextView tvYear2;

  @NonNull
  public final TextView tvYear3;

  /**
   * All arguments come from bind after their null checks.
   */
  private CompViewDialogVipYearBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull TextView tvCancel,
      @NonNull TextView tvYear1, @NonNull TextView tvYear2, @NonNull TextView tvYear3) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvCancel = tvCancel;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompViewDialogVipYearBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the view tree with no container. The caller is responsible for adding getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompViewDialogVipYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater only uses parent for layout params.
    // The explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.comp_view_dialog_vip_year, parent, false);
    // parent must not be null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompViewDialogVipYearBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_year_1;
      TextView tvYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear1 == null) {
        break missingId;
      }

      id = R.id.tv_year_2;
      TextView tvYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = R.id.tv_year_3;
      TextView tvYear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYear3 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last here, unlike in layouts whose root is also a named field.
      return new CompViewDialogVipYearBinding((LinearLayout) rootView, rl1, rl2, rl3, tvCancel,
          tvYear1, tvYear2, tvYear3);
    }
    // The message names whichever id was tried last. If rl_2 is missing, it names rl_2 and the
    // year text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
