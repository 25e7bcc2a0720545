/*
 * Per-floor company counts for the one market named by marketCode.
 */
package com.midarel.model.market;

import java.io.Serializable;
import java.util.List;

/**
 * 一个市场各楼层的公司数
 */
public class MarketMapInfo implements Serializable {

    private String marketCode;
    /**
     * The elements are the nested FloorCountInfo, which is Serializable too, so the map can be
     * serialized whole; the list is null until set.
     */
    private List<FloorCountInfo> floor;

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public List<FloorCountInfo> getFloor() {
        return floor;
    }

    public void setFloor(List<FloorCountInfo> floor) {
        this.floor = floor;
    }


    /**
     * 一层楼：text 为楼层（如 A2），count 为公司数
     */
    public static class FloorCountInfo implements Serializable {
        private String text;
        /**
         * The count is text, not a number, so totals need parsing: adding "12" and "3" as strings
         * gives "123".
         */
        private String count;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
