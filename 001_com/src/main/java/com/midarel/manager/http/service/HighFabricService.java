package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.fastfashion.FFCollectProItem;
import com.midarel.model.highfabric.HighFabricMainData;
import com.midarel.model.highfabric.HighFabricMineInfo;
import com.midarel.model.highfabric.HighFabricProductInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 高熟面料服务接口
 */

public interface HighFabricService {
    /**
     * 首页所有产品
     *
     * @param pageNo   分页信息
     * @param pageSize 分页大小
     * @return 首页所有高熟面料数据
     */
    @GET("manager.json?businessCode=openapi.highFabric.product.page")
    Observable<QfcCodeResponse<PageData<HighFabricProductInfo>>>
    getHighFabricAllProduct(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 高熟面料首页数据
     *
     * @return 获取高熟面料首页数据
     */
    @GET("manager.json?businessCode=openapi.highFabric.index")
    Observable<QfcCodeResponse<HighFabricMainData>> getHighFabricIndex();

    /**
     * 我的高熟面料数据
     *
     * @return 我的高熟面料数据详见 {@link HighFabricMineInfo}
     */
    @GET("manager.json?businessCode=openapi.highFabric.mine")
    Observable<QfcCodeResponse<HighFabricMineInfo>> getHighFabricMineInfo();

    /**
     * 获取收藏的高熟面料
     *
     * @param pageNo   当前页码
     * @param pageSize 分页大小
     * @return 已收藏的高熟面料列表
     */
    @GET("manager.json?businessCode=openapi.member.collect.highFabricProduct.page")
    Observable<QfcCodeResponse<PageData<FFCollectProItem>>> getHighFabricProductCollectProList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 高熟面料是否已收藏
     *
     * @return 是否已收藏
     */
    @GET("manager.json?businessCode=openapi.member.collect.exist&collectType=14")
    Observable<QfcCodeResponse<Boolean>> isHighFabricProFav(@Query("fromId") String proSetId);

    /**
     * 取消收藏高熟面料
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=14")
    Observable<QfcCodeResponse<String>> cancelFavHighFabricPro(@Query("fromIds") String proSetId);

    /**
     * 收藏高熟面料
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=14")
    Observable<QfcCodeResponse<String>> favHighFabricPro(@Query("fromId") String proSetId);


    /**
     * 高熟面料产品详情
     * id:String类型,高熟面料产品详情请求的ID
     */
    @GET("manager.json?businessCode=openapi.highFabric.product.detail")
    Observable<QfcCodeResponse<ProductDetailModel>> getHighFabricProductDetail(@Query("id") String id);

}
