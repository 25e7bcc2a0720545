/*
 * Lists markets with their floor lists: each entry has a display name, market code, resource name
 * prefix, floor list and a selection flag, and getMarketFloorInfo builds the fixed set. The nested
 * FloorInfos holds one floor's code, name, selection flag and name-with-count label; the
 * constructor sets only the code, and callers set the rest.
 */
package com.midarel.model.market;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketFloorInfo implements Serializable {
    private String name;
    private String marketCode;
    private String resourceName;
    private List<String> floorList;
    /**
     * Starts unselected, and only setSelected changes it, so selection lives on each object and a
     * fresh list from getMarketFloorInfo has nothing selected.
     */
    private boolean selected = false;

    public MarketFloorInfo(String name, String marketCode, String resourceName, List<String> floorList) {
        this.name = name;
        this.resourceName = resourceName;
        this.floorList = floorList;
        this.marketCode = marketCode;
    }

    public static ArrayList<MarketFloorInfo> getMarketFloorInfo() {
        // Builds a new list of nine markets on each call, so a selection made on one list does not
        // carry into another. The codes match those in MarketDetailInfo, but "9" and "10" are
        // absent, and entries follow this list's order rather than numeric order ("4" comes before
        // "3").
        ArrayList<MarketFloorInfo> marketInfos = new ArrayList<>();

        // Each floor list comes from Arrays.asList, which has a fixed size: set works, but add or
        // remove throws UnsupportedOperationException.
        marketInfos.add(new MarketFloorInfo("北市场", "1", "map_beishichang_", Arrays.asList("1f", "2f", "3f")));
        marketInfos.add(new MarketFloorInfo("北联市场", "2", "map_beilian_", Arrays.asList("1f", "2f", "3f")));
        marketInfos.add(new MarketFloorInfo("联合市场", "4", "map_lianhe_", Arrays.asList("1f", "2f", "3f", "4f")));
        marketInfos.add(new MarketFloorInfo("东升路D区", "3", "map_laoshichang_", Arrays.asList("1f", "2f", "3f", "4f", "5f")));
        marketInfos.add(new MarketFloorInfo("东市场", "5", "map_dongshichang_", Arrays.asList("1f", "2f", "3f")));
        marketInfos.add(new MarketFloorInfo("坯布市场", "7", "map_pibu_", Arrays.asList("1f", "2f", "3f", "4f")));
        marketInfos.add(new MarketFloorInfo("天汇市场", "8", "map_tianhui_", Arrays.asList("1f", "2f", "3f", "4f")));
        // The zoned market uses floor entries like "a_1f", lower-case with an underscore, not the
        // "A1" codes of MarketDetailInfo, so the two forms do not match without conversion.
        marketInfos.add(new MarketFloorInfo("东升路市场", "6", "map_dongshenglu_", Arrays.asList("a_1f", "a_2f", "b_1f", "b_2f", "b_3f", "b_4f", "c_1f", "c_2f", "c_3f", "c_4f")));
        marketInfos.add(new MarketFloorInfo("服装服饰市场", "47", "map_fzsc_", Arrays.asList("1f", "2f", "3f", "4f", "5f")));
        return marketInfos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    //楼层信息
    public static class FloorInfos {
        private String floorCode;
        private String floorName;
        private boolean selected = false;
        private String floorNameWithCount;

        /**
         * Only the code is set here; floorName and floorNameWithCount stay null until they are
         * set.
         */
        public FloorInfos(String floorCode) {
            this.floorCode = floorCode;
        }

        public String getFloorCode() {
            return floorCode;
        }

        public void setFloorCode(String floorCode) {
            this.floorCode = floorCode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getFloorNameWithCount() {
            return floorNameWithCount;
        }

        public void setFloorNameWithCount(String floorNameWithCount) {
            this.floorNameWithCount = floorNameWithCount;
        }
    }
}
