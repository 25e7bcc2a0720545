/*
 * Server callback contract with success, coded-failure and error outcomes for data of type T.
 */
package com.midarel.lib.ui.inter;

public interface ServerResponseListener<T> {

    public abstract void onSuccess(T t);
    public abstract void onFailed(String code, String message);
    public abstract void onError();
}
