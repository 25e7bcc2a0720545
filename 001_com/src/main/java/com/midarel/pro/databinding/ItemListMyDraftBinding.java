/*
 * Binds the thirteen named views of the item_list_my_draft layout, whose top view is a
 * RelativeLayout. They are text views, images, a frame, two linear layouts and a nested
 * RelativeLayout. bind resolves the ids in field order and hands the results plus the cast root to
 * the private constructor. Both inflate overloads end in bind. Any missing id stops the build with
 * a NullPointerException naming that id, so a holder is either complete or never created.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ItemListMyDraftBinding implements ViewBinding {
  /**
   * The top view of the item. It is distinct from rlItemMain, which bind finds by id among the
   * descendants, while this is the view passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView draftDelete;

  @NonNull
  public final TextView draftEdit;

  @NonNull
  public final TextView editTime;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the view with the img id in this
   * layout must be of that class.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * A RelativeLayout found by id under the root, separate from rootView even though both share the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemListMyDraftBinding(@NonNull RelativeLayout rootView, @NonNull TextView draftDelete,
      @NonNull TextView draftEdit, @NonNull TextView editTime, @NonNull ShapeableImageView img,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull ImageView imgTick,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlItemMain, @NonNull TextView title, @NonNull TextView tvNoPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.draftDelete = draftDelete;
    this.draftEdit = draftEdit;
    this.editTime = editTime;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.rlItemMain = rlItemMain;
    this.title = title;
    this.tvNoPrice = tvNoPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no layout parameters until a caller adds it to
   * one.
   */
  @NonNull
  public static ItemListMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can supply layout parameters. Because attachment
   * is refused there, root is the layout's own view, and addView attaches it afterwards when
   * asked. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ItemListMyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run from draft_delete to tv_price in field order, and the first one that
   * comes back null ends the block. For example, if img_pri is absent, the first five are found,
   * the exception names img_pri, and the remaining seven are never searched.
   */
  @NonNull
  public static ItemListMyDraftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.draft_delete;
      TextView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.draft_edit;
      TextView draftEdit = ViewBindings.findChildViewById(rootView, id);
      if (draftEdit == null) {
        break missingId;
      }

      id = R.id.edit_time;
      TextView editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.img;
      // The lookup's type comes from the variable it is assigned to. A view with this id that is
      // not a ShapeableImageView fails with ClassCastException rather than the missing-id
      // exception. The same holds for every typed lookup in this method.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_item_main;
      // Looked up like any other child. Its type matching the root's has no bearing on the search.
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_price;
      TextView tvNoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views. The root must still be a
      // RelativeLayout or the cast throws.
      return new ItemListMyDraftBinding((RelativeLayout) rootView, draftDelete, draftEdit, editTime,
          img, imgFrame, imgPri, imgTick, llMore, llPrice, rlItemMain, title, tvNoPrice, tvPrice);
    }
    // The id variable still holds the value that failed, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
