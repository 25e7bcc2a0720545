/*
 * Web view page for a package detail that adds a JavaScript bridge named msAndroid, whose
 * buyPackage call opens ShopPayActivity for the given package id. The status bar and toolbar use a
 * fixed color, and the title comes from the parent class.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.lanmelia.base.ui.promote.pay.ShopPayActivity;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;

public class ShopWebViewActivity extends QfcWebViewActivity {

    @Override
    public void addJavascriptInterface() {
        super.addJavascriptInterface();
        // It is registered after the parent's interfaces, and page scripts call it as
        // window.msAndroid.buyPackage(id).
        binding.webview.addJavascriptInterface(new ShopJsCallClass(), "msAndroid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initTitle() {
        context.getWindow().setStatusBarColor(Color.parseColor("#5657BC"));
        toolbar.setBackgroundColor(Color.parseColor("#5657BC"));

        setLeftBackView(true);
        setMiddleView(true, title);
    }

    public class ShopJsCallClass {
        @JavascriptInterface
        public void buyPackage(String prosetId) {
            // Two specific ids get a tracking event with a fixed plan name; any other id logs
            // nothing but still goes on to payment.
            if ("14944".equals(prosetId)) {
                UMTracker.sendEvent(context, "business_plan_click", "business_plan_name", "至尊套餐-二类关键词搜索排名");
            } else if ("14943".equals(prosetId)) {
                UMTracker.sendEvent(context, "business_plan_click", "business_plan_name", "至尊套餐-三类关键词搜索排名");
            }

            // The page title is forwarded with the package id as the "title" and "prosetId"
            // extras.
            Bundle bundle = new Bundle();
            bundle.putString("prosetId", prosetId);
            bundle.putString("title", title);
            CommonUtils.jumpTo(context, ShopPayActivity.class, bundle);
        }
    }
}
