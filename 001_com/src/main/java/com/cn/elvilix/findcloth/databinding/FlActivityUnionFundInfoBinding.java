/*
 * Holds typed references to the views of the fl_activity_union_fund_info layout, eleven children
 * plus the root. Control runs from either inflate overload to bind, or straight to bind for a root
 * inflated elsewhere. bind resolves every child by ID in a fixed order and builds the instance
 * only when all are present; otherwise it throws naming the first ID it could not find. After
 * that, callers read the views through the public fields and getRoot.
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

public final class FlActivityUnionFundInfoBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given, exposed as a RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and non-null in any instance, because bind calls the
   * constructor only after all eleven lookups succeed.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvNumCumulative;

  @NonNull
  public final TextView tvNumMonth;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvNumYesterday;

  @NonNull
  public final TextView tvTitleCumulative;

  @NonNull
  public final TextView tvTitleMonth;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleYesterday;

  /**
   * Private; inflate and bind are the only ways to get an instance.
   */
  private FlActivityUnionFundInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvNumCumulative, @NonNull TextView tvNumMonth,
      @NonNull TextView tvNumTotal, @NonNull TextView tvNumYesterday,
      @NonNull TextView tvTitleCumulative, @NonNull TextView tvTitleMonth,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTitleYesterday) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.myToolbar = myToolbar;
    this.rlContent = rlContent;
    this.tvNumCumulative = tvNumCumulative;
    this.tvNumMonth = tvNumMonth;
    this.tvNumTotal = tvNumTotal;
    this.tvNumYesterday = tvNumYesterday;
    this.tvTitleCumulative = tvTitleCumulative;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleYesterday = tvTitleYesterday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityUnionFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityUnionFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fl_activity_union_fund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityUnionFundInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each found view is kept in a local variable until the constructor call at the end. A null
    // result breaks out at once, so the views after the missing one are never looked up.
    missingId: {
      // Layout IDs use snake_case and the fields use camelCase, so an error names the layout ID,
      // here btn_ok, not the field btnOk.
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

      // The four tv_num_* views are looked up before the four tv_title_* views. If, say,
      // tv_num_month and tv_title_month are both absent, the error names tv_num_month.
      id = R.id.tv_num_cumulative;
      TextView tvNumCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCumulative == null) {
        break missingId;
      }

      id = R.id.tv_num_month;
      TextView tvNumMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMonth == null) {
        break missingId;
      }

      id = R.id.tv_num_total;
      TextView tvNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_num_yesterday;
      TextView tvNumYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvNumYesterday == null) {
        break missingId;
      }

      id = R.id.tv_title_cumulative;
      TextView tvTitleCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCumulative == null) {
        break missingId;
      }

      id = R.id.tv_title_month;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_yesterday;
      TextView tvTitleYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYesterday == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The cast of rootView to RelativeLayout is the
      // only check on the root's own type.
      return new FlActivityUnionFundInfoBinding((RelativeLayout) rootView, btnOk, myToolbar,
          rlContent, tvNumCumulative, tvNumMonth, tvNumTotal, tvNumYesterday, tvTitleCumulative,
          tvTitleMonth, tvTitleTotal, tvTitleYesterday);
    }
    // Reached only after a break. getResourceName gives the full package:id/entry name of the view
    // that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
