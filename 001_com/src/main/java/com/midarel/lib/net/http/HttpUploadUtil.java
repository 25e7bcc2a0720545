/*
 * Builds multipart form bodies from a map of text fields plus FormFile entries and posts them
 * through the UploadServer Retrofit service, which UploadRetrofitServiceManager creates. Each
 * public method follows the same steps. Text fields go in first. Each file then gets a MIME type,
 * either from the FormFile or, failing that, looked up from its path by MediaFileUtil. Finally the
 * body is set to FORM and built. The methods differ in how the reply reaches the caller: as a
 * string to a DataResponseListener, through a ProgressSubscriber to a ServerResponseListener, or
 * to the caller's own Observer. UploadResponse holds the main fields of such a reply.
 */
package com.midarel.lib.net.http;

import android.content.Context;

import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.UploadRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaFileUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class HttpUploadUtil {

    /**
     * Wraps the single file in a one-element list and delegates, so the checks, lifecycle binding
     * and callbacks are exactly those of the list version.
     */
    public static void postByOK(Context context, Map<String, String> urlParams, FormFile formFile, DataResponseListener<String> listener) {
        ArrayList<FormFile> formFiles = new ArrayList<FormFile>();
        formFiles.add(formFile);
        postByOK(context, urlParams, formFiles, listener);

    }

    /**
     * 通过OK网络封装上传图片
     *
     * @param context
     * @param urlParams
     * @param formFiles
     * @param listener
     */
    public static void postByOK(Context context, Map<String, String> urlParams,  ArrayList<FormFile> formFiles, DataResponseListener<String> listener) {
        // Both urlParams and formFiles are iterated directly, so neither may be null. Text fields
        // are added in the map's iteration order, before any file part.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置post请求的参数
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // 设置post请求中要上传的文件参数
        for (FormFile formFile : formFiles) {
            // An explicit content type on the FormFile wins. Otherwise the type is looked up from
            // the file path, and the lookup runs twice: once for the null check and again to read
            // mimeType.
            String mimeType;
            if (formFile.getContentType() != null) {
                mimeType = formFile.getContentType();
            } else if (MediaFileUtil.getFileType(formFile.getFile().getPath()) == null) {
                if(listener != null) {
                    // The reply is a fixed JSON text with code 1 and a message saying the picture
                    // format is unsupported. It is built here, not received from the server.
                    listener.response("{\n"+
                            "    \"exInfos\":\"\",\n"+
                            "    \"code\":1,\n"+
                            "    \"file\":\"\",\n"+
                            "    \"size\":\"\",\n"+
                            "    \"imageCode\":\"\",\n"+
                            "    \"id\":\"\",\n"+
                            "    \"type\":\"\",\n"+
                            "    \"message\":\"图片格式不支持\"\n"+
                            "\n"+
                            "}");
                }
                // Returning here drops the whole request, not just this file. If one file among
                // several is unsupported, no file is sent at all.
                return;
            } else {
                mimeType = MediaFileUtil.getFileType(formFile.getFile().getPath()).mimeType;
            }
           if(CommonUtils.isBlank(mimeType)) {
               if(listener != null) {
                    listener.response("{\n"+
                            "    \"exInfos\":\"\",\n"+
                            "    \"code\":1,\n"+
                            "    \"file\":\"\",\n"+
                            "    \"size\":\"\",\n"+
                            "    \"imageCode\":\"\",\n"+
                            "    \"id\":\"\",\n"+
                            "    \"type\":\"\",\n"+
                            "    \"message\":\"图片格式不支持\"\n"+
                            "\n"+
                            "}");
               }
               return;
           } else {

               // OkHttp reads the file from disk only when the request body is written. Name and
               // file name come from the FormFile, e.g. "Filedata" and the picture's name in the
               // upload tasks.
               RequestBody fileBodyt = RequestBody.create(MediaType.parse(mimeType), formFile.getFile());
               builder.addFormDataPart(formFile.getParameterName(), formFile.getFilname(), fileBodyt);
           }
        }
        // 设置请求body类型是表单
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        UploadServer api = UploadRetrofitServiceManager.getInstance().create(UploadServer.class);
        // context is cast to LifecycleProvider, so it must implement that interface or the cast
        // throws before any request is made. No schedulers are set here. The subscription is
        // disposed at the activity's DESTROY event, after which the listener hears nothing.
        api.uploadImg(requestBody)
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The listener is called here with the same null check used on the
                        // rejection path.
                        if (listener != null) {
                            listener.response(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Any error, from the network or from reading the reply, reaches the
                            // listener as an empty string. JackUploadTask treats that as a failed
                            // item.
                            listener.response("");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 图片上传
     * @param rxAppCompatActivity
     * @param urlParams
     * @param formFiles
     * @param listener
     */
    public static void uploadImg(RxAppCompatActivity rxAppCompatActivity, Map<String, String> urlParams, ArrayList<FormFile> formFiles, ServerResponseListener<String> listener){
        // Builds the same body as postByOK. An unsupported file, however, ends the method with no
        // request and no call to listener.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置post请求的参数
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // 设置post请求中要上传的文件参数
        for (FormFile formFile : formFiles) {

            String mimeType;
            if (formFile.getContentType() != null) {
                mimeType = formFile.getContentType();
            } else if (MediaFileUtil.getFileType(formFile.getFile().getPath()) == null) {
                return;
            } else {
                mimeType = MediaFileUtil.getFileType(formFile.getFile().getPath()).mimeType;
            }
            if(CommonUtils.isBlank(mimeType)) {
                return;
            } else {

                RequestBody fileBodyt = RequestBody.create(MediaType.parse(mimeType), formFile.getFile());
                builder.addFormDataPart(formFile.getParameterName(), formFile.getFilname(), fileBodyt);
            }
        }
        // 设置请求body类型是表单
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        UploadServer api = UploadRetrofitServiceManager.getInstance().create(UploadServer.class);
        // The request runs on the io scheduler, and results come back on the Android main thread,
        // so listener methods run there. The subscription is also tied to the activity's DESTROY
        // event.
        api.uploadImg(requestBody).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // listener is called without a null check in all three callbacks, so it
                        // must be non-null.
                        listener.onSuccess(s);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String message, String code) {
                        listener.onFailed(message, code);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, rxAppCompatActivity, true));

    }

    /**
     * 文件上传
     */
    public static void uploadFiles(RxAppCompatActivity rxAppCompatActivity, Map<String, String> urlParams, ArrayList<FormFile> formFiles, Observer<String> observer){
        // Posts to the same endpoint as uploadImg and passes every event to the caller's observer.
        // If a file type is unsupported, the method returns before subscribing, so the observer
        // gets neither onSubscribe nor onError.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置post请求的参数
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // 设置post请求中要上传的文件参数
        for (FormFile formFile : formFiles) {

            String mimeType;
            if (formFile.getContentType() != null) {
                mimeType = formFile.getContentType();
            } else if (MediaFileUtil.getFileType(formFile.getFile().getPath()) == null) {
                return;
            } else {
                mimeType = MediaFileUtil.getFileType(formFile.getFile().getPath()).mimeType;
            }
            if(CommonUtils.isBlank(mimeType)) {
                return;
            } else {

                RequestBody fileBodyt = RequestBody.create(MediaType.parse(mimeType), formFile.getFile());
                builder.addFormDataPart(formFile.getParameterName(), formFile.getFilname(), fileBodyt);
            }
        }
        // 设置请求body类型是表单
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        UploadServer api = UploadRetrofitServiceManager.getInstance().create(UploadServer.class);
        // No schedulers are applied, so the observer receives events on whatever thread the
        // Observable emits on.
        api.uploadImg(requestBody)
                .compose(rxAppCompatActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);

    }

    /**
     * 以流的方式进行以图搜图
     * @param urlParams
     * @param formFile
     * @param listener
     */
    public static void draroLio(Map<String, String> urlParams,  FormFile formFile, DataResponseListener<String> listener) {
        // Here the file is optional: with formFile null, only the text fields are posted. The
        // subscription has no lifecycle binding, so nothing disposes it early.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 设置post请求的参数
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        if(formFile!=null){
            // 设置post请求中要上传的文件参数

                String mimeType;
                // An unsupported or blank type ends the method with no request and no callback. In
                // JackDraroLioTask, searchResult then stays empty.
                if (formFile.getContentType() != null) {
                    mimeType = formFile.getContentType();
                } else if (MediaFileUtil.getFileType(formFile.getFile().getPath()) == null) {
                    return;
                } else {
                    mimeType = MediaFileUtil.getFileType(formFile.getFile().getPath()).mimeType;
                }
                if(CommonUtils.isBlank(mimeType)) {
                    return;
                } else {

                    RequestBody fileBodyt = RequestBody.create(MediaType.parse(mimeType), formFile.getFile());
                    builder.addFormDataPart(formFile.getParameterName(), formFile.getFilname(), fileBodyt);
                }

        }


        // 设置请求body类型是表单
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        UploadServer api = UploadRetrofitServiceManager.getInstance().create(UploadServer.class);
        // Posts to picserach.htm. listener is called without a null check, and errors reach it as
        // an empty string.
        api.draroLio(requestBody)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        listener.response(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.response("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Holds the code, imageCode, file and message fields of an upload reply as strings. The JSON
     * built in postByOK carries code as a number.
     */
    public static class UploadResponse{
        private String code;
        private String imageCode;
        private String file;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Both calls POST a prebuilt MultipartBody to a path relative to the service's base URL and
     * return the reply body as a String.
     */
    public interface UploadServer {
        @POST("result.htm")
        Observable<String> uploadImg(@Body MultipartBody requestBody);

        /**
         * 以图搜图
         */
        @POST("picserach.htm")
        Observable<String> draroLio(@Body MultipartBody requestBody);
    }
}
