/*
 * Binds the ws_comp_view_go_valid_dialog layout: two TextView buttons looked up by id, plus a
 * background field that is the root itself. inflate passes the tree's root to bind. bind throws,
 * naming the first missing button id, or builds the binding with the root passed twice.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.work.space.R;

public final class WsCompViewGoValidDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView btnNo;

  /**
   * Same object as rootView. bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  private WsCompViewGoValidDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull TextView btnNo, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnNo = btnNo;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompViewGoValidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompViewGoValidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. An explicit addView follows and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ws_comp_view_go_valid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompViewGoValidDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing button breaks out to the throw below, and success returns from inside the block.
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      // The lookups search only descendants, so the view this field refers to, the root, cannot be
      // found by them; it is taken from rootView directly, and this cast fails first if the root
      // is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new WsCompViewGoValidDialogBinding((LinearLayout) rootView, btnGo, btnNo, lLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
