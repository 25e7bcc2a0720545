/*
 * Inflates the invoice form layout and exposes thirty views as typed final fields: three text
 * inputs, eight image views, two radio buttons, four container layouts, a TncToolBar2 toolbar and
 * twelve text views. Construction always goes through bind, which resolves the views by id in the
 * order the fields are declared and passes them positionally to the private constructor. One
 * missing id aborts the whole bind with a NullPointerException naming it, so no partly filled
 * binding is returned. getRoot returns the RelativeLayout that callers attach or set as content.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Root of the tree; it is the very view passed to bind, cast to RelativeLayout, so bind must
   * receive the layout's top view rather than one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearCompany;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPersonToast;

  @NonNull
  public final ImageView ivSelectCompanyName;

  @NonNull
  public final ImageView ivTotileDes;

  @NonNull
  public final ImageView ivTotileDesMore;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPersonToast;

  /**
   * Looked up directly as a TncToolBar2 view, not wrapped in a nested binding, so callers use
   * whatever API that class exposes.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Both radio buttons are plain fields here, and nothing in this binding keeps only one of them
   * checked.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RelativeLayout rlSelectIRD;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonToast;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectCompanyName;

  @NonNull
  public final TextView tvSelectIRD;

  @NonNull
  public final TextView tvTotileDesMore;

  @NonNull
  public final TextView tvTotlePrice;

  /**
   * Parameters are positional and many share a type, so swapping two TextView or ImageView
   * arguments would still compile; bind is the only caller and passes them in declaration order.
   */
  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etEmail, @NonNull EditText etNum,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearCompany, @NonNull ImageView ivEmail,
      @NonNull ImageView ivMore, @NonNull ImageView ivPersonToast,
      @NonNull ImageView ivSelectCompanyName, @NonNull ImageView ivTotileDes,
      @NonNull ImageView ivTotileDesMore, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llPersonToast,
      @NonNull TncToolBar2 myToolbar, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RelativeLayout rlSelectIRD, @NonNull TextView tv,
      @NonNull TextView tvCommit, @NonNull TextView tvCompany, @NonNull TextView tvEmail,
      @NonNull TextView tvMore, @NonNull TextView tvPerson, @NonNull TextView tvPersonToast,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectCompanyName,
      @NonNull TextView tvSelectIRD, @NonNull TextView tvTotileDesMore,
      @NonNull TextView tvTotlePrice) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etNum = etNum;
    this.ivClear = ivClear;
    this.ivClearCompany = ivClearCompany;
    this.ivEmail = ivEmail;
    this.ivMore = ivMore;
    this.ivPersonToast = ivPersonToast;
    this.ivSelectCompanyName = ivSelectCompanyName;
    this.ivTotileDes = ivTotileDes;
    this.ivTotileDesMore = ivTotileDesMore;
    this.llCompany = llCompany;
    this.llPerson = llPerson;
    this.llPersonToast = llPersonToast;
    this.myToolbar = myToolbar;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.rlSelectIRD = rlSelectIRD;
    this.tv = tv;
    this.tvCommit = tvCommit;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvMore = tvMore;
    this.tvPerson = tvPerson;
    this.tvPersonToast = tvPersonToast;
    this.tvPrice = tvPrice;
    this.tvSelectCompanyName = tvSelectCompanyName;
    this.tvSelectIRD = tvSelectIRD;
    this.tvTotileDesMore = tvTotileDesMore;
    this.tvTotlePrice = tvTotlePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is returned
   * unattached.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with the parent for layout params but not attached, then added by hand
   * only when attachToParent is true; a null parent is allowed only when attachToParent is false,
   * otherwise addView throws.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as the argument is the root of this
   * layout and every listed id exists below it.
   */
  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block replaces thirty nested checks: each failed lookup breaks out with id still
    // set to the id it tried, and control falls to the error path after the block.
    missingId: {
      id = R.id.etCompanyName;
      // Each lookup searches the descendants of rootView, so these ids must sit on views below the
      // root, not on the root itself.
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClearCompany;
      ImageView ivClearCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCompany == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPersonToast;
      ImageView ivPersonToast = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonToast == null) {
        break missingId;
      }

      id = R.id.ivSelectCompanyName;
      ImageView ivSelectCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCompanyName == null) {
        break missingId;
      }

      id = R.id.ivTotileDes;
      ImageView ivTotileDes = ViewBindings.findChildViewById(rootView, id);
      if (ivTotileDes == null) {
        break missingId;
      }

      id = R.id.ivTotileDesMore;
      ImageView ivTotileDesMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTotileDesMore == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.llPersonToast;
      LinearLayout llPersonToast = ViewBindings.findChildViewById(rootView, id);
      if (llPersonToast == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // If the view with this id is not a TncToolBar2, the assignment throws a ClassCastException
      // before the null check is reached.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbPerson;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rlSelectIRD;
      RelativeLayout rlSelectIRD = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectIRD == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonToast;
      TextView tvPersonToast = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonToast == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectCompanyName;
      TextView tvSelectCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCompanyName == null) {
        break missingId;
      }

      id = R.id.tvSelectIRD;
      TextView tvSelectIRD = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIRD == null) {
        break missingId;
      }

      id = R.id.tvTotileDesMore;
      TextView tvTotileDesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotileDesMore == null) {
        break missingId;
      }

      id = R.id.tvTotlePrice;
      TextView tvTotlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotlePrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; reordering one side without
      // the other would bind views to the wrong fields, silently wherever the types match.
      return new ActivityInvoiceBinding((RelativeLayout) rootView, etCompanyName, etEmail, etNum,
          ivClear, ivClearCompany, ivEmail, ivMore, ivPersonToast, ivSelectCompanyName, ivTotileDes,
          ivTotileDesMore, llCompany, llPerson, llPersonToast, myToolbar, rbCompany, rbPerson,
          rlSelectIRD, tv, tvCommit, tvCompany, tvEmail, tvMore, tvPerson, tvPersonToast, tvPrice,
          tvSelectCompanyName, tvSelectIRD, tvTotileDesMore, tvTotlePrice);
    }
    // Converts the id left by the failed lookup into its resource name, for example one ending in
    // id/etEmail when that input is missing, and throws with it; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
