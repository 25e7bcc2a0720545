/*
 * Wraps one inflated ms_comp_activity_person_valid_step_one layout in an object that holds its
 * RelativeLayout root and seventeen typed child views, so callers reach each view through a final
 * field instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree inflated elsewhere. bind resolves the children in a fixed order
 * and returns an instance only when all seventeen are found. The first absent ID aborts it with a
 * NullPointerException naming that ID. Instances hold nothing beyond these references and never
 * change after construction.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class MsCompActivityPersonValidStepOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; it is the same
   * object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDayEnd;

  @NonNull
  public final EditText etDayStart;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivGuohui;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvHoldHint;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTitleHold;

  /**
   * Private so that bind is the only way to build an instance, which means each child has passed
   * bind's null check before it is stored here.
   */
  private MsCompActivityPersonValidStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull EditText etAddress, @NonNull EditText etDayEnd,
      @NonNull EditText etDayStart, @NonNull EditText etId, @NonNull EditText etName,
      @NonNull ImageView imgArrow, @NonNull ImageView ivGuohui, @NonNull ImageView ivHold,
      @NonNull ImageView ivPerson, @NonNull LinearLayout llHold, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rlCertType, @NonNull TextView tvCertType,
      @NonNull TextView tvHoldHint, @NonNull TextView tvRefuseReason,
      @NonNull TextView tvTitleHold) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etDayEnd = etDayEnd;
    this.etDayStart = etDayStart;
    this.etId = etId;
    this.etName = etName;
    this.imgArrow = imgArrow;
    this.ivGuohui = ivGuohui;
    this.ivHold = ivHold;
    this.ivPerson = ivPerson;
    this.llHold = llHold;
    this.myToolbar = myToolbar;
    this.rlCertType = rlCertType;
    this.tvCertType = tvCertType;
    this.tvHoldHint = tvHoldHint;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTitleHold = tvTitleHold;
  }

  /**
   * Returns the root held since construction; it is the one view to add to a window or parent, as
   * every child field lives beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static MsCompActivityPersonValidStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets LayoutInflater build layout params that match that container even when
   * the view is not attached to it.
   */
  @NonNull
  public static MsCompActivityPersonValidStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false and attaches afterwards, so root stays the layout's own top
    // view; with true, LayoutInflater would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.ms_comp_activity_person_valid_step_one, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children below rootView and fails fast if any is absent; rootView itself
   * must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static MsCompActivityPersonValidStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path below with id still set to the ID that was not found.
    missingId: {
      // id is assigned before every lookup so that, on failure, it names this lookup and not an
      // earlier one.
      id = R.id.btn_next;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the result is cast to the declared type, so a layout entry of a different class fails
      // with ClassCastException rather than with the missing-view error.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_day_end;
      EditText etDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (etDayEnd == null) {
        break missingId;
      }

      id = R.id.et_day_start;
      EditText etDayStart = ViewBindings.findChildViewById(rootView, id);
      if (etDayStart == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_guohui;
      ImageView ivGuohui = ViewBindings.findChildViewById(rootView, id);
      if (ivGuohui == null) {
        break missingId;
      }

      id = R.id.iv_hold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_hold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_hold_hint;
      TextView tvHoldHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldHint == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_title_hold;
      TextView tvTitleHold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHold == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so the constructor never receives a
      // null child.
      return new MsCompActivityPersonValidStepOneBinding((RelativeLayout) rootView, btnNext,
          etAddress, etDayEnd, etDayStart, etId, etName, imgArrow, ivGuohui, ivHold, ivPerson,
          llHold, myToolbar, rlCertType, tvCertType, tvHoldHint, tvRefuseReason, tvTitleHold);
    }
    // Only a break leads here. For example, if btn_next through et_day_start are found but et_id
    // is not, id holds R.id.et_id, and getResourceName turns it into a name of the form
    // package:id/et_id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
