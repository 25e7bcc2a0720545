package com.midarel.nim;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.tnc.AppHand;
import com.midarel.tnc.TncApplication;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The chat part's tests: the app running against the stand-in server, a user's hand on it, and a
 * seeded user signed in through the app's own login.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ImTestBase {

    protected static StubServer server;
    protected AppHand hand;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.forApp();
        if (System.getProperty("http.agent") == null) {
            // Android's runtime sets it on a device (the app's ParamInterceptor reads it); the JVM doesn't
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
    }

    /**
     * Signs in through LoginManager (as the account login screen does), waits for the answer, and
     * starts the app from its launcher (which then goes to the main screen).
     */
    protected void signIn(String name, String password) {
        hand = new AppHand();
        // the user has agreed to the privacy terms (as on StartPrivacyProtocolActivity): the IM client starts
        RegisterManager.getInstance().agreePrivacy();
        ((TncApplication) MyApplication.app()).startAfterPrivacy();
        final boolean[] done = {false};
        LoginManager.getInstance().loginByNameV2(MyApplication.app(), name, password, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo value) {
                done[0] = true;
            }

            @Override
            public void onFailed(String code, String message) {
                throw new AssertionError("sign-in refused: " + message);
            }

            @Override
            public void onError() {
                throw new AssertionError("sign-in failed");
            }
        });
        for (int i = 0; i < 50 && !done[0]; i++) {
            hand.settle(200);
        }
        if (!done[0] || CacheDataManager.getInstance().getSsoSign() == null) {
            throw new AssertionError("not signed in");
        }
        hand.launch();
    }
}
