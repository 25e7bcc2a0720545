/*
 * Exercises the settings screen and its account sub-screens for a signed-in seller; the before
 * method signs in and opens settings through openSettings, which the other settings tests also
 * use. After each change the test server's records are checked. Tests that change the shared user
 * 1001 put its old value back with server.change, so later tests find the password and interest
 * words they expect.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.midarel.lib.AppJobTest;
import com.midarel.tnc.AppHand;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.login.ui.login.ChooseLoginActivity;
import com.midarel.manager.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The settings screen of the mine tab: nick, password, push notices, logout. */
public class SettingJobsTest extends AppJobTest {

    @Before
    public void openSettingsSignedIn() {
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        openSettings(hand);
    }

    /** Opens the settings as the mine tab does (a member's type with it). */
    static void openSettings(AppHand hand) {
        // memberType 1 is passed in the extras as the mine tab passes it.
        Bundle bundle = new Bundle();
        bundle.putString("memberType", "1");
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
    }

    @Test
    public void clearingTheCacheIsLeftByItsSheetsCancel() {
        hand.tap("清除缓存");
        assertTrue(hand.describe(), hand.find("确定清空本地缓存数据？") != null);
        hand.tap("取消");
        // After cancelling, the question must be gone and just one window left, so the sheet is
        // closed.
        assertTrue(hand.describe(), hand.find("确定清空本地缓存数据？") == null && hand.windows().size() == 1);
    }

    @Test
    public void aChangedNickReachesTheServerAndShows() {
        hand.tap("rl_account_set");
        String shown = ((android.widget.TextView) hand.find("tv_nick")).getText().toString();
        hand.tap("rl_nick");
        // shown must not be empty, so two empty views cannot pass as equal.
        assertTrue(hand.describe(), !shown.isEmpty() && shown.equals(((android.widget.TextView) hand.find("edt")).getText().toString())); // the editor starts from the nick shown
        hand.type("edt", "张三布行");
        hand.tap("完成");

        assertTrue(server.records("user").contains("\"nickName\":\"张三布行\""));
        assertTrue(hand.takeLog().contains("toast: 修改成功"));
        assertTrue(hand.describe(), shows(hand.top(), "张三布行"));
    }

    @Test
    public void aNewAvatarShowsInMineAndAccountSetAlsoAfterSigningInAgain() throws Exception {
        // Signs in again as a buyer before settings is reopened, so the avatar is checked on his
        // mine tab.
        assertEquals("ok", login("lisi", "Buy2024pass")); // a buyer: his 我的 shows his avatar
        openSettings(hand);
        hand.photo(plainPicture("head.png", android.graphics.Color.RED));
        hand.tap("rl_account_set");
        hand.tap("rl_headImg");
        String asked = ((android.widget.TextView) hand.find("tv_protocol")).getText().toString();
        // The permission text must end with its third item, with no newline after it.
        assertTrue(asked, asked.endsWith("\n3.图片访问权限，获取图片访问功能，用于图片访问及存储")); // no blank line after the last
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("相册");
        hand.tap("tvComplate");
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 头像修改成功"));
        // Signing in again before the mine tab is opened means the avatar shown must come from
        // what the server saved.
        assertEquals("ok", login("lisi", "Buy2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        assertTrue(hand.describe(), red(hand.find("img_comp_logo_circle")));
        openSettings(hand);
        hand.tap("rl_account_set");
        assertTrue(hand.describe(), red(hand.find("headImg")));
    }

    @Test
    public void aRegionSavedIsReadAfterSigningInAgain() {
        hand.tap("rl_account_set");
        hand.tap("rl_zone");
        hand.tap("btn_confirm");
        // Read after confirming the picker's preset choice; after signing in again the same text
        // must show and must not contain 绍兴.
        String chosen = ((android.widget.TextView) hand.find("tv_zone")).getText().toString();
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        openSettings(hand);
        hand.tap("rl_account_set");
        assertTrue(chosen + hand.describe(), !chosen.contains("绍兴") && shows(hand.top(), chosen));
    }

    @Test
    public void aChangedPasswordIsTheOneTheServerTakes() {
        hand.tap("rl_account_set");
        hand.tap("change_password");
        hand.type("old_psd_et", "Tex2024pass");
        hand.type("new_psd_et", "Tex2025pass");
        hand.type("confirm_psd_et", "Tex2025pass");
        hand.tap("ok_btn");

        assertTrue(hand.takeLog(), login("zhangsan", "Tex2025pass").equals("ok"));
        // The old password must now fail with exactly failed login_error.
        assertEquals("failed login_error", login("zhangsan", "Tex2024pass"));
        // Restores user 1001's password for the other tests.
        server.change("user", "1001", "{\"password\":\"Tex2024pass\"}"); // as the other tests of this server know it
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        // The sign is kept before logout so the server can be asked with it afterwards; its
        // not_login answer shows the session ended on the server as well as in the app.
        String sign = CacheDataManager.getInstance().getSsoSign();
        hand.tap("logout");

        assertEquals(hand.takeLog(), ChooseLoginActivity.class, hand.top().getClass());
        assertFalse(LoginManager.getInstance().isLogin());
        try (InputStream in = new URL(server.baseUrl() + "/app/manager.json?businessCode=openapi.member.get&ssoSign=" + sign).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("not_login"));
        }
    }

    @Test
    public void theScorePushSettingIsKeptOnTheServer() {
        hand.tap("rl_notice");
        CompoundButton score = (CompoundButton) hand.find("sw_score");
        assertFalse(score.isChecked());
        score.setPressed(true); // a finger on the switch: the screen ignores changes it did not press
        hand.tap("sw_score");
        score.setPressed(false);
        // The new score setting must be in the server's push records, not only on the switch.
        assertTrue(server.records("push").contains("\"score\":\"on\""));

        hand.back();
        hand.tap("rl_notice");
        assertTrue(((CompoundButton) hand.find("sw_score")).isChecked());
    }

    @Test
    public void savedInterestsReopenWithTheirConfirmEnabled() {
        // as once the user has agreed to the privacy protocol: the app takes its configs (the interest words) from the server
        ((com.midarel.tnc.TncApplication) RuntimeEnvironment.getApplication()).startAfterPrivacy();
        // Waits until the interest keyword config has arrived, so the interest screen has words to
        // tap.
        assertTrue(waitFor(() -> com.midarel.manager.config.AppConfigManager.getInstance().getAppConfigInfo(com.midarel.manager.config.AppConfigManager.AppConfigType.APP_LIKE_KEYWORDS.getCode()) != null));
        try {
            hand.tap("rl_love");
            hand.tap("雪纺"); // with 全棉 and 牛仔 saved: three
            hand.tap("确认");
            // The saved list keeps the two earlier words first and adds the new one last.
            assertTrue(server.records("user"), server.records("user").contains("\"likewords\":[\"全棉\",\"牛仔\",\"雪纺\"]"));

            hand.tap("rl_love");
            // Reopened with three words saved, the confirm must be enabled.
            assertTrue(hand.describe(), hand.find("tv_sure").isEnabled() && hand.find("确认") != null);
        } finally {
            // Restores the two words the other tests expect, even when an assertion above fails.
            server.change("user", "1001", "{\"likewords\":[\"全棉\",\"牛仔\"]}");
        }
    }
}
