package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.midarel.lib.AppJobTest;
import com.midarel.login.third.ui.WxPushSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Settings' privacy screen (its lists, the advert switch) and the WeChat notices screen. */
public class PrivacyAndWxJobsTest extends AppJobTest {

    @Before
    public void openSettingsSignedIn() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        Bundle bundle = new Bundle();
        bundle.putString("memberType", "1");
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }

    @Test
    public void thePrivacyScreenOpensItsListsAndKeepsTheAdvertSwitch() {
        hand.tap("rl_ys");
        assertEquals(hand.takeLog(), PrivacySetActivity.class, hand.top().getClass());
        hand.tap("rl_collect");
        assertTrue(hand.describe(), shows(hand.top(), "个人信息收集与使用清单"));
        assertTrue(pageOf(hand.top().getWindow().getDecorView()).endsWith("/privacy-app-1.html"));
        hand.back();

        hand.tap("rl_ad_set");
        assertEquals(AdSetActivity.class, hand.top().getClass());
        hand.tap("sw_rec");
        hand.back();
        hand.tap("rl_ad_set");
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

    private static String pageOf(View v) {
        if (v instanceof WebView) {
            return shadowOf((WebView) v).getLastLoadedUrl();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String url = pageOf(((ViewGroup) v).getChildAt(i));
                if (url != null) {
                    return url;
                }
            }
        }
        return null;
    }
}
