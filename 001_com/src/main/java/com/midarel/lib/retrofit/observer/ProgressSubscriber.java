/*
 * Adds a login redirect to the base progress subscriber. After the base class handles an error, an
 * ApiException whose message is exactly "请先登录" opens the login route through ARouter and posts a
 * LoginOutEvent on the default EventBus. The constructors only forward their listeners, context
 * and progress flag to the base class.
 */
package com.midarel.lib.retrofit.observer;

import android.content.Context;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.EventBus;

public class ProgressSubscriber<T> extends BaseProgressSubscriber<T> {

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context mContext) {
        super(mSubscriberOnNextListener, mContext);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnErrorListener mSubscriberOnErrorListener, Context mContext) {
        super(mSubscriberOnNextListener, mSubscriberOnErrorListener, mContext);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context mContext, boolean isShowProgress) {
        super(mSubscriberOnNextListener, mContext, isShowProgress);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnErrorListener mSubscriberOnErrorListener, Context mContext, boolean isShowProgress) {
        super(mSubscriberOnNextListener, mSubscriberOnErrorListener, mContext, isShowProgress);
    }

    /**
     * This and the next constructor hand a SubscriberOnFailedListener to the base. The redirect in
     * onError is skipped while mSubscriberOnFailedListener is null.
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnFailedListener mSubscriberOnFailedListener, Context mContext) {
        super(mSubscriberOnNextListener, mSubscriberOnFailedListener, mContext);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, SubscriberOnFailedListener mSubscriberOnFailedListener, Context mContext, boolean isShowProgress) {
        super(mSubscriberOnNextListener, mSubscriberOnFailedListener, mContext, isShowProgress);
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, so whatever the base class does on error happens before any
        // navigation.
        super.onError(e);
        if (mSubscriberOnFailedListener != null && e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // Exact string match on the server message: any other wording, even with extra spaces,
            // skips the redirect.
            if ("请先登录".equals(exception.getErrorMsg())) {
                ARouterHelper.build("/activity_login/login")
                        .navigation();
                //通知退出登录
                EventBus.getDefault().post(new LoginOutEvent());
            }
        }
    }


    /**
     * Empty marker event; subscribers react to its type alone.
     */
    public static class LoginOutEvent {
    }
}
