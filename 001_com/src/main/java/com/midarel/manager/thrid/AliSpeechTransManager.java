/*
 * Fetches a speech token and extracts keywords from text. Each call runs through an RxJava chain
 * that sends the request on the io scheduler, delivers on the main thread, and is bound to the
 * activity's lifecycle so it is disposed at DESTROY. Results are mapped through BaseHttpResultFunc
 * and reach the caller's ServerResponseListener through a ProgressSubscriber. The token call uses
 * the SpeechTransService held by the singleton, while the keyword call builds a new AIService from
 * AIRetrofitServiceManager on each call.
 */
package com.midarel.manager.thrid;

import com.alibaba.fastjson.JSON;
import com.midarel.form.ai.AIKeywordForm;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.AIRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.AIService;
import com.midarel.manager.http.service.SpeechTransService;
import com.midarel.model.ai.AIKeywordInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AliSpeechTransManager {
    private final SpeechTransService speechTransService;
    private static final AliSpeechTransManager aliSpeechTransManager;

    static {
        // Created in a static initializer, so the instance and its service exist as soon as the
        // class loads.
        aliSpeechTransManager = new AliSpeechTransManager();
    }

    private AliSpeechTransManager() {
        speechTransService = RetrofitServiceManager.getInstance().create(SpeechTransService.class);
    }

    /**
     * 获取token
     */
    public void getSpeechToken(RxAppCompatActivity activity, final ServerResponseListener<String> listener) {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // listener is not called for an activity that is gone. The same activity also serves as
        // the ProgressSubscriber's context.
        speechTransService.getSpeechTransToken()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(data -> {
                    listener.onSuccess(data);

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));

    }

    /**
     * The request body is the form serialised by fastjson, with userAction fixed to
     * "keywordExtraction" and the caller's text as content, sent as UTF-8 JSON. The SSO sign is
     * read from CacheDataManager at call time and passed as the second argument.
     */
    public void getAiKeyword(RxAppCompatActivity activity, String content, final ServerResponseListener<AIKeywordInfo> listener) {
        AIKeywordForm form = new AIKeywordForm();
        form.setUserAction("keywordExtraction");
        form.setContent(content);
        String json = JSON.toJSONString(form);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        AIRetrofitServiceManager.getInstance().create(AIService.class)
                .getVoiceKeyword(requestBody, CacheDataManager.getInstance().getSsoSign())
                .map(new BaseHttpResultFunc<AIKeywordInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<AIKeywordInfo>(data -> listener.onSuccess(data), new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }


    public static AliSpeechTransManager getInstance() {
        return aliSpeechTransManager;
    }
}
