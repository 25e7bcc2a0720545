/*
 * Sends a JsOutData back to the page by calling the page's global onAppCallBack function; the
 * WebView is held only weakly, so this object does not keep the view alive.
 */
package com.cn.elvilix.module.base.wb;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import java.lang.ref.WeakReference;

public class JsCallBackMng {
    private String TAG = "JsCallBackMng";
    private WeakReference<WebView> reference;

    public JsCallBackMng(WebView webView) {
        reference = new WeakReference<>(webView);
    }
    public void onAppCallBack(JsOutData outData) {
        Log.d(TAG, "json = " + outData);
        if (reference == null || reference.get() == null) {
            return;
        }
        if (outData == null) {
            return;
        }
        if (TextUtils.isEmpty(outData.getMethodCode())) {
            return;
        }

        // Serializing twice turns the JSON into a quoted string literal, so the page receives a
        // string to parse rather than an object: {"a":1} arrives as "{\"a\":1}".
        reference.get().loadUrl(String.format("javascript:onAppCallBack(%s)", JSONObject.toJSONString(JSONObject.toJSONString(outData))));
    }
}
