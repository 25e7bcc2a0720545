/*
 * Binds item_scroll_process_second, whose root is a LinearLayout holding one required text view
 * found by process_name. With a single lookup, bind either returns a binding or throws naming
 * process_name.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemScrollProcessSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView processName;

  private ItemScrollProcessSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView processName) {
    // The root is kept private and exposed only through getRoot, typed as LinearLayout to match
    // the cast made in bind.
    this.rootView = rootView;
    this.processName = processName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollProcessSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollProcessSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scroll_process_second, parent, false);
    // The root is attached here rather than by the inflater, so the method returns the binding of
    // the new root even when that root was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollProcessSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.process_name;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      // bind accepts any view whose descendants include process_name, but the root must itself be
      // a LinearLayout or this cast throws.
      return new ItemScrollProcessSecondBinding((LinearLayout) rootView, processName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
