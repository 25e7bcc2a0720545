package com.midarel.exhibition.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.midarel.exhibition.ui.chat.ExhibitionP2PChatActivity;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.nim.ImTestBase;
import com.midarel.route.arouter.ARouterHelper;

import org.junit.Test;

/**
 * The exhibition: its web page (loaded once the exhibition's token is had), and from the page's
 * calls its P2P chat and its own session list.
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
        assertEquals(hand.takeLog(), "https://cloud.expo-partner.example/m/", shadowOf(web).getLastLoadedUrl());

        page(web, "yzExihibitionSelectedClick", "31");
        page(web, "yzChatClick", "u1002");
        assertEquals(hand.takeLog(), ExhibitionP2PChatActivity.class, hand.top().getClass());
        hand.type("editTextMessage", "展位在几号馆");
        hand.tap("buttonSendMessage");
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("展位在几号馆"));
        hand.back();

        page(web, "yzMessageCenterClick", null);
        assertEquals(hand.takeLog(), ExhibitionRecentContactsActivity.class, hand.top().getClass());
        assertNotNull(hand.takeLog() + hand.describe(), hand.find("展位在几号馆"));
        hand.tap("展位在几号馆");
        assertEquals(hand.takeLog(), ExhibitionP2PChatActivity.class, hand.top().getClass());
    }

    /** The page calls the app's bridge ("msAndroid") as its script does. */
    private void page(WebView web, String method, String arg) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("msAndroid");
        if (arg == null) {
            bridge.getClass().getMethod(method).invoke(bridge);
        } else {
            bridge.getClass().getMethod(method, String.class).invoke(bridge, arg);
        }
        hand.settle();
    }
}
