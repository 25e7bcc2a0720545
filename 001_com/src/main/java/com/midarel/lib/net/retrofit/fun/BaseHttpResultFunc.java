package com.midarel.lib.net.retrofit.fun;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.response.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps any reply envelope: a successful reply gives its payload, a failed one throws
 * ApiException with the server's code and message, which BaseProgressSubscriber hands to
 * onFailed.
 */
public class BaseHttpResultFunc<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        if (!response.isSuc()) {
            throw new ApiException(response.getErrorCode(), response.getErrorMsg());
        }
        return response.getResponseData();
    }
}
