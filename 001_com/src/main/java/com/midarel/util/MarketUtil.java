/*
 * Holds two fixed, locally built lookup tables keyed by string codes. One builds a fresh map of
 * nine MarketInfo entries on every call, and the other returns a resource-name prefix for a
 * MarketInfo's code.
 */
package com.midarel.util;

import android.text.TextUtils;

import com.midarel.model.market.MarketInfo;

import java.util.HashMap;
import java.util.Map;

public class MarketUtil {
    /**
     * 本地化的市场信息
     *
     * @return 市场信息
     */
    public static Map<String, MarketInfo> getMarketInfoMap() {
        // A new map is built on each call, so callers may modify it without affecting later calls.
        // Each key repeats the second constructor argument of its entry.
        Map<String, MarketInfo> mMarketInfos = new HashMap<>();

        MarketInfo marketInfo = new MarketInfo(8, "6", "东升路市场", "A1,A2,B1,B2,B3,B4,C1,C2,C3,C4");
        mMarketInfos.put("6", marketInfo);

        marketInfo = new MarketInfo(5, "5", "东市场", "1,2,3");
        mMarketInfos.put("5", marketInfo);

        marketInfo = new MarketInfo(4, "3", "东升路D区", "1,2,3,4,5");
        mMarketInfos.put("3", marketInfo);

        marketInfo = new MarketInfo(3, "4", "联合市场", "1,2,3");
        mMarketInfos.put("4", marketInfo);

        marketInfo = new MarketInfo(7, "8", "天汇市场", "1,2,3");
        mMarketInfos.put("8", marketInfo);

        marketInfo = new MarketInfo(2, "2", "北联市场", "1,2,3");
        mMarketInfos.put("2", marketInfo);

        marketInfo = new MarketInfo(1, "1", "北市场", "1,2,3,b");
        mMarketInfos.put("1", marketInfo);

        marketInfo = new MarketInfo(6, "7", "皮布市场", "1,2");
        mMarketInfos.put("7", marketInfo);

        marketInfo = new MarketInfo(9, "47", "服装服饰市场", "1,2,3,4,5");
        mMarketInfos.put("47", marketInfo);

        return mMarketInfos;
    }

    /**
     * 获取市场地图的资源文件名字前缀
     *
     * @param marketInfo 市场地图信息
     * @return 对应市场地图的资源文件名字前缀
     */
    public static String getMarketMapResName(MarketInfo marketInfo) {
        // Returns null when marketInfo is null, when its code is empty or when the code is not one
        // of the nine keys. For example, code "47" gives "map_fzsc_". The keys match those in
        // getMarketInfoMap, so adding an entry there needs a matching prefix here.
        String marketResName = null;
        if (marketInfo != null && !TextUtils.isEmpty(marketInfo.getCode())) {
            Map<String, String> marketMap = new HashMap<>();
            marketMap.put("1", "map_beishichang_");//北市场
            marketMap.put("2", "map_beilian_");//北联市场
            marketMap.put("3", "map_laoshichang_");//老市场
            marketMap.put("4", "map_lianhe_");//联合
            marketMap.put("5", "map_dongshichang_");//东市场
            marketMap.put("6", "map_dongshenglu_");//东升路
            marketMap.put("7", "map_pibu_");//皮布
            marketMap.put("8", "map_tianhui_");//天汇
            marketMap.put("47", "map_fzsc_");//服装服饰
            marketResName = marketMap.get(marketInfo.getCode());
        }

        return marketResName;
    }
}
