/*
 * Declares the Retrofit endpoints for account work: startup init, login, registration,
 * verification codes, profile edits, logout, protocol links and account deletion. Each method
 * returns an RxJava Observable, and the request is made only when it is subscribed. Most methods
 * are GET calls to manager.json. The fixed businessCode in each path picks the backend operation,
 * and the arguments are added as query parameters, one by one through @Query or in bulk through
 * @QueryMap. The /ssoapi methods instead POST a JSON RequestBody with a sign header, and logoutV2
 * also sends an Authorization header. Because their paths start with a slash, Retrofit resolves
 * them against the host root rather than the base URL's path. saveZone and saveSex call the same
 * openapi.member.save operation, and each sends only its own fields.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcNoDataResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.StartAdvModel;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.login.IsUserDeleteApplyInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.product.add.ProAddExhibitionList;
import com.midarel.model.protocol.ProtocolUrlInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @desc 用户相关
 */
public interface UserService {

    /**
     * 获取启动广告
     * @return
     */
    @GET("manager.json?businessCode=openapi.adv.open")
    Observable<ObjResponse<StartAdvModel>> getAdvList();

    /**
     * 初始化调用接口
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.startup.init")
    Observable<QfcSucByBCodeResponse<UserInitInfo>> initInfo(@Query("isFromMessage") String isFromMessage, @Query("getuiClientId") String getuiClientId);

    /**
     * 手机验证码检测
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.validCode.check")
    Observable<ObjResponse<Boolean>> checkMobileCode(@Query("mobile") String mobile, @Query("type") String type, @Query("mobileValidCode") String mobileValidCode);

    /**
     * Sends every entry of the caller's map as a query parameter next to the fixed businessCode,
     * and returns the server's string result wrapped in ObjResponse. Retrofit rejects a null map,
     * or a null key or value inside it, with an IllegalArgumentException before any request is
     * sent. The caller therefore has to fill the map with non-null strings only.
     */
    @GET("manager.json?businessCode=openapi.system.common.device.validate")
    Observable<ObjResponse<String>> checkDevice(@QueryMap HashMap<String, String> postBody);

    /**
     * 一键登录密钥获取
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.oneClick.secret")
    Observable<ObjResponse<String>> goLoginByPhoneSecret();

    /**
     * 手机号一键登录
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.oneClick.login")
    Observable<QfcCodeResponse<UserInfo>> goLoginByPhone(@QueryMap HashMap<String, String> params);

    /**
     * 切换国家手机
     * type 类型(REGISTER：注册 LOGIN：登录 FORGETPASS：忘记密码 BANDMOBILE：绑定手机号 BANKCARD：银行卡验证 UPDATE_MOBILE：更换手机号 USER_DELETE_MOBILE： 注销账号)
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.mobilecode")
    Observable<ObjResponse<ValidCodeInfo>> sendMobileCode(@QueryMap HashMap<String, String> params);

    /**
     * 第三方登录前检测是否绑定手机号 0 没绑定
     * @return
     */
    @GET("manager.json?businessCode=openapi.wechat.mobile.exist")
    Observable<ObjResponse<String>> bindThird(@QueryMap HashMap<String, String> params);

