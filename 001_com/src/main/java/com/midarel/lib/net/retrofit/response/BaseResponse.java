/*
 * Contract for a parsed server reply: success flag, error code, error message and payload.
 */
package com.midarel.lib.net.retrofit.response;

public interface BaseResponse<T> {
    boolean isSuc();

    String getErrorCode();

    String getErrorMsg();

    T getResponseData();
}
