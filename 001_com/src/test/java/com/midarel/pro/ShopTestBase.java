package com.midarel.pro;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midarel.lib.AppJobTest;

import static org.junit.Assert.assertEquals;

/**
 * Shared by the product and company tests: a sign-in through the app's own login, and screens
 * opened by route or intent.
 */
public abstract class ShopTestBase extends AppJobTest {

    /** Signs in through LoginManager as the app's login screen does. */
    protected void signIn(String name, String password) {
        com.midarel.manager.company.CompanyManager.getInstance().clearOpenTradeStatus(); // a new session: the trade state another test's 我的 read is gone, as at logout
        Activity a = hand.top() != null ? hand.top() : org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("signed in as " + name + ": " + hand.takeLog(), "ok", login(a, name, password));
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
        return hand.find(text) != null;
    }
}
