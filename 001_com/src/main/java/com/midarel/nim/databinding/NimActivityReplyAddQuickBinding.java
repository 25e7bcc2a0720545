/*
 * Binds the nim_activity_reply_add_quick layout to typed fields for its button, text field,
 * toolbar, counter text and content container, all under a RelativeLayout root. Either inflate
 * overload inflates the layout and hands the root to bind, which looks up five ids in field-name
 * order and takes the sixth field from the root itself. A returned instance has every field set;
 * otherwise bind throws, naming the first missing id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;
import com.midarel.uilib.view.TncToolBar2;

public final class NimActivityReplyAddQuickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvNum;

  private NimActivityReplyAddQuickBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etContent, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.myToolbar = myToolbar;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityReplyAddQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityReplyAddQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.nim_activity_reply_add_quick, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityReplyAddQuickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a lookup breaks out, id names the view that
    // failed. For example, with et_content missing, btn_commit is found, the second search breaks,
    // and the message names et_content.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rlMain is the root cast to RelativeLayout rather than a searched child, so it can never be
      // the reported missing id.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new NimActivityReplyAddQuickBinding((RelativeLayout) rootView, btnCommit, etContent,
          myToolbar, rlContent, rlMain, tvNum);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
