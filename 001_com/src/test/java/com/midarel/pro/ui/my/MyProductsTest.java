package com.midarel.pro.ui.my;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;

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

    @Test
    public void aProductTakenOffInItsDetailWaitsUnderItsTabAndIsPutBackFromThere() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("rl_item_main"); // the newest first: 弹力牛仔布 10安
        hand.tap("menu_btn");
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

    @Test
    public void thePublishButtonOfAShopWithoutTradeOpensTheFormOnceTheSellerGoesOn() {
        server.change("company", "2001", "{\"openTradeStatus\": \"\", \"unionpayAccountStatus\": \"-1\"}");
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("btn_add_pro");
        assertTrue(screen(), waitFor(() -> shows("您尚未开通交易，只能发布不可交易产品"))); // after the shop's trade state is read
        hand.tap("继续发布");
        String s = screen();
        assertTrue(s, s.contains("ProductPostActivity") && s.contains("发布产品"));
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
        assertTrue(s, s.contains("弹力牛仔布 10安") && s.indexOf("全棉府绸 40支") < s.indexOf("弹力牛仔布 10安")); // ¥12.50 before ¥18.00, the newest first no more
    }
}
