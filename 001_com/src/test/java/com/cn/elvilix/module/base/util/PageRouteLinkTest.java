/*
 * Each test signs in as a seller, then adds a notice to the server whose link carries a pageroute
 * query. It opens the push screen's notice tab and taps that notice; @After deletes the notice
 * again. A known route must open the product screen filled from the server's data, and an unknown
 * route must leave the push screen on top.
 */
package com.cn.elvilix.module.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.tnc.ui.push.PushActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's page-route links (tncapp://...?pageroute=): a notice's link opens the native screen it names. */
public class PageRouteLinkTest extends AppJobTest {

    private String notice;

    @Before
    public void seller() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
    }

    @After
    public void takeItAway() {
        server.remove("message", notice);
    }

    private void tapNoticeLinkedTo(String link) {
        // The link is placed in the JSON without escaping, so it must not contain a double quote.
        notice = server.add("message", "{\"messageType\":\"notice\",\"mcsCategory\":\"5\",\"iconTitle\":\"系统通知\","
                + "\"mcsTitle\":\"新品上架\",\"mcsContent\":\"府绸新品到货\",\"mcsHref\":\"" + link + "\","
                + "\"isRead\":\"0\",\"sendTime\":\"1765000000000\",\"sendId\":\"r1\"}");
        hand.go("/activity_main/push");
        hand.tap("tv_tab_notice");
        hand.tap("府绸新品到货");
    }

    @Test
    public void aNoticesProductLinkOpensTheProductWithTheServersData() {
        tapNoticeLinkedTo("tncapp://m.shop.example?pageroute=product_detail&product_id=3001");
        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "全棉府绸 40支"));
        assertTrue(hand.describe(), shows(hand.top(), "绍兴华纺织造有限公司"));
    }

    @Test
    public void aLinkToAPageTheAppHasNotOpensNothing() {
        tapNoticeLinkedTo("tncapp://m.shop.example?pageroute=no_such_page&product_id=3001");
        // The push screen staying on top shows that the unknown route started no screen.
        assertEquals(hand.takeLog(), PushActivity.class, hand.top().getClass());
    }
}
