/*
 * Holds a product's editable data as returned for editing: name, category, images, video, SKUs,
 * pricing, freight, samples and several audit and sync status codes. Most members are plain
 * accessors. The logic lies in isBaby, which tests the category code prefix, in the status checks,
 * which compare string codes, and in transProps, which turns the props JSON string into
 * ProductPropInfo objects through getSelectPropInfoFromColonStr. The nested SyncedCloudExhibition
 * gives each synced exhibition's id and the same kind of status checks.
 */
package com.midarel.model.product.add;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.SampleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProEditInfoFromMemberApi {

    private String productId;//产品ID

    private String productName;//产品名称
    private String cateId;//产品类目ID

    private String  cateCode; //该分类在整个分类中所在的层级及位置

    private String  catePath;//分类层级及名称,用竖线分隔 ,比如 学生用品/儿童学习机

    //详情信息字符串
    private String productDescJson;
    private ArrayList<ImageInfo> productImages;

    private ArrayList<ProPropVInfo>  colorSkuImages;
    /**
     * Each map is one custom property as string keys and values.
     */
    private List<Map<String, String>> customProps;
    //统一字段is_private,0为标准化
    // 1为非标准化，必填字段为空，且有不完善时通过此标识判断
    private String  isPrivate;
//    非必填
    private String  keyword;
    //产品来源二级渠道
    private String fromChannelSecond;

    private ArrayList<VideoInfo>  productVideo;//视频

    private ArrayList<String> skus;//产品spuSKU_ID
    /**
     * JSON object whose values are semicolon-separated chunks in the form
     * propId:vid:propName:value, with an optional unit, which transProps parses.
     */
    private String            props;//产品属性字符串，分割
    private String          priceType;//0,1,2 阶梯价
    private ArrayList<ProCountPriceInfo> priceTypeCounts;  //阶梯数量
    private ArrayList<ProSkuInfo> priceTypeSkus;//阶梯数量

    //    -1又不是企业官网，又没有开始同步-> 视频没有成功审核通过过，去隐藏水印
    //            0企业官网可能开启 -》 不知道
    //            1企业官网已开启 -》成功审核过，去除水印
    private String  videoStatus;// 视频状态 -1已关闭  0未同步  1已同步

    private String stock;//库存

    private String productUnit;//单位

    private  String checkFailReason;   //审核失败时的说明文字
    private String auditStatus;//产品后台强管控是否审核通过 “”空,忽略 “0”待审核,已提交 1审核通过,标准化 2要求修改，只有受限状态下才会有值  4审核不过 ，只有受限状态下才会有值  5审核中，只有受限状态下才会有值

    private List<SyncedCloudExhibition> syncedCloudExhibitions;//已同步到云展会的信息，如果被删除，暂时没有信息。

    private String            marketPrice;//市场价
    private String            freightType;//运费模式 0包邮 1统一运费 2运费模版
    private String            deliveryTempId;//运费模版id
    private String            deliveryTemplateName;//运费模版名字

    /**
     * Sample materials keyed by string.
     */
    private Map<String,SampleType> samples; //资料

    private String supportSample;//可支持拿样 1 支持拿样，0不支持拿样

    /*
    推送产品到小程序状态，0：推送工作 1：需要推送 2：推送完成 3：修改推送 为空则表示后台未处理该数据
     */
    private String pushStoreMiniprogramStatus;

    public boolean isBaby(){
        // True when cateCode starts with "004" or with "006014"; for example "004001" passes the
        // first test and "006014002" the second, while "006" fails both. The length checks keep
        // substring from throwing on short codes.
        if (CommonUtils.isNotBlank(cateCode) && cateCode.length()>=3 && "004".equals(cateCode.substring(0,3))) {
            return true;
        }
        if(CommonUtils.isNotBlank(cateCode) && cateCode.length()>=6 && "006014".equals(cateCode.substring(0,6))){
            return true;
        }
        return false;
    }
    /**
     * 产品恭喜发现是否已经推送到小程序
     * @return
     */
    public boolean isMiniprogramPushed() {
        // Only "2" counts as pushed; null and every other code give false.
        if (pushStoreMiniprogramStatus==null) {
            return false;
        }
        return "2".equals(pushStoreMiniprogramStatus);
    }
    /**
     * 产品恭喜发现是否已选中到小程序
     * @return
     */
    public boolean isMiniprogramSelected() {
        // Only "1" counts as selected; null and every other code give false.
        if (pushStoreMiniprogramStatus==null) {
            return false;
        }
        return "1".equals(pushStoreMiniprogramStatus);
    }
    public String getPushStoreMiniprogramStatus() {
        return pushStoreMiniprogramStatus;
    }

    public void setPushStoreMiniprogramStatus(String pushStoreMiniprogramStatus) {
        this.pushStoreMiniprogramStatus = pushStoreMiniprogramStatus;
    }

    public static class SyncedCloudExhibition {
        private Integer id;//云展会id
        private String  status;//1选中2推送

        /**
         * 是否已经被推送成功
         * 0-未选中或要删除、1-选中，顾问端未上传或者未上传成功、2-顾问端已推送成功
         * @return true 推送成功
         */
        public boolean isPushed() {
            // Only status "2" counts as pushed, so null, "0" and "1" all give false.
            if (status==null) {
                return false;
            }
            return "2".equals(status);
        }

        /**
         * 是否已经选中，等待被推送
         * 0-未选中或要删除、1-选中，顾问端未上传或者未上传成功、2-顾问端已推送成功
         * @return true 选中
         */
        public boolean isSelected() {
            // Only status "1" counts as selected.
            if (status==null) {
                return false;
            }
            return "1".equals(status);
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public List<SyncedCloudExhibition> getSyncedCloudExhibitions() {
        return syncedCloudExhibitions;
    }

    public void setSyncedCloudExhibitions(List<SyncedCloudExhibition> syncedCloudExhibitions) {
        this.syncedCloudExhibitions = syncedCloudExhibitions;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public List<Map<String, String>> getCustomProps() {
        return customProps;
    }

    public void setCustomProps(List<Map<String, String>> customProps) {
        this.customProps = customProps;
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

    public String getDeliveryTemplateName() {
        return deliveryTemplateName;
    }

    public void setDeliveryTemplateName(String deliveryTemplateName) {
        this.deliveryTemplateName = deliveryTemplateName;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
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

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCatePath() {
        return catePath;
    }

    public void setCatePath(String catePath) {
        this.catePath = catePath;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getProductDescJson() {
        return productDescJson;
    }

    public void setProductDescJson(String productDescJson) {
        this.productDescJson = productDescJson;
    }

    public ArrayList<ImageInfo> getProductImages() {
        return productImages;
    }

    public void setProductImages(ArrayList<ImageInfo> productImages) {
        this.productImages = productImages;
    }

    public ArrayList<VideoInfo> getProductVideo() {
        return productVideo;
    }

    public void setProductVideo(ArrayList<VideoInfo> productVideo) {
        this.productVideo = productVideo;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<String> skus) {
        this.skus = skus;
    }

    public String getProps() {
        return props;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public ArrayList<ProCountPriceInfo> getPriceTypeCounts() {
        return priceTypeCounts;
    }

    public void setPriceTypeCounts(ArrayList<ProCountPriceInfo> priceTypeCounts) {
        this.priceTypeCounts = priceTypeCounts;
    }

    public ArrayList<ProSkuInfo> getPriceTypeSkus() {
        return priceTypeSkus;
    }

    public void setPriceTypeSkus(ArrayList<ProSkuInfo> priceTypeSkus) {
        this.priceTypeSkus = priceTypeSkus;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFromChannelSecond() {
        return fromChannelSecond;
    }

    public void setFromChannelSecond(String fromChannelSecond) {
        this.fromChannelSecond = fromChannelSecond;
    }

    /**
     * 转化选中属性
     * @return
     */
    public  ArrayList<ProductPropInfo> transProps(){
       // Builds a new list on each call, so changes to it do not touch props, and the list is
       // empty rather than null when parsing yields no object.
       final ArrayList<ProductPropInfo> selectPropList=new ArrayList<ProductPropInfo>();
//        {"3":"3:4:面料:羽绒面料","6":"6::货号:123223412342"}
        JSONObject  jsonObject;
        jsonObject= JSON.parseObject(props);
        if (jsonObject!=null) {
            Set<String>  keySet= jsonObject.keySet();
            // The key is not used; the prop id comes from the value string itself.
            for (String pid : keySet) {
                String   propValue=jsonObject.getString(pid);
                // The helper runs twice and builds a new object each time, so the added object
                // comes from the second run; properties with no usable value return null and are
                // left out.
                if (getSelectPropInfoFromColonStr(propValue)!=null) {
                    selectPropList.add(getSelectPropInfoFromColonStr(propValue));
                }
            }
        }
        return  selectPropList;
    }
    //    "6:25":"6:25:货号:123223412342"
    private ProductPropInfo getSelectPropInfoFromColonStr(String colonStr){
        // Splits one property's value string into its ProductPropInfo; for example "3:4:面料:羽绒面料"
        // gives prop 3 named 面料 with one value of vid 4 and text 羽绒面料.
        String[] chunks;
        if (CommonUtils.isNotBlank(colonStr)) {
            chunks= colonStr.split(";");
        }else {
            return null;
        }
        // The split removes trailing empty strings, so a string made only of semicolons such as
        // ";;" yields no chunks and returns null here.
        if (chunks.length<=0) {
            return null;
        }
        // The property id and name come from the first chunk only, and are set only when it has at
        // least three parts.
        String[] valueInfo=chunks[0].split(":");
        ProductPropInfo productPropInfo=new ProductPropInfo();
        if (valueInfo.length>=3) {
            productPropInfo.setPropId(valueInfo[0]);
            productPropInfo.setPropName(valueInfo[2]);
        }
        productPropInfo.setPropList(new ArrayList<ProPropVInfo>());
        //循环付值
        for (int i=0;i<chunks.length;i++) {
            String chunk=chunks[i];
            String[] vItem = chunk.split(":");
            // split(":") also removes trailing empties, so "6::货号:" has three parts and is
            // skipped, while "6::货号:123" keeps an empty vid; a value of "null" in any case is
            // skipped too.
            if(vItem.length<4 || CommonUtils.isBlank(vItem[3]) ||"null".equals(vItem[3].toLowerCase())){
                // 对于未设置PropValue的跳过,pvalue为null的容错
                continue;
            }
            ProPropVInfo proPropVInfo=new ProPropVInfo();
            proPropVInfo.setPropId(vItem[0]);
            proPropVInfo.setPropName(vItem[2]);
            proPropVInfo.setPropVid(vItem[1]);
            proPropVInfo.setPropValue(vItem[3]);
            // A fifth part, when present, is the unit; any parts after it are ignored.
            if(vItem.length > 4){
                proPropVInfo.setPropUnit(vItem[4]);
            }
            productPropInfo.getPropList().add(proPropVInfo);
        }
        // Returns null when no chunk gave a value, which tells transProps to leave this property
        // out.
        if (productPropInfo.getPropList().isEmpty()) {
            return null;
        }
        return  productPropInfo;
    }

    public Map<String,SampleType> getSamples() {
        return samples;
    }

    public void setSamples(Map<String,SampleType> samples) {
        this.samples = samples;
    }

    public String getSupportSample() {
        return supportSample;
    }

    public void setSupportSample(String supportSample) {
        this.supportSample = supportSample;
    }

    public ArrayList<ProPropVInfo> getColorSkuImages() {
        return colorSkuImages;
    }

    public void setColorSkuImages(ArrayList<ProPropVInfo> colorSkuImages) {
        this.colorSkuImages = colorSkuImages;
    }
}
