/*
 * Gives typed access to the views of layout view_text_pic_search: a search field, two images, a
 * result grid and a close text. Both inflate overloads end in bind, which can also be given an
 * already inflated tree. bind resolves each required child once, and afterwards the object only
 * hands out the references it was built with.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class ViewTextDraroLioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchPic;

  @NonNull
  public final ImageView ivTextSearch;

  /**
   * Holds the root itself, not a separate child; bind fills it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout layout_10;

  @NonNull
  public final PullToRefreshRecycleView productSearchGrid;

  @NonNull
  public final TextView tvClose;

  private ViewTextDraroLioBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchPic, @NonNull ImageView ivTextSearch,
      @NonNull RelativeLayout layout_10, @NonNull PullToRefreshRecycleView productSearchGrid,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchPic = ivSearchPic;
    this.ivTextSearch = ivTextSearch;
    this.layout_10 = layout_10;
    this.productSearchGrid = productSearchGrid;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextDraroLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextDraroLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_pic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextDraroLioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first required view
    // not found and skips the rest.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_pic;
      ImageView ivSearchPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPic == null) {
        break missingId;
      }

      id = R.id.iv_text_search;
      ImageView ivTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSearch == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first three
      // lookups have already succeeded.
      RelativeLayout layout_10 = (RelativeLayout) rootView;

      id = R.id.product_search_grid;
      PullToRefreshRecycleView productSearchGrid = ViewBindings.findChildViewById(rootView, id);
      if (productSearchGrid == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ViewTextDraroLioBinding((RelativeLayout) rootView, etSearch, ivSearchPic,
          ivTextSearch, layout_10, productSearchGrid, tvClose);
    }
    // Only reached by a break; with tv_close missing, the message ends in the full resource name,
    // in package:type/entry form ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