    /**
     * 第三方登录完绑定手机号
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.update.mobile")
    Observable<ObjResponse<String>> bindMobile(@Query("password") String password, @Query("mobile") String mobile, @Query("mobileCode") String mobileCode, @Query("deviceType") String deviceType, @Query("deviceOs") String deviceOs);

    /**
     * android手机号登录
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.login")
    Observable<ObjResponse<UserInfo>> goLogin(@QueryMap HashMap<String, String> params);

    /**
     * android验证码登录
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.validCode.login")
    Observable<ObjResponse<UserInfo>> goLoginByValidCode(@QueryMap HashMap<String, String> params);

    /**
     * 手机注册
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.register.mobile")
    Observable<ObjResponse<String>> goRegister(@QueryMap HashMap<String, String> params);

    /**
     * 邀请码验证
     * @param invitationId 邀请码
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.invitation.submit")
    Observable<ObjResponse<String>> getInvitationValid(@Query("code") String invitationId);

    /**
     * 邮箱或手机号重置密码
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.update.passwd")
    Observable<ObjResponse<String>> resetPsd(@Query("newPassword") String password, @Query("mobile") String mobile, @Query("mobileCode") String mobileCode);


    /**
     * 修改昵称
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.nickName.save")
    Observable<ObjResponse<String>> saveNick(@Query("nickName") String nickName);

    /**
     * 修改地区
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.save")
    Observable<QfcCodeResponse<String>> saveZone(@Query("memberProvince") String provinceCode, @Query("memberCity") String cityCode, @Query("memberCounty") String countyCode);

    /**
     * 修改性别
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.save")
    Observable<QfcCodeResponse<String>> saveSex(@Query("memberSex") String sex);

    /**
     * 获取个人信息
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.get")
    Observable<QfcCodeResponse<PersonalInfo>> getPersonalInfoV2();

    /**
     * 保存头像
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.logo.save")
    Observable<ObjResponse<ImageInfo>> saveHead(@Query("logo") String logo);

    /**
     * 修改密码
     * @param userName 旧手机号
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param repeatNewPassword 重复新密码
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.reset.passwd.new")
    Observable<ObjResponse<String>> changePsd(@Query("userName") String userName, @Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword, @Query("repeatNewPassword") String repeatNewPassword);

    /**
     * 是否提供了发送微信小程序订阅消息
     * data格式={"1":true,"2":false}
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.message.remind")
    Observable<QfcCodeResponse<String>> sendWxRemind(@Query("toAccid") String toAccid);

    /**
     * 事件埋点
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.event")
    Observable<QfcCodeResponse<String>> pushEvent(@Query("eventType") String eventType);

    /**
     * 注册完善信息
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.save.base")
    Observable<ObjResponse<String>> registerPerfectInfo(@QueryMap HashMap<String, String> postBody);

    /**
     * 退出登录
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.logout")
    Observable<ObjResponse<String>> goLogout(@QueryMap HashMap<String, String> postBody);

    /**
     * 获取协议url
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.protocol.url")
    Observable<ObjResponse<ProtocolUrlInfo>> getProtocolUrl(@Query("protocolCode") String protocolCode);

    /**
     * 判断当前账号是否申请过注销账号
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.user.delete.isapply")
    Observable<ObjResponse<IsUserDeleteApplyInfo>> isUserDeleteApply();

    /**
     * 用户申请注销账号
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.user.delete.apply")
    Observable<ObjResponse<String>> userDeleteApply();

    /**
     * 检测邀请码是否正确
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.invitation.check")
    Observable<QfcBCodeResponse<String>> checkInviteCode(@Query("code") String code);

    /**
     * 检测云展状态
     * @return
     */
    @GET("manager.json?businessCode=memberapi.product.syncStatus")
    Observable<QfcCodeResponse<ProAddExhibitionList>> getYunzhan();

    /**
     * 根据账号密码登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/login")
    Observable<ObjResponse<UserInfo>> loginByNameV2(@Body RequestBody body, @Header("sign") String sign);

    /**
     * 根据短信验证码登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/sms/login")
    Observable<ObjResponse<UserInfo>> loginBySmsV2(@Body RequestBody body, @Header("sign") String sign);

    /**
     * 根据微信登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/wx/login")
    Observable<ObjResponse<UserInfo>> loginByWxV2(@Body RequestBody body, @Header("sign") String sign);

    /**
     * 根据微博登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/weibo/login")
    Observable<ObjResponse<UserInfo>> loginByWeibo(@Body RequestBody body, @Header("sign") String sign);

    /**
     * 根据抖音登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/douyin/login")
    Observable<ObjResponse<UserInfo>> loginByDouyin(@Body RequestBody body, @Header("sign") String sign);

    /**
     * 根据一键登录
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/one-click/login")
    Observable<ObjResponse<UserInfo>> loginByOneClick(@Body RequestBody body, @Header("sign") String sign);

    /**
     * 登出
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/ssoapi/logout")
    Observable<QfcNoDataResponse> logoutV2(@Body RequestBody body, @Header("sign") String sign, @Header("Authorization") String accessToken);
}
