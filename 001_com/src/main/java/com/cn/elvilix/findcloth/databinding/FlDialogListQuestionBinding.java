/*
 * Wraps the fl_dialog_list_question layout, exposing a LinearLayout, a ScrollView and a TextView
 * under a RelativeLayout root. inflate builds the tree from the layout and passes the root to
 * bind. bind checks for the three children in order and makes an instance only when all are
 * present; otherwise it throws naming the missing ID.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;

public final class FlDialogListQuestionBinding implements ViewBinding {
  /**
   * Root cast from the view passed to bind and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three view fields are final and never null in an instance, since bind constructs one only
   * after all three lookups succeed.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ScrollView svQuestion;

  @NonNull
  public final TextView tvCancel;

  private FlDialogListQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItem, @NonNull ScrollView svQuestion, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.svQuestion = svQuestion;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlDialogListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlDialogListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; when attachToParent is
    // true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fl_dialog_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlDialogListQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Order matters for error reporting: if both ll_item and tv_cancel are missing, only ll_item
    // is named, because the first failure leaves the block.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.sv_question;
      ScrollView svQuestion = ViewBindings.findChildViewById(rootView, id);
      if (svQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached with all three views found; a root that is not a RelativeLayout fails at this
      // cast.
      return new FlDialogListQuestionBinding((RelativeLayout) rootView, llItem, svQuestion,
          tvCancel);
    }
    // Reached only after a break; the message carries the full resource name of the ID still held
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
