/*
 * Binds item_list_topic, a LinearLayout row with a ShapeableImageView and a TextView, both exposed
 * as final fields. Both inflate overloads end in bind, which requires both children and throws a
 * NullPointerException naming the first one absent. The one-argument inflate passes a null parent
 * and false, so the row gets no parent layout params and is not attached.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for the item_list_topic layout.
 */
public final class ItemListTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView titleTv;

  private ItemListTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does that only on request, and it
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_list_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id names the lookup in progress, so a break reports the first absent child. iv_cover is
    // checked before title_tv, giving for example "com.cn.elvilix:id/iv_cover".
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this throws ClassCastException even after both
      // children were found.
      return new ItemListTopicBinding((LinearLayout) rootView, ivCover, titleTv);
    }
    // The resource name replaces the bare integer id, so the failure message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
