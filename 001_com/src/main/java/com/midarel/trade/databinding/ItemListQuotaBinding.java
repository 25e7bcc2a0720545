/*
 * Binds a three-view row layout with a LinearLayout root: an image and two text views. Either
 * inflate overload ends in bind, which looks up the children in a fixed order and throws on the
 * first one absent, naming its resource id. The binding holds no other state.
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

import com.midarel.trade.R;

public final class ItemListQuotaBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productionImage;

  @NonNull
  public final TextView quotaNum;

  @NonNull
  public final TextView quotaTitle;

  /**
   * Private; bind creates instances only after all three children were found.
   */
  private ItemListQuotaBinding(@NonNull LinearLayout rootView, @NonNull ImageView productionImage,
      @NonNull TextView quotaNum, @NonNull TextView quotaTitle) {
    this.rootView = rootView;
    this.productionImage = productionImage;
    this.quotaNum = quotaNum;
    this.quotaTitle = quotaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuotaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // On a null lookup id still holds that lookup's id; e.g. if production_image and quota_num
    // exist but quota_title does not, the third check breaks with id equal to R.id.quota_title.
    missingId: {
      id = R.id.production_image;
      ImageView productionImage = ViewBindings.findChildViewById(rootView, id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.quota_num;
      TextView quotaNum = ViewBindings.findChildViewById(rootView, id);
      if (quotaNum == null) {
        break missingId;
      }

      id = R.id.quota_title;
      TextView quotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotaTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ItemListQuotaBinding((LinearLayout) rootView, productionImage, quotaNum,
          quotaTitle);
    }
    // Only reached via a break; the id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
