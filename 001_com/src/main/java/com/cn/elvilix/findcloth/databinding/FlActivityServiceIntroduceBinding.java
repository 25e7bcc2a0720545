/*
 * Binds the fl_activity_service_introduce layout's FrameLayout root and six named children to
 * final fields. It uses the same img_tick, ll_protocol, my_toolbar, tv_ok and webview ids as the
 * intro bro binding, but looks up R.id.tv in place of R.id.tv_protocol. Each layout must therefore
 * carry its own text id, or its bind throws. Inflation goes through the inflate overloads, which
 * call bind on the new root.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityServiceIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView tv;

  /**
   * A Button, as in the intro bro binding; setText and the other TextView methods apply to it.
   */
  @NonNull
  public final Button tvOk;

  @NonNull
  public final WebView webview;

  private FlActivityServiceIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgTick, @NonNull LinearLayout llProtocol, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView tv, @NonNull Button tvOk, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.llProtocol = llProtocol;
    this.myToolbar = myToolbar;
    this.tv = tv;
    this.tvOk = tvOk;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null. The view then comes back detached, and the
    // caller adds it wherever it belongs.
    View root = inflater.inflate(R.layout.fl_activity_service_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityServiceIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_tick, ll_protocol, my_toolbar, tv, tv_ok, webview. If both tv and webview
    // are absent, the message names tv, because tv is checked first.
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FlActivityServiceIntroduceBinding((FrameLayout) rootView, imgTick, llProtocol,
          myToolbar, tv, tvOk, webview);
    }
    // Reached only through a break. Removing any of the id assignments above stops this line from
    // compiling, because id would no longer be definitely assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
