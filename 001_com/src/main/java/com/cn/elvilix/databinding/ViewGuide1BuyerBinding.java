/*
 * Binds view_guide_1_buyer, a FrameLayout root that also serves as flGuide, with its LinearLayout
 * llSwitch and TextView tvChangeType. The two inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass it to bind. bind can also take a view inflated
 * elsewhere. The binding is created only after both child lookups succeed. Otherwise bind throws a
 * NullPointerException naming the missing ID.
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

public final class ViewGuide1BuyerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvChangeType;

  private ViewGuide1BuyerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGuide,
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
  public static ViewGuide1BuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide1BuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.view_guide_1_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide1BuyerBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a FrameLayout raises ClassCastException before the
    // children are checked.
    FrameLayout flGuide = (FrameLayout) rootView;

    int id;
    // Lookups run ll_switch then tv_change_type. The first one that returns null breaks out with
    // id still set to it.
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

      // rootView and flGuide hold the same FrameLayout.
      return new ViewGuide1BuyerBinding((FrameLayout) rootView, flGuide, llSwitch, tvChangeType);
    }
    // The message uses the resource name of the ID left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
