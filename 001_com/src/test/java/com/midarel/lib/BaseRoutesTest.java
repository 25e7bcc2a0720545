/*
 * Signs in once, then opens each route of a fixed table through ARouter with no extras and checks
 * that the screen on top afterwards is the expected activity class. Each screen is finished and
 * the main thread settled before the next route, so each check sees only the screen its own route
 * opened. The test relies on AppJobTest's setup, which marks the app as started and points ARouter
 * at this test's application.
 */
package com.midarel.lib;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

/** Each route of the base part opens its screen (as PostMan's callers open it, with no extras) and the screen stands. */
public class BaseRoutesTest extends AppJobTest {

    /**
     * Each row pairs a router path with the fully qualified class name of the activity it must
     * open; a new route needs a new row here.
     */
    private static final String[][] ROUTES = {
            {"/activity_main_common/main_search_result", "com.midarel.appcommon.ui.search.result.MainSearchResultActivity"},
            {"/activity_main_common/purchase_sub", "com.midarel.appcommon.ui.search.activity.PurchaseSubActivity"},
            {"/activity_main_common/purchase_search", "com.midarel.appcommon.ui.search.activity.PurchaseSearchActivity"},
            {"/activity_main/search_result", "com.midarel.appcommon.ui.search.history.SearchResultActivity"},
            {"/ocrauth/ocrauth_valid", "com.cn.elvilix.module.base.ocrauth.OcrAuthValidActivity"},
            {"/ocrauth/ocrauth_result", "com.cn.elvilix.module.base.ocrauth.OcrAuthResultHtmlActivity"},
            {"/invoice/invoice", "com.cn.elvilix.module.base.invoice.activity.InvoiceActivity"},
            {"/invoice/invoice_detail", "com.cn.elvilix.module.base.invoice.activity.InvoiceDetailActivity"},
            {"/base_web_view/qfc_web_view", "com.cn.elvilix.module.base.webview.QfcWebViewActivity"},
            {"/base_web_view/camera_preview", "com.cn.elvilix.module.base.camera.CameraPreviewActivity"},
    };

    @Test
    public void eachBaseRouteOpensItsScreen() {
        // The sign-in against the test server must succeed before any route is tried; a "failed
        // CODE" or "error" result stops the test here.
        assertEquals("ok", login("lisi", "Buy2024pass"));
        for (String[] route : ROUTES) {
            ARouter.getInstance().build(route[0]).navigation();
            hand.settle();
            // The route path is the failure message, so a mismatch names the route that opened the
            // wrong screen.
            assertEquals(route[0], route[1], hand.top().getClass().getName());
            // Finishing and settling again takes this screen off the top before the next route is
            // checked.
            hand.top().finish();
            hand.settle();
        }
    }
}
