package com.midarel.tnc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.gallery.DeviceImages;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A user's hand on the app under Robolectric: it opens the screens the app starts (keeping their
 * stack as Android would), and shows, taps, types, goes back and takes pictures.
 */
public class AppHand {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> askedIntents = new ArrayList<>();
    private int toastsSeen = 0;
    private final StringBuilder log = new StringBuilder();
    private final java.util.Map<Object, Boolean> answeredScripts = new java.util.WeakHashMap<>();

    public AppHand() {
        // Frames are drawn as the clock moves on (settle moves it), not at once: a screen that
        // holds its first frame back (StartActivity's splash listener) would otherwise ask for
        // frames without end.
        ShadowChoreographer.setPaused(true);
        // Android's runtime names itself in http.agent; the JVM has no such property.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + android.os.Build.VERSION.RELEASE
                    + "; " + android.os.Build.MODEL + " Build/" + android.os.Build.ID + ")");
        }
    }

    /**
     * Starts the app from its launcher intent.
     */
    public void launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        open(intent, -1);
        settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * What happened since the last call (screens opened and closed, toasts), one line each.
     */
    public String takeLog() {
        String s = log.toString();
        log.setLength(0);
        return s;
    }

    // ---- time --------------------------------------------------------------------------------

    /**
     * Runs the app until it is quiet: the main thread's messages (moving its clock on, by at most
     * maxMillis), the server's answers, the screens it starts or finishes, the frames of what
     * moves on the screen. Work that comes again once done (a player's progress, a cursor's blink)
     * is nothing new to wait for, nor is what was more than 2 s off when it came (a bar's hide
     * timeout: it comes in its turn, not at the end of every line), nor are frames still asked for
     * after 2 s (a spinner that turns for ever) or by the screens under this one.
     */
    public void settle(long maxMillis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        java.util.Map<String, Long> posted = new java.util.HashMap<>();
        long waited = 0;
        long framing = 0;
        int quiet = 0;
        while (quiet < 4 && waited <= maxMillis) {
            main.idle();
            boolean changed = followActivities();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            main.idle();
            changed |= followActivities();
            changed |= answerScripts();
            changed |= serverCallOnItsWay();
            boolean busy = changed || nextTaskDelay(main, posted) <= 2000;
            framing = busy || !framePending() ? 0 : framing + 100;
            if (busy) {
                quiet = 0;
            } else if (framing == 0 || framing > 2000) {
                quiet++;
            }
            main.idleFor(100, TimeUnit.MILLISECONDS);
            draw();
            waited += 100;
        }
        collectToasts();
    }

    public void settle() {
        settle(6000);
    }

    /**
     * Lets millis of the phone's time pass (the start command's wait), a second at a time or on
     * to the app's next work: what it posted for later comes due in its turn, and it settles
     * whenever a screen or a server call is on its way.
     */
    public void pass(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = android.os.SystemClock.uptimeMillis() + millis;
        settle(Math.min(millis, 6000));
        for (long left = end - android.os.SystemClock.uptimeMillis(); left > 0; left = end - android.os.SystemClock.uptimeMillis()) {
            main.idleFor(Math.min(left, Math.max(1000, nextTaskDelay(main))), TimeUnit.MILLISECONDS);
            if (followActivities() | answerScripts() | serverCallOnItsWay()) {
                settle(Math.min(end - android.os.SystemClock.uptimeMillis(), 6000));
            }
        }
        settle(0);
    }

    /**
     * Draws the windows as the screen would show them: the scrolls that go on as they are drawn
     * (a pager's page sliding into place, a fling) move on with the clock.
     */
    private void draw() {
        for (View root : windows()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                drawOffScreen(root);
            }
        }
    }

    /** One frame of the window, drawn where nobody sees it: laid out first when its views asked for it, as the screen's traversal does. */
    private static void drawOffScreen(View root) {
        if (root.isLayoutRequested() && root.getParent() != null && root.getParent().getClass().getSimpleName().equals("ViewRootImpl")) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(root.getParent(), "doTraversal");
        }
        android.graphics.Picture frame = new android.graphics.Picture();
        root.draw(frame.beginRecording(Math.max(1, root.getWidth()), Math.max(1, root.getHeight())));
        frame.endRecording();
    }

    /**
     * A view's animation runs on its window's drawing time, which a frame sets and Robolectric's
     * windows never do: in a picture, an animation that has ended (a flipper's word going out)
     * would stay drawn for ever. Drawn once at the clock's time, the ended ones let go.
     */
    private static void drawingTimeNow(View root) {
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            drawOffScreen(root);
        }
    }

    /**
     * Whether a thread other than this one is running the HTTP client or Rx (a server call on
     * its way back): the main thread looks quiet until its answer is posted.
     */
    private static boolean serverCallOnItsWay() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread() || t.getKey().getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement f : t.getValue()) {
                if (f.getClassName().startsWith("okhttp3.") || f.getClassName().startsWith("retrofit2.")
                        || f.getClassName().startsWith("io.reactivex.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Milliseconds until the main thread has something to do: 0 while a frame is pending (a sync
     * barrier holds the queue until the next frame), Long.MAX_VALUE when its queue is empty.
     */
    private static long nextTaskDelay(ShadowLooper looper) {
        return nextTaskDelay(looper, null);
    }

    /**
     * As nextTaskDelay, leaving out a message posted again after its turn came (the same handler,
     * what and kind of callback as one that was due when posted was last filled: a loop's tick),
     * the player bar's own timers, a message more than 2 s off when first seen (kept in posted as KEY@WHEN, left out till it
     * runs), and a pending frame (framePending tells whether the screen asked for it).
     */
    private static long nextTaskDelay(ShadowLooper looper, java.util.Map<String, Long> posted) {
        try {
            Field messages = android.os.MessageQueue.class.getDeclaredField("mMessages");
            messages.setAccessible(true);
            Field next = android.os.Message.class.getDeclaredField("next");
            next.setAccessible(true);
            long now = android.os.SystemClock.uptimeMillis();
            long min = Long.MAX_VALUE;
            for (android.os.Message m = (android.os.Message) messages.get(Looper.getMainLooper().getQueue());
                    m != null; m = (android.os.Message) next.get(m)) {
                if (m.getTarget() == null) {
                    if (posted == null) {
                        return 0;
                    }
                    continue;
                }
                if (posted != null && m.getCallback() != null && m.getCallback().getClass().getName().startsWith("androidx.media3.ui.")) {
                    continue; // the player bar's own timers (its progress, its steps of hiding): a user sees the bar while they run
                }
                if (posted != null) {
                    String key = System.identityHashCode(m.getTarget()) + "/" + m.what + "/" + (m.getCallback() == null ? "" : m.getCallback().getClass().getName());
                    if (posted.containsKey(key + "@" + m.getWhen()) || m.getWhen() - now > 2000) {
                        posted.put(key + "@" + m.getWhen(), m.getWhen());
                        continue;
                    }
                    Long before = posted.put(key, m.getWhen());
                    if (before != null && (before < 0 || before <= now && m.getWhen() > before)) {
                        posted.put(key, -1L);
                        continue;
                    }
                }
                min = Math.min(min, Math.max(0, m.getWhen() - now));
            }
            return min;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** Whether the screen's windows wait for a frame (a view of theirs changed or moves). */
    private boolean framePending() {
        for (View root : windows()) {
            if (root.getParent() != null && root.getParent().getClass().getSimpleName().equals("ViewRootImpl")
                    && Boolean.TRUE.equals(org.robolectric.util.ReflectionHelpers.getField(root.getParent(), "mTraversalScheduled"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Robolectric's WebView runs no page and never answers evaluateJavascript; the page a web
     * screen would hold defines nothing, so each script is answered as such a page would answer
     * it ("typeof f" of a function it lacks is false, anything else null).
     */
    private boolean answerScripts() {
        boolean answered = false;
        for (View root : windows()) {
            List<android.webkit.WebView> webViews = new ArrayList<>();
            collect(root, android.webkit.WebView.class, webViews);
            for (android.webkit.WebView w : webViews) {
                org.robolectric.shadows.ShadowWebView sw = shadowOf(w);
                android.webkit.ValueCallback<String> cb = sw.getLastEvaluatedJavascriptCallback();
                if (cb != null && !answeredScripts.containsKey(cb)) {
                    answeredScripts.put(cb, Boolean.TRUE);
                    String script = sw.getLastEvaluatedJavascript();
                    cb.onReceiveValue(script != null && script.trim().startsWith("typeof") ? "false" : "null");
                    answered = true;
                }
            }
        }
        return answered;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private void collectToasts() {
        List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            String text = ShadowToast.getTextOfLatestToast();
            View v = toasts.get(i).getView();
            if (v instanceof TextView) {
                text = ((TextView) v).getText().toString();
            } else if (i != toasts.size() - 1) {
                continue;
            }
            log.append("toast: ").append(text).append('\n');
        }
        toastsSeen = toasts.size();
    }

    // ---- the activity stack -----------------------------------------------------------------

    private boolean followActivities() {
        boolean changed = false;
        // screens started (by an activity or the application)
        // Robolectric's instrumentation keeps each started intent twice (with and without its
        // request code), whoever started it: one of each is taken.
        while (true) {
            ShadowActivity.IntentForResult next = nextStartedForResult();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                intent = next.intent;
            }
            if (intent == null) {
                break;
            }
            open(intent, next != null ? next.requestCode : -1);
            changed = true;
        }
        // screens finished
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || a.isDestroyed()) {
                close(i);
                changed = true;
            }
        }
        return changed;
    }

    private static ShadowActivity.IntentForResult nextStartedForResult() {
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
            java.lang.reflect.Method m = org.robolectric.shadows.ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            m.setAccessible(true);
            return (ShadowActivity.IntentForResult) m.invoke(instrumentation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open(Intent intent, int requestCode) {
        Intent asked = intent;
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                return; // the system's prompt: describe shows it, allow / deny answer it
            }
            if (ri == null || ri.activityInfo == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
                log.append("outside the app: ").append(intent).append('\n');
                return;
            }
            component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            intent = new Intent(intent).setComponent(component);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            log.append("no such screen: ").append(component.getClassName()).append('\n');
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                finishAndClose(stack.size() - 1);
            }
        }
        int existing = indexOf(cls);
        if (existing >= 0 && (intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) == Intent.FLAG_ACTIVITY_CLEAR_TOP && !isSingleTask(component)) {
            while (stack.size() > existing) { // a standard screen cleared to ends as well: a new one opens with the intent, as Android does
                finishAndClose(stack.size() - 1);
            }
            existing = -1;
        }
        if (existing >= 0 && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || isSingleTask(component))) {
            while (stack.size() - 1 > existing) {
                finishAndClose(stack.size() - 1);
            }
            ActivityController<? extends Activity> c = stack.get(existing);
            c.newIntent(intent);
            if (!isResumed(c.get())) {
                c.restart().resume().postResume();
            }
            log.append("back to ").append(cls.getName()).append('\n');
            return;
        }
        Activity below = top();
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requestCodes.add(requestCode);
        askedIntents.add(asked);
        log.append("open ").append(cls.getName()).append('\n');
        c.setup();
        if (below != null && !below.isFinishing() && !below.isDestroyed()) {
            int idx = stack.indexOf(c) - 1;
            if (idx >= 0) {
                stack.get(idx).stop();
            }
        }
    }

    private boolean isSingleTask(ComponentName component) {
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(component, 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isResumed(Activity a) {
        try {
            Field f = Activity.class.getDeclaredField("mResumed");
            f.setAccessible(true);
            return f.getBoolean(a);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private int indexOf(Class<?> cls) {
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass() == cls) {
                return i;
            }
        }
        return -1;
    }

    private void finishAndClose(int i) {
        stack.get(i).get().finish();
        close(i);
    }

    /**
     * Ends the screen at i; the one below it comes back (with the result it asked for).
     */
    private void close(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        int requestCode = requestCodes.remove(i);
        Intent asked = askedIntents.remove(i);
        Activity a = c.get();
        boolean wasTop = i == stack.size();
        log.append("close ").append(a.getClass().getName()).append('\n');
        if (!a.isDestroyed()) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                log.append("  (").append(e).append(" while closing)\n");
            }
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity sa = shadowOf(a);
                shadowOf(under.get()).receiveResult(asked, sa.getResultCode(), sa.getResultIntent());
            }
            if (!under.get().isFinishing() && !isResumed(under.get())) {
                under.restart().resume().postResume();
            }
        }
    }

    // ---- what is on the screen ----------------------------------------------------------------

    /**
     * The windows of the app on the screen, bottom first: the top screen's, then its dialogs and
     * pop-ups (in the window manager's order: by their type, then as they were added).
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        if (a == null) {
            return roots;
        }
        roots.add(a.getWindow().getDecorView());
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> views = new ArrayList<>((List<View>) f.get(global));
            for (View v : views) {
                if (v != a.getWindow().getDecorView() && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE
                        && v.getContext() != null && belongsTo(v, a)) {
                    roots.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            // only the screen itself then
        }
        roots.sort(java.util.Comparator.comparingInt(AppHand::windowType));
        return roots;
    }

    private static int windowType(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
    }

    private static int windowFlags(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).flags : 0;
    }

    /**
     * Where the window stands on the screen. Robolectric leaves a dialog's window at the top left
     * and a pop-up's at its x and y; one over the activity stands where its gravity puts it, as on
     * a phone (a dialog in the middle, a sheet at the bottom, a pop-up at its x and y), kept on the
     * screen unless it asks not to be (moved in, or cut on a side its gravity clips).
     */
    private static int[] placeOf(View root) {
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if (lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
                Rect display = new Rect(0, 0, screen.widthPixels, screen.heightPixels);
                Rect place = new Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight());
                if (at[0] == 0 && at[1] == 0) {
                    android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.CENTER : lp.gravity, root.getWidth(), root.getHeight(),
                            display, lp.x, lp.y, place, View.LAYOUT_DIRECTION_LTR);
                }
                if ((lp.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) { // the window manager keeps it on the screen
                    android.view.Gravity.applyDisplay(lp.gravity, display, place);
                }
                at[0] = place.left;
                at[1] = place.top;
            }
        }
        return at;
    }

    private static boolean belongsTo(View root, Activity a) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c == a) {
                return true;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return root.getWindowToken() != null && root.getApplicationWindowToken() == a.getWindow().getDecorView().getApplicationWindowToken();
    }

    /**
     * The top screen: its name, then the views a user sees (shown, of a size, on the screen or
     * reachable by scrolling): texts, fields, and the views with an id that can be tapped, each
     * with its id. A view that is off the screen is marked so, one that a view drawn after it
     * covers is marked covered, and a tappable view with neither id nor word gives its place.
     */
    public String describe() {
        Activity a = top();
        if (a == null) {
            return "(no screen: the app has ended)\n";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(a.getClass().getName());
        sb.append('\n');
        List<View> roots = windows();
        for (int w = 0; w < roots.size(); w++) {
            if (w > 0) {
                sb.append("-- window over it: ").append(roots.get(w).getClass().getSimpleName()).append('\n');
            }
            describe(roots.get(w), sb, 1);
        }
        ShadowActivity.PermissionsRequest asked = pendingPermissions();
        if (asked != null) {
            sb.append("-- the system asks: allow ").append(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()))
                    .append(" ").append(String.join(", ", asked.requestedPermissions)).append("? (allow / deny)\n");
        }
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0 || !reachable(v)) {
            return;
        }
        String id = idName(v);
        String line = null;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            line = "field " + (id == null ? "" : "[" + id + "] ") + "\"" + e.getText() + "\""
                    + (e.getHint() != null ? " (hint: " + e.getHint() + ")" : "");
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                line = (id == null ? "" : "[" + id + "] ") + "\"" + t.toString().trim().replace('\n', ' ') + "\""
                        + (v.isSelected() ? " (selected)" : "")
                        + (v instanceof android.widget.CompoundButton ? (((android.widget.CompoundButton) v).isChecked() ? " (on)" : " (off)") : "");
            } else if (id != null && v instanceof android.widget.CompoundButton) {
                line = "[" + id + "] (" + (((android.widget.CompoundButton) v).isChecked() ? "checked" : "not checked") + ")";
            } else if (id != null && v.isClickable()) {
                line = "[" + id + "] (button)";
            }
        } else if (id != null && (v.isClickable() || v instanceof ImageView) && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && !v.isClickable())) {
            line = "[" + id + "] (" + (v instanceof ImageView ? "image" : v.getClass().getSimpleName()) + (v.isClickable() ? ", tap" : "") + (v.isSelected() ? ", selected" : "") + ")";
        } else if (id != null && v.isClickable()) {
            line = "[" + id + "] (" + v.getClass().getSimpleName() + ", tap" + (v.isSelected() ? ", selected" : "") + ")";
        }
        if (line == null && id == null && tappable(v) && !hasWords(v)) {
            line = "(" + (v instanceof ImageView ? "image" : v.getClass().getSimpleName()) + ", tap)";
        }
        if (line != null) {
            Rect r = new Rect();
            if (!v.getGlobalVisibleRect(r) || r.isEmpty()) {
                line += " (off screen)";
            } else {
                if (!v.isEnabled()) {
                    line += " (disabled)";
                }
                View over = coveredBy(v);
                if (over != null) {
                    line += " (covered by " + label(over) + ")";
                }
                if (id == null && tappable(v) && !hasWords(v)) {
                    int[] p = centre(v);
                    line += " at " + p[0] + " " + p[1];
                }
            }
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), sb, line != null && v.isClickable() ? depth + 1 : depth);
            }
        }
    }

    private static boolean tappable(View v) {
        return v.isClickable() || v.isLongClickable() && !(v instanceof TextView) || v.getParent() instanceof AdapterView;
    }

    private static boolean hasWords(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().trim().length() > 0 || ((TextView) v).getHint() != null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                if (c.getVisibility() == View.VISIBLE && hasWords(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether the view is on the screen, or can be brought there by scrolling its parents (an app
     * bar by its offset): no parent that does not scroll cuts it off.
     */
    private static boolean reachable(View v) {
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        View child = v;
        while (child.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) child.getParent();
            r.offset(child.getLeft() + (int) child.getTranslationX() - g.getScrollX(), child.getTop() + (int) child.getTranslationY() - g.getScrollY());
            if (scrolls(g)) {
                // scrolled as far as needed, it shows as much of the view as fits
                r.offsetTo(Math.max(0, Math.min(r.left, g.getWidth() - r.width())), Math.max(0, Math.min(r.top, g.getHeight() - r.height())));
            }
            if (child instanceof com.google.android.material.appbar.AppBarLayout) { // an app bar (its top its offset) moves up as far as its scroll range
                int range = ((com.google.android.material.appbar.AppBarLayout) child).getTotalScrollRange(), want = Math.max(0, Math.min(r.top, g.getHeight() - r.height())) - r.top;
                r.offset(0, Math.max(-range - child.getTop(), Math.min(-child.getTop(), want)));
            }
            if (!r.intersect(0, 0, g.getWidth(), g.getHeight())) {
                return false;
            }
            child = g;
        }
        return true;
    }

    private static boolean scrolls(View g) {
        return g.canScrollVertically(1) || g.canScrollVertically(-1) || g.canScrollHorizontally(1) || g.canScrollHorizontally(-1);
    }

    /** The centre of the part of the view that shows, on the screen. */
    private static int[] centre(View v) {
        Rect r = onScreen(v);
        return new int[]{r.centerX(), r.centerY()};
    }

    /** Where the visible part of a view stands on the screen. */
    public static Rect onScreen(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        int[] at = placeOf(v.getRootView());
        r.offset(at[0], at[1]);
        return r;
    }

    /**
     * The view that a user sees at the centre of this one, when it is another one drawn after it
     * (in its window or a window over it) that shows something there, else null.
     */
    private View coveredBy(View v) {
        int[] p = centre(v);
        List<View> roots = windows();
        View root = v.getRootView();
        for (int w = roots.size() - 1; w >= 0; w--) {
            View top = topAt(roots.get(w), p[0], p[1]);
            if (top != null && top != v && !isWithin(top, v) && !isWithin(v, top)) {
                return top;
            }
            if (roots.get(w) == root) {
                return null;
            }
        }
        return null;
    }

    /** The view last drawn at the screen point that shows something (a background, words, a picture), or takes taps. */
    private static View topAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f) {
            return null;
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            return null;
        }
        int[] at = placeOf(v.getRootView());
        if (!r.contains(x - at[0], y - at[1])) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = topAt(g.getChildAt(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        boolean shows = v.getBackground() != null || v.isClickable()
                || v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null;
        return shows ? v : null;
    }

    /** The view a user sees at the screen point, in the topmost window that shows one there, or null. */
    private View at(int x, int y) {
        List<View> roots = windows();
        for (int w = roots.size() - 1; w >= 0; w--) {
            View top = topAt(roots.get(w), x, y);
            if (top != null) {
                return top;
            }
        }
        return null;
    }

    private static boolean isWithin(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- the hand ----------------------------------------------------------------------------

    /**
     * Finds a view the user sees, by its id ("ID", or "ID#N": the Nth view of that id) or by its
     * text (the topmost window first); of several, the first that a finger can reach.
     */
    public View find(String target) {
        List<View> found = findAll(target);
        for (View v : found) {
            if (whyNotReached(v) == null) {
                return v;
            }
        }
        for (View v : found) {
            if (v.getWidth() > 0 && v.getHeight() > 0 && reachable(v)) {
                return v;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private List<View> findAll(String target) {
        List<View> found = new ArrayList<>();
        int nth = 0;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(target);
        if (m.matches()) {
            target = m.group(1);
            nth = Integer.parseInt(m.group(2));
        }
        List<View> roots = windows();
        for (int w = roots.size() - 1; w >= 0; w--) {
            List<View> inWindow = new ArrayList<>();
            find(roots.get(w), target, true, inWindow);
            if (nth > 0) {
                if (inWindow.size() >= nth) {
                    found.add(inWindow.get(nth - 1));
                    return found;
                }
                continue;
            }
            found.addAll(inWindow);
        }
        // a text that only holds the target is taken when nothing is the target itself
        for (int w = roots.size() - 1; w >= 0 && found.isEmpty() && nth == 0; w--) {
            find(roots.get(w), target, false, found);
        }
        return found;
    }

    private void find(View v, String target, boolean exact, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (exact && target.equals(idName(v))) {
            found.add(v);
        } else if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (t.length() > 0 && (exact ? t.equals(target) : t.contains(target) && !t.equals(target))) {
                found.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), target, exact, found);
            }
        }
    }

    /**
     * Why a finger can't reach the view, after letting its scrolling parents bring it onto the
     * screen; null when it can.
     */
    private String whyNotReached(View v) {
        if (!v.isShown()) {
            return "is not shown";
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return "has no size (" + v.getWidth() + "x" + v.getHeight() + ")";
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) {
            return "is off the screen";
        }
        return null;
    }

    private String bringOnScreen(View v) {
        String why = whyNotReached(v);
        if (why != null && why.startsWith("is off")) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            frame();
            why = whyNotReached(v);
            if (why != null && why.startsWith("is off")) {
                why += " (no scrolling brings it there" + (pagerOf(v) != null ? "; it is on another page of " + label(pagerOf(v)) + ": swipe" : appBarOf(v) != null ? "; it is in " + label(appBarOf(v)) + ": swipe" : "") + ")";
            }
        }
        return why;
    }

    /** The app bar the view lies in, or null. */
    private static View appBarOf(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p instanceof com.google.android.material.appbar.AppBarLayout) {
                return p;
            }
        }
        return null;
    }

    /** The nearest parent that pages sideways (a pager), or null. */
    private static View pagerOf(View v) {
        for (View p = v.getParent() instanceof View ? (View) v.getParent() : null; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)) {
                return p;
            }
        }
        return null;
    }

    /** One frame of the screen: the layout that a scroll asked for. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
    }

    /**
     * Taps the view, by id, text, "ID#N", or "X Y" (a place on the screen): a finger's down and
     * up at its centre, once its scrolling parents have brought it onto the screen, and Android's
     * touch handling decides which view gets it. A view a finger can't reach is not touched, and
     * the hand says why.
     */
    public String tap(String target) {
        if (pendingPermissions() != null) {
            return refused("not tapped: the system asks first (allow / deny)");
        }
        pauseBetweenTaps();
        java.util.regex.Matcher place = java.util.regex.Pattern.compile("(\\d+)\\s+(\\d+)").matcher(target.trim());
        if (place.matches()) {
            int x = Integer.parseInt(place.group(1));
            int y = Integer.parseInt(place.group(2));
            View got = down(x, y);
            up(x, y, MotionEvent.ACTION_UP);
            settle();
            return "tapped at " + x + " " + y + (got == null ? ": nothing there takes a tap" : ": " + label(got));
        }
        View v = find(target);
        if (v == null) {
            return refused("nothing on the screen is \"" + target + "\"");
        }
        return tap(v, target);
    }

    /**
     * Taps this view where it shows, as "tap X Y" at the place that describe gives it (for a view
     * with neither id nor word, found by a test through its parent).
     */
    public String tap(View v) {
        if (v == null) {
            return refused("not tapped: nothing there");
        }
        if (pendingPermissions() != null) {
            return refused("not tapped: the system asks first (allow / deny)");
        }
        pauseBetweenTaps();
        return tap(v, null);
    }

    /** Taps the view (at the link that the target names, if any; target may be null). */
    private String tap(View v, String target) {
        String why = bringOnScreen(v);
        if (why != null) {
            return refused("not tapped: " + label(v) + " " + why);
        }
        int[] p = target == null ? null : linkAt(v, target);
        boolean link = p != null;
        if (!link) {
            p = centre(v);
        }
        why = touchDown(v, p);
        if (why != null) {
            return refused("not tapped: " + label(v) + " " + why);
        }
        View got = touched;
        boolean disabled = got != null && !got.isEnabled();
        up(p[0], p[1], MotionEvent.ACTION_UP);
        settle();
        if (disabled) {
            return refused("tapped " + label(got) + ", which is disabled: nothing happens");
        }
        return (link ? "tapped the link in " : "tapped ") + label(got != null ? got : v);
    }

    /** What the hand could not do: said to the user, and in the test's output (with the screen). */
    private String refused(String said) {
        System.out.println("[hand] " + said + (top() != null ? " (on " + top().getClass().getSimpleName() + ")" : ""));
        return said;
    }

    /**
     * The screen point of the linked part of a text that the target names (a text with links
     * that a touch follows), else null.
     */
    private static int[] linkAt(View v, String target) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned) || ((TextView) v).getLayout() == null) {
            return null;
        }
        TextView tv = (TextView) v;
        Spanned s = (Spanned) tv.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            String part = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
            if (!part.isEmpty() && target.contains(part) || (part.contains(target) && !s.toString().equals(target))) {
                android.text.Layout layout = tv.getLayout();
                int offset = (s.getSpanStart(span) + s.getSpanEnd(span)) / 2;
                int line = layout.getLineForOffset(offset);
                int[] at = new int[2];
                tv.getLocationInWindow(at);
                int[] window = placeOf(tv.getRootView());
                at[0] += window[0];
                at[1] += window[1];
                return new int[]{at[0] + tv.getTotalPaddingLeft() - tv.getScrollX() + (int) layout.getPrimaryHorizontal(offset),
                        at[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2};
            }
        }
        return null;
    }

    private long downTime;
    private View lastWindow;
    private View touched;

    /**
     * A finger down at the screen point, to the window the window manager would give it (the
     * topmost that holds the point, or one that takes every touch); the view that took it, or null.
     */
    private View down(float x, float y) {
        downTime = android.os.SystemClock.uptimeMillis();
        dispatch(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        View t = lastWindow;
        View took = null;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Field child = Class.forName("android.view.ViewGroup$TouchTarget").getDeclaredField("child");
            child.setAccessible(true);
            while (t instanceof ViewGroup && first.get(t) != null) {
                t = (View) child.get(first.get(t));
                took = t;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        touched = took;
        return took;
    }

    private void up(float x, float y, int action) {
        dispatch(MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private void move(float x, float y) {
        dispatch(MotionEvent.obtain(downTime, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
    }

    private void dispatch(MotionEvent event) {
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        List<View> roots = windows();
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN && lastWindow != null) {
            toWindow(lastWindow, event);
            return;
        }
        lastWindow = null;
        for (int w = roots.size() - 1; w >= 0; w--) {
            View root = roots.get(w);
            int flags = windowFlags(root);
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            int[] at = placeOf(root);
            boolean inside = event.getX() >= at[0] && event.getX() < at[0] + root.getWidth() && event.getY() >= at[1] && event.getY() < at[1] + root.getHeight();
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (inside || modal || w == 0) {
                lastWindow = root;
                toWindow(root, event);
                return;
            }
            if ((flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                MotionEvent outside = MotionEvent.obtain(event);
                outside.setAction(MotionEvent.ACTION_OUTSIDE);
                toWindow(root, outside);
            }
        }
    }

    private static void toWindow(View root, MotionEvent event) {
        int[] at = placeOf(root);
        MotionEvent local = MotionEvent.obtain(event);
        local.offsetLocation(-at[0], -at[1]);
        inTouchMode(root);
        root.dispatchTouchEvent(local);
        local.recycle();
    }

    /** A touch puts the window in touch mode, as the system does before giving it the touch. */
    private static void inTouchMode(View root) {
        if (root.isInTouchMode() || root.getViewRootImpl() == null) {
            return;
        }
        try {
            java.lang.reflect.Method m = root.getViewRootImpl().getClass().getDeclaredMethod("ensureTouchModeLocally", boolean.class);
            m.setAccessible(true);
            m.invoke(root.getViewRootImpl(), true);
        } catch (ReflectiveOperationException e) {
            // the window stays as it is
        }
    }

    /**
     * A user's taps are a moment apart: the app's double-tap guards time them by the wall clock
     * (static lastClickTime), which a test's quick taps don't move on.
     */
    private static void pauseBetweenTaps() {
        for (String guard : new String[]{"com.midarel.uilib.view.OnMultiClickListener",
                "com.midarel.lib.ui.common.OnMultiClickListener", "com.midarel.lib.ui.common.MultiClickOneSecListener"}) {
            try {
                Field f = Class.forName(guard).getDeclaredField("lastClickTime");
                f.setAccessible(true);
                f.setLong(null, 0L);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Touches the field (by id, text, "ID#N" or "X Y": the field at that place), then types WORDS into it in place of its text. */
    public String type(String target, String text) {
        java.util.regex.Matcher place = java.util.regex.Pattern.compile("(\\d+)\\s+(\\d+)").matcher(target.trim());
        View v = place.matches() ? at(Integer.parseInt(place.group(1)), Integer.parseInt(place.group(2))) : find(target);
        if (!(v instanceof EditText)) {
            v = v == null ? null : firstEditText(v);
        }
        if (!(v instanceof EditText)) {
            return refused("no field \"" + target + "\"");
        }
        return type(v, text);
    }

    /** Touches this field where it shows, then types WORDS into it (for a field a test found on one page of several). */
    public String type(View v, String text) {
        if (!(v instanceof EditText)) {
            return refused("not typed: " + (v == null ? "nothing there" : label(v) + " is no field"));
        }
        if (pendingPermissions() != null) {
            return refused("not typed: the system asks first (allow / deny)");
        }
        pauseBetweenTaps();
        String tapped = tap(v, null);
        if (!v.isFocused() || !v.isEnabled()) {
            return refused("not typed: " + label(v) + " did not take the keyboard (" + tapped + ")");
        }
        ((EditText) v).setText(text);
        settle();
        return "typed into " + label(v);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The first touch of a tap on the view, at the screen point: null when the view took it, else why not (and the touch is taken back). */
    private String touchDown(View v, int[] p) {
        View got = down(p[0], p[1]);
        if (lastWindow != v.getRootView() || got != null && !isWithin(got, v) && !isWithin(v, got)) {
            up(p[0], p[1], MotionEvent.ACTION_CANCEL);
            return "is covered at " + p[0] + " " + p[1] + " by " + (got != null ? label(got) : "the window over it");
        }
        return null;
    }

    /** A long press on the view: the finger held down past the long-press time, then lifted. */
    public String press(String target) {
        String refused = reachFor(target);
        if (refused != null) {
            return refused("not pressed: " + refused);
        }
        View v = find(target);
        int[] p = centre(v);
        String why = touchDown(v, p);
        if (why != null) {
            return refused("not pressed: " + label(v) + " " + why);
        }
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100, TimeUnit.MILLISECONDS);
        up(p[0], p[1], MotionEvent.ACTION_UP);
        settle();
        return "pressed " + label(v);
    }

    /**
     * A finger's swipe across the view (a pager, a list, or a view in one) towards the side
     * named: left, right, up or down. On an app bar the finger stops before it lifts, so the bar
     * moves as far as the finger did (a flick throws it to its end, past what lies between).
     */
    public String swipe(String target, String direction) {
        String refused = reachFor(target);
        if (refused != null) {
            return refused("not swiped: " + refused);
        }
        View v = find(target);
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        int[] at = placeOf(v.getRootView());
        r.offset(at[0], at[1]);
        int dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        int dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        if (dx == 0 && dy == 0) {
            return refused("swipe left, right, up or down");
        }
        int[] from = {r.centerX() - dx * r.width() * 2 / 5, r.centerY() - dy * r.height() * 2 / 5};
        // a view that does not scroll itself (a row, a word in a list) is swiped from its middle across the parent that scrolls that way, else across the window
        View q = v;
        while (q.getParent() instanceof View && !(dy != 0 ? q.canScrollVertically(-dy) : q.canScrollHorizontally(-dx))) {
            q = (View) q.getParent();
        }
        if (q != v) {
            from = new int[]{r.centerX(), r.centerY()};
            q.getGlobalVisibleRect(r);
            r.offset(at[0], at[1]);
        }
        int w = v.getRootView().getWidth(), h = v.getRootView().getHeight();
        int[] to = {Math.max(at[0], Math.min(at[0] + w - 1, from[0] + dx * r.width() * 4 / 5)), Math.max(at[1], Math.min(at[1] + h - 1, from[1] + dy * r.height() * 4 / 5))};
        String why = touchDown(v, from);
        if (why != null) {
            return refused("not swiped: " + label(v) + " " + why);
        }
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            move(from[0] + (to[0] - from[0]) * i / steps, from[1] + (to[1] - from[1]) * i / steps);
        }
        if (appBarOf(v) != null) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            move(to[0], to[1]);
        }
        up(to[0], to[1], MotionEvent.ACTION_UP);
        settle();
        return "swiped " + label(v) + " " + direction;
    }

    /** The keyboard's action key on the field (touched first if it is not the one typed into): search, done, go, send, next or enter. */
    public String key(String target, String action) {
        String refused = reachFor(target);
        if (refused != null) {
            return refused("no key pressed: " + refused);
        }
        View v = find(target);
        if (!(v instanceof TextView) || !v.isFocused() && !tap(v, null).startsWith("tapped") || !v.isFocused()) {
            return refused("no key pressed: " + label(v) + " does not take the keyboard");
        }
        if (action.equals("enter")) {
            v.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            v.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            int code = action.equals("search") ? EditorInfo.IME_ACTION_SEARCH : action.equals("done") ? EditorInfo.IME_ACTION_DONE
                    : action.equals("go") ? EditorInfo.IME_ACTION_GO : action.equals("send") ? EditorInfo.IME_ACTION_SEND
                    : action.equals("next") ? EditorInfo.IME_ACTION_NEXT : -1;
            if (code < 0) {
                return refused("the keys: search, done, go, send, next, enter");
            }
            ((TextView) v).onEditorAction(code);
        }
        settle();
        return "pressed " + action + " on " + label(v);
    }

    /** Null when the target is a view a finger can reach (brought on screen), else why not. */
    private String reachFor(String target) {
        if (pendingPermissions() != null) {
            return "the system asks first (allow / deny)";
        }
        pauseBetweenTaps();
        View v = find(target);
        if (v == null) {
            return "nothing on the screen is \"" + target + "\"";
        }
        String why = bringOnScreen(v);
        return why == null ? null : label(v) + " " + why;
    }

    // ---- the system's windows ----------------------------------------------------------------

    private ShadowActivity.PermissionsRequest answered;

    /** The top screen's request for permissions that the system's prompt shows, or null. */
    private ShadowActivity.PermissionsRequest pendingPermissions() {
        Activity a = top();
        ShadowActivity.PermissionsRequest r = a == null ? null : shadowOf(a).getLastRequestedPermission();
        return r == answered ? null : r;
    }

    /** Answers the system's permission prompt: allowed or denied; the app hears it through its own callback. */
    public String answer(boolean allow) {
        ShadowActivity.PermissionsRequest r = pendingPermissions();
        if (r == null) {
            return refused("the system asks nothing");
        }
        answered = r;
        if (allow) {
            shadowOf(app).grantPermissions(r.requestedPermissions);
        } else {
            shadowOf(app).denyPermissions(r.requestedPermissions);
        }
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // as the system's answer does, the activity may ask again (else Android refuses a second request at once)
        org.robolectric.util.ReflectionHelpers.setField(top(), "mHasCurrentPermissionsRequest", false);
        top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        settle();
        return (allow ? "allowed " : "denied ") + String.join(", ", r.requestedPermissions);
    }

    /** Puts a picture (or a video, an .mp4 file) on the phone: its file in the camera's folder and its row in the media store. */
    public String photo(String path) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            return refused("no picture " + source.getAbsolutePath());
        }
        DeviceImages images = null;
        android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(android.provider.MediaStore.AUTHORITY);
        if (client != null) {
            images = client.getLocalContentProvider() instanceof DeviceImages ? (DeviceImages) client.getLocalContentProvider() : null;
            client.close();
        }
        if (images == null) {
            images = DeviceImages.install();
        }
        File folder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        folder.mkdirs();
        File copy = new File(folder, source.getName());
        java.nio.file.Files.copy(source.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        images.add(copy);
        settle();
        return "the phone holds the picture " + copy;
    }

    /** The app started again from its launcher: every screen of it closed first. */
    public String restart() {
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        while (!stack.isEmpty()) {
            close(stack.size() - 1);
        }
        launch();
        return "started the app again";
    }

    /**
     * The back key: to the topmost window (a dialog or pop-up), else to the screen.
     */
    public String back() {
        Activity a = top();
        if (a == null) {
            return "no screen";
        }
        if (pendingPermissions() != null) {
            return answer(false);
        }
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        if (roots.size() > 1) {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
        return "back";
    }

    /**
     * Draws the screen with its windows into a PNG file.
     */
    public String screenshot(String path) throws IOException {
        Bitmap bitmap = picture();
        if (bitmap == null) {
            return "no screen";
        }
        File file = new File(path).getAbsoluteFile();
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "saved " + file;
    }

    /**
     * The screen with its windows, as a user sees it (null with no screen).
     */
    public Bitmap picture() {
        Activity a = top();
        if (a == null) {
            return null;
        }
        View decor = a.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = placeOf(root);
            if (root != decor && (windowFlags(root) & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (((WindowManager.LayoutParams) root.getLayoutParams()).dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            drawingTimeNow(root);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * Opens a route of the app the way its code does (ARouter).
     */
    public String go(String path) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        settle();
        return "went to " + path;
    }

    private String label(View v) {
        String id = idName(v);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return (id == null ? "" : "[" + id + "] ") + "\"" + ((TextView) v).getText() + "\"";
        }
        return id == null ? v.getClass().getSimpleName() : "[" + id + "]";
    }
}
