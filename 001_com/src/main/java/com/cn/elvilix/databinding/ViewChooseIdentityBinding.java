/*
 * Binds the view_choose_identity layout to typed fields. Its LinearLayout root holds two
 * CheckBoxes, a GridLayout, two LinearLayouts and a TextView. Each inflate overload inflates the
 * layout without attaching it, adds it to the parent only on request, and delegates to bind. bind
 * also accepts a view inflated by other means. The constructor is private and runs only after bind
 * has found all six children, so the public fields are never null.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;

public final class ViewChooseIdentityBinding implements ViewBinding {
  /**
   * The object passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBuyer;

  @NonNull
  public final CheckBox cbSeller;

  @NonNull
  public final GridLayout glType;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final TextView tvSure;

  private ViewChooseIdentityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBuyer,
      @NonNull CheckBox cbSeller, @NonNull GridLayout glType, @NonNull LinearLayout llBuyer,
      @NonNull LinearLayout llSeller, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cbBuyer = cbBuyer;
    this.cbSeller = cbSeller;
    this.glType = glType;
    this.llBuyer = llBuyer;
    this.llSeller = llSeller;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone view: no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned view the
    // layout root in both cases. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_choose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing view to one shared error path. The order cb_buyer,
    // cb_seller, gl_type, ll_buyer, ll_seller, tv_sure decides which ID is reported when several
    // are absent.
    missingId: {
      id = R.id.cb_buyer;
      CheckBox cbBuyer = ViewBindings.findChildViewById(rootView, id);
      if (cbBuyer == null) {
        break missingId;
      }

      id = R.id.cb_seller;
      CheckBox cbSeller = ViewBindings.findChildViewById(rootView, id);
      if (cbSeller == null) {
        break missingId;
      }

      id = R.id.gl_type;
      GridLayout glType = ViewBindings.findChildViewById(rootView, id);
      if (glType == null) {
        break missingId;
      }

      id = R.id.ll_buyer;
      LinearLayout llBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyer == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewChooseIdentityBinding((LinearLayout) rootView, cbBuyer, cbSeller, glType,
          llBuyer, llSeller, tvSure);
    }
    // The resource name is the full package:type/entry string for the ID that was being looked up
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
