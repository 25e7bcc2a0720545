/*
 * Robolectric tests that open screens by ARouter route through the inherited hand, then check what
 * the top activity shows: one uses hand.go and looks for two listed names, the other builds the
 * route with a url extra and checks the activity class and its WebView's last loaded URL.
 */
package com.midarel.tnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.lib.AppJobTest;
import com.midarel.tnc.ui.main.web.AIWebViewActivityV2;

import org.junit.Test;

/** Shell screens the app opens by their routes. */
public class ShellRoutesTest extends AppJobTest {

    @Test
    public void theYellowPagesListTheServersCompanies() {
        hand.go("/activity_main/find_process");

        assertTrue(hand.describe(), shows(hand.top(), "绍兴华纺织造有限公司"));
        assertTrue(hand.describe(), shows(hand.top(), "广州锦绣布行"));
    }

    @Test
    public void theAiAssistantOpensItsPage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.shop.example/chat/aiChat");
        ARouter.getInstance().build("/activity_main/ai_webview").with(bundle).navigation();
        // The route is built directly rather than through hand.go, so settle runs before the top
        // activity is read.
        hand.settle();

        assertEquals(hand.takeLog(), AIWebViewActivityV2.class, hand.top().getClass());
        WebView web = view(hand.top(), "webview");
        // startsWith lets a URL with anything appended after the given one still pass.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("https://m.shop.example/chat/aiChat"));
    }
}
