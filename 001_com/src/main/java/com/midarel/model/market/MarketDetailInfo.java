/*
 * Holds one market's details (intro, map coordinate, address, logo, zone-floor list, contacts, VR
 * link and promotion texts) and adds static lookup tables between market codes, market names and
 * floors. The market code is a String in getMarketNameByCode and getFloorListByMarketCode but an
 * int from getMarketTypeCodeByName, so callers convert between the two forms. Floor codes are
 * either one digit ("3") or a zone letter plus a digit ("B3"). getFloorNameByFloorCode rebuilds
 * the same names that getFloorListByMarketCode pairs with those codes.
 */
package com.midarel.model.market;

import com.midarel.lib.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MarketDetailInfo implements Serializable {
    //市场简介
    private String marketContext;
    //市场简介-元素
    private String optText;
    //市场简介-手机端大头针事件坐标
    private String marketCoor;
    //市场地址
    private String marketAddress;
    //市场logo
    private String marketLogoUrl;
    //市场分区分楼层
    private ArrayList<String> marketZoneFloor;
    //联系人
    private ArrayList<LinkMan> linkMan;
    //VR 场景地址
    private String vrSceneUrl;
    //语音播报宣传语
    private String marketPropagandaVoice;
    //文字宣传语
    private String marketPropagandaText;

    public String getMarketPropagandaText() {
        return marketPropagandaText;
    }

    public void setMarketPropagandaText(String marketPropagandaText) {
        this.marketPropagandaText = marketPropagandaText;
    }

    public String getMarketPropagandaVoice() {
        return marketPropagandaVoice;
    }

    public void setMarketPropagandaVoice(String marketPropagandaVoice) {
        this.marketPropagandaVoice = marketPropagandaVoice;
    }

    public String getVrSceneUrl() {
        return vrSceneUrl;
    }

    public void setVrSceneUrl(String vrSceneUrl) {
        this.vrSceneUrl = vrSceneUrl;
    }

    public ArrayList<LinkMan> getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(ArrayList<LinkMan> linkMan) {
        this.linkMan = linkMan;
    }

    public ArrayList<String> getMarketZoneFloor() {
        return marketZoneFloor;
    }

    public void setMarketZoneFloor(ArrayList<String> marketZoneFloor) {
        this.marketZoneFloor = marketZoneFloor;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * MarketDetailInfo and must be created through one. It is Serializable, as the outer class is.
     */
    public class LinkMan implements Serializable {
        private String title;
        private String marketLinkImageUrl;
        private String marketLinkName;
        private String marketLinkTel;

        public String getMarketLinkImageUrl() {
            return marketLinkImageUrl;
        }

        public void setMarketLinkImageUrl(String marketLinkImageUrl) {
            this.marketLinkImageUrl = marketLinkImageUrl;
        }

        public String getMarketLinkName() {
            return marketLinkName;
        }

        public void setMarketLinkName(String marketLinkName) {
            this.marketLinkName = marketLinkName;
        }

        public String getMarketLinkTel() {
            return marketLinkTel;
        }

        public void setMarketLinkTel(String marketLinkTel) {
            this.marketLinkTel = marketLinkTel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public String getMarketAddress() {
        return marketAddress;
    }

    public void setMarketAddress(String marketAddress) {
        this.marketAddress = marketAddress;
    }

    public String getMarketContext() {
        return marketContext;
    }

    public void setMarketContext(String marketContext) {
        this.marketContext = marketContext;
    }

    public String getMarketCoor() {
        return marketCoor;
    }

    public void setMarketCoor(String marketCoor) {
        this.marketCoor = marketCoor;
    }

    public String getMarketLogoUrl() {
        return marketLogoUrl;
    }

    public void setMarketLogoUrl(String marketLogoUrl) {
        this.marketLogoUrl = marketLogoUrl;
    }

    public String getOptText() {
        return optText;
    }

    public void setOptText(String optText) {
        this.optText = optText;
    }

    /**
     * 根据市场代码获取市场名称
     */
    public static String getMarketNameByCode(String marketCode) {
        // Switching on a String throws NullPointerException for a null code, so callers must pass
        // a non-null value; an unknown code such as "11" returns an empty string.
        switch (marketCode) {
            case "1":
                return "北市场";
            case "2":
                return "北联市场";
            case "3":
                return "东升路市场D区";
            case "4":
                return "联合市场";
            case "5":
                return "东市场";
            case "6":
                return "东升路市场";
            case "7":
                return "坯布市场";
            case "8":
                return "天汇市场";
            case "47":
                return "服装服饰市场";
            case "9":
                return "围巾市场";
            case "10":
                return "东门市场";
            default:
                return "";
        }
    }

    /**
     * 根据市场名称获取市场代码
     *
     * @param marketName 市场名称
     * @return 市场代码，未匹配时为 0
     */
    public static int getMarketTypeCodeByName(String marketName) {
        // The reverse of getMarketNameByCode, but it returns an int. A null name throws
        // NullPointerException, and an unmatched name returns 0, which no market here uses.
        switch (marketName) {
            case "北市场":
                return 1;
            case "北联市场":
                return 2;
            case "东升路市场D区":
            // The short form is accepted as an alias, so both "东升路市场D区" and "东升路D区" (the name
            // MarketFloorInfo uses) give 3, while getMarketNameByCode("3") returns only the long
            // form.
            case "东升路D区":
                return 3;
            case "联合市场":
                return 4;
            case "东市场":
                return 5;
            case "东升路市场":
                return 6;
            case "坯布市场":
                return 7;
            case "天汇市场":
                return 8;
            case "围巾市场":
                return 9;
            case "东门市场":
                return 10;
            case "服装服饰市场":
                return 47;
            default:
                return 0;
        }
    }


    /**
     * 根据市场代码获取楼层列表
     */

    public static ArrayList<FloorInfo> getFloorListByMarketCode(String code) {
        // A new list is built on each call, so callers may change it freely. Codes with no case
        // here, such as "9" or "10", fall through and return the list empty.
        ArrayList<FloorInfo> floorInfoList = new ArrayList<FloorInfo>();
        // A null code throws NullPointerException here, before any floor is added.
        switch (code) {
            //北市场
            case "1":
                // Codes "1", "2" and "5" each get the same three floors. The lists are written out
                // per case rather than shared, so changing one market does not touch another.
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                break;
            //北联市场
            case "2":
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                break;
            //联合市场
            case "4":
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                floorInfoList.add(new FloorInfo("四楼", "4"));
                break;
            //东升D区
            case "3":
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                floorInfoList.add(new FloorInfo("四楼", "4"));
                floorInfoList.add(new FloorInfo("五楼", "5"));
                break;
            //东市场
            case "5":
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                break;
            //天汇市场
            case "8":
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                floorInfoList.add(new FloorInfo("四楼", "4"));
                break;
            //坯布
            case "7":
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                floorInfoList.add(new FloorInfo("四楼", "4"));
                break;
            //东升路市场
            case "6":
                // This market is split into zones A to C, so its floor codes carry a zone letter;
                // getFloorNameByFloorCode("B3") gives back "B区三楼", the same name listed here.
                floorInfoList.add(new FloorInfo("A区一楼", "A1"));
                floorInfoList.add(new FloorInfo("A区二楼", "A2"));
                floorInfoList.add(new FloorInfo("B区一楼", "B1"));
                floorInfoList.add(new FloorInfo("B区二楼", "B2"));
                floorInfoList.add(new FloorInfo("B区三楼", "B3"));
                floorInfoList.add(new FloorInfo("B区四楼", "B4"));
                floorInfoList.add(new FloorInfo("C区一楼", "C1"));
                floorInfoList.add(new FloorInfo("C区二楼", "C2"));
                floorInfoList.add(new FloorInfo("C区三楼", "C3"));
                floorInfoList.add(new FloorInfo("C区四楼", "C4"));
                break;
            //服装服饰市场
            case "47":
                // Market "47" has five floors, as "3" does. Its case comes last, but the order of
                // cases in the switch does not affect the result.
                floorInfoList.add(new FloorInfo("一楼", "1"));
                floorInfoList.add(new FloorInfo("二楼", "2"));
                floorInfoList.add(new FloorInfo("三楼", "3"));
                floorInfoList.add(new FloorInfo("四楼", "4"));
                floorInfoList.add(new FloorInfo("五楼", "5"));
                break;

        }
        return floorInfoList;
    }

    /**
     * 根据楼层编号获取楼层名称
     */
    public static String getFloorNameByFloorCode(String floorCode) {
        // A code that CommonUtils.isBlank reports as blank returns an empty string before any
        // length check.
        if (CommonUtils.isBlank(floorCode)) {
            return "";
        }
        // One character is a plain floor, so "3" gives "三楼". Digits outside 1 to 5 have no numeral
        // in getChineseNum, so "7" gives just "楼".
        if (floorCode.length() == 1) {
            return getChineseNum(floorCode) + "楼";
        } else if (floorCode.length() == 2) {
            // Two characters are a zone plus a floor, and the first character is kept as it is:
            // "B3" gives "B区三楼" and a lower-case "b3" gives "b区三楼". Three or more characters
            // return "".
            return floorCode.substring(0, 1) + "区" + getChineseNum(floorCode.substring(1, 2)) + "楼";
        } else {
            return "";
        }
    }


    /**
     * Covers only the digits 1 to 5, the highest floor in getFloorListByMarketCode, and any other
     * string yields an empty string. It is only called with one-character substrings, never with
     * null.
     */
    private static String getChineseNum(String floorCode) {
        switch (floorCode) {
            case "1":
                return "一";
            case "2":
                return "二";
            case "3":
                return "三";
            case "4":
                return "四";
            case "5":
                return "五";
            default:
                return "";
        }
    }


    /**
     * Pairs a display name with the code that getFloorNameByFloorCode reads. It is static, so it
     * can be built without a MarketDetailInfo instance, as getFloorListByMarketCode does.
     */
    public static class FloorInfo {
        private String floorName;
        private String floorCode;

        public FloorInfo(String floorName, String floorCode) {
            this.floorName = floorName;
            this.floorCode = floorCode;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getFloorCode() {
            return floorCode;
        }

        public void setFloorCode(String floorCode) {
            this.floorCode = floorCode;
        }
    }
}
