/*
 * Gives typed access to the views of layout window_search_filter: two EditTexts and four TextViews
 * under a RelativeLayout root. Both inflate overloads end in bind, which can also take an already
 * inflated tree. bind resolves each child once by id, and afterwards the object only returns those
 * references.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class WindowSearchFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etHight;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSample;

  private WindowSearchFilterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etHight,
      @NonNull EditText etLow, @NonNull TextView tvOk, @NonNull TextView tvQuality,
      @NonNull TextView tvReset, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.etHight = etHight;
    this.etLow = etLow;
    this.tvOk = tvOk;
    this.tvQuality = tvQuality;
    this.tvReset = tvReset;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params and the addView below attaches the view, so
    // attachToParent true needs a non-null parent; the one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.window_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first; the first null breaks out with id naming
    // that view, so with et_low and tv_ok both missing, the error names et_low.
    missingId: {
      id = R.id.et_hight;
      EditText etHight = ViewBindings.findChildViewById(rootView, id);
      if (etHight == null) {
        break missingId;
      }

      id = R.id.et_low;
      EditText etLow = ViewBindings.findChildViewById(rootView, id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type throws
      // ClassCastException here instead.
      return new WindowSearchFilterBinding((RelativeLayout) rootView, etHight, etLow, tvOk,
          tvQuality, tvReset, tvSample);
    }
    // Reached only by a break from the block above; the exception message carries the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
