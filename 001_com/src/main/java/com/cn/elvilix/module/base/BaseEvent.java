/*
 * Carries an integer event type plus an optional Bundle of key-value data, so one object can pass
 * both a code and its payload. The put methods create the bundle lazily and return this, so calls
 * can be chained. The get methods return a default when no bundle exists yet.
 */
package com.cn.elvilix.module.base;

import android.os.Bundle;
import android.os.Parcelable;

public class BaseEvent {
    private int eventType;
    private Bundle bundle;

    public BaseEvent(int eventType) {
        this.eventType = eventType;
    }

    public BaseEvent(int eventType, Bundle bundle) {
        this.eventType = eventType;
        this.bundle = bundle;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Bundle getData() {
        return bundle;
    }

    public void setData(Bundle data) {
        this.bundle = data;
    }

    /**
     * Creates the bundle on first use, so the put methods also work on an event built with only a
     * type.
     */
    private void initBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        }
    }

    public BaseEvent putString(String key, String data) {
        initBundle();
        this.bundle.putString(key, data);
        return this;
    }

    public String getString(String key) {
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key);
    }

    public BaseEvent putInt(String key, int data) {
        initBundle();
        this.bundle.putInt(key, data);
        return this;
    }

    /**
     * Returns -1 only when no bundle exists at all. Once any put has run, a missing key comes back
     * as 0 from Bundle.getInt, so a missing key gives -1 before the first put and 0 after it.
     */
    public int getInt(String key) {
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt(key);
    }

    public BaseEvent putBoolean(String key, boolean data) {
        initBundle();
        this.bundle.putBoolean(key, data);
        return this;
    }

    public boolean getBoolean(String key) {
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean(key);
    }

    public BaseEvent putParcelable(String key, Parcelable data) {
        initBundle();
        this.bundle.putParcelable(key, data);
        return this;
    }

    public Parcelable getParcelable(String key) {
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable(key);
    }
}
