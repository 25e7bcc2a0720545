/*
 * Binds the select_mode_bottom layout, a bar with a delete label and select-all image, container
 * and text, to typed fields. inflate creates the view and calls bind, which finds each child by id
 * and throws a NullPointerException naming the first missing one.
 */
package com.midarel.trade.databinding;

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

import com.midarel.trade.R;

public final class SelectModeBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView selectAllImage;

  @NonNull
  public final RelativeLayout selectAllRelative;

  @NonNull
  public final TextView selectAllText;

  private SelectModeBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView delete,
      @NonNull ImageView selectAllImage, @NonNull RelativeLayout selectAllRelative,
      @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.delete = delete;
    this.selectAllImage = selectAllImage;
    this.selectAllRelative = selectAllRelative;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to the parent only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_mode_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModeBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.select_all_image;
      ImageView selectAllImage = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImage == null) {
        break missingId;
      }

      id = R.id.select_all_relative;
      RelativeLayout selectAllRelative = ViewBindings.findChildViewById(rootView, id);
      if (selectAllRelative == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new SelectModeBottomBinding((RelativeLayout) rootView, delete, selectAllImage,
          selectAllRelative, selectAllText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
