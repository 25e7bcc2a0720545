/*
 * Holds basic product data: identity, pricing, seller and company details, images, IM contact, and
 * many flags kept as strings such as "0" and "1". Several boolean helpers read those strings and
 * treat only "1" as set; some also combine the flag with a caller argument or with the logged-in
 * company. getPriceAndUnit builds display price text from price and unit. isProPrivate reads the
 * current company id from the LoginManager singleton, so its result depends on login state. The
 * remaining fields pass through plain getters and setters with no defaults.
 */
package com.midarel.model.product;

import android.text.TextUtils;
import android.widget.ImageView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.IMInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品基础信息
 */
public class ProductInfo {


    /**
     * 是否有上传视频 0：无视频 1：有
     */
    private String videoFlag;
    private String shopName;
    private IMInfo im; //im账号信息

    /**
     * 商品图
     */
    private ArrayList<ImageInfo> images;

    /**
     * (公共)	企业名称
     */
    private String companyName;
    /**
     * (公共)	companyId * 企业id
     */
    private String companyId;
    /**
     * (公共必填)	市场
     */
    private String boothNoWithMarket;

    /**
     * (公共)	产品id	String		true
     */
    private String id;
    /**
     * Single product image kept apart from the images list; the two are set independently and
     * nothing here keeps them in step.
     */
    private ImageInfo img; //商品图
    /**
     * (公共必填)	产品名称	string		true
     */
    private String title;

    /**
     * 产品交易主分类编码
     */
    private String cateCode;
    /**
     * (公共必填)	产品价格	string		true
     */
    private String price;

    /**
     * (公共必填)	产品价格单位(个、条、双……)	string		true
     */
    private String unit;

    /**
     * 是否私密款	0：非私密，1：私密
     */
    private String isPrivate;

    /**
     * Advertising flag read by isShowAdv; only the exact string "1" counts as set.
     */
    private String isAdv;

    /**
     * (公共必填)	价格处理判断	string		true
     */
    private String priceType;

    /**
     * Together with collection it decides isFav; either one equal to "1" marks the product as
     * favourited.
     */
    private String follow;
    /**
     * 收藏
     */
    private String collection;
    /**
     * 动态详情参数
     */
    private ArrayList<ProParamInfo> params;

    /**
     * Opaque string passed through unchanged; no method in this class parses it.
     */
    private String statistics;

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public ArrayList<ProParamInfo> getParams() {
        return params;
    }

    public void setParams(ArrayList<ProParamInfo> params) {
        this.params = params;
    }


    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * 替换右侧图标判断
     */
    private boolean isPlaceholder = false;
    /**
     * 占位图
     */
    private String placeholderImage;

    public String getBoothNoWithMarket() {
        return boothNoWithMarket;
    }

    public void setBoothNoWithMarket(String boothNoWithMarket) {
        this.boothNoWithMarket = boothNoWithMarket;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String tel;


    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public void setPlaceholder(boolean placeholder) {
        isPlaceholder = placeholder;
    }

    public String getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }



    /**
     * Plain int type code, 0 until setType is called; nothing in this class reads it.
     */
    private int type;

    /**
     * 是否有视频
     */
    public boolean hasVideo() {
        // Only the exact string "1" yields true; null, "0" or any other value yields false.
        return videoFlag == null ? false : "1".equals(videoFlag);
    }

    public String getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(String videoFlag) {
        this.videoFlag = videoFlag;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    /**
     * 以模糊效果加载图片
     */
    public static void loadBlurImage(ImageView iv, String stillImageUrl) {
        // Static and tied to no ProductInfo instance. It only forwards to
        // ImageLoaderHelper.displayImageFromURLBlur, which takes the URL first and the view
        // second, the reverse of this method's parameter order.
        ImageLoaderHelper.displayImageFromURLBlur(stillImageUrl, iv);
    }


    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }




    /**
     * 产品私密字段
     * <p>
     * isPrivate	0：非私密，1：私密
     */
    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getIsAdv() {
        return isAdv;
    }

    public void setIsAdv(String isAdv) {
        this.isAdv = isAdv;
    }

    /**
     * 3DSY专区
     */
    private String is3Dsy;

    public String getIs3Dsy() {
        return is3Dsy;
    }

    public void setIs3Dsy(String is3Dsy) {
        this.is3Dsy = is3Dsy;
    }


    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * isGoodFabric and isLive are raw strings; the boolean methods with the same names interpret
     * them.
     */
    private String isGoodFabric;
    private String isLive;
    private String uv;

