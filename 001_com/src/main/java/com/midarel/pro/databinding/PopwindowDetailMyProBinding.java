/*
 * Binds the popwindow_detail_my_pro layout, a LinearLayout root with five TextViews that map in
 * order to the IDs btn_01 through btn_05. inflate creates the tree and passes it to bind. bind
 * checks the five IDs in ascending order and returns an instance only when all are present, so
 * every btn field is non-null on a returned binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class PopwindowDetailMyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn02;

  @NonNull
  public final TextView btn03;

  @NonNull
  public final TextView btn04;

  @NonNull
  public final TextView btn05;

  private PopwindowDetailMyProBinding(@NonNull LinearLayout rootView, @NonNull TextView btn01,
      @NonNull TextView btn02, @NonNull TextView btn03, @NonNull TextView btn04,
      @NonNull TextView btn05) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.btn04 = btn04;
    this.btn05 = btn05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowDetailMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowDetailMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment follows if requested.
    View root = inflater.inflate(R.layout.popwindow_detail_my_pro, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowDetailMyProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The IDs are checked from btn_01 upward, so if btn_03 and btn_05 are both missing, btn_03 is
    // reported.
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

      id = R.id.btn_03;
      TextView btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.btn_04;
      TextView btn04 = ViewBindings.findChildViewById(rootView, id);
      if (btn04 == null) {
        break missingId;
      }

      id = R.id.btn_05;
      TextView btn05 = ViewBindings.findChildViewById(rootView, id);
      if (btn05 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's root type.
      return new PopwindowDetailMyProBinding((LinearLayout) rootView, btn01, btn02, btn03, btn04,
          btn05);
    }
    // Reports the first missing button's resource name through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
