/*
 * Groups screen constants into nested interfaces, whose fields are implicitly public static final:
 * search result types, a tab extra key with its indexes, and market type codes.
 */
package com.midarel.data;

/**
 * 一些Activity用到的常量
 */

public interface ActivityConst {

    /**
     *
     * 搜索结果页常量
     */
    interface SearchResultActivity {
        int TYPE_PRODUCT = 1;
        int TYPE_COMPANY = 2;
        int TYPE_HISTORY = 3;  // 有货源的历史搜索
        String FIRST_LOAD_TYPE = "firstFragment";
    }

    /**
     *
     * 搜索结果页常量 跳转第一张页面
     */
    interface MainSearchResultActivity{
        /**
         * Extra key naming the tab to open; the TAB_POSITION values below run from 0 to 3.
         */
        String POSITION = "position";
        int TAB_POSITION_ALL = 0;
        int TAB_POSITION_GOOD = 1;
        int TAB_POSITION_NOW = 2;
        int TAB_POSITION_SHOP = 3;
    }


    /**
     *
     * 商品市场常量
     */
    interface ProductMarketActivity {
        int MARKET_TYPE_XH = 1;
        int MARKET_TYPE_MLJG = 2;
        int MARKET_TYPE_PB = 3;
        int MARKET_TYPE_CLCS = 4;
        int MARKET_TYPE_QT = 5;
    }
}
