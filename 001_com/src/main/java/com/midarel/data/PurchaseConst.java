/*
 * Holds the preference key for purchase search history, separate from the product keys.
 */
package com.midarel.data;

/**
 * 采购模块用到的常量
 */

public class PurchaseConst {
    public static final String SEARCH_HISTORY_KEY = "searchHistoryKeyPurchase";

}
