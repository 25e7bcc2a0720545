/*
 * Extends CompanyInfo with one extra field, a MarketInfo that holds the market name, shop floor
 * and shop code for a company's stall.
 */
package com.midarel.model.company;

public class CompMarketInfo extends CompanyInfo {

    private MarketInfo marketShopInfoView;

    public MarketInfo getMarketShopInfoView() {
        return marketShopInfoView;
    }

    public void setMarketShopInfoView(MarketInfo marketShopInfoView) {
        this.marketShopInfoView = marketShopInfoView;
    }

    /**
     * Non-static inner class: each MarketInfo is tied to an enclosing CompMarketInfo and cannot be
     * created on its own with new MarketInfo().
     */
    public class MarketInfo {

        private String marketName;
        private String shopFloor;
        private String shopCode;

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getShopFloor() {
            return shopFloor;
        }

        public void setShopFloor(String shopFloor) {
            this.shopFloor = shopFloor;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }
    }
}
