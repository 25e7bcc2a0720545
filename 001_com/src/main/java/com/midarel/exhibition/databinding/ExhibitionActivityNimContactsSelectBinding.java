/*
 * Wraps the contact-selection screen layout in one object. inflate loads the layout and hands its
 * root to bind, which finds each required child view by id and stores it in a final field. If a
 * view is missing, bind throws an exception that names its id, so any binding it returns has all
 * thirteen child fields set. getRoot returns the top-level FrameLayout that holds them.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.midarel.exhibition.R;
import com.midarel.uilib.view.TncToolBar;

public final class ExhibitionActivityNimContactsSelectBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final HorizontalScrollView contactSelectArea;

  @NonNull
  public final GridView contactSelectAreaGrid;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlCtrl;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ExhibitionActivityNimContactsSelectBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSelect, @NonNull ListView contactListView,
      @NonNull HorizontalScrollView contactSelectArea, @NonNull GridView contactSelectAreaGrid,
      @NonNull RelativeLayout contactsLayout, @NonNull ImageView imgHitLetter,
      @NonNull LetterIndexView livIndex, @NonNull LinearLayout llToolbar,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlCtrl, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvHitLetter, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.contactListView = contactListView;
    this.contactSelectArea = contactSelectArea;
    this.contactSelectAreaGrid = contactSelectAreaGrid;
    this.contactsLayout = contactsLayout;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.llToolbar = llToolbar;
    this.myToolbar = myToolbar;
    this.rlCtrl = rlCtrl;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionActivityNimContactsSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating unattached lets LayoutInflater build layout params suited to
   * that parent. When attachToParent is true, the root is then added by hand, which needs a
   * non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ExhibitionActivityNimContactsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.exhibition_activity_nim_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionActivityNimContactsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, and the first null result breaks out of this labeled
    // block, skipping the constructor. For example, if contact_select_area is absent, the first
    // two lookups succeed, id is left at R.id.contact_select_area, and the exception below names
    // that resource.
    missingId: {
      id = R.id.btnSelect;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.contact_list_view;
      ListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_select_area;
      HorizontalScrollView contactSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectArea == null) {
        break missingId;
      }

      id = R.id.contact_select_area_grid;
      GridView contactSelectAreaGrid = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectAreaGrid == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      RelativeLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = ViewBindings.findChildViewById(rootView, id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rlCtrl;
      RelativeLayout rlCtrl = ViewBindings.findChildViewById(rootView, id);
      if (rlCtrl == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException if it is given a view that is not a
      // FrameLayout.
      return new ExhibitionActivityNimContactsSelectBinding((FrameLayout) rootView, btnSelect,
          contactListView, contactSelectArea, contactSelectAreaGrid, contactsLayout, imgHitLetter,
          livIndex, llToolbar, myToolbar, rlCtrl, rlRoot, tvHitLetter, tvSelectTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
