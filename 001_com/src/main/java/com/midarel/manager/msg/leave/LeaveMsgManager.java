/*
 * Wraps the remote leave-message service and a local record of which messages have been replied
 * to. Both network methods build the same RxJava chain: the request runs on the IO scheduler,
 * BaseHttpResultFunc unwraps the response, and the result or failure reaches the caller's
 * ServerResponseListener on the main thread through a ProgressSubscriber. The replied-to record
 * lives in shared preferences under REPLIED_LEAVE_MSG_ID_ARRAY as one string that CommonUtils
 * converts to and from a list; setLeaveMsgReply writes it and isLeaveMsgReply only reads it.
 */
package com.midarel.manager.msg.leave;

import android.content.Context;

import com.midarel.form.push.leave.LeaveMsgReplyForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.http.service.LeaveMsgService;
import com.midarel.model.push.LeaveMsgInfo;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 留言业务管理器
 */
public class LeaveMsgManager {

    /**
     * Shared-preferences key whose value holds every message id recorded by setLeaveMsgReply, most
     * recent first.
     */
    public static final String REPLIED_LEAVE_MSG_ID_ARRAY = "repliedLeaveMsgIdArray";

    /**
     * Created eagerly when the class loads, so every caller shares one instance and one service
     * proxy.
     */
    private static LeaveMsgManager leaveMsgManager = new LeaveMsgManager();

    private LeaveMsgService leaveMsgService;

    private LeaveMsgManager() {
        // Leave-message requests go through MyTncRetrofitServiceManager, not the
        // RetrofitServiceManager used by the IM reply manager.
        leaveMsgService = MyTncRetrofitServiceManager.getInstance().create(LeaveMsgService.class);
    }

    public static LeaveMsgManager getInstance() {
        return leaveMsgManager;
    }

    /**
     * 获取留言信息
     *
     * @param context
     * @param msgId
     * @param listener
     */
    public void getLeaveMsgDetail(Context context, String msgId, final ServerResponseListener<LeaveMsgInfo> listener) {
        // The context is cast to LifecycleProvider, so passing a plain Context throws
        // ClassCastException; the subscription is disposed when that activity reaches DESTROY,
        // after which the listener is not called.
        leaveMsgService.getLeaveMsgDetail(msgId)
                .map(new BaseHttpResultFunc<LeaveMsgInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<LeaveMsgInfo>() {
                    @Override
                    public void onNext(LeaveMsgInfo leaveMsgInfo) {
                        listener.onSuccess(leaveMsgInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 保存留言回复
     *
     * @param context
     * @param leaveMsgReplyForm
     * @param listener
     */
    public void saveLeaveMsg(Context context, LeaveMsgReplyForm leaveMsgReplyForm, final ServerResponseListener<Boolean> listener) {
        // Only the message id, topic and content are taken from the form and sent as separate
        // arguments.
        leaveMsgService.saveLeaveMsg(leaveMsgReplyForm.getMessageId(),
                leaveMsgReplyForm.getReplyTopic(), leaveMsgReplyForm.getReplyContent())
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean isSaveSucess) {
                        listener.onSuccess(isSaveSucess);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMiss) {
                        listener.onFailed(errorCode, errorMiss);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 设置留言已跟进回复
     *
     * @param messageId
     */
    public void setLeaveMsgReply(String messageId) {
        // Blank ids are ignored so no empty entry is ever stored.
        if (StringUtil.isBlank(messageId)) {
            return;
        }
        // The empty default means a first call starts from a new empty list.
        String array = SharedPrefsUtil.getValue(MyApplication.app(), REPLIED_LEAVE_MSG_ID_ARRAY, "");
        ArrayList<String> list = null;
        if (StringUtil.isBlank(array)) {
            list = new ArrayList<>();
        } else {
            list = CommonUtils.convertStringToList(array);
        }
        // Removes an earlier copy of the id so the list holds each id once; the break stops after
        // the first match.
        Iterator<String> it = list.iterator();
        while (it.hasNext()){
            String storedId = it.next();
            if (storedId.equals(messageId)){
                it.remove();;
                break;
            }
        }
        // Puts the id at the front. For example, stored [a, b] and id b: b is removed to give [a],
        // then inserted to give [b, a].
        list.add(0, messageId);
        String storedIds = CommonUtils.convertListToString(list);
        SharedPrefsUtil.putValue(MyApplication.app(), REPLIED_LEAVE_MSG_ID_ARRAY, storedIds);
    }

    /**
     * 返回是否已跟进回复该留言
     *
     * @param messageId
     */
    public boolean isLeaveMsgReply(String messageId) {
        // Blank ids are never reported as replied.
        if (StringUtil.isBlank(messageId)) {
            return false;
        }
        String array = SharedPrefsUtil.getValue(MyApplication.app(), REPLIED_LEAVE_MSG_ID_ARRAY, "");
        ArrayList<String> list = null;
        if (StringUtil.isBlank(array)) {
            list = new ArrayList<>();
        } else {
            list = CommonUtils.convertStringToList(array);
        }
        // Linear scan over the stored ids; exact, case-sensitive match.
        for (String md5 : list) {
            if (md5.equals(messageId)) {
                return true;
            }
        }
        return false;
    }
}
