/*
 * Carries a product that a member edits and saves: names, category, prices, SKU and property
 * choices, images, videos, freight and sample settings. Callers fill the fields, and then the init
 * methods derive the rest. initSkuUrls or initDiyImageSkuPropV builds skuUrls from the SKU image
 * data. initFormJSON builds props either from the product-name info or from the chosen properties
 * and the two SKU infos, and the public prefix checks isPb, isPattern and isBaby decide which of
 * the two it uses. getFreightStr turns the freight code into display text.
 */
package com.midarel.form.pro;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.SampleType;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户编辑商品保存表单
 */
public class ProFormMemberApiForm {

    private String cateCode;
    private String cateId;
    private String productId;
    private String productName;
    private String productUnit;
    private String marketPrice;
    private PbPNameInfo selectPNameInfo;
    private ArrayList<String> imageNumber;
    private String priceType;
    private ArrayList<ProCountPriceInfo> countMoneyList;
    private ArrayList<ProSkuInfo> skuMoneyList;
    /**
     * Maps a property id to its encoded property string; initFormJSON replaces the whole map each
     * time it runs.
     */
    private Map<String, String> props;
    /**
     * The first and second SKU properties, read by initSkuUrls, initDiyImageSkuPropV and
     * initFormJSON; each method checks them for null before use.
     */
    private ProductPropInfo firstSkuInfo;
    private ProductPropInfo secondSkuInfo;
    /**
     * Read by initFormJSON when the category is outside the '005' family; it must be non-null
     * then, because the loop iterates it without a check.
     */
    private ArrayList<ProductPropInfo> selectPropInfo;
    private ArrayList<String> keywordList;
    private String stock;
    private String aliyunVideoId;// 视频id(阿里云返回)
    private String isPrivate;  // 归属 0 公有，1 私有
    private ArrayList<ProDescInfo> productDescJson;  // 详情
    private String productDesc;
    private ArrayList<ProPropVInfo> skuUrls;  // 商品的SKU前台展示json
    private String keyword;
    private String freightType;// 运费方式
    private String deliveryTempId;// 运费模板ID
    private List<Map<String, String>> customProps; // 商品自定义属性值
    private List<Integer> cloudExhibitionIds;// 产品所属云展会编号列表
    private ArrayList<String> videoIds; // 其他视频
    private String isPushStoreMiniprogram; //是否推送商城小程序  0或者null或者不传 不推送 1 推送至商城小程序
    private String supportSample; //是否支持样品 0、or null or不传 不支持；1支持
    private Map<String, SampleType> samples;// KEY（SKU组合的标识Key） VALUE（对应的商品属性名称1:属性值1;属性名称2:属性值2;...）


    public ArrayList<ProPropVInfo> getSkuUrls() {
        return skuUrls;
    }

    public void setSkuUrls(ArrayList<ProPropVInfo> skuUrls) {
        this.skuUrls = skuUrls;
    }

    public List<Integer> getCloudExhibitionIds() {
        return cloudExhibitionIds;
    }

    public void setCloudExhibitionIds(List<Integer> cloudExhibitionIds) {
        this.cloudExhibitionIds = cloudExhibitionIds;
    }

    public ArrayList<String> getVideoIds() {
        return videoIds;
    }

    public void setVideoIds(ArrayList<String> videoIds) {
        this.videoIds = videoIds;
    }

