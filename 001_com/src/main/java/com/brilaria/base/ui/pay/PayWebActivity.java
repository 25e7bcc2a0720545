/*
 * Shows a payment page in the inherited WebView and steers where its links go. Links with http or
 * https stay in this view, except a link containing jumpUrl, which opens the trade list and closes
 * the page. Links with any other scheme become an Intent handed to another app. Whenever the page
 * is destroyed, a PayOrderEvent with a null payload is posted.
 */
package com.brilaria.base.ui.pay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.brilaria.base.ui.my.MyTradeListActivity;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;

public class PayWebActivity extends WebViewActivity {

    @Override
    public String getTrackerName() {
        return "支付页";
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Replaces any client set up by the base class, so every navigation on this page goes
        // through WebClient.
        webView.setWebViewClient(new WebClient());
    }

    class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("shouldOverrideUrl","shouldOverrideUrlLoading " + url);

            //判断是否是https或者http（data:text/plain, 会进入else）
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Any http(s) URL that contains the text jumpUrl anywhere counts as the return
                // link; it opens MyTradeListActivity with position 1 and searchType 1, then
                // finishes this page.
                if(!TextUtils.isEmpty(url) && url.contains("jumpUrl")){
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",1);
                    bundle.putInt("searchType",1);
                    CommonUtils.jumpTo(PayWebActivity.this, MyTradeListActivity.class,bundle);
                    finish();
                    return true;
                }else{
                    // The URL is loaded here and true is returned, so navigation stays inside this
                    // WebView instead of being handed to a browser.
                    view.loadUrl(url);
                    return true;
                }

            } else { //处理其他协议
                if(url.equals("data:text/plain,")){
                    //拦截该url，避免页面出现data:text/plain, 的文本
                    return true;
                }
                //按intent scheme解析url，生成intent对象后要先清除mComponent和mSelector属性再使用
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // If the URL is not a valid intent: URI, the exception is only logged and the
                    // plain ACTION_VIEW intent built above is used instead.
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // The BROWSABLE category plus the cleared component and selector mean only
                // activities that accept browsable intents and match the data can receive it, not
                // a component named inside the URL.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    // When no app handles the scheme, the error is only logged, and true is still
                    // returned so the WebView never tries to load the unknown scheme itself.
                    PayWebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscribers hear about this page closing whether or not a payment finished.
        EventBus.getDefault().post(new PayOrderEvent(null));
    }

}
