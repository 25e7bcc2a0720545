/*
 * Binds the fragment_about layout: besides two TextViews and a TncToolBar2 found directly, five
 * child views are each wrapped in their own ItemProfileBinding by bind. inflate creates the tree,
 * bind checks IDs in declaration order, and the private constructor stores the results with the
 * LinearLayout root; the first missing ID ends the process with a NullPointerException.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five ItemProfileBinding fields wraps a different child view, so views inside them
   * are reached per ID, e.g. through aboutCopyright or inPri.
   */
  @NonNull
  public final ItemProfileBinding aboutCopyright;

  @NonNull
  public final ItemProfileBinding aboutUpdata;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final ItemProfileBinding inPri;

  @NonNull
  public final ItemProfileBinding inRule;

  @NonNull
  public final ItemProfileBinding inTncIntro;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileBinding aboutCopyright, @NonNull ItemProfileBinding aboutUpdata,
      @NonNull TextView hintTwo, @NonNull ItemProfileBinding inPri,
      @NonNull ItemProfileBinding inRule, @NonNull ItemProfileBinding inTncIntro,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutCopyright = aboutCopyright;
    this.aboutUpdata = aboutUpdata;
    this.hintTwo = hintTwo;
    this.inPri = inPri;
    this.inRule = inRule;
    this.inTncIntro = inTncIntro;
    this.myToolbar = myToolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects;
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it holding the ID that failed.
    missingId: {
      id = R.id.about_copyright;
      View aboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyright == null) {
        break missingId;
      }
      // Wrapped right after its null check; an exception from ItemProfileBinding.bind propagates
      // and the later IDs are never looked up.
      ItemProfileBinding binding_aboutCopyright = ItemProfileBinding.bind(aboutCopyright);

      id = R.id.about_updata;
      View aboutUpdata = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpdata == null) {
        break missingId;
      }
      ItemProfileBinding binding_aboutUpdata = ItemProfileBinding.bind(aboutUpdata);

      id = R.id.hint_two;
      TextView hintTwo = ViewBindings.findChildViewById(rootView, id);
      if (hintTwo == null) {
        break missingId;
      }

      id = R.id.in_pri;
      View inPri = ViewBindings.findChildViewById(rootView, id);
      if (inPri == null) {
        break missingId;
      }
      ItemProfileBinding binding_inPri = ItemProfileBinding.bind(inPri);

      id = R.id.in_rule;
      View inRule = ViewBindings.findChildViewById(rootView, id);
      if (inRule == null) {
        break missingId;
      }
      ItemProfileBinding binding_inRule = ItemProfileBinding.bind(inRule);

      id = R.id.in_tnc_intro;
      View inTncIntro = ViewBindings.findChildViewById(rootView, id);
      if (inTncIntro == null) {
        break missingId;
      }
      ItemProfileBinding binding_inTncIntro = ItemProfileBinding.bind(inTncIntro);

      id = R.id.my_toolbar;
      // Looked up as a view and stored directly, unlike the ItemProfileBinding entries, so no
      // sub-binding is built for it.
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; five of them share the type
      // ItemProfileBinding, so swapping two still compiles but binds the wrong views to fields.
      return new FragmentAboutBinding((LinearLayout) rootView, binding_aboutCopyright,
          binding_aboutUpdata, hintTwo, binding_inPri, binding_inRule, binding_inTncIntro,
          myToolbar, tvVersion);
    }
    // E.g. if every view up to in_rule exists but in_tnc_intro does not, the message ends in
    // ":id/in_tnc_intro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
