/*
 * Binds the pur_window_detail layout, a LinearLayout root holding five TextViews used as buttons.
 * inflate creates the tree and calls bind. bind looks each button up by id, stops at the first one
 * missing and throws with its resource name; otherwise it returns a binding whose public fields
 * are all non-null.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;

/** @noinspection ALL*/
public final class PurWindowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView findBtn;

  @NonNull
  public final TextView refindBtn;

  @NonNull
  public final TextView repubBtn;

  /**
   * Reachable only from bind, which has already null-checked every button argument.
   */
  private PurWindowDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView delBtn,
      @NonNull TextView editBtn, @NonNull TextView findBtn, @NonNull TextView refindBtn,
      @NonNull TextView repubBtn) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.editBtn = editBtn;
    this.findBtn = findBtn;
    this.refindBtn = refindBtn;
    this.repubBtn = repubBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurWindowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurWindowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is done afterwards with addView, so a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.pur_window_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurWindowDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order is del, edit, find, refind, repub; with edit_btn and repub_btn both missing, id is
    // R.id.edit_btn when the block is left, and repub_btn is never looked up.
    missingId: {
      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.find_btn;
      TextView findBtn = ViewBindings.findChildViewById(rootView, id);
      if (findBtn == null) {
        break missingId;
      }

      id = R.id.refind_btn;
      TextView refindBtn = ViewBindings.findChildViewById(rootView, id);
      if (refindBtn == null) {
        break missingId;
      }

      id = R.id.repub_btn;
      TextView repubBtn = ViewBindings.findChildViewById(rootView, id);
      if (repubBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new PurWindowDetailBinding((LinearLayout) rootView, delBtn, editBtn, findBtn,
          refindBtn, repubBtn);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
