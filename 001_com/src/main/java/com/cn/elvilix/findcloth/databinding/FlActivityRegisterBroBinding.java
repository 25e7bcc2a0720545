/*
 * Binds the views of the fl_activity_register_bro layout to typed fields under a RelativeLayout
 * root: a LinearLayout, a toolbar, seven TextViews, seven plain Views and a ViewPager2. inflate
 * builds the layout without attaching it, optionally adds it to a parent, then passes the root to
 * bind. bind looks up all seventeen ids in a fixed order and constructs the binding only if each
 * one resolves. Otherwise it throws an exception that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityRegisterBroBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its type is RelativeLayout because bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTest;

  /**
   * v1 through vStatus are bound only as View, so callers get View methods without a cast;
   * anything more specific needs an explicit cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v4;

  @NonNull
  public final View vStatus;

  /**
   * androidx ViewPager2, unlike the ViewPagerFixed used for the vp2 field in the quote detail
   * binding.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Called only from bind once every lookup has succeeded. Its argument order must line up with
   * this list, because several neighbouring parameters share the TextView or View type and a swap
   * would compile unnoticed.
   */
  private FlActivityRegisterBroBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvCheck, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvPay, @NonNull TextView tvTest, @NonNull View v1, @NonNull View v21,
      @NonNull View v22, @NonNull View v31, @NonNull View v32, @NonNull View v4,
      @NonNull View vStatus, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ll = ll;
    this.myToolbar = myToolbar;
    this.tvCheck = tvCheck;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvPay = tvPay;
    this.tvTest = tvTest;
    this.v1 = v1;
    this.v21 = v21;
    this.v22 = v22;
    this.v31 = v31;
    this.v32 = v32;
    this.v4 = v4;
    this.vStatus = vStatus;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityRegisterBroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityRegisterBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which bind needs. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fl_activity_register_bro, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityRegisterBroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup. Example: if tv_num3 is absent, the four lookups
    // before it succeed, id equals R.id.tv_num3, and only that name appears in the message.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // These lookups target plain View, so any view class at these ids is accepted and only a
      // missing view can fail them.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v_22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v_31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v_32;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A non-RelativeLayout root with every id
      // present fails here with ClassCastException.
      return new FlActivityRegisterBroBinding((RelativeLayout) rootView, ll, myToolbar, tvCheck,
          tvNum1, tvNum2, tvNum3, tvNum4, tvPay, tvTest, v1, v21, v22, v31, v32, v4, vStatus, vp2);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
