/*
 * Binds the merge_share layout, whose views are placed straight into a caller-supplied parent, to
 * a holder with the cancel TextView and the share-icon GridView. inflate adds the views to parent
 * and then passes parent itself to bind, so the holder's root is that parent and not a view from
 * this layout.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.exhibition.R;

import java.util.Objects;

public final class MergeShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnShareCancel;

  @NonNull
  public final GridView layoutShareIcons;

  private MergeShareBinding(@NonNull View rootView, @NonNull TextView btnShareCancel,
      @NonNull GridView layoutShareIcons) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.layoutShareIcons = layoutShareIcons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings there is no parentless overload, because the views need a parent
    // to be added to; a null parent fails here with a message naming it, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.merge_share, parent);
    // The views are now children of parent, so parent is the view bind searches below and keeps as
    // the root.
    return bind(parent);
  }

  @NonNull
  public static MergeShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share_cancel;
      TextView btnShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.layout_share_icons;
      GridView layoutShareIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareIcons == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any parent type is accepted.
      return new MergeShareBinding(rootView, btnShareCancel, layoutShareIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
