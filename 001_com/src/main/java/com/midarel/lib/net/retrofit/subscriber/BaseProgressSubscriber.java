/*
 * Observer that shows a loading dialog while a request runs and passes results to caller
 * listeners. onSubscribe posts a show message to a Handler that owns the dialog. The first of
 * onNext, onError or onComplete posts a dismiss and drops the handler, so each subscriber shows
 * and dismisses the dialog at most once. Values go to the next listener. Errors go to the error
 * listener and to the failed listener when they are set; the failed listener gets server codes
 * from ApiException, or a toast with a localized network message for other errors.
 */
package com.midarel.lib.net.retrofit.subscriber;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONException;
import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.observer.BaseObserver;
import com.midarel.net.retrofit.R;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 带进度的subscriber
 */
public class BaseProgressSubscriber<T> extends BaseObserver<T> {

    /**
     * Required, because onNext calls it without a null check, so every constructor must receive a
     * non-null one.
     */
    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private SubscriberOnErrorListener mSubscriberOnErrorListener;
    /**
     * Protected so subclasses can read it. Only the failed-listener constructors set it; when set,
     * it receives API failures and a no-argument onError for other exceptions.
     */
    protected SubscriberOnFailedListener mSubscriberOnFailedListener;
    /**
     * Set in onSubscribe and used by onCancelProgress, so call that method only after the
     * subscription has started.
     */
    private Disposable d;
    /**
     * When false the dialog is never shown, but dismiss messages are still posted.
     */
    private boolean isShow = true;

    /**
     * 错误码
     */
    private static final int UNAUTHORIZED = 401;

    /**
     * Like the other codes below, used only as switch labels in handleNetException, where they all
     * fall through to one message.
     */
    private static final int FORBIDDEN = 403;

    private static final int NOT_FOUND = 404;

    private static final int REQUEST_TIMEOUT = 408;

    private static final int INTERNAL_SERVER_ERROR = 500;

    private static final int BAD_GATEWAY = 502;

