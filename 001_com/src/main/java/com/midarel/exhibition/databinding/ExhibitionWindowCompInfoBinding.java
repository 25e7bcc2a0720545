/*
 * Binds the exhibition_window_comp_info layout, a FrameLayout root holding images and many
 * TextViews, to one holder whose final public fields give direct access to each view. inflate
 * creates the root and passes it to bind. bind looks up all sixteen children in a fixed order, and
 * the first id that is not found ends the lookup with a NullPointerException naming that id. Only
 * when every view is present does bind call the private constructor, so each field of a
 * constructed holder refers to a real view below the root.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.exhibition.R;

public final class ExhibitionWindowCompInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final ImageView ivBg;

  /**
   * tCompany, tJob and tMobile are separate views with their own ids from tvCompany, tvJob and
   * tvMobile; bind fills each one independently, and each needs its own view in the layout.
   */
  @NonNull
  public final TextView tCompany;

  @NonNull
  public final TextView tJob;

  @NonNull
  public final TextView tMobile;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so holders come only from bind, which passes only views it has found and checked for
   * null.
   */
  private ExhibitionWindowCompInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgExchange,
      @NonNull ShapeableImageView imgLogo, @NonNull ImageView ivBg, @NonNull TextView tCompany,
      @NonNull TextView tJob, @NonNull TextView tMobile, @NonNull TextView tvCompany,
      @NonNull TextView tvContact, @NonNull TextView tvContactTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvExchange, @NonNull TextView tvJob,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgExchange = imgExchange;
    this.imgLogo = imgLogo;
    this.ivBg = ivBg;
    this.tCompany = tCompany;
    this.tJob = tJob;
    this.tMobile = tMobile;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvContactTitle = tvContactTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExchange = tvExchange;
    this.tvJob = tvJob;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given; every other field is a view found below
    // it.
    return rootView;
  }

  @NonNull
  public static ExhibitionWindowCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionWindowCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets it build layout params for the root, and false makes it
    // return the inflated root instead of parent; the root is added by hand only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.exhibition_window_comp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionWindowCompInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves the id of the first missing view; later
    // ids are never looked up once one fails.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_exchange;
      ImageView imgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgExchange == null) {
        break missingId;
      }

      id = R.id.img_logo;
      // findChildViewById is generic and the assignment casts its result, so a view with id
      // img_logo that is not a ShapeableImageView throws ClassCastException here instead of taking
      // the missing-view path.
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.t_company;
      TextView tCompany = ViewBindings.findChildViewById(rootView, id);
      if (tCompany == null) {
        break missingId;
      }

      id = R.id.t_job;
      TextView tJob = ViewBindings.findChildViewById(rootView, id);
      if (tJob == null) {
        break missingId;
      }

      id = R.id.t_mobile;
      TextView tMobile = ViewBindings.findChildViewById(rootView, id);
      if (tMobile == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast, even when all sixteen children were found.
      return new ExhibitionWindowCompInfoBinding((FrameLayout) rootView, imgClose, imgExchange,
          imgLogo, ivBg, tCompany, tJob, tMobile, tvCompany, tvContact, tvContactTitle, tvEmail,
          tvEmailTitle, tvExchange, tvJob, tvMobile, tvName);
    }
    // Example: if the first six views are found and t_mobile is missing, id holds R.id.t_mobile,
    // the message ends with its full resource name, and the six views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
