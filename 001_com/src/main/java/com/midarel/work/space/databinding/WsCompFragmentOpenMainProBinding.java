/*
 * Binds the ws_comp_fragment_open_main_pro layout: inflate builds the tree and passes its root to
 * bind. bind resolves six EditText fields and a toolbar by id, in that order, and throws on the
 * first one that is absent. Only a fully resolved set reaches the private constructor, so every
 * public field is non-null.
 */
package com.midarel.work.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;

public final class WsCompFragmentOpenMainProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword1;

  @NonNull
  public final EditText etKeyword2;

  @NonNull
  public final EditText etKeyword3;

  @NonNull
  public final EditText etKeyword4;

  @NonNull
  public final EditText etKeyword5;

  @NonNull
  public final EditText etKeyword6;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Called only from bind, after each of the seven lookups succeeded.
   */
  private WsCompFragmentOpenMainProBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyword1, @NonNull EditText etKeyword2, @NonNull EditText etKeyword3,
      @NonNull EditText etKeyword4, @NonNull EditText etKeyword5,
      @NonNull EditText etKeyword6, @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.etKeyword1 = etKeyword1;
    this.etKeyword2 = etKeyword2;
    this.etKeyword3 = etKeyword3;
    this.etKeyword4 = etKeyword4;
    this.etKeyword5 = etKeyword5;
    this.etKeyword6 = etKeyword6;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompFragmentOpenMainProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. Attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ws_comp_fragment_open_main_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompFragmentOpenMainProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here to the error path after the block. Success returns from inside, so
    // the code after the block handles only failures.
    missingId: {
      // For example, if et_keyword_1 through et_keyword_4 resolve but et_keyword_5 does not, id is
      // R.id.et_keyword_5 at the break and that name goes into the message.
      id = R.id.et_keyword_1;
      EditText et_keyword_1 = ViewBindings.findChildViewById(rootView, id);
      if (et_keyword_1 == null) {
        break missingId;
      }

      id = R.id.et_keyword_2;
      EditText et_keyword_2 = ViewBindings.findChildViewById(rootView, id);
      if (et_keyword_2 == null) {
        break missingId;
      }

      id = R.id.et_keyword_3;
      EditText et_keyword_3 = ViewBindings.findChildViewById(rootView, id);
      if (et_keyword_3 == null) {
        break missingId;
      }

      id = R.id.et_keyword_4;
      EditText et_keyword_4 = ViewBindings.findChildViewById(rootView, id);
      if (et_keyword_4 == null) {
        break missingId;
      }

      id = R.id.et_keyword_5;
      EditText et_keyword_5 = ViewBindings.findChildViewById(rootView, id);
      if (et_keyword_5 == null) {
        break missingId;
      }

      id = R.id.et_keyword_6;
      EditText et_keyword_6 = ViewBindings.findChildViewById(rootView, id);
      if (et_keyword_6 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Only descendants were searched, so the root's own type is enforced just here, by the
      // LinearLayout cast.
      return new WsCompFragmentOpenMainProBinding((LinearLayout) rootView, et_keyword_1, et_keyword_2,
          et_keyword_3, et_keyword_4, et_keyword_5, et_keyword_6, myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
