/*
 * Exercises the login screens through the inherited UI helper and checks each outcome against the
 * top activity, the captured log, the server's records or LoginManager's state. Tests that sign in
 * go through signInOnThisDevice, which answers the device check only when it appears. Several
 * tests end with backLeavesNoLoginScreen to prove that the login activities were finished rather
 * than left under the main screen. A test that changes a shared server record must restore it, as
 * the disabled-account test does in its finally block.
 */
package com.midarel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.midarel.lib.AppJobTest;
import com.midarel.login.ui.CheckDeviceActivity;
import com.midarel.login.ui.FindPasswordActivity;
import com.midarel.login.ui.PerfectInfoActivity;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.login.ui.login.CheckPwdActivity;
import com.midarel.login.ui.login.ChooseLoginActivity;
import com.midarel.login.ui.login.FindPwdActivity;
import com.midarel.login.ui.login.GetVerifyCodeActivity;
import com.midarel.login.ui.register.Register1Activity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The login screens: password and code sign-in, a forgotten password, registering, switching the account. */
public class LoginJobsTest extends AppJobTest {

    @Test
    public void accountLoginRefusesAWrongPasswordWithTheServersMessage() {
        hand.go("/activity_login/account_login");
        // As the registration test shows, the submit button is refused until icon has been tapped,
        // so every sign-in here taps it first.
        hand.tap("icon");
        hand.type("et_account", "lisi");
        hand.type("et_psd", "Wrong2024pass");
        hand.tap("btn_login");

        String log = hand.takeLog();
        // The toast carries the server's refusal text, and the account screen stays on top instead
        // of moving on.
        assertTrue(log, log.contains("toast: 用户名或密码错误"));
        assertEquals(AccountLoginActivity.class, hand.top().getClass());
    }

    @Test
    public void aDisabledAccountIsToldTheServiceLineAndDialsIt() {
        server.change("user", "1002", "{\"disabled\":\"1\"}");
        try {
            hand.go("/activity_login/account_login");
            hand.tap("icon");
            hand.type("et_account", "lisi");
            hand.type("et_psd", "Buy2024pass");
            hand.tap("btn_login");
            // The disabled flag turns the login into a dialog naming the service line. describe()
            // is part of the message, so a failure prints the screen.
            assertTrue(hand.takeLog() + hand.describe(), hand.describe().contains("请拨打热线：400-000-0000"));
            hand.tap("拨打电话");
            String log = hand.takeLog();
            // Dialling is handed to the system as an ACTION_DIAL intent, which the helper logs as
            // leaving the app rather than as a new screen.
            assertTrue(log, log.contains("outside the app: Intent { act=android.intent.action.DIAL dat=tel:"));
        } finally {
            server.change("user", "1002", "{\"disabled\":\"0\"}"); // the server outlives the test
        }
    }

    @Test
    public void aWeChatOrWeiboSignInThatFailsEndsOnTheLoginScreen() {
        hand.go("/activity_login/choose_login");
        hand.tap("cb");
        hand.tap("tv_wx_login"); // WeChat is not installed here: its sign-in fails
        // With no WeChat installed the sign-in fails quietly, so the only check is that no second
        // window opened over the choose screen.
        assertEquals(hand.takeLog() + hand.describe(), 1, hand.windows().size());
        hand.tap("iv_weibo");
        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 微博登录失败"));
        assertEquals(ChooseLoginActivity.class, hand.top().getClass());
    }

    @Test
    public void aCodeTheServerSendsSignsInByMobile() {
        hand.go("/activity_login/verify_code_login");
        hand.tap("cb");
        hand.type("et_phone_number", "13800000002");
        hand.tap("tv_send");
        hand.type("vcv", server.issuedCode("13800000002"));
        signInOnThisDevice("13800000002");

        assertTrue(hand.takeLog(), LoginManager.getInstance().isLogin());
        assertEquals("lisi", LoginManager.getInstance().getPersonalInfo().getUserName());
        backLeavesNoLoginScreen();
    }

    @Test
    public void aForgottenPasswordIsSetByCodeAndTheServerThenTakesIt() {
        hand.go("/activity_login/account_login");
        hand.tap("tv_forget_psd");
        assertEquals(hand.takeLog(), FindPwdActivity.class, hand.top().getClass());
        hand.type("et_phone", "13800000002");
        hand.tap("btn_next");
        assertEquals(hand.takeLog(), GetVerifyCodeActivity.class, hand.top().getClass());
        hand.tap("btn_get_verify_code");
        assertEquals(hand.takeLog(), FindPasswordActivity.class, hand.top().getClass());
        hand.type("vcv", server.issuedCode("13800000002"));
        // Typing the whole code moves on to the new-password screen by itself; no submit tap is
        // needed.
        assertEquals(hand.takeLog(), CheckPwdActivity.class, hand.top().getClass());
        hand.type("et_psd", "Buy2025pass");
        hand.type("et_check_psd", "Buy2025pass");
        hand.tap("tv_sure");

        assertEquals(hand.takeLog(), AccountLoginActivity.class, hand.top().getClass());
        // The old password is now refused, which proves the server stored the new one before the
        // UI sign-in that follows.
        assertEquals("failed login_error", login("lisi", "Buy2024pass"));
        hand.tap("icon");
        hand.type("et_psd", "Buy2025pass");
        hand.tap("btn_login");
        signInOnThisDevice("13800000002");
        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        backLeavesNoLoginScreen();
    }

