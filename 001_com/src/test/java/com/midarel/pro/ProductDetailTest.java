package com.midarel.pro;

import com.midarel.tnc.AppHand;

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
        assertTrue(s, s.contains("优品面料") && s.contains("[tv_num_pro] \"2\"")); // a 好面料 the home lists; its shop's two products
        assertTrue(s, s.contains("[tv_xh_flag] \"现货\"")); // in stock, as the search's 现货 tab finds it; its order sheet says so in words
        hand.tap("ll_add_cart");
        assertTrue(screen(), screen().contains("[stock_status] \"现货\""));
        open("/activity_product/detail", "id", "3003"); // 期货: no mark
        assertFalse(screen(), screen().contains("[tv_xh_flag]"));
        open("/activity_product/detail", "id", "3006"); // a pattern that offers no samples
        assertFalse(screen(), screen().contains("拿样") || screen().contains("优品面料"));
    }

    @Test
    public void aProductsVideoAndItsPicturesTakeTurns() {
        open("/activity_product/detail", "id", "3004"); // the seed's product with a video: it shows first
        assertTrue(screen() + hand.takeLog(), hand.find("tv_video").isSelected() && hand.find("rl_main_video").isShown());
        hand.tap("live_texture"); // at once: the bar shows, and stays through the pause for the next tap
        assertTrue(screen(), screen().contains("[exo_play_pause]"));
        hand.tap("exo_play_pause");
        assertTrue(screen(), screen().contains("[exo_play_pause]") && !((androidx.media3.ui.PlayerView) hand.find("live_texture")).getPlayer().isPlaying());
        hand.tap("tv_image");
        assertTrue(screen(), hand.find("tv_image").isSelected() && hand.find("rl_main_video") == null);
        hand.tap("tv_video");
        assertTrue(screen(), hand.find("tv_video").isSelected() && hand.find("rl_main_video").isShown());
        androidx.media3.common.Player player = ((androidx.media3.ui.PlayerView) hand.find("live_texture")).getPlayer();
        assertTrue(hand.takeLog(), waitFor(() -> player.isPlaying() && player.getDuration() == 60000)); // the seed video's file, 60 s, plays
        hand.tap("live_texture"); // a tap on the player shows its bar, whose button pauses and plays again
        hand.tap("exo_play_pause");
        assertFalse(screen(), player.isPlaying());
        hand.tap("exo_play_pause");
        assertTrue(screen(), player.isPlaying());
        hand.tap("img_main_video_close"); // the video closes: the pictures, with the dot under 图片
        assertTrue(screen(), hand.find("rl_main_video") == null && AppHand.onScreen(hand.find("ll_image")).contains(AppHand.onScreen(hand.find("v_dot_image"))));
    }

    @Test
    public void aBuyerFavouritesAProductAndWritesToItsShop() {
        com.midarel.manager.login.RegisterManager.getInstance().agreePrivacy(); // as at the app's start: the chat's client and its cards
        ((com.midarel.tnc.TncApplication) com.midarel.lib.application.MyApplication.app()).startAfterPrivacy();
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", "3004");
        assertTrue(screen(), screen().contains("卖家承担") && screen().contains("[iv_good_shop]")); // the seed product's 发货; its shop a member of 好商家 (302)
        hand.tap("ll_fav");
        String s = screen();
        assertTrue(s + hand.takeLog(), s.contains("已收藏"));
        assertTrue(server.records("collect"), server.records("collect").contains("3004"));
        hand.tap("客服"); // the chat with the shop's owner opens
        s = screen();
        assertTrue(hand.takeLog() + s, s.contains("NimP2PChatActivity") && s.contains("[toolbar_mid_tv] \"陈六\"") && s.contains("[tv_pro_name] \"真丝双绉 16姆米\""));
        hand.tap("tv_send"); // the product's card is sent
        s = screen();
        assertTrue(s, s.split("\\[tv_pro_name\\] \"真丝双绉 16姆米\"", -1).length == 3 && !s.contains("[tv_send]"));
    }

    /** A shop's coupon claimed on its product's page is the buyer's, and his order of the product that reaches it takes it off. */
    @Test
    public void aShopsCouponClaimedOnItsProductIsTakenOffTheOrder() {
        server.add("cart", "{\"accountId\":\"1002\",\"productId\":\"3001\",\"normId\":\"\",\"productNum\":\"10\"}");
        server.add("delivery", "{\"accountId\":\"1002\",\"realName\":\"李四\",\"mobile\":\"13800000002\",\"province\":\"广东省\",\"city\":\"广州市\",\"county\":\"海珠区\",\"address\":\"新港中路88号\",\"isDefault\":\"1\"}");
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", "3001");
        hand.tap("rl_coupon");
        assertTrue(screen(), shows("领取优惠券") && screen().contains("[tv_amount] \"15\"") && shows("全店满100可用"));
        hand.tap("img_state");
        assertTrue(hand.takeLog(), server.records("coupon").contains("\"shopCouponId\":\"3005\""));
        open("/activity_product/detail", "id", "3001");
        hand.tap("rl_coupon");
        assertFalse(screen(), screen().contains("[img_state] (image, tap")); // claimed
        hand.go("/coupon/bro_coupon_list");
        assertTrue(screen(), waitFor(() -> shows("店铺满减券")));
        assertFalse(screen(), screen().contains("\"使用地区：\"")); // each with its area
        open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brilaria.base.ui.cart.CartActivity.class));
        hand.tap("checker_item");
        hand.tap("to_order");
        assertTrue(screen(), shows("节省 15.00元") && shows("110.00"));
        hand.tap("rl_coupon"); // the picker reads the coupon once, and 确定 keeps it
        assertTrue(screen(), screen().contains("[tv_unit] \"元\"") && !screen().contains("[tv_amount_unit] \"元\"") && !shows("小额券") && !shows("不使用优惠券"));
        hand.tap("确定");
        hand.tap("place_order");
        String orders = server.records("order");
        assertTrue(orders, orders.contains("\"couponAmount\":\"15.00\"") && orders.contains("\"finalPrice\":\"110.00\""));
        hand.tap("全棉府绸 40支");
        assertTrue(screen(), screen().contains("[tv_order_coupon_price] \"¥15.00\""));
        hand.tap("btn_order_cancel"); // its cancel gives the coupon back: the next order takes it off
        open("/activity_product/detail", "id", "3001");
        hand.tap("ll_buy_now");
        hand.type("sku_amount", "10");
        hand.tap("sku_ok");
        assertTrue(screen(), shows("节省 15.00元") && shows("110.00"));
    }

    /** A pattern's 立即购买 offers its prices, the first picked, and the order is priced by it; its 下载价 ordered by lisi is still sold to wangwu. */
    @Test
    public void aPatternIsBoughtAtThePriceChosen() {
        String order = null;
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_product/detail", "id", "3005");
            hand.tap("ll_buy_now");
            assertTrue(screen(), shows("下载价") && shows("买断价") && screen().contains("[tv_price] \"¥200.00\""));
            hand.tap("btn_ok");
            assertTrue(screen(), shows("200.00") && !shows("1500.00"));
            hand.tap("place_order");
            com.alibaba.fastjson.JSONArray orders = com.alibaba.fastjson.JSON.parseArray(server.records("order"));
            order = orders.getJSONObject(orders.size() - 1).getString("orderId");
            signIn("wangwu", "Wang2024pass");
            open("/activity_product/detail", "id", "3005");
            hand.tap("ll_buy_now");
            hand.takeLog();
            hand.tap("btn_ok");
            String log = hand.takeLog();
            assertTrue(log + screen(), !log.contains("超出了库存") && hand.top() instanceof com.brilaria.base.ui.flow.ConfirmOrderActivity && shows("水彩玫瑰花型") && shows("200.00"));
        } finally {
            if (order != null) server.remove("order", order);
            server.change("product", "3005", "{\"stock\":\"10000\",\"skuMoneyList\":[{\"propertiesName\":\"1608:6308:花样花稿价格:下载价\",\"skuPrice\":\"200.00\",\"skuStock\":\"9999\"},"
                    + "{\"propertiesName\":\"1608:5328:花样花稿价格:买断价\",\"skuPrice\":\"1500.00\",\"skuStock\":\"1\"}]}");
        }
    }

    /** A product priced by tiers (20.00 from 10 米, 18.50 from 100 米), as the product form saves it: its 立即购买 sells from its first tier, and refuses less. */
    @Test
    public void aTieredProductIsSoldFromItsFirstTier() {
        String id = server.add("product", "{\"title\":\"涤棉平纹 45支\",\"price\":\"18.50\",\"unit\":\"米\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"5000\",\"priceType\":\"1\","
                + "\"countMoneyList\":[{\"count\":\"10\",\"price\":\"20.00\"},{\"count\":\"100\",\"price\":\"18.50\"}]}");
        String cart = null;
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_product/detail", "id", id);
            hand.tap("ll_buy_now");
            assertTrue(screen(), screen().contains("[min_amount] \"10米\"") && screen().contains("[sku_amount] \"10\"") && shows("¥200.00"));
            hand.type("sku_amount", "1");
            hand.takeLog();
            hand.tap("sku_ok");
            assertTrue(screen(), hand.takeLog().contains("toast: 购买数量不可小于起批量！") && !(hand.top() instanceof com.brilaria.base.ui.flow.ConfirmOrderActivity));
            cart = server.add("cart", "{\"accountId\":\"1002\",\"productId\":\"" + id + "\",\"normId\":\"\",\"productNum\":\"10\"}");
            open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brilaria.base.ui.cart.CartActivity.class));
            assertFalse(screen(), hand.find("sku_sub").isEnabled()); // its cart line goes no lower either
            server.change("product", id, "{\"countMoneyList\":[{\"count\":\"20\",\"price\":\"20.00\"},{\"count\":\"100\",\"price\":\"18.50\"}]}"); // its first tier raised past the line: no tier prices it, and its order is refused
            open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.brilaria.base.ui.cart.CartActivity.class));
            hand.tap("checker_item");
            hand.takeLog();
            hand.tap("to_order");
            assertTrue(screen(), hand.takeLog().contains("toast: 涤棉平纹 45支的购买数量不可小于起批量（20）") && !shows("涤棉平纹 45支"));
        } finally {
            if (cart != null) server.remove("cart", cart);
            server.remove("product", id);
        }
    }

    /** 立即购买 of a product with colours and sizes: a colour that the picked size lacks is not taken, and the order goes on with one it has. */
    @Test
    public void aColourTheSizeLacksIsNotTaken() {
        String id = server.add("product", "{\"title\":\"针织汗布 32支\",\"price\":\"12.00\",\"unit\":\"米\",\"companyId\":\"2001\",\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\",\"stock\":\"200\","
                + "\"skuMoneyList\":[{\"propertiesName\":\"1:11:颜色:红色;2:21:尺码:小码\",\"skuPrice\":\"12.00\",\"skuStock\":\"100\"},{\"propertiesName\":\"1:12:颜色:蓝色;2:22:尺码:大码\",\"skuPrice\":\"13.00\",\"skuStock\":\"100\"}]}");
        try {
            signIn("lisi", "Buy2024pass");
            open("/activity_product/detail", "id", id);
            hand.tap("ll_buy_now");
            hand.tap("小码");
            hand.tap("蓝色");
            hand.takeLog();
            hand.tap("sku_ok");
            assertTrue(screen(), hand.takeLog().contains("toast: 请选择颜色") && !(hand.top() instanceof com.brilaria.base.ui.flow.ConfirmOrderActivity));
            hand.tap("红色");
            hand.tap("sku_ok");
            assertTrue(screen() + hand.takeLog(), hand.top() instanceof com.brilaria.base.ui.flow.ConfirmOrderActivity && shows("针织汗布 32支"));
        } finally {
            server.remove("product", id);
        }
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
