/*
 * Wraps the image picker layout and exposes its RecyclerView and two TextViews as final fields.
 * inflate attaches the layout's children directly to the supplied parent and then hands that
 * parent to bind, so the parent itself becomes the root. bind looks up each required child in a
 * fixed order and fails on the first one that is absent.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutImagePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private LayoutImagePickerBinding(@NonNull View rootView, @NonNull RecyclerView rv,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.rv = rv;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent at once with the message "parent", because the
    // inflated children need a container to join and bind needs a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_image_picker, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutImagePickerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(view, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(view, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(view, id);
      if (textView11 == null) {
        break missingId;
      }

      return new LayoutImagePickerBinding(view, rv, textView10, textView11);
    }
    // Reached only through a break; id still holds the last ID tried, so the message names the
    // first missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
