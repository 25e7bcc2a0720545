/*
 * Binds item_list_bbs_category_second_level, where the entire layout is one TextView. bind needs
 * no lookup: it casts the root and stores it both as rootView and as nameTv, so the two refer to
 * the same view.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

/**
 * View binding for the item_list_bbs_category_second_level layout.
 */
public final class ItemListBbsCategorySecondLevelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  private ItemListBbsCategorySecondLevelBinding(@NonNull TextView rootView,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBbsCategorySecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBbsCategorySecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the layout params here; the root is added to it later,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_bbs_category_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBbsCategorySecondLevelBinding bind(@NonNull View rootView) {
    // The annotation does not block null, so this throws NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    TextView nameTv = (TextView) rootView;

    return new ItemListBbsCategorySecondLevelBinding((TextView) rootView, nameTv);
  }
}
