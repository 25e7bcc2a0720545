package com.midarel.lib.util;

/**
 * Makes its instance on the first get(), once, even when several threads ask at the same time.
 */
public abstract class Singleton<T> {

    private volatile T instance;

    protected abstract T create();

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
