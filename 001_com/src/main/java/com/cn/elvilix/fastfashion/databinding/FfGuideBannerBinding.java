/*
 * Binds the views of layout ff_guide_banner: a FrameLayout, an ImageView, a LinearLayout and three
 * TextViews under a RelativeLayout root. inflate turns the layout into a view tree and hands the
 * root to bind. bind finds the six children by id and builds the holder only if all of them exist;
 * otherwise it throws, naming the first id it could not find.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.fastfashion.R;

public final class FfGuideBannerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the six public fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private FfGuideBannerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView image, @NonNull LinearLayout llTop, @NonNull TextView tvContent,
      @NonNull TextView tvIn, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.image = image;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvIn = tvIn;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when asked, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ff_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfGuideBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Order matters for the error: if tv_in is absent while fl_top, image, ll_top and tv_content
      // are present, the message names tv_in after four successful lookups.
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout for this
      // cast, or ClassCastException is thrown.
      return new FfGuideBannerBinding((RelativeLayout) rootView, flTop, image, llTop, tvContent,
          tvIn, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
