/*
 * Binds layout_main_pro_search_empty, a RelativeLayout root that must contain a TextView under
 * R.id.tv_send. It can be inflated on its own. FragmentMainSearchBinding.bind also calls its bind
 * on the view found under R.id.empty, so a missing tv_send fails that outer binding too, and the
 * error names tv_send.
 */
package com.midarel.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.appcommon.R;

public final class LayoutMainProSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSend;

  private LayoutMainProSearchEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainProSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainProSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_pro_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainProSearchEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Only the one lookup guards this return, so reaching it means tv_send exists; the root must
      // still be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutMainProSearchEmptyBinding((RelativeLayout) rootView, tvSend);
    }
    // Here id can only hold R.id.tv_send, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
