/*
 * Wraps the pro_item_spec layout, a RelativeLayout root with one text view for the spec name. The
 * inflate overloads produce the view tree and pass it to bind, the only place the holder is
 * constructed.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView specName;

  private ProItemSpecBinding(@NonNull RelativeLayout rootView, @NonNull TextView specName) {
    this.rootView = rootView;
    this.specName = specName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but detached; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSpecBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed: a null result throws at once,
    // naming spec_name in the message.
    TextView specName = ViewBindings.findChildViewById(rootView, R.id.spec_name);
    if (specName == null) {
          String missingId =
            rootView.getResources().getResourceName(R.id.spec_name);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if a root of another type is passed to bind directly.
    return new ProItemSpecBinding((RelativeLayout) rootView, specName);
  }
}
