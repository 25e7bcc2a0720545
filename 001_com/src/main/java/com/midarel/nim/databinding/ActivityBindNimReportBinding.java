/*
 * Binds the views of the activity_bind_nim_report layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id and stops at the
 * first one not found, throwing with that id's resource name. The root itself must be a
 * RelativeLayout, and the my_toolbar child is an included layout wrapped in its own ToolbarBinding
 * rather than kept as a plain view.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.nim.R;

public final class ActivityBindNimReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final ImageView imgForward;

  /**
   * Binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvFlagImg;

  @NonNull
  public final TextView tvType;

  private ActivityBindNimReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText et, @NonNull ImageView imgAdd, @NonNull ImageView imgDel,
      @NonNull ImageView imgDisplay, @NonNull ImageView imgForward, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlType, @NonNull TextView tvFlagImg,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.et = et;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.imgDisplay = imgDisplay;
    this.imgForward = imgForward;
    this.myToolbar = myToolbar;
    this.rlImg = rlImg;
    this.rlType = rlType;
    this.tvFlagImg = tvFlagImg;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindNimReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNimReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_nim_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNimReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_display;
      ImageView imgDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The found view is wrapped in ToolbarBinding, so the field exposes the included layout
      // through that binding.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_flag_img;
      TextView tvFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagImg == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityBindNimReportBinding((RelativeLayout) rootView, btnCommit, et, imgAdd,
          imgDel, imgDisplay, imgForward, binding_myToolbar, rlImg, rlType, tvFlagImg, tvType);
    }
    // Example: if img_del is absent, the first three lookups pass, the break leaves id equal to
    // R.id.img_del, and the message names it in package:id/img_del form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
