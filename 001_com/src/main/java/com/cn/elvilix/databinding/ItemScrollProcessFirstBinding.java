/*
 * Binds item_scroll_process_first to an image, a name text and a third plain View found under
 * view_line. It shares the first two ids with the item_process binding but adds that extra view
 * and uses its own layout resource. bind resolves all three children before constructing, and a
 * missing one stops construction with an exception naming it.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ItemScrollProcessFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView processImage;

  @NonNull
  public final TextView processName;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without casting.
   */
  @NonNull
  public final View viewLine;

  private ItemScrollProcessFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView processImage, @NonNull TextView processName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.processImage = processImage;
    this.processName = processName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollProcessFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollProcessFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the inflated layout itself
    // rather than the parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_scroll_process_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollProcessFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.process_image;
      ImageView processImage = ViewBindings.findChildViewById(rootView, id);
      if (processImage == null) {
        break missingId;
      }

      id = R.id.process_name;
      TextView processName = ViewBindings.findChildViewById(rootView, id);
      if (processName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemScrollProcessFirstBinding((LinearLayout) rootView, processImage, processName,
          viewLine);
    }
    // Reached only through a break, with id holding the last lookup attempted. For example, with
    // both process views found but view_line absent, the message names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
