/*
 * Binds view_guide_1: a FrameLayout root, exposed both as rootView and as flGuide, which contains
 * a LinearLayout llSwitch and a TextView tvChangeType. inflate creates the view without attaching
 * it and adds it to the parent only on request. It then calls bind, which casts the root and finds
 * the two children. A missing child makes bind throw NullPointerException with that child's
 * resource name.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ViewGuide1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvChangeType;

  private ViewGuide1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull LinearLayout llSwitch, @NonNull TextView tvChangeType) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.llSwitch = llSwitch;
    this.tvChangeType = tvChangeType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide1Binding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root of the wrong type therefore fails with
    // ClassCastException before a missing child could be reported.
    FrameLayout flGuide = (FrameLayout) rootView;

    // id holds the ID being searched, so a break leaves it at ll_switch or tv_change_type,
    // whichever was missing first.
    int id;
    missingId: {
      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      // flGuide and the root argument are the same object.
      return new ViewGuide1Binding((FrameLayout) rootView, flGuide, llSwitch, tvChangeType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
