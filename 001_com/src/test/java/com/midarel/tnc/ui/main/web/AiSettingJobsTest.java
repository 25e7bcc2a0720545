/*
 * Opens the assistant's web screen with a chat URL and goes to its settings through the more
 * button before each test. Each test then taps a settings row and checks that the web screen is on
 * top again, with a javascript call as the last URL its WebView loaded, read through Robolectric's
 * shadow.
 */
package com.midarel.tnc.ui.main.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.lib.AppJobTest;

import org.junit.Before;
import org.junit.Test;

/** The AI assistant's settings: clearing or deleting the chat asks the assistant's page to do it. */
public class AiSettingJobsTest extends AppJobTest {

    /**
     * Runs before each test, so both tests start on the settings screen; the class assertion fails
     * here if the more button led to another screen.
     */
    @Before
    public void openTheAssistantsSettings() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.shop.example/chat/aiChat");
        ARouter.getInstance().build("/activity_main/ai_webview").with(bundle).navigation();
        hand.settle();
        hand.tap("img_more");
        assertEquals(hand.takeLog(), AISettingActivity.class, hand.top().getClass());
    }

    @Test
    public void aConfirmedDeleteAsksThePageToDeleteTheHistory() {
        hand.tap("rl_del");
        hand.tap("确定");

        assertEquals(hand.takeLog(), AIWebViewActivityV2.class, hand.top().getClass());
        WebView web = view(hand.top(), "webview");
        assertEquals("javascript:callBackAIDeleteHistory()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void clearingAsksThePageToClearTheMessages() {
        hand.tap("rl_clear");

        assertEquals(hand.takeLog(), AIWebViewActivityV2.class, hand.top().getClass());
        WebView web = view(hand.top(), "webview");
        assertEquals("javascript:callBackAIMessages()", shadowOf(web).getLastLoadedUrl());
    }
}
