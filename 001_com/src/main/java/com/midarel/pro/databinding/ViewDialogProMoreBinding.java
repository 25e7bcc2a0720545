/*
 * Binds the view tree inflated from layout view_dialog_pro_more to typed fields: a LinearLayout
 * root, nine LinearLayout children, one ImageView and two TextViews. Both inflate overloads end in
 * bind, and callers holding an already inflated root can call bind directly. bind looks up each
 * child id in a fixed order and builds an instance only when every lookup succeeds; otherwise it
 * throws, naming the first id not found. All fields are final and set once by the private
 * constructor.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewDialogProMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlCouponConfirmOrder holds this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private ViewDialogProMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrivate,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llResend, @NonNull LinearLayout llSee, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llShare, @NonNull LinearLayout rlCouponConfirmOrder,
      @NonNull TextView tvCancel, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.ivPrivate = ivPrivate;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llPrint = llPrint;
    this.llPrivate = llPrivate;
    this.llResend = llResend;
    this.llSee = llSee;
    this.llSet = llSet;
    this.llShare = llShare;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvCancel = tvCancel;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static ViewDialogProMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the new view and bind would search the wrong tree; giving parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.view_dialog_pro_more, parent, false);
    // parent is dereferenced only here, so a null parent works only while attachToParent is false,
    // as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast for rlCouponConfirmOrder and for the root
   * field; another root type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewDialogProMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id it was
    // seeking, which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.iv_private;
      ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      // Example: if iv_private is found but ll_copy is not, id is R.id.ll_copy at the break, so
      // the message names ll_copy even if later views are also absent.
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = ViewBindings.findChildViewById(rootView, id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Uses the root itself, so no lookup or null check is needed, and id keeps R.id.ll_share
      // until the next assignment.
      LinearLayout rlCouponConfirmOrder = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null views.
      return new ViewDialogProMoreBinding((LinearLayout) rootView, ivPrivate, llCopy, llDelete,
          llEdit, llPrint, llPrivate, llResend, llSee, llSet, llShare, rlCouponConfirmOrder,
          tvCancel, tvPrivate);
    }
    // getResourceName gives the full package:type/entry name of the id, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: a layout that does not match ends here with
    // an unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
