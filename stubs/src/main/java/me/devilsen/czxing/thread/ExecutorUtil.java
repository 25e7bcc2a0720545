// Stand-in for CZXing: runs work on the main thread.
package me.devilsen.czxing.thread;

import android.os.Handler;
import android.os.Looper;

public final class ExecutorUtil {

    private ExecutorUtil() {
    }

    /** Runs at once when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
