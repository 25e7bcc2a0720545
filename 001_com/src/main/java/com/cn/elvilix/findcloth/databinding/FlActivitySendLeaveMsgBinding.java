/*
 * Binds the layout fl_activity_send_leave_msg to typed fields: an EditText and two TextViews under
 * a LinearLayout root. inflate builds the view tree and passes it to bind, which returns an
 * instance only when all three children are found and otherwise throws with the first absent id's
 * name.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.findcloth.R;

/**
 * Reply to a left message: the text, its length count and the send action.
 */
public final class FlActivitySendLeaveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLeaveMsg;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so each instance comes from bind with all three views already checked non-null.
   */
  private FlActivitySendLeaveMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText etLeaveMsg, @NonNull TextView tvCommit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etLeaveMsg = etLeaveMsg;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivitySendLeaveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivitySendLeaveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_send_leave_msg, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivitySendLeaveMsgBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.et_leave_msg;
      EditText etLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveMsg == null) {
        break missingId;
      }

      // Example: if et_leave_msg is found but tv_commit is not, the block breaks with id equal to
      // R.id.tv_commit, the message names tv_commit, and tv_num is never searched.
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // tv_num is the same R.id constant that the coupon layout binds. The lookup stays under this
      // root, so it finds this layout's view.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, because the cast is
      // unchecked.
      return new FlActivitySendLeaveMsgBinding((LinearLayout) rootView, etLeaveMsg, tvCommit, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
