/*
 * Logs in as a buyer, opens shop 2001's detail through the base class's open helper, and follows
 * its more menu to the opinion screen to submit feedback.
 */
package com.midarel.tnc.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

/** Feedback on the opinion screen, reached from a shop's ⋯ menu (意见反馈). */
public class OpinionJobsTest extends ShopTestBase {

    @Test
    public void feedbackIsPostedToTheServer() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        open("/activity_company/detail", "id", "2001");
        hand.tap("img_more");
        hand.tap("img_pop_menu_opinion");
        hand.type("et_opinion", "搜索结果希望能按价格排序");
        hand.tap("提交");

        // Both the toast and the stored suggestion are checked, so the text must have reached the
        // server, not just been acknowledged.
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 提交成功"));
        assertTrue(server.records("suggestion").contains("搜索结果希望能按价格排序"));
    }
}
