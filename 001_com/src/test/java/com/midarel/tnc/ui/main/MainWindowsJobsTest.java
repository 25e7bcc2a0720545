/*
 * Opens the main screen against a stub server holding an app version, an advert, a home-page guide
 * or a user, and checks the window that follows. The windows are the update dialog and its
 * download, the advert and its product, a floating video, a pushed score, the guide, and a new
 * user's identity and interest pickers. Records added through add() are noted in added, so the
 * @After removes them from the shared server. pushScore feeds a score message straight to the
 * Getui receiver service.
 */
package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.lib.AppJobTest;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.igexin.sdk.message.GTTransmitMessage;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.push.gt.service.BasePushReceiverService;
import com.midarel.tnc.service.update.DownloadApkService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The windows the main screen opens one after the other: an app update, the home page's guide, a new user's identity and interests, the advert. */
public class MainWindowsJobsTest extends AppJobTest {

    /**
     * Pairs of collection and server id, in the order they were added; the video test reads its
     * advert's id from the first pair.
     */
    private final List<String[]> added = new ArrayList<>();

    @After
    public void takeAwayWhatTheTestAdded() {
        for (String[] r : added) {
            // Each record a test added is removed, so the next test sees the server without it.
            server.remove(r[0], r[1]);
        }
    }

    private void add(String collection, String json) {
        added.add(new String[]{collection, server.add(collection, json)});
    }

    @Test
    public void aNewerVersionTheServerHoldsIsOfferedAndDownloadedFromIt() throws Exception {
        // Version 9.9.0, not forced (isForce 0), with its package on the stub server's own
        // /skins/skin.apk, so the plain btn_update is offered.
        add("app", "{\"osType\":\"ANDROID\",\"updateType\":\"TNC\",\"packageVersion\":\"9.9.0\",\"appUrl\":\""
                + server.baseUrl() + "/skins/skin.apk\",\"appSize\":\"42K\",\"updateContent\":\"修复若干问题\",\"isForce\":0}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        // The newest window is the update dialog, which must name the version.
        assertTrue(hand.describe(), showsIn(hand.windows().get(hand.windows().size() - 1), "9.9.0"));
        hand.tap("btn_update");

        // Tapping update only starts DownloadApkService. Robolectric records the intent, and the
        // test then runs the service itself.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(download);
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        // The download is expected in the external cache as apk_version/tnc-<version>.apk.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "apk_version/tnc-9.9.0.apk");
        // The preference "<version>_isDownload" becomes true once the download ends, so the test
        // polls it before checking the file.
        assertTrue(waitFor(() -> SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), "9.9.0_isDownload", false)));
        assertTrue(apk.length() > 0);
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsOffersItsButtonAgain() {
        // A forced update (isForce 1) whose URL is none.apk, a path the test expects the download
        // to fail on.
        add("app", "{\"osType\":\"ANDROID\",\"updateType\":\"TNC\",\"packageVersion\":\"9.9.1\",\"appUrl\":\""
                + server.baseUrl() + "/skins/none.apk\",\"appSize\":\"42K\",\"updateContent\":\"修复若干问题\",\"isForce\":1}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        View button = hand.find("btn_update_qz");
        hand.tap(button);
        // The forced button hides while the download runs.
        assertFalse(button.isShown());

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        // Once the failed download ends, the button shows again so the user can retry.
        assertTrue(hand.describe(), waitFor(button::isShown));
    }

    @Test
    public void theServersAdvertIsShownAndItsTapOpensItsProduct() {
        // An advert with advertiseType 2 and refId 3001. Its tap is expected to open the product
        // that the server holds under that id.
        add("adv", "{\"title\":\"春季新品\",\"img\":\"\",\"advertiseType\":\"2\",\"refId\":\"3001\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("img_adv");

        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "全棉府绸 40支"));
    }

    /** A system message's notice opens the main screen on its message tab (position 2): the windows still come. */
    @Test
    public void theServersAdvertIsShownAlsoOnAMainScreenOpenedOnItsMessageTab() {
        add("adv", "{\"title\":\"春季新品\",\"img\":\"\",\"advertiseType\":\"2\",\"refId\":\"3001\"}");
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        Bundle messages = new Bundle();
        // The position extra opens the main screen on its message tab rather than on home.
        messages.putInt("position", MainActivity.TYPE_MSG);
        ARouter.getInstance().build("/activity_main/main").with(messages).navigation();
        // Runs the queued work, so the windows the main screen opens come up before the tap.
        hand.settle();
        hand.tap("img_adv");

        assertEquals(hand.takeLog(), ProductDetailActivity.class, hand.top().getClass());
    }

