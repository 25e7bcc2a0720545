/*
 * Declares the home-page, app-configuration and member-setting HTTP endpoints as a Retrofit
 * interface, each a GET on manager.json whose businessCode is usually fixed in the annotation.
 * Three methods instead target a bare manager.json with a query map, so the map must supply
 * businessCode itself, which lets callers reach endpoints not declared here. Results come back as
 * RxJava Observables that send on subscription, wrapped in a response type chosen per endpoint,
 * and several carry an unparsed String that the caller decodes.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.MainPageFloatAdvInfo;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.exhibition.ExhibitionListInfo;
import com.midarel.model.main.AppUpdateInfo;
import com.midarel.model.main.BaseMainModule;
import com.midarel.model.main.IdentityType;
import com.midarel.model.main.LikeWords;
import com.midarel.model.main.MainModuleTemplateInfo;
import com.midarel.model.market.TncMarketIndexSubject;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.subject.main.MainSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MainService {
   @GET("manager.json?businessCode=openapi.qfc.index")
   Observable<QfcSucByBCodeResponse<String>> getQfcMainPageInfo();
   
   @GET("manager.json?businessCode=openapi.tnc.index")
   Observable<ObjResponse<String>> getTncMainPageInfo();
   
   /**
    * The argument named companyId is sent under the searchKeyword key, so the server receives it
    * as search text; the product variant below does the same.
    */
   @GET("manager.json?businessCode=openapi.tnc.index.company")
   Observable<ObjResponse<PageData<CompanyInfo>>> getTncMainPageInfoCompList(@Query("searchKeyword") String companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

   @GET("manager.json?businessCode=openapi.tnc.app.index.product")
   Observable<QfcSucByBCodeResponse<PageData<ProductListInfo>>> getTncMainPageInfoProList(@Query("searchKeyword") String companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

   /**
    * V2 and V3 differ only in businessCode, index.new versus index.newVersion. Both yield a
    * MainSubject, so switching versions changes the endpoint but not the parsing.
    */
   @GET("manager.json?businessCode=openapi.tnc.app.index.new")
   Observable<QfcSucByBCodeResponse<MainSubject>> getTncMainPageInfoV2();


   @GET("manager.json?businessCode=openapi.tnc.app.index.newVersion")
   Observable<QfcSucByBCodeResponse<MainSubject>> getTncMainPageInfoV3();
   
   @GET("manager.json?businessCode=openapi.tnc.app.alert")
   Observable<ObjResponse<AdvertiseInfo>> getTncMainPageAlertAdv();
   
   @GET("manager.json?businessCode=openapi.tnc.app.floatAdv")
   Observable<ObjResponse<MainPageFloatAdvInfo>> getTncFloatAdv();


   @GET("manager.json?businessCode=openapi.qfc.alert")
   Observable<ObjResponse<AdvertiseInfo>> getQfcMainPageAlertAdv();
   
   //获取精品专区品牌馆名称等信息
   @GET("manager.json?businessCode=openapi.company.market.get")
   Observable<QfcSucByBCodeResponse<String>> getMarketCompList();
   
   @GET("manager.json?businessCode=openapi.company.market.index")
   Observable<QfcSucByBCodeResponse<TncMarketIndexSubject>> getTncMarketIndex();

   @GET("manager.json?businessCode=openapi.qfc.app.floatAdv")
   Observable<ObjResponse<MainPageFloatAdvInfo>> getQfcFloatAdv();
   
   /**
    * With no businessCode in the path, the map must contain one. Retrofit throws
    * IllegalArgumentException at request build time if any key or value in the map is null.
    */
   @GET("manager.json")
   Observable<QfcBCodeResponse<PageData<ProAdvertiseInfo>>> getMainPageList(@QueryMap HashMap<String, String> map);
   
   @GET("manager.json?businessCode=openapi.index.moduleTemplate")
   Observable<QfcBCodeResponse<ArrayList<MainModuleTemplateInfo>>> getMainModuleTemplate();
   
   /**
    * moduleTemplateIds is one string, so several template ids are joined by the caller before the
    * call. The result is a list of BaseMainModule.
    */
   @GET("manager.json?businessCode=openapi.index.moduleData")
   Observable<QfcSucByBCodeResponse<List<BaseMainModule>>> getMainPageInfo(@Query("moduleTemplateIds") String ids);
   
   @GET("manager.json?businessCode=openapi.system.common.app.config")
   Observable<ObjResponse<ArrayList<AppConfigInfo>>> getAppConfig();
   
   
   @GET("manager.json?businessCode=openapi.info.exhibition.list")
   Observable<ObjResponse<PageData<ExhibitionListInfo>>> getExhibitionList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
   
   @GET("manager.json?businessCode=openapi.member.startup.init")
   Observable<QfcBCodeResponse<LikeWords>> getLikeWords();
   
   @GET("manager.json?businessCode=openapi.member.likewords.set")
   Observable<QfcBCodeResponse<Object>> setLikeWords(@Query("likewords") String words);
   
   /**
    * Both roles go in one request, and a null argument is left out of the query by Retrofit rather
    * than sent as the text null.
    */
   @GET("manager.json?businessCode=openapi.member.businessRole.set")
   Observable<QfcBCodeResponse<Object>> setIdentity(@Query("businessRole") String businessRole,@Query("buyerIdentity") String buyerIdentity);
   
   /**
    * Like getMainPageList, the map names the businessCode, and the String body is left to the
    * caller to parse. getPageDataByBusinessCode below is the paged counterpart.
    */
   @GET("manager.json")
   Observable<QfcBCodeResponse<String>> getDataByBusinessCode(@QueryMap HashMap<String, String> map);
   
   @GET("manager.json?businessCode=openapi.system.common.simple-cate.get")
   Observable<QfcBCodeResponse<List<IdentityType>>> getEnumType(@Query("cateCode") String cateCode);
   
   @GET("manager.json")
   Observable<QfcBCodeResponse<PageData<String>>> getPageDataByBusinessCode(@QueryMap HashMap<String, String> map);

   /**
    * osType=ANDROID is fixed in the path, so only updateType varies. For example, updateType=X
    * produces businessCode=openapi.app.getnewversion&osType=ANDROID&updateType=X.
    */
   @GET("manager.json?businessCode=openapi.app.getnewversion&osType=ANDROID")
   Observable<ObjResponse<AppUpdateInfo>> getAppUpdateInfo(@Query("updateType") String updateType);
   
   @GET("manager.json?businessCode=openapi.shop.getshopid")
   Observable<ObjResponse<String>> getCompIdByUrl(@Query("url") String url);

   /**
    * A null companyId is dropped from the query by Retrofit instead of being sent, so feedback can
    * go out without refCompanyId.
    */
   @GET("manager.json?businessCode=openapi.member.suggestion")
   Observable<ObjResponse<String>> saveOpinion(@Query("content")String content, @Query("suggestionType") String type, @Query("refCompanyId") String companyId);
   
   @GET("manager.json?businessCode=openapi.trade.addpoint")
   Observable<ObjResponse<String>> addPoint();
}
