/*
 * Binds the views of the nim_activity_auto_reply_setting layout to typed fields. inflate produces
 * the view tree, and bind walks twelve required child ids in field order, throwing on the first
 * one not found with its resource name. The root RelativeLayout doubles as rlMain, and my_toolbar
 * is a custom TncToolBar2 view held directly rather than through a nested binding.
 */
package com.midarel.nim.databinding;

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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;
import com.midarel.uilib.view.TncToolBar2;

public final class NimActivityAutoReplySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout llSet;

  /**
   * Held as the custom toolbar view itself; a view of another type at this id would fail the cast
   * from the generic lookup.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlSetTime;

  @NonNull
  public final SwitchCompat swSub;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumLimit;

  @NonNull
  public final TextView tvTimeContent;

  private NimActivityAutoReplySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etContent, @NonNull ImageView imgForward,
      @NonNull LinearLayout llSet, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlSetTime, @NonNull SwitchCompat swSub,
      @NonNull TextView tvNum, @NonNull TextView tvNumLimit, @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.imgForward = imgForward;
    this.llSet = llSet;
    this.myToolbar = myToolbar;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.rlSet = rlSet;
    this.rlSetTime = rlSetTime;
    this.swSub = swSub;
    this.tvNum = tvNum;
    this.tvNumLimit = tvNumLimit;
    this.tvTimeContent = tvTimeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent by hand, so
    // parent must be non-null, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.nim_activity_auto_reply_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityAutoReplySettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the failing id, and reaching the
    // code after the block always throws.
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

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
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

      // rlMain is the root cast, placed between the lookups; it does not change id, so a later
      // failure still reports the right view.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_set_time;
      RelativeLayout rlSetTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTime == null) {
        break missingId;
      }

      id = R.id.sw_sub;
      SwitchCompat swSub = ViewBindings.findChildViewById(rootView, id);
      if (swSub == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_limit;
      TextView tvNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLimit == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is passed twice, as rootView and as
      // rlMain.
      return new NimActivityAutoReplySettingBinding((RelativeLayout) rootView, btnCommit, etContent,
          imgForward, llSet, myToolbar, rlContent, rlMain, rlSet, rlSetTime, swSub, tvNum,
          tvNumLimit, tvTimeContent);
    }
    // Example: if sw_sub is missing, the eight earlier lookups pass, id equals R.id.sw_sub, and
    // the exception message ends with its package:id/sw_sub name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
