package com.midarel.exhibition.manager;

import android.content.Context;

import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.exhibition.model.ExhibitionJwtInfo;
import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.model.ExhibitionUserInfo;
import com.midarel.exhibition.retrofit.ExhibitionRetrofitServiceManager;
import com.midarel.exhibition.retrofit.service.ExhibitionService;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The exhibition account of the signed-in user: its token (jwt), its profile (whether it is a
 * promoter), the service and VIP contacts of the current exhibition and the company card of an IM
 * account. Every call runs on the io scheduler and answers the listener on the main thread; it is
 * bound to the caller's lifecycle when the caller is a LifecycleProvider (an Rx activity).
 */
public class ExhibitionInfoManager {

    private static final ExhibitionInfoManager infoManager = new ExhibitionInfoManager();

    public static ExhibitionInfoManager getInstance() {
        return infoManager;
    }

    private final ExhibitionService exhibitionService;

    /**
     * The profile of the last getPersonalInfo that succeeded (the exhibition is chosen by the
     * EXHIBITION-ID header, so it is fetched again when the exhibition changes).
     */
    private ExhibitionUserInfo userInfo;

    private ExhibitionInfoManager() {
        exhibitionService = ExhibitionRetrofitServiceManager.getInstance().create(ExhibitionService.class);
    }

    /**
     * 是否推广员："1" 是；没取到个人信息时为 null
     */
    public String getIsPromoter() {
        return userInfo == null ? null : userInfo.getIs_promoter();
    }

    /**
     * The profile of the user signed in now, for the exhibition chats (reached from the message tab
     * as well as from the exhibition page, which fetches it too): the ssoSign is traded for the jwt
     * that the exhibition API reads, then the profile is fetched; {@code done} runs once it is known.
     */
    public void loadPersonalInfo(Context context, String ssoSign, final Runnable done) {
        final ServerResponseListener<ExhibitionUserInfo> profile = new ServerResponseListener<ExhibitionUserInfo>() {
            @Override
            public void onSuccess(ExhibitionUserInfo info) {
                done.run();
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onError() {
            }
        };
        getJwtInfo(context, ssoSign, new ServerResponseListener<ExhibitionJwtInfo>() {
            @Override
            public void onSuccess(ExhibitionJwtInfo info) {
                if (info != null && !StringUtil.isBlank(info.getAccess_token())) {
                    SharedPrefsUtil.putValue(MyApplication.app(), "token", info.getAccess_token());
                    getPersonalInfo(context, profile, false);
                }
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 用 ssoSign 换取展会 jwt
     */
    public void getJwtInfo(Context context, String ssoSign, final ServerResponseListener<ExhibitionJwtInfo> listener) {
        subscribe(context, exhibitionService.getExhibitionJwt(ssoSign).map(new BaseHttpResultFunc<ExhibitionJwtInfo>()), listener, false);
    }

    /**
     * 获取个人信息，记下是否推广员
     */
    public void getPersonalInfo(Context context, final ServerResponseListener<ExhibitionUserInfo> listener, boolean showProgress) {
        subscribe(context, exhibitionService.getPersonalInfo().map(new BaseHttpResultFunc<ExhibitionUserInfo>()),
                new ServerResponseListener<ExhibitionUserInfo>() {
                    @Override
                    public void onSuccess(ExhibitionUserInfo info) {
                        userInfo = info;
                        listener.onSuccess(info);
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, showProgress);
    }

    /**
     * 获取服务列表
     */
    public void getLiveServiceList(Context context, final ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>> listener) {
        subscribe(context, exhibitionService.getServiceList().map(new BaseHttpResultFunc<ExhibitionListSubject<ExhibitionNimInfo>>()), listener, false);
    }

    /**
     * 查询vip嘉宾
     */
    public void getLiveVipList(Context context, final ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>> listener) {
        subscribe(context, exhibitionService.getVipList().map(new BaseHttpResultFunc<ExhibitionListSubject<ExhibitionNimInfo>>()), listener, false);
    }

    /**
     * 根据云信 accid 查询会员（公司）名片
     */
    public void getCompInfoByAccid(Context context, String accid, final ServerResponseListener<ExhibitionCompInfo> listener, boolean showProgress) {
        subscribe(context, exhibitionService.getMemberInfoByAccid(accid).map(new BaseHttpResultFunc<ExhibitionCompInfo>()), listener, showProgress);
    }

    private <T> void subscribe(Context context, Observable<T> request, final ServerResponseListener<T> listener, boolean showProgress) {
        Observable<T> observable = request
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context instanceof LifecycleProvider) {
            observable = observable.compose(((LifecycleProvider) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<T>(new BaseProgressSubscriber.SubscriberOnNextListener<T>() {
            @Override
            public void onNext(T obj) {
                listener.onSuccess(obj);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, context, showProgress));
    }
}
