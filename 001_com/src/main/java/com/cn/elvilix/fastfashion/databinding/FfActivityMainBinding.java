/*
 * Binds the ff_activity_main layout, a tab content frame plus two tabs, main and mine, each with a
 * LinearLayout, ImageView and TextView, to seven typed fields. inflate produces the view tree and
 * hands its root to bind; bind resolves the children in a fixed order, fl_tab_content first and
 * tv_ff_mine last, and throws NullPointerException naming the first ID absent from the tree. All
 * fields are final and set once in the private constructor, so instances come only from bind.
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

public final class FfActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTabContent;

  @NonNull
  public final ImageView imgFfMain;

  @NonNull
  public final ImageView imgFfMine;

  @NonNull
  public final LinearLayout rlTabMain;

  @NonNull
  public final LinearLayout rlTabMine;

  @NonNull
  public final TextView tvFfMain;

  @NonNull
  public final TextView tvFfMine;

  private FfActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTabContent, @NonNull ImageView imgFfMain,
      @NonNull ImageView imgFfMine, @NonNull LinearLayout rlTabMain,
      @NonNull LinearLayout rlTabMine, @NonNull TextView tvFfMain, @NonNull TextView tvFfMine) {
    this.rootView = rootView;
    this.flTabContent = flTabContent;
    this.imgFfMain = imgFfMain;
    this.imgFfMine = imgFfMine;
    this.rlTabMain = rlTabMain;
    this.rlTabMine = rlTabMine;
    this.tvFfMain = tvFfMain;
    this.tvFfMine = tvFfMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.ff_activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id on the ID that was not found.
    missingId: {
      id = R.id.fl_tab_content;
      // findChildViewById searches the descendants of rootView for this ID; null means the tree
      // lacks it.
      FrameLayout flTabContent = ViewBindings.findChildViewById(rootView, id);
      if (flTabContent == null) {
        break missingId;
      }

      id = R.id.img_ff_main;
      ImageView imgFfMain = ViewBindings.findChildViewById(rootView, id);
      if (imgFfMain == null) {
        break missingId;
      }

      id = R.id.img_ff_mine;
      ImageView imgFfMine = ViewBindings.findChildViewById(rootView, id);
      if (imgFfMine == null) {
        break missingId;
      }

      id = R.id.rl_tab_main;
      LinearLayout rlTabMain = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMain == null) {
        break missingId;
      }

      id = R.id.rl_tab_mine;
      LinearLayout rlTabMine = ViewBindings.findChildViewById(rootView, id);
      if (rlTabMine == null) {
        break missingId;
      }

      id = R.id.tv_ff_main;
      TextView tvFfMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFfMain == null) {
        break missingId;
      }

      id = R.id.tv_ff_mine;
      TextView tvFfMine = ViewBindings.findChildViewById(rootView, id);
      if (tvFfMine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FfActivityMainBinding((RelativeLayout) rootView, flTabContent, imgFfMain, imgFfMine,
          rlTabMain, rlTabMine, tvFfMain, tvFfMine);
    }
    // E.g. if only tv_ff_mine is absent, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