    public List<Map<String, String>> getCustomProps() {
        return customProps;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setCustomProps(List<Map<String, String>> customProps) {
        this.customProps = customProps;
    }

    public PbPNameInfo getSelectPNameInfo() {
        return selectPNameInfo;
    }

    public void setSelectPNameInfo(PbPNameInfo selectPNameInfo) {
        this.selectPNameInfo = selectPNameInfo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    /**
     * Returns an empty string instead of null, but isPb, isPattern and isBaby read the field
     * directly and do their own blank check.
     */
    public String getCateCode() {
        return cateCode == null ? "" : cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public ArrayList<String> getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(ArrayList<String> imageNumber) {
        this.imageNumber = imageNumber;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public ArrayList<ProCountPriceInfo> getCountMoneyList() {
        return countMoneyList;
    }

    public void setCountMoneyList(ArrayList<ProCountPriceInfo> countMoneyList) {
        this.countMoneyList = countMoneyList;
    }

    public ArrayList<ProSkuInfo> getSkuMoneyList() {
        return skuMoneyList;
    }

    public void setSkuMoneyList(ArrayList<ProSkuInfo> skuMoneyList) {
        this.skuMoneyList = skuMoneyList;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public ProductPropInfo getFirstSkuInfo() {
        return firstSkuInfo;
    }

    public void setFirstSkuInfo(ProductPropInfo firstSkuInfo) {
        this.firstSkuInfo = firstSkuInfo;
    }

    public ProductPropInfo getSecondSkuInfo() {
        return secondSkuInfo;
    }

    public void setSecondSkuInfo(ProductPropInfo secondSkuInfo) {
        this.secondSkuInfo = secondSkuInfo;
    }

    public ArrayList<ProductPropInfo> getSelectPropInfo() {
        return selectPropInfo;
    }

    public void setSelectPropInfo(ArrayList<ProductPropInfo> selectPropInfo) {
        this.selectPropInfo = selectPropInfo;
    }

    public ArrayList<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(ArrayList<String> keywordList) {
        this.keywordList = keywordList;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public ArrayList<ProDescInfo> getProductDescJson() {
        return productDescJson;
    }

    public void setProductDescJson(ArrayList<ProDescInfo> productDescJson) {
        this.productDescJson = productDescJson;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getDeliveryTempId() {
        return deliveryTempId;
    }

    public void setDeliveryTempId(String deliveryTempId) {
        this.deliveryTempId = deliveryTempId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * Maps the freight code to display text: '1' means the seller pays, '2' the buyer pays, and
     * '3' means negotiated, with the seller confirming the order; null or any other code gives an
     * empty string.
     */
    public String getFreightStr() {
        if (freightType == null) {
            return "";
        }
        switch (freightType) {
            case "1":
                return "卖家承担";
            case "2":
                return "买家承担";
            case "3":
                return "双方协商,需卖家确认订单";
            default:
                return "";
        }
    }

    /**
     * 初始化自定义SKU的propV的图片
     *
     * @param imageSkuList
     */
    public void initDiyImageSkuPropV(ArrayList<ProPropVInfo> imageSkuList) {
        // Null or empty input returns without touching skuUrls or the SKU infos.
        if (imageSkuList == null || imageSkuList.isEmpty()) {
            return;
        }

        if (this.skuUrls == null) {
            this.skuUrls = new ArrayList<>();
        }
        // skuUrls ends up holding exactly the elements of the given list, as the same objects.
        this.skuUrls.clear();
        this.skuUrls.addAll(imageSkuList);

        // 找到本地的数据
        ProductPropInfo targetSkuInfo = null;
        // The target is found only by the prop id of the first image entry; the other entries'
        // prop ids are not compared.
        if (this.firstSkuInfo != null && this.firstSkuInfo.getPropId().equals(imageSkuList.get(0).getPropId())) {
            targetSkuInfo = this.firstSkuInfo;
        }
        // Checked after the first SKU, so if both SKU infos share that prop id, the second one
        // wins.
        if (this.secondSkuInfo != null && this.secondSkuInfo.getPropId().equals(imageSkuList.get(0).getPropId())) {
            targetSkuInfo = this.secondSkuInfo;
        }
        // With no matching SKU info, skuUrls has still been replaced, but no image is copied onto
        // a prop value.
        if (targetSkuInfo == null) {
            return;
        }

        // 更新数据
        for (ProPropVInfo vView : targetSkuInfo.getPropList()) {
            // Each local prop value takes the image view of the first image entry with the same
            // prop value id; values with no match keep their old image.
            for (ProPropVInfo imageSku : imageSkuList) {
                if (!vView.getPropVid().equals(imageSku.getPropVid())) {
                    continue;
                }

                vView.setPropImageView(imageSku.getPropImageView());
                break;
            }
        }
    }

    /**
     * 初始化SKU属性
     */
    public void initSkuUrls() {
        // Rebuilds skuUrls from scratch, so every earlier entry is cleared even when both SKU
        // infos are null.
        if (skuUrls == null) {
            skuUrls = new ArrayList<>();
        }
        skuUrls.clear();
        ProPropVInfo skuUrl;
        List<ProPropVInfo> propVViewList;
        if (firstSkuInfo != null) {
            propVViewList = firstSkuInfo.getPropList();
            if (propVViewList != null) {
                for (ProPropVInfo vView : propVViewList) {
                    // Only values whose image view has a non-blank middle image qualify, and the
                    // new entry stores the image code rather than the view.
                    if (vView.getPropImageView() != null && StringUtil.isNotBlank(vView.getPropImageView().getMiddle())) {
                        skuUrl = new ProPropVInfo();
                        skuUrl.setPropId(vView.getPropId());
                        skuUrl.setPropVid(vView.getPropVid());
                        skuUrl.setPropImg(vView.getPropImageView().getImageCode());
                        skuUrl.setPropName(vView.getPropName());
                        skuUrl.setPropValue(vView.getPropValue());
                        skuUrls.add(skuUrl);
                    }
                }
            }
        }
        // Runs after the first SKU, so the list holds the first SKU's values followed by the
        // second's.
        if (secondSkuInfo != null) {
            propVViewList = secondSkuInfo.getPropList();
            if (propVViewList != null) {
                for (ProPropVInfo vView : propVViewList) {
                    if (vView.getPropImageView() != null && StringUtil.isNotBlank(vView.getPropImageView().getMiddle())) {
                        skuUrl = new ProPropVInfo();
                        skuUrl.setPropId(vView.getPropId());
                        skuUrl.setPropVid(vView.getPropVid());
                        skuUrl.setPropImg(vView.getPropImageView().getImageCode());
                        skuUrl.setPropName(vView.getPropName());
                        skuUrl.setPropValue(vView.getPropValue());
                        skuUrls.add(skuUrl);
                    }
                }
            }
        }
    }

    public void initFormJSON() {
        // A fresh map on each call, so props never keeps entries from an earlier run.
        Map<String, String> localProps = new HashMap<>();
        //选择品名，添加品名对应的属性
        if (this.isPb()) {
            // In the '005' family with no product-name info, props becomes an empty map.
            if (this.selectPNameInfo != null) {
                // Entries are encoded as 'id:valueId:name:value'; for example, a pnameId of 7 with
                // Chinese name X gives key '85' and value '85:7:品名:X'.
                localProps.put("85", "85:" + this.selectPNameInfo.getPnameId() + ":品名:" + this.selectPNameInfo.getPnameChina());
                localProps.put("12", "12:" + this.selectPNameInfo.getBzVIdByWeave() + ":编织方式:" + this.selectPNameInfo.getBzVNameByWeave());
                // Runs after the two fixed entries, so a prop id of '85' or '12' in this list
                // overwrites them.
                for (ProPropVInfo propVInfo : this.selectPNameInfo.getPnamePropVList()) {
                    localProps.put(propVInfo.getPropId(), propVInfo.getPropVStr());
                }
            }
        } else {
            // 获取所有属性
            for (ProductPropInfo p : this.selectPropInfo) {
                localProps.put(p.getPropId(), p.getPropVStr());
            }
            if (this.firstSkuInfo != null) {
                localProps.put(this.firstSkuInfo.getPropId(), this.firstSkuInfo.getPropVStr());
            }
            if (this.secondSkuInfo != null) {
                localProps.put(this.secondSkuInfo.getPropId(), this.secondSkuInfo.getPropVStr());
            }
        }

        this.props = localProps;
    }

    public boolean isPb() {
        // True when cateCode is non-blank and starts with '005'; for example, '005002' is true,
        // and '05' is false because it is shorter than three characters.
        if (CommonUtils.isNotBlank(this.cateCode) && cateCode.length() >= 3 && "005".equals(cateCode.substring(0, 3))) {
            return true;
        }
        return false;
    }

    //判断是否为花型
    public boolean isPattern() {
        // The same prefix test as isPb, using '018'.
        if (CommonUtils.isNotBlank(this.cateCode) && cateCode.length() >= 3 && "018".equals(cateCode.substring(0, 3))) {
            return true;
        }
        return false;
    }

    public boolean isBaby() {

        // True for a '004' prefix or, failing that, a '006014' prefix; for example, '006014003' is
        // true and '006015' is false.
        if (CommonUtils.isNotBlank(this.cateCode) && cateCode.length() >= 3 && "004".equals(cateCode.substring(0, 3))) {
            return true;
        }
        if (CommonUtils.isNotBlank(this.cateCode) && cateCode.length() >= 6 && "006014".equals(cateCode.substring(0, 6))) {
            return true;
        }
        return false;
    }

    public String getIsPushStoreMiniprogram() {
        return isPushStoreMiniprogram;
    }

    public void setIsPushStoreMiniprogram(String isPushStoreMiniprogram) {
        this.isPushStoreMiniprogram = isPushStoreMiniprogram;
    }

    public String getSupportSample() {
        return supportSample;
    }

    public void setSupportSample(String supportSample) {
        this.supportSample = supportSample;
    }

    public Map<String, SampleType> getSamples() {
        return samples;
    }

    public void setSamples(Map<String, SampleType> samples) {
        this.samples = samples;
    }
}
