/*
 * Binds the fragment_contact_quote layout, a FrameLayout root whose descendants include text
 * inputs, an image grid, a scroll view, a button and a refuse area, to typed public fields.
 * inflate creates the tree and hands it to bind. bind looks up each required id in order, and on
 * the first miss it throws NullPointerException carrying that id's resource name. Because only
 * bind reaches the private constructor, a caller never sees a binding with a null field.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FragmentContactQuoteBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. Unlike the quote detail binding, no public field is the root
   * itself: every field comes from a lookup by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field below is a descendant found in bind under the id whose name matches it, for example
   * content_edt for contentEdt.
   */
  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final LinearLayout dhLinear;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etComp;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as the ScrollGridView widget from the shared lib package. A view of another type under
   * image_grid would throw ClassCastException in bind.
   */
  @NonNull
  public final ScrollGridView imageGrid;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * Same toolbar class as in the quote detail binding, but found in this layout's own tree.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final EditText priceEdt;

  @NonNull
  public final Button quoteBtn;

  @NonNull
  public final RelativeLayout rlRefuse;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseWords;

  @NonNull
  public final LinearLayout xhLinear;

  /**
   * Private; the arguments arrive from bind already checked for null and are stored without
   * further checks.
   */
  private FragmentContactQuoteBinding(@NonNull FrameLayout rootView,
      @NonNull EditText contentEdt, @NonNull LinearLayout dhLinear, @NonNull EditText etAddress,
      @NonNull EditText etComp, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ScrollGridView imageGrid, @NonNull LinearLayout llSite,
      @NonNull LinearLayout mainLinear, @NonNull TncToolBar2 myToolbar,
      @NonNull EditText priceEdt, @NonNull Button quoteBtn, @NonNull RelativeLayout rlRefuse,
      @NonNull ScrollView scrollview, @NonNull TextView tvRefuse,
      @NonNull TextView tvRefuseWords, @NonNull LinearLayout xhLinear) {
    this.rootView = rootView;
    this.contentEdt = contentEdt;
    this.dhLinear = dhLinear;
    this.etAddress = etAddress;
    this.etComp = etComp;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imageGrid = imageGrid;
    this.llSite = llSite;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.priceEdt = priceEdt;
    this.quoteBtn = quoteBtn;
    this.rlRefuse = rlRefuse;
    this.scrollview = scrollview;
    this.tvRefuse = tvRefuse;
    this.tvRefuseWords = tvRefuseWords;
    this.xhLinear = xhLinear;
  }

  /**
   * Returns the FrameLayout that bind received, cast once when the binding was built.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentContactQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater. The parent, when given, only shapes the
    // root's layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_contact_quote, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout for the cast in the constructor call, and every listed id must
   * exist under it. Otherwise this throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentContactQuoteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the id of the lookup that broke
    // out.
    int id;
    missingId: {
      // Lookups start here and follow the field order. Changing the order only changes which
      // missing id gets reported first.
      id = R.id.content_edt;
      EditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.dh_linear;
      LinearLayout dhLinear = ViewBindings.findChildViewById(rootView, id);
      if (dhLinear == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_comp;
      EditText etComp = ViewBindings.findChildViewById(rootView, id);
      if (etComp == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_grid;
      ScrollGridView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // If price_edt and quote_btn were both missing, the error would name price_edt, since the
      // break happens at the first null.
      id = R.id.price_edt;
      EditText priceEdt = ViewBindings.findChildViewById(rootView, id);
      if (priceEdt == null) {
        break missingId;
      }

      id = R.id.quote_btn;
      Button quoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (quoteBtn == null) {
        break missingId;
      }

      id = R.id.rl_refuse;
      RelativeLayout rlRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rlRefuse == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_words;
      TextView tvRefuseWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseWords == null) {
        break missingId;
      }

      // Last required lookup. Passing it is the only way to reach the constructor below.
      id = R.id.xh_linear;
      LinearLayout xhLinear = ViewBindings.findChildViewById(rootView, id);
      if (xhLinear == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded, so a root of the
      // wrong type is reported only when all ids were found.
      return new FragmentContactQuoteBinding((FrameLayout) rootView, contentEdt, dhLinear,
          etAddress, etComp, etName, etPhone, imageGrid, llSite, mainLinear, myToolbar, priceEdt,
          quoteBtn, rlRefuse, scrollview, tvRefuse, tvRefuseWords, xhLinear);
    }
    // Turns the numeric id into its resource name, e.g. one ending in id/tv_refuse when that view
    // is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
