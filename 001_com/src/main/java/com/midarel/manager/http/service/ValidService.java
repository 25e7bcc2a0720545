package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByDataResponse;
import com.midarel.model.company.FaceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @desc 验证相关
 */
public interface ValidService {

    /**
     * 根据身份证号和姓名校验
     * @return
     */
    @GET("manager.json?businessCode=memberapi.realName.person.verify")
    Observable<QfcSucByDataResponse> personValid(@Query("idCard") String idCard,
                                                 @Query("name") String name);

    /**
     * 根据企业名称和信用代码校验
     * @return
     */
    @GET("manager.json?businessCode=memberapi.realName.enterprise.verify")
    Observable<QfcSucByDataResponse> businessValid(@Query("legalRepName") String legalRepName,
                                                   @Query("name") String name,
                                                   @Query("orgCode") String orgCode);

    /**
     * 获取人脸识别，请求二维码地址
     * contextId随机码 官方只要唯一即可
     * name姓名
     * idNo身份证号码
     * faceauthMode
     * callbackUrl回调地址
     * @return
     */
    @GET("manager.json?businessCode=memberapi.realName.person.face")
    Observable<QfcBCodeResponse<FaceInfo>> faceValid(@Query("callbackUrl") String callbackUrl,
                                                     @Query("contextId") String contextId,
                                                     @Query("faceauthMode") String faceauthMode,
                                                     @Query("idNo") String idNo,
                                                     @Query("name") String name);

    /**
     * 产品单品发布前检测身份信息
     * @return
     */
    @GET("manager.json?businessCode=memberapi.company.isValid")
    Observable<QfcCodeResponse<Boolean>> addProCheck();
}
