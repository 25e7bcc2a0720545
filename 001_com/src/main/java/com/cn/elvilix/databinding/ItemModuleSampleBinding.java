/*
 * Binds the item_module_sample layout: a GridView plus an included title section that gets its own
 * nested binding. bind finds the grid, then finds the title's root view and hands it to
 * IncludeMainTabModuleTitleBinding.bind. Callers therefore reach the title's children through
 * iTitle rather than through this class.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemModuleSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gdSample;

  /**
   * A nested binding, not a view; its root is the view found under the i_title id.
   */
  @NonNull
  public final IncludeMainTabModuleTitleBinding iTitle;

  private ItemModuleSampleBinding(@NonNull RelativeLayout rootView, @NonNull GridView gdSample,
      @NonNull IncludeMainTabModuleTitleBinding iTitle) {
    this.rootView = rootView;
    this.gdSample = gdSample;
    this.iTitle = iTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleSampleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.gd_sample;
      GridView gdSample = ViewBindings.findChildViewById(rootView, id);
      if (gdSample == null) {
        break missingId;
      }

      id = R.id.i_title;
      // Looked up as a plain View because only its presence matters here; the nested bind below
      // resolves the title's inner children.
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // Runs after the null checks and is not caught, so any exception from the nested bind passes
      // straight out instead of becoming this class's missing-ID error.
      IncludeMainTabModuleTitleBinding binding_iTitle = IncludeMainTabModuleTitleBinding.bind(iTitle);

      return new ItemModuleSampleBinding((RelativeLayout) rootView, gdSample, binding_iTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
