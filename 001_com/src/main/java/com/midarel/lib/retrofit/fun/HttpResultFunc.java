/*
 * RxJava map step that unwraps an ObjResponse: any bCode other than "success", null included, is
 * thrown as an ApiException with code and message; otherwise getData() is emitted.
 */
package com.midarel.lib.retrofit.fun;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.retrofit.subject.ObjResponse;

import io.reactivex.functions.Function;

/**
 * <p>描述：http返回处理
 */
@Deprecated
public class HttpResultFunc<T> implements Function<ObjResponse<T>, T> {

    @Override
    public T apply(ObjResponse<T> object) throws Exception {
        if (!"success".equals(object.getbCode())) {
            throw new ApiException(object.getbCode(), object.getMessage());
        }
        return object.getData();
    }
}
