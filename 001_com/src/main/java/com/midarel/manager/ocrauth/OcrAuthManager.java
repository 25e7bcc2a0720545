/*
 * Wraps real-name OCR authentication calls behind one shared instance, plus a local flag recording
 * that an authentication statement was read. Each remote method sends a request through one of
 * three Retrofit services and maps the response through BaseHttpResultFunc. It runs the call on
 * the io scheduler, delivers results on the Android main thread, and forwards onNext, onFailed and
 * onError to the caller's ServerResponseListener. Person and company saves first flatten their
 * form into a string map that keeps only non-blank fields, then add a fixed businessCode. The two
 * e-sign calls instead post the form as a JSON body with an app id and a caller-supplied token.
 */
package com.midarel.manager.ocrauth;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.ESignOcrService;
import com.midarel.manager.http.service.MyTncOCRService;
import com.midarel.manager.http.service.OCRService;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.ocrauth.AuthCompForm;
import com.midarel.model.ocrauth.AuthPersonForm;
import com.midarel.model.ocrauth.ESignCompOcrInfo;
import com.midarel.model.ocrauth.ESignOcrInfo;
import com.midarel.model.ocrauth.OCRCompSaveForm;
import com.midarel.model.ocrauth.OCRPersonSaveForm;
import com.midarel.model.ocrauth.OcrDetailInfo;
import com.midarel.model.ocrauth.OnlyFlowStatusInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Singleton with no mutable state beyond the preference flag, so every caller shares the same
 * three service proxies.
 */
public class OcrAuthManager {

    /**
     * Built eagerly when the class loads. With the private constructor below, this is the only
     * instance, so the service fields are created exactly once.
     */
    private static OcrAuthManager ocrAuthManager = new OcrAuthManager();

    /**
     * Name of the private SharedPreferences file that holds the is_read flag; both statement
     * methods must use this same name to see each other's value.
     */
    public static final String PREF_AUTH = ".ocrAuth";

    /**
     * Person and company saves, status checks, token and detail requests go through the client
     * from RetrofitServiceManager.
     */
    private OCRService ocrService = RetrofitServiceManager.getInstance().create(OCRService.class);
    /**
     * The e-sign OCR calls use a separately configured client, and their requests also carry that
     * manager's APP_ID.
     */
    private ESignOcrService eSignOcrService = ESignRetrofitServiceManager.getInstance().create(ESignOcrService.class);
    /**
     * Face authentication uses a third client, so its base address and settings come from
     * MyTncRetrofitServiceManager rather than the other two.
     */
    private MyTncOCRService myTncOCRService = MyTncRetrofitServiceManager.getInstance().create(MyTncOCRService.class);

    private OcrAuthManager() {

    }

    public static OcrAuthManager getInstance() {
        return ocrAuthManager;
    }

    /**
     * Marks the statement as read by storing "1" under is_read. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so an immediate
     * isOcrAuthStatementRead call already returns true.
     */
    public void readOcrAuthStatement() {

        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(PREF_AUTH, Context.MODE_PRIVATE).edit();
        editor.putString("is_read", "1");
        editor.apply();

    }

    /**
     * Returns true only when is_read holds exactly "1". A missing key falls back to "0", so the
     * result is false until readOcrAuthStatement has run on this install.
     */
    public boolean isOcrAuthStatementRead() {

        SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_AUTH, Context.MODE_PRIVATE);

