/*
 * Collects product search filters: price bounds, series, floor, category, company, keyword,
 * province/city/region, an attribute string, product ids, status, market code, activity ids, a
 * PoiInfo location, a market flag and a map of custom parameters. Each filter is a plain value
 * handed over through setters, with no parsing or validation here. clear() nulls only the company,
 * category, keyword, region, attribute, id, status, market and activity filters. Price, series,
 * floor, sort, sample, purpose type, poi, flag and custom params survive a reset. parseCustomParam
 * is the one method that derives state: it turns a "key,val|key,val" string into customParams.
 */
package com.midarel.form.pro;

import com.midarel.model.poi.PoiInfo;
import com.midarel.util.common.StringUtil;

import java.io.Serializable;
import java.util.HashMap;

public class ProductSearchForm implements Serializable{

	String supportSample;
	/**
	 * Both price bounds are kept as text; nothing here parses them or compares lower with upper.
	 */
	String priceLower;
	String priceUpper;
	String series;
	private String floor;
	String qfcFabricPurposeType;
	private String sortType;
	private String companyId;
	private String cateCode;
	
	/** 省 */
	String province;
	
	/** 关键字 */
	private String keyword;
	/** 市 */
	String city;
	/** 区 */
	String region;
	
	/** 产品属性信息 */
	String pvids;
	
	/** 商品ID列表  */
	String productIds;
	
	/**
	 * 商品状态
	 */
	String productStatusQuo;
	
	/** 代码所属市场编号 */
	String marketCode;
	
	/**
	 * 筛选精品市场/名品馆商品标识
	 */
	private boolean qfcMarketFlag;

	/**
	 * Location filter held as a whole object; clear() leaves it and qfcMarketFlag as they were.
	 */
	private PoiInfo poi;
	
	/**
	 * 活动运营标识IDs
	 */
	private String activityIds;
	
	/**
     * 自定义参数
     */
    private HashMap<String, String> customParams;
    
	public String getSupportSample() {
		return supportSample;
	}
	public void setSupportSample(String supportSample) {
		this.supportSample = supportSample;
	}
	public String getPriceLower() {
		return priceLower;
	}
	public void setPriceLower(String priceLower) {
		this.priceLower = priceLower;
	}
	public String getPriceUpper() {
		return priceUpper;
	}
	public void setPriceUpper(String priceUpper) {
		this.priceUpper = priceUpper;
	}
	public String getSeries() {
		return series;
	}
	public void setSeries(String series) {
		this.series = series;
	}
	public String getFloor() {
		return floor;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	public String getQfcFabricPurposeType() {
		return qfcFabricPurposeType;
	}
	public void setQfcFabricPurposeType(String qfcFabricPurposeType) {
		this.qfcFabricPurposeType = qfcFabricPurposeType;
	}
	public String getSortType() {
		return sortType;
	}
	public void setSortType(String sortType) {
		this.sortType = sortType;
	}
	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public String getCateCode() {
		return cateCode;
	}
	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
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
	public String getProductIds() {
		return productIds;
	}
	public void setProductIds(String productIds) {
		this.productIds = productIds;
	}
	public String getPvids() {
		return pvids;
	}
	public void setPvids(String pvids) {
		this.pvids = pvids;
	}
	public String getProductStatusQuo() {
		return productStatusQuo;
	}
	public void setProductStatusQuo(String productStatusQuo) {
		this.productStatusQuo = productStatusQuo;
	}
	public String getMarketCode() {
		return marketCode;
	}
	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}
	
	public PoiInfo getPoi() {
		return poi;
	}
	public void setPoi(PoiInfo poi) {
		this.poi = poi;
	}
	public boolean isQfcMarketFlag() {
		return qfcMarketFlag;
	}
	public void setQfcMarketFlag(boolean qfcMarketFlag) {
		this.qfcMarketFlag = qfcMarketFlag;
	}
	
	public String getActivityIds() {
		return activityIds;
	}
	public void setActivityIds(String activityIds) {
		this.activityIds = activityIds;
	}
	
	/**
	 * Returns the stored map itself, so edits through it change this form; it is null until
	 * setCustomParams runs or parseCustomParam gets non-blank input.
	 */
	public HashMap<String, String> getCustomParams() {
        return customParams;
    }
    public void setCustomParams(HashMap<String, String> customParams) {
        this.customParams = customParams;
    }
	
	public void clear(){
		this.companyId = null;
		this.cateCode = null;
		this.keyword = null;
		this.province = null;
		this.city = null;
		this.region = null;
		this.pvids = null;
		this.productIds = null;
		this.productStatusQuo = null;
		this.marketCode = null;
		this.activityIds = null;
	}
    
    /**
     * 解析自定义参数 <br/>
     * 格式：key1,val1|key2,val2|...
     * @param customParamDesc
     */
    public void parseCustomParam( String customParamDesc ){
        // Blank input returns before touching customParams, so an earlier map, or null, stays in
        // place.
        if( StringUtil.isBlank(customParamDesc) ){
            return;
        }
        // A previous map is replaced, not merged; input such as "|" splits into no segments and
        // yields an empty map.
        this.customParams = new HashMap<String, String>();
        // split takes a regex, so the pipe is escaped; "a,1|b,2" gives "a,1" and "b,2".
        String[] params = customParamDesc.split("\\|");
        for( String param : params ){
            // Skips empty segments such as the middle one in "a,1||b,2".
            if( StringUtil.isBlank( param ) ){
                continue;
            }
            // Only the first two parts count, so "a,1,x" stores a→1. "a," is dropped because split
            // discards trailing empties and leaves one part, and ",1" fails the blank-key check.
            // Keys and values are stored untrimmed, and a repeated key keeps its last value.
            String[] kv = param.split(",");
            if(kv.length>=2 && !StringUtil.isBlank(kv[0]) && !StringUtil.isBlank(kv[1]) ){
                customParams.put(kv[0], kv[1]);
            }
        }
    }
}
