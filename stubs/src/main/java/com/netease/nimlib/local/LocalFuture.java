// Stand-in for NetEase NIM SDK: a completed-or-pending call result; the callback runs when both result and callback are there.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class LocalFuture<T> implements InvocationFuture<T> {

    private static final int PENDING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILED = 2;
    private static final int EXCEPTION = 3;

    private int state = PENDING;
    private T result;
    private int code;
    private Throwable exception;
    private RequestCallback<T> callback;

    public static <T> LocalFuture<T> succeeded(T result) {
        LocalFuture<T> future = new LocalFuture<>();
        future.success(result);
        return future;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> future = new LocalFuture<>();
        future.fail(code);
        return future;
    }

    public synchronized void success(T result) {
        this.result = result;
        this.state = SUCCESS;
        deliver();
    }

    public synchronized void fail(int code) {
        this.code = code;
        this.state = FAILED;
        deliver();
    }

    public synchronized void exception(Throwable exception) {
        this.exception = exception;
        this.state = EXCEPTION;
        deliver();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    /**
     * The callback runs at once on the thread that completes the future or sets the callback,
     * under the future's lock; the SDK calls its callbacks back on the app's main thread.
     */
    private void deliver() {
        RequestCallback<T> cb = callback;
        if (cb == null || state == PENDING) {
            return;
        }
        callback = null;
        switch (state) {
            case SUCCESS:
                cb.onSuccess(result);
                break;
            case FAILED:
                cb.onFailed(code);
                break;
            default:
                cb.onException(exception);
                break;
        }
    }
}
