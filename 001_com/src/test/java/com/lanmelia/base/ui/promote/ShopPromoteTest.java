/*
 * Walks a seller through a shop's paid services: the plan list reached from the mine tab, a plan's
 * web page whose JavaScript bridge opens the pay screen, the pay record list, and live room
 * applications made with and without a shop. Each test reads the top screen, its text or the
 * server's records after driving the taps.
 */
package com.lanmelia.base.ui.promote;

import android.content.Intent;

import com.lanmelia.base.ui.promote.pay.PayRecordListActivity;
import com.lanmelia.base.ui.promote.pay.ShopPayActivity;
import com.midarel.comp.CompanyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's paid services: its plans, its pay records and its live rooms. */
public class ShopPromoteTest extends CompanyTestBase {

    /**
     * Starts the screen by an explicit Intent on the Robolectric application, for screens the
     * tests open without a route.
     */
    private void openScreen(Class<?> screen) {
        open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void planListedOpensItsPageWhoseBuyButtonOpensPay() {
        signIn("chenliu", "Chen2024pass"); // a seller who is not a member: 我的 offers 店铺推广
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_comp_promote");
        assertTrue(screen(), hand.top() instanceof CompPromoteActivity && shows("平台VIP商铺一年") && shows("平台VIP商铺三年") && shows("400-000-0000"));
        hand.tap("平台VIP商铺三年");
        assertTrue(screen(), hand.top() instanceof ShopWebViewActivity && shows("平台VIP商铺三年"));
        // the plan's page calls its buy button's handler
        android.webkit.WebView page = (android.webkit.WebView) onPage("webview");
        ((ShopWebViewActivity.ShopJsCallClass) shadowOf(page).getJavascriptInterface("msAndroid")).buyPackage("7002");
        // Settling first lets any screen opened by the buyPackage call come up before the top one
        // is read; plan id 7002 leads to a pay screen showing 4980.
        hand.settle();
        assertTrue(screen(), hand.top() instanceof ShopPayActivity && shows("4980"));
    }

    @Test
    public void payRecordsAreThePaidCharges() {
        // Two charges of account 1001: the paid one (payStatus 1) must be listed and the unpaid
        // one (payStatus 0) must not, so the list keeps only paid charges.
        server.add("charge", "{\"accountId\":\"1001\",\"title\":\"平台VIP商铺一年\",\"payAmount\":\"1980\",\"payStatus\":\"1\",\"payFlowCode\":\"SP90001\",\"payType\":\"alipay\"}");
        server.add("charge", "{\"accountId\":\"1001\",\"title\":\"平台VIP商铺三年\",\"payAmount\":\"4980\",\"payStatus\":\"0\",\"payFlowCode\":\"SP90002\"}");
        signInSeller();
        openScreen(PayRecordListActivity.class);
        assertTrue(screen(), shows("1980"));
        assertFalse(screen(), shows("4980"));
    }

    @Test
    public void shopAppliesForLiveRooms() {
        signInSeller();
        openScreen(ShopOpenLiveActivity.class);
        hand.tap("img_tick");
        hand.tap("tv_ok");
        assertTrue(screen(), hand.top() instanceof ShopOpenSucActivity);
        String held = server.records("live");
        // The application is held for the shop's compId 2001 with status 0.
        assertTrue(held, held.contains("\"compId\":\"2001\"") && held.contains("\"status\":\"0\""));
    }

    @Test
    public void userWithoutAShopIsRefusedLiveRooms() {
        signIn("lisi", "Buy2024pass");
        openScreen(ShopOpenLiveActivity.class);
        hand.tap("img_tick");
        hand.tap("tv_ok");
        assertTrue(screen(), hand.top() instanceof ShopOpenFailedActivity && shows("开通商铺后才能申请直播"));
        assertFalse(server.records("live"), server.records("live").contains("\"accountId\":\"1002\""));
    }
}
