/*
 * Walks the about screen reached from the mine tab. Each link row must open a web screen on a
 * fixed page address, and by default the update check reports no update. The second test adds two
 * release records to the test server before signing in, expects the newer one to be offered and
 * its package downloaded, and removes both records in finally so later tests see no releases
 * again.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.midarel.lib.AppJobTest;
import com.midarel.login.ui.AboutWebActivity;

import org.junit.Test;

/** The about screen of the mine tab: the protocol pages, the rules page and the update check. */
public class AboutJobsTest extends AppJobTest {

    @Test
    public void theAboutScreenOpensItsPagesAndFindsNoNewerVersion() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_about_us");
        assertEquals(hand.takeLog(), AboutUsActivity.class, hand.top().getClass());

        hand.tap("about_copyright");
        assertEquals(AboutWebActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "版权声明"));
        // pageOf reads the address from the opened screen's view tree, which must be the agreement
        // page.
        assertEquals("https://static.example/app/agreement.html", pageOf(hand.top().getWindow().getDecorView()));
        hand.back();

        hand.tap("in_pri");
        assertEquals("https://static.example/app/privacy.html", pageOf(hand.top().getWindow().getDecorView()));
        hand.back();

        hand.tap("in_rule");
        assertEquals(hand.takeLog(), com.cn.elvilix.module.base.webview.TncWebViewActivity.class, hand.top().getClass());
        assertEquals("https://m.fabric-portal.example/info/c-007004-d-3736162.html", pageOf(hand.top().getWindow().getDecorView()));
        hand.back();

        hand.tap("about_updata");
        // The answer appears in a dialog, so the last window is searched rather than the top
        // activity.
        assertTrue(hand.describe(), showsIn(hand.windows().get(hand.windows().size() - 1), "暂无更新"));
    }

    /** Releases the server holds: 检查更新 offers the newest and downloads its package from the server. */
    @Test
    public void checkForUpdateOffersTheNewestReleaseAndDownloadsIt() {
        String older = server.add("app", "{\"packageVersion\":\"9.0.0\",\"appSize\":\"42K\",\"appUrl\":\"/skins/skin.apk\"}");
        String newest = server.add("app", "{\"packageVersion\":\"9.1.0\",\"updateContent\":\"新增找布小哥\",\"appSize\":\"42K\",\"appUrl\":\"/skins/skin.apk\"}");
        try {
            assertEquals("ok", login("zhangsan", "Tex2024pass"));
            hand.go("/activity_main/main");
            // With a newer release held, the main screen offers it on arrival; it is dismissed so
            // the about screen's own check is what gets tested.
            hand.tap("btn_cancel"); // the main screen offers it first
            hand.tap("我的");
            hand.tap("ll_about_us");
            hand.tap("about_updata");
            // Of the two releases held, the offer must name 9.1.0, the higher one.
            assertTrue(hand.describe(), showsIn(hand.windows().get(hand.windows().size() - 1), "最新版本:V9.1.0"));
            hand.tap("btn_update");
            java.io.File apk = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalCacheDir(), "apk_version/tnc-9.1.0.apk");
            // waitFor polls because the download finishes later; it passes once the cached package
            // has the same byte length as the file the server serves.
            assertTrue(hand.takeLog(), waitFor(() -> apk.length() == new java.io.File("../002_com/target/skin.apk").length()));
        } finally {
            server.remove("app", older);
            server.remove("app", newest);
        }
    }
}
