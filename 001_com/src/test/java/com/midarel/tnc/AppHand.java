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
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
     * maxMillis), the server's answers, the screens it starts or finishes.
     */
    public void settle(long maxMillis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long waited = 0;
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
            if (!changed && nextTaskDelay(main) > 2000) {
                quiet++;
            } else {
                quiet = 0;
            }
            main.idleFor(100, TimeUnit.MILLISECONDS);
            waited += 100;
        }
        collectToasts();
    }

    public void settle() {
        settle(6000);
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
                    return 0;
                }
                min = Math.min(min, Math.max(0, m.getWhen() - now));
            }
            return min;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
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
     * pop-ups.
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
        return roots;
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
     * The top screen: its name, then the views a user sees: texts, fields, and the views with an
     * id that can be tapped, each with its id.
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
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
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
        if (line != null) {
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
     * Finds a view the user sees, by its id or by its text (the topmost window first).
     */
    public View find(String target) {
        List<View> roots = windows();
        for (int w = roots.size() - 1; w >= 0; w--) {
            View v = find(roots.get(w), target, true);
            if (v == null) {
                v = find(roots.get(w), target, false);
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String target, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (exact && target.equals(idName(v))) {
            return v;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (t.length() > 0 && (exact ? t.equals(target) : t.contains(target))) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), target, exact);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view (or, for a view that takes no taps, the nearest one around it that does; a
     * linked part of a text when the target names it).
     */
    public String tap(String target) {
        pauseBetweenTaps();
        View v = find(target);
        if (v == null) {
            return "nothing on the screen is \"" + target + "\"";
        }
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                String part = s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString();
                if (!part.isEmpty() && target.contains(part) || (part.contains(target) && !s.toString().equals(target))) {
                    span.onClick(v);
                    settle();
                    return "tapped the link \"" + part + "\"";
                }
            }
        }
        View t = v;
        while (t != null && !t.isClickable() && !(t.getParent() instanceof AdapterView)) {
            t = t.getParent() instanceof View ? (View) t.getParent() : null;
        }
        if (t == null) {
            t = v;
        }
        if (t.getParent() instanceof AdapterView && !t.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) t.getParent();
            int pos = list.getPositionForView(t);
            list.performItemClick(t, pos, list.getItemIdAtPosition(pos));
        } else {
            t.performClick();
        }
        settle();
        return "tapped " + label(t);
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

    public String type(String target, String text) {
        View v = find(target);
        if (!(v instanceof EditText)) {
            v = v == null ? null : firstEditText(v);
        }
        if (!(v instanceof EditText)) {
            return "no field \"" + target + "\"";
        }
        v.requestFocus();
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

    /**
     * The back key: to the topmost window (a dialog or pop-up), else to the screen.
     */
    public String back() {
        Activity a = top();
        if (a == null) {
            return "no screen";
        }
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        if (roots.size() > 1) {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            if (!a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    | !a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))) {
                a.onBackPressed();
            }
        }
        settle();
        return "back";
    }

    /**
     * Draws the screen with its windows into a PNG file.
     */
    public String screenshot(String path) throws IOException {
        Activity a = top();
        if (a == null) {
            return "no screen";
        }
        View decor = a.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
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
