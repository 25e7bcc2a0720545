/*
 * Drives the market screens through ShopTestBase's open, tap and type helpers and judges each one
 * by the text of screen(). Products are added to the shared test server, a screen is opened by its
 * route, and titles are asserted present or absent. The favourite test changes a product's price
 * on the server and sets it back in finally, so later tests still see ¥18.00.
 */
package com.midarel.pro.ui.solr;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The product markets: accessories (solr market), patterns and drafts (hyhg), a buyer's favourite products. */
public class MarketScreensTest extends ShopTestBase {

    @Test
    public void theAccessoryMarketShowsTheServersAccessories() {
        server.add("product", "{\"title\":\"树脂纽扣 18L\",\"price\":\"0.20\",\"unit\":\"个\",\"cateCode\":\"008013006\",\"companyId\":\"2002\"}");
        // The added button's cateCode begins with 008, the code passed here, so it is expected in
        // the list while 全棉府绸 40支 is not.
        open("/activity_product/solr_market", "title", "辅料", "cateCode", "008");
        String s = screen();
        assertTrue(s, s.contains("辅料") && s.contains("树脂纽扣 18L"));
        assertFalse(s, s.contains("全棉府绸 40支"));
    }

    @Test
    public void thePatternMarketCountsAndShowsThePatternsOnly() {
        server.add("product", "{\"title\":\"水墨牡丹画稿\",\"price\":\"800.00\",\"unit\":\"幅\",\"productType\":\"5\",\"cateCode\":\"018001\",\"companyId\":\"2002\"}");
        open("/activity_pattern/hyhg");
        String s = screen();
        // The total counter must read 3 with the added productType 5 drawing among the patterns,
        // while 真丝双绉 16姆米 stays out.
        assertTrue(s, s.contains("花样画稿市场") && s.contains("水墨牡丹画稿") && s.contains("[tv_total_num] \"3\""));
        assertFalse(s, s.contains("真丝双绉 16姆米"));
    }

    @Test
    public void aBuyersCategoryPickAndPriceFilterListTheMatchingProductsOnly() {
        signIn("lisi", "Buy2024pass");
        open("/activity_main/main");
        hand.tap("分类");
        hand.tap("面料");
        hand.tap("全棉面料"); // its 原料 chip
        hand.tap("btn_ok");
        String s = screen();
        assertTrue(s, s.contains("全棉府绸 40支") && s.contains("弹力牛仔布 10安"));
        assertFalse(s, s.contains("雪纺印花 75D") || s.contains("真丝双绉 16姆米"));
        hand.tap("ll_filtrate");
        // Worked bounds: 弹力牛仔布 10安 costs 18.00, which is inside 15 to 20, so it stays after tv_ok,
        // and 全棉府绸 40支 must drop out.
        hand.type("et_low", "15");
        hand.type("et_hight", "20");
        hand.tap("tv_ok");
        s = screen();
        assertTrue(s, s.contains("弹力牛仔布 10安") && !s.contains("全棉府绸 40支"));
    }

    @Test
    public void aFavouredProductIsInMyFavourites() {
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", "3002");
        hand.tap("ll_fav");
        open("/activity_main/my_fav_pro_pur");
        String s = screen();
        assertTrue(s, s.contains("弹力牛仔布 10安") && s.contains("¥18.00/米"));
        assertFalse(s, s.contains("雪纺印花 75D"));
        // back from its detail, the list is read again from its first page: the price its seller has set since
        hand.tap("弹力牛仔布 10安");
        assertTrue(screen(), shows("已收藏"));
        // The price is changed while the detail is open, so only a reload of the list on back can
        // show ¥16.00.
        server.change("product", "3002", "{\"price\":\"16.00\"}");
        try {
            hand.back();
            assertTrue(screen(), waitFor(() -> shows("¥16.00/米")));
        } finally {
            server.change("product", "3002", "{\"price\":\"18.00\"}");
        }
    }
}
