/*
 * Binds the second image picker layout, whose only required child is the RecyclerView rv. inflate
 * adds the layout's contents into the given parent and binds against that parent, so getRoot
 * returns the caller's container rather than a separately inflated view.
 */
package com.midarel.uilib.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.R;

public final class LayoutImagePickerV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rv;

  private LayoutImagePickerV2Binding(@NonNull View rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_image_picker_v2, parent);
    return bind(parent);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static LayoutImagePickerV2Binding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the search fails, the code after the labeled block
      // can turn this same id into a resource name for the exception message.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(view, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutImagePickerV2Binding(view, rv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
