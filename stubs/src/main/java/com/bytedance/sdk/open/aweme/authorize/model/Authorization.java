// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): the sign-in (authorization) request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    /** getType() of an authorization answer */
    public static final int TYPE = 2;

    public static class Request extends BaseReq {
        /** the permissions asked for, e.g. "user_info" */
        public String scope;
        /** class name of the app's activity that receives the answer */
        public String callerLocalEntry;
    }

    public static class Response extends BaseResp {
        /** the code to exchange for the user's token; set only on success */
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
