/*
 * Declares the Retrofit endpoints for product work: keyword and category lookup, several searches,
 * favourites, product and sample detail, publishing products, samples, tags and drafts, video
 * linking, forbidden-word checks, footprints and likes. Most calls are GETs on manager.json with a
 * fixed businessCode and query parameters. The JSON saves POST a caller-built RequestBody, and the
 * word check posts one form field. Response wrappers vary from call to call, even under one
 * businessCode, so each caller must unwrap the type declared on its method. Each method returns an
 * RxJava Observable that sends the request when subscribed.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcNoDataResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.category.CateGoryMain;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.HotKeyword;
import com.midarel.model.product.ProTagInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.SampleDetailInfo;
import com.midarel.model.product.SampleInfo;
import com.midarel.model.product.add.PbPNameLetterInfo;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.model.product.add.ProEditInfoFromMemberApi;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.model.product.my.ProductSeriesInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.subject.company.CompanyFootPoint;
import com.midarel.subject.pro.FootPoint;
import com.midarel.subject.pro.ProDetailRecSubject;
import com.midarel.subject.pro.hyhg.HyhgCategorySubject;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Some codes back more than one method. openapi.product.solr.search serves three searches that
 * differ in whether paging is sent as separate ints or left to the map, and in whether hits parse
 * as ProductInfo or ProAdvertiseInfo. openapi.system.keyword.keyword serves three keyword calls
 * under two different wrappers.
 */
public interface ProductService {

    /**
     * 搜索商品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.walan.product.search")
    Observable<QfcSucByBCodeResponse<PageData<ProHyhgInfo>>> searchProHyhgList(@QueryMap HashMap<String, String> params,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    /**
     * Takes no arguments, so the fixed businessCode alone selects the data, returned as a single
     * HyhgCategorySubject.
     */
    @GET("manager.json?businessCode=openapi.walan.product.category")
    Observable<QfcSucByBCodeResponse<HyhgCategorySubject>> getHyhgCategory();

    /**
     * Fetches the walan index data as one object, with no paging or filters.
     */
    @GET("manager.json?businessCode=openapi.walan.index")
    Observable<QfcSucByBCodeResponse<HyhgMainPageSubject>> getProHyhgMainPage();

    /**
     * pageNo and pageSize are primitives and are sent on every call. Unlike the nearby searches,
     * this unwraps through QfcBCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.product.likeRd")
    Observable<QfcBCodeResponse<PageData<ProAdvertiseInfo>>> getLikeProList(@Query("pageNo") int pageNo,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 获取推荐公司列表
     *
     * @param keyword
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.front.recCompany")
    Observable<QfcCodeResponse<ArrayList<ExcellentCompListInfo>>> searchRecommendCompany(@Query("keyword") String keyword);

    /**
     * 获取推荐关键词
     *
     * @param keyword
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.keyword.keyword")
    Observable<QfcSucByBCodeResponse<ArrayList<String>>> getRecommendKeyword(@Query("keyword") String keyword);

    /**
     * 获取推荐关键词
     *
     * @param keyword
     * @param exclusionKeyword
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.keyword.keyword")
    Observable<QfcSucByBCodeResponse<ArrayList<String>>> getRecommendKeyword(@Query("keyword") String keyword,
                                                                             @Query("exclusionKeyword") String exclusionKeyword);

    /**
     * 获取热搜词
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.keyword.random")
    Observable<QfcSucByBCodeResponse<ArrayList<HotKeyword>>> getHotKeyword();

    /**
     * 获取大分类
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.categoryWithAD")
    Observable<QfcBCodeResponse<CateGoryMain>> getCateGoryMain();


    /**
     * 获取面料分类
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.category.all&type=1&cateCode=004")
    Observable<QfcSucByBCodeResponse<ArrayList<CategoryInfo>>> getFabricSortTree();

    /**
     * Unlike getFabricSortTree, which pins type and cateCode in its URL, this sends no filter yet
     * parses into the same ArrayList of CategoryInfo.
     */
    @GET("manager.json?businessCode=openapi.product.category.findAll")
    Observable<QfcSucByBCodeResponse<ArrayList<CategoryInfo>>> getAllCategory();

