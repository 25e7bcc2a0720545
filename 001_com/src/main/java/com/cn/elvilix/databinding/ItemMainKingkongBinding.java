/*
 * Binds item_main_kingkong, a LinearLayout root holding an SVGAImageView from the svgaplayer
 * library and a TextView. inflate creates the layout detached, adds it to the parent only on
 * request, and passes it to bind. bind requires both children and throws NullPointerException
 * naming the first absent one.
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for the item_main_kingkong layout.
 */
public final class ItemMainKingkongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is generic, so if the view carrying iv_svga is of another class, the
   * assignment there throws ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView name;

  private ItemMainKingkongBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivSvga, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout params here; adding happens below on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainKingkongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id holds the lookup in progress, so after a break it is the first absent child. iv_svga is
    // checked before name, giving for example "com.cn.elvilix:id/iv_svga".
    missingId: {
      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemMainKingkongBinding((LinearLayout) rootView, ivSvga, name);
    }
    // Only reached through a break, with id set to iv_svga or name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
