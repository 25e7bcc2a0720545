// Stand-in for NetEase NIM SDK: the pending result of an SDK call; a callback set after completion is called at once.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
