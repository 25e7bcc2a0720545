/*
 * Binds the fl_activity_union_withdraw layout: inflate creates the tree from the layout resource
 * and passes its root to bind. bind resolves six required children by ID and, only if all exist,
 * wraps them with the root in a new instance. Any missing child makes bind throw with that child's
 * resource name instead.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityUnionWithdrawBinding implements ViewBinding {
  /**
   * RelativeLayout root of the bound tree, as cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance: the constructor is private and is reached only after bind has
   * found all six views.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNumInput;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvWarning;

  private FlActivityUnionWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlNumInput, @NonNull TextView tvNumTotal,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.myToolbar = myToolbar;
    this.rlContent = rlContent;
    this.rlNumInput = rlNumInput;
    this.tvNumTotal = tvNumTotal;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityUnionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityUnionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is passed as false; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fl_activity_union_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityUnionWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Stops at the first child that cannot be found. For example, if btn_ok and my_toolbar exist
    // but rl_content does not, id holds rl_content when the block is left and the later three
    // lookups are skipped.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.rl_num_input;
      RelativeLayout rlNumInput = ViewBindings.findChildViewById(rootView, id);
      if (rlNumInput == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a RelativeLayout fails
      // this cast even though every child was present.
      return new FlActivityUnionWithdrawBinding((RelativeLayout) rootView, btnOk, myToolbar,
          rlContent, rlNumInput, tvNumTotal, tvWarning);
    }
    // Turns the last ID tried into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
