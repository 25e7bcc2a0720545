/*
 * Signs in a buyer, starts the post-privacy config load and waits until the buyer-identity config
 * is present. It then opens a shop's detail page through ARouter, moves the first visible
 * ViewPager to its second page and taps the certification prompt there, expecting the buyer
 * certification screen on top. firstPager and collect find that pager by walking the decor view
 * tree depth first.
 */
package com.cn.elvilix.module.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.lib.AppJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's common dialogs, each raised where the app raises it. */
public class CommonDialogJobsTest extends AppJobTest {

    @Test
    public void anUncertifiedBuyerOpeningAShopsContactsIsSentToTheBuyerCertification() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        // as once the user has agreed to the privacy protocol: the app takes its configs from the server
        ((com.midarel.tnc.TncApplication) RuntimeEnvironment.getApplication()).startAfterPrivacy();
        // The shop page is opened only once this config key has arrived, so the screens after it
        // read a loaded config.
        assertTrue(waitFor(() -> com.midarel.manager.config.AppConfigManager.getInstance().getAppConfigInfo("app.buyer.identity") != null));
        Bundle b = new Bundle();
        b.putString("id", "2001");
        ARouter.getInstance().build("/activity_company/detail").with(b).navigation();
        hand.settle();
        waitFor(() -> hand.find("ll_info") != null);
        hand.tap("ll_info");
        ViewPager pages = firstPager();
        // Index 1 is the pager's second page, where the tvAuth prompt is expected.
        pages.setCurrentItem(1);
        hand.settle();
        assertTrue(hand.describe(), hand.find("tvAuth") != null);

        hand.tap("tvAuth");
        assertEquals(hand.describe(), "FFPurchaserCertificationActivity", hand.top().getClass().getSimpleName());
    }

    private ViewPager firstPager() {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        collect(hand.top().getWindow().getDecorView(), found);
        assertTrue(hand.describe(), !found.isEmpty());
        // The first match in depth-first order, so with nested pagers the outer one is returned.
        return (ViewPager) found.get(0);
    }

    private static void collect(android.view.View v, java.util.List<android.view.View> out) {
        // Only shown pagers count, so pagers in hidden tabs or pages are skipped.
        if (v instanceof ViewPager && v.isShown()) {
            out.add(v);
        }
        // The instanceof test is part of the loop condition, so a leaf view runs no iterations and
        // the cast is never reached for it.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
