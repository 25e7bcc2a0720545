package com.midarel.pro;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProductDetailTest extends ShopTestBase {

    @Test
    public void showsTheServersProduct() {
        server.change("product", "3001", "{\"freightType\":\"3\"}"); // as the product form saves it
        open("/activity_product/detail", "id", "3001");
        String s = screen();
        assertTrue(s, s.contains("全棉府绸 40支"));
        assertTrue(s, s.contains("12.50"));
        assertTrue(s, s.contains("绍兴华纺织造有限公司"));
        assertTrue(s, s.contains("双方协商,需卖家确认订单"));
        assertTrue(s, s.contains("[tv_ny_lb] \"拿样\"") && s.contains("¥5/米")); // its sample price
        open("/activity_product/detail", "id", "3006"); // a pattern that offers no samples
        assertFalse(screen(), screen().contains("拿样"));
    }

    @Test
    public void aProductsVideoAndItsPicturesTakeTurns() {
        open("/activity_product/detail", "id", "3004"); // the seed's product with a video: it shows first
        assertTrue(screen() + hand.takeLog(), hand.find("tv_video").isSelected() && hand.find("rl_main_video").isShown());
        hand.tap("tv_image");
        assertTrue(screen(), hand.find("tv_image").isSelected() && hand.find("rl_main_video") == null);
        hand.tap("tv_video");
        assertTrue(screen(), hand.find("tv_video").isSelected() && hand.find("rl_main_video").isShown());
    }

    @Test
    public void aBuyerFavouritesAProductAndWritesToItsShop() {
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", "3004");
        assertTrue(screen(), screen().contains("卖家承担")); // the seed product's 发货
        hand.tap("ll_fav");
        String s = screen();
        assertTrue(s + hand.takeLog(), s.contains("已收藏"));
        assertTrue(server.records("collect"), server.records("collect").contains("3004"));
        hand.tap("客服"); // the chat with the shop's owner opens
        s = screen();
        assertTrue(hand.takeLog() + s, s.contains("NimP2PChatActivity") && s.contains("[toolbar_mid_tv] \"陈六\""));
    }

    @Test
    public void theSharePanelOpens() {
        open("/activity_product/detail", "id", "3001");
        hand.tap("img_share");
        assertTrue(screen() + hand.takeLog(), shows("朋友圈") && shows("btn_share_cancel"));
    }

    @Test
    public void unknownProductShowsNoProduct() {
        open("/activity_product/detail", "id", "9999");
        String s = screen();
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast:"));
        assertFalse(s, s.contains("全棉府绸"));
    }
}
