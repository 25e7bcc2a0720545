/*
 * Routes WebView navigation for a host screen. Each page start is reported to the IBaseWebView
 * host. tel: links open the dialer through the host. URLs starting with any registered scheme
 * prefix are swallowed instead of loaded. The prefix list starts with two entries, grows through
 * addScheme, and is read on every navigation check.
 */
package com.midarel.lib.ui.base.webview.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import com.midarel.lib.ui.base.webview.IBaseWebView;

import java.util.ArrayList;

public class DefaultWebViewClient extends IgnoreSslErrWebViewClient {

    /**
     * Entries are matched with startsWith, so an entry only needs the scheme part. A duplicate
     * entry just repeats the same check.
     */
    private final ArrayList<String> schemeList = new ArrayList<>();
    protected final IBaseWebView activity;

    public DefaultWebViewClient(IBaseWebView activity) {
        schemeList.add("mtnc:");
        schemeList.add("mqfc:");
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Log.d("testt", "onPageFinished url = " + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("testt", "onPageStarted  url = " + url);
        // Called on each page start, with the host's cookie setup done before the URL is handed to
        // refreshUrl.
        activity.initWebViewCookie(url);
        activity.refreshUrl(url);
    }

    /**
     * Returning true tells the WebView to drop the navigation. For example, "mtnc:abc" returns
     * true and nothing else happens, while an https URL matching no prefix returns false and loads
     * normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        }
        for (String str : schemeList){
            if (url.startsWith(str)) return true;
        }
        return false;
    }

    public void addScheme(String scheme){
        schemeList.add(scheme);
    }
}
