package com.midarel.pro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.AppHand;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Shared by the product and company tests: the stand-in server, the app started, a hand, and a
 * sign-in through the app's own login.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ShopTestBase {

    protected static StubServer server;
    protected AppHand hand;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.forApp();
        // Android's runtime sets the HTTP user agent that the app's interceptor reads; the JVM doesn't.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)");
        }
    }

    @Before
    public void startApp() throws Exception {
        // ARouter keeps the context of the first test's Application (it inits once a JVM): point it
        // at this test's one, so that the screens the app opens by route are this test's.
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // What StartActivity marks on a normal start (the screens restart the app without it).
        com.midarel.lib.data.CacheDataManager.getInstance().setAppNormalStart(true);
        hand = new AppHand();
    }

    /** Signs in through LoginManager as the app's login screen does. */
    protected void signIn(String name, String password) {
        final boolean[] done = new boolean[1];
        Activity a = hand.top() != null ? hand.top() : org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.getInstance().loginByNameV2(a, name, password, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo o) {
                done[0] = true;
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onError() {
            }
        });
        hand.settle();
        assertTrue("signed in as " + name + ": " + hand.takeLog(), done[0] && LoginManager.getInstance().isLogin());
    }

    protected void signInSeller() {
        signIn("zhangsan", "Tex2024pass");
    }

    /** Opens a route with string extras (key, value, key, value...), as ARouterHelper callers do. */
    protected Activity open(String path, String... extras) {
        com.alibaba.android.arouter.facade.Postcard p = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            p.withString(extras[i], extras[i + 1]);
        }
        p.navigation();
        hand.settle();
        return hand.top();
    }

    /** Opens a screen by the intent its caller builds. */
    protected Activity open(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        org.robolectric.RuntimeEnvironment.getApplication().startActivity(intent);
        hand.settle();
        return hand.top();
    }

    /** The screen's texts, as the user sees them. */
    protected String screen() {
        return hand.describe();
    }

    protected boolean shows(String text) {
        View v = hand.find(text);
        return v != null;
    }
}
