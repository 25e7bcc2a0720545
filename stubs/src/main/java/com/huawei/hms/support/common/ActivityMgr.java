// Stand-in for the Huawei HMS base SDK (com.huawei.hms.support.common): keeps track of the app's activity in front.
package com.huawei.hms.support.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public enum ActivityMgr {
    INST;

    private WeakReference<Activity> current;
    private Application application;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (current != null && current.get() == activity) {
                current = null;
            }
        }
    };

    /**
     * Starts following the app's activities. Called at the app's start; until then (or if it
     * never is) the first getCurrentActivity call starts it, and activities resumed before that
     * are not known.
     */
    public synchronized void init(Application app) {
        if (app == null || application == app) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        application = app;
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * The activity most recently created or resumed and not yet destroyed, or null.
     */
    public Activity getCurrentActivity() {
        if (application == null) {
            init(currentApplication());
        }
        WeakReference<Activity> ref = current;
        return ref == null ? null : ref.get();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
