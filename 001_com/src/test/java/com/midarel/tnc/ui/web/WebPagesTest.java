/*
 * Checks, under Robolectric, that the app's web screens come up and load the right page when
 * opened the way their callers open them: by intent extras, by an ARouter route, or by a tap in a
 * list. Each check starts or routes to a screen and lets the app settle. It then asserts which
 * activity is on top and compares the page read from that screen's view tree with the one given.
 */
package com.midarel.tnc.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.fitting.ui.ExplainActivity;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.AppJobTest;
import com.midarel.tnc.ui.main.ProWebViewActivity;
import com.midarel.tnc.ui.main.web.AFFWebViewActivity;
import com.midarel.tnc.ui.main.web.EduWebViewActivity;
import com.midarel.tnc.ui.main.web.QfcAdvWebViewActivity;
import com.midarel.tnc.ui.process.YellowPageADActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shell's web screens, each opened as its caller opens it, load their page. */
public class WebPagesTest extends AppJobTest {

    /**
     * Starts the screen from the application context, which is not an activity, so
     * FLAG_ACTIVITY_NEW_TASK is required; Android refuses such a start without it. Settling first
     * lets the started activity come up before the top screen is checked.
     */
    private void open(Class<? extends Activity> screen, Bundle extras) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        // The log taken from hand is the failure message, so a wrong screen shows what the app did
        // on the way.
        assertEquals(hand.takeLog(), screen, hand.top().getClass());
    }

    /**
     * A null title is still put under "title", as the pay page below does.
     */
    private static Bundle page(String title, String url) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("url", url);
        return b;
    }

    /**
     * Reads the page from the top screen's whole window, so it is only meaningful right after
     * open() or a settle.
     */
    private String loaded() {
        return pageOf(hand.top().getWindow().getDecorView());
    }

    @Test
    public void theFittingRoomLoadsItsPageAndOpensItsTutorialApart() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        open(Fitting2DWebActivity.class, new Bundle()); // the mine tab's 2D fitting entry
        assertTrue(shows(hand.top(), "面料试衣"));
        // Only the start is compared, so anything the screen appends after URL_2D does not fail
        // this.
        assertTrue(loaded(), loaded().startsWith(Fitting2DWebActivity.URL_2D));

        // a tutorial link in the page opens the tutorial screen instead
        WebView web = webViewIn(hand.top().getWindow().getDecorView());
        // Calls the client's own handler with a tutorial address. True means the client took the
        // link over instead of letting the WebView load it, and the settle below lets the started
        // tutorial screen come up.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Fitting2DWebActivity.URL_2D + "Tutorials/1"));
        hand.settle();
        assertEquals(hand.takeLog(), ExplainActivity.class, hand.top().getClass());
        assertTrue(shows(hand.top(), "教程"));
    }

    @Test
    public void theWebScreensLoadThePagesTheirCallersGive() {
        // the scanner's pay page, with the page's own title
        Bundle pay = page(null, "https://m.textile-a.example/app/orderPay/pay?id=1");
        pay.putBoolean("isTitleChange", true);
        open(ProWebViewActivity.class, pay);
        assertEquals("https://m.textile-a.example/app/orderPay/pay?id=1", loaded());

        // the scanner's lecture pages
        open(EduWebViewActivity.class, page("行业大讲堂", "https://m.textile-a.example/study/live/detailPage?id=7"));
        assertTrue(shows(hand.top(), "行业大讲堂"));
        assertEquals("https://m.textile-a.example/study/live/detailPage?id=7", loaded());

        // an ad's page
        open(QfcAdvWebViewActivity.class, page("春季促销", "https://m.textile-a.example/adv/spring.html"));
        assertEquals("https://m.textile-a.example/adv/spring.html", loaded());

        // the assistant's page, by its route
        ARouter.getInstance().build("/activity_main/aff_webview").with(page("面料助手", "https://m.textile-a.example/aff/index.html")).navigation();
        hand.settle();
        assertEquals(hand.takeLog(), AFFWebViewActivity.class, hand.top().getClass());
        assertTrue(shows(hand.top(), "面料助手"));
        assertEquals("https://m.textile-a.example/aff/index.html", loaded());
    }

    @Test
    public void aYellowPagesCompanyOpensItsYellowPage() {
        // Company 2002 is flagged as a yellow pages company on the server before the list is
        // opened, so the list that is fetched already carries the flag.
        server.change("company", "2002", "{\"flagYellow\":\"1\"}");
        hand.go("/activity_main/find_process");
        // The list comes from the server, so the test waits for the company's name instead of
        // checking at once.
        assertTrue(waitFor(() -> shows(hand.top(), "广州锦绣布行")));
        hand.tap("广州锦绣布行");

        assertEquals(hand.takeLog(), YellowPageADActivity.class, hand.top().getClass());
        assertTrue(shows(hand.top(), "广州锦绣布行"));
        // The page's address has to name company 2002, the one flagged above.
        assertTrue(loaded(), loaded().contains("/webapp/yellow-company/compDetail.html?companyId=2002"));
    }
}
