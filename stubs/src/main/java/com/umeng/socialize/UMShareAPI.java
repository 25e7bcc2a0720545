// Stand-in for the UMeng share SDK (com.umeng.socialize): third-party sign-in that signs nobody in (no platform app is installed here), answering through the app's UMAuthListener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Asks the platform for the signed-in user's profile. The platform's app is not installed
     * here, so nobody is signed in: the listener gets onStart and then onError.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                new Throwable(platform + " is not installed, no user signed in"));
    }

    /**
     * Drops the platform's stored authorization. None is ever stored here, so the listener gets
     * onError.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_DELETE,
                new Throwable("no authorization of " + platform + " to delete"));
    }

    /**
     * A platform's app would answer here; none is started, so there is nothing to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
