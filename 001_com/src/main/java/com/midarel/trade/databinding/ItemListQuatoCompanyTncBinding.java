/*
 * Binds a short row layout, whose root is a RelativeLayout, to a content text, an image, a time
 * text and an audit label. inflate builds the view tree and passes its root to bind, which looks
 * up four children in order and fails on the first absent one. The rl field is the root itself.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.trade.R;

public final class ItemListQuatoCompanyTncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Same object as rootView, because bind assigns the root to it instead of searching.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAudit;

  private ItemListQuatoCompanyTncBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull ShapeableImageView img, @NonNull RelativeLayout rl,
      @NonNull TextView timeTv, @NonNull TextView tvAudit) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.img = img;
    this.rl = rl;
    this.timeTv = timeTv;
    this.tvAudit = tvAudit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuatoCompanyTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuatoCompanyTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_quato_company_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuatoCompanyTncBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress, so the error names the first of content_tv, img, time_tv,
    // tvAudit that is absent; if only tvAudit is missing, three lookups succeed and the fourth
    // breaks.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new ItemListQuatoCompanyTncBinding((RelativeLayout) rootView, contentTv, img, rl,
          timeTv, tvAudit);
    }
    // Runs only after a break and converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
