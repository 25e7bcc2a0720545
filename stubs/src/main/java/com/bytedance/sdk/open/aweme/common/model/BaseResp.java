// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): Douyin's answer to a request.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {

    /** errorCode of a request that succeeded */
    public static final int ERROR_CODE_OK = 0;
    /** errorCode of a request that the user (or a missing Douyin app) cancelled */
    public static final int ERROR_CODE_CANCEL = -2;

    public int errorCode;
    public String errorMsg;

    /**
     * The kind of request answered; 2 is an authorization.
     */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERROR_CODE_OK;
    }
}
