// Stand-in for the UMeng share SDK (com.umeng.socialize): the callback of a third-party sign-in (auth) request.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    /** action of getPlatformInfo: fetch the signed-in user's profile. */
    int ACTION_GET_PROFILE = 2;
    /** action of deleteOauth: drop the stored authorization. */
    int ACTION_DELETE = 1;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
