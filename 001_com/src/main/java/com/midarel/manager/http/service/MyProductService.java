/*
 * Declares the seller's product-management endpoints as a Retrofit GET interface on manager.json.
 * It covers paged draft and product searches, a detail lookup, state changes such as publish,
 * offline, delete and private, and setting or checking a private-hall password. Bulk state changes
 * take ids as one productIds string, while the private toggles take a single productId.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.manager.http.service.model.MyProductDetailModel;
import com.midarel.model.product.my.MyProListInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyProductService {

    /**
     * The map supplies search filters, and pageNo and pageSize are added separately. Retrofit
     * appends both, so a map that also holds pageNo sends that key twice.
     */
    @GET("manager.json?businessCode=openapi.product.searchDraft")
    Observable<ObjResponse<PageData<MyProListInfo>>> searchMyDraftList(@QueryMap HashMap<String, String> map,  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.product.search")
    Observable<ObjResponse<PageData<MyProListInfo>>> searchMyProductList(@QueryMap HashMap<String, String> map,  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.product.manager.get")
    Observable<ObjResponse<MyProductDetailModel>> getMyProductDetail(@Query("id") String id);

    /**
     * republishPro, onlinePro and offlinePro each pair productIds with memberId, whereas deletePro
     * sends productIds alone.
     */
    @GET("manager.json?businessCode=openapi.product.republish")
    Observable<ObjResponse<String>> republishPro(@Query("productIds") String uuid, @Query("memberId") String memberId);

    @GET("manager.json?businessCode=openapi.product.online")
    Observable<ObjResponse<String>> onlinePro(@Query("productIds") String uuid, @Query("memberId") String memberId);

    @GET("manager.json?businessCode=openapi.product.offline")
    Observable<ObjResponse<String>> offlinePro(@Query("productIds") String uuid, @Query("memberId") String memberId);

    @GET("manager.json?businessCode=openapi.product.delete")
    Observable<ObjResponse<String>> deletePro(@Query("productIds") String prodId);

    @GET("manager.json?businessCode=openapi.product.set.private")
    Observable<ObjResponse<String>> setProPrivate(@Query("productId") String id);

    @GET("manager.json?businessCode=openapi.product.cancel.private")
    Observable<ObjResponse<String>> setProUnPrivate(@Query("productId") String productId);

    /**
     * setShopPsd and validShopPsd send identical parameters and differ only in businessCode,
     * update versus validate.
     */
    @GET("manager.json?businessCode=openapi.company.update.privateHallPassword")
    Observable<ObjResponse<String>> setShopPsd(@Query("companyId") String companyId, @Query("password") String psd);

    @GET("manager.json?businessCode=openapi.company.validate.privateHallPassword")
    Observable<ObjResponse<String>> validShopPsd(@Query("companyId") String companyId, @Query("password") String psd);

}
