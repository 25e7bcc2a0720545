/*
 * Gives typed access to the views of the main_activity_msg_leave layout, which has a LinearLayout
 * root holding a commit button, two edit texts, an image, three nested LinearLayouts, a
 * RelativeLayout, twelve text views and an included toolbar. inflate creates the layout and passes
 * its root to bind. bind looks up the twenty-one ids in a fixed order and fails on the first
 * missing one with a NullPointerException that names it. The toolbar is the only entry kept as a
 * ToolbarBinding rather than a widget, so callers reach its children through myToolbar's own
 * fields.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class MainActivityMsgLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etMsgContentReply;

  @NonNull
  public final EditText etMsgTitleReply;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout llMsgDetail;

  @NonNull
  public final LinearLayout llMsgReplyDetail;

  @NonNull
  public final LinearLayout llReply;

  /**
   * This field holds the nested binding that bind builds from the view found under
   * R.id.my_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlComp;

  @NonNull
  public final TextView tvLeaveMsgAddress;

  @NonNull
  public final TextView tvLeaveMsgContact;

  @NonNull
  public final TextView tvLeaveMsgContactMobile;

  @NonNull
  public final TextView tvLeaveMsgContent;

  @NonNull
  public final TextView tvLeaveMsgFromName;

  @NonNull
  public final TextView tvLeaveMsgTime;

  @NonNull
  public final TextView tvLeaveMsgTitle;

  @NonNull
  public final TextView tvMsgContentReply;

  @NonNull
  public final TextView tvMsgTitleReply;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReplyMsgTime;

  @NonNull
  public final TextView tvTitleLeaveMsgFromName;

  /**
   * Only bind calls this private constructor, after all twenty-one lookups succeed, so no field is
   * ever null.
   */
  private MainActivityMsgLeaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etMsgContentReply, @NonNull EditText etMsgTitleReply,
      @NonNull ImageView imgForward, @NonNull LinearLayout llMsgDetail,
      @NonNull LinearLayout llMsgReplyDetail, @NonNull LinearLayout llReply,
      @NonNull ToolbarBinding myToolbar, @NonNull RelativeLayout rlComp,
      @NonNull TextView tvLeaveMsgAddress, @NonNull TextView tvLeaveMsgContact,
      @NonNull TextView tvLeaveMsgContactMobile, @NonNull TextView tvLeaveMsgContent,
      @NonNull TextView tvLeaveMsgFromName, @NonNull TextView tvLeaveMsgTime,
      @NonNull TextView tvLeaveMsgTitle, @NonNull TextView tvMsgContentReply,
      @NonNull TextView tvMsgTitleReply, @NonNull TextView tvNum, @NonNull TextView tvReplyMsgTime,
      @NonNull TextView tvTitleLeaveMsgFromName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMsgContentReply = etMsgContentReply;
    this.etMsgTitleReply = etMsgTitleReply;
    this.imgForward = imgForward;
    this.llMsgDetail = llMsgDetail;
    this.llMsgReplyDetail = llMsgReplyDetail;
    this.llReply = llReply;
    this.myToolbar = myToolbar;
    this.rlComp = rlComp;
    this.tvLeaveMsgAddress = tvLeaveMsgAddress;
    this.tvLeaveMsgContact = tvLeaveMsgContact;
    this.tvLeaveMsgContactMobile = tvLeaveMsgContactMobile;
    this.tvLeaveMsgContent = tvLeaveMsgContent;
    this.tvLeaveMsgFromName = tvLeaveMsgFromName;
    this.tvLeaveMsgTime = tvLeaveMsgTime;
    this.tvLeaveMsgTitle = tvLeaveMsgTitle;
    this.tvMsgContentReply = tvMsgContentReply;
    this.tvMsgTitleReply = tvMsgTitleReply;
    this.tvNum = tvNum;
    this.tvReplyMsgTime = tvReplyMsgTime;
    this.tvTitleLeaveMsgFromName = tvTitleLeaveMsgFromName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMsgLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMsgLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always gets the layout's root. Giving parent
    // here still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.main_activity_msg_leave, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The root is added only after
      // inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMsgLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in source order. If et_msg_title_reply and tv_num are both absent,
      // btn_commit and et_msg_content_reply pass, the block breaks with id set to
      // R.id.et_msg_title_reply, and tv_num is never looked up.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_msg_content_reply;
      EditText etMsgContentReply = ViewBindings.findChildViewById(rootView, id);
      if (etMsgContentReply == null) {
        break missingId;
      }

      id = R.id.et_msg_title_reply;
      EditText etMsgTitleReply = ViewBindings.findChildViewById(rootView, id);
      if (etMsgTitleReply == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.ll_msg_detail;
      LinearLayout llMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMsgDetail == null) {
        break missingId;
      }

      id = R.id.ll_msg_reply_detail;
      LinearLayout llMsgReplyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMsgReplyDetail == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is kept as a plain View because it is only handed to ToolbarBinding.bind. A
      // missing toolbar id is reported by this method's own break, like any other id.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // This call runs before rl_comp and the later ids are looked up. Anything
      // ToolbarBinding.bind throws therefore surfaces ahead of a missing later view in this
      // layout.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_comp;
      RelativeLayout rlComp = ViewBindings.findChildViewById(rootView, id);
      if (rlComp == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_address;
      TextView tvLeaveMsgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgAddress == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_contact;
      TextView tvLeaveMsgContact = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgContact == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_contact_mobile;
      TextView tvLeaveMsgContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_content;
      TextView tvLeaveMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_from_name;
      TextView tvLeaveMsgFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgFromName == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_time;
      TextView tvLeaveMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_title;
      TextView tvLeaveMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_content_reply;
      TextView tvMsgContentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContentReply == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_reply;
      TextView tvMsgTitleReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitleReply == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_msg_time;
      TextView tvReplyMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_title_leave_msg_from_name;
      TextView tvTitleLeaveMsgFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeaveMsgFromName == null) {
        break missingId;
      }

      // Passes binding_myToolbar rather than the raw toolbar view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new MainActivityMsgLeaveBinding((LinearLayout) rootView, btnCommit, etMsgContentReply,
          etMsgTitleReply, imgForward, llMsgDetail, llMsgReplyDetail, llReply, binding_myToolbar,
          rlComp, tvLeaveMsgAddress, tvLeaveMsgContact, tvLeaveMsgContactMobile, tvLeaveMsgContent,
          tvLeaveMsgFromName, tvLeaveMsgTime, tvLeaveMsgTitle, tvMsgContentReply, tvMsgTitleReply,
          tvNum, tvReplyMsgTime, tvTitleLeaveMsgFromName);
    }
    // This line is reached only through a break. id still holds the id of the view that failed,
    // and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
