/*
 * Binds the views of the item_market_skeleton layout, a LinearLayout root holding two images and
 * six text views, into one holder whose fields are all set once. inflate loads the layout and
 * passes its root to bind, and bind can also be called on a root the caller already has. Every
 * view is looked up up front, so later access is a plain field read. If any of the eight IDs is
 * absent, bind throws a NullPointerException naming that ID rather than returning a partly filled
 * holder.
 */
package com.midarel.lib.databinding;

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

import com.midarel.lib.R;

public final class ItemMarketSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the passed root to that type, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  private ItemMarketSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView tvL1, @NonNull TextView tvL2,
      @NonNull TextView tvL3, @NonNull TextView tvR1, @NonNull TextView tvR2,
      @NonNull TextView tvR3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; the parent only supplies layout params, and attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.item_market_skeleton, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the failing resource, so
    // the code after the block runs only on failure, while the success path returns from inside.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      TextView tvL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_r1;
      TextView tvR1 = ViewBindings.findChildViewById(rootView, id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tv_r2;
      TextView tvR2 = ViewBindings.findChildViewById(rootView, id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tv_r3;
      TextView tvR3 = ViewBindings.findChildViewById(rootView, id);
      if (tvR3 == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field is non-null; the cast requires the root to be
      // a LinearLayout.
      return new ItemMarketSkeletonBinding((LinearLayout) rootView, img1, img2, tvL1, tvL2, tvL3,
          tvR1, tvR2, tvR3);
    }
    // getResourceName turns the int ID into a readable package:type/name string; for example, an
    // absent tv_r2 gives a message ending in id/tv_r2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
