package com.cn.elvilix.module.base.ocrauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
    public void anIdCardPictureIsSentForRecognitionAndTheServiceRefusalShows() throws Exception {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/ocrauth/ocrauth_valid");
        hand.tap("rl_cert_type");
        hand.tap("个人");
        photo("idcard");
        hand.takeLog();
        hand.tap("iv_person");
        hand.tap("tv_agree");
        hand.answer(true); // the camera takes the picture, sent to the recognition service, which recognises nothing here
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 识别服务不可用") && !log.contains("数据解析错误"));
        assertEquals("", this.<TextView>view(hand.top(), "et_person_name").getText().toString());
    }

    @Test
    public void aPassportTypedWithItsPictureIsSavedAndWaitsForTheCheck() throws Exception {
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/ocrauth/ocrauth_valid");
        // the server's token came: the form answers; an ID card has no picture (no camera here) and is refused
        hand.tap("rl_cert_type");
        hand.tap("个人");
        hand.tap("next_btn");
        assertTrue(hand.describe(), hand.takeLog().contains("身份证信息面未上传"));

        hand.tap("rl_paper_type");
        hand.tap("护照");
        photo("passport");
        hand.tap("img_passport");
        hand.tap("tv_agree");
        hand.answer(true); // the camera, then the pictures
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate"); // the crop screen: the picture as it is
        hand.type("et_passport_name", "LI SI");
        hand.tap("rl_nation");
        assertEquals(CountryListActivity.class, hand.top().getClass());
        assertTrue(waitFor(() -> shows(hand.top(), "马来西亚")));
        hand.tap("日本");
        assertEquals(OcrAuthValidActivity.class, hand.top().getClass());
        assertEquals("日本", this.<TextView>view(hand.top(), "tv_nation_type").getText().toString());
        hand.type("et_passport_card_no", "E12345678");
        hand.tap("next_btn");
        String log = hand.takeLog();
        assertTrue(log + hand.describe(), log.contains("认证信息已上传"));
        assertTrue(server.records("realNameAuth"), server.records("realNameAuth").contains("\"passportNo\":\"E12345678\""));

        // the status screen waits for the check; the form shows the passport as saved, not to be sent again
        hand.go("/ocrauth/ocrauth_status");
        assertTrue(waitFor(() -> shows(hand.top(), "认证中, 请稍后…")));
        hand.go("/ocrauth/ocrauth_valid");
        assertTrue(waitFor(() -> "LI SI".equals(this.<TextView>view(hand.top(), "et_passport_name").getText().toString())));
        assertEquals("日本", this.<TextView>view(hand.top(), "tv_nation_type").getText().toString());
        assertNull(hand.describe(), hand.find("next_btn"));
    }

    /** A picture of that name in the phone's gallery, for the camera stand-in to take. */
    private void photo(String name) throws Exception {
        java.io.File picture = new java.io.File(hand.top().getCacheDir(), name + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        hand.photo(picture.getPath());
    }
}