    @Test
    public void theVideoAdvertsWindowGoesWithTheMainScreen() {
        add("adv", "{\"advertiseId\":\"9101\",\"advType\":\"video\",\"advertiseLinkPlay\":\"" + server.baseUrl() + "/vod/a.mp4\"}");
        // its popup counts as seen, so the floating window comes at once
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "main_adv_id", added.get(0)[1]);
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        View video = hand.find("live_texture");
        // The floating video window must be on screen, attached to a window.
        assertTrue(hand.describe(), video != null && video.isAttachedToWindow());

        // Finishing the main screen must take the floating window down with it.
        hand.top().finish();
        hand.settle();
        assertFalse(video.isAttachedToWindow());
    }

    @Test
    public void aPushedScoreIsShownInItsWindow() {
        add("user", "{\"userName\":\"qianer\",\"mobile\":\"13900008888\",\"password\":\"Qian2024pass\",\"nickName\":\"钱二\","
                + "\"memberType\":\"1\",\"businessRole\":\"1\",\"buyerIdentity\":\"1\",\"likewords\":[\"全棉\"],\"memberScoreFlag\":\"1\"}");
        assertEquals("ok", login("qianer", "Qian2024pass"));
        hand.go("/activity_main/main");
        pushScore();

        assertTrue(hand.describe(), showsIn(hand.windows().get(hand.windows().size() - 1), "签到成功"));
    }

    @Test
    public void theHomePagesGuideFromTheServerIsShownOnTheFirstStartOnly() {
        add("moduleTemplate", "{\"moduleTemplateId\":\"9003\",\"moduleCode\":\"purchaseRdThree\",\"moduleRoles\":[\"buyer\",\"seller\"],"
                + "\"guideViewList\":[{\"guideRole\":\"buyer\",\"guideVersion\":\"1\",\"guidePosition\":\"0\"}]}");
        add("user", "{\"userName\":\"qianer\",\"mobile\":\"13900008888\",\"password\":\"Qian2024pass\",\"nickName\":\"钱二\","
                + "\"memberType\":\"1\",\"businessRole\":\"1\",\"buyerIdentity\":\"1\",\"likewords\":[\"全棉\"],\"memberScoreFlag\":\"1\"}");
        assertEquals("ok", login("qianer", "Qian2024pass"));
        hand.go("/activity_main/main");
        // The guide sets showBuyerGuideTag to 1 once it has been shown, so the test waits on that
        // preference.
        assertTrue(waitFor(() -> SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), "showBuyerGuideTag", 0) == 1));
        pushScore();
        assertFalse("a window waits while the guide is over the home page", showsIn(hand.windows().get(hand.windows().size() - 1), "签到成功"));

        hand.top().finish();
        hand.settle();
        // On the second opening the flag is already set, so no guide comes and the score window is
        // free to show.
        hand.go("/activity_main/main");
        pushScore();
        assertTrue(hand.describe(), showsIn(hand.windows().get(hand.windows().size() - 1), "签到成功"));
    }

    private void pushScore() {
        // Each \\\" in the source becomes \" in the string, so data is a JSON object escaped
        // inside the outer payload's "data" string.
        String data = "{\\\"title\\\":\\\"签到成功\\\",\\\"score\\\":\\\"5\\\",\\\"subTitle\\\":\\\"连续签到1天\\\",\\\"content\\\":\\\"明天再来\\\"}";
        String payload = "{\"mcsCategory\":\"27\",\"subMcsCategory\":\"score\",\"type\":\"transmission\",\"sendId\":\"2001\",\"data\":\"" + data + "\"}";
        // The payload goes in as UTF-8 bytes, as a Getui transmission message carries it.
        Robolectric.setupService(BasePushReceiverService.class).onReceiveMessageData(RuntimeEnvironment.getApplication(),
                new GTTransmitMessage(payload.getBytes(StandardCharsets.UTF_8)));
        hand.settle();
    }

    @Test
    public void aNewUsersIdentityAndInterestsPickedOnTheMainScreenAreKeptOnTheServer() {
        server.add("user", "{\"userName\":\"zhaoliu\",\"mobile\":\"13900002222\",\"password\":\"Zhao2024pass\",\"nickName\":\"赵六\",\"memberType\":\"1\"}");
        assertEquals("ok", login("zhaoliu", "Zhao2024pass"));
        // Marks the user as new, so the main screen offers the identity and interest pickers.
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "user_is_new", true);
        hand.go("/activity_main/main");

        hand.tap("服装厂");
        hand.tap("tv_sure");
        // Picking 服装厂 is expected to be stored on the server as buyerIdentity 1.
        assertTrue(server.records("user"), server.records("user").contains("\"buyerIdentity\":\"1\""));

        hand.tap("雪纺");
        hand.tap("真丝");
        hand.tap("府绸");
        hand.tap("确认");

        // The regex requires the three interests in the order they were tapped.
        assertTrue(server.records("user"), server.records("user").matches(".*\"likewords\":\\[\"雪纺\",\"真丝\",\"府绸\"\\].*"));
    }
}
