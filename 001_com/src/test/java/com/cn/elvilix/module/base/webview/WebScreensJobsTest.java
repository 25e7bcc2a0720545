/*
 * Opens each web view screen the way its caller does (a route, a tap in a settings screen, or a
 * direct intent). Through Robolectric's WebView shadow it checks the URL loaded, the title shown
 * and how links, cookies, the JavaScript bridge and the back key are handled. The shadow records
 * the last URL and headers instead of fetching pages, so the tests read those values and call the
 * web and chrome clients by hand. Two open helpers start a screen from the application context
 * with NEW_TASK and then settle; one of them also passes a url and an isTitleChange flag.
 */
package com.cn.elvilix.module.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import android.webkit.CookieManager;

import com.cn.elvilix.module.base.wb.WebViewV1Activity;
import com.midarel.lib.AppJobTest;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.ui.base.webview.SimpleWebView;
import com.midarel.tnc.ui.setting.AboutUsActivity;
import com.midarel.tnc.ui.setting.PrivacySetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's web view screens, each opened from its caller: it shows the caller's title and loads the caller's page. */
public class WebScreensJobsTest extends AppJobTest {

    @Test
    public void theSubscriptionRulesOpenFromTheMoreMenuAndTakeThePagesTitle() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main_common/purchase_sub");
        ViewGroup menu = view(hand.top(), "ttb_ll_menu");
        // The second child of the title bar's menu is tapped; settle then lets what it opens
        // appear before the rules entry is tapped.
        hand.tap(menu.getChildAt(1));
        hand.settle();
        hand.tap("查看规则");

        assertEquals(hand.describe(), BaseRuleWebViewActivity.class, hand.top().getClass());
        WebView web = view(hand.top(), "webview");
        assertEquals("https://m.shop.example/html/service/index.html?d=3731535", shadowOf(web).getLastLoadedUrl());
        // the page's own title (the caller asks for it) goes to the title bar once the page has it
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "采购订阅规则");
        assertTrue(hand.describe(), shows(hand.top(), "采购订阅规则"));
    }

    @Test
    public void theCityIntroductionOpensFromAboutUs() {
        open(AboutUsActivity.class);
        hand.tap("in_tnc_intro");

        assertEquals(hand.describe(), TncWebViewActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "了解中国轻纺城"));
        WebView web = view(hand.top(), "webview");
        assertEquals("https://m.fabric-portal.example/act/20190817", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePermissionsNoteOpensFromThePrivacySettings() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        open(PrivacySetActivity.class);
        hand.tap("rl_permiss");

        assertEquals(hand.describe(), SimpleWebView.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "应用权限说明"));
        WebView web = view(hand.top(), "webview");
        assertEquals("https://static.example//static/html_m/tnc_front/service/app/privacy-app-2.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPayPagesAlipayLinkGoesToTheAlipayAppNotTheWebView() {
        open(TncPayWebViewActivity.class, "https://m.textile-a.example/app/orderPay/pay?orderNo=6001");
        WebView web = view(hand.top(), "webview");
        assertEquals("https://m.textile-a.example/app/orderPay/pay?orderNo=6001", shadowOf(web).getLastLoadedUrl());

        String alipay = "alipays://platformapi/startApp?appId=20000067&orderNo=6001";
        // True means the client handled the URL itself; the unchanged last-loaded URL checked
        // below shows the web view did not navigate.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, alipay));
        hand.settle();

        String log = hand.takeLog();
        // The log entry shows a VIEW intent with the BROWSABLE category, carrying the alipays
        // scheme, leaving the app.
        assertTrue(log, log.contains("outside the app: Intent { act=android.intent.action.VIEW cat=[android.intent.category.BROWSABLE] dat=alipays:"));
        assertEquals("https://m.textile-a.example/app/orderPay/pay?orderNo=6001", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPayPagesWechatLinkLoadsInTheWebViewWithTheShopAsReferer() {
        open(QfcPayWebViewActivity.class, "https://m.textile-a.example/app/orderPay/pay?orderNo=6001");
        WebView web = view(hand.top(), "webview");

        String wechat = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1";
        // The return value is not checked here; what matters is that the web view loaded the URL
        // itself, with the Referer header set.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, wechat);

        assertEquals(wechat, shadowOf(web).getLastLoadedUrl());
        assertEquals("http://portal.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void theWebScreenGivesASignedInUsersPageTheirSignInCookie() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        String page = server.baseUrl() + "/pay/yeepay?orderId=6001";
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", page).putExtra("title", "支付页面").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();

        assertTrue(hand.describe(), shows(hand.top(), "支付页面"));
        WebView web = view(hand.top(), "webview");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie(page);
        // CookieManager returns null when no cookie is set, so null is checked first; the cookie
        // must carry the cached SSO sign under _de_fs.
        assertTrue(cookie, cookie != null && cookie.contains("_de_fs=" + CacheDataManager.getInstance().getSsoSign()));
    }

    @Test
    public void aBrokersOrderTabLoadsItsPageAndTellsThePageWhoIsSignedIn() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/findcloth/bro_main");
        hand.tap("我的订单");

        String page = "https://m.findcloth-app.example/findcloth/workerOrderList";
        assertEquals(hand.describe(), page, pageOf(hand.top().getWindow().getDecorView()));
        // the page asks the app who is signed in
        WebView web = webViewIn(hand.top().getWindow().getDecorView());
        // The bridge's type is only known at run time here, so getUserPersonalInfo is called by
        // name through reflection, as the page's script would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("msAndroid");
        try {
            bridge.getClass().getMethod("getUserPersonalInfo").invoke(bridge);
        } catch (ReflectiveOperationException e) {
            // A missing or failing bridge method fails the test instead of being skipped.
            throw new AssertionError(e);
        }
        String answer = shadowOf(web).getLastLoadedUrl();
        // The reply comes back as a javascript: URL loaded into the web view, with the user JSON
        // escaped inside a string argument, which is why the quotes carry backslashes.
        assertTrue(answer, answer.startsWith("javascript:callbackGetUserInfo(") && answer.contains("\\\"accountId\\\":\\\"1001\\\""));
    }

    @Test
    public void theBackKeyOnTheV1WebScreenGoesBackAPageBeforeItCloses() {
        open(WebViewV1Activity.class);
        WebView web = view(hand.top(), "webview");
        // the user followed a link from one page to the next
        shadowOf(web).pushEntryToHistory("https://m.shop.example/html/a.html");
        shadowOf(web).pushEntryToHistory("https://m.shop.example/html/b.html");
        hand.back();

        assertEquals(hand.takeLog(), WebViewV1Activity.class, hand.top().getClass());
        assertEquals("https://m.shop.example/html/a.html", web.getUrl());
    }

    /**
     * Passes the page URL and an isTitleChange flag as extras, for screens that load a caller's
     * URL.
     */
    private void open(Class<?> screen, String url) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("url", url).putExtra("isTitleChange", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }

    /**
     * Starts the screen with no extras, for screens that choose their own page.
     */
    private void open(Class<?> screen) {
        RuntimeEnvironment.getApplication().startActivity(
                new Intent(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }
}
