/*
 * Contract a web page activity exposes to its helpers: closing permission, URL tracking, cookie
 * setup, starting intents and its Activity.
 */
package com.midarel.lib.ui.base.webview;

import android.app.Activity;
import android.content.Intent;

public interface IBaseWebView {
    void setCanFinishFlag(boolean canFinishFlag);
    void refreshUrl(String url);
    void initWebViewCookie(String url);
    void startActivity(Intent intent);
    Activity getActivity();
}
