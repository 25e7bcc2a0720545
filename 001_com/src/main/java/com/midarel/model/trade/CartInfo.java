/*
 * Groups shopping-cart items by supplier. Each group has the supplier's id and name, an
 * availability flag, a local select-all flag and its products. Each product holds its quantity,
 * minimum order and stock as strings, and converts them to ints through one lenient parser with a
 * separate fallback for each. NormValue, the key/value spec pair, is reused by ConfirmOrderInfo.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 购物车中一个供应商的一组商品。available 为 false 时是失效商品组。
 * companyCheck 只在本地记录该组是否全选。
 */
public class CartInfo extends BaseObservable implements Serializable {

    private String companyId;
    private String compName;
    /**
     * A primitive, so a group counts as unavailable until it is set to true.
     */
    private boolean available;
    private ArrayList<ProductListInfo> productList;
    /**
     * Nothing here recomputes this from the products' check flags; the code that toggles products
     * must keep it in step.
     */
    private boolean companyCheck;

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

    @Bindable
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * The getter returns this same list, so adding or removing items through it changes the cart
     * group directly.
     */
    public ArrayList<ProductListInfo> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductListInfo> productList) {
        this.productList = productList;
    }

    /**
     * Named getCompanyCheck rather than isCompanyCheck, so code that looks up the property by name
     * must use this getter name.
     */
    public boolean getCompanyCheck() {
        return companyCheck;
    }

    public void setCompanyCheck(boolean companyCheck) {
        this.companyCheck = companyCheck;
    }

    /**
     * 购物车里的一件商品。productNumber 是购买数量，minimum 是最小起批量，normNum 是所选规格的库存。
     * check 只在本地记录是否勾选。
     */
    public static class ProductListInfo extends BaseObservable implements Serializable {
        /**
         * Each product keeps the cart entry id next to the product id, so one product can appear
         * in several entries with different specs.
         */
        private String cartId;
        private String productId;
        private String productName;
        private String productImage;
        private String price;
        private String unit;
        /**
         * Kept as text; use getProNumInt, getMinNumInt and getMaxNumInt for arithmetic instead of
         * parsing these strings again.
         */
        private String productNumber;
        private String minimum;
        private String normId;
        private String normNum;
        /**
         * Holds the product's spec pairs, using the same NormValue type that ConfirmOrderInfo's
         * product reuses.
         */
        private ArrayList<NormValue> normValue;
        private String isPrivate;
        private boolean fashion;
        private boolean virtualPro;
        /**
         * Only local state; changing it does not notify views or update the group's companyCheck.
         */
        private boolean check;

        @Bindable
        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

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
        public String getMinimum() {
            return minimum;
        }

        public void setMinimum(String minimum) {
            this.minimum = minimum;
        }

        @Bindable
        public String getNormId() {
            return normId;
        }

        public void setNormId(String normId) {
            this.normId = normId;
        }

        public String getNormNum() {
            return normNum;
        }

        public void setNormNum(String normNum) {
            this.normNum = normNum;
        }

        public ArrayList<NormValue> getNormValue() {
            return normValue;
        }

        public void setNormValue(ArrayList<NormValue> normValue) {
            this.normValue = normValue;
        }

        @Bindable
        public String getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(String isPrivate) {
            this.isPrivate = isPrivate;
        }

        public boolean isFashion() {
            return fashion;
        }

        public void setFashion(boolean fashion) {
            this.fashion = fashion;
        }

        public boolean isVirtualPro() {
            return virtualPro;
        }

        public void setVirtualPro(boolean virtualPro) {
            this.virtualPro = virtualPro;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * 购买数量；空或不是数字时为 0
         */
        public int getProNumInt() {
            // With a fallback of 0, a missing quantity reads as zero items. For example, null
            // gives 0, "5" gives 5 and "2.0" gives 2.
            return toInt(productNumber, 0);
        }

        /**
         * 最小起批量；没有时为 1
         */
        public int getMinNumInt() {
            // The fallback of 1 applies only when the string is missing or not a number. An
            // explicit "0" returns 0, and "-3" returns -3, because no lower bound is applied.
            return toInt(minimum, 1);
        }

        /**
         * 最多可买的数量，即所选规格的库存；没有库存数时不设上限
         */
        public int getMaxNumInt() {
            // A missing or unreadable stock gives Integer.MAX_VALUE, so a check like quantity <=
            // max always passes. An explicit "0" gives 0, which blocks every quantity of 1 or
            // more.
            return toInt(normNum, Integer.MAX_VALUE);
        }

        /**
         * Tries an exact int first, then falls back to a double cut down to an int, and returns
         * def if both attempts fail.
         */
        private static int toInt(String value, int def) {
            // Both null and whitespace-only strings go straight to def, so "  " never reaches the
            // parsers.
            if (value == null || value.trim().isEmpty()) {
                return def;
            }
            // The value is trimmed, so " 7 " gives 7. "+7" also parses, while "7.0" and
            // "3000000000" fall through to the double attempt.
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                // The cast truncates toward zero, so "3.9" gives 3 and "-2.5" gives -2. Values
                // beyond the int range clamp, so "3000000000" gives Integer.MAX_VALUE, and "NaN"
                // gives 0.
                try {
                    return (int) Double.parseDouble(value.trim());
                } catch (NumberFormatException e2) {
                    // Text that neither parser accepts, such as "abc", ends here and returns the
                    // caller's fallback.
                    return def;
                }
            }
        }
    }

    /**
     * 一项规格，如 颜色:红
     */
    public static class NormValue extends BaseObservable implements Serializable {
        private String key;
        private String value;

        @Bindable
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
