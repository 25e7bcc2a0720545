/*
 * Gives typed access to the twelve child views of the fl_activity_bro_data layout under its
 * LinearLayout root: a BarChart, a RecyclerView, the toolbar, several LinearLayout and
 * RelativeLayout containers, and a set of TextViews. The constructor is private, so instances come
 * only from bind. bind is called either directly on an already inflated view or through the
 * inflate overloads, which inflate the layout and then bind it. bind resolves each id in
 * declaration order and throws a NullPointerException naming the first one the tree lacks.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.github.mikephil.charting.charts.BarChart;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityBroDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llAskRz;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  /**
   * tvJl is declared as a LinearLayout, like llAskRz and llOrder, not as a TextView, so it cannot
   * be treated as one.
   */
  @NonNull
  public final LinearLayout tvJl;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWait;

  private FlActivityBroDataBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llAskRz, @NonNull LinearLayout llOrder,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlDay,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull TextView tvDate,
      @NonNull LinearLayout tvJl, @NonNull TextView tvRemind, @NonNull TextView tvTotal,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llAskRz = llAskRz;
    this.llOrder = llOrder;
    this.myToolbar = myToolbar;
    this.rlDay = rlDay;
    this.rv = rv;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvJl = tvJl;
    this.tvRemind = tvRemind;
    this.tvTotal = tvTotal;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityBroDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityBroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The parent only supplies
    // layout params here, and addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fl_activity_bro_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityBroDataBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every failed lookup breaks out with id still set to the view being sought,
    // which skips the constructor entirely.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.ll_ask_rz;
      LinearLayout llAskRz = ViewBindings.findChildViewById(rootView, id);
      if (llAskRz == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      LinearLayout tvJl = ViewBindings.findChildViewById(rootView, id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself is cast to LinearLayout
      // rather than looked up.
      return new FlActivityBroDataBinding((LinearLayout) rootView, barChart, llAskRz, llOrder,
          myToolbar, rlDay, rv, tv, tvDate, tvJl, tvRemind, tvTotal, tvWait);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_wait
    // is reported with a name ending in id/tv_wait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