    /**
     * 收藏商品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=0")
    Observable<QfcSucByBCodeResponse<String>> favProduct(@Query("accountId") String accountId,
                                                         @Query("fromId") String productId,
                                                         @Query("collectTitle") String productName);

    /**
     * 取消收藏商品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=0")
    Observable<QfcSucByBCodeResponse<String>> disFavProduct(@Query("fromIds") String fromIds);

    /**
     * 搜索商品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> searchProductList(@QueryMap HashMap<String, String> params,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 搜索商品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<ProAdvertiseInfo>>> searchSolrProductList(@QueryMap HashMap<String, String> params);

    /**
     * 市场内搜索商品（按市场、关键词），分页
     */
    @GET("manager.json?businessCode=openapi.product.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<ProAdvertiseInfo>>> searchMarketProductList(@QueryMap HashMap<String, String> params,
                                                                                          @Query("pageNo") int pageNo,
                                                                                          @Query("pageSize") int pageSize);

    /**
     * 收藏的商品列表
     */
    @GET("manager.json?businessCode=openapi.member.collect.product.list")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> getFavProductList(@Query("accountId") String accountId,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 搜索商品
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.solr.searchWithDiamond")
    Observable<QfcSucByBCodeResponse<ProListWithDiamondSubject>> searchProListWithDiamond(@QueryMap HashMap<String, String> params,
                                                                                          @Query("pageNo") int pageNo,
                                                                                          @Query("pageSize") int pageSize);

    /**
     * 搜索商品
     */
    @GET("manager.json?businessCode=openapi.product.front.searchWithDiamond")
    Observable<QfcCodeResponse<ProListWithDiamondSubject>> searchProListWithDiamondV2(@QueryMap HashMap<String, String> params,
                                                                                      @Query("pageNo") int pageNo,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * 获取商品详情
     *
     * @param id
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.detail")
    Observable<QfcSucByBCodeResponse<ProductDetailModel>> getProductDetail(@Query("id") String id);

    /**
     * 获取商品推荐
     *
     * @param id
     * @return
     */
    @GET("manager.json?businessCode=openapi.product.recommendGoodFabric")
    Observable<QfcSucByBCodeResponse<ProDetailRecSubject>> getProDetailRec(@Query("id") String id);

    /**
     * 获取商品推荐的买家
     *
     * @param id
     * @return
     */
    @GET("manager.json?businessCode=openapi.buyer.list.by.product")
    Observable<QfcSucByBCodeResponse<ArrayList<OldPurchaseInfo>>> getRecPurchaseList(@Query("productId") String id,
                                                                                     @Query("productType") String productType);

    /**
     * 获取用户常用关键词
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.keyword.userKeyword")
    Observable<QfcSucByBCodeResponse<ArrayList<String>>> getOftenKeyword();

    /**
     * A null keyword or seriesIds is dropped from the query, while pageNo and pageSize are always
     * sent. seriesIds is one String, so several ids must arrive already combined into it.
     */
    @GET("manager.json?businessCode=openapi.product.searchbycompid")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> getCompProductList(@Query("companyId") String companyId,
                                                                                @Query("keyword") String keyword,
                                                                                @Query("seriesIds") String seriesIds,
                                                                                @Query("pageNo") int pageNo,
                                                                                @Query("pageSize") int pageSize);


    /**
     * Has the same keyword and paging shape as getSampleList but uses the addSampleList code. Both
     * return pages of SampleInfo.
     */
    @GET("manager.json?businessCode=openapi.product.addSampleList")
    Observable<QfcSucByBCodeResponse<PageData<SampleInfo>>> addSampleList(@Query("keyword") String keyword,
                                                                           @Query("pageNo") int pageNo,
                                                                           @Query("pageSize") int pageSize);

    /**
     * A null keyword is left out of the URL, so only the paging values are sent.
     */
    @GET("manager.json?businessCode=openapi.product.sampleList")
    Observable<QfcSucByBCodeResponse<PageData<SampleInfo>>> getSampleList(@Query("keyword") String keyword,
                                                                          @Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Sample detail and delete both key on productId and unwrap through QfcBCodeResponse, not the
     * QfcSucByBCodeResponse used by the sample lists.
     */
    @GET("manager.json?businessCode=openapi.product.sampleDetail")
    Observable<QfcBCodeResponse<SampleDetailInfo>> getSampleDetail(@Query("productId") String productId);

    /**
     * The delete is issued as a GET with productId in the query string.
     */
    @GET("manager.json?businessCode=openapi.product.sampleDelete")
    Observable<QfcBCodeResponse<String>> deleteSample(@Query("productId") String productId);

    /**
     * Publishes by sending every map entry as a query parameter of a GET, so the whole product
     * form ends up in the URL. The map must hold no null key or value.
     */
    @GET("manager.json?businessCode=openapi.product.save")
    Observable<QfcSucByBCodeResponse<String>> postProduct(@QueryMap HashMap<String, String> params);

    /**
     * Takes no arguments and unwraps through QfcCodeResponse, unlike the neighbouring memberapi
     * calls, which use QfcBCodeResponse.
     */
    @GET("manager.json?businessCode=memberapi.product.series.list")
    Observable<QfcCodeResponse<ArrayList<ProductSeriesInfo>>> getProductSeries();

    /**
     * modelCode is fixed to product in the URL, so callers cannot ask for another model's upload
     * parameters here. The result type is a plain String.
     */
    @GET("manager.json?businessCode=memberapi.system.getUploadParams&modelCode=product")
    Observable<QfcBCodeResponse<String>> getUploadPicParam();

    /**
     * Sends no category, unlike getPbPNameFromMemberApi and getPropsByCateIdFromMemberApi, which
     * take a cateId.
     */
    @GET("manager.json?businessCode=memberapi.product.prop.pb")
    Observable<QfcBCodeResponse<ProductPropInfo>> getPbPropsFromMemberApi();

    /**
     * A null cateId is dropped from the URL, leaving only the fixed businessCode.
     */
    @GET("manager.json?businessCode=memberapi.product.prop.pbpname")
    Observable<QfcBCodeResponse<ArrayList<PbPNameLetterInfo>>> getPbPNameFromMemberApi(@Query("cateId") String cateId);

    /**
     * Child values under a prop are fetched separately with getChildPropsByPropIdFromMemberApi.
     */
    @GET("manager.json?businessCode=memberapi.product.prop.normal")
    Observable<QfcBCodeResponse<ArrayList<ProductPropInfo>>> getPropsByCateIdFromMemberApi(@Query("cateId") String cateId);

    /**
     * Does the same cateId lookup against the openapi category code, unwrapped through
     * QfcSucByBCodeResponse instead of QfcBCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.category.findPropsByCateId")
    Observable<QfcSucByBCodeResponse<ArrayList<ProductPropInfo>>> getPropsByCateIdNew(@Query("cateId") String cateId);

    /**
     * The parent is given by parentPid and parentVid together with cateId. Any of the three left
     * null is omitted from the query.
     */
    @GET("manager.json?businessCode=memberapi.product.prop.children")
    Observable<QfcBCodeResponse<ArrayList<ProductPropInfo>>> getChildPropsByPropIdFromMemberApi(
            @Query("cateId") String cateId, @Query("parentPid") String parentPid, @Query("parentVid") String parentVid);

    /**
     * Sends a cateCode, not a cateId, to the findPropsByCateCode code.
     */
    @GET("manager.json?businessCode=openapi.category.findPropsByCateCode")
    Observable<QfcSucByBCodeResponse<ArrayList<ProductPropInfo>>> getPropsByCateId(@Query("cateCode") String cateCode);

    /**
     * Fetches the tag record for one productId. getProTags takes several at once.
     */
    @GET("manager.json?businessCode=memberapi.productTag.detail")
    Observable<QfcBCodeResponse<ProTagInfo>> getProTagInfo(@Query("productId") String productId);

    /**
     * productIds is one String, so several ids must arrive already combined, and the result is a
     * List rather than an ArrayList.
     */
    @GET("manager.json?businessCode=memberapi.productTag.getByIds")
    Observable<QfcBCodeResponse<List<ProTagInfo>>> getProTags(@Query("productIds") String productIds);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.product.appSave")
    Observable<QfcBCodeResponse<String>> saveProFromMemberApi(@Body RequestBody requestBody);

    /**
     * Uses the same JSON POST shape as saveProFromMemberApi under the sampleSave code.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.product.sampleSave")
    Observable<QfcBCodeResponse<String>> proSampleSave(@Body RequestBody requestBody);

    /**
     * Tags are saved through a JSON body, whereas tag reads use GET query parameters.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.productTag.save")
    Observable<QfcBCodeResponse<String>> proTagSave(@Body RequestBody requestBody);

    /**
     * Drafts are read back by getDraftDetail into the same ProEditInfoFromMemberApi type that
     * getMyProInfoFromMemberApi returns for products.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.productDraft.appSave")
    Observable<QfcBCodeResponse<String>> proDraftSave(@Body RequestBody requestBody);

    /**
     * A null productId is omitted from the URL, so the request then carries only the businessCode.
     */
    @GET("manager.json?businessCode=memberapi.product.detail")
    Observable<QfcBCodeResponse<ProEditInfoFromMemberApi>> getMyProInfoFromMemberApi(@Query("productId") String productId);

    /**
     * Sends no arguments and reads a single boxed Integer.
     */
    @GET("manager.json?businessCode=memberapi.product.publishNum")
    Observable<QfcBCodeResponse<Integer>> getProNum();

    /**
     * Lists delivery templates with no paging or filter.
     */
    @GET("manager.json?businessCode=memberapi.product.delivery.template")
    Observable<QfcBCodeResponse<ArrayList<ProDeliveryTempInfo>>> getDeliveryTempList();

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.product.videoLinked")
    Observable<QfcNoDataResponse> videoLinkedPro(@Query("productId") String productId, @Query("aliyunVideoId") String aliyunVideoId);

    /**
     * Unlinks by productId alone, sent in the query string like the linking call.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.product.videoUnlinked")
    Observable<QfcNoDataResponse> videoUnlinkedPro(@Query("productId") String productId);

    /*
    * 草稿
    * */
    @GET("manager.json?businessCode=memberapi.productDraft.detail")
    Observable<QfcBCodeResponse<ProEditInfoFromMemberApi>> getDraftDetail(@Query("productId") String productId);

    /**
     * ids is one String, so several drafts must arrive already combined in one value. The delete
     * runs as a GET.
     */
    @GET("manager.json?businessCode=memberapi.productDraft.delete")
    Observable<QfcBCodeResponse<String>> deleteDraft(@Query("ids") String ids);

    /*
    * 敏感词检测
    * */
    @FormUrlEncoded
    @POST("manager.json?businessCode=memberapi.system.inputStopWords.check")
    Observable<QfcBCodeResponse<ArrayList<String>>> checkForbiddenWords(@Field("inputWords") String inputWords);

    /**
     * 获取搜索模版热词
     *
     * @param keyword
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.keyword.keyword")
    Observable<QfcBCodeResponse<List<String>>> getSearchHotWord(@Query("keyword") String keyword, @Query("num") int num);

    /*
    * 足迹
    * */
    @GET("manager.json?businessCode=openapi.member.footprint.productDesc.search")
    Observable<QfcBCodeResponse<PageData<FootPoint>>> getProductFootPrint(@Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("endDate") String time);

    /**
     * Is paged like getProductFootPrint, with endDate taken from the time argument. A null time
     * drops endDate, while pageNo and pageSize are always sent.
     */
    @GET("manager.json?businessCode=openapi.member.footprint.company.search")
    Observable<QfcBCodeResponse<PageData<CompanyFootPoint>>> getCompanyFootPrint(@Query("pageNo") int pageNo,
                                                                                 @Query("pageSize") int pageSize,
                                                                                 @Query("endDate") String time);

    /**
     * Sends only footprintType, whereas clearFoot also sends ids under a different code.
     */
    @GET("manager.json?businessCode=openapi.member.footprint.productDesc.delete")
    Observable<QfcBCodeResponse<Boolean>> clearFootprint(@Query("footprintType") String footprintType);

    /**
     * A null ids is left out of the query rather than rejected by Retrofit.
     */
    @GET("manager.json?businessCode=openapi.member.footprint.foot.delete")
    Observable<QfcBCodeResponse<Boolean>> clearFoot(@Query("footprintType") String footprintType, @Query("ids") String ids);

    /**
     * Save and cancel take the same fromId and likeType pair under separate codes, and both unwrap
     * through QfcCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.member.like.save")
    Observable<QfcCodeResponse<String>> saveInformationRecommon(@Query("fromId") String fromId, @Query("likeType") String likeType);

    /**
     * A null fromId or likeType is omitted from the URL, so the request reaches the cancel code
     * without it.
     */
    @GET("manager.json?businessCode=openapi.member.like.cancel")
    Observable<QfcCodeResponse<String>> cancelInformationRecommon(@Query("fromId") String fromId, @Query("likeType") String likeType);

}
