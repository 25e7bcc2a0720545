/*
 * Wraps the views of the fragment_mysubscribe layout in typed, non-null fields so callers do not
 * repeat lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * six required children by id, stops at the first one that is absent, and calls the private
 * constructor only when all six are present. getRoot returns the LinearLayout that bind received,
 * and because every field is final, a binding stays tied to one inflated tree.
 */
package com.midarel.trade.databinding;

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

import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentMysubscribeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryAddIcon;

  @NonNull
  public final TextView categoryAddText;

  @NonNull
  public final MultipleTextViewGroupWithDelete categoryGroup;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView noSubscribeCategory;

  @NonNull
  public final TextView subscribeCategoryTitle;

  private FragmentMysubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryAddIcon, @NonNull TextView categoryAddText,
      @NonNull MultipleTextViewGroupWithDelete categoryGroup, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView noSubscribeCategory, @NonNull TextView subscribeCategoryTitle) {
    this.rootView = rootView;
    this.categoryAddIcon = categoryAddIcon;
    this.categoryAddText = categoryAddText;
    this.categoryGroup = categoryGroup;
    this.myToolbar = myToolbar;
    this.noSubscribeCategory = noSubscribeCategory;
    this.subscribeCategoryTitle = subscribeCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMysubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind runs on a tree that is not yet inside the parent; a
    // non-null parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mysubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMysubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if category_add_icon exists but category_add_text does not, the second check
      // breaks and id is left at category_add_text.
      id = R.id.category_add_icon;
      ImageView categoryAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryAddIcon == null) {
        break missingId;
      }

      id = R.id.category_add_text;
      TextView categoryAddText = ViewBindings.findChildViewById(rootView, id);
      if (categoryAddText == null) {
        break missingId;
      }

      id = R.id.category_group;
      MultipleTextViewGroupWithDelete categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_subscribe_category;
      TextView noSubscribeCategory = ViewBindings.findChildViewById(rootView, id);
      if (noSubscribeCategory == null) {
        break missingId;
      }

      id = R.id.subscribe_category_title;
      TextView subscribeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCategoryTitle == null) {
        break missingId;
      }

      return new FragmentMysubscribeBinding((LinearLayout) rootView, categoryAddIcon,
          categoryAddText, categoryGroup, myToolbar, noSubscribeCategory, subscribeCategoryTitle);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
