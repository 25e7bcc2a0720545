package com.midarel.trade;

import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.AppHand;

import org.junit.BeforeClass;

import stubs.server.StubServer;

/**
 * Shared by the trade and find-cloth tests: the stand-in server, a hand on the app and a sign-in
 * through the app's own LoginManager.
 */
public abstract class TradeHand {

    protected static StubServer server;
    protected final AppHand hand = new AppHand();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.forApp();
        // Android's runtime sets this property on a device; the app's request headers read it.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
    }

    /** Signs in through the app's login screen context; returns what the listener heard. */
    protected String signIn(String name, String password) {
        try {
            // ARouter keeps the first test's Application: point it at this test's one
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // as after StartActivity (the launcher) has run
        com.midarel.lib.data.CacheDataManager.getInstance().setAppNormalStart(true);
        hand.go("/activity_login/account_login");
        final String[] heard = {"nothing"};
        LoginManager.getInstance().loginByNameV2(hand.top(), name, password, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo data) {
                heard[0] = "ok";
            }

            @Override
            public void onFailed(String code, String msg) {
                heard[0] = "failed " + code + " " + msg;
            }

            @Override
            public void onError() {
                heard[0] = "error";
            }
        });
        for (int i = 0; i < 50 && "nothing".equals(heard[0]); i++) {
            hand.settle(300);
        }
        System.out.println("sign-in " + name + ": " + heard[0] + "\n" + hand.takeLog());
        org.junit.Assert.assertEquals("ok", heard[0]);
        return heard[0];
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
