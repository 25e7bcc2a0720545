package com.midarel.pro.ui.my;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;
import com.midarel.tnc.AppHand;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyProductsTest extends ShopTestBase {

    @Test
    public void listsTheSellersOwnProducts() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        String s = screen();
        assertTrue(s, s.contains("全棉府绸 40支"));
        assertTrue(s, s.contains("弹力牛仔布 10安"));
        assertFalse(s, s.contains("雪纺印花 75D"));
    }

    /** 主图视频: a video from the gallery goes up to the server's store (where its credentials say) and onto the product; its row shows it, and 删除 takes it off. */
    @Test
    public void aVideoPutOnAProductsMainPictureIsUploadedShownAndTakenOff() throws Exception {
        signInSeller();
        java.io.File clip = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "denim.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        hand.photo(clip.getPath());
        hand.photo(plainPicture("later.png", 0xff3050a0)); // a picture taken after it
        Intent mainVideo = new Intent(RuntimeEnvironment.getApplication(), com.midarel.pro.ui.ProductMainImageActivity.class);
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("主图视频"); // its own entry in 我的's header
        assertTrue(screen(), hand.top() instanceof com.midarel.pro.ui.ProductMainImageActivity);
        assertFalse(screen(), shows("编辑视频")); // only a row with a video has it
        hand.tap("tv_add"); // the first row's
        hand.tap("tv_agree");
        hand.answer(true);
        assertTrue(hand.takeLog() + screen(), waitFor(() -> shows("iv_close")));
        com.alibaba.fastjson.JSONObject pro = (com.alibaba.fastjson.JSONObject) com.alibaba.fastjson.JSON.parseArray(server.records("product")).stream()
                .filter(p -> ((com.alibaba.fastjson.JSONObject) p).getString("aliyunVideoId") != null && "2001".equals(((com.alibaba.fastjson.JSONObject) p).getString("companyId"))).findFirst().get();
        try (java.io.InputStream played = new java.net.URL(server.baseUrl() + "/vod/" + pro.getString("aliyunVideoId")).openStream()) {
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(clip.toPath()), played.readAllBytes())); // the store plays back what was put
        }
        hand.back();
        open(mainVideo); // the server's list shows it too
        assertTrue(screen(), shows("iv_close"));
        hand.tap("iv_close");
        hand.tap("确定");
        assertTrue(screen(), !shows("iv_close") && !server.records("product").contains("\"aliyunVideoId\":\"" + pro.getString("aliyunVideoId")));
    }

    /** 我的产品详情's video: the player's bar plays it; then a tap on it shows the bar again, whose button pauses and plays it. */
    @Test
    public void theVideoInMyProductsDetailPlaysAndPausesFromItsBar() {
        signIn("chenliu", "Chen2024pass");
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("真丝双绉 16姆米");
        androidx.media3.common.Player player = ((androidx.media3.ui.PlayerView) hand.find("live_texture")).getPlayer();
        hand.tap("exo_play_pause"); // the paused player's bar shows as the page opens
        assertTrue(screen(), waitFor(player::isPlaying));
        hand.pass(6000); // the bar hides after its 5 s, and a tap on the player shows it again
        hand.tap("live_texture");
        hand.tap("exo_play_pause");
        assertFalse(screen(), player.isPlaying());
        hand.tap("exo_play_pause");
        assertTrue(screen(), player.isPlaying());
    }

    /** A picture put on his product in 编辑: back on 我的产品详情 its pager shows it, not the old page. */
    @Test
    public void aPictureAddedInEditingIsShownInMyProductsDetail() throws java.io.IOException {
        String id = server.add("product", "{\"title\":\"天丝斜纹 60支\",\"price\":\"30.00\",\"unit\":\"米\",\"cateCode\":\"004100001\",\"productStatusQuo\":\"0\",\"stock\":\"300\",\"companyId\":\"2001\",\"accountId\":\"1001\",\"memberId\":\"1001\"}");
        try {
            signInSeller();
            open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
            hand.tap("rl_item_main"); // the newest first, with no picture
            hand.tap("menu_btn");
            hand.tap("编辑");
            hand.photo(plainPicture("red.png", 0xffff0000));
            hand.tap("img_add");
            hand.tap("相册");
            hand.tap("tv_agree");
            hand.answer(true);
            hand.tap("tvComplate");
            hand.tap("confirm");
            assertTrue(screen(), waitFor(() -> shows("tv_back"))); // 发布成功
            hand.back();
            assertTrue(screen(), red(hand.find("img_start")));
        } finally {
            server.remove("product", id);
        }
    }

    @Test
    public void aProductTakenOffInItsDetailWaitsUnderItsTabAndIsPutBackFromThere() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("rl_item_main"); // the newest first: 弹力牛仔布 10安
        hand.tap("menu_btn");
        android.view.View republish = hand.find("重新发布"); // the menu at the screen's right edge, each word whole
        assertTrue(screen(), AppHand.onScreen(republish).width() == republish.getWidth()
                && AppHand.onScreen(republish).right <= republish.getResources().getDisplayMetrics().widthPixels);
        hand.tap("下架");
        hand.tap("menu_btn");
        assertTrue(screen(), shows("(未上架)") && hand.find("上架") == hand.find("btn_01") && !shows("btn_02")); // the menu offers 上架 now
        hand.back();
        hand.back();
        assertTrue(screen(), shows("出售中(1)"));
        hand.tap("待上架(1)");
        String s = screen();
        assertTrue(s, s.contains("弹力牛仔布 10安") && shows("上架"));
        hand.tap("上架");
        assertTrue(screen(), shows("出售中(2)") && shows("待上架(0)"));
    }

    /** All his products taken off at once: 出售中 lists none of them, nor another shop's product that names no member. */
    @Test
    public void allProductsTakenOffInABatchLeaveNoneOnSale() {
        String other = server.add("product", "{\"title\":\"天丝斜纹 60支\",\"price\":\"30.00\",\"companyId\":\"2002\",\"productStatus\":\"1\"}");
        for (String id : new String[]{"3003", "3004"}) server.change("product", id, "{\"productStatus\":\"0\"}");
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        assertTrue(screen(), shows("全棉府绸 40支"));
        hand.tap("批量管理");
        hand.tap("全选");
        hand.tap("tv_offline");
        hand.tap("确定");
        String log = hand.takeLog();
        assertTrue(log, log.contains("产品下架成功"));
        hand.back();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        String s = screen();
        assertTrue(s, shows("出售中(0)") && shows("待上架(2)") && !s.contains("天丝斜纹 60支")); // his two wait under 待上架
        for (String id : new String[]{"3001", "3002", "3003", "3004"}) server.change("product", id, "{\"productStatus\":\"1\"}");
        server.remove("product", other);
    }

    /** The one product waiting under 待上架 deleted in a batch: the tab says it holds none. */
    @Test
    public void theLastWaitingProductDeletedInABatchLeavesItsTabEmpty() {
        String id = server.add("product", "{\"title\":\"天丝斜纹 60支\",\"price\":\"30.00\",\"unit\":\"米\",\"companyId\":\"2001\",\"accountId\":\"1001\",\"memberId\":\"1001\",\"productStatus\":\"0\"}");
        try {
            signInSeller();
            open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
            hand.tap("待上架(1)");
            String empty = "[empty_tv] \"暂无数据\"\n"; // on the screen, not the drafts' off it
            assertTrue(screen(), shows("天丝斜纹 60支") && !screen().contains(empty));
            hand.tap("批量管理");
            hand.tap("全选");
            hand.tap("tv_del");
            hand.tap("确定");
            assertTrue(screen() + hand.takeLog(), waitFor(() -> screen().contains(empty)) && !shows("天丝斜纹 60支"));
        } finally {
            server.remove("product", id); // the server outlives the test
        }
    }

    /** A shop without trade: 继续发布 opens the form, and the product it publishes is not tradable, so its 重新发布 meets no sheet. */
    @Test
    public void thePublishButtonOfAShopWithoutTradeOpensTheFormOnceTheSellerGoesOnAndPublishesNotTradable() throws java.io.IOException {
        server.change("company", "2001", "{\"openTradeStatus\": \"\", \"unionpayAccountStatus\": \"-1\"}");
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("btn_add_pro");
        assertTrue(screen(), waitFor(() -> shows("您尚未开通交易，只能发布不可交易产品"))); // after the shop's trade state is read
        hand.tap("继续发布");
        String s = screen();
        assertTrue(s, s.contains("ProductPostActivity") && s.contains("发布产品"));
        com.midarel.pro.ui.add.PostForm.fillNewYarn(hand, "精梳棉纱 21支");
        hand.tap("confirm");
        assertTrue(waitFor(() -> server.records("product").contains("精梳棉纱 21支")));
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("rl_item_main"); // the newest first
        hand.tap("menu_btn");
        hand.tap("重新发布");
        s = screen() + hand.takeLog();
        com.alibaba.fastjson.JSONArray held = com.alibaba.fastjson.JSONArray.parseArray(server.records("product"));
        server.remove("product", held.getJSONObject(held.size() - 1).getString("productId"));
        assertTrue(s, s.contains("产品重发成功~") && !s.contains("只能发布不可交易产品"));
    }

    /** chenliu's shop has not opened trade: on his tradable product 我的产品详情's 重新发布 and 编辑 offer 开通交易 once its trade state is read, which opens trade. */
    @Test
    public void republishAndEditInTheDetailOfATradableProductOfAShopWithoutTradeOfferToOpenIt() {
        signIn("chenliu", "Chen2024pass");
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("rl_item_main");
        hand.tap("menu_btn");
        hand.tap("重新发布");
        assertTrue(screen(), waitFor(() -> shows("您尚未开通交易，只能发布不可交易产品~")));
        hand.tap("开通交易");
        assertTrue(screen(), waitFor(() -> hand.top() instanceof com.brilaria.base.ui.AccountFundActivity));
        hand.back();
        hand.tap("menu_btn");
        hand.tap("编辑");
        assertTrue(screen(), waitFor(() -> shows("您尚未开通交易，只能发布不可交易产品~")));
    }

    @Test
    public void theSeriesPriceAndOrderFiltersListTheSellersProductsAsPicked() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("ll_type");
        assertFalse(screen(), shows("真丝系列")); // another shop's
        hand.tap("牛仔系列");
        hand.tap("tv_ok");
        String s = screen();
        assertTrue(s, s.contains("弹力牛仔布 10安") && !s.contains("全棉府绸 40支"));
        hand.tap("ll_type");
        hand.tap("tv_clear");

        hand.tap("ll_filter");
        hand.type("tv_price_less", "10");
        hand.type("tv_price_more", "15");
        hand.tap("tv_ok");
        s = screen();
        assertTrue(s, s.contains("全棉府绸 40支") && !s.contains("弹力牛仔布 10安"));
        hand.tap("ll_filter");
        hand.tap("tv_clear");

        hand.tap("ll_order");
        hand.tap("价格从低到高");
        s = screen();
        for (String whole : new String[]{"tv_order", "iv_order"}) { // the chosen order's words and its arrow
            android.view.View v = hand.find(whole);
            assertTrue(s, AppHand.onScreen(v).width() == v.getWidth());
        }
        assertTrue(s, s.contains("弹力牛仔布 10安") && s.indexOf("全棉府绸 40支") < s.indexOf("弹力牛仔布 10安")); // ¥12.50 before ¥18.00, the newest first no more
    }
}
