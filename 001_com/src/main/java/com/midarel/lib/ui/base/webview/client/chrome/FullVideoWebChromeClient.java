/*
 * Shows HTML5 fullscreen video in a separate FrameLayout. When the page enters fullscreen, the
 * WebView is hidden and the player view is placed in flVideo. On exit the swap is undone and the
 * container is emptied. Each transition also flips the activity's requested orientation: entering
 * from portrait requests landscape, and leaving from landscape requests portrait.
 */
package com.midarel.lib.ui.base.webview.client.chrome;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.midarel.lib.ui.widget.webview.ProgressWebView;

public class FullVideoWebChromeClient extends ProgressWebChromeClient {

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout flVideo;

    public FullVideoWebChromeClient(Activity activity,ProgressWebView webView, FrameLayout flVideo) {
        super(webView);
        this.webView = webView;
        this.flVideo = flVideo;
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        fullScreen();
        webView.setVisibility(View.GONE);
        flVideo.setVisibility(View.VISIBLE);
        // The player view is added after the container is made visible. onHideCustomView later
        // clears it with removeAllViews, so flVideo must not hold anything else.
        flVideo.addView(view);
        super.onShowCustomView(view, callback);
    }


    @Override
    public void onHideCustomView() {
        fullScreen();
        webView.setVisibility(View.VISIBLE);
        flVideo.setVisibility(View.GONE);
        flVideo.removeAllViews();
        super.onHideCustomView();
    }

    private void fullScreen() {
        // Toggles rather than forcing landscape, so any non-portrait orientation, undefined
        // included, requests portrait.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//纵向
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
