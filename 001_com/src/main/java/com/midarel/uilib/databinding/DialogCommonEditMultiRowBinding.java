/*
 * View binding for dialog_common_edit_multi_row. inflate loads the layout and can attach it to a
 * parent; bind then looks up the four required children by id, in order. The binding is built only
 * when all four are found, and the first missing one raises an exception that carries its resource
 * name.
 */
package com.midarel.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midarel.uilib.R;

/**
 * Binding for dialog_common_edit_multi_row: the common edit dialog with a multi-line input field, a
 * close icon, a title and a confirm text under a RelativeLayout root.
 */
public final class DialogCommonEditMultiRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSure;

  private DialogCommonEditMultiRowBinding(@NonNull RelativeLayout rootView, @NonNull EditText et, @NonNull ImageView ivClose, @NonNull TextView tvDialogTitle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.et = et;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonEditMultiRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonEditMultiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root still gets layout params from the
    // parent but is not attached by the inflater. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_common_edit_multi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEditMultiRowBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block with id still holding that
    // view's id. For example, if tvDialogTitle is missing, ivClose and et were already found, and
    // the exception names the tvDialogTitle resource.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast instead of
      // the null check.
      return new DialogCommonEditMultiRowBinding((RelativeLayout) rootView, et, ivClose, tvDialogTitle, tvSure);
    }
    // getResourceName gives the full package:id/name form, so the message shows which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