        return "1".equals(pref.getString("is_read", "0"));
    }

    /**
     * Queries the authentication flow status. Like most methods here, it casts context to
     * LifecycleProvider, so passing a plain Context throws ClassCastException before any request
     * starts.
     */
    public void checkOCRAuthStatus(final Context context, final ServerResponseListener<OnlyFlowStatusInfo> listener) {

        // The request runs and is unsubscribed on the io scheduler, while observeOn switches
        // delivery to the main thread so listeners may touch views. bindUntilEvent(DESTROY) ends
        // the stream when the activity is destroyed, so the listener is not called after that.
        ocrService.checkAuthStatus()
                .map(new BaseHttpResultFunc<OnlyFlowStatusInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OnlyFlowStatusInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OnlyFlowStatusInfo>() {
                    // The payload reaches the listener unchanged once BaseHttpResultFunc has
                    // mapped the raw response.
                    @Override
                    public void onNext(OnlyFlowStatusInfo form) {
                        listener.onSuccess(form);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // onFailed passes along the code and message it received, while onError
                    // carries no details. Callers must handle both paths, because a request ends
                    // in exactly one of the three callbacks.
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches a token string with the same threading, lifecycle and callback wiring as
     * checkOCRAuthStatus.
     */
    public void getOCRAuthToken(final Context context, final ServerResponseListener<String> listener) {

        ocrService.getAuthToken()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String token) {
                        listener.onSuccess(token);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * Submits a personal e-sign OCR request. The form goes out as JSON, alongside the fixed APP_ID
     * and the token supplied by the caller.
     */
    public void goOCRAuth(final Context context, final AuthPersonForm form, String token, final ServerResponseListener<ESignOcrInfo> listener) {

        // fastjson serializes the form from its bean properties, so renaming a getter on
        // AuthPersonForm changes the JSON key the server receives.
        String formJson = JSON.toJSONString(form);
        // The body is declared as UTF-8 JSON; without this media type the service would not label
        // the payload as JSON.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), formJson);

        eSignOcrService.goOcrAuth(formBody, ESignRetrofitServiceManager.APP_ID, token)
                .map(new BaseHttpResultFunc<ESignOcrInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ESignOcrInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ESignOcrInfo>() {
                    @Override
                    public void onNext(ESignOcrInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Company counterpart of goOCRAuth: it serializes AuthCompForm the same way and posts it
     * through goOcrCompAuth, returning ESignCompOcrInfo.
     */
    public void goOCRCompAuth(final Context context, final AuthCompForm form, String token, final ServerResponseListener<ESignCompOcrInfo> listener) {

        String formJson = JSON.toJSONString(form);
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), formJson);

        eSignOcrService.goOcrCompAuth(formBody, ESignRetrofitServiceManager.APP_ID, token)
                .map(new BaseHttpResultFunc<ESignCompOcrInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ESignCompOcrInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ESignCompOcrInfo>() {
                    @Override
                    public void onNext(ESignCompOcrInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Saves a personal authentication. The form is flattened first, and businessCode is added
     * afterwards, so it is always present even when every form field was blank.
     */
    public void savePersonOCRAuth(final Context context, final OCRPersonSaveForm form, final ServerResponseListener<OcrDetailInfo> listener) {
        HashMap<String, String> params = transPersonOCRFormToMap(form);
        params.put("businessCode", "openapi.member.realNameAuth.personalSave");

        ocrService.savePersonalAuth(params)
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * Variant that takes a prepared parameter map instead of a form. The caller's map is modified
     * in place, and any existing businessCode entry is overwritten with the personal-save code.
     */
    public void savePersonOCRAuthV2(final Context context, HashMap<String, String> params, final ServerResponseListener<OcrDetailInfo> listener, boolean showProgress) {
        params.put("businessCode", "openapi.member.realNameAuth.personalSave");

        ocrService.savePersonalAuth(params)
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));

    }

    /**
     * Builds the personal save parameters and skips blank values, so the server never sees empty
     * keys. authId and personalCertificateType are copied first, then exactly one group of
     * document fields is chosen by the certificate type.
     */
    private HashMap<String, String> transPersonOCRFormToMap(OCRPersonSaveForm form) {
        HashMap<String, String> formAsMap = new HashMap<>();
        if (CommonUtils.isNotBlank(form.getAuthId())) {
            formAsMap.put("authId", form.getAuthId());
        }
        if (CommonUtils.isNotBlank(form.getPersonalCertificateType())) {
            formAsMap.put("personalCertificateType", form.getPersonalCertificateType());
        }
        // Only the exact string "1" selects the passport fields. Any other value, including null
        // or blank, selects the ID-card fields. For example, type "1" with both passportNo and
        // idNo set sends passportNo and drops idNo.
        if ("1".equals(form.getPersonalCertificateType())) {
            if (CommonUtils.isNotBlank(form.getPassportName())) {
                formAsMap.put("passportName", form.getPassportName());
            }
            if (CommonUtils.isNotBlank(form.getPassportNo())) {
                formAsMap.put("passportNo", form.getPassportNo());
            }
            if (CommonUtils.isNotBlank(form.getPassportImageCode())) {
                formAsMap.put("passportImageCode", form.getPassportImageCode());
            }
            if (CommonUtils.isNotBlank(form.getPassportRegionId())) {
                formAsMap.put("passportRegionId", form.getPassportRegionId());
            }
            if (CommonUtils.isNotBlank(form.getPassportRegionName())) {
                formAsMap.put("passportRegionName", form.getPassportRegionName());
            }
            if (CommonUtils.isNotBlank(form.getPassportEffectiveDate())) {
                formAsMap.put("passportEffectiveDate", form.getPassportEffectiveDate());
            }
            if (CommonUtils.isNotBlank(form.getPassportExpirationDate())) {
                formAsMap.put("passportExpirationDate", form.getPassportExpirationDate());
            }
        } else {
            // In this branch every passport field is ignored even if filled, and the OCR result
            // JSON and idPsb are sent only from here.
            if (CommonUtils.isNotBlank(form.getIdName())) {
                formAsMap.put("idName", form.getIdName());
            }
            if (CommonUtils.isNotBlank(form.getIdNo())) {
                formAsMap.put("idNo", form.getIdNo());
            }
            if (CommonUtils.isNotBlank(form.getIdCardFrontImageCode())) {
                formAsMap.put("idCardFrontImageCode", form.getIdCardFrontImageCode());
            }
            if (CommonUtils.isNotBlank(form.getIdCardBackImageCode())) {
                formAsMap.put("idCardBackImageCode", form.getIdCardBackImageCode());
            }
            if (CommonUtils.isNotBlank(form.getIdEffectiveDate())) {
                formAsMap.put("idEffectiveDate", form.getIdEffectiveDate());
            }
            if (CommonUtils.isNotBlank(form.getIdExpirationDate())) {
                formAsMap.put("idExpirationDate", form.getIdExpirationDate());
            }
            if (CommonUtils.isNotBlank(form.getIdOcrResultJson())) {
                formAsMap.put("idOcrResultJson", form.getIdOcrResultJson());
            }
            if (CommonUtils.isNotBlank(form.getIdPsb())) {
                formAsMap.put("idPsb", form.getIdPsb());
            }
        }

        // The map can come back empty when every field is blank; the caller still adds
        // businessCode, so the request is never sent without parameters.
        return formAsMap;
    }

    /**
     * Saves a company authentication with the company-save businessCode. Like savePersonOCRAuth,
     * it sets the progress flag to true.
     */
    public void saveCompOCRAuth(final Context context, final OCRCompSaveForm form, final ServerResponseListener<OcrDetailInfo> listener) {
        HashMap<String, String> params = transCompOCRFormToMap(form);
        params.put("businessCode", "openapi.member.realNameAuth.companySave");

        ocrService.saveCompanyAuth(params)
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * Builds company save parameters with no branching: each representative-ID field and each
     * business-license field is copied when not blank, so both groups can be sent together. The
     * key names must match what saveCompanyAuth expects on the server.
     */
    private HashMap<String, String> transCompOCRFormToMap(OCRCompSaveForm form) {
        HashMap<String, String> formAsMap = new HashMap<>();
        if (CommonUtils.isNotBlank(form.getAuthId())) {
            formAsMap.put("authId", form.getAuthId());
        }
        if (CommonUtils.isNotBlank(form.getIdName())) {
            formAsMap.put("idName", form.getIdName());
        }
        if (CommonUtils.isNotBlank(form.getIdNo())) {
            formAsMap.put("idNo", form.getIdNo());
        }
        if (CommonUtils.isNotBlank(form.getIdCardFrontImageCode())) {
            formAsMap.put("idCardFrontImageCode", form.getIdCardFrontImageCode());
        }
        if (CommonUtils.isNotBlank(form.getIdCardBackImageCode())) {
            formAsMap.put("idCardBackImageCode", form.getIdCardBackImageCode());
        }
        if (CommonUtils.isNotBlank(form.getIdEffectiveDate())) {
            formAsMap.put("idEffectiveDate", form.getIdEffectiveDate());
        }
        if (CommonUtils.isNotBlank(form.getIdExpirationDate())) {
            formAsMap.put("idExpirationDate", form.getIdExpirationDate());
        }
        if (CommonUtils.isNotBlank(form.getIdOcrResultJson())) {
            formAsMap.put("idOcrResultJson", form.getIdOcrResultJson());
        }
        if (CommonUtils.isNotBlank(form.getIdPsb())) {
            formAsMap.put("idPsb", form.getIdPsb());
        }
        if (CommonUtils.isNotBlank(form.getBusinessLicenseNo())) {
            formAsMap.put("businessLicenseNo", form.getBusinessLicenseNo());
        }
        if (CommonUtils.isNotBlank(form.getBusinessLicenseName())) {
            formAsMap.put("businessLicenseName", form.getBusinessLicenseName());
        }
        if (CommonUtils.isNotBlank(form.getBusinessLicenseImageCode())) {
            formAsMap.put("businessLicenseImageCode", form.getBusinessLicenseImageCode());
        }
        if (CommonUtils.isNotBlank(form.getBusinessLicenseEffectiveDate())) {
            formAsMap.put("businessLicenseEffectiveDate", form.getBusinessLicenseEffectiveDate());
        }
        if (CommonUtils.isNotBlank(form.getLicenseOcrResultJson())) {
            formAsMap.put("licenseOcrResultJson", form.getLicenseOcrResultJson());
        }
        if (CommonUtils.isNotBlank(form.getBusinessLicenseExpirationDate())) {
            formAsMap.put("businessLicenseExpirationDate", form.getBusinessLicenseExpirationDate());
        }

        return formAsMap;

    }

    /**
     * Starts face authentication by passing the five strings straight to the service. Unlike the
     * save methods, no blank filtering happens here, so null or empty values reach the request as
     * given.
     */
    public void goFaceAuth(final Context context, String zfbAppId, String name, String idNo, String satisfactionScore, String apiOrderNo, final ServerResponseListener<FaceInfo> listener) {

        myTncOCRService.goFaceAuth(zfbAppId, name, idNo, satisfactionScore, apiOrderNo)
                .map(new BaseHttpResultFunc<FaceInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FaceInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FaceInfo>() {
                    @Override
                    public void onNext(FaceInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Shortcut that asks for the authentication detail with reload set to false.
     */
    public void getOCRAuthDetail(final Context context, final ServerResponseListener<OcrDetailInfo> listener) {
        getOCRAuthDetail(context, false, listener);
    }

    /**
     * Fetches the authentication detail and forwards reload to the service unchanged. This chain
     * has no bindUntilEvent step and never casts context to LifecycleProvider, so it can be called
     * with any Context. It also keeps running and calls the listener even after the activity is
     * destroyed.
     */
    public void getOCRAuthDetail(final Context context, boolean reload, final ServerResponseListener<OcrDetailInfo> listener) {
        ocrService.getAuthDetail(reload)
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        listener.onFailed(errCode, errMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

}
