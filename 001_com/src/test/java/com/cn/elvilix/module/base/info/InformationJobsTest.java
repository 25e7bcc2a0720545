package com.cn.elvilix.module.base.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.midarel.lib.AppJobTest;
import com.midarel.route.arouter.ARouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.midarel.lib.ui.info.floatwindow.InfoFloatService;
import org.robolectric.shadows.ShadowLog;

/**
 * The information tab: a web page whose script asks the app for an article's poster (the app loads
 * the article from the server and shows it on a share card) or for the share dialog; the share
 * stand-in shares nothing.
 */
public class InformationJobsTest extends AppJobTest {

    private Object page;

    @Before
    public void openTheInformationTab() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.example/info/5001.html");
        ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
        hand.settle();
        assertEquals(TabInformationActivity.class, hand.top().getClass());
        WebView web = view(hand.top(), "webview");
        page = shadowOf(web).getJavascriptInterface("msAndroid");
        assertNotNull("the page's bridge", page);
    }

    @Test
    public void thePosterOfAnArticleShowsTheServersArticleAndSharesNothing() throws Exception {
        page.getClass().getMethod("getInfoId", String.class).invoke(page, "{\"infoId\":\"5001\",\"type\":\"poster\"}");
        assertTrue(waitFor(() -> hand.find("春夏面料流行趋势：全棉府绸回暖") != null));
        assertNotNull(hand.find("2024/05"));

        hand.tap("llShareWechat");
        assertNull("the card closes", hand.find("春夏面料流行趋势：全棉府绸回暖"));
        assertTrue(sharedNothing());
    }

    @Test
    public void theShareDialogOfAPageSharesNothing() throws Exception {
        page.getClass().getMethod("goShare", String.class).invoke(page,
                "{\"title\":\"面料行情\",\"content\":\"本周行情\",\"shareUrl\":\"https://m.example/info/5001.html\"}");
        hand.settle();
        assertNotNull("the share dialog", hand.find("btn_share_cancel"));

        hand.tap("微信");
        assertTrue(sharedNothing());
        hand.tap("btn_share_cancel");
        assertNull(hand.find("btn_share_cancel"));
    }

    @Test
    public void anArticlesVoiceIsListenedToInTheFloatingPlayer() throws Exception {
        // the system starts the app's player service for the binding and hands over its binder
        android.content.Intent bind = new android.content.Intent(RuntimeEnvironment.getApplication(), InfoFloatService.class);
        InfoFloatService service = Robolectric.buildService(InfoFloatService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), InfoFloatService.class), service.onBind(bind));

        // the article's sound, as the player would fetch it: half an hour long
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://media.example/info/5001.mp3"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1800000, 0));
        page.getClass().getMethod("getInfoId", String.class).invoke(page, "{\"infoId\":\"5001\",\"type\":\"audio\"}");
        assertTrue(hand.describe(), waitFor(() -> com.midarel.lib.ui.info.floatwindow.InfoFloatServiceManager.get().isWindowAdd()));
        assertTrue("playing", waitFor(() -> com.midarel.lib.ui.info.floatwindow.InfoFloatServiceManager.get().isPlaying()));
        // the small floating player, over every screen, opens up on a tap and names the article
        android.view.View player = floatingWindow("svgSmall");
        assertNotNull(player);
        long t = android.os.SystemClock.uptimeMillis();
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        hand.settle();
        assertTrue(showsIn(player, "春夏面料流行趋势：全棉府绸回暖"));

        // the player follows the user to the next screen they open
        hand.go("/invoice/invoice");
        assertTrue(hand.describe(), hand.top() instanceof com.cn.elvilix.module.base.invoice.activity.InvoiceActivity);
        assertTrue(com.midarel.lib.ui.info.floatwindow.InfoFloatServiceManager.get().isWindowAdd());
    }

    /** The root of the app's window (added over the screens) holding the view with that id. */
    @SuppressWarnings("unchecked")
    private static android.view.View floatingWindow(String idName) throws Exception {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
        Object global = wmg.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = wmg.getDeclaredField("mViews");
        f.setAccessible(true);
        for (android.view.View root : new java.util.ArrayList<>((java.util.List<android.view.View>) f.get(global))) {
            if (root.findViewById(id) != null) {
                return root;
            }
        }
        return null;
    }

    private static boolean sharedNothing() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Share")) {
            if (item.msg.contains("nothing was shared")) {
                return true;
            }
        }
        return false;
    }
}
