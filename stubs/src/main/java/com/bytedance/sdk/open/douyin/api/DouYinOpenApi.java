// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): sends requests to Douyin and reads its answers.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {

    /**
     * Asks Douyin to sign the user in; the answer goes to request.callerLocalEntry.
     * Returns whether Douyin was opened.
     */
    boolean authorize(Authorization.Request request);

    /**
     * Reads Douyin's answer from the intent that opened the entry activity and hands it to the
     * handler. Returns false for an intent that holds no answer.
     */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
