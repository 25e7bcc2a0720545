/*
 * Declares the company and shop endpoints: following companies, uploading certification, reading
 * and editing one's own shop, several company searches, contact lookup, name and logo changes,
 * shop decoration templates, the company index page and a live check. Most are GETs to
 * manager.json with a fixed businessCode and per-call query parameters. openShop and saveShop
 * instead POST form fields to manager.json with no businessCode in the URL, so every parameter
 * comes from the caller's map. Results use four wrapper types, ObjResponse, QfcBCodeResponse,
 * QfcCodeResponse and QfcSucByBCodeResponse, so the unwrapping step must match the type each
 * method declares.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.MyCompModel;
import com.midarel.manager.http.service.model.YellowPageModel;
import com.midarel.manager.http.service.model.comp.GoodCompListModel;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.company.CompSeriesInfo;
import com.midarel.model.company.CompTopInfo;
import com.midarel.model.company.CompanyDecoration;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.model.company.WatchContactInfo;
import com.midarel.subject.pro.hyhg.CompListWithDiamondSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CompanyService {

    /**
     * collectType=3 is fixed in the URL, and shopIds goes out as fromId and title as collectTitle.
     * So favCompany("a1", "s9", "X") requests
     * ...collect.save&collectType=3&accountId=a1&fromId=s9&collectTitle=X. disFavCompany reverses
     * it with the same collectType but the plural key fromIds.
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=3")
    Observable<ObjResponse<String>> favCompany(@Query("accountId") String accountId, @Query("fromId") String shopIds, @Query("collectTitle") String title);

    /**
     * Every certification field comes from the map; the URL fixes only the businessCode.
     */
    @GET("manager.json?businessCode=openapi.member.certified")
    Observable<ObjResponse<String>> certifyMyShop(@QueryMap HashMap<String, String> params);

    /**
     * Sends the same kind of map-driven request as upIdCard and gets the same UpIdCardInfo result;
     * only the businessCode differs, certified.business here and certified.id there.
     */
    @GET("manager.json?businessCode=openapi.member.certified.business")
    Observable<ObjResponse<UpIdCardInfo>> upBusiness(@QueryMap HashMap<String, String> params);

    @GET("manager.json?businessCode=openapi.member.certified.id")
    Observable<ObjResponse<UpIdCardInfo>> upIdCard(@QueryMap HashMap<String, String> params);

    /**
     * Only compNature is sent; like the two calls below, the request carries no company or shop
     * id.
     */
    @GET("manager.json?businessCode=openapi.company.cert.get")
    Observable<ObjResponse<UserIdInfo>> getMyShopCertDetail(@Query("compNature") String compNature);

    /**
     * Takes no arguments, so the request carries only the businessCode.
     */
    @GET("manager.json?businessCode=openapi.company.manager.get")
    Observable<ObjResponse<ShopInfo>> getMyShopDetail();

    /**
     * Returns the main products as a plain list of strings.
     */
    @GET("manager.json?businessCode=openapi.company.mainproduct.get")
    Observable<ObjResponse<ArrayList<String>>> getMyShopMainPro();

    /**
     * Returns one company's series tree as a list of CompSeriesInfo nodes.
     */
    @GET("manager.json?businessCode=openapi.series.tree")
    Observable<ObjResponse<ArrayList<CompSeriesInfo>>> getCompanySeries(@Query("companyId") String companyId);

    /**
     * Uses the manager variant of the introduce operation and parses MyCompModel.
     * getCompanyShopDetail below uses company.introduce for the same companyId and parses
     * CompanyShopInfo.
     */
    @GET("manager.json?businessCode=openapi.company.manager.introduce")
    Observable<ObjResponse<MyCompModel>> getMyCompanyDetail(@Query("companyId") String companyId);

    @GET("manager.json?businessCode=openapi.company.introduce")
    Observable<ObjResponse<CompanyShopInfo>> getCompanyShopDetail(@Query("companyId") String companyId);

    /**
     * 申请开店
     *
     * @param params 开店参数
     * @return 开店结果
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<ObjResponse<String>> openShop(@FieldMap HashMap<String, String> params);

    /**
     * 修改店铺简介信息
     *
     * @param params 修改参数
     * @return 修改结果
     */
    @FormUrlEncoded
    @POST("manager.json")
    Observable<ObjResponse<String>> saveShop(@FieldMap HashMap<String, String> params);

    /**
     * 获取企业收藏列表
     *
     * @param compIds  familyId.memberId
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @return 收藏列表
     */
    @GET("manager.json?businessCode=openapi.member.collect.company.search")
    Observable<ObjResponse<PageData<CompanyInfo>>> getFavCompanyList(@Query("accountId") String compIds, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 取消关注企业
     *
     * @param shopIds familyId.memberId
     * @return 取消结果
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=3")
    Observable<ObjResponse<String>> disFavCompany(@Query("fromIds") String shopIds);

    /**
     * 模糊搜索(我的店铺主营产品)
     *
     * @param keyword keyword
     * @param num     num
     * @return List<String>
     */
    @GET("manager.json?businessCode=openapi.common.company.search.keyword")
    Observable<QfcBCodeResponse<List<String>>> getSearchHotWord(@Query("keyword") String keyword, @Query("num") int num);

    /**
     * Keyed by shopId, not by companyId like the company detail calls above.
     */
    @GET("manager.json?businessCode=openapi.shop.getshoptop")
    Observable<ObjResponse<CompTopInfo>> getShopTop(@Query("shopId") String shopId);

    /**
     * QueryMap emptyType, companyName, provId, cityId, leafId, keyword, endPageNo, isCheckShopTop
     *
     * @param params
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.solr.searchWithAdv")
    Observable<QfcBCodeResponse<GoodCompListModel>> searchGoodCompList(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * QueryMap emptyType, companyName, provId, cityId, leafId, keyword, endPageNo, isCheckShopTop
     *
     * @param params
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.solr.search.yellow")
    Observable<ObjResponse<YellowPageModel>> getYellowCompList(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * QueryMap compids
     *
     * @param shopIds
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.solr.search")
    Observable<ObjResponse<PageData<CompanyInfo>>> searchCompanyList(@Query("shopIds") String shopIds, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * QueryMap employetype, pageNo, pageSize, order, companyName 开市客商 - 智能搜索
     *
     * @param params
     * @param pageNo
     * @param pageSize
     * @param order
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.solr.searchWithDiamond")
    Observable<ObjResponse<CompListWithDiamondSubject>> searchCompListWithDiamond(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    /**
     * 市场 - 智能搜索企业列表
     *
     * @param params
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.solr.search")
    Observable<ObjResponse<PageData<CompMarketInfo>>> searchMarketCompanyList(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    /**
     * 产业带 - 搜索全国搜索市场企业列表
     *
     * @param params   条件 keyword
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @return 搜索结果
     */
    @GET("manager.json?businessCode=openapi.company.industrialbelt")
    Observable<ObjResponse<PageData<CompanyInfo>>> searchBeltCompany(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 市场 - 智能搜索企业列表
     *
     * @param params
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.market.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<CompAdvertiseInfo>>> searchMarketCompListV2(@QueryMap HashMap<String, String> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    /**
     * 查看企业联系方式
     *
     * @param companyId companyId
     * @return 联系方式
     */
    @GET("manager.json?businessCode=openapi.company.mobile")
    Observable<QfcCodeResponse<WatchContactInfo>> getMobileDetail(@Query("companyId") String companyId);

    /**
     * 修改企业名称
     *
     * @param compName
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.name.save")
    Observable<QfcCodeResponse<String>> changeCompName(@Query(value = "compName") String compName);

    /**
     * 修改企业Logo
     *
     * @param compLogoUrl
     * @return
     */
    @GET("manager.json?businessCode=openapi.company.logo.save")
    Observable<QfcCodeResponse<String>> changeCompLogo(@Query(value = "compLogoImg") String compLogoUrl);

    /**
     * Lists the available decoration templates and sends no parameters.
     */
    @GET("manager.json?businessCode=openapi.shop.template.list")
    Observable<QfcCodeResponse<List<CompanyDecoration>>> getCompDecorationMoudles();

    /**
     * Applies a template: diyCode is sent as code and diyPageId under its own name.
     * deprecatedCompDecorationTemplate sends the same pair, and both use the memberapi prefix
     * instead of openapi.
     */
    @GET("manager.json?businessCode=memberapi.shopdiy.app.template.use")
    Observable<QfcCodeResponse<String>> useCompDecorationTemplate(@Query(value = "code") String diyCode, @Query(value = "diyPageId") String diyPageId);

    @GET("manager.json?businessCode=memberapi.shopdiy.app.template.deprecated")
    Observable<QfcCodeResponse<String>> deprecatedCompDecorationTemplate(@Query(value = "code") String diyCode, @Query(value = "diyPageId") String diyPageId);

    /**
     * Returns the company's index data inside an ObjResponse.
     */
    @GET("manager.json?businessCode=openapi.company.index")
    Observable<ObjResponse<CompanyInfo>> getCompanyIndex(@Query("companyId") String companyId);

    /**
     * All ids travel in one companyIds string, and the answer is a single String, not one result
     * per company.
     */
    @GET("manager.json?businessCode=openapi.company.live.check")
    Observable<ObjResponse<String>> checkCompIsLive(@Query(value = "companyIds") String companyIds);

}
