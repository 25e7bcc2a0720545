package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The market channel a page's link opens (qfc_market): the market tab's shops with a booth, each with its count of products, its booth and the user's follow. */
public class QfcMarketJobsTest extends AppJobTest {

    @Test
    public void theMarketChannelShowsTheServersCompanies() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/qfc_market");
        assertEquals(hand.takeLog(), QfcMarketActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "东升路市场")));
        hand.swipe("东升路市场", "up"); // the shops lie below the banner and the markets
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "绍兴华纺织造有限公司")));
        long products = com.alibaba.fastjson.JSON.parseArray(server.records("product")).stream()
                .filter(p -> "2001".equals(((com.alibaba.fastjson.JSONObject) p).getString("companyId"))).count();
        assertTrue(hand.describe(), shows(hand.top(), "共" + products + "件产品") && shows(hand.top(), "东市场 1-108") && hand.find("img_pro_2") != null && !shows(hand.top(), "广州锦绣布行"));
        hand.tap("img_fav");
        assertTrue(hand.takeLog().contains("关注成功"));
        hand.back(); // the channel again: the shop followed
        hand.go("/activity_main/qfc_market");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "东升路市场")));
        hand.swipe("东升路市场", "up");
        hand.tap("img_fav");
        assertTrue(hand.takeLog().contains("取消关注成功"));
    }
}
