/*
 * Binds the standard dialog layout's views to typed fields. inflate loads the layout without
 * attaching it, optionally adds it to the parent, then passes it to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. The root must be
 * a LinearLayout, because it is cast for both the root and lLayout. A failed lookup leaves the
 * labelled block with id still holding the missing view's id, which is turned into a resource name
 * for the exception message.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.R;

public final class ViewStandardDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also exposed as lLayout.
   */
  private final LinearLayout rootView;

  public final EditText et1;

  public final EditText et2;

  public final ShapeableImageView image1;

  public final LinearLayout lLayout;

  public final LinearLayout llBottom;

  public final LinearLayout llEdit;

  public final TextView tvAgain;

  public final TextView tvBottom;

  public final TextView tvClose;

  public final TextView tvMsg;

  public final TextView tvTitle;

  private ViewStandardDialogBinding(LinearLayout rootView, EditText et1, EditText et2,
      ShapeableImageView image1, LinearLayout lLayout, LinearLayout llBottom, LinearLayout llEdit,
      TextView tvAgain, TextView tvBottom, TextView tvClose, TextView tvMsg, TextView tvTitle) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.image1 = image1;
    this.lLayout = lLayout;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.tvAgain = tvAgain;
    this.tvBottom = tvBottom;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout root's params are not resolved
   * against any container.
   */
  public static ViewStandardDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStandardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below; parent is still passed so layout
    // params can be generated for it. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.view_standard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStandardDialogBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.image1;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // There is no lookup here: lLayout is the root view itself, so a root of another type fails
      // with ClassCastException rather than the missing-view exception.
      LinearLayout lLayout = (LinearLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewStandardDialogBinding((LinearLayout) rootView, et1, et2, image1, lLayout,
          llBottom, llEdit, tvAgain, tvBottom, tvClose, tvMsg, tvTitle);
    }
    // Reached only through break, with id naming the first view not found. For example, if tv_msg
    // is absent, the eight earlier lookups succeed and the message carries tv_msg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
