/*
 * Builds price text for display, mostly by prefixing "¥" and wrapping parts of the text in
 * AbsoluteSizeSpan so the currency sign, integer digits and decimals render at different pixel
 * sizes. Every size comes from a qb_px_ dimension resolved through the application context. Most
 * builders split the price on "." and use the length of the text before the first point to place
 * span boundaries, counting one extra position for the leading "¥". Some return "面议" instead of a
 * number when the price is empty or already says "面议", and getShopingCarPrice hands its
 * non-placeholder results to getProductPrice.
 */
package com.cn.elvilix.module.base.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;

public class PriceUtil {

    /**
     * 去除价格后末尾无效的0
     */
    public static String priceRemoveInvalidZero(String price) {
        // Null or empty input returns an empty string rather than null.
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        // The contains(".") check stops the loop once the decimal point itself is removed, so
        // integer zeros are never stripped: "20.00" becomes "20.0", "20.", then "20" and stops,
        // while "100" stays as it is and "1.50" becomes "1.5".
        while (price.contains(".") &&
                (price.charAt(price.length() - 1) == '0' || price.charAt(price.length() - 1) == '.')) {
            price = price.substring(0, price.length() - 1);
        }
        return price;
    }

    public static SpannableString getFlCouponListPrice(String groupPrice) {
        if (TextUtils.isEmpty(groupPrice)) {
            return new SpannableString("");
        }
        //团购价
        String groupPriceStr = "¥" + priceRemoveInvalidZero(groupPrice);

        // After trimming, "20.00" gives "¥20": index 0 (the sign) is set to size 18 and indices 1
        // to 3 to size 30.
        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_18)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_30)),
                1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanPrice;
    }

    public static SpannableString getShopingCarPrice(String allPrice,String unit) {
        String groupPriceStr = CommonUtils.int2float(allPrice);

        // A "--" result from CommonUtils.int2float is handled separately: it is shown alone at
        // size 15 with no "¥" and no unit. Any other result goes to getProductPrice, which adds
        // the sign and the unit.
        if (groupPriceStr.equals("--")) {
            SpannableString spanPrice = new SpannableString("--");
            spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                    0, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanPrice;
        }

        return getProductPrice(groupPriceStr, unit);
    }

    public static SpannableString getShoppingCarAllPirce(String allPrice){

        // split[0] is the text before the first "." and sets where the large integer span ends.
        // Example: "128.00" becomes "¥128.00", with the sign at 13, "128" (indices 1 to 4) at 20
        // and ".00" at 13.
        String[] split = allPrice.split("\\.");

        //团购价
        String groupPriceStr = "¥" + allPrice;

        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_13)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_20)),
                1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_13)),
                split[0].length() + 1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanPrice;
    }

    /**
     * Uses the same sizes as getFlCouponListPrice (18, then 30), but the input is used as given,
     * with no empty check and no trailing-zero trimming.
     */
    public static SpannableString getFlRegisterPayPirce(String groupPriceStr){

        //团购价
        groupPriceStr = "¥" + groupPriceStr;

        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_18)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_30)),
                1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    /**
     * Like getFlRegisterPayPirce, but the sign is drawn at 20 instead of 18; everything after it
     * is at 30.
     */
    public static SpannableString getFlCouponDialogPirce(String groupPriceStr){

        //团购价
        groupPriceStr = "¥" + groupPriceStr;

        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_20)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_30)),
                1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public static SpannableString getBroCoupon(String groupPriceStr) {

        // The integer digits are sized at 30, while both the sign and everything from the "."
        // onward are at 10. For example, "5.5" gives "¥5.5" with "5" large and ".5" small.
        String[] split = groupPriceStr.split("\\.");

        //团购价
        String priceWithSign = "¥" + groupPriceStr;

        SpannableString spanPrice = new SpannableString(priceWithSign);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_10)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_30)),
                1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_10)),
                split[0].length() + 1, priceWithSign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanPrice;
    }

    public static SpannableString getSnatchOrderItemPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return new SpannableString("");
        }
        String[] split = price.split("\\.");


        String groupPriceStr = "¥" + price;
        // A price that already contains "¥" is used as it is instead of gaining a second sign.
        if (price.contains("¥")) {
            groupPriceStr = price;
        }

        SpannableString spanPrice = new SpannableString(groupPriceStr);
        // For "36.8" the text is "¥36.8": the sign is at 11, "36" at 18 and ".8" at 14, so the
        // decimals sit between the other two sizes.
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_18)),
                1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)),
                split[0].length() + 1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    /**
     * Null, empty or "面议" shows "面议" at 10. Otherwise the "¥" and the price are at 10, and a
     * non-empty unit is appended after them as "/unit".
     */
    public static SpannableString getCompProListPrice(String price, String unit) {
        if ("面议".equals(price) || TextUtils.isEmpty(price)) {
            SpannableString spanPrice = new SpannableString("面议");
            spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_10)),
                    0, spanPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanPrice;
        }
        price.split("\\.");
        // The "/unit" suffix lies after index price.length() + 1 and so gets no span, leaving it
        // at the view's own text size.
        String groupPriceStr = "¥" + price + (TextUtils.isEmpty(unit) ? "" : String.format("%s%s", "/", unit));
        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_10)),
                0, price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public static SpannableString getVirtualProPrice(String price) {

        // Null, empty or "面议" shows "面议" at 14, the same size the number uses in the normal case.
        if ("面议".equals(price) || TextUtils.isEmpty(price)) {
            SpannableString spanPrice = new SpannableString("面议");
            spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)),
                    0, spanPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanPrice;
        }

        // Only two sizes are used here: the sign at 11 and all the rest, decimals included, at 14,
        // with no split at the point.
        String groupPriceStr = "¥" + price;
        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)),
                1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public static SpannableString getProductPrice(String price, String unit) {

        if ("面议".equals(price) || TextUtils.isEmpty(price)) {
            SpannableString spanPrice = new SpannableString("面议");
            spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                    0, spanPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanPrice;
        }
        // Price "12.50" with unit "kg" gives "¥12.50/kg". split[0] is "12", so the sign is at 11,
        // indices 1 to 3 ("12") at 15, and ".50/kg" at 11, meaning the unit shares the small
        // decimal size. Without a ".", only "/kg" is at 11.
        String[] split = price.split("\\.");

        //团购价
        String groupPriceStr = "¥" + price + (TextUtils.isEmpty(unit) ? "" : String.format("%s%s", "/", unit));

        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                split[0].length() + 1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public static SpannableString getPatternPrice(String priceFrom, String priceTo) {
        // The displayed text comes straight from CommonUtils.getPrice. A "面议" result is sized at
        // 15 as a whole; anything else is split on "-" for a range or on "." for a single value.
        String price = CommonUtils.getPrice(priceFrom, priceTo);
        if ("面议".equals(price)) {
            SpannableString spanPrice = new SpannableString(price);
            spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                    0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanPrice;
        } else {
            if (price.contains("-")) {
                // For a range, priceFromTo[0] and priceFromTo[1] are the parts before and after
                // the "-", and each is checked for "." on its own. A part with a point gets a 15
                // span up to the end of its split[0] and an 11 span after it, while a part without
                // one is covered by a single 15 span.
                String[] priceFromTo = price.split("-");
                SpannableString spanPrice = new SpannableString(price);
                spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (priceFromTo[0].contains(".")) {
                    String[] split = priceFromTo[0].split("\\.");
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                            1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                            split[0].length() + 1, priceFromTo[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                            1, priceFromTo[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                        priceFromTo[0].length() + 1, priceFromTo[0].length() + 1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (priceFromTo[1].contains(".")) {
                    String[] split = priceFromTo[1].split("\\.");
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                            priceFromTo[0].length() + 1 + 1, (priceFromTo[0].length() + 1 + 1 + split[0].length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                            priceFromTo[0].length() + 1 + 1 + split[0].length(), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                            priceFromTo[0].length() + 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return spanPrice;
            } else {
                // For a single value with a point, the first character is at 11, the characters up
                // to split[0].length() + 1 at 15 and the rest at 11. With no ".", everything after
                // the first character is at 15.
                if (price.contains(".")) {
                    String[] split = price.split("\\.");
                    SpannableString spanPrice = new SpannableString(price);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                            1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                            split[0].length() + 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return spanPrice;
                } else {
                    SpannableString spanPrice = new SpannableString(price);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                            1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return spanPrice;
                }
            }
        }
    }

    public static SpannableString get_11_14_Price(String text) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }

        // Looks the same as getVirtualProPrice (sign at 11, rest at 14), but empty input returns
        // an empty string instead of "面议".
        String groupPriceStr = "¥" + text;
        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)),
                1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public static SpannableString get_32_15_Price(String text) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }

        // "88" becomes "88元": indices 0 to 2 are at 32 and the final "元" at 15. The length() - 1
        // offsets depend on the suffix being a single character.
        String groupPriceStr = text + "元" ;
        SpannableString spanPrice = new SpannableString(groupPriceStr);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_32)),
                0, groupPriceStr.length() -1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                groupPriceStr.length() -1, groupPriceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }

    public static SpannableString get_15_11(String text) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        // The last character is sized 11 and everything before it 15, so "30m" puts "30" at 15 and
        // "m" at 11. A one-character text gets only the 11 span over that character.
        SpannableString spanPrice = new SpannableString(text);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)),
                0, text.length() -1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanPrice.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)),
                text.length() -1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanPrice;
    }
}
