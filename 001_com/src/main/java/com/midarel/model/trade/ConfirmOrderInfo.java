/*
 * Holds the preview shown on the confirm-order page: a delivery address, the products grouped by
 * supplier, the usable coupons, shipping and total price. The address type notifies bound views
 * from every setter, while the other types only mark their getters @Bindable. The product type
 * nested here is separate from CartInfo.ProductListInfo but reuses CartInfo.NormValue for its
 * specs.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.midarel.model.coupon.CouponInfo;
import com.midarel.order.BR;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 确认订单页的预览数据：收货地址、按供应商分组的商品、可用优惠券、运费和总价。
 */
public class ConfirmOrderInfo extends BaseObservable implements Serializable {

    /**
     * Only the fields declared in these classes are serialized. BaseObservable is not
     * Serializable, so its listener list is not written, and a deserialized copy notifies no views
     * until it is bound again.
     */
    private AddressDataInfo addressData;
    private ArrayList<CartListInfo> cartList;
    private ArrayList<CouponInfo> couponList;
    /**
     * Shipping and total are ready-made strings; nothing here adds up the products or applies a
     * coupon.
     */
    private String shipping;
    private String totalPrice;

    public AddressDataInfo getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressDataInfo addressData) {
        this.addressData = addressData;
    }

    public ArrayList<CartListInfo> getCartList() {
        return cartList;
    }

    public void setCartList(ArrayList<CartListInfo> cartList) {
        this.cartList = cartList;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    @Bindable
    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * 收货地址。realName、mobile、address 改动时通知绑定的界面。
     */
    public static class AddressDataInfo extends BaseObservable implements Serializable {
        /**
         * Each setter below stores the value first and then calls notifyPropertyChanged, so a
         * listener that reads the getter during the callback sees the new value.
         */
        private String deliveryId;
        private String realName;
        private String mobile;
        private String address;
        private String isDefault;

        @Bindable
        public String getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(String deliveryId) {
            // BR.deliveryId exists only because getDeliveryId carries @Bindable; removing that
            // annotation removes the id this setter passes on.
            this.deliveryId = deliveryId;
            // Notifies even when the new value equals the old one, so bound views refresh on every
            // call.
            notifyPropertyChanged(BR.deliveryId);
        }

        @Bindable
        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
            notifyPropertyChanged(BR.realName);
        }

        @Bindable
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
            notifyPropertyChanged(BR.mobile);
        }

        @Bindable
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(BR.address);
        }

        @Bindable
        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
            notifyPropertyChanged(BR.isDefault);
        }
    }

    /**
     * 一个供应商的商品
     */
    public static class CartListInfo extends BaseObservable implements Serializable {
        /**
         * Holds one supplier's group, with the same companyId and compName fields as CartInfo but
         * without the availability and select-all flags.
         */
        private String companyId;
        private String compName;
        /**
         * This is CartListInfo.ProductListInfo, not CartInfo.ProductListInfo; the two share a
         * simple name, so imports must pick the right one.
         */
        private ArrayList<ProductListInfo> productList;

        @Bindable
        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        @Bindable
        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public ArrayList<ProductListInfo> getProductList() {
            return productList;
        }

        public void setProductList(ArrayList<ProductListInfo> productList) {
            this.productList = productList;
        }

        /**
         * 要下单的一件商品
         */
        public static class ProductListInfo extends BaseObservable implements Serializable {
            /**
             * Holds fewer fields than the cart's product: there is no cart id, minimum or stock,
             * and none of the int helpers.
             */
            private String productId;
            private String productName;
            private String productImage;
            private String price;
            private String unit;
            /**
             * Stays a string here; it has no parsing helper like CartInfo's getProNumInt.
             */
            private String productNumber;
            private String isPrivate;
            /**
             * Reuses CartInfo.NormValue, so a spec list taken from a cart product can be passed to
             * setNormValue unchanged.
             */
            private ArrayList<CartInfo.NormValue> normValue;

            @Bindable
            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            @Bindable
            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            @Bindable
            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            @Bindable
            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            @Bindable
            public String getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(String productNumber) {
                this.productNumber = productNumber;
            }

            @Bindable
            public String getIsPrivate() {
                return isPrivate;
            }

            public void setIsPrivate(String isPrivate) {
                this.isPrivate = isPrivate;
            }

            public ArrayList<CartInfo.NormValue> getNormValue() {
                return normValue;
            }

            public void setNormValue(ArrayList<CartInfo.NormValue> normValue) {
                this.normValue = normValue;
            }
        }
    }
}
