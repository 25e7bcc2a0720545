/*
 * Binds a LinearLayout-rooted layout holding two ListViews, two TextViews and a nested
 * LinearLayout to typed fields, plus a fragmentMain field for the root. inflate feeds the new root
 * into bind. bind checks five children by id in a fixed order and throws on the first absent one.
 * The root is never searched for, since it is the view passed in.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProFragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allCity;

  @NonNull
  public final ListView citys;

  /**
   * Refers to the same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final ListView province;

  private ProFragmentSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView allCity, @NonNull ListView citys, @NonNull LinearLayout fragmentMain,
      @NonNull LinearLayout llContact, @NonNull ListView province) {
    this.rootView = rootView;
    this.all = all;
    this.allCity = allCity;
    this.citys = citys;
    this.fragmentMain = fragmentMain;
    this.llContact = llContact;
    this.province = province;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root is returned. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pro_fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSearchAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_city;
      TextView allCity = ViewBindings.findChildViewById(rootView, id);
      if (allCity == null) {
        break missingId;
      }

      id = R.id.citys;
      ListView citys = ViewBindings.findChildViewById(rootView, id);
      if (citys == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than looked up, so it cannot be missing and id is not
      // updated for it. A root that is not a LinearLayout throws ClassCastException here, before
      // ll_contact and province are checked.
      LinearLayout fragmentMain = (LinearLayout) rootView;

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.province;
      ListView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      return new ProFragmentSearchAddressBinding((LinearLayout) rootView, all, allCity, citys,
          fragmentMain, llContact, province);
    }
    // Because fragmentMain sets no id, a failure after it still reports the right view. For
    // example, with citys found but ll_contact absent, id is R.id.ll_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
