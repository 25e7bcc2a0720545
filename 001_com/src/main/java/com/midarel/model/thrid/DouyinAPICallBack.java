/*
 * Request callback whose success receives two values of type T; error defaults to a no-op.
 */
package com.midarel.model.thrid;

/**
 * App网络请求的回调接口
 */
public abstract class DouyinAPICallBack<T> {
    public abstract void success(T result, T fromFile);

    public void error(String errorMsg){
    }
}
