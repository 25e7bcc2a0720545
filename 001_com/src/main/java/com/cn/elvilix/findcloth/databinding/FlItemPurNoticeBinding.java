package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.findcloth.R;

/**
 * View Binding implementation for {@code fl_item_pur_notice.xml}.
 */
public final class FlItemPurNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view of the layout, exposed under its layout ID.
   */
  @NonNull
  public final RelativeLayout mainactivity;

  private FlItemPurNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainactivity) {
    this.rootView = rootView;
    this.mainactivity = mainactivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code FlItemPurNoticeBinding} from {@link LayoutInflater}.
   *
   * @param inflater The layout inflater used to inflate the layout.
   * @return A newly created instance of the binding class.
   */
  @NonNull
  public static FlItemPurNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code FlItemPurNoticeBinding} from {@link LayoutInflater}.
   *
   * @param inflater The layout inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the generated hierarchy if {@code attachToParent}
   *                 is true.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     {@code parent} parameter.
   * @return A newly created instance of the binding class.
   */
  @NonNull
  public static FlItemPurNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so a given parent still supplies
    // layout params without being attached by the inflater. When attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fl_item_pur_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the created instance.
   *
   * @param rootView The view to bind to.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static FlItemPurNoticeBinding bind(@NonNull View rootView) {
    // Casting null never throws. Without this check, the casts below would accept null and build a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to look up. mainactivity and getRoot() are the same object, and a
    // root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout mainactivity = (RelativeLayout) rootView;

    return new FlItemPurNoticeBinding((RelativeLayout) rootView, mainactivity);
  }
}
