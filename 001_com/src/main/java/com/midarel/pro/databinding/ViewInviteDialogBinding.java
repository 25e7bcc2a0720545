/*
 * Binds the view tree inflated from layout view_invite_dialog: a LinearLayout root with two
 * Buttons, an ImageView, an EditText and a TextView. Both inflate overloads end in bind, which
 * looks up the five children in a fixed order. A binding is returned only when all five are found;
 * otherwise bind throws, naming the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewInviteDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; lLayoutBg holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final EditText psdEdt;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private ViewInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull EditText psdEdt, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.psdEdt = psdEdt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent and
    // bind would then see the parent instead of the new view.
    View root = inflater.inflate(R.layout.view_invite_dialog, parent, false);
    // parent is dereferenced only here, so passing null is allowed only with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast for lLayoutBg throws ClassCastException
   * before the remaining lookups run.
   */
  @NonNull
  public static ViewInviteDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // Needs no null check or id change; id still holds R.id.img_line until psd_edt is looked up.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.psd_edt;
      EditText psdEdt = ViewBindings.findChildViewById(rootView, id);
      if (psdEdt == null) {
        break missingId;
      }

      // Example: if only txt_title is absent, the four earlier lookups succeed, id becomes
      // R.id.txt_title, and the exception names txt_title.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewInviteDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
          lLayoutBg, psdEdt, txtTitle);
    }
    // getResourceName expands the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
