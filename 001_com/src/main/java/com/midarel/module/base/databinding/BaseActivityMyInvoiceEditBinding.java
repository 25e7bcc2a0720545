/*
 * Resolves the views of base_activity_my_invoice_edit once and keeps them in final fields, so
 * callers need no repeated id lookups. Control runs from either inflate overload into bind. bind
 * checks each required id in a fixed order and passes the views to the private constructor only if
 * all of them are present. A missing view aborts the whole binding with a NullPointerException
 * naming its resource, so a partly filled binding is never returned. The fields cover text inputs,
 * image views, layout groups, a toolbar, a RecyclerView, a switch and a RelativeLayout used for
 * saving, each fixed for the binding's life.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;
import com.midarel.uilib.view.TncToolBar2;

public final class BaseActivityMyInvoiceEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout container, not a Button, so any click handling attaches to the
   * layout itself.
   */
  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final EditText etCompAddress;

  @NonNull
  public final EditText etCompBank;

  @NonNull
  public final EditText etCompBankNo;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etCompPhone;

  @NonNull
  public final EditText etCompTex;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final ImageView imgComp;

  @NonNull
  public final ImageView imgPerson;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivAddressClear;

  @NonNull
  public final ImageView ivBankClear;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivTexClear;

  @NonNull
  public final ImageView ivTitleClear;

  @NonNull
  public final LinearLayout llComp;

  @NonNull
  public final LinearLayout llCompContent;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPersonTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final SwitchCompat swDefault;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private BaseActivityMyInvoiceEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSave, @NonNull EditText etCompAddress,
      @NonNull EditText etCompBank, @NonNull EditText etCompBankNo, @NonNull EditText etCompName,
      @NonNull EditText etCompPhone, @NonNull EditText etCompTex, @NonNull EditText etTitleName,
      @NonNull ImageView imgComp, @NonNull ImageView imgPerson, @NonNull ImageView ivAccountClear,
      @NonNull ImageView ivAddressClear, @NonNull ImageView ivBankClear,
      @NonNull ImageView ivNameClear, @NonNull ImageView ivPhoneClear,
      @NonNull ImageView ivTexClear, @NonNull ImageView ivTitleClear, @NonNull LinearLayout llComp,
      @NonNull LinearLayout llCompContent, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llPersonTitle, @NonNull LinearLayout llType,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlDefault,
      @NonNull RecyclerView rvWord, @NonNull SwitchCompat swDefault) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCompAddress = etCompAddress;
    this.etCompBank = etCompBank;
    this.etCompBankNo = etCompBankNo;
    this.etCompName = etCompName;
    this.etCompPhone = etCompPhone;
    this.etCompTex = etCompTex;
    this.etTitleName = etTitleName;
    this.imgComp = imgComp;
    this.imgPerson = imgPerson;
    this.ivAccountClear = ivAccountClear;
    this.ivAddressClear = ivAddressClear;
    this.ivBankClear = ivBankClear;
    this.ivNameClear = ivNameClear;
    this.ivPhoneClear = ivPhoneClear;
    this.ivTexClear = ivTexClear;
    this.ivTitleClear = ivTitleClear;
    this.llComp = llComp;
    this.llCompContent = llCompContent;
    this.llPerson = llPerson;
    this.llPersonTitle = llPersonTitle;
    this.llType = llType;
    this.myToolbar = myToolbar;
    this.rlDefault = rlDefault;
    this.rvWord = rvWord;
    this.swDefault = swDefault;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers that need layout-specific
   * methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to build params from, and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static BaseActivityMyInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityMyInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false gives the root params suited to parent while deferring
    // the add to the explicit step below.
    View root = inflater.inflate(R.layout.base_activity_my_invoice_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityMyInvoiceEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value is still readable
    // after a break.
    int id;
    // The labeled block is an early exit: any failed lookup jumps past the return to the error
    // path after the block.
    missingId: {
      // Lookup order decides only which id is reported. If both btn_save and sw_default are
      // absent, the exception names btn_save because it is checked first.
      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_comp_address;
      EditText etCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompAddress == null) {
        break missingId;
      }

      id = R.id.et_comp_bank;
      EditText etCompBank = ViewBindings.findChildViewById(rootView, id);
      if (etCompBank == null) {
        break missingId;
      }

      id = R.id.et_comp_bank_no;
      EditText etCompBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etCompBankNo == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_comp_phone;
      EditText etCompPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompPhone == null) {
        break missingId;
      }

      id = R.id.et_comp_tex;
      EditText etCompTex = ViewBindings.findChildViewById(rootView, id);
      if (etCompTex == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      EditText etTitleName = ViewBindings.findChildViewById(rootView, id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.img_comp;
      ImageView imgComp = ViewBindings.findChildViewById(rootView, id);
      if (imgComp == null) {
        break missingId;
      }

      id = R.id.img_person;
      ImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.iv_account_clear;
      ImageView ivAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountClear == null) {
        break missingId;
      }

      id = R.id.iv_address_clear;
      ImageView ivAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressClear == null) {
        break missingId;
      }

      id = R.id.iv_bank_clear;
      ImageView ivBankClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBankClear == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.iv_tex_clear;
      ImageView ivTexClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTexClear == null) {
        break missingId;
      }

      id = R.id.iv_title_clear;
      ImageView ivTitleClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleClear == null) {
        break missingId;
      }

      id = R.id.ll_comp;
      LinearLayout llComp = ViewBindings.findChildViewById(rootView, id);
      if (llComp == null) {
        break missingId;
      }

      id = R.id.ll_comp_content;
      LinearLayout llCompContent = ViewBindings.findChildViewById(rootView, id);
      if (llCompContent == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_person_title;
      LinearLayout llPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPersonTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the local type at this assignment, so a
      // view of another class under my_toolbar fails with ClassCastException rather than a null.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.rv_word;
      RecyclerView rvWord = ViewBindings.findChildViewById(rootView, id);
      if (rvWord == null) {
        break missingId;
      }

      id = R.id.sw_default;
      SwitchCompat swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the types
      // EditText, ImageView or LinearLayout, so a swap would still compile but bind the wrong view
      // to a field.
      return new BaseActivityMyInvoiceEditBinding((RelativeLayout) rootView, btnSave,
          etCompAddress, etCompBank, etCompBankNo, etCompName, etCompPhone, etCompTex, etTitleName,
          imgComp, imgPerson, ivAccountClear, ivAddressClear, ivBankClear, ivNameClear,
          ivPhoneClear, ivTexClear, ivTitleClear, llComp, llCompContent, llPerson, llPersonTitle,
          llType, myToolbar, rlDefault, rvWord, swDefault);
    }
    // The id left by the last assignment is the one that failed. For example, a layout lacking
    // sw_default passes all earlier checks and yields a message ending in id/sw_default.
    String missingId = rootView.getResources().getResourceName(id);
    // The local string missingId does not clash with the label of the same name, because Java
    // keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
