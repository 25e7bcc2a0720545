/*
 * Drives the login-related forms end to end through the inherited UI helper and server fixture.
 * Each test seeds or reuses a user record, works the screens by view id, then checks the top
 * activity, the stored server records or the signed-in profile. The first test chains a forced
 * password change into the device check, so its assertions follow the screen order. The second
 * needs a completed login before the bind screen opens.
 */
package com.midarel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;
import com.midarel.login.ui.CheckDeviceActivity;
import com.midarel.login.ui.login.VerifyCodeLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.ui.setting.CompletePsdActivity;

import org.junit.Test;

/** Login forms around the sign-in: a digits-only password replaced, a mobile bound, the one-tap sign-in. */
public class LoginFormsJobsTest extends AppJobTest {

    @Test
    public void aDigitsOnlyPasswordIsReplacedBeforeTheSignInCompletes() {
        server.add("user", "{\"userName\":\"sunqi\",\"mobile\":\"13900003333\",\"password\":\"20242024\",\"nickName\":\"孙七\",\"memberType\":\"1\",\"businessRole\":\"1\"}");
        hand.go("/activity_login/account_login");
        hand.tap("icon");
        hand.type("et_account", "sunqi");
        hand.type("et_psd", "20242024");
        hand.tap("btn_login");
        // An all-digit stored password sends the sign-in to the password completion screen instead
        // of finishing it. The log is the assertion message, so a wrong screen shows what
        // happened.
        assertEquals(hand.takeLog(), CompletePsdActivity.class, hand.top().getClass());

        hand.type("old_psd_et", "20242024");
        hand.type("new_psd_et", "Sun2024pass");
        hand.type("confirm_psd_et", "Sun2024pass");
        hand.tap("ok_btn");

        // the sign-in goes on: a first sign-in on this device asks for the code sent to the mobile
        assertEquals(hand.takeLog(), CheckDeviceActivity.class, hand.top().getClass());
        assertEquals("ok", login("sunqi", "Sun2024pass"));
    }

    @Test
    public void aMobileBoundByItsCodeIsTheOneTheServerHolds() {
        server.add("user", "{\"userName\":\"zhouba\",\"mobile\":\"13900004444\",\"password\":\"Zhou2024pass\",\"nickName\":\"周八\",\"memberType\":\"1\"}");
        assertEquals("ok", login("zhouba", "Zhou2024pass"));
        hand.go("/activity_login/bind_mobile");
        hand.type("et_old_psd", "Zhou2024pass");
        hand.type("et_mobile", "13900005555");
        hand.tap("tv_get_valid_code");
        // The code is read back from what the server issued for the new number, so the code link
        // has to be tapped first.
        hand.type("et_valid_code", server.issuedCode("13900005555"));
        hand.tap("btn_ok");

        assertTrue(server.records("user"), server.records("user").contains("\"mobile\":\"13900005555\""));
        assertEquals("13900005555", LoginManager.getInstance().getPersonalInfo().getMobile());
    }

    @Test
    public void theOneTapSignInWithoutACarrierFallsBackToTheCodeSignIn() {
        hand.go("/activity_login/mobile_login");

        assertEquals(VerifyCodeLoginActivity.class, hand.top().getClass());
    }
}
