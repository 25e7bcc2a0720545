/*
 * Binds the phone-number popup layout, whose three labels act as an action button, a close control
 * and the content text. inflate hands the inflated tree to bind, which resolves the labels in the
 * fixed order tv_btn, tv_close, tv_content. bind throws on the first one it cannot find, so a
 * returned binding always has all three set.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BasePopwindowShowPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  private BasePopwindowShowPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBtn, @NonNull TextView tvClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopwindowShowPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopwindowShowPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the popup's own root; when attachToParent is true,
    // the root is then added to parent explicitly.
    View root = inflater.inflate(R.layout.base_popwindow_show_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopwindowShowPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each failure breaks out with id naming the missing view. For
    // example, a layout lacking tv_close fails at the second step, even if tv_content is also
    // absent.
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties this binding to a layout whose top element is that
      // type.
      return new BasePopwindowShowPhoneNumberBinding((RelativeLayout) rootView, tvBtn, tvClose,
          tvContent);
    }
    // The id is turned into its resource name so the exception message shows a readable identifier
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
