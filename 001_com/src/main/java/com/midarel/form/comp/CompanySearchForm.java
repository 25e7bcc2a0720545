/*
 * Holds the criteria of a company search: keyword, location and market fields, category,
 * certification, credit and shop-age filters, activity ids, a POI and ids to exclude. Callers fill
 * it through setters and read it back through getters. clear resets every criterion except
 * customParams, so one instance can be reused between searches. parseCustomParam turns a
 * pipe-and-comma encoded string into the customParams map. The class is Serializable, so each
 * field type it holds must also be serializable for the whole form to pass through Java
 * serialization.
 */
package com.midarel.form.comp;

import com.midarel.model.poi.PoiInfo;
import com.midarel.util.common.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查询form
 */
public class CompanySearchForm implements Serializable {

    private String keyword;
    private String compModel;
    private String isAuthenticate;//是否认证（0 未认证，1认证）
    private String shopCreditLevel;//店铺信用3（初级）、4（中级）、5（高级）
    private String shopOpenYear;//选择范围（1开店0-1年，2开店1-3年，3开店3-5年，4开店5年以上）
    /**
     * Filled only by parseCustomParam or setCustomParams; clear leaves it as it is.
     */
    private HashMap<String, String> customParams;
    private ArrayList<String> activityIds;
    /**
     * These seven fields have package access, unlike the others, so classes in
     * com.midarel.form.comp can read them directly.
     */
    String province, city, region, cateCode, market, floor, site;
    private PoiInfo poi;
    private String withOutIds;  // 档口排除的id集合
    /**
     * A primitive boolean, so it defaults to false, and clear sets it to false rather than null.
     */
    private boolean qfcMarketFlag;

    public CompanySearchForm() {

    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCompModel() {
        return compModel;
    }

    public void setCompModel(String compModel) {
        this.compModel = compModel;
    }

    public ArrayList<String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(ArrayList<String> activityIds) {
        this.activityIds = activityIds;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public PoiInfo getPoi() {
        return poi;
    }

    public void setPoi(PoiInfo poi) {
        this.poi = poi;
    }

    public String getWithOutIds() {
        return withOutIds;
    }

    public void setWithOutIds(String withOutIds) {
        this.withOutIds = withOutIds;
    }

    public boolean isQfcMarketFlag() {
        return qfcMarketFlag;
    }

    public void setQfcMarketFlag(boolean qfcMarketFlag) {
        this.qfcMarketFlag = qfcMarketFlag;
    }

    public String getIsAuthenticate() {
        return isAuthenticate;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public String getShopCreditLevel() {
        return shopCreditLevel;
    }

    public void setShopCreditLevel(String shopCreditLevel) {
        this.shopCreditLevel = shopCreditLevel;
    }

    public String getShopOpenYear() {
        return shopOpenYear;
    }

    public void setShopOpenYear(String shopOpenYear) {
        this.shopOpenYear = shopOpenYear;
    }

    public HashMap<String, String> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(HashMap<String, String> customParams) {
        this.customParams = customParams;
    }

    /**
     * Nulls every criterion and sets qfcMarketFlag to false; customParams is not touched, so
     * values parsed earlier survive a clear.
     */
    public void clear() {
        keyword = null;
        compModel = null;
        province = null;
        city = null;
        region = null;
        cateCode = null;
        market = null;
        floor = null;
        site = null;
        poi = null;
        withOutIds = null;
        qfcMarketFlag = false;
        activityIds = null;
        isAuthenticate = null;
        shopCreditLevel = null;
        shopOpenYear = null;
    }

    public void parseCustomParam(String customParam) {
        // A null or blank input returns at once and keeps any earlier customParams map.
        if (StringUtil.isBlank(customParam)) {
            return;
        }

        // Any non-blank input replaces the old map even if no item turns out valid, so the result
        // can be an empty map.
        customParams = new HashMap<>();
        // Items are split on '|', escaped because split takes a regex, and each item is split on
        // ','. For example, 'a,1|b,2||c' gives {a=1, b=2}: the empty item is skipped and 'c' has
        // no value.
        String[] customParamList = customParam.split("\\|");
        for (String item : customParamList) {
            if (StringUtil.isBlank(item)) {
                continue;
            }

            String[] paramArray = item.split(",");
            // Only the first two comma parts are used, so 'k,v,x' stores k=v and drops x.
            if (paramArray.length < 2) {
                continue;
            }
            String key = paramArray[0];
            String val = paramArray[1];
            if (StringUtil.isBlank(key) || StringUtil.isBlank(val)) {
                continue;
            }

            // A repeated key keeps the value of its last item, since put overwrites.
            customParams.put(key,val);
        }
    }
}
