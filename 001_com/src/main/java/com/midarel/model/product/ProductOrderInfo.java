/*
 * Extends ProductInfo with order-side data: sample offers, sale and trade status, stock and
 * minimum amount, tiered prices, SKU data and service flags. Nested static classes describe the
 * nested objects: SamplePriceInfo groups several sample kinds, SkuPropInfo holds option value
 * lists and SkusInfo holds one priced combination. Most accessors pass values straight through.
 * getSellStatus and getStock substitute "0" for missing values, and isNotSupportSell and
 * isVirtualPro turn string codes into booleans. Inherited helpers such as getPriceAndUnit still
 * work on the base price and unit fields.
 */
package com.midarel.model.product;

import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;
import com.midarel.model.product.add.ProNumPriceInfo;

import java.util.List;

/**
 * Inherits every ProductInfo field and helper, so the flag checks and price formatting of the base
 * class apply unchanged to order data.
 */
public class ProductOrderInfo extends ProductInfo{
    /**
     * 产品类型
     */
    private String productType;


    /**
     * 产品地址
     */
    private String productAddress;

    /**
     * 计量属性
     */
    private ProParamInfo numProperty;
    /**
     * 关键词
     */
    private String keyword;

    /**
     * 样品
     */
    private SamplePriceInfo samplePrice;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    /**
     * A single ProParamInfo, the same type the inherited params list holds.
     */
    public ProParamInfo getNumProperty() {
        return numProperty;
    }

    public void setNumProperty(ProParamInfo numProperty) {
        this.numProperty = numProperty;
    }

    /**
     * Null until set. It is separate from the inherited samplePriceMin and sampleType fields of
     * ProductInfo, which are filled independently and are never derived from this group.
     */
    public SamplePriceInfo getSamplePrice() {
        return samplePrice;
    }

    public void setSamplePrice(SamplePriceInfo samplePrice) {
        this.samplePrice = samplePrice;
    }

    /**
     * Four independent slots, each set on its own; nothing links them or picks one of them as
     * active, and any slot may be null.
     */
    public static class SamplePriceInfo{
        //非米样且非A4样
        private MeterInfo color;
        //A4样
        private A4Info A4;
        /**
         * color also uses MeterInfo, so meter and color hold data of the same shape and only the
         * slot tells them apart.
         */
        private MeterInfo meter;
        /**
         * SampleDefaultInfo is a separate type with the same nine string fields as MeterInfo and
         * A4Info, declared in a different order.
         */
        private SampleDefaultInfo sampleDefault;

        public MeterInfo getColor() {
            return color;
        }

        public void setColor(MeterInfo color) {
            this.color = color;
        }

        public A4Info getA4() {
            return A4;
        }

        /**
         * Assigns to the capitalised field A4 from a parameter named info.
         */
        public void setA4(A4Info info) {
            A4 = info;
        }

        /**
         * 米样
         */
        public MeterInfo getMeter() {
            // Returns only the meter slot and never falls back to color or sampleDefault when it
            // is null.
            return meter;
        }

        public void setMeter(MeterInfo meter) {
            this.meter = meter;
        }

        public SampleDefaultInfo getSampleDefault() {
            return sampleDefault;
        }

        public void setSampleDefault(SampleDefaultInfo sampleDefault) {
            this.sampleDefault = sampleDefault;
        }


        /**
         * Nine plain string fields behind pass-through accessors; no field is parsed or given a
         * default, so price and stock stay as text.
         */
        public  static class A4Info{
            private String id;
            private String samplePrice;
            private String freeFlag;
            private String sampleUnit;
            private String remark;
            private String stockAmount;
            private String sellCount;
            private String sampleType;
            private String productId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSamplePrice() {
                return samplePrice;
            }

            public void setSamplePrice(String samplePrice) {
                this.samplePrice = samplePrice;
            }

            public String getFreeFlag() {
                return freeFlag;
            }

            public void setFreeFlag(String freeFlag) {
                this.freeFlag = freeFlag;
            }

            public String getSampleUnit() {
                return sampleUnit;
            }

