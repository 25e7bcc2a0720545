package com.midarel.nim;

import com.midarel.lib.AppJobTest;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;

/**
 * The chat part's tests: a seeded user signed in through the app's own login, and the app started
 * from its launcher.
 */
public abstract class ImTestBase extends AppJobTest {

    /**
     * Signs in through LoginManager (as the account login screen does), waits for the answer, and
     * starts the app from its launcher (which then goes to the main screen).
     */
    protected void signIn(String name, String password) {
        String heard = login(MyApplication.app(), name, password);
        if (!"ok".equals(heard) || CacheDataManager.getInstance().getSsoSign() == null) {
            throw new AssertionError("not signed in: " + heard);
        }
        hand.launch();
    }
}
