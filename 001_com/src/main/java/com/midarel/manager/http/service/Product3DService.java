/*
 * Declares two Retrofit GETs for 3D fitting images. One lists a product's image records by
 * productId and type, and the other stores an id against an image. Both unwrap through
 * ObjResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.model.fitting.ProductImageInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * saveSyId binds its imageUuid argument to the query name imageNum, so the name sent on the wire
 * differs from the Java parameter name.
 */
public interface Product3DService {

    /**
     * 获取3D素材图数据
     * */
    @GET("manager.json?businessCode=openapi.fitting3d.image.findbypid")
    Observable<ObjResponse<ArrayList<ProductImageInfo>>> findProImage(@Query("productId") String productId,
                                                                      @Query("type") String type);

    /**
     * 保存素材的syId
     * */
    @GET("manager.json?businessCode=openapi.fitting3d.image.savesyid")
    Observable<ObjResponse<ProductImageInfo>> saveSyId(@Query("imageNum") String imageUuid,
                                                                      @Query("imageType") String imageType);
}
