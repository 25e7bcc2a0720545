package com.midarel.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.databinding.ViewToastScoreBinding;

/**
 * Short messages at the bottom of the screen. Callable from any thread: the toast is shown on
 * the main thread. Blank text shows nothing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(BaseApplication.app(), msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * For a longer text: shown for the long duration.
     */
    public static void showMoreTextToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Shows a gained score (e.g. "+5积分") in the score toast's own view, centred.
     */
    public static void showScoreToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        runOnMain(() -> {
            ViewToastScoreBinding binding = ViewToastScoreBinding.inflate(LayoutInflater.from(appContext));
            binding.tv.setText(msg);
            Toast toast = new Toast(appContext);
            toast.setView(binding.getRoot());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        runOnMain(() -> Toast.makeText(appContext, msg, duration).show());
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
