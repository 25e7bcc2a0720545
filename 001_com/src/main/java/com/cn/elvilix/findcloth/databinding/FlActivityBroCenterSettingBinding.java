/*
 * Holds typed references to the views of the fl_activity_bro_center_setting layout: a LinearLayout
 * root with two LinearLayout rows (ll_gold, ll_msg), a TncToolBar2 toolbar and the tv_gold
 * TextView. Callers either inflate a new tree or bind an existing one. Both paths end in bind,
 * which checks the four children in a fixed order and throws on the first one it cannot find.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityBroCenterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvGold;

  private FlActivityBroCenterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llMsg, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.llGold = llGold;
    this.llMsg = llMsg;
    this.myToolbar = myToolbar;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityBroCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates a detached tree with no parent, so no layout params come
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityBroCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_bro_center_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityBroCenterSettingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ll_gold, ll_msg, my_toolbar, tv_gold. If both ll_msg and tv_gold
    // are absent, the exception names ll_msg, because the block is left at the first failure.
    missingId: {
      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type fails with a
      // ClassCastException.
      return new FlActivityBroCenterSettingBinding((LinearLayout) rootView, llGold, llMsg,
          myToolbar, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
