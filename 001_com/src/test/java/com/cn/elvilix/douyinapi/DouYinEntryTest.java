package com.cn.elvilix.douyinapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;
import com.midarel.login.ui.login.ChooseLoginActivity;
import com.midarel.manager.login.LoginManager;

import org.junit.Test;

/** The Douyin sign-in: Douyin is not installed here, so its answer comes back cancelled and nobody is signed in. */
public class DouYinEntryTest extends AppJobTest {

    @Test
    public void aCancelledDouyinSignInReturnsToTheLoginScreenSignedOut() {
        hand.go("/activity_login/choose_login");
        hand.tap("cb");
        hand.tap("iv_dy");
        String log = hand.takeLog();
        assertTrue(log, log.contains("open com.cn.elvilix.douyinapi.DouYinEntryActivity") && log.contains("close com.cn.elvilix.douyinapi.DouYinEntryActivity"));
        assertEquals(ChooseLoginActivity.class, hand.top().getClass());
        assertFalse(LoginManager.getInstance().isLogin());
    }
}
