/*
 * Declares the Retrofit calls for the virtual product section: the landing page, the category list
 * and a paged search. All three are GET requests to manager.json whose fixed parameters are
 * written into the path, so callers cannot change them. Each returns an Observable of
 * QfcSucByBCodeResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.subject.pro.hyhg.HyhgCategorySubject;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * In getVirtualProList the filter map and the pageNo and pageSize arguments all become query
 * parameters. If the map also holds a pageNo or pageSize key, both copies are appended to the URL.
 */
public interface VirtualProService {

    /**
     * 虚拟货供首页
     * @return
     */
    @GET("manager.json?businessCode=openapi.third.product.index&productType=5")
    Observable<QfcSucByBCodeResponse<HyhgMainPageSubject>> getVirtualProMainPage();

    /**
     * 虚拟货供分类
     * 此处分类id为固定值，虚拟货供1614
     * @return
     */
    @GET("manager.json?businessCode=openapi.third.product.category&propId=1614")
    Observable<QfcSucByBCodeResponse<HyhgCategorySubject>> getVirtualProCategory();

    /**
     * 虚拟货供列表
     * @return
     * productType=5 虚拟商品
     */
    @GET("manager.json?businessCode=openapi.third.product.search&productType=5")
    Observable<QfcSucByBCodeResponse<PageData<ProHyhgInfo>>> getVirtualProList(@QueryMap HashMap<String, String> postBody,
                                                                        @Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize);

}
