package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** A new version of the privacy protocol on the server: the main screen asks for agreement, then the app shows the new one. */
public class PrivacyUpdateJobsTest extends AppJobTest {

    @Test
    public void aNewPrivacyProtocolAgreedOnTheMainScreenIsTheOneTheAppShows() {
        server.add("appConfig", "{\"cfgCode\":\"app.protocol\",\"cfgVersion\":\"10\",\"cfgVersionCode\":10,\"cfgValue\":\"\"}");
        server.add("url", "{\"protocolCode\":\"10\",\"privacyUrl\":\"https://static.example/app/privacy-v10.html\","
                + "\"userUrl\":\"https://static.example/app/agreement-v10.html\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("tv_agree");

        hand.tap("我的");
        hand.tap("ll_about_us");
        hand.tap("in_pri");
        assertEquals(hand.describe(), "https://static.example/app/privacy-v10.html", pageOf(hand.top().getWindow().getDecorView()));
    }
}
