/*
 * Binds the fl_activity_service_intro_bro layout, whose root is a FrameLayout, to six typed
 * fields: a WebView, a Button, a toolbar, an image, a TextView and a LinearLayout. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks each child id in turn and
 * throws on the first one it cannot find.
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

public final class FlActivityServiceIntroBroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Typed Button despite the tv prefix. Code that treats it as a TextView still works, because
   * Button extends TextView.
   */
  @NonNull
  public final Button tvOk;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final WebView webview;

  private FlActivityServiceIntroBroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgTick, @NonNull LinearLayout llProtocol, @NonNull TncToolBar2 myToolbar,
      @NonNull Button tvOk, @NonNull TextView tvProtocol, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.llProtocol = llProtocol;
    this.myToolbar = myToolbar;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityServiceIntroBroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityServiceIntroBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's LayoutParams be built for that
    // parent, while the actual addView is left to the lines that follow.
    View root = inflater.inflate(R.layout.fl_activity_service_intro_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityServiceIntroBroBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order below, and the first null leaves the block with id pointing at
    // that view. For example, if the other five are found but webview is not, control reaches the
    // throw with id equal to R.id.webview.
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

      id = R.id.tv_ok;
      Button tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout, even when every child
      // was found.
      return new FlActivityServiceIntroBroBinding((FrameLayout) rootView, imgTick, llProtocol,
          myToolbar, tvOk, tvProtocol, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
