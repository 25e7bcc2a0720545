/*
 * Binds the comp_fragment_introduce layout, whose root is a NestedScrollView, to typed references
 * for its required children. The inflate overloads create the tree, optionally add it to a parent,
 * and delegate to bind. bind finds each child by id and builds the immutable binding, or throws
 * NullPointerException that names the first id it could not find.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class CompFragmentIntroduceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a NestedScrollView, which is narrower than the View type that
   * ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final TextView companyDescTv;

  @NonNull
  public final RecyclerView companyDetailRe;

  @NonNull
  public final TextView companyMainProDescTv;

  @NonNull
  public final TextView companyModelTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout companyPhotosContainer;

  /**
   * The view with id gd_metal in the layout must be this library grid type or a subclass of it.
   * Any other widget with that id fails the typed lookup with a ClassCastException.
   */
  @NonNull
  public final ScrollGridView gdMetal;

  @NonNull
  public final TextView goFlowerBtn;

  @NonNull
  public final LinearLayout llMetal;

  @NonNull
  public final TextView proNumTv;

  @NonNull
  public final TextView proUpNumTv;

  @NonNull
  public final ImageView xxImg;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private CompFragmentIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout certificationLayout, @NonNull TextView companyAddressTv,
      @NonNull TextView companyDescTv, @NonNull RecyclerView companyDetailRe,
      @NonNull TextView companyMainProDescTv, @NonNull TextView companyModelTv,
      @NonNull TextView companyNameTv, @NonNull LinearLayout companyPhotosContainer,
      @NonNull ScrollGridView gdMetal, @NonNull TextView goFlowerBtn,
      @NonNull LinearLayout llMetal, @NonNull TextView proNumTv, @NonNull TextView proUpNumTv,
      @NonNull ImageView xxImg) {
    this.rootView = rootView;
    this.certificationLayout = certificationLayout;
    this.companyAddressTv = companyAddressTv;
    this.companyDescTv = companyDescTv;
    this.companyDetailRe = companyDetailRe;
    this.companyMainProDescTv = companyMainProDescTv;
    this.companyModelTv = companyModelTv;
    this.companyNameTv = companyNameTv;
    this.companyPhotosContainer = companyPhotosContainer;
    this.gdMetal = gdMetal;
    this.goFlowerBtn = goFlowerBtn;
    this.llMetal = llMetal;
    this.proNumTv = proNumTv;
    this.proUpNumTv = proUpNumTv;
    this.xxImg = xxImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. The parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.comp_fragment_introduce, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentIntroduceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported.
    int id;
    // After a break, id still holds the lookup that failed. The ids mix naming styles, such as
    // companyAddress_tv and company_detail_re, and the error reports each name exactly as it is
    // declared.
    missingId: {
      id = R.id.certification_layout;
      LinearLayout certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.companyAddress_tv;
      TextView companyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressTv == null) {
        break missingId;
      }

      id = R.id.companyDesc_tv;
      TextView companyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (companyDescTv == null) {
        break missingId;
      }

      id = R.id.company_detail_re;
      RecyclerView companyDetailRe = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailRe == null) {
        break missingId;
      }

      id = R.id.companyMainProDesc_tv;
      TextView companyMainProDescTv = ViewBindings.findChildViewById(rootView, id);
      if (companyMainProDescTv == null) {
        break missingId;
      }

      id = R.id.companyModel_tv;
      TextView companyModelTv = ViewBindings.findChildViewById(rootView, id);
      if (companyModelTv == null) {
        break missingId;
      }

      id = R.id.companyName_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.company_photos_container;
      LinearLayout companyPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyPhotosContainer == null) {
        break missingId;
      }

      id = R.id.gd_metal;
      ScrollGridView gdMetal = ViewBindings.findChildViewById(rootView, id);
      if (gdMetal == null) {
        break missingId;
      }

      id = R.id.go_flower_btn;
      TextView goFlowerBtn = ViewBindings.findChildViewById(rootView, id);
      if (goFlowerBtn == null) {
        break missingId;
      }

      id = R.id.ll_metal;
      LinearLayout llMetal = ViewBindings.findChildViewById(rootView, id);
      if (llMetal == null) {
        break missingId;
      }

      id = R.id.pro_num_tv;
      TextView proNumTv = ViewBindings.findChildViewById(rootView, id);
      if (proNumTv == null) {
        break missingId;
      }

      id = R.id.pro_up_num_tv;
      TextView proUpNumTv = ViewBindings.findChildViewById(rootView, id);
      if (proUpNumTv == null) {
        break missingId;
      }

      id = R.id.xx_img;
      ImageView xxImg = ViewBindings.findChildViewById(rootView, id);
      if (xxImg == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups have succeeded. A complete tree whose
      // root is some other type therefore passes every check and then fails here with a
      // ClassCastException instead of the missing-view error.
      return new CompFragmentIntroduceBinding((NestedScrollView) rootView, certificationLayout,
          companyAddressTv, companyDescTv, companyDetailRe, companyMainProDescTv, companyModelTv,
          companyNameTv, companyPhotosContainer, gdMetal, goFlowerBtn, llMetal, proNumTv, proUpNumTv,
          xxImg);
    }
    // Resolves the failed id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
