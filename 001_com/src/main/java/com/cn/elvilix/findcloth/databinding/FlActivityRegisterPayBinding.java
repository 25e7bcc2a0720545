/*
 * Binds the views of the fl_activity_register_pay layout to typed fields. Its root is a
 * LinearLayout, not the RelativeLayout used by the other two bindings. inflate builds the layout
 * detached, optionally adds it to a parent and hands the root to bind. bind resolves fourteen
 * child ids in order, then either constructs the binding with all of them or throws an exception
 * naming the first id that was not found.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityRegisterPayBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoPay;

  /**
   * cbAli and cbWx are separate CheckBox fields, and nothing in this class links their checked
   * states. Any one-of-two rule between them must be kept by the code that uses the binding.
   */
  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWx;

  /**
   * Bound as a CheckBox despite its img prefix, so callers read its state with isChecked rather
   * than treating it as an image.
   */
  @NonNull
  public final CheckBox imgProtocol;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlApliyPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvProtoc0l;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStatus;

  /**
   * Reached only from bind after every lookup succeeds. The argument order there must match these
   * parameters, as several neighbours share the CheckBox, RelativeLayout, TextView or View type.
   */
  private FlActivityRegisterPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoPay,
      @NonNull CheckBox cbAli, @NonNull CheckBox cbWx, @NonNull CheckBox imgProtocol,
      @NonNull ImageView imgType, @NonNull LinearLayout llName, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlApliyPay, @NonNull RelativeLayout rlWxPay,
      @NonNull TextView tvAmount, @NonNull TextView tvCompName, @NonNull TextView tvProtoc0l,
      @NonNull View vLine, @NonNull View vStatus) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.imgProtocol = imgProtocol;
    this.imgType = imgType;
    this.llName = llName;
    this.myToolbar = myToolbar;
    this.rlApliyPay = rlApliyPay;
    this.rlWxPay = rlWxPay;
    this.tvAmount = tvAmount;
    this.tvCompName = tvCompName;
    this.tvProtoc0l = tvProtoc0l;
    this.vLine = vLine;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static FlActivityRegisterPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityRegisterPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fl_activity_register_pay, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityRegisterPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return with id still holding that lookup's id. Example: if
    // rl_wx_pay is absent, the eight earlier lookups succeed, id equals R.id.rl_wx_pay, and the
    // message names it.
    missingId: {
      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.cb_ali;
      CheckBox cbAli = ViewBindings.findChildViewById(rootView, id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      // A view at img_protocol that is not a CheckBox fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      id = R.id.img_protocol;
      CheckBox imgProtocol = ViewBindings.findChildViewById(rootView, id);
      if (imgProtocol == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_apliy_pay;
      RelativeLayout rlApliyPay = ViewBindings.findChildViewById(rootView, id);
      if (rlApliyPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_protoc0l;
      TextView tvProtoc0l = ViewBindings.findChildViewById(rootView, id);
      if (tvProtoc0l == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed. A root of another type
      // fails here.
      return new FlActivityRegisterPayBinding((LinearLayout) rootView, btnGoPay, cbAli, cbWx,
          imgProtocol, imgType, llName, myToolbar, rlApliyPay, rlWxPay, tvAmount, tvCompName,
          tvProtoc0l, vLine, vStatus);
    }
    // Turns the failing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
