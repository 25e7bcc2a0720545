/*
 * Retrofit declarations for two GET requests to the same manager.json endpoint. They differ only
 * in the businessCode fixed in the path and in one query parameter, description versus mediaType.
 * Both wrap the reply in QfcCodeResponse and return an RxJava Observable, so nothing is sent until
 * it is subscribed. The UploadAuthInfo holder is Serializable, so it can be put into an Intent or
 * Bundle.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;

import java.io.Serializable;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 视频上传：先向服务端取上传凭证（视频 id、上传地址和上传凭证），再由客户端把视频传到点播存储。
 */
public interface UploadVideoService {

    /**
     * 取上传凭证（商品视频等）
     */
    @GET("manager.json?businessCode=memberapi.video.upload.auth")
    Observable<QfcCodeResponse<UploadAuthInfo>> getSecret(@Query("title") String title,
                                                         @Query("fileName") String fileName,
                                                         @Query("description") String description,
                                                         @Query("mediaAction") String mediaAction);

    /**
     * 取上传凭证（采购、找布单视频）
     */
    @GET("manager.json?businessCode=memberapi.video.upload.push")
    Observable<QfcCodeResponse<UploadAuthInfo>> pushFindOrderVideo(@Query("title") String title,
                                                                  @Query("fileName") String fileName,
                                                                  @Query("mediaType") String mediaType,
                                                                  @Query("mediaAction") String mediaAction);

    /**
     * 上传凭证
     */
    class UploadAuthInfo implements Serializable {
        /**
         * Identifier of the video as issued by the server; it is kept alongside the address and
         * credential used for the upload.
         */
        private String videoId;
        /**
         * Upload address and credential in whatever form the server returns; they are handed
         * unchanged to the upload step.
         */
        private String uploadAddress;
        private String uploadAuth;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            this.uploadAddress = uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            this.uploadAuth = uploadAuth;
        }
    }
}
