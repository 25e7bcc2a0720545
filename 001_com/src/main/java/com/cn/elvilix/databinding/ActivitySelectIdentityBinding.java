/*
 * Binds the activity_select_identity layout, a RelativeLayout root holding a ChooseIdentityView
 * and an ImageView. inflate builds the tree and attaches it only on request, then bind looks up
 * civ and then iv. If either is missing, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.tnc.ui.main.ChooseIdentityView;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChooseIdentityView civ;

  @NonNull
  public final ImageView iv;

  private ActivitySelectIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull ChooseIdentityView civ, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.civ = civ;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout parameters without
    // adding it; the flag below decides attachment.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If civ is present but iv is absent, id holds R.id.iv at the break, and the message names iv.
    missingId: {
      id = R.id.civ;
      ChooseIdentityView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when both
      // children were found.
      return new ActivitySelectIdentityBinding((RelativeLayout) rootView, civ, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
