/*
 * Binds view_guide_main_01: a RelativeLayout root, also exposed as mainGuide, holding an ImageView
 * iv and a TextView tv. Either inflate overload inflates the layout detached, adds it to a parent
 * if asked, and calls bind. bind finds iv, casts the root, then finds tv. It returns a binding
 * only when both children exist.
 */
package com.cn.elvilix.databinding;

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

import com.cn.elvilix.R;

public final class ViewGuideMain01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout mainGuide;

  @NonNull
  public final TextView tv;

  private ViewGuideMain01Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout mainGuide, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.mainGuide = mainGuide;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a standalone root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.view_guide_main_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMain01Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one error exit, and id records which lookup failed.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast only after iv is found. A missing iv is therefore reported by ID even
      // when the root is not a RelativeLayout, while a wrong root type is caught before tv is
      // checked.
      RelativeLayout mainGuide = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ViewGuideMain01Binding((RelativeLayout) rootView, iv, mainGuide, tv);
    }
    // For a missing tv the message carries the full resource name of R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
