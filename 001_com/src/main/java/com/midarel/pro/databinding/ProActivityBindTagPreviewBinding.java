/*
 * Binds the pro_activity_bind_tag_preview layout into typed references: images, several
 * LinearLayouts, an included toolbar, an ObservableScrollView and four text views. Both inflate
 * overloads build the tree and call bind. bind resolves each child by ID, takes the root itself as
 * main, and returns an instance or throws naming the first missing ID. Because main is the root,
 * main and getRoot return the same object. No state beyond these final references is kept.
 */
package com.midarel.pro.databinding;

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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.ObservableScrollView;
import com.midarel.pro.R;

/**
 * The constructor is private, so bind is the only way an instance is made. Every field is assigned
 * exactly once and is never null.
 */
public final class ProActivityBindTagPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoConnect;

  @NonNull
  public final LinearLayout llPrintPro;

  /**
   * Refers to the layout's root view, not a child, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * A nested binding for the included toolbar layout; the toolbar's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Typed as the ObservableScrollView from the shared library, so the layout must declare that
   * exact class, or a subclass, under the scrollView ID.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSet;

  private ProActivityBindTagPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivTop, @NonNull LinearLayout llContent, @NonNull LinearLayout llNoConnect,
      @NonNull LinearLayout llPrintPro, @NonNull LinearLayout main, @NonNull ToolbarBinding myToolbar,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvAdress,
      @NonNull TextView tvName, @NonNull TextView tvPrint, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.img = img;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.llNoConnect = llNoConnect;
    this.llPrintPro = llPrintPro;
    this.main = main;
    this.myToolbar = myToolbar;
    this.scrollView = scrollView;
    this.tvAdress = tvAdress;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindTagPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent can provide layout parameters, then adds the
   * root itself when attachToParent is true. Passing true with a null parent calls addView on
   * null.
   */
  @NonNull
  public static ProActivityBindTagPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_activity_bind_tag_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindTagPreviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    // Views are searched in field order, with id updated before each search. If tv_name is absent,
    // for instance, the block ends with id equal to R.id.tv_name, and tv_print and tv_set are
    // never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_connect;
      LinearLayout llNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (llNoConnect == null) {
        break missingId;
      }

      id = R.id.ll_print_pro;
      LinearLayout llPrintPro = ViewBindings.findChildViewById(rootView, id);
      if (llPrintPro == null) {
        break missingId;
      }

      // main is not searched for, because it is the root view itself. It cannot be missing, and it
      // shares the LinearLayout cast used for rootView.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built only once its root view has been found.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.scrollView;
      // The lookup returns whatever view carries this ID as the declared type; a view of a
      // different class under this ID would fail with a ClassCastException instead of the
      // missing-view exception.
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, so both fields point at the
      // same LinearLayout.
      return new ProActivityBindTagPreviewBinding((LinearLayout) rootView, img, ivTop, llContent,
          llNoConnect, llPrintPro, main, binding_myToolbar, scrollView, tvAdress, tvName, tvPrint,
          tvSet);
    }
    // Runs only after a break. It turns the last attempted ID into its package:type/entry name so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
