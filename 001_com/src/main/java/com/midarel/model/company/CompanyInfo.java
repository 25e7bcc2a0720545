/*
 * Holds a company's profile for display: identity and contact text, location parts, flags in a
 * nested CompFlag, product and series lists, media and counts, most of them Strings stored as
 * received. A few methods derive display values from these fields. isGoodComp and isFollow read
 * "1" as true. getCompNatureName maps the CompFlag certification code to a label, getCompOpenYear
 * keeps only a positive integer year, and getAddr joins province and city. The nested Metal,
 * CateListInfo and CompFlag types carry medal images, category code and name pairs, and the flag
 * values.
 */
package com.midarel.model.company;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.IMInfo;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.poi.PoiInfo;
import com.midarel.model.product.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; changing the number breaks that.
     */
    private static final long serialVersionUID = 7247714666080613254L;
    private String id;
    /**
     * Stored as given; getCompNatureName does not read it and uses flagMap's certification code
     * instead.
     */
    private String compNature;
    private String title;
    private String logo;
    private String fax;
    private String address;
    private String callNum;
    private String compModel;
    private String mainProduct;
    private String compXxiangImg;
    /**
     * May be null; each derived getter that reads it (getCompNatureName, getCompOpenYear,
     * getCompTrustGrade) checks for null first and then returns an empty string.
     */
    private CompFlag flagMap;
    /**
     * The getter returns this same ArrayList, so changes made by callers alter this object.
     */
    private ArrayList<ProductInfo> list;
    /**
     * productCount and count are both text, and nothing here links either of them to the size of
     * list.
     */
    private String productCount;
    private String count;
    private IMInfo im;
    /**
     * Left out of fastjson serialization output, while fastjson parsing and Java serialization
     * still carry it.
     */
    @JSONField(serialize = false)
    String recImage;
    private String follow;
    private String openTradeStatus;
    private String isAuthenticate;//是否认证
    private String recComment;//推荐理由
    private String compSetupTime;//建厂日期
    private String workshopArea;//车间面积

    private String province;
    private String county;
    private String city;
    private String publicTimeString;//发布时间
    private String defaultAlbumId;//默认相册id
    private String isAdv;//是否广告公司
    private String flagYellow;

    private String prosetName;
    private String prosetImage;
    private String prosetId;
    private String cateCode;

    private ShopCountView shopCountView;

    private float uv;//热度

    private PoiInfo poi;
    /**
     * Top-level series nodes; each CompSeriesInfo can hold its own children, so this list is the
     * root of a tree.
     */
    private ArrayList<CompSeriesInfo> listSeries;
    private ArrayList<CateListInfo> catelist;

    private String isGoodCompany;
    private boolean hasPattern;//是否有版式
    private boolean hasProduct;//是否有产品
    String boothNoWithMarket;

    //是否精品公司
    public String getIsGoodCompany() {
        return isGoodCompany;
    }

    public void setIsGoodCompany(String isGoodCompany) {
        this.isGoodCompany = isGoodCompany;
    }

    /**
     * Only the exact string "1" counts; null, empty and any other value, such as "0" or "true",
     * return false.
     */
    public boolean isGoodComp() {
        if (TextUtils.isEmpty(isGoodCompany)) {
            return false;
        }
        if ("1".equals(isGoodCompany)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Plain boolean that defaults to false; no other method here reads it.
     */
    private boolean isLive;

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * Starts as true for each new instance and stays true unless setOnlyFavUse(false) is called or
     * the data source supplies false.
     */
    private boolean isOnlyFavUse = true;

    public boolean isOnlyFavUse() {
        return isOnlyFavUse;
    }

    public void setOnlyFavUse(boolean onlyFavUse) {
        isOnlyFavUse = onlyFavUse;
    }

    /**
     * Reads the certification code from flagMap, not compNature: "1" gives 企业, "2" gives 个人, "3"
     * gives 个体工商户, and a null flagMap or any other code gives an empty string. getCertification
     * already turns null into "", so these comparisons never see null.
     */
    public String getCompNatureName() {
        if (getFlagMap() == null) return "";
        if ("1".equals(getFlagMap().getCertification()))
            return "企业";
        else if ("2".equals(getFlagMap().getCertification()))
            return "个人";
        else if ("3".equals(getFlagMap().getCertification()))
            return "个体工商户";

        return "";
    }

    /**
     * Returns the open-year text only when it is non-blank and parses as a positive int, and it
     * returns the original text, so "05" comes back as "05". Values such as "0", "-2", "abc" or a
     * number too large for int fall through to "", because the empty catch absorbs the parse
     * failure.
     */
    public String getCompOpenYear() {
        if (getFlagMap() == null) return "";

        String openyear = getFlagMap().getOpenYear();
        if (CommonUtils.isNotBlank(openyear)) {
            try {
                if (Integer.parseInt(openyear) > 0) {
                    return openyear;
                }
            } catch (Exception e) {

            }
        }
        return "";
    }

    /**
     * Passes the flag's trust grade through unchanged, so it may return null, unlike the empty
     * string it returns when flagMap itself is null.
     */
    public String getCompTrustGrade() {
        if (getFlagMap() == null) return "";
        return getFlagMap().getTrustGrade();
    }

    /**
     * Static, and it uses a different code set from getCompNatureName: "0" is 个人, "1" is 企业, and
     * every other code, including "2" or "", falls to 个体工商户. A null code throws
     * NullPointerException because equals is called on it.
     */
    public static String getCompanyNatrurNameByCode(String code) {
        if(code.equals("0")) {
            return "个人";
        } else if(code.equals("1")) {
            return "企业";
        } else {
            return "个体工商户";
        }
    }

    /**
     * VR地址链接
     */
    private String vrUrl;

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getRecComment() {
        return recComment;
    }

    public void setRecComment(String recComment) {
        this.recComment = recComment;
    }

    private VideoInfo videoView;

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }

    /**
     * 展会，档口名
     */
    private String shopTitle;

    /**
     * Never returns null, unlike most getters here: an unset title comes back as an empty string.
     */
    public String getShopTitle() {
        return shopTitle == null ? "" : shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getCompNature() {
        return compNature;
    }

    public void setCompNature(String compNature) {
        this.compNature = compNature;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompXxiangImg() {
        return compXxiangImg;
    }

    public void setCompXxiangImg(String compXxiangImg) {
        this.compXxiangImg = compXxiangImg;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getCompModel() {
        return compModel;
    }

    public void setCompModel(String compModel) {
        this.compModel = compModel;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    private ArrayList<ImageInfo> imgList;

    public ArrayList<ImageInfo> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<ImageInfo> imgList) {
        this.imgList = imgList;
    }

    private ArrayList<Metal> medals;

    public ArrayList<Metal> getMedals() {
        return medals;
    }

    public void setMedals(ArrayList<Metal> medals) {
        this.medals = medals;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompFlag flagMap) {
        this.flagMap = flagMap;
    }

    public ProductInfo getProduct() {
        return product;
    }

    public void setProduct(ProductInfo product) {
        this.product = product;
    }

    /**
     * A single product, separate from the list field that holds this company's products.
     */
    private ProductInfo product;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<ProductInfo> getList() {
        return list;
    }

    public void setList(ArrayList<ProductInfo> list) {
        this.list = list;
    }

    public String getDefaultAlbumId() {
        return defaultAlbumId;
    }

    public void setDefaultAlbumId(String defaultAlbumId) {
        this.defaultAlbumId = defaultAlbumId;
    }


    public  String getPublicTimeString()

    {
        return publicTimeString;
    }

    public void setPublicTimeString(String publicTimeString) {
        this.publicTimeString = publicTimeString;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }


    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }


    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    /**
     * Same rule as isGoodComp: only "1" means followed, and null, empty or any other value mean
     * not followed.
     */
    public boolean isFollow() {

        if (TextUtils.isEmpty(follow)) {
            return false;
        }

        return "1".equals(follow);
    }

    public String getOpenTradeStatus() {
        return openTradeStatus;
    }

    public void setOpenTradeStatus(String openTradeStatus) {
        this.openTradeStatus = openTradeStatus;
    }

    public String getIsAuthenticate() {
        return isAuthenticate;
    }

    public void setIsAuthenticate(String isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public boolean isHasPattern() {
        return hasPattern;
    }

    public void setHasPattern(boolean hasPattern) {
        this.hasPattern = hasPattern;
    }

    public boolean isHasProduct() {
        return hasProduct;
    }

    public void setHasProduct(boolean hasProduct) {
        this.hasProduct = hasProduct;
    }

    public String getIsAdv() {
        return isAdv;
    }

    public void setIsAdv(String isAdv) {
        this.isAdv = isAdv;
    }

    public String getFlagYellow() {
        return flagYellow;
    }

    public void setFlagYellow(String flagYellow) {
        this.flagYellow = flagYellow;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public PoiInfo getPoi() {
        return poi;
    }

    public void setPoi(PoiInfo poi) {
        this.poi = poi;
    }

    public ArrayList<CompSeriesInfo> getListSeries() {
        return listSeries;
    }

    public void setListSeries(ArrayList<CompSeriesInfo> listSeries) {
        this.listSeries = listSeries;
    }

    public ArrayList<CateListInfo> getCatelist() {
        return catelist;
    }

    public void setCatelist(ArrayList<CateListInfo> catelist) {
        this.catelist = catelist;
    }

    public String getCompSetupTime() {
        return compSetupTime;
    }

    public void setCompSetupTime(String compSetupTime) {
        this.compSetupTime = compSetupTime;
    }

    public String getWorkshopArea() {
        return workshopArea;
    }

    public void setWorkshopArea(String workshopArea) {
        this.workshopArea = workshopArea;
    }

    public String getProsetName() {
        return prosetName;
    }

    public void setProsetName(String prosetName) {
        this.prosetName = prosetName;
    }

    public String getProsetImage() {
        return prosetImage;
    }

    public void setProsetImage(String prosetImage) {
        this.prosetImage = prosetImage;
    }

    /**
     * Maps null to "" like getShopTitle; prosetName and prosetImage have no such guard and may
     * return null.
     */
    public String getProsetId() {
        return prosetId == null ? "" : prosetId;
    }

    public void setProsetId(String prosetId) {
        this.prosetId = prosetId;
    }



    private List<DiyModuleList> diyModuleList;

    public List<DiyModuleList> getDiyModuleList() {
        return diyModuleList;
    }

    public void setDiyModuleList(List<DiyModuleList> diyModuleList) {
        this.diyModuleList = diyModuleList;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Builds the location text from province and city only, ignoring county and address. If both
     * are empty it returns "-". If one is empty it returns the other alone. If both are set it
     * joins them with a hyphen, so province "P" and city "C" yield "P-C".
     */
    public String getAddr() {
        return TextUtils.isEmpty(province) && TextUtils.isEmpty(city) ? "-" :
                TextUtils.isEmpty(province) ? city :
                        TextUtils.isEmpty(city) ? province :
                                province + "-" + city;
    }


    /**
     * Holds a medal's small image, big image and title. As a non-static inner class, each Metal
     * keeps a reference to an enclosing CompanyInfo and can only be created from one, and
     * serializing a Metal also serializes that enclosing object.
     */
    public class Metal implements Serializable {

        private String smallImg;
        private String bigImg;
        private String title;

        public String getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Static nested pair of a category code and name, used for the catelist entries; it can be
     * created without a CompanyInfo.
     */
    public static class CateListInfo implements Serializable {
        private String cateCode;
        private String cateName;

        public String getCateCode() {
            return cateCode;
        }

        public void setCateCode(String cateCode) {
            this.cateCode = cateCode;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }

    /**
     * Static nested holder for the open year, certification code and trust grade that
     * getCompOpenYear, getCompNatureName and getCompTrustGrade read.
     */
    public static class CompFlag implements Serializable {


        private String openYear;
        private String certification;
        private String trustGrade;

        public String getOpenYear() {
            return openYear;
        }

        public void setOpenYear(String openYear) {
            this.openYear = openYear;
        }

        /**
         * Turns null or an empty value into "" so the comparisons in getCompNatureName never see
         * null; other values, including whitespace, pass through unchanged.
         */
        public String getCertification() {
            if (TextUtils.isEmpty(certification)) {
                return "";
            }
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public String getTrustGrade() {
            return trustGrade;
        }

        public void setTrustGrade(String trustGrade) {
            this.trustGrade = trustGrade;
        }
    }


    public float getUv() {
        return uv;
    }

    public void setUv(float uv) {
        this.uv = uv;
    }

    public ShopCountView getShopCountView() {
        return shopCountView;
    }

    public void setShopCountView(ShopCountView shopCountView) {
        this.shopCountView = shopCountView;
    }

    public String getBoothNoWithMarket() {
        return boothNoWithMarket;
    }

    public void setBoothNoWithMarket(String boothNoWithMarket) {
        this.boothNoWithMarket = boothNoWithMarket;
    }

    public String getRecImage() {
        return recImage;
    }

    public void setRecImage(String recImage) {
        this.recImage = recImage;
    }

    /**
     * Template style text kept as received; nothing here parses or checks it.
     */
    private String appTemplateCss;

    public String getAppTemplateCss() {
        return appTemplateCss;
    }

    public void setAppTemplateCss(String appTemplateCss) {
        this.appTemplateCss = appTemplateCss;
    }

}
