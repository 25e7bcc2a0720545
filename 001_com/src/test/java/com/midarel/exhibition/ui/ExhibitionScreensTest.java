/*
 * Robolectric tests of the exhibition web screen that run without a real page. Each test signs in
 * and opens "/exhibition/web" through the router, or starts WebViewNoTitleActivity itself, with a
 * fixed URL. It then acts as the page's script would: it calls the "msAndroid" bridge through
 * page(), or passes links straight to the shadow WebView's WebViewClient. Assertions read the top
 * activity's class, the shadow's last loaded URL, the hand's log and views found by their text.
 * Order matters: yzExihibitionSelectedClick chooses exhibition 31 before yzChatClick opens a chat,
 * and the first test checks at its end that "exhibitionId" in shared prefs still reads "31".
 */
package com.midarel.exhibition.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.midarel.exhibition.ui.chat.ExhibitionP2PChatActivity;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.exhibition.ui.live.WebViewNoTitleActivity;
import com.midarel.nim.ImTestBase;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.route.arouter.ARouterHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The exhibition: its web page (loaded once the exhibition's token is had), and from the page's
 * calls its P2P chat and its own session list; from a chat with an exhibitor, the exhibitor's page.
 */
public class ExhibitionScreensTest extends ImTestBase {

    @Test
    public void thePageLoadsAndItsChatShowsInTheExhibitionsSessionList() throws Exception {
        signIn("zhangsan", "Tex2024pass");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cloud.expo-partner.example/m/");
        ARouterHelper.build("/exhibition/web").with(bundle).navigation();
        hand.settle();
        assertEquals(hand.takeLog(), ExhibitionWebViewActivity.class, hand.top().getClass());
        WebView web = (WebView) hand.find("wv");
        // The shadow records each URL the view loads, so this shows the activity loaded the
        // bundle's "url" extra unchanged.
        assertEquals(hand.takeLog(), "https://cloud.expo-partner.example/m/", shadowOf(web).getLastLoadedUrl());

        // The calls follow the page's order: choose exhibition 31 first, then open a chat with
        // account u1002.
        page(web, "yzExihibitionSelectedClick", "31");
        page(web, "yzChatClick", "u1002");
        assertEquals(hand.takeLog(), ExhibitionP2PChatActivity.class, hand.top().getClass());
        hand.type("editTextMessage", "展位在几号馆");
        hand.tap("buttonSendMessage");
        // hand.describe() is added to the message so that a failure prints what the screen held.
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("展位在几号馆"));
        hand.back();

        // A null argument makes page() call the bridge method that takes no parameters.
        page(web, "yzMessageCenterClick", null);
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("展位在几号馆"));
        // Tapping the last message's text in the session list opens that chat again.
        hand.tap("展位在几号馆");
        assertEquals(hand.takeLog(), ExhibitionP2PChatActivity.class, hand.top().getClass());
        // the chat's history names its exhibition: the one chosen stays chosen
        assertEquals("31", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
    }

    @Test
    public void anExhibitorsCardOpensItsPageFromTheChat() throws Exception {
        signIn("lisi", "Buy2024pass");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cloud.expo-partner.example/m/");
        ARouterHelper.build("/exhibition/web").with(bundle).navigation();
        hand.settle();
        WebView web = (WebView) hand.find("wv");
        page(web, "yzExihibitionSelectedClick", "31");
        page(web, "yzChatClick", "u1001");
        assertEquals(hand.takeLog(), ExhibitionP2PChatActivity.class, hand.top().getClass());
        hand.type("editTextMessage", "请寄一份色卡");
        hand.tap("buttonSendMessage");
        // the exhibitor's card on the exhibition server gives the chat its way to the exhibitor's page
        hand.tap("展商详情");
        // The tap on the exhibitor's card must open the title-less web activity.
        assertEquals(hand.takeLog() + hand.describe(), WebViewNoTitleActivity.class, hand.top().getClass());
        // The card's link carries eId=31, the same exhibition chosen through the bridge earlier in
        // this test.
        assertEquals(hand.takeLog(), "https://expo.example/m/pages/zhanshang/detail?id=3201&backFlag=1&eId=31",
                shadowOf((WebView) hand.find("wv")).getLastLoadedUrl());

        // the exhibitor's page leads to the exhibition's session list with this chat
        page((WebView) hand.find("wv"), "yzMessageCenterClick", null);
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());
        // The session list must name the other party and show the last message sent in this chat.
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("张三"));
        assertNotNull(hand.describe(), hand.find("请寄一份色卡"));
        // only a promoter starts team chats
        assertNull(hand.describe(), hand.find("发起群聊"));
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheExhibitionPage() throws Exception {
        signIn("zhangsan", "Tex2024pass");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cloud.expo-partner.example/m/");
        ARouterHelper.build("/exhibition/web").with(bundle).navigation();
        hand.settle();
        WebView web = (WebView) hand.find("wv");
        // The link is passed straight to the view's WebViewClient, and its result is judged only
        // by what follows: the log and the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/fabric");
        hand.settle();
        String log = hand.takeLog();
        // The hand's log must hold a VIEW intent for the other site, sent outside the app.
        assertTrue(log, log.contains("outside the app: Intent { act=android.intent.action.VIEW dat=https://news.example/"));
        // The last loaded URL is unchanged, so the other site was never loaded in the view.
        assertEquals("https://cloud.expo-partner.example/m/", shadowOf(web).getLastLoadedUrl());
        // the exhibition's own pages still load in it
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://cloud.expo-partner.example/m/hall");
        // A link on the exhibition's own host is loaded in the same view.
        assertEquals("https://cloud.expo-partner.example/m/hall", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLinkOnAnExhibitorsPageToAnotherSiteOpensOutsideIt() {
        signIn("lisi", "Buy2024pass");
        String page = "https://expo.example/m/pages/zhanshang/detail?id=3201&backFlag=1&eId=31";
        // The activity is started from the application context rather than from an activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), WebViewNoTitleActivity.class)
                .putExtra("url", page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        WebView web = (WebView) hand.find("wv");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example/fabric");
        hand.settle();
        String log = hand.takeLog();
        assertTrue(log, log.contains("outside the app: Intent { act=android.intent.action.VIEW dat=https://news.example/"));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // the exhibition's own pages still load in it
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://expo.example/m/pages/index");
        assertEquals("https://expo.example/m/pages/index", shadowOf(web).getLastLoadedUrl());
    }

    /** The page calls the app's bridge ("msAndroid") as its script does. */
    private void page(WebView web, String method, String arg) throws Exception {
        // The bridge is looked up by its registered name, and reflection reaches its methods
        // without naming its class here.
        Object bridge = shadowOf(web).getJavascriptInterface("msAndroid");
        if (arg == null) {
            // getMethod finds public methods only; a wrong name throws NoSuchMethodException and
            // fails the test.
            bridge.getClass().getMethod(method).invoke(bridge);
        } else {
            bridge.getClass().getMethod(method, String.class).invoke(bridge, arg);
        }
        // Settling lets whatever the bridge call posted, such as starting an activity, finish
        // before the caller reads hand.top().
        hand.settle();
    }
}
