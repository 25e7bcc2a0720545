/*
 * Declares the calls that create payment orders. Each method POSTs a form-encoded body to
 * unionPay/app/order, with a different businessCode query for each purpose, and the result comes
 * back as MQfcResponse<String>. The path has no leading slash, so it is resolved relative to the
 * base URL's path.
 */
package com.midarel.manager.http.service.m;

import com.midarel.lib.retrofit.subject.MQfcResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MPayService {

    /**
     * 购买证书
     * @param merOrderId
     * @param msgType
     * @return
     */
    @FormUrlEncoded
    @POST("unionPay/app/order?businessCode=tnc_buyer_auth")
    Observable<MQfcResponse<String>> payPurchaseCert(@Field("merOrderId") String merOrderId,
                                                     @Field("msgType") String msgType);
    /**
     * 买家保证金
     * @return
     */
    @FormUrlEncoded
    @POST("unionPay/app/order?businessCode=tnc_find_bail")
    Observable<MQfcResponse<String>> payEarnestMoneyByAli(@Field("merOrderId") String merOrderId,
                                                          @Field("msgType") String msgType);
    /**
     * 支付M代码
     * @param merOrderId 会员id_10位十六进制数
     * @param attachedData 可传交易id 代表交易买家ID
     * @param msgType 支付方式
     * @return
     */
    @FormUrlEncoded
    @POST("unionPay/app/order?businessCode=tnc_shop_purchase")
    Observable<MQfcResponse<String>> goMPay(@Field("merOrderId") String merOrderId,
                                            @Field("attachedData") String attachedData,
                                            @Field("msgType") String msgType);

}
