/*
 * Inflates the popup's layout and binds its three child views by id, failing at once if any is
 * missing. inflate never lets the inflater attach the view. When asked, it adds the root to the
 * parent itself and then hands the root to bind. bind can also be used on its own with a view
 * inflated elsewhere.
 */
package com.cn.elvilix.fastfashion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cn.elvilix.fastfashion.R;

/**
 * Popup asking for the real name and ID card number before the purchaser certification goes on.
 */
public final class FfWindowInputNameIdnumberBinding implements ViewBinding {
  /**
   * The layout root, cast in bind, which assumes the root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNext;

  private FfWindowInputNameIdnumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfWindowInputNameIdnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfWindowInputNameIdnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent, since the root is added with addView.
    View root = inflater.inflate(R.layout.ff_window_input_name_idnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfWindowInputNameIdnumberBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new FfWindowInputNameIdnumberBinding((LinearLayout) rootView, etIdCard, etName, tvNext);
    }
    // getResourceName gives the full resource name of the first missing id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
