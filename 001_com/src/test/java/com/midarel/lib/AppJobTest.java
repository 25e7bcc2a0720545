package com.midarel.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cn.elvilix.module.base.invoice.activity.InvoiceSuccessActivity;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;


import com.midarel.tnc.AppHand;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The common ground of the app's job tests: the stand-in server, the app started, a hand, a sign-in and a bounded wait. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppJobTest {

    protected static StubServer server;

    protected final AppHand hand = new AppHand();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.forApp();
        // Android's runtime always sets the agent that the app's ParamInterceptor extends; a plain JVM does not
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
    }

    /**
     * The UMeng page tracer that screens call reads /proc/PID/cmdline for its process name (and
     * fails on a missing file): give the app this JVM's own pid.
     */
    @Before
    public void realPid() {
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
    }

    /** The app has been started from its launcher (StartActivity marks it so; screens opened without it end the app). */
    @Before
    public void appStarted() {
        CacheDataManager.getInstance().setAppNormalStart(true);
    }

    /**
     * ARouter keeps the context of its first init in a static field, and Robolectric makes a new
     * application for each test: point it at this test's application (as a fresh process would).
     */
    @Before
    public void routerOnThisApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Android's animation clock keeps the last time it gave in a static field, and Robolectric
     * sets the clock back for each test: a scroll would stand still until the clock passes an
     * earlier test's time (a pager's page stops half-way). Start it as a fresh process does.
     */
    @Before
    public void freshAnimationClock() throws ReflectiveOperationException {
        java.lang.reflect.Field f = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
        f.setAccessible(true);
        ((ThreadLocal<?>) f.get(null)).remove();
    }

    /** Signs in from an app screen that loads nothing itself. */
    protected static String login(String name, String password) {
        return login(Robolectric.buildActivity(InvoiceSuccessActivity.class).setup().get(), name, password);
    }

    /** Runs the main thread (and waits for the server's answers) until the condition holds, at most 10 s. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Signs in as the login screen does (LoginManager.loginByNameV2); "ok", "failed CODE" or "error". */
    protected static String login(android.content.Context screen, String name, String password) {
        AtomicReference<String> result = new AtomicReference<>();
        LoginManager.getInstance().loginByNameV2(screen, name, password, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo info) {
                result.set("ok");
            }

            @Override
            public void onFailed(String code, String message) {
                result.set("failed " + code);
            }

            @Override
            public void onError() {
                result.set("error");
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** A picture of one colour in the app's cache, as a photo taken or picked leaves it: its path. */
    protected static String plainPicture(String name, int color) throws java.io.IOException {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** Whether the picture shown in the middle of a view is the red photo, not a placeholder. */
    protected boolean red(View img) {
        android.graphics.Rect at = AppHand.onScreen(img);
        return waitFor(() -> {
            int p = hand.picture().getPixel(at.centerX(), at.centerY());
            return android.graphics.Color.red(p) > 0x90 && android.graphics.Color.green(p) < 0x40;
        });
    }

    /** The text of the QR code an image view shows: its picture drawn at 400x400, read by ZXing. */
    protected static String qrText(android.widget.ImageView qr) throws com.google.zxing.NotFoundException {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888);
        qr.getDrawable().setBounds(0, 0, 400, 400);
        qr.getDrawable().draw(new android.graphics.Canvas(b));
        int[] px = new int[400 * 400];
        b.getPixels(px, 0, 400, 0, 0, 400, 400);
        return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(400, 400, px)))).getText();
    }

    /** Whether a text the user sees on the screen contains {@code text}. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Whether a text the user sees in the view (a part of a screen) contains {@code text}. */
    protected static boolean showsIn(View part, String text) {
        return shows(part, text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The web view that a view (a screen's decor view) holds, or null. */
    protected static WebView webViewIn(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The page that the web view in a view (a screen's decor view) last loaded, or null. */
    protected static String pageOf(View v) {
        WebView web = webViewIn(v);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** The view of the screen with the resource id {@code name}. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        return (V) screen.findViewById(id);
    }
}
