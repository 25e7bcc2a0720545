package com.midarel.comp;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midarel.pro.ShopTestBase;

import java.util.List;

/** The company tests' hand on a screen whose pages are fragments added one over another. */
public abstract class CompanyTestBase extends ShopTestBase {

    /** The view with that id name, or that text, on the top page that has one (pages are fragments added one over another). */
    protected View onPage(String target) {
        int id = hand.top().getResources().getIdentifier(target, "id", hand.top().getPackageName());
        List<Fragment> fs = ((FragmentActivity) hand.top()).getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--) {
            View root = fs.get(i).getView();
            if (root == null || !fs.get(i).isVisible() || fs.get(i).isRemoving()) continue;
            View v = id == 0 ? null : root.findViewById(id);
            if (v == null) v = withText(root, target);
            if (v != null) return v;
        }
        return hand.find(target);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = withText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps on the top page (the view, or the nearest one around it that takes taps). */
    protected void tapOnPage(String target) {
        View v = onPage(target);
        if (v == null) throw new AssertionError("no \"" + target + "\" on the page: " + screen());
        hand.tap(v);
        hand.settle();
    }

    /** Signs in as the login screen does, waiting (at most 15 s) for every answer the sign-in waits on. */
    @Override
    protected void signIn(String name, String password) {
        final boolean[] done = new boolean[1];
        android.app.Activity a = hand.top() != null ? hand.top() : org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.midarel.manager.login.LoginManager.getInstance().loginByNameV2(a, name, password,
                new com.midarel.lib.ui.inter.ServerResponseListener<com.midarel.model.main.UserInitInfo>() {
                    @Override
                    public void onSuccess(com.midarel.model.main.UserInitInfo o) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailed(String code, String message) {
                    }

                    @Override
                    public void onError() {
                    }
                });
        for (int i = 0; i < 15 && !done[0]; i++) hand.settle(1000);
        org.junit.Assert.assertTrue("signed in as " + name + ": " + hand.takeLog(), done[0]);
    }

    /**
     * The user waits a moment: the app's buttons drop taps that follow another within 1.5 s by the
     * wall clock (System.currentTimeMillis, which the app's own classes read unshadowed).
     */
    protected void pause() {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    protected void typeOnPage(String target, String text) {
        View v = onPage(target);
        if (v == null) throw new AssertionError("no \"" + target + "\" on the page: " + screen());
        hand.type(v, text);
    }
}
