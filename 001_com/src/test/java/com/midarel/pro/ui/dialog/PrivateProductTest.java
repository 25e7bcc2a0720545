/*
 * Drives one private product through a seller's session and then a buyer's. The seller sets the
 * shop's password from his product list's row menu, and the shared fake server's product and
 * company records are checked. The buyer then favourites the product and opens it from his
 * favourites.
 */
package com.midarel.pro.ui.dialog;

import android.content.Intent;

import com.midarel.pro.ShopTestBase;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A private product: the seller sets the shop's password and makes it private; a buyer sees it only with that password. */
public class PrivateProductTest extends ShopTestBase {

    @Test
    public void aPrivateProductOpensForABuyerOnlyWithTheShopsPassword() {
        signInSeller();
        open(new Intent(RuntimeEnvironment.getApplication(), MyProAndPatternListActivity.class));
        hand.tap("more"); // 弹力牛仔布 10安
        hand.tap("ll_private");
        hand.type("psd_edt", "silk2024");
        hand.tap("完成");
        hand.tap("more");
        hand.tap("ll_private");
        assertTrue(hand.takeLog(), server.records("product").contains("\"productId\":\"3002\"") );
        assertTrue(server.records("company"), server.records("company").contains("\"privateHallPassword\":\"silk2024\""));

        // The buyer adds the product to favourites through its detail page, so that its row in the
        // favourites list is the one that asks for the password.
        signIn("lisi", "Buy2024pass");
        open("/activity_product/detail", "id", "3002");
        hand.tap("ll_fav");
        open("/activity_main/my_fav_pro_pur");
        hand.tap("弹力牛仔布 10安");
        assertTrue(screen(), shows("请输入绍兴华纺织造有限公司设置的密码"));
        // A wrong password comes first: its toast is read from the log, and the detail page must
        // not open.
        hand.type("psd_edt", "cotton99");
        hand.tap("查看");
        assertTrue(hand.takeLog().contains("私密密码错误！"));
        assertFalse(screen(), screen().contains("ProductDetailActivity"));

        // The favourites row is tapped again, since the wrong password left the list on screen.
        hand.tap("弹力牛仔布 10安");
        hand.type("psd_edt", "silk2024");
        hand.tap("查看");
        assertTrue(screen(), screen().contains("ProductDetailActivity"));
    }
}
