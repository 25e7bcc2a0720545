/*
 * Binds the comp_fragment_search_address layout: two TextViews, two ListViews and a contact
 * LinearLayout under a LinearLayout root. inflate creates the layout, and bind resolves each child
 * by id in declaration order, throwing on the first one absent. The root itself doubles as
 * fragmentMain, so that field and getRoot return the same object.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class CompFragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allCity;

  @NonNull
  public final ListView citys;

  /**
   * Same object as rootView; it is taken from the root rather than searched for.
   */
  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final ListView province;

  private CompFragmentSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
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
  public static CompFragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, because the root is added with addView
   * rather than by the inflater.
   */
  @NonNull
  public static CompFragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentSearchAddressBinding bind(@NonNull View rootView) {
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

      // No lookup and no change to id here: this entry is the root view itself, cast directly, so
      // a root that is not a LinearLayout throws ClassCastException at this point, before
      // ll_contact is checked.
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

      return new CompFragmentSearchAddressBinding((LinearLayout) rootView, all, allCity, citys,
          fragmentMain, llContact, province);
    }
    // Reached only through a break; id is the lookup that failed, for example R.id.province if the
    // four earlier children were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
