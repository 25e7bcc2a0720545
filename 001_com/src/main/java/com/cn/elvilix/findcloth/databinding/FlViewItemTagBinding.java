/*
 * Binds the fl_view_item_tag layout, a RelativeLayout root with a single TextView child. inflate
 * builds the tree and hands its root to bind. bind looks up the child and, if it is absent, raises
 * an exception naming its ID; otherwise it casts the root and builds the holder.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlViewItemTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTag;

  private FlViewItemTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is deferred so that the inflated root, not
    // the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fl_view_item_tag, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewItemTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag;
      // Searches only below rootView, so the root itself cannot satisfy this lookup even if it
      // carries the tv_tag ID.
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a wrong root type surfaces here as
      // ClassCastException.
      return new FlViewItemTagBinding((RelativeLayout) rootView, tvTag);
    }
    // Example: a layout without tv_tag reaches this line with id equal to R.id.tv_tag, and the
    // message ends in ":id/tv_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
