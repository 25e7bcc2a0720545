/*
 * Binds the fl_view_leave_question layout, whose root is itself a TextView, so the tvQuestion
 * field and getRoot return the same view. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.findcloth.R;

public final class FlViewLeaveQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuestion;

  private FlViewLeaveQuestionBinding(@NonNull TextView rootView, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewLeaveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewLeaveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens in the next step so that the
    // TextView root is what gets bound.
    View root = inflater.inflate(R.layout.fl_view_leave_question, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewLeaveQuestionBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView, and casting null does not throw, so this check is what
    // stops a null root from producing a holder full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only bound view; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvQuestion = (TextView) rootView;

    return new FlViewLeaveQuestionBinding((TextView) rootView, tvQuestion);
  }
}
