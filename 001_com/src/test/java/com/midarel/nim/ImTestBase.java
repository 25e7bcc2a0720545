package com.midarel.nim;

import com.midarel.lib.AppJobTest;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.tnc.TncApplication;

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
        // the user has agreed to the privacy terms (as on StartPrivacyProtocolActivity): the IM client starts
        RegisterManager.getInstance().agreePrivacy();
        ((TncApplication) MyApplication.app()).startAfterPrivacy();
        String heard = login(MyApplication.app(), name, password);
        if (!"ok".equals(heard) || CacheDataManager.getInstance().getSsoSign() == null) {
            throw new AssertionError("not signed in: " + heard);
        }
        hand.launch();
    }

    /** Sends a red picture (the file named, put in the phone's gallery) in the open chat, through its 相册. */
    protected void sendRedPictureFromGallery(String name) throws java.io.IOException {
        java.io.File picture = new java.io.File(hand.top().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.RED);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        hand.photo(picture.getPath());
        hand.tap("buttonMoreFuntionInText");
        hand.tap("相册");
        hand.tap("tv_agree");
        hand.answer(true);
        hand.tap("tvComplate");
    }

    /** The red pixels on the screen (every other one each way), as a sent red picture shows: their count and the sum of their x. */
    protected long[] redOnScreen() {
        android.graphics.Bitmap screen = hand.picture();
        long[] red = new long[2];
        for (int y = 0; y < screen.getHeight(); y += 2) {
            for (int x = 0; x < screen.getWidth(); x += 2) {
                int p = screen.getPixel(x, y);
                if (android.graphics.Color.red(p) > 200 && android.graphics.Color.green(p) < 60 && android.graphics.Color.blue(p) < 60) {
                    red[0]++;
                    red[1] += x;
                }
            }
        }
        return red;
    }
}
