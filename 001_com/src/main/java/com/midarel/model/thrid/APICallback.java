/*
 * Request callback base: success must be implemented, and error is a no-op unless overridden.
 */
package com.midarel.model.thrid;

/**
 * App网络请求的回调接口
 */
public abstract class APICallback<T> {
    public abstract void success(T result);

    public void error(String errorMsg){

    }
}
