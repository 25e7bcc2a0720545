/*
 * Binds the views of the fragment_only_recent_contact layout to typed fields, with inflate
 * producing the tree and bind collecting the children by id. The root view is itself exposed as
 * llMain, so only five children are looked up, and the first one missing ends binding with an
 * exception that names its id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;

public final class FragmentOnlyRecentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlExhibitionMsg;

  @NonNull
  public final TextView tvExhibitionContent;

  @NonNull
  public final TextView tvExhibitionMsgNum;

  @NonNull
  public final TextView tvExhibitionTitle;

  private FragmentOnlyRecentContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlExhibitionMsg, @NonNull TextView tvExhibitionContent,
      @NonNull TextView tvExhibitionMsgNum, @NonNull TextView tvExhibitionTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rlClear = rlClear;
    this.rlExhibitionMsg = rlExhibitionMsg;
    this.tvExhibitionContent = tvExhibitionContent;
    this.tvExhibitionMsgNum = tvExhibitionMsgNum;
    this.tvExhibitionTitle = tvExhibitionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_only_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyRecentContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is the root cast to LinearLayout rather than a child lookup, so a root of any other
      // type makes this cast throw ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      // Each lookup sets id before searching, so a break leaves the failing id in place for the
      // error message.
      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_exhibition_msg;
      RelativeLayout rlExhibitionMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlExhibitionMsg == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_content;
      TextView tvExhibitionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionContent == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_msg_num;
      TextView tvExhibitionMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_title;
      TextView tvExhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibitionTitle == null) {
        break missingId;
      }

      // The root and llMain arguments are the same view object.
      return new FragmentOnlyRecentContactBinding((LinearLayout) rootView, llMain, rlClear,
          rlExhibitionMsg, tvExhibitionContent, tvExhibitionMsgNum, tvExhibitionTitle);
    }
    // Example: with tv_exhibition_msg_num missing, id still holds that id after the break, and
    // getResourceName turns it into the package:id/tv_exhibition_msg_num name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