    private static final int SERVICE_UNAVAILABLE = 503;

    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Used for the toast and for the resource strings in handleNetException.
     */
    private Context context;
    /**
     * 弹框
     */
    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * The ProgressDialogHandler made here uses Handler's no-argument constructor, which binds to
     * the calling thread's Looper, so build the subscriber on a thread that has one. The dialog
     * shows by default and no error listener is set.
     */
    public BaseProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    /**
     * Same as above; pass false for isShow to run the request without the loading dialog.
     */
    public BaseProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context, boolean isShow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
        this.isShow = isShow;
    }

    /**
     * Errors go only to the raw Throwable listener, with no toast.
     */
    public BaseProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnErrorListener mSubscriberOnErrorListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnErrorListener = mSubscriberOnErrorListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }



    public BaseProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnErrorListener mSubscriberOnErrorListener, Context context, boolean isShow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnErrorListener = mSubscriberOnErrorListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
        this.isShow = isShow;
    }

    /**
     * Failed-listener variant: API errors reach onFailed, and any other error shows a toast and
     * then calls onError().
     */
    public BaseProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnFailedListener mSubscriberOnFailedListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnFailedListener = mSubscriberOnFailedListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    public BaseProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnFailedListener mSubscriberOnFailedListener, Context context, boolean isShow) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mSubscriberOnFailedListener = mSubscriberOnFailedListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context);
        this.isShow = isShow;
    }

    private void showProgressDialog() {
        // Does nothing once a dismiss has cleared the handler, or when isShow is false.
        if (mProgressDialogHandler != null && isShow) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the reference turns later calls into no-ops, so onNext followed by
            // onComplete posts only one dismiss.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so onCancelProgress can dispose the request.
        this.d = d;
        showProgressDialog();
    }

    @Override
    public void onNext(T o) {
        // The dismiss is posted before the listener runs, so it is already queued even if the
        // listener throws.
        dismissProgressDialog();
        mSubscriberOnNextListener.onNext(o);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dismissProgressDialog();
        // The two listeners are checked independently; neither is required.
        if (mSubscriberOnErrorListener != null) {
            mSubscriberOnErrorListener.onError(e);
        }
        if (mSubscriberOnFailedListener != null) {
            // ApiException carries the server's own code and message, which pass through without a
            // toast.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                mSubscriberOnFailedListener.onFailed(apiException.getErrorCode(), apiException.getErrorMsg());
            } else {
                // Other failures show a localized toast, then signal onError() with no details.
                String errorMsg = handleNetException(e);
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                mSubscriberOnFailedListener.onError();
            }
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }


    public interface SubscriberOnNextListener<T> {
        void onNext(T t);
    }

    public interface SubscriberOnErrorListener<T> {
        void onError(Throwable t);
    }

    public interface SubscriberOnFailedListener {
        void onFailed(String t, String msg);

        void onError();
    }


    /**
     * 取消Progress
     */
    public void onCancelProgress() {
        // Disposing cancels the upstream request. No dismiss is posted here, because neither
        // onComplete nor onError runs.
        if (!d.isDisposed()) {
            d.dispose();
        }
    }


    /**
     * Maps a Throwable to user-facing text. For HTTP errors a custom response header takes
     * priority; otherwise the status code is appended to a generic server message. Other
     * exceptions are matched by type in order, with an unknown-error string as the fallback.
     */
    private String handleNetException(Throwable e) {
        e.printStackTrace();
        String tips;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The header is used only when the response and its headers exist and the value is
            // non-empty. Its HTML is rendered to plain text and returned as is.
            if (httpException.response() != null && httpException.response().headers() != null && !TextUtils.isEmpty(httpException.response().headers().get("X-Custom-wh-Header"))) {
                tips = (Html.fromHtml(httpException.response().headers().get("X-Custom-wh-Header"))).toString();
                return tips;
            }

            // Every listed code falls through to default, so a 502 without the header yields the
            // qfc_net_server string followed by 502.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    tips = context.getString(R.string.qfc_net_server) + httpException.code();
                    break;
            }
        } else if (e instanceof UnknownHostException) {
            tips = context.getString(R.string.qfc_net_error_unknown_host);
        } else if (e instanceof SocketTimeoutException) {
            tips = context.getString(R.string.qfc_net_error_timeout);
        } else if (e instanceof IOException) {
            tips = context.getString(R.string.qfc_net_error_io);
        } else if (e instanceof JSONException) {
            tips = context.getString(R.string.qfc_net_error_json);
        } else if (e instanceof ConnectException) {
            tips = context.getString(R.string.qfc_net_error_connect);
        } else if (e instanceof SSLHandshakeException) {
            tips = context.getString(R.string.qfc_net_error_ssl);
        } else {
            tips = context.getString(R.string.qfc_net_error_unknown);
        }
        return tips;
    }


    /**
     * Owns the dialog on the Handler's thread. Show and dismiss requests arrive as messages, so
     * the subscriber can post them from any thread.
     */
    public static class ProgressDialogHandler extends Handler {

        public static final int DISMISS_PROGRESS_DIALOG = 2;
        public static final int SHOW_PROGRESS_DIALOG = 1;
        /**
         * The current dialog, or null when none is open; each show replaces it.
         */
        private Dialog pd;

        /**
         * Weak so that a pending request does not keep the context alive. Once the context is
         * cleared, show does nothing and dismiss only forgets the dialog.
         */
        private final WeakReference<Context> mContextReference;

        public ProgressDialogHandler(Context context) {
            this.mContextReference = new WeakReference<Context>(context);
        }

        private void initProgressDialog() {

            // Returning true consumes HOME and SEARCH key events; all other keys pass through to
            // the dialog.
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // 拦截home键和search键
                    return keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH;
                }
            };

            // If the context has been reclaimed, no dialog is created and pd keeps its old value.
            if (mContextReference.get() == null) {
                return;
            }
            pd = new AlertDialog.Builder(mContextReference.get(), AlertDialog.THEME_HOLO_LIGHT).create();
            pd.setOnKeyListener(keyListener);
            // Touches outside the dialog do not close it.
            pd.setCanceledOnTouchOutside(false);
            // A failure in show() is printed and not rethrown, so the content view is still set
            // afterwards.
            try {
                if (!pd.isShowing()) {
                    pd.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("test", "setContentView " + pd.toString());
            // The loading layout replaces the dialog's content after it is shown.
            pd.setContentView(R.layout.loading_process_dialog_anim);

        }

        private void dismissProgressDialog() {
            // Dismisses only when a dialog is open and the context still exists; in every case pd
            // is cleared, so the next show starts fresh.
            if (pd != null && pd.isShowing() && mContextReference.get() != null) {
                try {
                    pd.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pd = null;
            } else {
                pd = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes other than the two constants are ignored.
            switch (msg.what) {
                case SHOW_PROGRESS_DIALOG:
                    initProgressDialog();
                    break;
                case DISMISS_PROGRESS_DIALOG:
                    dismissProgressDialog();
                    break;
            }
        }
    }

}
