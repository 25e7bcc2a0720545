/*
 * Binds the title_simple_actionbar layout, a RelativeLayout root holding back and right image
 * buttons, middle and right texts and a search_new_dot view. inflate loads the layout and passes
 * its root to bind, which looks up the five child IDs in order and throws a NullPointerException
 * naming the first missing one. titleBg is not looked up: it is the root itself, so titleBg and
 * getRoot() return the same RelativeLayout.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

public final class TitleSimpleActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View searchNewDot;

  /**
   * The same object as rootView, exposed as a public field alongside the children.
   */
  @NonNull
  public final RelativeLayout titleBg;

  private TitleSimpleActionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView middleText, @NonNull ImageView rightBtn, @NonNull TextView rightText,
      @NonNull View searchNewDot, @NonNull RelativeLayout titleBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.middleText = middleText;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.searchNewDot = searchNewDot;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSimpleActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSimpleActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_simple_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSimpleActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.search_new_dot;
      // Typed as plain View, so a view of any class with this ID is accepted.
      View searchNewDot = ViewBindings.findChildViewById(rootView, id);
      if (searchNewDot == null) {
        break missingId;
      }

      // No lookup here: titleBg is the root cast to RelativeLayout, so it cannot be missing, and
      // the cast fails only if the root is some other type.
      RelativeLayout titleBg = (RelativeLayout) rootView;

      return new TitleSimpleActionbarBinding((RelativeLayout) rootView, backBtn, middleText,
          rightBtn, rightText, searchNewDot, titleBg);
    }
    // Only the five looked-up IDs can be named here; a root of the wrong type fails instead as a
    // ClassCastException inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
