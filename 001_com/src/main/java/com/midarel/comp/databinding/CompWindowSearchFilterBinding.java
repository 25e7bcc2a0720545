/*
 * Binds the comp_window_search_filter layout, a RelativeLayout root with eight TextViews: six
 * filter options plus ok and reset. The inflate overloads create the tree and delegate to bind.
 * bind resolves each id in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned object always holds all eight views. The root is reachable only through
 * getRoot; no public field refers to it.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

/**
 * Instances cannot change after construction, because all view references are final.
 */
public final class CompWindowSearchFilterBinding implements ViewBinding {
  /**
   * Only bind's final cast assigns this, so the root's type is checked after every child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFilterCert;

  @NonNull
  public final TextView tvFilterGoodComp;

  @NonNull
  public final TextView tvFilterGoodPro;

  @NonNull
  public final TextView tvFilterQuality;

  @NonNull
  public final TextView tvFilterYear3;

  @NonNull
  public final TextView tvFilterYear5;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  /**
   * The constructor is private so that the null checks in bind always run first.
   */
  private CompWindowSearchFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFilterCert, @NonNull TextView tvFilterGoodComp,
      @NonNull TextView tvFilterGoodPro, @NonNull TextView tvFilterQuality,
      @NonNull TextView tvFilterYear3, @NonNull TextView tvFilterYear5, @NonNull TextView tvOk,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvFilterCert = tvFilterCert;
    this.tvFilterGoodComp = tvFilterGoodComp;
    this.tvFilterGoodPro = tvFilterGoodPro;
    this.tvFilterQuality = tvFilterQuality;
    this.tvFilterYear3 = tvFilterYear3;
    this.tvFilterYear5 = tvFilterYear5;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompWindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds the filter view with no container. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompWindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. The explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.comp_window_search_filter, parent, false);
    // With this flag set, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompWindowSearchFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.tv_filter_cert;
      TextView tvFilterCert = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCert == null) {
        break missingId;
      }

      id = R.id.tv_filter_good_comp;
      TextView tvFilterGoodComp = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGoodComp == null) {
        break missingId;
      }

      id = R.id.tv_filter_good_pro;
      TextView tvFilterGoodPro = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGoodPro == null) {
        break missingId;
      }

      id = R.id.tv_filter_quality;
      TextView tvFilterQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterQuality == null) {
        break missingId;
      }

      id = R.id.tv_filter_year_3;
      TextView tvFilterYear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterYear3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_year_5;
      TextView tvFilterYear5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterYear5 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after all eight
      // lookups have passed.
      return new CompWindowSearchFilterBinding((RelativeLayout) rootView, tvFilterCert,
          tvFilterGoodComp, tvFilterGoodPro, tvFilterQuality, tvFilterYear3, tvFilterYear5, tvOk,
          tvReset);
    }
    // If tv_filter_year_5 is absent, id still holds that value, so the message names it and tv_ok
    // and tv_reset are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
