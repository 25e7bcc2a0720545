package com.midarel.trade;

import com.midarel.lib.AppJobTest;

/**
 * Shared by the trade and find-cloth tests: a sign-in from the app's account login screen, and a
 * wait for what the screen shows.
 */
public abstract class TradeHand extends AppJobTest {

    /** Signs in through the app's login screen context; returns what the listener heard. */
    protected String signIn(String name, String password) {
        hand.go("/activity_login/account_login");
        String heard = login(hand.top(), name, password);
        System.out.println("sign-in " + name + ": " + heard + "\n" + hand.takeLog());
        org.junit.Assert.assertEquals("ok", heard);
        return heard;
    }

    /** Runs the app until the screen shows the text (at most about ten seconds); returns the screen. */
    protected String waitFor(String text) {
        String s = hand.describe();
        for (int i = 0; i < 30 && !s.contains(text); i++) {
            hand.settle(300);
            s = hand.describe();
        }
        return s;
    }

    protected String screen() {
        return hand.describe();
    }
}
