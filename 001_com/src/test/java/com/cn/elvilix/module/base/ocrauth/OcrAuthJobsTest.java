package com.cn.elvilix.module.base.ocrauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

    @Test
    public void theNationalityPickedFromTheCountryListFillsTheForm() {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/ocrauth/ocrauth_valid");
        hand.tap("rl_nation");

        assertEquals(CountryListActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "马来西亚")));
        hand.tap("日本");

        assertEquals(OcrAuthValidActivity.class, hand.top().getClass());
        assertEquals("日本", this.<TextView>view(hand.top(), "tv_nation_type").getText().toString());
    }
}
