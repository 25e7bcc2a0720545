/*
 * Checks bCode against "success" like HttpResultFunc and throws ApiException otherwise, but on
 * success emits the message instead of the data.
 */
package com.midarel.lib.retrofit.fun;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.functions.Function;

/**
 * <p>描述：http返回处理，成功时返回message，失败时抛出ApiException
 */
public class HttpResultMesFunc<T> implements Function<ObjResponse<T>, T> {

    @Override
    public T apply(ObjResponse<T> object) throws Exception {
        if (!"success".equals(object.getbCode())) {
            throw new ApiException(object.getbCode(), object.getMessage());
        }
        // Unchecked cast: subscribers can only use the value safely when T is String.
        return (T) object.getMessage();
    }

}
