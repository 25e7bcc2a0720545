/*
 * Signs in and opens settings before each test. The first test opens the privacy screen's
 * collection list and checks its page address, then expects the advert switch, after one tap, to
 * show as off on a reopened screen. The second expects the WeChat notices screen to tell a user
 * who does not meet its condition so and to keep both notice switches disabled.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.midarel.lib.AppJobTest;
import com.midarel.login.third.ui.WxPushSettingActivity;

import org.junit.Before;
import org.junit.Test;

/** Settings' privacy screen (its lists, the advert switch) and the WeChat notices screen. */
public class PrivacyAndWxJobsTest extends AppJobTest {

    @Before
    public void openSettingsSignedIn() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        SettingJobsTest.openSettings(hand);
    }

    @Test
    public void thePrivacyScreenOpensItsListsAndKeepsTheAdvertSwitch() {
        hand.tap("rl_ys");
        assertEquals(hand.takeLog(), PrivacySetActivity.class, hand.top().getClass());
        hand.tap("rl_collect");
        assertTrue(hand.describe(), shows(hand.top(), "个人信息收集与使用清单"));
        // Only the page's ending is checked, not its host.
        assertTrue(pageOf(hand.top().getWindow().getDecorView()).endsWith("/privacy-app-1.html"));
        hand.back();

        hand.tap("rl_ad_set");
        assertEquals(AdSetActivity.class, hand.top().getClass());
        hand.tap("sw_rec");
        hand.back();
        hand.tap("rl_ad_set");
        // The switch is read from the reopened screen, so a state held only by the old screen
        // would not pass.
        assertFalse(((CompoundButton) hand.find("sw_rec")).isChecked());
    }

    @Test
    public void weChatNoticesWaitForTheServiceAccountToBeFollowed() {
        hand.tap("rl_notice");
        hand.tap("rl_wx");
        assertEquals(hand.takeLog(), WxPushSettingActivity.class, hand.top().getClass());

        assertTrue(hand.describe(), shows(hand.top(), "您暂未满足微信消息通知条件"));
        assertFalse(hand.find("sw_sub").isEnabled());
        assertFalse(hand.find("sw_pur").isEnabled());
    }
}
