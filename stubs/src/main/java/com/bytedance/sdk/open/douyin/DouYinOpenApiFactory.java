// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): sign-in that signs nobody in; Douyin is not installed here, so every authorization is answered as cancelled to the app's entry activity.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private static final String EXTRA_TYPE = "com.bytedance.sdk.open.standin.type";
    private static final String EXTRA_ERROR_CODE = "com.bytedance.sdk.open.standin.error_code";
    private static final String EXTRA_ERROR_MSG = "com.bytedance.sdk.open.standin.error_msg";

    public static DouYinOpenApi create(Activity activity) {
        return new StandInApi(activity);
    }

    private static class StandInApi implements DouYinOpenApi {

        private final Activity activity;

        StandInApi(Activity activity) {
            this.activity = activity;
        }

        /**
         * Douyin is not installed, so it is not opened: the caller's entry activity is started
         * with a cancelled authorization answer instead.
         */
        @Override
        public boolean authorize(Authorization.Request request) {
            if (activity == null || request == null || TextUtils.isEmpty(request.callerLocalEntry)) {
                return false;
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity, request.callerLocalEntry));
            intent.putExtra(EXTRA_TYPE, Authorization.TYPE);
            intent.putExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_CODE_CANCEL);
            intent.putExtra(EXTRA_ERROR_MSG, "Douyin is not installed");
            activity.startActivity(intent);
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            if (handler == null) {
                return false;
            }
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != Authorization.TYPE) {
                handler.onErrorIntent(intent);
                return false;
            }
            Authorization.Response response = new Authorization.Response();
            response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_CODE_CANCEL);
            response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
            handler.onResp(response);
            return true;
        }
    }
}
