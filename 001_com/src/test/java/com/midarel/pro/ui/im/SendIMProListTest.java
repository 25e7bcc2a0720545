/*
 * Signs in as the seller and opens the chat's product picker, which must list his product but not
 * one belonging to chenliu.
 */
package com.midarel.pro.ui.im;

import com.midarel.pro.ShopTestBase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SendIMProListTest extends ShopTestBase {

    @Test
    public void listsTheSellersProductsToSend() {
        signInSeller();
        open("/activity_product/pro_im_list");
        String s = screen();
        assertTrue(s + hand.takeLog(), s.contains("全棉府绸 40支"));
        assertFalse(s, s.contains("真丝双绉 16姆米"));
    }
}
