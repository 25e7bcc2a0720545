/*
 * Declares the fast-fashion endpoints: home data, product detail and search, favourites, the
 * purchaser profile and authorization, and paged lists of what a purchaser has collected. Each is
 * a GET to manager.json with a fixed businessCode. getMainData wraps its result in QfcCodeResponse
 * and every other method uses QfcSucByBCodeResponse. The two save calls take a free map of query
 * parameters and return an Object payload, so callers get no typed result from them.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.fastfashion.FFCollectInfoItem;
import com.midarel.model.fastfashion.FFCollectProItem;
import com.midarel.model.highfabric.HighFabricProductInfo;
import com.midarel.model.fastfashion.FFMainData;
import com.midarel.model.fastfashion.FFPersonInfo;
import com.midarel.model.fastfashion.FFPurchaserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getProductList and getHotProductListRandom call the same search code and differ only in sending
 * keyword or randomFlag. Retrofit writes the boolean as text, so getHotProductListRandom(true, 1,
 * 20) requests ...solr.search&randomFlag=true&pageNo=1&pageSize=20, and a null keyword is left
 * out. The favourite check, save and cancel calls fix collectType=10 in the URL, where
 * CompanyService uses 3 for companies, and cancel takes the plural key fromIds. A null key or
 * value in the save maps makes Retrofit throw while building the request.
 */
public interface FastFashionService {

    /**
     * 获取快时尚主页数据
     */
    @GET("manager.json?businessCode=openapi.fashion.index")
    Observable<QfcCodeResponse<FFMainData>> getMainData();

    /**
     * 查看产品详情
     *
     * @param proId
     * @return
     */
    @GET("manager.json?businessCode=openapi.fashion.product.detail")
    Observable<QfcSucByBCodeResponse<ProductDetailModel>> getFFProDetail(@Query("id") String proId);

    /**
     * 获取快时尚热销产品列表
     *
     * @param keyword
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.fashion.product.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<HighFabricProductInfo>>> getProductList(
            @Query("keyword") String keyword,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 获取排序随机热销产品列表
     *
     * @param randomFlag
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.fashion.product.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<HighFabricProductInfo>>> getHotProductListRandom(
            @Query("randomFlag") boolean randomFlag,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 判断是否已经收藏
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.exist&collectType=10")
    Observable<QfcSucByBCodeResponse<Boolean>> isFFProFav(@Query("fromId") String fromId);

    /**
     * 收藏产品
     *
     * @param fromId
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=10")
    Observable<QfcSucByBCodeResponse<String>> favFFPro(@Query("fromId") String fromId);

    /**
     * 取消收藏
     *
     * @param fromIds
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=10")
    Observable<QfcSucByBCodeResponse<String>> cancelFavFFPro(@Query("fromIds") String fromIds);

    /**
     * 采购商保存基本信息
     */
    @GET("manager.json?businessCode=openapi.member.buyer.save")
    Observable<QfcSucByBCodeResponse<Object>> savePurchaserInfo(@QueryMap Map<String, String> params);

    /**
     * 采购商获取个人信息和统计
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.fashion.mine")
    Observable<QfcSucByBCodeResponse<FFPersonInfo>> getPurchaserdetail();

    /**
     * 采购商保存扩展信息
     *
     * @param inputInfo
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.buyer.extend.save")
    Observable<QfcSucByBCodeResponse<Object>> savePurchaserExtendInfo(@QueryMap Map<String, String> inputInfo);

    /**
     * 查询授权信息
     */
    @GET("manager.json?businessCode=openapi.member.buyer.auth.detail")
    Observable<QfcSucByBCodeResponse<FFPurchaserInfo>> getAuthDetail();

    /**
     * 查询集合中预约的模特
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.fashionInfo.page")
    Observable<QfcSucByBCodeResponse<PageData<FFCollectInfoItem>>> getPurchaserCollectInfoList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询集合中的收藏产品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.fashionProduct.page")
    Observable<QfcSucByBCodeResponse<PageData<FFCollectProItem>>> getPurchaserCollectProList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
