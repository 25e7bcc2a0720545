package com.midarel.tnc.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** Feedback from the mine tab's opinion screen. */
public class OpinionJobsTest extends AppJobTest {

    @Test
    public void feedbackIsPostedToTheServer() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/opinion");
        hand.type("et_opinion", "搜索结果希望能按价格排序");
        hand.tap("提交");

        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 提交成功"));
        assertTrue(server.records("suggestion").contains("搜索结果希望能按价格排序"));
    }
}
