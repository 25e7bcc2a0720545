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
        assertTrue(waitFor(() -> com.midarel.manager.config.AppConfigManager.getInstance().getAppConfigInfo("app.buyer.identity") != null));
        Bundle b = new Bundle();
        b.putString("id", "2001");
        ARouter.getInstance().build("/activity_company/detail").with(b).navigation();
        hand.settle();
        waitFor(() -> hand.find("ll_info") != null);
        hand.tap("ll_info");
        ViewPager pages = firstPager();
        pages.setCurrentItem(1);
        hand.settle();
        assertTrue(hand.describe(), hand.find("tvAuth") != null);

        hand.tap("tvAuth");
        assertEquals(hand.describe(), "FFPurchaserCertificationActivity", hand.top().getClass().getSimpleName());
    }

    @Test
    public void theAreaWheelOfTheAccountSettingsShowsItsProvinces() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        Bundle bundle = new Bundle();
        bundle.putString("memberType", "1");
        RuntimeEnvironment.getApplication().startActivity(new android.content.Intent(RuntimeEnvironment.getApplication(), com.midarel.tnc.ui.setting.SettingActivity.class)
                .putExtras(bundle).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.tap("rl_account_set");
        hand.tap("rl_zone");
        android.view.View wheel = hand.find("id_province");
        assertTrue(hand.describe(), wheel != null && wheel.isShown());

        // the wheel draws its rows itself: the current province is drawn between its two centre lines
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        drawn.eraseColor(android.graphics.Color.WHITE);
        wheel.draw(new android.graphics.Canvas(drawn));
        int dark = 0;
        for (int y = wheel.getHeight() * 2 / 5; y < wheel.getHeight() * 3 / 5; y++) {
            for (int x = 0; x < wheel.getWidth(); x++) {
                dark += android.graphics.Color.red(drawn.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue("no province drawn on the wheel", dark > 0);
    }

    private ViewPager firstPager() {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        collect(hand.top().getWindow().getDecorView(), found);
        assertTrue(hand.describe(), !found.isEmpty());
        return (ViewPager) found.get(0);
    }

    private static void collect(android.view.View v, java.util.List<android.view.View> out) {
        if (v instanceof ViewPager && v.isShown()) {
            out.add(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
