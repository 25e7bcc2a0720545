/*
 * Binds the view_valid_psd_alertdialog layout to typed fields for its title and message TextViews,
 * img_line ImageView, psd_edt EditText, two Buttons and its LinearLayout root. inflate builds the
 * view tree and passes its root to bind. bind resolves the children one at a time, in the order
 * they are declared, and stops at the first that is absent. Only a root carrying all six of those
 * children yields an instance, and every field of that instance is non-null.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class ViewValidPsdAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  /**
   * Holds the root itself under a second name; bind assigns rootView to both this field and
   * rootView.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final EditText psdEdt;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ViewValidPsdAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull EditText psdEdt, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.psdEdt = psdEdt;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValidPsdAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValidPsdAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's root, and any
    // attaching happens explicitly next; that step assumes parent is non-null.
    View root = inflater.inflate(R.layout.view_valid_psd_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValidPsdAlertdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still names the child
    // that was not found.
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

      // No search is done for this field; the root is reused, so this step never triggers the
      // missing-view exception.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.psd_edt;
      EditText psdEdt = ViewBindings.findChildViewById(rootView, id);
      if (psdEdt == null) {
        break missingId;
      }

      // Only the txt_msg lookup sets this binding apart from the invite dialog's; its order
      // between psd_edt and txt_title decides which id is reported when more than one child is
      // missing.
      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewValidPsdAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
          lLayoutBg, psdEdt, txtMsg, txtTitle);
    }
    // Converts the failing id to its full resource name for the message, e.g. a missing txt_msg is
    // reported by that name even if txt_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
