package com.midarel.pro.ui.my;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProductTrackTest extends ShopTestBase {

    @Test
    public void aViewedProductIsInTodaysFootprints() {
        signIn("lisi", "Buy2024pass");
        open("/activity_product/my_pro_track");
        assertFalse(screen(), screen().contains("¥85.00"));
        hand.back();

        open("/activity_product/detail", "id", "3004");
        open("/activity_product/my_pro_track");
        String s = screen();
        assertTrue(s, s.contains("我的足迹") && s.contains("¥85.00/米"));
        assertTrue(s, s.contains(new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date())));
    }

    @Test
    public void aViewedShopIsInTodaysShopFootprints() {
        signIn("lisi", "Buy2024pass");
        open("/activity_company/detail", "id", "2002");
        open("/activity_product/my_pro_track");
        hand.tap("店铺");
        String s = screen();
        assertTrue(s, s.contains("广州锦绣布行") && s.contains("[iv_good_shop]")); // a member of 好商家 (302) with its badge
        assertFalse(s, s.contains("绍兴华纺织造有限公司") || s.contains("去首页逛逛\"\n")); // the empty page's word is not above the list
        assertTrue(s, s.indexOf("广州锦绣布行") == s.lastIndexOf("广州锦绣布行")); // today's once: the server answers the days before
    }

    /** With no shop seen today, the 店铺 tab shows the shops of the days before. */
    @Test
    public void aShopSeenOnAnEarlierDayIsInTheShopFootprints() {
        String f = server.add("footprint", "{\"fromId\":\"2002\",\"footprintType\":\"company\",\"accountId\":\"1002\",\"createTime\":\"2024-05-09 10:00:00\"}");
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_product/my_pro_track");
            hand.tap("店铺");
            assertTrue(screen(), waitFor(() -> shows("广州锦绣布行") && shows("2024年05月09日")));
        } finally {
            server.remove("footprint", f);
        }
    }

    /** 清空 on each tab: the footprints it names (today's) are gone from the screen and the server, an older day's of the same product too. */
    @Test
    public void clearingEachTabDeletesItsFootprints() {
        server.add("footprint", "{\"fromId\":\"3004\",\"footprintType\":\"product\",\"accountId\":\"1002\",\"createTime\":\"2024-05-09 10:00:00\"}");
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", "3004");
        open("/activity_company/detail", "id", "2002");
        open("/activity_product/my_pro_track");
        assertTrue(screen(), waitFor(() -> screen().contains("2024年05月09日")));
        hand.tap("清空");
        hand.tap("确定");
        assertTrue(screen(), waitFor(() -> !shows("¥85.00/米")));
        hand.tap("店铺");
        assertTrue(screen(), shows("广州锦绣布行"));
        hand.tap("清空");
        hand.tap("确定");
        assertTrue(screen(), waitFor(() -> !shows("广州锦绣布行")));

        hand.back();
        open("/activity_product/my_pro_track");
        assertTrue(screen(), waitFor(() -> shows("去首页逛逛")) && !shows("¥85.00/米"));
    }
}
