package com.midarel.uilib.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The share panel: opened from a screen's share menu with the server's share words, it offers the platforms and closes once one is picked. */
public class ShareJobsTest extends AppJobTest {

    @Test
    public void thePurchaseMarketsSharePanelOffersThePlatforms() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main_common/purchase_sub");
        hand.tap(((ViewGroup) view(hand.top(), "ttb_ll_menu")).getChildAt(1));
        hand.settle();
        hand.tap("分享");
        assertTrue(hand.describe(), waitFor(() -> hand.find("朋友圈") != null));
        for (String platform : new String[]{"微信", "QQ", "QQ空间", "新浪微博"}) {
            assertTrue(platform, hand.find(platform) != null);
        }

        // no share app is installed here: the share goes nowhere and the panel closes
        hand.tap("微信");
        assertNull(hand.describe(), hand.find("朋友圈"));
    }
}
