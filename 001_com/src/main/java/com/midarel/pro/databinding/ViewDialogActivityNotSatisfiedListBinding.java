/*
 * Binds a dialog listing activities whose conditions are not met: a LinearLayout root holding five
 * text views. Callers reach bind directly or through either inflate overload. bind looks the five
 * up in a fixed order and builds the binding only when all are present; otherwise it throws with
 * the name of the first absent id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewDialogActivityNotSatisfiedListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view to that class, a check made only after
   * every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMsgBottom;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewDialogActivityNotSatisfiedListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull TextView tvMsgBottom,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvMsgBottom = tvMsgBottom;
    this.tvMsgTitle = tvMsgTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root lacks container layout params and stays detached until
   * the caller adds getRoot somewhere.
   */
  @NonNull
  public static ViewDialogActivityNotSatisfiedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent only shapes layout params. A true attachToParent
   * with a null parent throws at addView.
   */
  @NonNull
  public static ViewDialogActivityNotSatisfiedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_activity_not_satisfied_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogActivityNotSatisfiedListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: with tv_content and tv_know present but tv_msg_bottom and tv_title absent, the
      // block breaks with id set to R.id.tv_msg_bottom, and tv_msg_title and tv_title are never
      // searched.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_msg_bottom;
      TextView tvMsgBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBottom == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and each one matches the
      // field of the same name.
      return new ViewDialogActivityNotSatisfiedListBinding((LinearLayout) rootView, tvContent,
          tvKnow, tvMsgBottom, tvMsgTitle, tvTitle);
    }
    // Runs only after a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
