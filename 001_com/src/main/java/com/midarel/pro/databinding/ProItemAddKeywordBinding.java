/*
 * Binds the pro_item_add_keyword layout, a RelativeLayout root with an EditText and an ImageView.
 * bind finds et_keyword, then img_del, and builds the instance only when both exist. If either is
 * missing, it throws a NullPointerException naming that ID.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemAddKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgDel;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private ProItemAddKeywordBinding(@NonNull RelativeLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, is returned because attachToRoot is false, and bind needs the root.
    View root = inflater.inflate(R.layout.pro_item_add_keyword, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemAddKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      return new ProItemAddKeywordBinding((RelativeLayout) rootView, etKeyword, imgDel);
    }
    // Reports et_keyword if both views are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
