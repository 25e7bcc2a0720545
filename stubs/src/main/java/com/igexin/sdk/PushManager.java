// Stand-in for the Getui push SDK (com.igexin): delivers nothing; the Getui push server cannot be reached here, so no client id is ever assigned.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager instance = new PushManager();

    private volatile boolean initialized;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * Starts push for the app. The server that would assign a client id cannot be reached, so
     * none is assigned and no message ever arrives.
     */
    public void initialize(Context context) {
        initialized = true;
    }

    /**
     * The client id that the Getui server assigned to this device: none, so null.
     */
    public String getClientid(Context context) {
        return null;
    }
}
