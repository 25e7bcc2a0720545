/*
 * Binds the popwindow_comp_detail layout, whose root is a LinearLayout, to typed references for
 * its two TextView children btn01 and btn02. Callers either go through inflate, which builds the
 * view tree and hands its root to bind, or pass an existing root straight to bind. bind looks up
 * each child by id and builds an instance only when both are found.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;

public final class PopwindowCompDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn02;

  private PopwindowCompDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn01,
      @NonNull TextView btn02) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCompDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCompDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's own root rather than
    // the parent; attaching is then done by hand, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_comp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCompDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was looking for.
    missingId: {
      id = R.id.btn_01;
      TextView btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_02;
      TextView btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      return new PopwindowCompDetailBinding((LinearLayout) rootView, btn01, btn02);
    }
    // id names the first child not found: if btn_01 is present but btn_02 is not, the message
    // names btn_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
