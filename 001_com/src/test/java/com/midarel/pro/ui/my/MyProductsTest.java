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
}