    /**
     * 此商品的访客数
     */
    public String getUv() {
        return uv;
    }

    public void setUv(String uv) {
        this.uv = uv;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    private String marketName;


    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }


    /**
     * 是否好面料
     */
    public String getIsGoodFabric() {
        return isGoodFabric;
    }

    public void setIsGoodFabric(String isGoodFabric) {
        this.isGoodFabric = isGoodFabric;
    }

    /**
     * 是否直播
     */
    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    /**
     * 是否显示 私密标识	内容
     */
    public boolean isProPrivate() {
        // True only when isPrivate is "1" and companyId differs from the logged-in company id, so
        // the logged-in company is never told its own product is private. Example: isPrivate "1",
        // companyId "A", my company "B" gives true; with my company "A" it gives false.
        return "1".equals(isPrivate) && !LoginManager.getInstance().getMyCompId().equals(companyId);
    }

    public boolean isShowAdv(boolean isZX) {
        // Needs both the product's isAdv flag equal to "1" and the caller's isZX argument true;
        // either one alone gives false.
        return "1".equals(isAdv) && isZX;
    }

    /**
     * 是否收藏
     */
    public boolean isFav() {
        // collection "1" or follow "1" is enough on its own; both null gives false.
        return "1".equals(collection) || "1".equals(follow);
    }


    public boolean isGoodFabric() {
        // A null or empty value returns false before any comparison; only "1" returns true.
        if (TextUtils.isEmpty(isGoodFabric)) {
            return false;
        }
        return "1".equals(isGoodFabric);
    }

    public boolean isLive() {
        // Same rule as isGoodFabric: null or empty gives false, and only "1" gives true.
        if (TextUtils.isEmpty(isLive)) {
            return false;
        }
        return "1".equals(isLive);
    }


    /**
     * 以下部分为样办字段内容
     */

    /**
     * 支持小样 1 支持，0 不支持
     */
    private String supportSample;
    /**
     * 小样最低单价
     */
    private String samplePriceMin;
    /**
     * 小样最低单位
     */
    private String samplePriceMinUnit;
    /**
     * 小样最低库存
     */
    private String sampleStockAmount;
    /**
     * 小样的类型
     */
    private List<String> sampleType;

    /**
     * 判断是否支持小样交易
     */
    public boolean isSupportSample() {
        // A null or empty supportSample means no sample support; only "1" enables it.
        if (TextUtils.isEmpty(supportSample)) {
            return false;
        }
        return "1".equals(supportSample);
    }

    public String getSupportSample() {
        return supportSample;
    }

    public void setSupportSample(String supportSample) {
        this.supportSample = supportSample;
    }

    public String getSamplePriceMinUnit() {
        return samplePriceMinUnit;
    }

    public void setSamplePriceMinUnit(String samplePriceMinUnit) {
        this.samplePriceMinUnit = samplePriceMinUnit;
    }

    public String getSamplePriceMin() {
        return samplePriceMin;
    }

    public void setSamplePriceMin(String samplePriceMin) {
        this.samplePriceMin = samplePriceMin;
    }

    public String getSampleStockAmount() {
        return sampleStockAmount;
    }

    public void setSampleStockAmount(String sampleStockAmount) {
        this.sampleStockAmount = sampleStockAmount;
    }

    public List<String> getSampleType() {
        return sampleType;
    }

    public void setSampleType(List<String> sampleType) {
        this.sampleType = sampleType;
    }

    /**
     * 获取商品的价格
     */
    public String getPriceAndUnit() {
        // A price that StringUtil.isBlank reports as blank falls back to the literal "面议". A price
        // already equal to that literal is returned as it is, with no unit, even when a unit is
        // set.
        if (StringUtil.isBlank(price)) {
            return "面议";
        } else if ("面议".equals(price)) {
            return price;
        }
        // Without a unit the raw price comes back unchanged, and no ".0" is appended.
        if (unit == null || unit.isEmpty()) {
            return price;
        } else {
            String priceTemp = price;
            // Only the presence of "." is checked, not whether the price is numeric. Example:
            // price "12" with unit "米" gives "12.0/米", and price "12.5" with the same unit gives
            // "12.5/米".
            if (!priceTemp.contains(".")) {
                priceTemp += ".0";
            }
            return priceTemp + String.format("%s%s", "/", unit);
        }

    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

}
