package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcNoDataResponse;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.model.trade.union.UnionBankInfo;
import com.midarel.model.trade.union.UnionBenefitImageInfo;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.model.trade.union.withdraw.WithdrawRecordInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 联合收益接口服务
 */

public interface UnionPayService {


    /**
     * 联合收益账户审核
     * <p>
     * 文件名称：verifyUnionInfoByPay
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcCodeResponse<String>> verifyUnionInfoByPay(@FieldMap HashMap<String, String> params);


    /**
     * 联合收益账户补全注册请求
     * <p>
     * 文件名称：sendVerifyRequest
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse> sendVerifyRequest(@FieldMap HashMap<String, String> params);


    /**
     * 联合收益账户补全注册保存
     * <p>
     * 文件名称：saveUnionInfo
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse> saveUnionInfo(@FieldMap HashMap<String, String> params);


    /**
     * 联合收益账户根据关键字获取银行支行信息
     * <p>
     * 文件名称：searchBranchBank
     */
    @GET("manager.json?businessCode=memberapi.trade.unionpay.branch.search")
    Observable<QfcCodeResponse<ArrayList<UnionBankInfo>>> searchBranchBank(@Query("bankKeyword") String bankName, @Query("cityRegionCode") String cityId);

    /**
     * 发送网络请求上传请求数据（upload pic to union）集合
     * <p>
     * 文件名称：uploadPic2Union
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse> uploadPic2Union(@FieldMap HashMap<String, String> params);

    /**
     * 发送网络请求上传请求数据（upload pic to union）集合,用于获取受益人信息
     * <p>
     * 文件名称：uploadPic2UnionForBenefit
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcCodeResponse<UnionBenefitImageInfo>> uploadPic2UnionForBenefit(@FieldMap HashMap<String, String> params);


    /**
     * 获取联合收益账户信息列表
     * <p>
     * 文件名称：getTransactInfo
     */
    @GET("manager.json?businessCode=memberapi.transact.setting.info")
    Observable<QfcBCodeResponse<WithdrawAccountInfo>> getTransactInfo();

    /**
     * 联合收益账户信息
     * <p>
     * 文件名称：saveUnionInfoByJson
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.trade.unionpay.complex.jsonUpload")
    Observable<QfcNoDataResponse> saveUnionInfoByJson(@Body RequestBody mRB);

    /**
     * 联合收益账户图片信息
     * <p>
     * 文件名称：saveUnionPic
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.trade.unionpay.pic.save")
    Observable<QfcNoDataResponse> saveUnionPic(@Body RequestBody mRB);

    /**
     * 获取联合收益账户详细信息
     * <p>
     * 文件名称：getUnionAccountDetailInfo
     */
    @GET("manager.json?businessCode=memberapi.trade.unionpay.account.detail")
    Observable<QfcCodeResponse<UnionAccountInfo>> getUnionAccountDetailInfo();

    /**
     * 获取联合收益可提现列表
     * <p>
     * 文件名称：getWithdrawList
     */
    @GET("manager.json?businessCode=memberapi.trade.unionpay.withdraw.page")
    Observable<QfcBCodeResponse<PageData<WithdrawRecordInfo>>> getWithdrawList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 发送提现验证码
     * <p>
     * 文件名称：sendWithdrawValidCode
     */
    @GET("manager.json?businessCode=memberapi.fund.drawal.verifyCode")
    Observable<QfcBCodeResponse<Boolean>> sendWithdrawValidCode();

    /**
     * 保存提现数据
     * <p>
     * 文件名称：goWithdraw
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<QfcNoDataResponse> goWithdraw(@Field("businessCode") String code,
                                             @Field("withdrawValidCode") String validCode);

    /**
     * 支付宝小程序支付
     */
    @GET("manager.json?businessCode=openapi.order.alipaymini")
    Observable<QfcBCodeResponse<String>> payByAliMini(@Query("orderId") String orderId, @Query("returnUrl") String returnUrl
    );

    /**
     * 微信小程序支付
     */
    @GET("manager.json?businessCode=openapi.order.wxpaymini")
    Observable<QfcBCodeResponse<String>> payByWxMini(@Query("orderId") String orderId, @Query("returnUrl") String returnUrl);
}
