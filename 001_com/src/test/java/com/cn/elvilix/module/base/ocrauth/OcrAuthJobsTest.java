package com.cn.elvilix.module.base.ocrauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The real-name (OCR) status screen: it asks the server for the user's check and shows where it stands. */
public class OcrAuthJobsTest extends AppJobTest {

    @Test
    public void aUserWithNoFinishedCheckSeesItWaiting() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/ocrauth/ocrauth_status");

        assertEquals(OcrAuthStatusActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "认证中, 请稍后…")));
    }
}
