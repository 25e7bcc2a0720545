/*
 * Adds payment redirects on top of the default navigation rules. The base client gets the first
 * chance to handle a URL. After that, a payment page URL is reloaded with an added Referer header,
 * and two kinds of native pay schemes are handed to external apps through the host. Each matched
 * branch returns true, so the WebView never loads that URL itself. Anything unmatched falls
 * through to a normal load.
 */
package com.midarel.lib.ui.base.webview.client;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.midarel.lib.ui.base.webview.IBaseWebView;

import java.util.HashMap;
import java.util.Map;

public class H5PayWebViewClient extends DefaultWebViewClient {

    public H5PayWebViewClient(IBaseWebView activity) {
        super(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The base rules run first, so tel: links and registered prefixes never reach the payment
        // branches.
        if (super.shouldOverrideUrlLoading(webView, url)) {
            return true;
        }

        if (url.contains("https://wx.tenpay.com")) {
            // 微信支付跳转链接
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", "http://portal.example");
            // Reloading in the same WebView with the extra header replaces the original request,
            // which is why the method returns true right after.
            webView.loadUrl(url, extraHeaders);
            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            //wap微信原生支付
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                // The host's finish flag is set only when startActivity returns without throwing.
                // On failure the exception is just logged, and true is still returned so the
                // WebView does not try to load the scheme.
                activity.setCanFinishFlag(true);
            } catch (Exception e) {
                Log.e("H5PayWebViewClient", "====拉起微信异常:" + e.getMessage());
            }
            return true;
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component keeps the intent implicit, so the system chooses the
                // handling app.
                intent.setComponent(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A failed launch, such as when no activity resolves the intent, shows a dialog.
                // Its positive button opens a download page through ACTION_VIEW, and its negative
                // button only dismisses.
                new AlertDialog.Builder(activity.getActivity())
                        .setMessage("\u672a\u68c0\u6d4b\u5230\u652f\u4ed8\u5b9d\u5ba2\u6237\u7aef\uff0c\u8bf7\u5b89\u88c5\u540e\u91cd\u8bd5\u3002")
                        .setPositiveButton("\u7acb\u5373\u5b89\u88c5", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                            }
                        }).setNegativeButton("\u53d6\u6d88", null).show();
            }
            return true;
        }
        return false;
    }
}
