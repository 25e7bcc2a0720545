package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.model.company.CompanyProsetInfo;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.company.pay.PayStatusInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 开铺相关service
 */
public interface ShopPayService {

    // 根据网址获取店铺id
    @GET("manager.json?businessCode=openapi.shop.getshopid")
    Observable<ObjResponse<String>> getShopIdByUrl(@Query("url") String url);

    // 获取开铺记录
    @GET("manager.json?businessCode=openapi.shop.charge.list")
    Observable<ObjResponse<ArrayList<PayRecordInfo>>> getPayRecordList();

    // 获取套餐信息
    @GET("manager.json?businessCode=openapi.company.getCompanyProset")
    Observable<ObjResponse<CompanyProsetInfo>> getCompanyProset();

    // 获取开铺支付信息
    @GET("manager.json?businessCode=openapi.shop.pay.info")
    Observable<ObjResponse<PayRecordInfo>> getShopPayInfo(@Query("shopYears") String shopYears, @Query("prosetId") String prosetId);

    // 算待支付流水
    @GET("manager.json?businessCode=openapi.shop.pay")
    Observable<ObjResponse<String>> goPay(@Query("payFlowCode") String payFlowCode, @Query("salesCode") String salesCode);

    // 查询支付完成状态
    @GET("manager.json?businessCode=openapi.shop.pay.check")
    Observable<ObjResponse<PayStatusInfo>> getPayStatus(@Query("payFlowCode") String payFlowCode);

}
