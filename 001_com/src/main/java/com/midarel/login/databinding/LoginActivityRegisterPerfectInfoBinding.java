/*
 * Binds the login_activity_register_perfect_info layout, exposing a company-name input, three row
 * containers with their text views, a finish button and an AppCompat Toolbar with a centre text.
 * inflate produces the root and passes it to bind. bind resolves eleven children by ID and takes
 * mainLinear from the root. The first missing child aborts bind with a NullPointerException naming
 * its ID, so every field of a returned binding is non-null.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;

public final class LoginActivityRegisterPerfectInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainLinear.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView botText;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRegion;

  /**
   * The root itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout mainLinear;

  /**
   * An androidx Toolbar view, not a nested binding. Its inner views appear here only if they have
   * their own looked-up IDs, as toolbarMidTv does.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  private LoginActivityRegisterPerfectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView botText, @NonNull Button btnFinish, @NonNull EditText etCompanyName,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llRegion, @NonNull LinearLayout mainLinear,
      @NonNull Toolbar myToolbar, @NonNull TextView toolbarMidTv, @NonNull TextView tvModel,
      @NonNull TextView tvProduct, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.botText = botText;
    this.btnFinish = btnFinish;
    this.etCompanyName = etCompanyName;
    this.llModel = llModel;
    this.llProduct = llProduct;
    this.llRegion = llRegion;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
    this.tvModel = tvModel;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root. The parent, if any,
    // only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.login_activity_register_perfect_info, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegisterPerfectInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving this block by break always carries the ID of the
    // lookup that returned null.
    missingId: {
      id = R.id.bot_text;
      TextView botText = ViewBindings.findChildViewById(rootView, id);
      if (botText == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      // This cast runs after six lookups. A root of another type throws ClassCastException here,
      // and the later lookups never run.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      // Searched from the root like every other field, so it is found wherever it sits below the
      // root, including inside the toolbar.
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root fills both rootView and mainLinear.
      return new LoginActivityRegisterPerfectInfoBinding((LinearLayout) rootView, botText,
          btnFinish, etCompanyName, llModel, llProduct, llRegion, mainLinear, myToolbar,
          toolbarMidTv, tvModel, tvProduct, tvRegion);
    }
    // Example: if the first ten lookups pass and tv_region is absent, id still equals
    // R.id.tv_region, and the message ends in id/tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
