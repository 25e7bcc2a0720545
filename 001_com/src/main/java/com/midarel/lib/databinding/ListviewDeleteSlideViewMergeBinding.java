/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent instead of into a
 * root of their own. inflate adds the layout's views to parent and then runs bind on parent, so
 * the binding's root is that parent. The four views, the delete and edit texts, the RelativeLayout
 * holder and the LinearLayout viewContent, are found beneath it. A missing ID ends bind with a
 * NullPointerException naming it.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

import java.util.Objects;

public final class ListviewDeleteSlideViewMergeBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, so bind stores
   * it without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewDeleteSlideViewMergeBinding(@NonNull View rootView, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull RelativeLayout holder, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.holder = holder;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the single-argument inflate in the other bindings here, this one requires a parent,
   * because the layout's views are added into it and it becomes the root.
   */
  @NonNull
  public static ListviewDeleteSlideViewMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the layout's views to parent and
    // returns parent, so the return value is ignored and parent itself is bound.
    inflater.inflate(R.layout.listview_delete_slide_view_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewDeleteSlideViewMergeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that contains all four IDs is accepted as root.
      return new ListviewDeleteSlideViewMergeBinding(rootView, delete, edit, holder, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
