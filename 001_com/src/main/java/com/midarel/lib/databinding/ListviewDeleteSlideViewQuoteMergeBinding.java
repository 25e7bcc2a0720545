/*
 * Binds a layout inflated into a caller-supplied parent that holds a delete text, a RelativeLayout
 * holder and a LinearLayout viewContent, with no edit view. inflate adds the layout's views to
 * parent and binds parent itself, so getRoot returns the caller's parent rather than a new view.
 * bind checks delete, holder and view_content in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.R;

import java.util.Objects;

public final class ListviewDeleteSlideViewQuoteMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout viewContent;

  private ListviewDeleteSlideViewQuoteMergeBinding(@NonNull View rootView,
      @NonNull TextView delete, @NonNull RelativeLayout holder,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.holder = holder;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDeleteSlideViewQuoteMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" and nothing is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaching happens because parent is non-null; the call returns parent, which bind then
    // searches for the three IDs.
    inflater.inflate(R.layout.listview_delete_slide_view_quote_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ListviewDeleteSlideViewQuoteMergeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // No cast on rootView: the holder keeps whichever View was searched, whatever its class.
      return new ListviewDeleteSlideViewQuoteMergeBinding(rootView, delete, holder, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
