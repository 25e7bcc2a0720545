/*
 * Binds the pro_item_list_pro_adv_main layout: a RelativeLayout root holding a ShapeableImageView.
 * inflate builds the tree and passes the root to bind. bind finds the image by id and fills
 * rlProMain from the root itself, not from a lookup. So rlProMain and getRoot() return the same
 * object, and only the image can cause bind to throw.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ProItemListProAdvMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAdv;

  /**
   * The same object as rootView; bind assigns it directly from the root.
   */
  @NonNull
  public final RelativeLayout rlProMain;

  private ProItemListProAdvMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAdv, @NonNull RelativeLayout rlProMain) {
    this.rootView = rootView;
    this.ivAdv = ivAdv;
    this.rlProMain = rlProMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemListProAdvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProAdvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_list_pro_adv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProAdvMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_adv is the only id looked up, so it is the only name that the exception can report.
      id = R.id.iv_adv;
      ShapeableImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only below it; this step cannot
      // fail except by a ClassCastException.
      RelativeLayout rlProMain = (RelativeLayout) rootView;

      // The root is cast here a second time; both casts yield the same RelativeLayout.
      return new ProItemListProAdvMainBinding((RelativeLayout) rootView, ivAdv, rlProMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
