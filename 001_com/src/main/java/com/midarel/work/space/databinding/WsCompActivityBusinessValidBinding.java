/*
 * Binds the views of the ws_comp_activity_business_valid layout, a RelativeLayout root with three
 * EditTexts, an AppCompatTextView, an ImageView, a TncToolBar2 and a TextView, to public final
 * fields. The inflate methods create the layout and pass its root to bind. bind looks up seven
 * children in a fixed order and either constructs the binding or throws at the first absent id, so
 * no field of a returned binding is null.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class WsCompActivityBusinessValidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etFr;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final AppCompatTextView finishBtn;

  @NonNull
  public final ImageView ivBusinessImg;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvRefuseReason;

  /**
   * Private, so bind is the only way to create a binding. It stores the references it receives
   * without checking them and relies on the null checks in bind.
   */
  private WsCompActivityBusinessValidBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompName, @NonNull EditText etFr, @NonNull EditText etNum,
      @NonNull AppCompatTextView finishBtn, @NonNull ImageView ivBusinessImg,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvRefuseReason) {
    this.rootView = rootView;
    this.etCompName = etCompName;
    this.etFr = etFr;
    this.etNum = etNum;
    this.finishBtn = finishBtn;
    this.ivBusinessImg = ivBusinessImg;
    this.myToolbar = myToolbar;
    this.tvRefuseReason = tvRefuseReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompActivityBusinessValidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from its layout_
    // attributes, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompActivityBusinessValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ws_comp_activity_business_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompActivityBusinessValidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_fr;
      EditText etFr = ViewBindings.findChildViewById(rootView, id);
      if (etFr == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      // finishBtn is typed AppCompatTextView. If the view under finish_btn is of another class,
      // the typed assignment throws ClassCastException rather than taking the missing-view path.
      AppCompatTextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.iv_business_img;
      ImageView ivBusinessImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all seven lookups, so a wrong root type surfaces only
      // when every child exists.
      return new WsCompActivityBusinessValidBinding((RelativeLayout) rootView, etCompName, etFr,
          etNum, finishBtn, ivBusinessImg, myToolbar, tvRefuseReason);
    }
    // For example, if et_num and finish_btn are both absent, the break at et_num leaves id there,
    // so only et_num is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