            public void setSampleUnit(String sampleUnit) {
                this.sampleUnit = sampleUnit;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStockAmount() {
                return stockAmount;
            }

            public void setStockAmount(String stockAmount) {
                this.stockAmount = stockAmount;
            }

            public String getSellCount() {
                return sellCount;
            }

            public void setSellCount(String sellCount) {
                this.sellCount = sellCount;
            }

            public String getSampleType() {
                return sampleType;
            }

            public void setSampleType(String sampleType) {
                this.sampleType = sampleType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }

        /**
         * Has the same field set as A4Info but is a distinct type, so an instance of one cannot be
         * assigned to the other's slot.
         */
        public   static class MeterInfo{
            private String id;
            private String samplePrice;
            private String freeFlag;
            private String sampleUnit;
            private String remark;
            private String stockAmount;
            private String sellCount;
            private String sampleType;
            private String productId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSamplePrice() {
                return samplePrice;
            }

            public void setSamplePrice(String samplePrice) {
                this.samplePrice = samplePrice;
            }

            public String getFreeFlag() {
                return freeFlag;
            }

            public void setFreeFlag(String freeFlag) {
                this.freeFlag = freeFlag;
            }

            public String getSampleUnit() {
                return sampleUnit;
            }

            public void setSampleUnit(String sampleUnit) {
                this.sampleUnit = sampleUnit;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStockAmount() {
                return stockAmount;
            }

            public void setStockAmount(String stockAmount) {
                this.stockAmount = stockAmount;
            }

            public String getSellCount() {
                return sellCount;
            }

            public void setSellCount(String sellCount) {
                this.sellCount = sellCount;
            }

            public String getSampleType() {
                return sampleType;
            }

            public void setSampleType(String sampleType) {
                this.sampleType = sampleType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }

        /**
         * Same pass-through pattern as MeterInfo; it is the type used for the sampleDefault slot.
         */
        public  static class SampleDefaultInfo{
            private String freeFlag;
            private String id;
            private String productId;
            private String remark;
            private String samplePrice;
            private String sampleType;
            private String sampleUnit;
            private String stockAmount;
            private String sellCount;

            public String getFreeFlag() {
                return freeFlag;
            }

            public void setFreeFlag(String freeFlag) {
                this.freeFlag = freeFlag;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSamplePrice() {
                return samplePrice;
            }

            public void setSamplePrice(String samplePrice) {
                this.samplePrice = samplePrice;
            }

            public String getSampleType() {
                return sampleType;
            }

            public void setSampleType(String sampleType) {
                this.sampleType = sampleType;
            }

            public String getSampleUnit() {
                return sampleUnit;
            }

            public void setSampleUnit(String sampleUnit) {
                this.sampleUnit = sampleUnit;
            }

            public String getStockAmount() {
                return stockAmount;
            }

            public void setStockAmount(String stockAmount) {
                this.stockAmount = stockAmount;
            }

            public String getSellCount() {
                return sellCount;
            }

            public void setSellCount(String sellCount) {
                this.sellCount = sellCount;
            }
        }
    }


    /**
     * 贸易状态
     */
    private String tradeStatus;
    /**
     * 支持拼单
     */
    private String supportMix;
    /**
     * 最小起订量
     */
    private String minAmount;
    /**
     * 规格属性
     */
    private SkuPropInfo skuProp;
    /**
     * 商品的库存
     */
    private String stock;
    /**
     * 商品成色
     */
    private String productStatusQuo;
    /**
     * 商品类型
     */
    private List<String> goodsType;
    /**
     * 数量价格
     */
    private List<ProNumPriceInfo> numPrices;
    /**
     * 添加颜色尺码属性下的  库存/吊牌价格/零售价
     */
    private List<SkusInfo> skus;

    /**
     * 商品的销售状态，为空时按 "0" 处理
     */
    private String sellStatus;

    /**
     * Null maps to "0", so an unset status counts as not for sale in isNotSupportSell. An empty
     * string is returned as it is and does not count as "0".
     */
    public String getSellStatus() {
        return sellStatus == null ? "0" : sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    /**
     * 判断是否不支持销售
     *
     * @return true :不支持  false ：支持
     */
    public boolean isNotSupportSell() {
        // Goes through getSellStatus instead of the field, so null also yields true. Example: null
        // gives "0" and true, "1" gives false, and "" gives false.
        return "0".equals(getSellStatus());


    }

    /**
     * 供应商货号
     */
    private String productCustomNumber;
    /**
     * 快速发货
     */
    private String rapidDelivery;

    /**
     * 质量保证
     */
    private String qualityGuarantee;
    /**
     * 免费退货
     */
    private String freeReturn;

    /**
     * 是否活动 0 否 ，1 是
     */
    private String isActivity;

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getSupportMix() {
        return supportMix;
    }

    public void setSupportMix(String supportMix) {
        this.supportMix = supportMix;
    }

    /**
     * Returned as a raw string with no "0" fallback, unlike getStock; callers that parse it must
     * handle null.
     */
    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public SkuPropInfo getSkuProp() {
        return skuProp;
    }

    public void setSkuProp(SkuPropInfo skuProp) {
        this.skuProp = skuProp;
    }

    public String getStock() {
        // Null or empty stock reads as "0", so this getter never returns null. Non-numeric text is
        // still returned unchanged.
        if (TextUtils.isEmpty(stock)) {
            return "0";
        }
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getProductStatusQuo() {
        return productStatusQuo;
    }

    public void setProductStatusQuo(String productStatusQuo) {
        this.productStatusQuo = productStatusQuo;
    }

    public List<String> getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(List<String> goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Null until set; unlike CategoryInfo.getList, no empty list is substituted, and the same
     * holds for getSkus.
     */
    public List<ProNumPriceInfo> getNumPrices() {
        return numPrices;
    }

    public void setNumPrices(List<ProNumPriceInfo> numPrices) {
        this.numPrices = numPrices;
    }

    public List<SkusInfo> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusInfo> skus) {
        this.skus = skus;
    }


    /**
     * Two lists of option values held in the fields 颜色 and 规格. The getter and setter names repeat
     * those identifiers, so renaming a field means renaming its accessors too.
     */
    public static class SkuPropInfo {
        private List<String> 颜色;
        private List<String> 规格;

        public List<String> get颜色() {
            return 颜色;
        }

        public void set颜色(List<String> 颜色) {
            this.颜色 = 颜色;
        }


        public List<String> get规格() {
            return 规格;
        }

        public void set规格(List<String> 规格) {
            this.规格 = 规格;
        }


    }


    /**
     * One priced and stocked combination of property values, listed in the skus field of the
     * enclosing product.
     */
    public static class SkusInfo {
        /**
         * 属性名（以“,”分隔）如：“颜色：白,尺寸：xs”
         * (例如：一个产品有2个颜色、2个尺码，则此数组有2*2=4个SKU,
         * 每个SKU下面对应自己的skuPrice,skuStock)
         */
        private String propertiesName;
        /**
         * 多个规格属性的id（多个以“,”分隔）
         * 例如：一个产品有3个颜色、4个尺码则此数组长度=3*4=12
         */
        private List<String> prop;
        /**
         * Price, retail price, id and stock of this SKU are strings; this class applies no
         * arithmetic or defaults to them.
         */
        private String skuPrice;
        private String skuRetailPrice;
        private String skuId;
        private String skuStock;
        /**
         * This ImageInfo is com.midarel.model.img.ImageInfo, a different type from the ImageInfo used
         * by the inherited img and images fields.
         */
        private ImageInfo colorPropImageView;

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getSkuRetailPrice() {
            return skuRetailPrice;
        }

        public void setSkuRetailPrice(String skuRetailPrice) {
            this.skuRetailPrice = skuRetailPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuStock() {
            return skuStock;
        }

        public void setSkuStock(String skuStock) {
            this.skuStock = skuStock;
        }

        public String getPropertiesName() {
            return propertiesName;
        }

        public void setPropertiesName(String propertiesName) {
            this.propertiesName = propertiesName;
        }

        public List<String> getProp() {
            return prop;
        }

        public void setProp(List<String> prop) {
            this.prop = prop;
        }

        public ImageInfo getColorPropImageView() {
            return colorPropImageView;
        }

        public void setColorPropImageView(ImageInfo colorPropImageView) {
            this.colorPropImageView = colorPropImageView;
        }
    }

    public String getProductCustomNumber() {
        return productCustomNumber;
    }

    public void setProductCustomNumber(String productCustomNumber) {
        this.productCustomNumber = productCustomNumber;
    }

    /**
     * rapidDelivery, qualityGuarantee and freeReturn are raw strings returned unchanged; no helper
     * here reads them as booleans.
     */
    public String getRapidDelivery() {
        return rapidDelivery;
    }

    public void setRapidDelivery(String rapidDelivery) {
        this.rapidDelivery = rapidDelivery;
    }

    public String getQualityGuarantee() {
        return qualityGuarantee;
    }

    public void setQualityGuarantee(String qualityGuarantee) {
        this.qualityGuarantee = qualityGuarantee;
    }

    public String getFreeReturn() {
        return freeReturn;
    }

    public void setFreeReturn(String freeReturn) {
        this.freeReturn = freeReturn;
    }

    /**
     * A raw string returned as stored; unlike the ProductInfo flags, no boolean helper reads it.
     */
    public String getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * A plain string key and value pair with pass-through accessors.
     */
    public static class ParamsInfo {
        private String key;
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }


    /**
     * Raw string passed through getFreightType and setFreightType; no method here interprets its
     * values.
     */
    private String  freightType;

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    /**
     * 是否为虚拟产品
     */
    public boolean isVirtualPro() {
        // Virtual only when productType is exactly "4" or "5"; null or any other code gives false.
        // Example: "5" gives true and "1" gives false.
        return "5".equals(productType) || "4".equals(productType) ;
    }
}