    @Test
    public void registeringByMobileMakesAUserTheServerKnows() {
        // The activity is started from the application context, which is not an activity, so
        // NEW_TASK is required. settle() lets the screen come up before any typing.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                Register1Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.type("account", "13900000009");
        hand.tap("get_verification_code");
        hand.type("captcha", server.issuedCode("13900000009"));
        hand.type("password", "New2024pass");
        hand.tap("next_step"); // the agreement not yet ticked: refused, and no consent is kept
        // The refused step must not record consent, so hasReadPrivacyProtocol stays false until
        // icon is ticked.
        assertFalse(hand.takeLog(), RegisterManager.getInstance().hasReadPrivacyProtocol());
        hand.tap("icon");
        hand.tap("next_step");
        signInOnThisDevice("13900000009");

        assertTrue(hand.takeLog(), server.records("user").contains("\"mobile\":\"13900000009\""));
        assertEquals("13900000009", LoginManager.getInstance().getPersonalInfo().getMobile());
    }

    @Test
    public void aSupplierWhoRegistersIsAskedToCompleteTheProfile() {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                Register1Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        hand.settle();
        hand.tap("tv_role");
        // Choosing the supplier role is what makes the server store businessRole 2. It also sends
        // the new user to the profile form, where the buyer registration above went through the
        // device check.
        hand.tap("供应商");
        hand.type("account", "13900000008");
        hand.tap("get_verification_code");
        hand.type("captcha", server.issuedCode("13900000008"));
        hand.type("password", "New2024pass");
        hand.tap("icon");
        hand.tap("next_step");

        assertEquals(hand.takeLog(), PerfectInfoActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), shows(hand.top(), "完善资料"));
        assertTrue(server.records("user").contains("\"businessRole\":\"2\""));
    }

    @Test
    public void afterALogoutTheUserSignedInNextIsTheOneShownAndBackLeavesNoLoginScreen() {
        // A second user is seeded with its own nick, buyer identity and liked words, so the mine
        // tab can tell it apart from the account that logged out.
        server.add("user", "{\"userName\":\"sunqi\",\"mobile\":\"13900003333\",\"password\":\"Sun2024pass\",\"nickName\":\"孙七\","
                + "\"memberType\":\"1\",\"businessRole\":\"1\",\"buyerIdentity\":\"1\",\"likewords\":[\"全棉\"]}");
        signedInOnTheMainScreenThenLoggedOut();
        hand.tap("cb");
        hand.tap("tv_account_login");
        hand.type("et_account", "sunqi");
        hand.type("et_psd", "Sun2024pass");
        hand.tap("btn_login");
        signInOnThisDevice("13900003333");
        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        hand.tap("我的");
        // Both halves are needed: the new nick alone would not rule out a stale profile of the
        // logged-out user also being shown.
        assertTrue(hand.describe(), shows(hand.top(), "孙七") && !shows(hand.top(), "张三"));
        backLeavesNoLoginScreen();
    }

    @Test
    public void aUserNewlyRegisteredAfterALogoutIsAskedForHisIdentity() {
        signedInOnTheMainScreenThenLoggedOut();
        hand.tap("cb");
        hand.tap("tv_phone_login"); // no one-tap sign-in here: the code sign-in
        hand.type("et_phone_number", "13900000007");
        hand.tap("tv_send");
        hand.type("vcv", server.issuedCode("13900000007"));
        signInOnThisDevice("13900000007");
        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        // The identity prompt opens as a separate window over the main screen, so only the last
        // window is searched. waitFor gives it time to appear.
        assertTrue(hand.describe(), waitFor(() -> showsIn(hand.windows().get(hand.windows().size() - 1), "服装厂")));
    }

    /** zhangsan's main screen, the mine tab showing him, then the logout from its settings. */
    private void signedInOnTheMainScreenThenLoggedOut() {
        // The login goes through the API and the main screen is opened by route, so the only path
        // through the UI is the logout from settings. That logout ends on the choose screen that
        // callers continue from.
        assertEquals("ok", login("zhangsan", "Tex2024pass"));
        hand.go("/activity_main/main");
        hand.tap("我的");
        assertTrue(hand.describe(), shows(hand.top(), "张三"));
        hand.tap("ll_setting");
        hand.tap("logout");
        assertEquals(hand.takeLog(), ChooseLoginActivity.class, hand.top().getClass());
    }

    /** Back on the main screen leaves the app: the login screens passed through have ended. */
    private void backLeavesNoLoginScreen() {
        hand.back();
        // A null top means the task is empty. Otherwise, any activity from the com.midarel.login
        // package left on top fails the test.
        assertTrue(hand.takeLog(), hand.top() == null || !hand.top().getClass().getName().startsWith("com.midarel.login."));
    }

    /** A first sign-in on a device asks for a code sent to the user's mobile. */
    private void signInOnThisDevice(String mobile) {
        // The device check appears only on a first sign-in on this device, so the step is skipped
        // when another screen is on top. Callers pass the mobile whose issued code the server
        // holds.
        if (hand.top() instanceof CheckDeviceActivity) {
            hand.type("et_main", server.issuedCode(mobile));
            hand.tap("tv_sure");
        }
    }
}
