/*
 * Each test signs in as a newly added user, named with a number taken from the clock, and opens
 * settings through SettingJobsTest's helper. Changes made here to the mobile or identity therefore
 * land on that user's record and not on the users the other tests share.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.midarel.lib.AppJobTest;

import org.junit.Before;
import org.junit.Test;

/** The settings screens of a user's account: the bound mobile, the identity. */
public class AccountScreensJobsTest extends AppJobTest {

    private String user;

    @Before
    public void openSettingsAsANewUser() {
        // The name suffix is the clock modulo 100000; the mobile ends in 1000 plus the clock
        // modulo 9000, so a remainder of 234 gives the number 13900001234.
        String name = "wangwu" + System.nanoTime() % 100000;
        user = server.add("user", "{\"userName\":\"" + name + "\",\"mobile\":\"1390000" + (1000 + System.nanoTime() % 9000) + "\","
                + "\"password\":\"Wang2024pass\",\"nickName\":\"王五\",\"businessRole\":\"2\",\"memberType\":\"1\"}");
        assertEquals("ok", login(name, "Wang2024pass"));
        SettingJobsTest.openSettings(hand);
    }

    @Test
    public void aNewMobileConfirmedByItsCodeIsTheOneTheServerHolds() {
        hand.tap("rl_account_set");
        hand.tap("change_phone");
        hand.type("old_psd_tv", "Wang2024pass");
        hand.type("replace_phone_editText", "13911112222");
        hand.tap("get_verification_code");
        // The code typed is the one the test server issued for the new mobile after the get-code
        // tap.
        hand.type("replace_identifyingcode_edt", server.issuedCode("13911112222"));
        hand.tap("ok_btn");

        assertTrue(hand.takeLog().contains("toast: 绑定手机号更新成功~"));
        assertTrue(server.records("user"), server.records("user").contains("\"mobile\":\"13911112222\""));
    }

    @Test
    public void aBuyerIdentityPickedIsSavedOnTheServer() {
        hand.tap("rl_identity");
        assertEquals(hand.takeLog(), SelectIdentityActivity.class, hand.top().getClass());
        hand.tap("贸易商");
        hand.tap("保存");

        String log = hand.takeLog();
        assertTrue(log, log.contains("toast: 保存成功"));
        // Picking 贸易商 must be stored as buyerIdentity 2.
        assertTrue(server.records("user"), server.records("user").contains("\"buyerIdentity\":\"2\""));
    }
}
